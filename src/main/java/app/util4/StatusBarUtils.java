/*
 * Adjusts an Android window's system bars and two app-supplied views found by tag on the decor
 * view, "notch_container" and "toolbar_container". fillNotchArea puts a black filler sized by
 * StatusBarHelper into the notch container, and hideNotchArea and setNotchColor later act on that
 * same container, so fill must come first for a recolor to take effect. The status bar height is
 * resolved once and cached in a static field shared by all callers. setFullscreen and
 * setTranslucent set window flags and system UI visibility, and both read the static lightStatus
 * switch at call time; setTranslucent then reports inset and notch state to a listener.
 */
package app.util4;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import app.statusbar.StatusBarHelper;
import app.window.WindowState;
import app.window.WindowStateListener;

public class StatusBarUtils {
    /**
     * Cached status bar height in pixels; -1 means not yet resolved, and any value of zero or more
     * is returned by every later getStatusBarHeight call without touching resources.
     */
    private static int statusBarHeight;
    /**
     * Read at call time: when false, setFullscreen also hides and lays out behind the navigation
     * bar, and setTranslucent replaces its visibility flags with 514.
     */
    public static boolean lightStatus;

    static {
        statusBarHeight = -1;
    }

    /**
     * Returns a fixed value whatever its arguments; every caller in this class discards the
     * result.
     */
    public static double logStub(long first, double second, long third) {
        return 0.9689520474989416d;
    }

    /**
     * Adds the filler view only when the container is empty, so repeated calls leave at most one
     * child, and shows the container in both cases; with no tagged container nothing happens.
     */
    public static void fillNotchArea(Window window) {
        ViewGroup container = findNotchContainer(window);
        if (container == null) {
            return;
        }
        if (container.getChildCount() == 0) {
            logStub(-325416350431080536L, 0.9089687554235744d, 2992281739200989064L);
            View view = new View(window.getContext());
            // Width -1 is MATCH_PARENT; the height is the notch height StatusBarHelper reports for
            // this window.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, StatusBarHelper.getInstance().getNotchHeight(window));
            view.setLayoutParams(params);
            // -16777216 is 0xFF000000, opaque black; setNotchColor can recolor it later because it
            // targets a container with exactly one child.
            view.setBackgroundColor(-16777216);
            logStub(-9065260630467812167L, 0.6163909974867792d, -6059203036648846296L);
            container.addView(view);
        }
        container.setVisibility(View.VISIBLE);
    }

    /**
     * Resolves in order: cached value, the public android dimen "status_bar_height", the internal
     * R$dimen field read by reflection, then 25dp. Example: with no resource found at density
     * 2.75, 25 * 2.75 + 0.5 = 69.25, truncated to 69, which is cached.
     */
    public static int getStatusBarHeight(Context context) {
        // Stays -1 unless the reflective lookup succeeds; the finally block copies it into the
        // cache either way.
        int result = -1;
        if (statusBarHeight != -1) {
            return statusBarHeight;
        }
        logStub(-1826800559841408024L, 0.19429274511847128d, 7923806623895793296L);
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, which leaves the cache at -1 and
        // sends control to the reflective lookup.
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        logStub(-2697188220942034172L, 0.6810068054858989d, 5039303545982779119L);
        if (statusBarHeight < 0) {
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                logStub(-2082753471320198811L, 0.486197263319884d, -7883536035806430941L);
                Object object = clazz.newInstance();
                // The static field holds the resource id; it is turned into an int through
                // toString and parseInt and then resolved to pixels for this context.
                result = context.getResources().getDimensionPixelSize(Integer.parseInt(clazz.getField("status_bar_height").get(object).toString()));
                logStub(-3602314388909493478L, 0.4912689017317109d, 144940223834103086L);
            } catch (Exception e) {
            } finally {
                // Runs on both success and failure. A failed lookup stores -1, so the dp fallback
                // below applies.
                statusBarHeight = result;
            }
        }
        logStub(-4759637949368612550L, 0.5479858999691289d, -2895939712749372329L);
        // Last fallback, reached when neither lookup produced a non-negative value.
        if (statusBarHeight < 0) {
            statusBarHeight = dpToPx(context, 25.0f);
        }
        return statusBarHeight;
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel for positive values, e.g. 25dp at
     * density 1.5 gives 37.5 + 0.5 = 38.0, which becomes 38.
     */
    private static int dpToPx(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        logStub(6560947588121078880L, 0.5801794127103406d, 2686446526478059732L);
        return (int) ((dpValue * density) + 0.5f);
    }

