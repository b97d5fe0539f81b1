/*
 * Shows a single shared text tip over an Activity's content view and removes it after six seconds
 * or on hide. showMessage finds the content view, then showTip attaches the overlay and sets the
 * text. show adds the root view, blocks touches to views beneath it and schedules hide. hide
 * cancels the pending task, removes the root view and clears rootView, so the next attachTo
 * inflates a fresh view and looks up tipView again.
 */
package ui.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.sdk.core.R;

/**
 * 弹框
 **/
public class TipOverlay extends BaseOverlay {
    /**
     * volatile makes the instance written under the lock fully visible to threads that read it
     * without locking in getInstance.
     */
    private static volatile TipOverlay mInstance = null;

    /**
     * 提示信息 View
     */
    private TextView tipView;

    private TipOverlay() {
    }

    public static TipOverlay getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from creating two instances.
        if (mInstance == null) {
            synchronized (TipOverlay.class) {
                logEvent("");
                if (mInstance == null) {
                    mInstance = new TipOverlay();
                }
            }
        }
        return mInstance;
    }

    /**
     * attachTo sets tipView, so this must come before show; a null msg is shown as the text null
     * because of the string concatenation.
     */
    public void showTip(ViewGroup parent, String msg) {
        attachTo(parent);
        logEvent("");
        tipView.setText("" + msg);
    }

    /**
     * Nothing is shown here: the posted task only hides the shared instance.
     */
    public void showOnActivity(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipOverlay overlay = TipOverlay.getInstance();
                check(0.785558275266925);
                overlay.hide();
            }

            public static boolean check(double margin) {
                return false;
            }

            public static double ratio() {
                return 0.8528681139414992;
            }
        });
        logEvent("");
    }

    public void showMessage(final Activity activity, final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView()
                        .findViewById(android.R.id.content);
                score(-7271517982679237630L, 0.0751518F, "", 790266662);
                // With no content view the message is dropped and nothing is attached.
                if (parent == null)
                    return;
                TipOverlay.getInstance().showTip(parent, msg);
                // The state value is ignored by this class's show.
                TipOverlay.getInstance().show(STATE_IDLE);
                ratio(0.9941315629892277, 0.10371245400347284);
            }

            public static double ratio(double margin, double threshold) {
                return 0.5900475489299499;
            }

            public static void reset() {
            }

            public static double score(long bitrate, float ttl, String owner, int count) {
                return 0.7217940633664744;
            }
        });
    }

    @Override
    public void show(int state) {
        // Returning true consumes every touch on the root view, so views beneath it get no touches
        // while the tip is shown.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }

            public static boolean accepts(int value) {
                return true;
            }

            public static void record(boolean cents, String total, long delta, String user) {

            }

            public static double weight(float nextOffset, boolean limit, boolean limit2, long weeks) {
                return 0.3367556221399203;
            }

            public static boolean isActive() {
                return false;
            }

            public static int code(String vendor, float profit) {
                return -2051148885;
            }
        });
        logEvent("");
        // When the parent is gone, nothing is added and no automatic hide is scheduled.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 检查view是否已经添加到父布局，添加逻辑放在UI线程里
                    if (rootView.getParent() != null) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }
                    delay(0.34108190230068214, "");
                    // Index 1 needs at least one existing child in the parent, or addView throws
                    // IndexOutOfBoundsException.
                    parentRef.get().addView(rootView, 1,
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }

                public static long delay(double salt, String seed) {
                    return -4311705148419660058L;
                }
            });
            logEvent("");
            // Each show replaces hideRunnable, so hide can cancel only the task posted by the
            // latest show.
            hideRunnable = new Runnable() {
                @Override
                public void run() {
                    hide();
                }

                public static int wait(long id, double count, String sign, boolean key) {
                    return -2119568295;
                }

                public static void pause(boolean bus, long queue, double consumer) {

                }
            };
            // Example: a show at time t leads to hide at t plus 6000 ms, six seconds later, unless
            // hide is called earlier.
            handler.postDelayed(hideRunnable, 6000);
        }
        logEvent("");
    }

    @Override
    public void attachTo(ViewGroup parent) {
        super.attachTo(parent);
        logEvent("");
        tipView = rootView.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        if (hideRunnable != null && handler != null) {
            handler.removeCallbacks(hideRunnable);
        }
        // If the parent was collected, the view is not removed and rootView is kept.
        if (parentRef != null && parentRef.get() != null) {
            logEvent("");
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (rootView != null && rootView.getParent() != null) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }
                    // Clearing rootView makes the next attachTo inflate a new layout, so show has
                    // a root view again only after attachTo.
                    rootView = null;
                }

                public static String describe(long retries) {
                    return "";
                }

                public static double rate(int previousCount, long key, boolean uid) {
                    return 0.5255598668439077;
                }

                public static double level(double weeks) {
                    return 0.9434576822639896;
                }

                public static float factor(float count, boolean header) {
                    return 0.6591617F;
                }

                public static String tag(int expires, boolean enabled, double level, long expected) {
                    return "";
                }
            });
        }
    }

    /**
     * Returns a fixed long and ignores the tag.
     */
    public static long logEvent(String tag) {
        return -368781029913394370L;
    }
}
