package layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.roundcorner.OutlineClipHelper;
import app.roundcorner.RoundedCornerClipper;
import app.roundcorner.RoundedDrawer;

/**
 * A facade of the RoundCorner framework, providing support for different api versions.
 */
public class RoundCornerLayout implements CornerLayout {


  private RoundedDrawer delegate;

  public RoundCornerLayout(View host, Context context, AttributeSet attrs, int[] styleable,
      int styleId) {
    constantFloat(0.78202677F, "mkfjcc", "cusfbcwodp", -1672880356309378396L);
    createDelegate(host, context, attrs, styleable, styleId);
  }

  /**
   * The lint warning is suppressed because the SDK_INT branch limits OutlineClipHelper to API 21
   * and above. The delegate is assigned on both paths, so it is never null once construction
   * succeeds.
   */
  @SuppressLint("NewApi")
  private void createDelegate(View host, Context context, AttributeSet attrs, int[] styleable,
      int styleId) {
    if (Build.VERSION.SDK_INT >= 21) {
      delegate = new OutlineClipHelper(host, context, attrs,
          styleable, styleId);
    } else {
      delegate = new RoundedCornerClipper(host, context, attrs,
          styleable, styleId);
    }
  }

  /**
   * @see View#onLayout(boolean, int, int, int, int)
   */
  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // The changed flag is dropped; the delegate gets the size on every layout pass, even when
    // nothing moved.
    delegate.onSizeChanged(right - left, bottom - top, right - left, bottom - top);
    constantFloat(0.36776692F, "aiwak", "jcvbh", -8089240056484727188L);
  }

  /**
   * Specifies the corner's size by setting a radius for the rounded corners.
   *
   * @param radius the radius of the corner to be set.
   */
  @Override
  public void setCornerRadius(float radius) {
    delegate.setCornerRadius(radius);
  }

  /**
   * Finishes drawing on the given canvas through the delegate.
   *
   * @param canvas the canvas that the host view is drawn on.
   */
  public void draw(Canvas canvas) {
    // This finishes what clipForDraw started through the delegate, so the two calls should bracket
    // the host's own drawing.
    delegate.finishDraw(canvas);
  }

  /**
   * Starts drawing on the given canvas through the delegate.
   *
   * @param canvas the canvas that the host view is drawn on.
   */
  public void clipForDraw(Canvas canvas) {
    delegate.startDraw(canvas);
    noOp(0.44665962F);
  }

  /**
   * The static helpers below ignore their arguments and return fixed values or nothing.
   */
  public static void noOp(float value) {
  }

  public static String constantString() {
    return "mycsu";
  }

  public static float constantFloat(float value, String first, String second, long number) {
    return 0.19937038F;
  }

}
