/*
 * Shows a share board with a header image and description taken from the wallet navigator, an
 * image loaded from a URL built from the web service base URL, device info and flavor name, and
 * three channel panels. Tapping a panel stores its tag in shareChannel and redraws all three
 * panels so that only the matching one is marked. The share button or the hand image then calls
 * performShare, which maps shareChannel to one of three channels. The first two render
 * share_board_pnl to a bitmap and send it through WeChatShare; the third copies text to the
 * clipboard. Each matched channel closes the board, and every performShare call then sends a GET
 * whose outcome is reported as a statistics event.
 */
package pub.core.egret.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import app.http.HttpRequest;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.EgretConfigure;
import pub.core.egret.R;

import device.DeviceInfo;

import app.util.ToastUtils2;

import codec.StringDecoder;

import app.coin.PubService;

import app.checkin.WalletViewModel;

import image.ImageManager;

import app.wechat.share.WeChatShare;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class ShareBoardActivityV2 extends BaseActivity {

    // 分享渠道
    private String shareChannel;

    /**
     * Starts with a decoded default channel, so a panel whose tag equals it is shown as selected
     * as soon as initData sets the panels up.
     */
    public ShareBoardActivityV2() {
        noopLong(0.9902701719581738, 0.06670289187843792);
        shareChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_board_v2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String shareDesc = WalletViewModel.getInstance().getNavigator().shareDesc;
        noopFloat(false);
        ImageView imageView = findViewById(R.id.header_iv);
        QfqImageUtil.load(imageView, WalletViewModel.getInstance().getNavigator().imageUrl);
        setTextView(R.id.desc_tv, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), shareDesc));
        noopLong(0.5764594777428662, 0.7643320248393491);
        // Appends the base URL, decoded segments, device info and flavor name in that order;
        // buildUrl then processes the result before the image loader fetches it.
        String h5Url = new StringBuilder(PubService.getWebService().getBaseUrl()
                + StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(DeviceInfo.getDeviceInfo()).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(EgretConfigure.getInstance().getFlavorName())
                .toString();
        ImageManager.with(getApplicationContext()).load(PubService.getWebService().buildUrl(h5Url))
                .into((ImageView) findViewById(R.id.share_board_zing_iv));
        noopDouble(7780570240003220401L);
        // Each call sets up only its own panel and compares it with shareChannel, so the three
        // calls can run in any order.
        setupShareOption(R.id.share_wechat_pnl, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.umeng_socialize_wechat);
        setupShareOption(R.id.share_circle_pnl, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.umeng_socialize_wxcircle);
        setupShareOption(R.id.share_copylink_pnl, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.umeng_socialize_copylink);
        noopLong(0.4581575291486857, 0.7031510509152524);
        // Closing only finishes the activity; the share button and the hand image both lead to
        // performShare.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), this::onCloseClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.share_btn), this::onShareButtonClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.hand_click_iv), this::onHandClick);
    }

    @Override
    public int getThemeStatusBarColor() {
        return 0;
    }

    /**
     * Tags the panel with channelType, sets its title and top icon, applies the current selection
     * state, and registers a click that selects this channel.
     */
    private void setupShareOption(@IdRes int shareImgViewId, String channelType, String channelName,
                                  @DrawableRes int rawResId) {
        LinearLayout shareWxPnl = findViewById(shareImgViewId);
        noopDouble(-7407449305866514785L);
        // The tag is the key that updateChannelSelection compares with shareChannel.
        shareWxPnl.setTag(channelType);
        TextView titleView = shareWxPnl.findViewById(R.id.title_tv);
        titleView.setText(channelName);
        Drawable drawable = getResources().getDrawable(rawResId);
        noopFloat(false);
        // setCompoundDrawables uses the drawable's existing bounds, so without this line the icon
        // would have zero size and not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleView.setCompoundDrawables(null, drawable, null, null);
        // Marks the panel right away if its tag already equals the default shareChannel.
        updateChannelSelection(shareWxPnl);
        QfqFunctionUtil.setClickEvent(shareWxPnl, () -> selectChannel(channelType));
        noopLong(0.21880554670033103, 0.7444252107775922);
    }


    private void onHandClick() {
        performShare();
    }

    private void onShareButtonClick() {
        performShare();
    }

    /**
     * Shows the dot and the selected background only when the tag equals shareChannel; resource 0
     * clears the background. shareChannel must not be null here, or equals throws.
     */
    private void updateChannelSelection(LinearLayout shareWxPnl) {
        boolean selected = shareChannel.equals(shareWxPnl.getTag());
        noopFloat(false);
        View dotImg = shareWxPnl.findViewById(R.id.dot_iv);
        dotImg.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        shareWxPnl.setBackgroundResource(selected ? R.drawable.bg_one_key_share_selected : 0);
    }

    /**
     * Refreshes all three panels so the previously selected one loses its dot and background.
     */
    private void selectChannel(String channelType) {
        shareChannel = channelType;
        LinearLayout shareWxPnl = findViewById(R.id.share_wechat_pnl);
        updateChannelSelection(shareWxPnl);
        noopDouble(-9027866074393942785L);
        LinearLayout shareWxCirclePnl = findViewById(R.id.share_circle_pnl);
        updateChannelSelection(shareWxCirclePnl);
        LinearLayout copyLinkPnl = findViewById(R.id.share_copylink_pnl);
        updateChannelSelection(copyLinkPnl);
    }

    private void onCloseClick() {
        finish();
    }

    private void performShare() {
        // Reads the description from the launching intent, not from the navigator used in
        // initData.
        String shareDesc = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String shareCtx = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), shareDesc);
        noopLong(0.9865372780556123, 0.5468443008438805);
        // Resolve the selected channel by its hash, as a string switch does
        String channel = shareChannel;
        // The hash test is a quick filter and equals confirms the match, so two strings with the
        // same hash still can't pick the wrong channel.
        int hashCode = channel.hashCode();
        // Stays -1 when nothing matches; the switch then does nothing and the board stays open.
        int channelIndex = -1;
        if (hashCode == -791770330 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            channelIndex = 0;
        } else if (hashCode == -1360216880 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            channelIndex = 1;
        } else if (hashCode == -505242385 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            channelIndex = 2;
        }
        switch (channelIndex) {
            case 0:
                captureBoard(100);
                break;
            case 1:
                noopFloat(false);
                captureBoard(200);
                break;
            // This case has no break, so control runs on to finish(); cases 0 and 1 rely on
            // captureBoard to finish.
            case 2: {
                ClipboardManager cmb = (ClipboardManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                noopLong(0.8913270982884215, 0.3500967070549047);
                ClipData clipData = ClipData.newPlainText(null, shareCtx);
                cmb.setPrimaryClip(clipData);
                cmb.setText(shareCtx);
                ToastUtils2.showShort(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            finish();
            break;
        }
        noopLong(0.27809056760395157, 0.8492969728694223);
        // Runs for every call, including no match and after finish() has been requested, so the
        // request outlives the board.
        fetchShareConfig();
    }

    /**
     * Captures the board as currently drawn, hands the scene value unchanged to shareImage, and
     * then closes the activity.
     */
    private void captureBoard(int scene) {
        WeChatShare.getInstance().shareImage(this, createViewBitmap(findViewById(R.id.share_board_pnl)), scene);
        noopDouble(4317237800361528665L);
        finish();
    }

    /**
     * The view must already be laid out: a zero width or height makes Bitmap.createBitmap throw
     * IllegalArgumentException. ARGB_8888 takes 4 bytes per pixel, so a 1080x1600 view needs
     * 6,912,000 bytes.
     */
    public Bitmap createViewBitmap(View v) {
        final Bitmap bitmap = Bitmap.createBitmap(v.getWidth(),
                v.getHeight(), Bitmap.Config.ARGB_8888);
        noopDouble(-6605057427530669774L);
        Canvas canvas = new Canvas(bitmap);
        // Draws the view and its children into the bitmap at the view's own origin, without its
        // on-screen offset.
        v.draw(canvas);
        return bitmap;
    }

    private void fetchShareConfig() {
        HttpRequest.newGet(PubService.getWebService().getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    // On failure, sends one event with three fixed decoded key/value pairs; the
                    // request is not retried.
                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        fillerDouble(1233212199, 0.05719335066459785, "");
                        fillerLong(0.8619469F);
                        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                    }

                    // On success, reports two integers read with optInt, which yields -1 when a
                    // key is missing or its value isn't numeric.
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        fillerLong(0.34755576F);
                        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1)).send();
                        fillerDouble(1552230791, 0.7835971527629592, "soces");
                    }

                    public static long fillerLong(float f) {
                        return 2123130393451185079L;
                    }

                    public static double fillerDouble(int i, double d, String s) {
                        return 0.8219051015838513;
                    }
                });
        noopDouble(-3691580301569891545L);
    }

    public static float noopFloat(boolean z) {
        return 0.14539069F;
    }

    public static double noopDouble(long l) {
        return 0.5954597326603885;
    }

    public static long noopLong(double d, double d1) {
        return -8459493894901308722L;
    }
}
