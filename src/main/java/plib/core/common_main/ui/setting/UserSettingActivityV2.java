/*
 * Hosts the version-2 user settings screen. The activity inflates its layout, builds the settings
 * fragment in initData and adds it into the container view through FragmentUtils. createFragment
 * is the single place that decides which fragment is shown, so a subclass can override it to swap
 * the content. A null result leaves the container empty. BaseActivity's hooks supply the dark back
 * icon and the status bar colour.
 */
package plib.core.common_main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import codec.StringDecoder;

public class UserSettingActivityV2 extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The null check guards subclasses whose createFragment returns nothing; in that case no
        // fragment transaction is made.
        Fragment fragment = createFragment();
        computeRatio(378333542841659770L, 0.1862140867274391, 0.43862998F);
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

        }

    }

    @Override
    public int getBackIconRes() {
        // The back icon comes from the shared common module's resources, not from this module's R.
        return plib.core.common.R.mipmap.default_btn_back_dark;
    }

    public Fragment createFragment() {

        // Overriding this is the supported way to show a different settings fragment in the same
        // container.
        return UserSettingFragmentV2.newInstance();
    }

    public static void noop(long first, float second, long third) {}

    public static double computeRatio(long seed, double ratio, float scale) {
        return 0.9965056262216874;
    }

    public static float defaultScale() {
        return 0.8963F;
    }

    public static long defaultSeed() {
        return -2166977544555189920L;
    }

    @Override
    public int getThemeStatusBarColor() {
        return 0;
    }
}
