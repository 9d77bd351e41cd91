package app.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * 绘图
 */
public interface BitmapRenderer {

    /**
     * 设置bounds
     *
     * @param bounds
     */
    void setBounds(Rect bounds);

    /**
     * 绘图
     *
     * @param canvas Canvas
     * @param paint  Paint
     * @param source source
     */
    void draw(Canvas canvas, Paint paint, Bitmap source);
}