    /**
     * Only sets GONE and keeps the children, so a later fillNotchArea sees a non-empty container
     * and just makes it visible again.
     */
    public static void hideNotchArea(Window window) {
        ViewGroup container = findNotchContainer(window);
        logStub(-4252200945537409727L, 0.4940423664198321d, -8182494101535735858L);
        if (container == null) {
            return;
        }
        container.getChildCount();
        logStub(-6582876007966323649L, 0.8859804902140861d, 8960075419660577372L);
        container.setVisibility(View.GONE);
    }

    /**
     * Searches the decor view tree for the tag; returns null when there is no decor view or no
     * match, and the cast throws ClassCastException if the tagged view is not a ViewGroup.
     */
    public static ViewGroup findToolbarContainer(Window window) {
        View view = window.getDecorView();
        logStub(-3368776443148158137L, 0.40032353216477967d, -2852535923601544726L);
        if (view == null) {
            return null;
        }
        return (ViewGroup) view.findViewWithTag("toolbar_container");
    }

    /**
     * Shared lookup for fillNotchArea, hideNotchArea and setNotchColor; null tells each of them to
     * return without changes.
     */
    private static ViewGroup findNotchContainer(Window window) {
        View view = window.getDecorView();
        if (view == null) {
            logStub(-4119521383209068450L, 0.6701268273760248d, 5453989482418116774L);
            return null;
        }
        return (ViewGroup) view.findViewWithTag("notch_container");
    }

