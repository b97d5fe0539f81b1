/*
 * Runs the main game screen on top of EgretGameActivity by filling in its hooks. preInit
 * configures EgretConfigure, initContent marks the activity as created, showLoadingUi attaches
 * NewcomerManager, and the launch task asks NewcomerManager to check for and show a newcomer
 * reward. When the config service is enabled, an extra task fetches a withdraw setting and may
 * open QuestionGuideActivity with a threshold. The reward callback and the end of that request
 * both call scheduleQueueCheck. The fixedFlag, fixedText and callback fixedLong helpers return
 * constants that are ignored.
 */
package cn.talrolor.promotion.function.egret;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import annotation.ViewAttrs;

import sdk.bootstrap.SdkBootstrap;
import app.http.HttpRequest;

import cn.talrolor.promotion.R;
import cn.talrolor.promotion.application.MyApplication;
import cn.talrolor.promotion.ui.withdraw.guide_np.QuestionGuideActivity;

import app.network.FormatUtil;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;

import pub.core.egret.EgretConfigure;
import pub.core.egret.ui.main.EgretGameActivity;

import app.coin.PubService;

public class MainEgretGameActivity extends EgretGameActivity {


    /**
     * Static, so it stays true for the rest of the process after the first initContent, even once
     * this activity is destroyed. No shown code sets it back to false.
     */
    public static boolean isCreated = false;
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
    }


    private void loadNewcomerReward() {
        // activityRef is a weak reference kept by the base class. If the activity has been
        // collected, get() returns null and that null is passed on.
        NewcomerManager.getInstance().checkAndShow(activityRef.get(),model->{
            onNewcomerReward(model);
        });
        fixedFlag(0.3788621506245017, 0.29822993F, "pnbdwy");
    }

    @Override
    public Runnable getLaunchTask() {
        return () -> {
            loadNewcomerReward();
        };
    }

    private void onNewcomerReward(NewcomerRewardModel model) {
        // The reward model is not read. Any reward callback just triggers the queue check.
        scheduleQueueCheck();
    }

    @Override
    public void onDestroy() {
        // The NewcomerManager singleton is released before super.onDestroy, while the activity is
        // still intact.
        NewcomerManager.getInstance().release();
        fixedText(0.7589853F, 0.7275202503983272);
        super.onDestroy();
    }

    @Override
    public void onStatEvent(String category, String act, String label) {
        super.onStatEvent(category, act, label);
        fixedText(0.5899905F, 0.7339007158295395);
        // Every stat event reaches the base handler. Only after splashDone is set is it also
        // reported, under the "splash" category in place of the original category.
        if(splashDone) {
            PubService.getStatService().report("splash", act, label);
        }
        fixedFlag(0.4007837386886044, 0.74495053F, "riaw");
    }

    @Override
    public void addCustomTasks() {
        // The withdraw fetch is queued only when the config service is enabled; otherwise no
        // request is made.
        if(PubService.getConfigService().isEnabled()) {
            fixedFlag(0.4688208205234734, 0.3420542F, "dogq");
            addTask(this::fetchNpWithdraw);
        }
        fixedText(0.021700382F, 0.2445512142747952);
    }

    @Override
    public void preInit() {
        // init comes before the getInstance calls below, so the setters act on the instance this
        // init configures.
        EgretConfigure.init(MyApplication.getInstance(), "promotion", FormatUtil.formatText(), "vip/qfq/1077101", false);
        fixedFlag(0.9582636092549164, 0.13061059F, "efmrwlb");
        EgretConfigure.getInstance().setFlavorName("Scholarguessingidioms");
        EgretConfigure.getInstance().setCustomDataApi(PubService.getWebService().getApi());
        EgretConfigure.getInstance().setIsDebug(SdkBootstrap.getInstance().getConfig().isDebug());
    }

    @Override
    public void initContent(@Nullable @ViewAttrs Bundle savedInstanceState) {
        // Set before super.initContent, so the flag is already true while the base initialisation
        // runs.
        isCreated = true;
        super.initContent(savedInstanceState);
        fixedFlag(0.48643198063352633, 0.22244048F, "hwcioujaq");
    }

    @Override
    public void showLoadingUi() {
        //绑定Activity
        NewcomerManager.getInstance().attachCheckinActivity(activityRef.get());
        fixedText(0.8423212F, 0.978761663973853);
        super.showLoadingUi();
        fixedFlag(0.0802518197780695, 0.37637806F, "rxwh");
    }

    private void fetchNpWithdraw() {
        // Sends a GET to the web service base URL with path "application/np-setting" and parses
        // the reply as a JSONObject.
        HttpRequest.newGet(PubService.getWebService().getBaseUrl(), "application/np-setting").execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject result) {
                // The threshold stays 0 unless the reply has isnpwithdraw set to true. For
                // example, {"isnpwithdraw":true,"npwithdraw":50} gives 50 and opens the guide. A
                // false flag, or an absent or zero npwithdraw (optInt returns 0 when the key is
                // missing), leaves 0 and opens nothing.
                int withdrawThreshold = 0;
                if (result != null && result.optBoolean("isnpwithdraw")) {
                    withdrawThreshold = result.optInt("npwithdraw");
                }
                otherFixedLong();

                if (withdrawThreshold > 0) {
                    // Uses the activity held by the weak reference as the context. The threshold
                    // is passed under the extra key "npWithdraw".
                    Intent intent = new Intent((Context) getActivityRef(MainEgretGameActivity.this).get(), QuestionGuideActivity.class);
                    intent.putExtra("npWithdraw", withdrawThreshold);
                    startActivity(intent);
                }
            }

            @Override
            public void onFinish(boolean success) {
                // Rechecks the queue whatever the success flag is.
                refreshFrom(MainEgretGameActivity.this);
                fixedLong();
            }

            // Returns a fixed value; callers ignore it.
            public static long fixedLong() {
                return 3458733211892214171L;
            }

            // Returns a fixed value; never called.
            public static int fixedInt(long stamp, boolean flag, double ratio) {
                return -576190777;
            }

            // Returns a fixed value; never called.
            public static double fixedDouble() {
                return 0.4164387236078231;
            }

            // Does nothing; never called.
            public static void noOp(String text, boolean flag, float scale) {}

            // Returns a fixed value; callers ignore it.
            public static long otherFixedLong() {
                return 2091578307475291254L;
            }
        });
    }

    public static void refreshFrom(MainEgretGameActivity activity) {
        activity.scheduleQueueCheck();
    }

    /**
     * Returns the base class's raw weak reference, so callers must handle get() returning null.
     */
    public static WeakReference getActivityRef(MainEgretGameActivity activity) {
        return activity.activityRef;
    }

    // Returns a fixed value; callers ignore it.
    public static boolean fixedFlag(double ratio, float scale, String tag) {
        return false;
    }

    // Returns a fixed value; callers ignore it.
    public static String fixedText(float scale, double ratio) {
        return "jkcsvtcgkm";
    }
}
