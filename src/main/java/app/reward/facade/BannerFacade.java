/*
 * Declares a final subclass of BannerFacadeBase; the private constructor keeps any instance from
 * being created.
 */
package app.reward.facade;

@app.metadata3.KotlinMetadata(
  bv = {1, 0, 3},
  d1 =
      {
        "\u03e7/\u13ce",
        "\u03e7/\u3d66",
        "\u03e7/\u4030",
        "\u03e7/\u3cee",
      },
  d2 = {},
  k = 4,
  mv = {1, 4, 0}
)
public final class BannerFacade extends BannerFacadeBase {
  private BannerFacade() {}
}
