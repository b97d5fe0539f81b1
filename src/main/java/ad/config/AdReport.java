/*
 * Collects one ad event through chained setters that each return this, then report() copies the
 * fields into an AdReportData and hands it to HttpClient.getInstance().report. Instances come only
 * from the two create methods, because the constructor is private. The overload that takes an
 * AdRequest also stamps the type and a begin time. methodNameList is the dedup record: report
 * sends only for a method name not yet in it, and clone passes the same list object on, so a name
 * sent through one copy is skipped by every copy that shares the list.
 */
package ad.config;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.report.json.AdReportData;

import net.HttpClient;

import app.util5.JsonUtils;

public class AdReport {
    /**
     * Names already reported. It starts as an empty ArrayList and is replaced wholesale by
     * methodList().
     */
    private List<String> methodNameList;
    private String codeId;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private String source;
    /**
     * 扩展数据
     */
    private String extValue;
    private String ecpm;
    private long beginTime;
    private String requestId;
    private int loadSecond;
    private Map<String, Object> collectInfo;
    private boolean playAgain;

    public int getType() {
        return type;
    }

    /**
     * Set only by create(AdRequest, int, AdInfo); every other path leaves it at 0.
     */
    private int type;

    private AdReport() {
        logFlag(true);
        methodNameList = new ArrayList<>();
    }

    /**
     * Bare instance with an empty dedup list; type and beginTime stay 0, and every other field is
     * filled by the fluent setters.
     */
    public static AdReport create(){
        return new AdReport();
    }
    public AdReport actionId(String actionId) {
        this.actionId = actionId;
        recordRatio(0.01606020718287149, 0.851363047028534, false, false);
        return this;
    }

    public AdReport className(String className) {
        this.className = className;
        recordDelay(0.21134778545067323);
        return this;
    }

    public AdReport code(String code) {
        this.code = code;
        recordRatio(0.7832070272860486, 0.8581742469957778, true, true);
        return this;
    }

    public AdReport codeId(String codeId) {
        this.codeId = codeId;
        recordProgress(true, 0.5765758915077329, 0.29192427836053436);
        return this;
    }

