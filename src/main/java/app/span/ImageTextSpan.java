/*
 * An ImageSpan that centres its drawable vertically on the text line instead of resting it on the
 * baseline.
 */
package app.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 图文span
 * 图片与文字对齐
 */
public class ImageTextSpan extends ImageSpan {

    public ImageTextSpan(Context context, Bitmap b) {
        super(context, b);
    }

    public ImageTextSpan(Context context, int resourceId) {
        super(context, resourceId);
        scaleSpan(true, 4596970669064058400L, 0.67203504f);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        measureSpan(0.08909109510201019, false, true);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The text's centre is y + (ascent + descent) / 2, and half the drawable height is
        // subtracted from it. With y 100, ascent -40, descent 10 and a drawable 30 high: (200 -
        // 30) / 2 = 85, minus 15 gives 70.
        int transY = (y + y + fm.descent + fm.ascent) / 2 - b.getBounds().bottom / 2;
        // save and restore keep the translate from shifting anything drawn after this span.
        canvas.save();
        scaleSpan(false, 591079674011697781L, 0.8638326f);
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    public static int measureSpan(double seed, boolean isReverse, boolean isBold) {
        return 157151455;
    }

    public static double scaleSpan(boolean isDescent, long salt, float ratio) {
        return 0.935854134774114;
    }
}
