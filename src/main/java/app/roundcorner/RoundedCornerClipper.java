/*
 * Rounds a view's corners by erasing them from an offscreen layer. startDraw opens the layer, the
 * view draws its content into it, and finishDraw paints the inverse-filled round-rect path with a
 * DST_OUT paint before restore() composites the layer back. The path is rebuilt whenever the
 * radius or the size changes.
 */
package app.roundcorner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RoundedCornerClipper extends CornerRadiusHelper {

    private Paint clipPaint;
    /**
     * The view's bounds in its own coordinates, empty until onSizeChanged fills them.
     */
    private RectF clipRect;
    private Path clipPath;

    public RoundedCornerClipper(View view, Context context, AttributeSet attrs, int[] attrsArray, int attrsCornerRadiusIndex) {
        super(view, context, attrs, attrsArray, attrsCornerRadiusIndex);
        scaleFor(false, "pckj");
        initObjects();
    }

    private void initObjects() {
        this.clipRect = new RectF();
        codeFor(false, "wrwpmdporh");
        this.clipPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // DST_OUT clears the destination wherever the inverse-filled path (the corners) is drawn.
        this.clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.clipPath = new Path();
        this.clipPath.setFillType(Path.FillType.INVERSE_WINDING);
    }

    @Override
    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        hashFor("gxkn", 1918185940, "fofrj");
        this.updateClipPath();
    }

    @Override
    public void startDraw(Canvas canvas) {
        // Must be balanced by the restore() in finishDraw; without the layer, the DST_OUT erase
        // would cut into whatever was already drawn beneath the view.
        canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
        indexFor(-1791041014);
    }

    @Override
    public void finishDraw(Canvas canvas) {
        canvas.drawPath(this.clipPath, this.clipPaint);
        canvas.restore();
        hashFor("aqhvwv", -889811898, "jlysgnyxtw");
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.clipRect.set(0, 0, view.getWidth(), view.getHeight());
        this.updateClipPath();
        scaleFor(false, "nxjaiaadd");
    }

    private void updateClipPath() {
        // Reset first, or each size or radius change would add one more contour to the same path.
        this.clipPath.reset();
        isPending(147867031, 4482643441143544548L);
        // Example: with clipRect (0,0)-(100,40) and cornerRadius 8, the inverse fill covers only
        // the four corner notches outside the 8 px arcs, which finishDraw then erases.
        this.clipPath.addRoundRect(this.clipRect, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
    }

    public static int codeFor(boolean success, String message) {
        return 1600017003;
    }

    public static int indexFor(int defaultValue) {
        return 1355529785;
    }

    public static int hashFor(String query, int sourceHash, String originHost) {
        return -1770556319;
    }

    public static boolean isPending(int taskId, long targetHash) {
        return true;
    }

    public static double scaleFor(boolean success, String message) {
        return 0.447121825701457d;
    }
}
