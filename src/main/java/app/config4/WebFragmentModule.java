/*
 * Shows a configured url as a navigation tab. createFragment gives a CommonWebFragment the url and
 * the config's ext map as JSON. onModuleSelected, when the config's action is 1, opens the url
 * from the Activity instead. init changes a preloading value of -1 to 1 before the module is used.
 */
package app.config4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.web.CommonWebFragment;

import codec.StringDecoder;

import app.util.ActivityStarter;
import app.util.AdLauncher;

import java.util.Map;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // Without a url no fragment is produced, and the caller receives null.
        String url = config.getUrl();
        if(TextUtils.isEmpty(url)){
            return null;
        }

        CommonWebFragment fragment = new CommonWebFragment();
        fragment.setArguments(buildArguments(url));
        return fragment;
    }

    /**
     * The dark-theme flag is added only when ext already has entries and lacks that decoded key.
     * It is put into the map returned by getExt, which is read again below for the JSON.
     */
    public Bundle buildArguments(String url){
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        Map<String, Object> extData = config.getExt();

        if(extData != null && extData.size() > 0 && !extData.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            extData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.isDarkTheme());
        }

        // The ext entry is omitted when serialisation yields empty text.
        String ext = QfqStringUtil.toJson(config.getExt());
        if(!TextUtils.isEmpty(ext)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), ext);
        }

        return bundle;
    }

    /**
     * Returning null makes selection open the url through AdLauncher. An override returning an
     * Activity class gets an explicit Intent carrying the url and ext instead.
     */
    public Class getActivityClass(){
        return null;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        // Only the value -1 is rewritten, so an explicit setting from the config is kept.
        if(config.getSupportPreloading() == -1){
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean isInPostState, boolean isJumpModule) {
        super.onModuleSelected(context, isInPostState, isJumpModule);
        // Only action 1 with an Activity context navigates; every other case runs only the base
        // behaviour.
        if(config.getAction() == 1 && context instanceof Activity){
            String extra = QfqStringUtil.toJson(config.getExt());

            Class<? extends Activity> cls = getActivityClass();
            if(cls == null){
                AdLauncher.openUrl((Activity) context, 0, config.getUrl(), extra);
            }else{
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getUrl());
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);

                Intent intent = new Intent(context, cls);
                intent.putExtras(bundle);
                ActivityStarter.startActivity(context, intent);
            }
        }
    }

    /**
     * These stubs return fixed values regardless of their arguments.
     */
    public static double stubDouble(long value, long otherValue) {
        return 0.9126839766742468;
    }

    public static int stubInt(boolean flag, String text, float ratio) {
        return 1348484698;
    }

    public static String stubString(float ratio) {
        return "";
    }
}
