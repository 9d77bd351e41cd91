/*
 * Declares a final subclass of DialogFacadeBase; the private constructor keeps any instance from
 * being created.
 */
package app.reward.facade;

@app.metadata3.KotlinMetadata(
  bv = {1, 0, 3},
  d1 =
      {
        "\u03e7/\u407e",
        "\u03e7/\u1769",
        "\u03e7/\u1e02",
        "\u03e7/\u042e",
      },
  d2 = {},
  k = 4,
  mv = {1, 4, 0}
)
public final class DialogFacade extends DialogFacadeBase {
  private DialogFacade() {}
}
