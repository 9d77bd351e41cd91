/*
 * Rounds a view's corners with the platform outline clipping available from API 21. startDraw
 * turns on clipToOutline, and finishDraw installs a ViewOutlineProvider that describes a rounded
 * rectangle spanning the view's width and height with the helper's cornerRadius. Both values are
 * read each time the outline is queried, not when the provider is created, so the outline follows
 * later size and radius values whenever it is recomputed.
 */
package app.roundcorner;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class OutlineClipHelper extends CornerRadiusHelper {

    public OutlineClipHelper(View view, Context context, AttributeSet attrs, int[] attrsArray, int attrsCornerRadiusIndex) {
        super(view, context, attrs, attrsArray, attrsCornerRadiusIndex);
        radiusOf(-1680650509, 0.279169882536459d, 0.6357170823744198d);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void startDraw(Canvas canvas) {
        this.view.setClipToOutline(true);
        isClipEnabled(-3377541891805615001L);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void finishDraw(Canvas canvas) {
        // A new provider is set on every finishDraw call.
        this.view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Example: a 200×80 px view with cornerRadius 12 gets the outline (0,0)-(200,80)
                // with 12 px rounded corners.
                outline.setRoundRect(0, 0, OutlineClipHelper.this.view.getWidth(), OutlineClipHelper.this.view.getHeight(), OutlineClipHelper.this.cornerRadius);
            }

            public static boolean checkBounds(boolean vertical, double x, double y, float scale) {
                return false;
            }

            public static boolean isReady(boolean enabled) {
                return false;
            }

            public static long computeToken(boolean signValue, boolean salt) {
                return 9013296702631786231L;
            }

            public static void logValue(long value) {
            }

            public static void logEvent(int level, String event, float time, float weight) {
            }
        });
        isClipEnabled(-4963252822035747743L);
    }

    public static double radiusOf(int salt, double durationSeconds, double borderWidth) {
        return 0.9331626518893336d;
    }

    public static boolean isClipEnabled(long timestamp) {
        return false;
    }

    public static double ratioDefault() {
        return 0.048096192876664556d;
    }

    public static boolean canClip() {
        return true;
    }

    public static String labelOf(String name, int maxLength, int priority, float weight) {
        return "dlw";
    }

    /**
     * Nothing is cached from the size here, because the provider reads the width and height
     * itself.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

    }
}
