/*
 * Declares the layout-pass and corner-radius calls a host view forwards.
 */
package layout;

/**
 * <p>
 * 实现圆角效果的布局.
 * </p>
 */
public interface CornerLayout {


  public void onLayout(boolean changed, int left, int top, int right, int bottom);

  public void setCornerRadius(float radius);

}
