/*
 * Gives SettingItem a second class name, passing the request, slot info and activity unchanged to
 * its constructor and adding no behaviour.
 */
package app.ads4;

import android.app.Activity;

import ad.config.AdInfo;
import ad.config.AdRequest;

/**
 * 穿山甲开屏（广告类型 1）：工厂与开屏加载器用的名字，实现即 {@link SettingItem}。
 */
public class CsjSplashAdapter extends SettingItem {

    public CsjSplashAdapter(AdRequest config, AdInfo slotInfo, Activity activity) {
        super(config, slotInfo, activity);
    }
}
