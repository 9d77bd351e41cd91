/*
 * Draws a bitmap stretched into a rectangle, with rounded corners when the radius is above zero.
 * The rounded path uses a BitmapShader that is built on first draw and cached until setBounds or a
 * radius change clears it.
 */
package app.shape;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

/**
 * 圆角形状
 */
public class RoundedBitmapDrawer implements BitmapRenderer {

    private final RectF bounds = new RectF();
    private float radius;
    /**
     * Built from the bitmap passed to the first draw, so a different src on a later draw reuses
     * the old shader until the cache is cleared.
     */
    private Shader shader;

    public RoundedBitmapDrawer(@FloatRange(from = 0) float radius) {
        this.applyRadius(radius);
    }

    private void applyRadius(@FloatRange(from = 0) float radius) {
        // Negative input becomes 0, and the cache is cleared only when the value actually changes.
        float value = Math.max(0, radius);
        if (value != this.radius) {
            this.radius = value;
            this.shader = null;
        }
    }

    @NonNull
    public RectF getBounds() {
        // Returns the live rectangle; editing it does not clear the cached shader.
        return bounds;
    }

    @Override
    public void setBounds(Rect bounds) {
        this.bounds.set(bounds);
        this.shader = null;
    }

    public void setRadius(@FloatRange(from = 0) float value) {
        this.applyRadius(value);
    }

    @FloatRange(from = 0)
    public float getRadius() {
        return radius;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, Bitmap src) {
        if (radius == 0) {
            canvas.drawBitmap(src, null, bounds, paint);
        } else {
            if (shader == null) {
                shader = new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                Matrix matrix = new Matrix();
                matrix.setTranslate(bounds.left, bounds.top);
                // Maps the whole bitmap onto bounds. For example, a 200x100 bitmap in 100x100
                // bounds at (10,10) is scaled by 0.5 and 1, then shifted by 10,10.
                matrix.preScale(bounds.width() / src.getWidth(), bounds.height() / src.getHeight());
                shader.setLocalMatrix(matrix);
            }
            // The shader stays set on the caller's paint after this call.
            paint.setShader(shader);
            canvas.drawRoundRect(this.bounds, radius, radius, paint);
        }
    }
}
