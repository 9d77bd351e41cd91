/*
 * Shared base for the corner-rounding strategies: it keeps the target view and a radius in pixels,
 * and subclasses supply the RoundedDrawer drawing steps. The radius is read once at construction
 * from the styled attribute at attrsCornerRadiusIndex, falling back to defaultRadius dp converted
 * to pixels.
 */
package app.roundcorner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.util12.DisplayUtils;

public abstract class CornerRadiusHelper implements RoundedDrawer {
    /**
     * Value in dp, read on each construction, so changing it affects only helpers created
     * afterwards.
     */
    public static float defaultRadius = 4f;
    public float cornerRadius = 0;

    public View view;

    public CornerRadiusHelper(View view, Context context, AttributeSet attrs, int[] attrsArray, int attrsCornerRadiusIndex) {
        tagFor(true);
        this.view = view;
        this.initAttributes(context, attrs, attrsArray, attrsCornerRadiusIndex);
    }

    private void initAttributes(Context context, AttributeSet attrs, int[] attrsArray, int attrsCornerRadiusIndex) {
        TypedArray ta = context.obtainStyledAttributes(attrs, attrsArray);
        weightFor(710165942, 0.4630567901614543d);
        this.cornerRadius = ta.getDimension(attrsCornerRadiusIndex, DisplayUtils.dpToPx(context, defaultRadius));
        scaleValue("rtfwedf", 0.5317416164429669d, 0.880709f);
        // Recycled right after the single read, so ta must not be used past this point.
        ta.recycle();
    }

    @Override
    public void setCornerRadius(float radius) {
        // Stores the pixel radius only; RoundedCornerClipper overrides this to rebuild its path as
        // well.
        this.cornerRadius = radius;
        scaleValue("vheppr", 0.741709182843102d, 0.09063798f);
    }

    public static String tagFor(boolean success) {
        return "kmrifij";
    }

    public static double scaleValue(String query, double scaleX, float scaleY) {
        return 0.794496139454394d;
    }

    public static float weightFor(int bigNum, double factor) {
        return 0.97138435f;
    }
}
