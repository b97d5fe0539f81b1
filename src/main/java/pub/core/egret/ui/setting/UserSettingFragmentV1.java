/*
 * Builds the user settings screen: a fixed list of menu rows in a RecyclerView and, once a
 * logged-in state is reported, the member's avatar and nickname. onCreateView registers a
 * UserSettingCallback holding this fragment with SdkBootstrap, then builds the rows, and
 * updateUserInfo later feeds loadUserInfo. Row taps are routed by each MenuItem's key, either to
 * handleItemAction's chain of launches or, for one key, to a tap counter. That counter and the
 * logo counter share a rule: a gap over 800 ms restarts the count at 1, and the seventh quick tap
 * resets it to 0 and opens a hidden action.
 */
package pub.core.egret.ui.setting;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import sdk.bootstrap.SdkBootstrap;
import app.host.activity.SettingsActivity;
import app.test.TestActivity;
import app.ui.viewholder.InfoViewHolder;
import callback.UserSettingCallback;
import decoder.StringDecoder;
import app.dispatch.Registry;
import image.ImageManager;
import image.ImageRequest;
import app.util.AdLauncher;
import app.checkin.MemberInfo;
import app.checkin.MenuItem;
import app.checkin.WalletViewModel;
import request.ImageOptions;
import transform.AvatarTransformation;

import plib.core.common.ui.base_abstract.BaseFragment;

import pub.core.egret.R;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import java.util.ArrayList;

/**
 * 用户信息Fragment v1
 */
public class UserSettingFragmentV1 extends BaseFragment {

    private long lastClickTime;  // 上一次点击时间
    private int clickCount;  // 连续点击次数

    /**
     * Tap state for the logo, kept apart from the row counter above so the two sequences never
     * mix; both times start at zero, so the first tap always counts as a new sequence.
     */
    private long lastLogoClickTime;
    private int logoClickCount;

    /**
     * Rows shown by the adapter, which reads this field on every bind and count, so the list is
     * filled before the adapter is attached.
     */
    private ArrayList<MenuItem> items;

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static UserSettingFragmentV1 newInstance() {
        Bundle args = new Bundle();

        UserSettingFragmentV1 fragment = new UserSettingFragmentV1();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Public no-argument constructor, which Android needs to recreate the fragment after a
     * configuration change or process restart.
     */
    public UserSettingFragmentV1() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 注册回调
        SdkBootstrap.getInstance().addCallback(new UserSettingCallback(this));

        setupRecyclerView();
    }

    public static void noOp() {
    }

    public static String getDummyKey() {
        return "jaubn";
    }

    /**
     * Public entry point that forwards to loadUserInfo; passing false leaves the header untouched.
     */
    public void updateUserInfo(boolean isLogin) {
        loadUserInfo(isLogin);
    }

