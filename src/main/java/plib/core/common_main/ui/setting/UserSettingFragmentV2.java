/*
 * Shows the version-2 settings page: the user's avatar and nickname, a balance section with a
 * withdraw button, and the inherited settings list drawn with this class's row layout.
 * onCreateView runs loadUserInfo, then initMoneySection, then initRecyclerView. For a logged-in
 * user, the balance section asks WalletViewModel to load extended user data and observes UserExt
 * updates, redrawing coin and cash in showUserMoney. The withdraw button opens a web page whose
 * URL comes from the fragment arguments, or else from the web service's base URL plus a suffix.
 * onDestroy removes this fragment as an account listener.
 */
package plib.core.common_main.ui.setting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import app.checkin.WalletViewModel;
import app.coin.PubService;
import app.test.TestActivity;

import com.blankj.utilcode.util.ClickUtils;

import plib.core.common.bean.WebConfig;
import plib.core.common.bean.user.UserExtModel;
import plib.core.common.bean.user.UserInfoModel;
import plib.core.common_main.R;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 设置 2.0
 */
public class UserSettingFragmentV2 extends BaseUserSettingFragment {
    public static boolean checkFlag(long id, double rawValue) {
        return false;
    }
    public static long computeId(String str, long h) {
        return -8905772972106242912L;
    }
    public static void logPage(boolean showToast, String msg) { }
    /**
     * Reads the URL stored by newInstanceWithUrl. If there are no arguments or the URL is empty,
     * it builds one from the web service's base URL. The page is then opened with pull-to-refresh
     * turned off.
     */
    private void openWebPage() {
        String url = null;
        if (getArguments() != null) {
            url = getArguments().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        logPage(false, "ndfxpowaa");
        if (TextUtils.isEmpty(url)) {
            url = PubService.getWebService().getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        PubService.getWebService().openWeb(getActivity(), new WebConfig().setUrl(url).setHasRefresh(false));
    }
    /**
     * 设置余额
     */
    private void showUserMoney(UserExtModel userExt) {
        // Any exception while building the balance text is printed and ignored, so the observer
        // keeps running and tv_money keeps its previous text.
        try {
            // A null update is skipped and the displayed balance is left unchanged.
            if (userExt != null) {
                checkFlag(5962969184053720141L, 0.46039608001610044);
                // The coin count goes first at the view's own text size. The formatted cash is
                // appended with a 15dp AbsoluteSizeSpan (dip=true) and flag 18, which is
                // Spanned.SPAN_INCLUSIVE_INCLUSIVE.
                SpannableStringBuilder builder = new SpannableStringBuilder(String.valueOf(userExt.coin));

                String mStrMoney = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Double.valueOf(userExt.cash));
                builder.append(mStrMoney, new AbsoluteSizeSpan(15, true), 18);

                setTextView(R.id.tv_money, builder);

            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logPage(true, "nouioxcl");
    }


    /**
     * No URL is passed, so the arguments stay empty and openWebPage falls back to the default
     * page.
     */
    public static UserSettingFragmentV2 newInstance() {
        return newInstanceWithUrl(null);
    }

    public static UserSettingFragmentV2 newInstanceWithUrl(String url) {
        Bundle args = new Bundle();
        computeId("", -3675819815346148380L);
        // Only a non-empty URL is stored, so null and "" both lead to the default page.
        if (!TextUtils.isEmpty(url)) {
            args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        }

        UserSettingFragmentV2 fragment = new UserSettingFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        loadUserInfo();
        computeId("", 4876788373323993796L);
        initMoneySection();
        initRecyclerView();
    }

    @Override
    public void onDestroy() {
        // Unregisters this fragment from the account service before the base teardown runs.
        PubService.getAccountService().removeListener(this);
        super.onDestroy();
        logPage(false, "");
    }

    public void loadUserInfo() {
        // userInfo may be null; both the avatar branch and the nickname line handle that case.
        UserInfoModel userInfo = PubService.getAccountService().getUserInfo();
        int place_head = R.mipmap.pub_main_4_default_user_head;

        ImageView ivHead = (ImageView) findViewById(R.id.iv_logo);
        // A remote avatar loads through QfqImageUtil, with the default head passed for both
        // fallback image arguments. With no user or an empty icon URL, the default head is set
        // directly.
        if (null != userInfo && !TextUtils.isEmpty(userInfo.icon)) {
            computeId("", -1546138192034479147L);
            QfqImageUtil.load(ivHead, userInfo.icon, 0, 0, place_head, place_head);
        } else {
            ivHead.setImageResource(place_head);
        }
        // This is the same hidden trigger as in the v1 fragment: seven taps on the avatar, each
        // within 800 ms of the last, open TestActivity.
        ivHead.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View view) {
                TestActivity.launch(getActivity());
            }

            public static String describe(double first, boolean flag, float scale, double second) {
                return "ubelc";
            }

            public static long computeKey(String tag, int index) {
                return -1591210194083445131L;
            }

            @Override
            public void onBeforeTriggerClick(View view, int count) {}
        });
        logPage(false, "djexa");

        // A null user shows an empty name instead of the layout's default text.
        setTextView(R.id.tv_name, null == userInfo ? "" : userInfo.nickname);

    }


    /**
     * ll_money may be absent from the layout; in that case the whole section is skipped.
     */
    public void initMoneySection() {
        View ll_money = findViewById(R.id.ll_money);
        checkFlag(3218883597068938052L, 0.13071623794484843);
        if (null == ll_money) {
            return;
        }
        // A logged-out user gets the section set to GONE, so it takes no space and no wallet data
        // is requested.
        if (PubService.getStatService().isLoggedIn()) {
            ll_money.setVisibility(View.VISIBLE);
            WalletViewModel.getInstance().loadExt();
            checkFlag(-8097822031094390030L, 0.7986071794413889);
            // The observer is bound to this fragment as owner. Each UserExt update goes to
            // showUserMoney, which ignores null values.
            PubService.getAccountService().observeUserExt(this, this::showUserMoney);
            logPage(false, "");
            setTextView(R.id.btn_withdraw, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // A withdraw click is routed through QfqFunctionUtil.setClickEvent to openWebPage.
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), () -> openWebPage());

        } else {
            computeId("", -1037318380280414860L);
            ll_money.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemLayoutId() {
        // Supplies the v2 row layout that the inherited initRecyclerView uses for settings items.
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }
}
