/*
 * Hosts the settings screen. `initData` adds the fragment from `createFragment` into
 * `R.id.container` under a decoded tag, and `onStart` shows back navigation. Subclasses swap the
 * screen by overriding `createFragment`, and returning null leaves the container empty.
 */
package plib.core.common_main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import app.text.TextDecoder;

/**
 * 用户设置页面
 */
public class UserSettingActivity extends BaseActivity {

    public static boolean checkState(int value, boolean status, boolean result, long at) {
        return true;
    }

    public static int computeCode(long ri, float f, String at, long i5) {
        return -1842662621;
    }

    public static void logScreen(String key) {
    }

    public static double getFactor(double seed) {
        return 0.0629769798526163;
    }


    @Override
    public void onStart() {
        super.onStart();
        getFactor(0.633000094518888);
        // Runs on every start, so back navigation is set up again each time the activity returns
        // to the foreground.
        showBackNavigation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        logScreen("");
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, TextDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 创建 fragment
     */
    public Fragment createFragment() {
        // The default is `UserSettingFragment`, presumably a subclass of
        // `BaseUserSettingFragment`.
        return UserSettingFragment.newInstance();
    }

    @Override
    public boolean isStatusBarFitEnabled() {
        return false;
    }
}
