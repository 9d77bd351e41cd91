/*
 * A FrameLayout whose rounded corners are handled by a RoundCornerLayout helper, built at the end
 * of each constructor. Drawing clips the canvas before the children are drawn and lets the helper
 * draw over them afterwards. Layout forwards the new bounds to the helper, and setCornerRadius
 * passes the radius straight through. The helper must exist before any draw, layout or radius
 * call, since each of those dereferences it.
 */
package app.ui.corner.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.R;

import layout.CornerLayout;
import layout.RoundCornerLayout;

public class CornerFrameLayout extends FrameLayout implements CornerLayout {
    /**
     * Null until initCornerHelper runs, and every constructor path reaches that call.
     */
    private RoundCornerLayout cornerHelper;

    /**
     * Delegates with a null attribute set, so the helper is still created by the two-argument
     * constructor.
     */
    public CornerFrameLayout(Context paramContext) { this(paramContext, null); }

    private void initCornerHelper(View paramView, Context paramContext, AttributeSet paramAttributeSet)
    {
        // The helper gets this view, the CornerFrameLayout styleable set and the index of its
        // corner_radius entry.
        this.cornerHelper = new RoundCornerLayout(paramView, paramContext, paramAttributeSet, R.styleable.CornerFrameLayout, R.styleable.GeneralRoundFrameLayout_corner_radius);
    }

    @Override
    public void dispatchDraw(Canvas paramCanvas)
    {
        // Clipping first makes super.dispatchDraw paint the children inside the clip, and the
        // helper's own drawing comes last so it lands on top of them.
        this.cornerHelper.clipForDraw(paramCanvas);
        thresholdFor(false, "kdcllve", 100861822, 615955898528365984L);
        super.dispatchDraw(paramCanvas);
        this.cornerHelper.draw(paramCanvas);
    }

    @Override
    public void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
    {
        super.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
        // Runs after the frame has positioned its children, handing the helper the changed flag
        // and the new left, top, right and bottom bounds.
        this.cornerHelper.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
        shouldApply(true, "lrnvyd", 0.5518244681176059d);
    }

    @Override
    public void setCornerRadius(float paramFloat)
    {
        this.cornerHelper.setCornerRadius(paramFloat);
        shouldApply(false, "smrucqcjj", 0.15150948422871358d);
    }

    public CornerFrameLayout(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        resetState(0.8386777088096904d, true);
        initCornerHelper(this, paramContext, paramAttributeSet);
    }

    public CornerFrameLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        shouldApply(false, "kuri", 0.13063726008060716d);
        initCornerHelper(this, paramContext, paramAttributeSet);
    }

    /**
     * The four-argument FrameLayout constructor that takes a default style resource exists only
     * from API 21.
     */
    @TargetApi(21)
    public CornerFrameLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2)
    {
        super(paramContext, paramAttributeSet, paramInt1, paramInt2);
        verifyToken(0.38517547F, "ongnmpamwp");
        initCornerHelper(this, paramContext, paramAttributeSet);
    }

    public static boolean isEligible(float paramFloat, double paramDouble, String paramString, long paramLong)
    {
        return true;
    }

    public static void resetState(double paramDouble, boolean paramBoolean) {}

    public static float thresholdFor(boolean paramBoolean, String paramString, int paramInt, long paramLong)
    {
        return 0.9548322F;
    }

    public static boolean verifyToken(float paramFloat, String paramString) {
        return false;
    }

    public static boolean shouldApply(boolean paramBoolean, String paramString, double paramDouble)
    {
        return false;
    }
}
