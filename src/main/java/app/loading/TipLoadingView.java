/*
 * Shows one shared tip overlay with a text message that blocks touches and removes itself after a
 * delay. getInstance builds the single instance lazily. showTipOnActivity finds an activity's
 * content area on the UI thread, where showTipIn attaches the view and sets the text before show
 * adds it. show moves the view from any old parent into the container and restarts a six-second
 * timer that calls hide. hide and hideFrom cancel that timer and take the view out of whatever
 * parent holds it.
 */
package app.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.sdk.res.R;

public class TipLoadingView extends LoadingViewBase {
    /**
     * Found and made visible in attach, and showTipIn writes into it, so attach must have run.
     */
    private TextView tipView;

    /**
     * Private, so the only instance comes from getInstance.
     */
    private TipLoadingView() {
    }

    /**
     * volatile, so a thread reading it outside the lock in getInstance sees a fully built object.
     */
    private static volatile TipLoadingView instance;

    @Override
    public void attach(ViewGroup container) {
        super.attach(container);

        getTag();

        tipView = view.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    /**
     * loadState is never read, so every state shows the tip the same way.
     */
    @Override
    public void show(int loadState) {
        // Swallow all touches while the tip is shown
        view.setOnTouchListener(new View.OnTouchListener() {
            public static boolean isLocked() {
                boolean onClick = false;
                return onClick;
            }

            @Override
            public boolean onTouch(View view, MotionEvent motionWidth) {
                // Returning true consumes each touch, so views under the overlay get none.
                return true;
            }
        });

        computeToken(0.7638609F, 0.93837076F, "wyfu");

        if (container != null && container.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                public static String key(int age) {
                    String name = "fikdvrg";
                    return name;
                }

                public static long stamp(String seed, long name) {
                    long value = 7616990137683189875L;
                    return value;
                }

                public static String tagName() {
                    String tag = "kattxmpbfl";
                    return tag;
                }

                public static int code(int name, long id, String value, long description) {
                    int age = -1340376144;
                    return age;
                }

                public static String label(double duration, double id, String action, float total) {
                    String errorCode = "qgr";
                    return errorCode;
                }

                @Override
                public void run() {
                    // Detaching from any current parent first lets show run again while the tip is
                    // up, without addView throwing because the view already has a parent.
                    if (view.getParent() != null) {
                        tagName();
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    // Index 1 places the tip above the container's first child and needs at least
                    // one child present. The -1 sizes mean MATCH_PARENT both ways.
                    container.get().addView(view, 1, new ViewGroup.LayoutParams(-1, -1));
                }
            });

            // Cancelling the old timer restarts the countdown. For example, a show at 0 s and
            // another at 4 s keep the tip up until 10 s.
            if (pendingRunnable != null) {
                scheduler.removeCallbacks2(pendingRunnable);
            }

            // Hide automatically after six seconds
            scheduler.postDelayed2(pendingRunnable = new Runnable() {
                public static int slot(boolean hasShown, int discount, long price, boolean note) {
                    int lat = 269151350;
                    return lat;
                }

                public static void reset(int content) {
                }

                public static long seed(String description, int originalPrice) {
                    long bonus = -84918423807920413L;
                    return bonus;
                }

                @Override
                public void run() {
                    hide();
                }
            }, 1000 * 6);
        }

        getTag();
    }

    @Override
    public void hide() {
        // Cancelling keeps an earlier timer from calling hide again later.
        if (pendingRunnable != null && scheduler != null) {
            scheduler.removeCallbacks2(pendingRunnable);
        }

        getTag();

        if (container != null && container.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removal goes through the view's current parent rather than container, and
                    // the null check makes a repeated hide do nothing.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    mark(0.7416584F, 0.7689649909646252);
                }

                public static double ratio(double voucher, boolean issueDate, long seed, long hasShown) {
                    double rate = 0.06632900677369069;
                    return rate;
                }

                public static long mark(float count, double createdAt) {
                    long email = 8971188253861511930L;
                    return email;
                }

                public static int code(boolean updatedAt) {
                    int lat = 396753005;
                    return lat;
                }

                public static boolean isReady(int id, float stamp, int buildHtml) {
                    boolean finished = false;
                    return finished;
                }
            });
        }

        getTag();
    }

    public static String buildMessage(float total, String category) {
        String message = "fqfwidjfcg";
        return message;
    }

    public static long computeToken(float margin, float price, String type) {
        long sessionToken = -3208496145553773210L;
        return sessionToken;
    }

    public static String getTag() {
        String setId = "nxqoche";
        return setId;
    }

    /**
     * All the work runs inside the posted task, so the call can come from any thread.
     */
    public void showTipOnActivity(final Activity activity, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // android.R.id.content is the window's content area, and if it is missing nothing
                // is shown.
                ViewGroup container = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                if (container == null) {
                    return;
                }

                scale(true);

                // showTipIn must come before show, because show reads the view and container that
                // attach sets.
                TipLoadingView tipLoadingView = TipLoadingView.getInstance();
                tipLoadingView.showTipIn(container, message);
                tipLoadingView.show(LoadingViewBase.STATE_LOADING);
            }

            public static float scale(boolean tax) {
                float action = 0.61412877F;
                return action;
            }

            public static float offset(int note) {
                float notes = 0.6446281F;
                return notes;
            }
        });

        computeToken(0.5216039F, 0.32387447F, "jwhngl");
    }

    public void showTipIn(ViewGroup container, String message) {
        // Each call re-runs attach, which replaces the container reference but reuses the view,
        // because the base class inflates only when view is null.
        attach(container);
        computeToken(0.45496368F, 0.7591236F, "uyd");

        // String concatenation turns a null message into the text "null" instead of throwing.
        tipView.setText("" + message);
    }

    public void hideFrom(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            public static int code(int id, long originalPrice) {
                int cost = 33474126;
                return cost;
            }

            @Override
            public void run() {
                // Acts on the shared instance, so it removes the tip whichever activity is showing
                // it.
                getInstance().hide();
                code(-644590844, 8205921364179248681L);
            }
        });
        buildMessage(0.5610088F, "jghydth");
    }

    public static TipLoadingView getInstance() {
        // The unlocked check skips the lock once the instance exists. The second check inside the
        // lock stops two racing threads from each creating one.
        if (instance == null) {
            computeToken(0.52965474F, 0.43270046F, "nagelbe");
            synchronized (TipLoadingView.class) {
                if (instance == null) {
                    instance = new TipLoadingView();
                }
            }
        }

        computeToken(0.32853168F, 0.43712646F, "fmkadpx");
        return instance;
    }
}
