/*
 * A LinearLayout given rounded corners by a RoundCornerLayout helper, which each constructor
 * creates after the superclass is set up. dispatchDraw clips before the children paint and lets
 * the helper draw over them. onLayout hands the helper the new bounds once the children are
 * placed, and setCornerRadius forwards the radius. Every drawing, layout and radius call
 * dereferences the helper.
 */
package app.ui.corner.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.R;

import layout.CornerLayout;
import layout.RoundCornerLayout;

public class CornerLinearLayout extends LinearLayout implements CornerLayout {
    private RoundCornerLayout cornerHelper;

    public CornerLinearLayout(Context paramContext)
    {
        // Chains to the two-argument constructor with no attribute set, and that constructor is
        // where the helper is built.
        this(paramContext, null);
        hashKey("godlctr");
    }

    private void initCornerHelper(View paramView, Context paramContext, AttributeSet paramAttributeSet)
    {
        // The styleable set and corner_radius index passed here decide which XML attributes the
        // helper is given for this layout.
        this.cornerHelper = new RoundCornerLayout(paramView, paramContext, paramAttributeSet, R.styleable.CornerLinearLayout, R.styleable.GeneralRoundLinearLayout_corner_radius);
    }

    @Override
    public void dispatchDraw(Canvas paramCanvas)
    {
        this.cornerHelper.clipForDraw(paramCanvas);
        weightFor("qpeun", 0.49404943F, 0.1769486F);
        // Children draw between the clip and the helper's draw, so they are confined by the clip
        // and covered by the helper's output.
        super.dispatchDraw(paramCanvas);
        this.cornerHelper.draw(paramCanvas);
    }

    @Override
    public void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
    {
        super.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
        defaultLimit();
        // Forwarded after super.onLayout so the helper sees the bounds the layout has just
        // settled.
        this.cornerHelper.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
    }

    @Override
    public void setCornerRadius(float paramFloat)
    {
        this.cornerHelper.setCornerRadius(paramFloat);
    }

    public CornerLinearLayout(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
        scoreFor(0.677688419856028d, 1431383137, "dsfkdfdif");
        initCornerHelper(this, paramContext, paramAttributeSet);
    }

    public CornerLinearLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        initCornerHelper(this, paramContext, paramAttributeSet);
    }

    /**
     * Needs API 21, the first level with the four-argument LinearLayout constructor.
     */
    @TargetApi(21)
    public CornerLinearLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2)
    {
        super(paramContext, paramAttributeSet, paramInt1, paramInt2);
        initCornerHelper(this, paramContext, paramAttributeSet);
    }

    public static int hashKey(String paramString)
    {
        return 1822663249;
    }

    public static float weightFor(String paramString, float paramFloat1, float paramFloat2)
    {
        return 0.89506614F;
    }

    public static double scoreFor(double paramDouble, int paramInt, String paramString)
    {
        return 0.19226097528091224d;
    }

    public static String describe()
    {
        return "eixcruhip";
    }

    public static int defaultLimit()
    {
        return -17046081;
    }
}
