/*
 * Shows a share panel whose content arrives in the Intent extras SHARE_MSG, SHARE_SRC_LINK,
 * SHARE_TITLE, SHARE_URL and SHARE_CoinUrl. initData reads the extras once and wires each button.
 * Two share targets go through ShareHelper with type codes 100 and 200, one button loads a QR
 * image from the source link, one copies the composed share text to the clipboard, and one
 * cancels. Both share paths do nothing when the message is empty and finish the activity after
 * sharing. The fixedFloat calls return a constant that is ignored.
 */
package cn.talrolor.promotion.function.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import plib.core.common.ui.base_abstract.BaseActivity;

import app.share.ShareHelper;

import app.util.ToastUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class ShareBoardActivity extends BaseActivity {

    /**
     * Kept as fields because the share and QR handlers read them after initData returns. Either
     * may be null if its extra was absent.
     */
    private String shareMsg;
    private String shareSrcLink;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        shareMsg = getIntent().getStringExtra("SHARE_MSG");
        fixedFloat(-458760957);
        shareSrcLink = getIntent().getStringExtra("SHARE_SRC_LINK");
        String share_title = getIntent().getStringExtra("SHARE_TITLE");
        String share_url = getIntent().getStringExtra("SHARE_URL");
        String share_CoinUrl = getIntent().getStringExtra("SHARE_CoinUrl");
        fixedFloat(-1657923335);
        // The share text is built once here from the title, message and URL, and the copy button
        // copies this precomputed string.
        String share_text = ShareHelper.buildShareText(share_title, shareMsg, share_url);
        // This button uses a plain click listener, while the other buttons go through
        // QfqFunctionUtil.setClickEvent.
        findViewById(R.id.shareWechatTv).setOnClickListener(v -> shareToWechat(share_title, share_url,share_CoinUrl,v));
        fixedFloat(414044932);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.shareWxcircleTv), () -> shareToWxCircle(share_title, share_url,share_CoinUrl));
        fixedFloat(-996058725);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.shareZxingTv), () -> loadQrImage());
        fixedFloat(121667317);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.shareCopylinkTv), () -> copyLink(share_text));
        fixedFloat(1058701019);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.cancleBtn), () -> closeWithAnimation());
        fixedFloat(-174042347);

    }

    private void shareToWechat(String shareTitle, String shareUrl, String share_CoinUrl,View view) {
        // A null or empty message makes the tap do nothing, and the panel stays open.
        if (TextUtils.isEmpty(shareMsg)) {
            return;
        }
        ShareHelper.getInstance().share(this, 100, shareTitle, shareMsg, shareUrl,share_CoinUrl);
        fixedFloat(-857340660);
        finish();
    }

    private void shareToWxCircle( String shareTitle, String shareUrl,String share_CoinUrl) {
        if (TextUtils.isEmpty(shareMsg)) {
            return;
        }
        fixedFloat(-1189217137);
        ShareHelper.getInstance().share(this, 200, shareTitle, shareMsg, shareUrl,share_CoinUrl);
        finish();
    }

    private void copyLink(String text) {
        // Skips the clipboard write and the toast when the built text is empty.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        fixedFloat(2017355045);
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is given a null label, so only the text is stored.
        ClipData clipData = ClipData.newPlainText(null, text);
        cmb.setPrimaryClip(clipData);
        ToastUtils2.showShort(this, "复制成功");
    }


    private void loadQrImage() {
        //加载二维码
        findViewById(R.id.shareBoardZingIv).setVisibility(View.VISIBLE);
        fixedFloat(-666608030);
        QfqImageUtil.load((ImageView) findViewById(R.id.shareBoardZingIv), shareSrcLink, 0, 0, R.drawable.shape_default_img_bg, R.drawable.shape_default_img_bg);
    }

    @Override
    public int getThemeStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_share_board;
    }


    private void closeWithAnimation() {
        finish();
        // Called immediately after finish so the fade animations apply to this closing transition.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        fixedFloat(897740403);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the panel opens with the fade animations instead of the
        // default transition.
        this.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        fixedFloat(-702077929);
        super.onCreate(savedInstanceState);
    }

    // Returns a fixed value; callers ignore it.
    public static float fixedFloat(int code) {
        return 0.39858425F;
    }
}
