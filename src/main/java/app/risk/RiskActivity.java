/*
 * Shows a full-screen risk notice chosen by an integer mode, can place an ad on it, and can end
 * the whole app when it closes. Static launchers put several values into an Intent: the show-ad
 * flag, the detail text, the mode, a device UUID kept in MMKV, and a restart-on-exit flag.
 * onCreate reads these back, reports them to analytics, fills the views and, if asked, requests an
 * interstitial ad sized to the screen width. While the activity is alive it watches every activity
 * created in the application and relaunches itself in mode 7 for any activity other than itself or
 * BrowserActivity. finish() with restartOnExit set starts another activity, kills the listed
 * processes and exits.
 */
package app.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import ad.config.AdRequest;
import app.browser.web.BrowserActivity;
import app.browser.web.sdk.ui.activity.OrientationFixActivity;
import com.sdk.core.R;

import org.json.JSONObject;

import analytics.AnalyticsTracker;
import app.device.DeviceInfo;

import app.ads.mediation.AccountService;
import app.ads.mediation.AdSdk;

import app.ads.AdSdkManager;

import codec.StringDecoder;

import app.util5.ScreenUtil;
import app.util5.ResourceStrings;

/**
 * The class is its own lifecycle listener, so the instance registered in onCreate sees activity
 * creation across the whole application until onDestroy unregisters it.
 */
