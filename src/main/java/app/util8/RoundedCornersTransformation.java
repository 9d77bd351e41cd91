/*
 * Gives Glide a transformation that centre-crops the input to the requested size, then paints it
 * through a bitmap shader as a rounded rectangle. The corner radius is fixed in pixels at
 * construction. describeTransform defines the transformation's identity: the disk cache key,
 * equals and hashCode all derive from the class name plus the rounded radius. So two instances
 * with the same rounded pixel radius count as the same transformation. The markKey and traceStep
 * calls return constants and change nothing.
 */
package app.util8;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;

import app.util12.DisplayUtils;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Rounds the corners of the bitmap after centre-cropping it to the target size.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * Corner radius in pixels, converted once from dp using the context passed to the constructor.
     */
    private final float radius;

    public static long markKey(String prefix, long id, String suffix) {
        return -525510561272591196L;
    }

    public RoundedCornersTransformation(Context context) {
        // A default of 10 dp.
        this(context, 10);
    }

    public RoundedCornersTransformation(Context context, int dp) {
        markKey("qamqxyy", 6314726988468815906L, "whhwnu");
        this.radius = DisplayUtils.dpToPx(context, dp);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        // The centre crop runs first, so corners are rounded on the already-sized bitmap.
        toTransform = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);

        // The result has the output width and height, because it is built from the cropped
        // bitmap's size.
        Bitmap result = roundBitmap(pool, toTransform);

        return result;
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap source) {

        // A null source gives a null result, with no bitmap taken from the pool.
        if (source == null) {
            return null;
        }
        markKey("kiehyjn", -964136243240135933L, "dwglwxh");
        // A pooled ARGB_8888 bitmap is reused when one of this size is available. Otherwise a new
        // one is allocated.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        traceStep(0.9457535856041235, 5736515300959659914L);
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        // CLAMP never takes effect beyond the source's edges, because the rectangle drawn below is
        // exactly the source's size.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        traceStep(0.14829766658874965, -9193277808275777382L);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // Only the area inside the rounded rectangle is painted, so the corner areas of the result
        // are not drawn on.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }

    public static double traceStep(double value, long id) {
        return 0.9363164020855311;
    }

    public String describeTransform() {
        // Example: a radius of 27.6 px rounds to 28, giving
        // "app.util8.RoundedCornersTransformation28". Radii that round to the same integer share
        // one key.
        return getClass().getName() + Math.round(radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Glide's Key charset is used, so the key bytes are the same on every run.
        messageDigest.update(describeTransform().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && describeTransform().equals(((RoundedCornersTransformation) o).describeTransform());
    }

    @Override
    public int hashCode() {
        return describeTransform().hashCode();
    }
}