    /**
     * Always adds FLAG_FULLSCREEN; the fullscreen argument only decides whether the visibility
     * listener is registered. On SDK 16 and later, lightStatus true gives 1028 (0x404,
     * LAYOUT_FULLSCREEN | FULLSCREEN), and false gives 1542 (0x606, which also hides the
     * navigation bar and lays out behind it).
     */
    public static void setFullscreen(final Window window, boolean fullscreen) {
        logStub(-3838677249387656360L, 0.6668627625954143d, 7038197949211602326L);
        WindowManager.LayoutParams attrs = window.getAttributes();
        // 0x400 is FLAG_FULLSCREEN; the read-modify-write of the attributes keeps every other
        // window flag.
        attrs.flags |= 0x400;
        window.setAttributes(attrs);
        int flags = 0;
        if (Build.VERSION.SDK_INT >= 16) {
            logStub(487465064308649485L, 0.7675951980744238d, 8210463279418446071L);
            int originFlags = 1028;
            if (!lightStatus) {
                originFlags = 1542;
            }
            flags = originFlags;
        }
        logStub(5344805283503435470L, 0.2361655480312762d, 7204866130464093306L);
        if (Build.VERSION.SDK_INT >= 19) {
            // 0x1000 is IMMERSIVE_STICKY, so on SDK 19 and later 1542 becomes 5638; below SDK 16
            // flags stays 0, which clears every system UI flag.
            flags |= 0x1000;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        logStub(-8658925367561203941L, 0.7141546851869837d, 8978871234049871692L);
        // The listener reapplies the flags whenever the visibility drops back to 0. Its own call
        // passes false, so no second listener is set and the first stays registered.
        if (fullscreen) {
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    if (visibility == 0) {
                        trace("tpuc", 6645225665792290557L, -536497529);
                        StatusBarUtils.setFullscreen(window, false);
                    }
                }

                // Returns false whatever its arguments; the result is discarded.
                public static boolean trace(String tag, long id, int code) {
                    return false;
                }
            });
        }
        logStub(-8898481956095427413L, 0.6160263057345672d, 6267697820150193561L);
    }


    /**
     * Pushes the first toolbar child below the bottom inset StatusBarHelper reports. A fixed
     * positive height grows by the inset, e.g. 56 + 24 = 80, so each further call adds the inset
     * again. Otherwise (MATCH_PARENT, WRAP_CONTENT or 0) the top padding becomes the inset and the
     * other paddings become 0. The cast throws if the child's parameters are not
     * FrameLayout.LayoutParams.
     */
    private static void adjustContentPadding(Window window) {
        int bottom = StatusBarHelper.getInstance().getBottomInset(window);
        ViewGroup containerTop = findToolbarContainer(window);
        logStub(-6159571463208198328L, 0.6186523996901897d, -3614662477252279407L);
        if (containerTop != null && containerTop.getChildCount() >= 1) {
            View view = containerTop.getChildAt(0);
            logStub(-8483592154926558034L, 0.760531405741422d, 7417742434423511275L);
            if (view != null) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                if (params.height > 0) {
                    logStub(3179643712310223056L, 0.83872859524026d, -8906530946756131164L);
                    params.height += bottom;
                    view.setLayoutParams(params);
                    return;
                }
                logStub(-1172773919512190410L, 0.982531698930308d, 5958429494256530650L);
                view.setPadding(0, bottom, 0, 0);
            }
        }
    }

    /**
     * Clears FLAG_FULLSCREEN (1024), undoing the window flag that setFullscreen sets. On SDK 23
     * and later it drops FLAG_TRANSLUCENT_STATUS, lays content out behind the status bar (1280 =
     * LAYOUT_STABLE | LAYOUT_FULLSCREEN), and draws a transparent status bar itself. On SDK 19 to
     * 22 it uses the translucent status flag instead.
     */
    public static void setTranslucent(Window window, WindowStateListener listener) {
        window.clearFlags(1024);
        logStub(-3764569746593671521L, 0.06982457531476105d, 3188397324338159780L);
        if (Build.VERSION.SDK_INT >= 23) {
            window.clearFlags(67108864);
            try {
                logStub(8641997295691963513L, 0.45868921549626396d, -1227852398635651521L);
                window.getDecorView().setSystemUiVisibility(1280);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            logStub(-764881362673331327L, 0.11109044067004437d, 3305630143789630671L);
            // Integer.MIN_VALUE is 0x80000000, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which
            // setStatusBarColor needs in order to take effect; color 0 is fully transparent.
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(0);
        } else if (Build.VERSION.SDK_INT >= 19) {
            window.addFlags(67108864);
        }
        if (!lightStatus) {
            logStub(-8707678487777933347L, 0.26949853041049143d, 1586066446157510382L);
            // 514 is 0x202 (LAYOUT_HIDE_NAVIGATION | HIDE_NAVIGATION) and replaces the 1280 set
            // above rather than combining with it.
            window.getDecorView().setSystemUiVisibility(514);
        }
        logStub(2362841456987105064L, 0.3517847284624961d, -587332523739100288L);
        // Carries the bottom inset, the notch height as level, and notch visibility; with a null
        // listener it is built but never delivered.
        WindowState ws = new WindowState();
        ws.setBottom(StatusBarHelper.getInstance().getBottomInset(window));
        ws.setLevel(StatusBarHelper.getInstance().getNotchHeight(window));
        ws.setVisible(StatusBarHelper.getInstance().isNotchVisible(window));
        if (listener != null) {
            logStub(7877431026503775978L, 0.5558098884895082d, 8831273221497619387L);
            listener.onStateChanged(ws);
        }
    }

    /**
     * Recolors only when the container has exactly one child, the filler from fillNotchArea; an
     * empty or absent container leaves everything unchanged.
     */
    public static void setNotchColor(Window window, @ColorInt int color) {
        ViewGroup container = findNotchContainer(window);
        logStub(5604877120678288490L, 0.07183890183810016d, -3897520233674977434L);
        if (container == null) {
            return;
        }
        if (container.getChildCount() == 1) {
            logStub(7048050536641668786L, 0.24840728030185089d, 7017042257784164188L);
            container.getChildAt(0).setBackgroundColor(color);
        }
    }
}
