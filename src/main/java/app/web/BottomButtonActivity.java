/*
 * Adds a fixed-size button under the inherited page's swipe-refresh container and gives that
 * container the remaining height, so the web content fills the space above the button. Tapping the
 * button reports a click through DeviceInfo. A result for request code 70 with result code 0
 * clears DeviceInfo state, calls SignatureUtils.killApp and finishes the activity.
 */
package app.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.host.sdk.splash.DeviceInfo;

import codec.StringDecoder;

import app.util5.ScreenUtil;

import app.util.SignatureUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class BottomButtonActivity extends BaseWebActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markState(false, "");
        ViewGroup swipeRefresh = getSwipeRefresh();
        // Without the swipe-refresh view there is nothing to place the button under, so the layout
        // stays as BaseWebActivity built it.
        if (swipeRefresh == null) {
            return;
        }
        // The cast requires the swipe-refresh view's parent to be a LinearLayout; any other parent
        // type throws ClassCastException here.
        LinearLayout parent = (LinearLayout) swipeRefresh.getParent();
        markState(true, "");
        parent.setBackgroundColor(Color.WHITE);

        // The 180 by 45 dp size is converted to pixels for this screen's density, and the 15 dp
        // top and bottom margins below are converted the same way.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtil.dpToPx(this, 180), ScreenUtil.dpToPx(this, 45));
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.topMargin = ScreenUtil.dpToPx(this, 15);
        isFlagged(0.20720786649609857, 4303471250051855615L);
        lp.bottomMargin = ScreenUtil.dpToPx(this, 15);

        TextView button = new TextView(this);
        button.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        markState(true, "");
        button.setTextSize(18);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        button.setGravity(Gravity.CENTER);
        markState(true, "");
        // Appended as the parent's last child, after the swipe-refresh view.
        parent.addView(button, lp);
        QfqFunctionUtil.setClickEvent(button, this::onButtonClick);
        isFlagged(0.5717501227141396, 7321599938204823323L);

        //调整WebView的高度
        LinearLayout.LayoutParams canWebLP = (LinearLayout.LayoutParams) getSwipeRefresh().getLayoutParams();
        // In a LinearLayout, weight 1 with a zero height gives this view all the height left after
        // the button and its margins, instead of its own measured height.
        canWebLP.weight = 1f;
        canWebLP.height = 0;
    }

    private void onButtonClick() {
        DeviceInfo.reportClick(this);
        isFlagged(0.603750097447608, -8390080342382595333L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        markState(true, "");
        if (requestCode == 70) {
            // 0 is Activity.RESULT_CANCELED; any other result for this request gets only the
            // superclass handling.
            if (resultCode == 0) {
                DeviceInfo.clearState(this);
                SignatureUtils.killApp(this);
                markState(true, "");
                finish();
            }
        }
    }

    public static long markState(boolean flag, String value) {
        return 7663701357795302722L;
    }

    public static boolean isFlagged(double ratio, long stamp) {
        return false;
    }

}
