/*
 * Holds the state that ad controllers share and turns ad events into reports. The constructor
 * keeps the request config, the slot and a weak reference to the activity. It starts a tracking
 * session only when asked. reportAction picks a branch by comparing the action name with decoded
 * constants, and fills a clone of reportInfo from adConfig, the slot and the elapsed load time.
 * Subclasses must assign reportInfo before any report, because elapsedSeconds reads that field
 * directly.
 */
package app.ads4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import ad.config.AdRequest;
import ad.config.AdInfo;
import ad.config.AdReport;

import org.json.JSONObject;

import tracking.TrackingHolder;

import decoder.StringDecoder;

import app.util5.AdManager2;
import app.util5.DeviceUtils;
import analytics.AnalyticsTracker;

public class AdBaseController {

    /**
     * Static, so one main-looper handler is shared by every controller; it is created lazily on
     * the first scheduleTimeout call that has a session.
     */
    private static Handler mainHandler;
    public TrackingHolder.TrackingSession adSession;
    public AdRequest adConfig;
    public AdReport reportInfo;
    private AdInfo slotInfo;
    /**
     * Held weakly so the controller does not keep the activity alive; getActivity returns null
     * once it has been collected.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Fallback request id, built on the first resolveRequestId call that has no SDK id and reused
     * afterwards.
     */
    private String sessionId;

    public AdBaseController(AdRequest adConfig, AdInfo slot, Activity activity, boolean traceFeed) {
        this.adConfig = adConfig;
        this.activityRef = new WeakReference<>(activity);
        this.slotInfo = slot;
        // adSession is an instance field and still null here, so traceFeed alone decides; with
        // false the session stays null and scheduleTimeout does nothing.
        if (traceFeed && adSession == null) {
            adSession = TrackingHolder.getInstance().startSession(activityRef.get());
        }
    }

    private int elapsedSeconds() {
        int seconds = 0;
        // A begin time of zero or less means timing never started, giving 0. Otherwise the
        // difference is cast to int and then divided with truncation: begin 5000 ms and uptime
        // 17500 ms give 12500 / 1000 = 12.
        if (reportInfo.getBeginTime() > 0) {
            seconds = (int) (SystemClock.uptimeMillis() - reportInfo.getBeginTime()) / 1000;
        }
        return seconds;
    }

    public Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    /**
     * 启动会话，10 秒后释放
     */
    public void scheduleTimeout() {
        if (adSession != null) {
            adSession.start();
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            // Each call posts its own stop, and the runnable reads adSession when it runs rather
            // than when it is posted.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adSession != null) {
                        adSession.stop();
                    }
                }
            }, 10 * 1000L);
        }
    }

    public void reportAction(AdReport reportInfo, String methodName, String actionName, String paramsValue, String requestId) {

        // A null template ends the call with no report and no analytics event.
        if (reportInfo == null) return;

        if (!DeviceUtils.isNullOrEmpty(actionName)) {
            // Either of two decoded action names sends a report whose param value is a decoded
            // constant rather than paramsValue. It then tracks an analytics event built from
            // report and slot fields, swallows any exception from that, and skips the generic
            // report below.
            if (actionName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || actionName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AdReport reportFn = reportInfo.clone();
                reportFn.actionId(adConfig.getActionId()).taskId(adConfig.getTaskId())
                        .className(methodName).methodName(actionName)
                        .paramValue(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .loadSecond(elapsedSeconds())
                        .source(slotInfo.getSource())
                        .report();
                try {
                    JSONObject dataObj = new JSONObject();
                    dataObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reportInfo.getRequestId());
                    dataObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reportInfo.getPlatform());
                    dataObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reportInfo.getCodeId());
                    dataObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getCodeName(reportInfo.getType()));
                    dataObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adConfig.getAdCode());
                    dataObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reportInfo.getEcpm());
                    dataObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), slotInfo.getSource());
                    dataObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reportInfo.isPlayAgain());
                    AnalyticsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), dataObj);
                } catch (Exception e) {

                }
                return;
            }
            // A third decoded name reports the given requestId instead of a param value; through
            // reportEvent that requestId is null.
            if (actionName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AdReport report = reportInfo.clone();
                report.actionId(adConfig.getActionId()).taskId(adConfig.getTaskId())
                        .className(methodName).methodName(actionName)
                        .requestId(requestId)
                        .loadSecond(elapsedSeconds())
                        .source(slotInfo.getSource())
                        .report();
                return;
            }
        }

        // Calling equals on the constant keeps this check valid for a null actionName; a match
        // sends nothing. Null or empty names that do not match reach the generic report.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(actionName)) {
            return;
        }
        AdReport report = reportInfo.clone()
                .actionId(adConfig.getActionId()).taskId(adConfig.getTaskId())
                .className(methodName)
                .methodName(actionName)
                .paramValue(paramsValue)
                .loadSecond(elapsedSeconds())
                .source(slotInfo.getSource());
        report.report();
    }


    public String resolveRequestId(String adnName, String sdkId) {
        if (TextUtils.isEmpty(sdkId)) {
            if (TextUtils.isEmpty(sessionId)) {
                // Made from the channel name, a decoded separator and a random UUID; a null
                // adnName becomes the text null. The id is kept, so ("a", null) and then ("b", "")
                // both return the id made for "a".
                sessionId = adnName + StringDecoder.decode(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
            }
            return sessionId;
        }
        return sdkId;
    }

    public void reportEvent(AdReport reportInfo, String methodName, String actionName, String paramsValue) {
        reportAction(reportInfo, methodName, actionName, paramsValue, null);
    }

    public AdInfo getSlotInfo() {
        return slotInfo;
    }

    /**
     * 上报渲染错误码
     *
     * @param msg       错误信息
     * @param errorCode 错误码
     */
    public void reportRender(String msg, int errorCode) {
        AdManager2.reportCode(errorCode);
    }
}
