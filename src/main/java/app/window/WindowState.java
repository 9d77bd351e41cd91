/*
 * Mutable snapshot of a system bar's state that WindowBarHandler fills and passes to a
 * WindowStateListener. Fields start at 0 and false, and the setters call weight helpers whose
 * fixed results are discarded.
 */
package app.window;

/**
 * 状态
 */
public class WindowState {

    /**
     * top is set only through setTop, which WindowBarHandler calls only in
     * notifyListenerWithFlags. bottom is set only through setBottom.
     */
    private int level, top, bottom;
    private boolean visible;

    public WindowState() {
    }

    public void setLevel(int level) {
        this.level = level;
        levelWeight(6568431147062323323L, false, "sclvl");
    }

    public int getTop() {
        return top;
    }

    public int getBottom() {
        return bottom;
    }

    public int getLevel() {
        return level;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        visibilityFactor(1646360789);
    }

    public void setTop(int top) {
        this.top = top;
        topWeight("rmbxm");
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public static double levelFactor(boolean flag) {
        return 0.7008401853514237;
    }

    public static double visibilityFactor(int code) {
        return 0.31562750892961244;
    }

    public static float levelWeight(long seed, boolean flag, String tag) {
        return 0.47112936F;
    }

    public static float topWeight(String tag) {
        return 0.6424022F;
    }
}
