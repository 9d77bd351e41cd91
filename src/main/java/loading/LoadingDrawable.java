/*
 * The decoded bitmap is scaled to the drawable's bounds and drawn rotated by angle about their
 * centre. The drawable is its own Runnable: start() schedules run(), which advances the angle,
 * redraws and schedules itself again every frame until stop() removes it. The running flag only
 * keeps start() from scheduling the chain twice.
 */
package loading;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Loading indicator: the image resId, turning about its centre between start() and stop().
 */
public class LoadingDrawable extends Drawable implements Animatable, Runnable {

    /**
     * 16 ms a frame at 6 degrees a step makes 60 steps a turn, about 0.96 s per revolution.
     */
    private static final long FRAME_MS = 16;
    private static final float DEGREES_PER_FRAME = 6f;

    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private float angle;
    private boolean running;

    public LoadingDrawable(Resources resources, int resId) {
        // The bitmap may be null if the resource cannot be decoded; draw and the intrinsic sizes
        // allow for that.
        bitmap = BitmapFactory.decodeResource(resources, resId);
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        Rect bounds = getBounds();
        canvas.save();
        canvas.rotate(angle, bounds.exactCenterX(), bounds.exactCenterY());
        canvas.drawBitmap(bitmap, null, bounds, paint);
        canvas.restore();
    }

    @Override
    public void run() {
        // The modulo keeps angle in [0, 360): 354 + 6 wraps to 0.
        angle = (angle + DEGREES_PER_FRAME) % 360;
        invalidateSelf();
        // run() does not check running; the chain ends only when stop() unschedules it.
        scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 reports no intrinsic size, so the host decides the size.
        return bitmap == null ? -1 : bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap == null ? -1 : bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
