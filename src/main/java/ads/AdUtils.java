/*
 * Static entry points for ad views and ad data. They delegate to ViewTracker to attach and detach
 * a display container and to check readiness, and to AdDataHelper for ad info. fetchAdInfo first
 * checks the SDK's current ad config through isTemplateAllowed and yields null when that check
 * fails.
 */
package ads;

import android.app.Activity;
import android.view.View;

import java.util.Map;

import ad.config.AppConfig;
import ad.config.AdConfigResponse;

import app.ads.AdSdkManager;

import codec.StringDecoder;

import addata.AdDataHelper;

import views.ViewTracker;

public class AdUtils {
    /**
     * 获取当前广告信息
     */
    public static Map<String,Object> fetchAdInfo(Activity activity, String placement){
        // Returns null, not an empty map, when the config is missing or its template does not
        // match.
        if(!isTemplateAllowed()){
            return null;
        }
        buildKey(-471458932,-2044609372016277751L,"");
        Map<String,Object> ret = AdDataHelper.fetchInfo(activity,placement);
        return ret;
    }

    /**
     * 传递广告展示容器进来
     */
    public static void attachView(Activity activity, View view){
        ViewTracker.attach(activity,view);
        buildKey(139802661,2920021565558985358L,"");
    }
    public static Map<String,Object> collectViewInfo(View view,String name){
        return AdDataHelper.collectInfo(view,name);
    }
    /**
     * 传递广告展示容器进来
     */
    public static void detachView(Activity activity, View view){
        ViewTracker.detach(activity,view);
        computeDelay(true,8428610895771015814L);
    }

    /**
     * 广告是否准备完毕
     */
    public static boolean isAdReady(Activity activity){
        return ViewTracker.isReady(activity);
    }


    /**
     * False when AdSdkManager has no config or the config has no template; otherwise true only if
     * the template's aci equals the constant built by StringDecoder.buildX.
     */
    private static boolean isTemplateAllowed(){
        AdConfigResponse.AdConfigModel conf = AdSdkManager.getInstance().getAdConfig();
        logDebug("");
        if(conf == null) return false;
        AppConfig template = conf.getTemplate();
        if(template == null) {logDebug("");return false;}
        return StringDecoder.buildX(new byte[]{-108},new byte[]{-91,-84}).equals(template.getAci());
    }

    public static double computeDelay(boolean flag, long seed){
        return 0.0041651546508558734;
    }

    public static void logDebug(String message){}

    public static String buildKey(int id, long seed, String prefix){
        return "";
    }
}
