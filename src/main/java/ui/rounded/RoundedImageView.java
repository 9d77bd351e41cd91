/*
 * An AppCompatImageView whose corner rounding is handed to a RoundCornerView delegate built from
 * the same attributes. onDraw passes the canvas to the delegate before the image is drawn,
 * onLayout reports bounds and size after the superclass lays out, and both setCornerRadius
 * overloads forward to the delegate.
 */
package ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.corner.CornerRadiusSetter;
import app.corner.RoundCornerView;

import app.annotations.NullableMarker;
import app.annotations.NonNullMarker;

public class RoundedImageView extends AppCompatImageView implements CornerRadiusSetter {

    private RoundCornerView delegate;

    public RoundedImageView(@NonNull @NonNullMarker Context context) {
        this(context, null);
    }

    public RoundedImageView(@NonNull @NonNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(@NonNull @NonNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.delegate = new RoundCornerView(this, context, attrs);

    }

    /**
     * The delegate call comes before super.onDraw so whatever it applies to the canvas affects the
     * image drawing.
     */
    @Override
    public void onDraw(Canvas canvas) {

        delegate.clipRoundedPath(canvas);
        super.onDraw(canvas);
    }

    /**
     * Runs after super.onLayout so getWidth and getHeight already hold the new size.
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
