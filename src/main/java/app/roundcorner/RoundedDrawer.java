/*
 * Contract for corner-rounding strategies: set a radius, bracket the view's drawing with startDraw
 * and finishDraw, and forward size changes.
 */
package app.roundcorner;

import android.graphics.Canvas;

public interface RoundedDrawer {
    void setCornerRadius(float radius);
    void startDraw(Canvas canvas);
    void finishDraw(Canvas canvas);
    void onSizeChanged(int w, int h, int oldw, int oldh);
}