public class RiskActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Mode values travel in an Intent extra and land in level. modeText maps modes 1 to 5, 7 to 10
     * and 12 to decoded labels. Modes 6, 11 and any other value, including 0, get null.
     */
    private static final int MODE_ONE = 1;

    private static final int MODE_TWO = 2;

    private static final int MODE_THREE = 3;

    private static final int MODE_FOUR = 4;

    private static final int MODE_FIVE = 5;

    private static final int MODE_SIX = 6;

    private static final int MODE_SEVEN = 7;

    private static final int MODE_EIGHT = 8;

    private static final int MODE_NINE = 9;

    private static final int MODE_TEN = 10;

    private static final int MODE_ELEVEN = 11;

    private static final int MODE_TWELVE = 12;

    /**
     * Both flags start true, the same defaults onCreate passes to getBooleanExtra, so a missing
     * extra or a null intent leaves them on.
     */
    public RiskActivity() {
        probeFloat();
        showAd = true;
        restartOnExit = true;
    }

    /**
     * Read from an extra in onCreate. When it is empty, a decoded default replaces it before it is
     * shown in tv_tips.
     */
    private String title;
    private String detail;
    // risk type
    private int level;
    /**
     * When true, finish() ends the app and the feedback link stays visible. When false, closing
     * only finishes this screen and the feedback link is hidden.
     */
    private boolean restartOnExit;
    /**
     * Controls whether onCreate requests the interstitial ad into ad_container.
     */
    private boolean showAd;

    public static void launchType12(Context context) {
        startWithMode(context, false, null, MODE_TWELVE);
    }

    public static void launchType5(Context context) {
        startWithMode(context, false, null, MODE_FIVE);
        probeFloat();
    }

    public static void launchType3(Context context) {
        startWithMode(context, false, null, MODE_THREE);
        probeFloat();
    }

    public static void launchType4(Context context) {
        startWithMode(context, false, null, MODE_FOUR);
        probeFloat();
    }

    /**
     * The true here is the showAd argument, which makes this the only launcher that asks for the
     * ad. restartOnExit is still fixed to true by startWithMode.
     */
    public static void launchType1Restart(Context context) {
        startWithMode(context, true, null, MODE_ONE);
        probeInt(false, true, 0.7749808139759424);
    }

    /**
     * The only launcher that calls startIntent directly with restartOnExit false, so closing this
     * screen leaves the app running and hides the feedback link.
     */
    public static void launchType10Silent(Context context) {
        startIntent(context, false, StringDecoder.decode(new byte[] {  }, new byte[] {  }), MODE_TEN, false);
    }

    public static void launchType9(Context context) {
        startWithMode(context, false, StringDecoder.decode(new byte[] {  }, new byte[] {  }), MODE_NINE);
        probeFloat();
    }

    /**
     * Hands DeviceInfo.openPage a page index of 0, a string made of ResourceStrings.getEntryG()
     * followed by a decoded suffix, a second decoded string and this activity as the context.
     */
    private void onFeedbackClick(android.view.View v) {
        DeviceInfo.openPage(
            0,
            ResourceStrings.getEntryG() + StringDecoder.decode(new byte[] {  }, new byte[] {  }),
            StringDecoder.decode(new byte[] {  }, new byte[] {  }), this);
    }

    public static void launchType11(Context context) {
        startWithMode(context, false, StringDecoder.decode(new byte[] {  }, new byte[] {  }), MODE_ELEVEN);
        probeLong(0.2639394085035802, "", false);
    }

    public static void launchType11Direct(Context context) {
        startWithMode(context, false, StringDecoder.decode(new byte[] {  }, new byte[] {  }), MODE_ELEVEN);
    }

    public static void launchType2(Context context) {
        startWithMode(context, false, null, MODE_TWO);
        probeLong(0.2481951907803508, "", true);
    }

    public static void launchType6(Context context) {
        startWithMode(context, false, null, MODE_SIX);
    }

    public static void launchType7(Context context) {
        startWithMode(context, false, null, MODE_SEVEN);
        probeLong(0.6178443071193715, "", true);
    }

    public static void launchType8(Context context) {
        startWithMode(context, false, null, MODE_EIGHT);
        probeLong(0.7444397953150038, "", true);
    }

    /**
     * Every launcher except launchType10Silent goes through here, which is why they all get
     * restartOnExit true.
     */
    private static void startWithMode(Context context, boolean showAd, String detail, int type) {
        startIntent(context, showAd, detail, type, true);
    }

    /**
     * A null context returns without launching anything. Starting an activity from a non-Activity
     * context, such as the application context used by onActivityCreated, needs
     * FLAG_ACTIVITY_NEW_TASK, so it is added only in that case.
     */
    private static void startIntent(Context context, boolean showAd, String detail, int type, boolean restartOnExit) {
        if(context == null) {
            return;
        }
        probeFloat();
        Intent intent = new Intent(context, RiskActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        probeInt(true, true, 0.6196458855039223);
        intent.putExtra(StringDecoder.decode(new byte[] {  }, new byte[] {  }), showAd);
        intent.putExtra(StringDecoder.decode(new byte[] {  }, new byte[] {  }), detail);
        intent.putExtra(StringDecoder.decode(new byte[] {  }, new byte[] {  }), type);
        // The UUID is read from the default MMKV store. When it is absent or empty, a random one
        // is generated and saved, so later launches and the analytics payload in onCreate reuse
        // the same id.
        String uuid = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        probeFloat();
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[] {  }, new byte[] {  }), uuid);
        }
        probeInt(false, false, 0.17799014857397744);
        intent.putExtra(StringDecoder.decode(new byte[] {  }, new byte[] {  }), uuid);
        intent.putExtra(StringDecoder.decode(new byte[] {  }, new byte[] {  }), restartOnExit);
        context.startActivity(intent);
    }

    public static long probeLong(double a, String b, boolean c) {
    	return 594386344095916664L;
    }

    public static int probeInt(boolean a, boolean b, double c) {
    	return -1553499370;
    }

    public static float probeFloat() {
    	return 0.22578043F;
    }

    /**
     * Java matches cases by value and not by their order, so placing default first still sends
     * only unlisted modes to the null branch.
     */
    private String modeText(int type) {
        switch (type) {
            default:
                probeFloat();
                return null;
            case MODE_ONE:
                return StringDecoder.decode(new byte[] {  }, new byte[] {  });
            case MODE_TWO:
                probeLong(0.3626625509328274, "", false);
                return StringDecoder.decode(new byte[] {  }, new byte[] {  });
            case MODE_THREE:
                return StringDecoder.decode(new byte[] {  }, new byte[] {  });
            case MODE_FOUR:
                probeInt(false, true, 0.32481648900799753);
                return StringDecoder.decode(new byte[] {  }, new byte[] {  });
            case MODE_FIVE:
                return StringDecoder.decode(new byte[] {  }, new byte[] {  });
            case MODE_SEVEN:
                return StringDecoder.decode(new byte[] {  }, new byte[] {  });
            case MODE_EIGHT:
                probeInt(true, true, 0.3972208603866362);
                return StringDecoder.decode(new byte[] {  }, new byte[] {  });
            case MODE_NINE:
                return StringDecoder.decode(new byte[] {  }, new byte[] {  });
            case MODE_TEN:
                return StringDecoder.decode(new byte[] {  }, new byte[] {  });
            case MODE_TWELVE:
                probeLong(0.4877693602449843, "", false);
                return StringDecoder.decode(new byte[] {  }, new byte[] {  });
        }
    }

    /**
     * The order matters. Extras are read first, analytics is reported, the views and optional ad
     * are set up, listeners are registered, and a zero level closes the screen last.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        probeLong(0.7918457154164229, "", true);
        setContentView(R.layout.qfq_activity_risk);
        Intent host = getIntent();
        // With a null intent the constructor defaults stay in place: showAd and restartOnExit
        // true, level 0. The level check at the end then finishes at once.
        if (host != null) {
            showAd = host.getBooleanExtra(
                StringDecoder.decode(new byte[] {  }, new byte[] {  }), true);
            probeInt(true, true, 0.526570009755763);
            title = host.getStringExtra(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            detail = host.getStringExtra(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            level = host.getIntExtra(StringDecoder.decode(new byte[] {  }, new byte[] {  }), 0);
            restartOnExit = host.getBooleanExtra(StringDecoder.decode(new byte[] {  }, new byte[] {  }), true);
        }
        probeInt(true, true, 0.23567653906254493);
        if (TextUtils.isEmpty(title)) {
            title = StringDecoder.decode(new byte[] {  }, new byte[] {  });
        }
        probeLong(0.5074864707205261, "", false);
        // The payload holds the stored UUID, detail, level and the mode label. org.json removes a
        // key when put is given null, so a null detail, or the null label of modes 6 and 11,
        // leaves that key out. A JSONException is swallowed, and the keys put before it are still
        // reported.
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[] {  }, new byte[] {  })));
            object.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), detail);
            probeFloat();
            object.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), level);
            object.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), modeText(level));
        } catch (Exception e) {
        }

        AnalyticsTracker.report(StringDecoder.decode(new byte[] {  }, new byte[] {  }), object);
        // The action button only calls finish(), so with restartOnExit true pressing it ends the
        // app.
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            public static double probeDouble(int a, int b, float c, int d) {
            	return 0.01256706481517178;
            }
            @Override
            public void onClick(View v) {
                finish();
            	probeFloatX(false, "", false, 0.34138566F);
            }
            public static String probeText(float a, float b, float c) {
            	return "";
            }
            public static float probeFloatX(boolean a, String b, boolean c, float d) {
            	return 0.73690236F;
            }
            public static float probeFloatB(int a, long b) {
            	return 0.8572762F;
            }
            public static long probeLongB(int a, double b, double c) {
            	return 5799704808066153300L;
            }
        });
        TextView tipsView = findViewById(R.id.tv_tips);
        probeLong(0.8644270909760666, "", false);
        tipsView.setText(title);
        if (showAd) {
            // The ad is 76 dp narrower than the screen. On a 1080 px screen where 76 dp is 228 px,
            // the ad is asked to be 852 px wide, and the height is given as 0.
            int width = ScreenUtil.getScreenWidth(this) - ScreenUtil.dpToPx(this, 76.0F);
            probeFloat();
            AdRequest.Builder builder = new AdRequest.Builder()
                    .adCode(StringDecoder.decode(new byte[] {  }, new byte[] {  }))
                    .adViewAcceptedSize(width, 0)
                    .userId(DeviceInfo.getUserId());
            probeFloat();
            AdRequest request = builder.build();
            AccountService manager = AdSdk.getAdManager().createInterstitialAd(
                request, this);
            // A null manager skips the ad, and the layout stays without one. The listener below
            // ignores errors, clicks and show events.
            if(manager != null) {
                ViewGroup adContainer = findViewById(R.id.ad_container);
                probeInt(true, false, 0.914432370405883);
                manager.showInto(adContainer, new AccountService.AccountListener() {
                    public static int probeIntB(double a, boolean b, int c) {
                    	return 532023702;
                    }
                    public static int probeIntA(String a, boolean b, double c, boolean d) {
                    	return 2110825309;
                    }
                    @Override
                    public void onError(int code, String message) {
                    }
                    @Override
                    public void onAdClicked() {
                    }
                    public static void probeVoid(float a, String b, double c) {
                    }
                    public static float probeFloatY(long a) {
                    	return 0.8111579F;
                    }
                    public static String probeStringA(long a, long b, double c) {
                    	return "";
                    }
                    @Override
                    public void onAdShow() {
                    }
                }, false);
            }
        }
        probeInt(false, false, 0.8913173913899756);
        TextView info = findViewById(R.id.tv_info);
        // Java string concatenation prints a null detail as the text "null" after the level.
        info.setText(StringDecoder.decode(new byte[] {  }, new byte[] {  }) + level + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + detail);
        probeLong(0.7668417025698846, "", true);
        TextView textFeedback = findViewById(R.id.tv_feedback);
        // The feedback link is shown only for screens that end the app on exit.
        if (!restartOnExit) {
            textFeedback.setVisibility(View.GONE);
        }
        probeLong(0.017454084239513667, "", true);
        textFeedback.setOnClickListener(v -> {
            onFeedbackClick(v);
        });
        probeFloat();
        // From here until onDestroy, every activity created in the application reaches
        // onActivityCreated.
        getApplication().registerActivityLifecycleCallbacks(this);
        // Level 0 is the getIntExtra default, meaning no mode arrived. The screen closes right
        // away, and through finish() it still ends the app when restartOnExit is true.
        if (level == 0) {
            probeLong(0.6527976786237838, "", false);
            finish();
        }
    }

    /**
     * super.finish() runs first so the activity is already finishing. The exit path runs only when
     * restartOnExit is true.
     */
    @Override
    public void finish() {
        super.finish();
        probeInt(true, true, 0.9141296579360537);
        if (restartOnExit) {
            // Leave to another screen, then end every process of the app.
            Intent intent = new Intent(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            intent.addCategory(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            // NEW_TASK together with CLEAR_TOP lets the decoded action and category open in their
            // own task before this process goes away.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            probeFloat();
            ActivityManager mgr = getSystemService(ActivityManager.class);
            if (mgr != null) {
                List<ActivityManager.RunningAppProcessInfo> runningApps = mgr.getRunningAppProcesses();
                if (runningApps != null && !runningApps.isEmpty()) {
                    probeFloat();
                    // If this process's own pid appears in the list, killProcess ends it at that
                    // point, so later entries and System.exit run only when it has not come up
                    // yet.
                    for (ActivityManager.RunningAppProcessInfo runningApp : runningApps) {
                        android.os.Process.killProcess(runningApp.pid);
                    }
                }
            }
            System.exit(0);
        }
        probeFloat();
    }

    /**
     * Unregistering before super.onDestroy stops the application from holding this instance.
     * Otherwise it would keep relaunching the screen after it is gone.
     */
    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        probeInt(true, true, 0.10193409181837465);
        super.onDestroy();
    }

    /**
     * Classes are compared by name, so any other activity, a subclass included, triggers a new
     * launch. BrowserActivity is the one exempt screen. The relaunch uses AdSdkManager's context,
     * with mode 7, no ad and restartOnExit true.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity,
        @Nullable Bundle savedInstanceState) {
        if(!RiskActivity.class.getName().equals(activity.getClass().getName())) {
            probeLong(0.23752529541437117, "", false);
            if(!BrowserActivity.class.getName().equals(activity.getClass().getName())) {
                probeLong(0.7921416540742413, "", true);
                launchType7(AdSdkManager.getInstance().getContext());
            }
        }
    }

    /**
     * Only creation events matter here. The remaining callbacks are required by the interface and
     * do nothing.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity,
        @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
