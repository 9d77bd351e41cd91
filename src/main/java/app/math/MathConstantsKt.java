package app.math;

import app.metadata3.KotlinMetadata;

/**
 * Mathematical constants.
 */
@KotlinMetadata(
   bv = {1, 0, 3},
   k = 4,
   mv = {1, 4, 0},
   d1 = {"\u3187/\u0909", "\u3187/\u0e04"},
   d2 = {}
)
public final class MathConstantsKt extends MathPartKt {
   /** The ratio of the circumference of a circle to its diameter, to the most widely used precision. */
   public static final double PI = Math.PI;
   /** Base of the natural logarithms, to the most widely used precision. */
   public static final double E = Math.E;

   // The class holds only static constants; the private constructor keeps it from being
   // instantiated elsewhere.
   private MathConstantsKt() {
   }
}
