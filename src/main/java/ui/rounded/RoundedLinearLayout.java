/*
 * A LinearLayout that hands corner handling to a RoundCornerView and calls it around both its own
 * drawing and its children's. dispatchDraw wraps the children between clipToOutline and
 * applyOutline. onDraw calls clipRoundedPath first, onLayout reports the final bounds and size,
 * and the radius setters forward unchanged.
 */
package ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.corner.CornerRadiusSetter;
import app.corner.RoundCornerView;

public class RoundedLinearLayout extends LinearLayout implements CornerRadiusSetter {

    private RoundCornerView delegate;

    public RoundedLinearLayout(Context context) {
        this(context, null);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * defStyleRes reaches only the superclass; the delegate reads attrs alone.
     */
    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        delegate = new RoundCornerView(this, context, attrs);

    }

    @Override
    public void dispatchDraw(Canvas canvas) {

        // The clip comes before the children draw so they stay inside it; applyOutline runs
        // afterwards so it is painted on top of the children.
        delegate.clipToOutline(canvas);

        super.dispatchDraw(canvas);

        delegate.applyOutline(canvas);

    }

    /**
     * ViewGroups skip onDraw unless they draw something themselves, such as a background, so the
     * children depend on the dispatchDraw path instead.
     */
    @Override
    public void onDraw(Canvas canvas) {

        delegate.clipRoundedPath(canvas);

        super.onDraw(canvas);
    }

    /**
     * The delegate gets the size only after super.onLayout, when getWidth and getHeight hold the
     * new values.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        delegate.setSize(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        delegate.setCornerRadius(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
    }
}