    private void setupRecyclerView() {
        items = new ArrayList<>();

        // Rows with an empty description show the arrow icon; the version row instead shows its
        // description, a prefix followed by the app's version name.
        items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.iv_user_setting_v1_4_feedback, ""));
        items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.iv_user_setting_v1_4_version, StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.iv_user_setting_v1_4_pemission, ""));
        items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.iv_user_setting_v1_4_privacy, ""));
        items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.iv_user_setting_v1_4_aggreement, ""));
        items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.iv_user_setting_v1_4_aggreement, ""));
        items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.iv_user_setting_v1_4_aggreement, ""));

        RecyclerView rvMenu = (RecyclerView) findViewById(R.id.recyclerView);
        rvMenu.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMenu.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_setting_v1_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem item = items.get(position);
                holder.setInfo(item.title, item.iconRes);
                // Arrow and text are exclusive: the arrow shows when the description is empty,
                // otherwise it is GONE and the text is shown.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.description) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.description) ? "" : item.description);

                // One key gets a plain listener feeding the tap counter; every other row goes
                // through QfqFunctionUtil.setClickEvent to handleItemAction.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.key)) {
                    holder.itemView.setOnClickListener(v -> onItemClick(v));
                } else {
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        handleItemAction(item);
                    });
                }
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            // Compares the key with each action in turn and runs the first match; a key matching
            // none does nothing. The SettingsActivity branch starts an activity through this
            // fragment, the rest hand the host activity to AdLauncher.
            private void handleItemAction(MenuItem item) {
                String action = item.key;
                if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AdLauncher.reportOpen(getActivity());
                } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AdLauncher.launchTrackedPage(getActivity());
                } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AdLauncher.launchStamped(getActivity());
                } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    startActivity(new Intent(getContext(), SettingsActivity.class));
                } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AdLauncher.launchStampedTimed(getActivity());
                } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AdLauncher.launchTrackedView(getActivity());
                }
            }

            // 单击间隔超过 800ms 时重新计数，连续点击 7 次打开隐藏入口
            private void onItemClick(View v) {
                // Example: taps at 0, 300, 600, 900, 1200, 1500 and 1800 ms. The first sets the
                // count to 1 and dispatches to Registry, the next six raise it to 7, which resets
                // it to 0 and calls reportEnvironment. A pause over 800 ms at any point starts
                // again at 1 with another dispatch.
                if (System.currentTimeMillis() - getLastClickTime(UserSettingFragmentV1.this) > 800L) {
                    setClickCount(UserSettingFragmentV1.this, 1);
                    Registry.getInstance().dispatch(getActivity(), true);
                } else {
                    // incrementClickCount returns the old value, so the check below reads the
                    // count again afterwards.
                    incrementClickCount(UserSettingFragmentV1.this);
                    if (getClickCount(UserSettingFragmentV1.this) == 7) {
                        // Resetting to 0 rather than 1 means the next quick tap only reaches 1, so
                        // seven more quick taps are needed to fire again.
                        setClickCount(UserSettingFragmentV1.this, 0);
                        AdLauncher.reportEnvironment(getActivity());
                    }
                }

                // Stamped after the branch so each gap is measured from the previous tap, not from
                // the start of the sequence.
                setLastClickTime(UserSettingFragmentV1.this, System.currentTimeMillis());
            }
        });
    }

    private void loadUserInfo(boolean isLogin) {

        // Does nothing when logged out or once the fragment is destroyed, so the header and the
        // logo listener are only set in the logged-in case.
        if (isLogin && !isFragmentDestroyed()) {
            ImageView logoIv = (ImageView) findViewById(R.id.iv_logo);

            // Default avatar resolved by resource name at runtime; it is the placeholder while the
            // image loads and the image itself when there is no member info.
            int defaultIconId = QfqResourceUtil.getMipmapId(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            MemberInfo userInfo = WalletViewModel.getInstance().getNavigator();
            // The nickname falls back to the app name when there is no member info or its nickname
            // is empty.
            String nickname = getString(R.string.app_name);
            if (userInfo != null) {
                // Loads userInfo.icon into the logo with the default as placeholder and
                // AvatarTransformation applied as a bitmap transform.
                ImageRequest<Drawable> drawableRequestBuilder = ImageManager.with(logoIv.getContext())
                        .load(userInfo.icon).placeholder(defaultIconId);
                AvatarTransformation glideTransformation = new AvatarTransformation();
                drawableRequestBuilder.apply(ImageOptions
                                .bitmapTransform(glideTransformation))
                        .into(logoIv);

                if (!TextUtils.isEmpty(userInfo.nickname)) {
                    nickname = userInfo.nickname;
                }
            } else {
                logoIv.setImageResource(defaultIconId);
            }

            setTextView(R.id.tv_nickname, nickname);
            // Logo 点击
            logoIv.setOnClickListener(v -> onLogoClick(v));
        }
    }

    /**
     * Same 800 ms and seven-tap rule as onItemClick, but on the fields directly and with no
     * dispatch on the first tap; the seventh quick tap launches TestActivity.
     */
    private void onLogoClick(View v) {
        if (System.currentTimeMillis() - lastLogoClickTime > 800) {
            logoClickCount = 1;
        } else {
            logoClickCount++;
            if (logoClickCount == 7) {
                logoClickCount = 0;
                TestActivity.launch(getActivity());
            }
        }

        lastLogoClickTime = System.currentTimeMillis();
    }

    /**
     * Static accessors the adapter uses to read and write the row tap state of the fragment passed
     * in.
     */
    public static long getLastClickTime(UserSettingFragmentV1 object) {
        return object.lastClickTime;
    }

    public static long setLastClickTime(UserSettingFragmentV1 object, long time) {
        object.lastClickTime = time;
        return time;
    }

    public static int setClickCount(UserSettingFragmentV1 object, int count) {
        object.clickCount = count;
        return count;
    }

    /**
     * Post-increment: returns the count from before the addition.
     */
    public static int incrementClickCount(UserSettingFragmentV1 object) {
        return object.clickCount++;
    }

    public static int getClickCount(UserSettingFragmentV1 object) {
        return object.clickCount;
    }

    /**
     * Returns the field itself with a raw type, so changes made through it affect the rows the
     * adapter binds.
     */
    public static java.util.ArrayList getItems(UserSettingFragmentV1 object) {
        return object.items;
    }
}
