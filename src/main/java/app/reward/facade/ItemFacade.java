/*
 * Declares a final subclass of ItemFacadeBase that nothing outside can instantiate, since its only
 * constructor is private and it adds no members.
 */
package app.reward.facade;

@app.metadata3.KotlinMetadata(
  bv = {1, 0, 3},
  d1 =
      {
        "\u03e7/\u3ae9",
        "\u03e7/\u1d1b",
        "\u03e7/\u0d27",
        "\u03e7/\u146e",
        "\u03e7/\u3e4c",
        "\u03e7/\u1f0d",
        "\u03e7/\u16c2",
        "\u03e7/\u3055",
        "\u03e7/\u4081",
        "\u03e7/\u1768",
      },
  d2 = {},
  k = 4,
  mv = {1, 4, 0}
)
public final class ItemFacade extends ItemFacadeBase {
  private ItemFacade() {}
}
