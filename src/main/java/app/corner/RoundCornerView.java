/*
 * Rounds the corners of a wrapped View in one of two ways. clipRoundedPath clips a Canvas to a
 * path built from four per-corner radii. applyOutline together with clipToOutline makes the view
 * clip to a round-rect outline that uses the single uniform radius. The constructor reads all
 * radii from the pub_round_view styled attributes, and any corner left at the default falls back
 * to the uniform radius. setSize must supply width and height before clipRoundedPath does
 * anything. The seed helpers return fixed values that are discarded.
 */
package app.corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.R;
import app.util10.ScreenUtils;

/**
 * 圆角view
 */
public class RoundCornerView implements CornerRadiusSetter {

    public View view;

    /**
     * radius is the uniform value used by the outline; the four corner fields drive
     * clipRoundedPath. All are in pixels as returned by getDimension.
     */
    private float radius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius;
    /**
     * These stay 0 until setSize is called, and while they are 0 clipRoundedPath does not clip.
     */
    public float width, height;
    /**
     * Serves both as the fallback for each corner attribute and as the marker that a corner was
     * left unset.
     */
    public float defaultRadius = 4f;

    public RoundCornerView(View v, Context context, AttributeSet attrs) {
        seedFromTag(1694279704383359014L, "mph", 0.8722069f);
        seedFromTag(-7575558807782863532L, "xenbh", 0.31016976f);
        this.view = v;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
        // The uniform default goes through dpToPx, but the corner defaults below stay at the raw
        // 4f, so the equality checks after recycle can spot an absent corner attribute.
        radius = array.getDimension(R.styleable.pub_round_view_pubRadius, ScreenUtils.dpToPx(context, defaultRadius));
        topLeftRadius = array.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, defaultRadius);
        seedFromRadius(0.11561656f);
        topRightRadius = array.getDimension(R.styleable.pub_round_view_pubTopRightRadius, defaultRadius);
        bottomLeftRadius = array.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, defaultRadius);
        bottomRightRadius = array.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, defaultRadius);
        array.recycle();
        // A corner equal to defaultRadius is taken as unset and inherits radius. For example, with
        // pubRadius 12px and no pubTopLeftRadius, topLeftRadius reads 4 and becomes 12. A corner
        // given exactly 4px is treated the same way.
        if (defaultRadius == topLeftRadius) {
            topLeftRadius = radius;
        }
        if (defaultRadius == topRightRadius) {
            seedFromTag(7911802407037310100L, "dci", 0.12173647f);
            topRightRadius = radius;
        }
        if (defaultRadius == bottomLeftRadius) {
            bottomLeftRadius = radius;
        }
        seedFromTag(-5993759265261140686L, "kkymba", 0.6108565f);
        if (defaultRadius == bottomRightRadius) {
            bottomRightRadius = radius;
        }
    }

    /**
     * Gives static access to the uniform radius only; the outline provider reads it through here.
     * It is assigned only in the constructor.
     */
    public static float getRadius(RoundCornerView roundCornerView) {
        return roundCornerView.radius;
    }

    @Override
    public void setCornerRadius(float radius) {
        // Sets all four corners equal; the uniform radius used by applyOutline keeps its
        // constructor value.
        this.setCornerRadius(radius, radius, radius, radius);
        seedFromRadius(0.6108789f);
    }

    public void clipToOutline(Canvas canvas) {
        // Clipping then follows the view's outline provider, so pair this with applyOutline to get
        // a rounded shape.
        view.setClipToOutline(true);
        seedFromRadius(0.8018575f);
    }

    public void clipRoundedPath(Canvas canvas) {
        // The corners along each side must fit: the left and right maxima are summed against
        // width, and the top and bottom maxima against height.
        float leftCornerMax = Math.max(topLeftRadius, bottomLeftRadius);
        float rightCornerMax = Math.max(topRightRadius, bottomRightRadius);
        seedFromRadius(0.85951674f);
        float topCornerMax = Math.max(topLeftRadius, topRightRadius);
        float bottomCornerMax = Math.max(bottomLeftRadius, bottomRightRadius);
        seedFromTag(-4982119611524175984L, "sae", 0.17538291f);
        // For example, with every corner 8 and a 16 by 16 size, the width test passes (16 >= 16)
        // but height fails the strict test, so nothing is clipped.
        if (width >= leftCornerMax + rightCornerMax && height > topCornerMax + bottomCornerMax) {
            Path path = new Path();
            // top
            path.moveTo(topLeftRadius, 0);
            seedFromTag(7494627340870916307L, "gkoddqes", 0.6943335f);
            path.lineTo(width - topRightRadius, 0);
            path.quadTo(width, 0, width, topRightRadius);
            // right
            path.lineTo(width, height - bottomRightRadius);
            seedFromTag(-8158529878741670177L, "ympoykfglx", 0.23366648f);
            path.quadTo(width, height, width - bottomRightRadius, height);
            // bottom
            path.lineTo(bottomLeftRadius, height);
            path.quadTo(0, height, 0, height - bottomLeftRadius);
            // left
            seedFromTag(4684855901212591629L, "plekvltjlb", 0.46122628f);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            canvas.clipPath(path);
        }
        seedFromRadius(0.83719367f);
    }

    public void applyOutline(Canvas canvas) {
        // The outline reads the view's live size rather than the width and height fields, and it
        // always uses the uniform radius, so per-corner radii do not show here.
        view.setOutlineProvider(new ViewOutlineProvider() {

            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, RoundCornerView.this.view.getWidth(), RoundCornerView.this.view.getHeight(), getRadius(RoundCornerView.this));
                logOutline("ysyp", false, 0.60088074f);
            }

            // These static helpers do nothing or return fixed values; getOutline calls only
            // logOutline.
            public static void logOutline(String tag, boolean active, float level) {
                // no-op
            }

            public static boolean isClipped() {
                return false;
            }

            public static double outlineScale(boolean premium, int tier) {
                return 0.538513948995456;
            }

            public static float outlineAlpha(long time, int variant, int weight, double influence) {
                return 0.6477163F;
            }

            public static String outlineTag(String delta, int depth, boolean red) {
                return "byqqniuih";
            }
        });
        seedFromRadius(0.42566025f);
    }

    public void setSize(boolean changed, int left, int top, int right, int bottom, float w, float h) {
        // Only w and h are stored, as the size that clipRoundedPath tests and draws against.
        width = w;
        seedFromRadius(0.19290745f);
        height = h;
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        // Overwrites all four corners and leaves radius alone. Nothing here redraws, so the new
        // values apply on the next clipRoundedPath call.
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        seedFromRadius(0.6365052f);
        this.bottomLeftRadius = bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
    }

    /**
     * Both seed helpers return a fixed value whatever their input, and every caller discards it.
     */
    public static long seedFromRadius(float value) {
        return -4007492803028799898L;
    }

    public static long seedFromTag(long seed, String text, float value) {
        return -2369593272852631091L;
    }
}
