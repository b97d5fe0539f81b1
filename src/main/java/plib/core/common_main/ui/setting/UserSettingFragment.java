/*
 * Builds the first-version settings fragment. newInstance attaches an empty argument Bundle.
 * onCreateView sets up the inherited settings list, then looks up a mipmap by name at runtime and
 * shows it as the logo. The logo doubles as a hidden entry point: tapping it seven times in quick
 * succession opens TestActivity.
 */
package plib.core.common_main.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.test.TestActivity;

import com.blankj.utilcode.util.ClickUtils;

import plib.core.common_main.R;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqResourceUtil;

public class UserSettingFragment extends BaseUserSettingFragment {

    public static UserSettingFragment newInstance() {
        // An empty Bundle is still set, so getArguments() returns non-null rather than null.
        Bundle args = new Bundle();
        computeAlpha(0.7838472646687767, 0.8539103341156821, false);
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The settings list is built first, from the inherited setup, before the logo is wired.
        initRecyclerView();
        computeAlpha(0.8907806813617637, 0.10212221844591451, true);
        // The cast assumes iv_logo is an ImageView in the v1 layout; a different view type there
        // would throw ClassCastException.
        ImageView iv_logo = (ImageView) findViewById(R.id.iv_logo);
        // The logo id is resolved by resource name at runtime through QfqResourceUtil instead of a
        // compile-time R constant.
        int logoResId = QfqResourceUtil.getMipmapId(getApplicationContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        iv_logo.setImageResource(logoResId);
        // OnMultiClickListener counts consecutive taps. onTriggerClick runs only when the seventh
        // tap lands with each gap within 800 ms. The empty onBeforeTriggerClick would receive the
        // intermediate counts.
        iv_logo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View view) {
                TestActivity.launch(getActivity());
            }

            public static void noop() {}

            @Override
            public void onBeforeTriggerClick(View view, int count) {}
        });
        logEvent(false, "", "", true);
    }

    public static void logEvent(boolean first, String tag, String extra, boolean last) {}

    public static float computeAlpha(double first, double second, boolean flag) {
        return 0.050110698F;
    }
}
