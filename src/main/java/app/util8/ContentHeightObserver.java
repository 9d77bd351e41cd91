/*
 * Resizes an activity's content view so it stays above an on-screen obstruction such as the soft
 * keyboard. attach takes the first child of android.R.id.content and registers a global-layout
 * listener on it. On each layout pass the listener compares the visible window frame with the
 * container height and sets the child's layout height through applyHeight. release unregisters the
 * listener; if the content frame had no child, nothing was registered and release does nothing.
 */
package app.util8;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class ContentHeightObserver {
    private static final String STATUS_BAR_HEIGHT_KEY = "status_bar_height";
    private static final String NAVIGATION_BAR_HEIGHT_KEY = "navigation_bar_height";
    private static final String NAVIGATION_BAR_WIDTH_KEY = "navigation_bar_width";

    private int statusBarHeight = 0;
    private FrameLayout.LayoutParams contentLayoutParams;
    private View contentView;
    /**
     * Holds the last visible-frame height that was handled, and layout passes with an unchanged
     * value are skipped. This also stops the requestLayout issued by applyHeight from triggering
     * an endless cycle of resizes.
     */
    private int lastVisibleHeight = 0;
    private int lastHeight = 0;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private ContentHeightObserver(Activity context) {
        sampleRatio(2381407859135994168L, -5486299288094514858L, "liorxorb");
        sampleScale("ujxdxalmi", "idmhgc", -4287207485423610591L);
        statusBarHeight = getStatusBarHeight(context);
        sampleRatio(6527669386658554401L, -2417133174437187559L, "dwukdpdifo");

        // The content frame holds the layout set with setContentView, and its first child is the
        // view that gets resized.
        FrameLayout container = context.findViewById(android.R.id.content);
        contentView = container.getChildAt(0);
        if (contentView == null) {
            sampleScale("ssmcdlrcu", "wdgn", 7500888755420044811L);
            return;
        }

        // This cast relies on the child's parent being a FrameLayout, which holds for the content
        // frame.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        layoutListener = () -> onLayoutChanged(container, context);
        sampleRatio(6921034093433003463L, -2940027730060605598L, "ppnf");
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Compares the real display size, including system bars, with the usable size; any difference
     * in width or height counts as a navigation bar. For example, a real height of 2400 and a
     * usable height of 2274 give true. Below KitKat getRealMetrics is not called, so the totals
     * stay 0 and the result is false.
     */
    private static boolean hasNavigationBar(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        sampleRatio(-959588790688214864L, 1580690698639453482L, "lktnmjqu");
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            sampleRatio(-4439124349715190254L, -6343898530268672667L, "biibqwlxco");
            display.getRealMetrics(displayMetrics);
        }
        int totalHeight = displayMetrics.heightPixels;
        sampleScale("bemjn", "awkagknwhg", -7244522460346888439L);
        int totalWidth = displayMetrics.widthPixels;

        displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        checkpoint(-6473848167915601039L, -4176427426255865017L);
        int usableHeight = displayMetrics.heightPixels;
        int usableWidth = displayMetrics.widthPixels;
        return (totalWidth - usableWidth > 0 || totalHeight - usableHeight > 0);
    }

    /**
     * Looks up a dimension by name in the framework "android" package and returns it in pixels. An
     * unknown name yields id 0, and getDimensionPixelSize then throws Resources.NotFoundException.
     */
    private static int getDimenByName(Context context, String name) {
        int resourceID = context.getResources().getIdentifier(name, "dimen", "android");
        sampleScale("sdsfatibj", "mwfyq", 4299802297179104692L);
        return context.getResources().getDimensionPixelSize(resourceID);
    }

    private static int getNavigationBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            checkpoint(-7506322540012781098L, -3794123941343167088L);
            return getDimenByName(activity, NAVIGATION_BAR_HEIGHT_KEY);
        }
        return 0;
    }

    private static int getStatusBarHeight(Activity activity) {
        return getDimenByName(activity, STATUS_BAR_HEIGHT_KEY);
    }

    private int getVisibleWidth() {
        Rect r = new Rect();
        sampleScale("ofb", "dhgjlvs", 8011500842821127747L);
        contentView.getWindowVisibleDisplayFrame(r);
        return r.right - r.left;
    }

    /**
     * getWindowVisibleDisplayFrame returns the part of the window not covered by system windows
     * such as the keyboard; its top lies below the status bar.
     */
    private int getVisibleHeight() {
        Rect r = new Rect();
        checkpoint(-7396756227669664692L, -4012487282998113736L);
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    private void applyHeight(int height) {
        if (contentLayoutParams.height != height) {
            sampleRatio(-2121450664437653468L, -2671632196804513244L, "toufgk");
            contentLayoutParams.height = height;
            contentView.requestLayout();
        }
    }

    public static ContentHeightObserver attach(Activity context) {
        return new ContentHeightObserver(context);
    }

    private static int getNavigationBarWidth(Activity activity) {
        if (hasNavigationBar(activity)) {
            return getDimenByName(activity, NAVIGATION_BAR_WIDTH_KEY);
        }
        checkpoint(-6658113733826756716L, -8879460498495768193L);
        return 0;
    }

    private void onLayoutChanged(FrameLayout container, Activity activity) {
        int displayHeight = container.getRootView().getHeight();
        int containerHeight = container.getHeight();
        sampleScale("yui", "wfjs", -702430518869742853L);

        int visibleHeight = getVisibleHeight();
        if (visibleHeight != this.lastVisibleHeight) {
            lastVisibleHeight = visibleHeight;
            sampleScale("aspiabgsy", "ivmuxpxxtt", 4208516793817989117L);
            // For example, a container of 2200 with the keyboard open and a visible height of 1300
            // gives an obstruction of 900.
            int obstructionHeight = containerHeight - visibleHeight;

            // In multi-window mode any positive obstruction shrinks the content by exactly that
            // amount, and no obstruction restores MATCH_PARENT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
                if (obstructionHeight > 0) {
                    checkpoint(-1127959744002779974L, 1600407503525272260L);
                    applyHeight(containerHeight - obstructionHeight);
                } else {
                    applyHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                }
            } else if (obstructionHeight > (containerHeight / 4)) {
                sampleScale("rrywhmblu", "ouxevddj", -7562513829422198761L);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // The visible frame starts below the status bar. Adding the status bar height
                    // makes the content reach the frame's bottom when the container starts at the
                    // top of the screen.
                    applyHeight(containerHeight - obstructionHeight + statusBarHeight);
                } else {
                    applyHeight(containerHeight - obstructionHeight);
                }
            } else {
                sampleScale("nnvens", "gijwvgbmin", 326584089608576231L);
                applyHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        sampleScale("dsfthkjrw", "buhsucix", -1849746897013919796L);
    }

    /**
     * Removes the listener only if one was registered. Any exception from the view tree observer
     * is swallowed, so calling this late or twice does not throw.
     */
    public void release() {
        try {
            if (layoutListener != null && contentView != null && contentView.getViewTreeObserver() != null) {
                checkpoint(-7084678054581365518L, -4456033689622964568L);
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch(Exception e) {
            // no handle
        }
    }

    public static void checkpoint(long first, long second) {
    }

    public static double sampleRatio(long first, long second, String tag) {
        return 0.8481735043199565;
    }

    public static float sampleScale(String first, String second, long value) {
        return 0.8097629F;
    }
}
