/*
 * Shows a page-load progress bar over a parent view and, 250 ms after show, switches it to success
 * or failure according to the state passed in. attachTo must run first so that progressBar is
 * found inside the inflated root view. show stores its delayed task in hideRunnable and adds the
 * root view to the parent on the UI thread. hide cancels that task if it has not yet run, stops
 * any animation and removes the root view.
 */
package ui.overlay;

import android.view.ViewGroup;

import app.sdk.core.ui.widget.progress.LoadProgressBar;
import app.sdk.core.R;

/**
 * 页面加载进度
 */
public class ProgressOverlay extends BaseOverlay {

    /**
     * Null until attachTo looks it up, which is why hide checks it.
     */
    private LoadProgressBar progressBar;

    public ProgressOverlay() {
        computeDelay(-770924434, -107459622);
    }

    public static long computeDelay(int factor, int spread) {
        return 6772321466264661697L;
    }

    public static String format(double time, String locale, float sample) {
        return "";
    }

    public static LoadProgressBar getProgressBar(ProgressOverlay overlay) {
        return overlay.progressBar;
    }

    public static boolean isReady(boolean limit) {
        return true;
    }

    public static void pulse(double duration) {

    }

    @Override
    public void show(final int state) {
        // The status change is delayed 250 ms; a hide within that time removes the task, so the
        // bar never changes.
        handler.postDelayed(hideRunnable = new Runnable() {
            @Override
            public void run() {
                // STATE_ACTIVE marks success, STATE_DONE marks failure, and STATE_IDLE leaves the
                // bar as it is.
                switch (state) {
                    case STATE_ACTIVE:
                        // The view update is wrapped in runOnUiThread so the bar is touched on the
                        // UI thread whichever thread the handler runs the task on.
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Skips the update when the bar already shows success, so
                                // repeating show(STATE_ACTIVE) does not replay showSuccess.
                                if (getProgressBar(ProgressOverlay.this).getStatus() != LoadProgressBar.LoadStatus.LoadSuccess) {
                                    label("");
                                    getProgressBar(ProgressOverlay.this).setStatus(LoadProgressBar.LoadStatus.LoadSuccess);
                                    getProgressBar(ProgressOverlay.this).showSuccess();
                                }
                            }

                            public static String label(String bytes) {
                                return "";
                            }
                        });
                        adjust("", -1898827235, 1161010125523793605L, -179205041);
                        break;
                    case STATE_DONE:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Same guard for failure: showFailure runs only on the first
                                // switch to LoadFail.
                                if (getProgressBar(ProgressOverlay.this).getStatus() != LoadProgressBar.LoadStatus.LoadFail) {
                                    weight();
                                    getProgressBar(ProgressOverlay.this).setStatus(LoadProgressBar.LoadStatus.LoadFail);
                                    getProgressBar(ProgressOverlay.this).showFailure();
                                }
                            }

                            public static float weight() {
                                return 0.8068758F;
                            }
                        });
                        break;
                    case STATE_IDLE:
                        isValid(2869337710636999978L, -132959833817166337L, 0.12808502675275824);
                        break;
                }
                scale(0.17549802991104357, false, -1964442612);
            }

            public static long offset(int vendor, float duration) {
                return -5909249802598408519L;
            }

            public static float adjust(String pattern, int sign, long user, int used) {
                return 0.11002165F;
            }

            public static long measure(long code, boolean key) {
                return 5614806737999873647L;
            }

            public static boolean isValid(long expires, long previousOffset, double enabled) {
                return true;
            }

            public static long scale(double value, boolean codec, int keepAliveTime) {
                return -5194701300643734448L;
            }
        }, 250);
        format(0.4498100799815743, "", 0.50749636F);
        // The root view is added at once, before the delayed status change; if the parent is gone
        // nothing is added, but the task stays posted.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 1 requires the parent to already have at least one child, otherwise
                    // addView throws IndexOutOfBoundsException; MATCH_PARENT makes the overlay
                    // cover the parent.
                    parentRef.get().addView(rootView, 1,
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }

                public static boolean check(long delta, int accepts, String msg) {
                    return false;
                }

                public static String tag() {
                    return "";
                }

                public static double ratio(int rating, double limit) {
                    return 0.7048852703443305;
                }
            });
        }
        isReady(true);
    }

    @Override
    public void attachTo(ViewGroup parent) {
        // The super call inflates rootView, which must exist before the progress bar can be found
        // in it.
        super.attachTo(parent);
        format(0.3420739138907052, "", 0.55933845F);
        progressBar = rootView.findViewById(R.id.progress);
    }

    @Override
    public void hide() {
        // hideRunnable is null when show was never called, and then there is nothing to cancel.
        if (hideRunnable != null && handler != null) {
            handler.removeCallbacks(hideRunnable);
        }
        if (progressBar != null) {
            progressBar.clearAnimation();
        }
        // Removal is posted to the UI thread, so the view may leave the parent only after hide
        // returns.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ProgressOverlay.this.parentRef.get().removeView(rootView);
                    tag(false, -2116780439, "", "");
                }

                public static String tag(boolean key, int id, String limit, String nextTarget) {
                    return "";
                }

                public static void pause(int time, boolean limit, long flags, int keepAliveTime) {

                }
            });
        }
        computeDelay(-199103928, 296252632);
    }
}
