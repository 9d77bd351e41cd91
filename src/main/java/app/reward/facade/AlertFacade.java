/*
 * Declares a final subclass of AlertFacadeBase that cannot be instantiated, because its
 * constructor is private.
 */
package app.reward.facade;

@app.metadata3.KotlinMetadata(
  bv = {1, 0, 3},
  d1 =
      {
        "\u03e7/\u421e",
        "\u03e7/\u118a",
        "\u03e7/\u3712",
      },
  d2 = {},
  k = 4,
  mv = {1, 4, 0}
)
public final class AlertFacade extends AlertFacadeBase {
  private AlertFacade() {}
}
