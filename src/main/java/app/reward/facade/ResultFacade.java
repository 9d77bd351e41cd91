/*
 * Declares a final subclass of ResultFacadeBase; its private constructor keeps any instance from
 * being created.
 */
package app.reward.facade;

@app.metadata3.KotlinMetadata(
  bv = {1, 0, 3},
  d1 =
      {
        "\u03e7/\u09f3",
        "\u03e7/\u37e5",
      },
  d2 = {},
  k = 4,
  mv = {1, 4, 0}
)
public final class ResultFacade extends ResultFacadeBase {
  private ResultFacade() {}
}
