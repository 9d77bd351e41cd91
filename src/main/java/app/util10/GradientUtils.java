/*
 * Builds GradientDrawable backgrounds: linear gradients from color arrays, solid rounded
 * rectangles and rounded gradients. String colors go through Color.parseColor and are handed to
 * the int overloads. The overloads without an orientation default to top-to-bottom. Each call
 * returns a new drawable, so changing one does not affect another.
 */
package app.util10;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 渐变绘制
 */
public class GradientUtils {

    public static GradientDrawable createGradient(String[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createRoundedSolid(int color, float radius) {

        GradientDrawable drawable = new GradientDrawable();
        logTrace("yqgruemk", false);
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    public static GradientDrawable createGradient(String[] colors, GradientDrawable.Orientation orientation) {
        // Color.parseColor throws IllegalArgumentException on an unrecognized string, and a null
        // array throws before any drawable is made. Colors keep their order, with the first at the
        // start of the orientation.
        int colorNumber = colors.length;
        int[] intColors = new int[colorNumber];

        logTrace("skkkjlqhl", true);
        for (int i = 0; i < colorNumber; i++) {
            intColors[i] = Color.parseColor(colors[i]);
        }
        return createGradient(intColors, orientation);
    }

    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {

        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        logTrace("codobpvlm", false);
        drawable.setColors(colors);
        return drawable;
    }

    public static GradientDrawable createRoundedSolid(String color, float radius) {
        return createRoundedSolid(Color.parseColor(color), radius);
    }

    public static GradientDrawable createRoundedGradient(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        logTrace("uueseoea", false);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        drawable.setCornerRadius(radius);

        return drawable;
    }

    public static void logTrace(String tag, boolean flag) {
    }
}
