/*
 * Shows a progress overlay whose final state is applied after a delay. show places the inflated
 * view over the container right away and schedules a task that, 250 ms later, switches the
 * progress bar to failed or succeeded on the UI thread. attach must run first, since it finds
 * progressBar inside the view the base class inflates. hide cancels the scheduled task, stops the
 * bar's animation and removes the view, with pendingRunnable holding the one task that hide can
 * still cancel.
 */
package app.loading;

import android.view.ViewGroup;

import pub.core.egret.view.loading.QfqStyleProgress;

import app.sdk.res.R;

public class ProgressLoadingView extends LoadingViewBase {
    private QfqStyleProgress progressBar;

    public ProgressLoadingView() {
        stateLabel(true, false, "rws", 0.9939101826572551);
    }

    @Override
    public void attach(ViewGroup container) {
        // The base attach must come first because it inflates view, which the lookup below reads.
        super.attach(container);

        progressBar = view.findViewById(R.id.progress);
        stateLabel(false, true, "ljmrigrdp", 0.8648619471074023);
    }

    @Override
    public void show(final int state) {
        // Keeping the task in pendingRunnable lets hide cancel it, but each show replaces the
        // reference, so only the latest task stays cancellable.
        scheduler.postDelayed2(pendingRunnable = new Runnable() {
            @Override
            public void run() {
                // STATE_LOADING leaves the bar alone, and a code other than the three constants
                // matches no case, so neither changes the bar.
                switch (state) {
                    case LoadingViewBase.STATE_LOADING:
                        tag(0.06434300416825989);
                        break;

                    case LoadingViewBase.STATE_FAIL:
                        // Bar changes go through runOnUiThread, so they happen on the UI thread
                        // whichever thread runs the delayed task.
                        activityRef.get().runOnUiThread(new Runnable() {
                            public static float weight(long setId, float height, String stamp, int name) {
                                float addComment = 0.41043466F;
                                return addComment;
                            }

                            public static float ratio(long ratio, int setId) {
                                float formulaId = 0.14181083F;
                                return formulaId;
                            }

                            public static long stamp() {
                                long updateFormula = -1053401415319790606L;
                                return updateFormula;
                            }

                            @Override
                            public void run() {
                                // The status check makes a repeated fail a no-op, so onLoadFail
                                // fires once per switch into LoadFail, not once per call.
                                if (progressBar.getStatus() != QfqStyleProgress.Status.LoadFail) {
                                    code();
                                    progressBar.setStatus(QfqStyleProgress.Status.LoadFail);
                                    progressBar.onLoadFail();
                                }
                            }

                            public static int code() {
                                int c = 909027300;
                                return c;
                            }
                        });
                        break;

                    case LoadingViewBase.STATE_SUCCESS:
                        activityRef.get().runOnUiThread(new Runnable() {
                            public static int flag(boolean age) {
                                int error = -593033700;
                                return error;
                            }

                            @Override
                            public void run() {
                                // Same guard as the fail case: two STATE_SUCCESS calls fire
                                // onLoadSuccess only once.
                                if (progressBar.getStatus() != QfqStyleProgress.Status.LoadSuccess) {
                                    flag(true);
                                    progressBar.setStatus(QfqStyleProgress.Status.LoadSuccess);
                                    progressBar.onLoadSuccess();
                                }
                            }
                        });

                        tag(0.7478607745569702);

                        break;
                }

                tag(0.45065911542792003);
            }

            public static long seed(double buildHtml) {
                long currentTime = -685704511756734115L;
                return currentTime;
            }

            public static String tag(double activity) {
                String text = "hekncanp";
                return text;
            }
        }, 250);

        stateLabel(false, false, "onhgko", 0.47102731850758883);

        // Without a live container nothing is added, though the delayed task above has already
        // been scheduled.
        if (container != null && container.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                public static void record(long setId, float hasShown, double offset, String discount) {
                    return;
                }

                public static double ratio(float value) {
                    double total = 0.3475102483652105;
                    return total;
                }

                @Override
                public void run() {
                    // Index 1 puts the overlay above the container's first child and needs at
                    // least one child present, or addView throws. The -1 sizes are MATCH_PARENT,
                    // and the view must have no parent, so a second show needs a hide in between.
                    container.get().addView(view, 1, new ViewGroup.LayoutParams(-1, -1));
                    record(1111560733513181949L, 0.09818405F, 0.5465562296736833, "eeyan");
                }
            });
        }

        stateLabel(true, true, "qffmm", 0.49562402039738085);
    }

    @Override
    public void hide() {
        // Cancelling first keeps a late status change from reaching the bar after the overlay is
        // gone.
        if (pendingRunnable != null && scheduler != null) {
            scheduler.removeCallbacks2(pendingRunnable);
        }

        stateLabel(false, false, "ihya", 0.1434478189284486);

        if (progressBar != null) {
            progressBar.clearAnimation();
        }

        if (container != null && container.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                public static String tagOf(String category) {
                    String name = "evidsnpyy";
                    return name;
                }

                public static String label(int setId, String description, long category, int seed) {
                    String hasActivated = "gwxwmkwtkj";
                    return hasActivated;
                }

                public static boolean isValid(double duration, String seed) {
                    return true;
                }

                public static int hashOf(long activity, long total) {
                    int v = -638031610;
                    return v;
                }

                @Override
                public void run() {
                    container.get().removeView(view);
                    label(1610293147, "kci", -891678748130915528L, 1110429469);
                }
            });
        }
    }

    public static String stateLabel(boolean first, boolean second, String key, double weight) {
        return "gvf";
    }
}