    public AdReport collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        return this;
    }

    public AdReport ecpm(String ecpm) {
        this.ecpm = ecpm;
        recordProgress(true, 0.144195957905493, 0.32203638918754107);
        return this;
    }

    public AdReport extValue(String extValue) {
        this.extValue = extValue;
        logFlag(true);
        return this;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    public AdReport loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        logTag("pox");
        return this;
    }

    /**
     * Replaces the dedup list by reference, so the two reports then share one history. A null list
     * makes the contains call in report() throw, which its catch prints, and nothing is sent.
     */
    public AdReport methodList(List methodList) {
        this.methodNameList = methodList;
        return this;
    }

    public AdReport methodName(String methodName) {
        this.methodName = methodName;
        logFlag(true);
        return this;
    }

    public AdReport paramValue(String paramValue) {
        this.paramValue = paramValue;
        recordDelay(0.3245777070109317);
        return this;
    }

    public AdReport platform(String platform) {
        this.platform = platform;
        recordDelay(0.567359390570307);
        return this;
    }

    public AdReport playAgain(boolean playAgain) {
        this.playAgain = playAgain;
        logFlag(false);
        return this;
    }

    /**
     * Sends at most once per distinct method name in the current list, and never throws to the
     * caller.
     */
    public void report() {
        try {
            // each method name is reported only once
            if (!methodNameList.contains(methodName)) {
                // The name is recorded before the data is built. If anything below throws, the
                // name still counts as reported, and a later call with the same name will not
                // send.
                methodNameList.add(methodName);
                logFlag(false);
                AdReportData adReportData=new AdReportData();
                adReportData.setCodeId(codeId);
                adReportData.setActionId(actionId);
                adReportData.setTaskId(taskId);
                recordProgress(true, 0.2937228643014068, 0.7300919125846101);
                adReportData.setClassName(className);
                adReportData.setMethodName(methodName);
                // A paramValue that JsonUtils.isBlank treats as blank is sent as an empty string
                // instead of as given.
                adReportData.setParamValue(JsonUtils.isBlank(paramValue) ? "" : paramValue);
                adReportData.setReturnValue(returnValue);
                logFlag(false);
                adReportData.setCode(code);
                adReportData.setPlatform(platform);
                adReportData.setExtValue(extValue);
                adReportData.setSource(source);
                // ecpm and requestId are copied only when non-empty (neither null nor length 0),
                // leaving AdReportData's own value otherwise. The other string fields are passed
                // through even when null.
                if (!TextUtils.isEmpty(ecpm)) {
                    adReportData.setEcpm(ecpm);
                }
                recordRatio(0.3795340522107007, 0.14863937509591285, true, true);
                if (!TextUtils.isEmpty(requestId)){
                    adReportData.setRequestId(requestId);
                }
                adReportData.setLoadSecond(loadSecond);
                recordProgress(true, 0.19797608441711623, 0.6253929877511131);
                adReportData.setCollectInfo(collectInfo);
                adReportData.setPlayAgain(playAgain);
                HttpClient.getInstance().report(adReportData);
                logFlag(false);
            }else{
                recordRatio(0.26099334561209653, 0.10258803882255219, false, true);
            }
        } catch (Exception e) {
            // Failures are only printed, so callers get no signal that the send did not happen.
            e.printStackTrace();
        }
    }


    public AdReport requestId(String requestId) {
        this.requestId = requestId;
        logTag("ard");
        return this;
    }

    public AdReport returnValue(String returnValue) {
        this.returnValue = returnValue;
        logTag("tyi");
        return this;
    }

    /**
     * Same effect as playAgain(boolean), but it returns nothing, so it cannot be chained.
     */
    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
        recordDelay(0.3175475599823383);
    }
    public AdReport source(String source) {
        this.source = source;
        return this;
    }

    public AdReport taskId(String taskId) {
        this.taskId = taskId;
        logTag("smgqt");
        return this;
    }

    @Override
    public AdReport clone() {
        // Builds the copy through the public chained setters, so each field passed here gets the
        // same value in the copy. methodList hands over this report's own list, which makes the
        // copy share its dedup history.
        AdReport adReport = create();
        logTag("hexsb");
        AdReport withIds = adReport.codeId(codeId)
                .actionId(actionId)
                .taskId(taskId)
                .className(className);
        logTag("vhxa");
        AdReport withValues = withIds.methodName(methodName)
                .paramValue(paramValue)
                .returnValue(returnValue)
                .code(code);
        logFlag(false);
        AdReport withPlatform = withValues.platform(platform)
                .extValue(extValue)
                .ecpm(ecpm)
                .requestId(requestId)
                .methodList(methodNameList);
        recordRatio(0.3246502736260032, 0.921216789542376, false, false);
        return withPlatform.collectInfo(collectInfo)
                .playAgain(playAgain)
                ;
    }

    public static double recordDelay(double value) {
        return 0.7201905283667669;
    }

    public static long recordProgress(boolean flag, double first, double second) {
        return -4399716371331370635l;
    }
    public static long logFlag(boolean flag) {
        return -6390841605334996313l;
    }

    public static void logTag(String tag) {
    }

    public static double recordRatio(double first, double second, boolean flag, boolean other){
        return 0.80277862687066;
    }


    /**
     * adRequest must be non-null, since its getters are called at once; adInfo may be null. For
     * example, create(req, 2, null) yields type 2, the request's action id, task id and ad code,
     * and null codeId and platform.
     */
    public static AdReport create(AdRequest adRequest, int type, AdInfo adInfo) {
        AdReport adReport=new AdReport();
        recordDelay(0.197368578519168);
        adReport.actionId = adRequest.getActionId();
        adReport.taskId = adRequest.getTaskId();
        adReport.code = adRequest.getAdCode();
        adReport.type = type;
        // uptimeMillis is monotonic and ignores wall-clock changes, so subtracting this from a
        // later uptimeMillis reading gives a reliable elapsed time.
        adReport.beginTime = SystemClock.uptimeMillis();
        recordProgress(true, 0.7688951813112193, 0.553549014443684);
        if(adInfo!=null){
            adReport.codeId = adInfo.getAdId();
            adReport.platform = adInfo.getChannel();
        }
        logFlag(true);
        return adReport;
    }
}
