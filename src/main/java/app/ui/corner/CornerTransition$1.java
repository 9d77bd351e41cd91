/*
 * A lookup table indexed by CornerTransition.Direction ordinal, filled once in the static
 * initializer so that FORWARD maps to case 1 and REVERSE to case 2. Any slot left unset stays 0,
 * which matches neither case.
 */
package app.ui.corner;

// Maps the Direction constants to switch case indices.
public class CornerTransition$1 {
    public static final int[] $SwitchMap$app$ui$corner$CornerTransition$Direction = new int[CornerTransition.Direction.values().length];

    static
    {
        try {
            $SwitchMap$app$ui$corner$CornerTransition$Direction[CornerTransition.Direction.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$corner$CornerTransition$Direction[CornerTransition.Direction.REVERSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

    public static void reset() {}

    /**
     * Returns the same constant for any argument.
     */
    public static double computeRatio(float paramFloat)
    {
        return 0.5806024585774565d;
    }

    public static double scaleForRatio(float paramFloat1, float paramFloat2)
    {
        return 0.7061056897159467d;
    }
}
