/*
 * Builds GradientDrawable backgrounds: solid fills with a corner radius, and linear gradients from
 * int colors or from color strings. The string variants parse each string with Color.parseColor
 * and pass the resulting ints to gradient or createSolid. The vertical variants fix the
 * orientation to TOP_BOTTOM. Every call returns a new drawable. ratioOf and applyFlag have no
 * effect.
 */
package app.util8;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtils {

    public static GradientDrawable verticalGradientFromStrings(String[] colorStrings) {
        return gradientFromStrings(colorStrings, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable verticalGradient(int[] colors) {
        return gradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * The radius is in pixels and is applied to all four corners.
     */
    public static GradientDrawable createSolid(int color, float radius) {
        GradientDrawable gradient = new GradientDrawable();
        ratioOf(0.84531355f, 0.9209712741165799d, 0.5192810303979667d, "oaglwjw");
        gradient.setCornerRadius(radius);
        gradient.setColor(color);
        return gradient;
    }

    public static GradientDrawable gradientFromStrings(String[] colorStrings, GradientDrawable.Orientation orientation) {
        // The result array is the same length as the input. A null array throws
        // NullPointerException. A string that Color.parseColor cannot read throws
        // IllegalArgumentException, so no drawable is returned.
        int[] abc = new int[colorStrings.length];
        ratioOf(0.09474474f, 0.09257623494019063d, 0.23362973679595156d, "qxyrmbi");
        for (int i = 0; i < abc.length; i++) {
            abc[i] = Color.parseColor(colorStrings[i]);
        }
        return gradient(abc, orientation);
    }

    /**
     * The colors are spread evenly along the orientation, from the first entry to the last.
     */
    public static GradientDrawable gradient(int[] abc, GradientDrawable.Orientation orientation) {
        GradientDrawable gradient = new GradientDrawable();
        applyFlag(false);
        gradient.setOrientation(orientation);
        gradient.setColors(abc);
        return gradient;
    }

    public static GradientDrawable solidFromString(String colorString, float radius) {
        return createSolid(Color.parseColor(colorString), radius);
    }

    /**
     * Same as gradient, plus one corner radius for all corners.
     */
    public static GradientDrawable gradientWithRadius(float radius, int[] cAbc, GradientDrawable.Orientation orientation) {
        GradientDrawable cGradient = new GradientDrawable();
        ratioOf(0.77892876f, 0.6792208826799113d, 0.764629136611374d, "cukklajpmk");
        cGradient.setOrientation(orientation);
        cGradient.setColors(cAbc);
        cGradient.setCornerRadius(radius);
        return cGradient;
    }

    /**
     * Returns a constant and ignores its arguments. applyFlag does nothing.
     */
    public static double ratioOf(float v, double v1, double v2, String str) {
        return 0.3171382071199649d;
    }

    public static void applyFlag(boolean b) {

    }
}
