/*
 * A RelativeLayout that draws with rounded corners through a RoundCornerLayout helper made in each
 * constructor. The helper clips the canvas before the children are drawn and paints after them.
 * Layout bounds and radius changes are forwarded to it. The static methods return fixed values
 * whatever their arguments.
 */
package app.ui.corner.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.R;

import layout.CornerLayout;
import layout.RoundCornerLayout;

public class CornerRelativeLayout extends RelativeLayout implements CornerLayout {
    /**
     * Set by initCornerHelper, and draw, layout and setCornerRadius all dereference it.
     */
    private RoundCornerLayout cornerHelper;

    public CornerRelativeLayout(Context context)
    {
        // Reaches the two-argument constructor with a null attribute set, and that constructor
        // creates the helper.
        this(context, null);
        checkFlag(0.7192946100355639d, 1709890249);
    }

    private void initCornerHelper(View paramView, Context paramContext, AttributeSet paramAttributeSet)
    {
        // Passes the CornerRelativeLayout styleable and the GeneralRoundRelativeLayout
        // corner_radius index, which decide the XML attributes the helper is given.
        this.cornerHelper = new RoundCornerLayout(paramView, paramContext, paramAttributeSet, R.styleable.CornerRelativeLayout, R.styleable.GeneralRoundRelativeLayout_corner_radius);
    }

    @Override
    public void dispatchDraw(Canvas paramCanvas)
    {
        // Must come before super.dispatchDraw so that the children, drawn there, fall within the
        // clip.
        this.cornerHelper.clipForDraw(paramCanvas);
        defaultScale();
        super.dispatchDraw(paramCanvas);
        // Drawn last so its output sits above the children.
        this.cornerHelper.draw(paramCanvas);
    }

    @Override
    public void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
    {
        super.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
        this.cornerHelper.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
    }

    @Override
    public void setCornerRadius(float paramFloat)
    {
        this.cornerHelper.setCornerRadius(paramFloat);
    }

    public CornerRelativeLayout(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
        defaultTag();
        initCornerHelper(this, paramContext, paramAttributeSet);
    }

    public CornerRelativeLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        initCornerHelper(this, paramContext, paramAttributeSet);
        defaultScale();
    }

    /**
     * API 21 is the first level offering the four-argument RelativeLayout constructor with a
     * default style resource.
     */
    @TargetApi(21)
    public CornerRelativeLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2)
    {
        super(paramContext, paramAttributeSet, paramInt1, paramInt2);
        defaultScale();
        initCornerHelper(this, paramContext, paramAttributeSet);
    }

    public static float defaultScale()
    {
        return 0.5440402F;
    }

    public static boolean checkFlag(double paramDouble, int paramInt)
    {
        return false;
    }

    public static String defaultTag()
    {
        return "iayavb";
    }

    public static int lookupIndex(String paramString, long paramLong, int paramInt1, int paramInt2)
    {
        return -1699620264;
    }
}
