/*
 * Hosts a task screen made of a banner ad, a popup ad, a menu list in a RecyclerView and a panel
 * of up to two server-supplied task entries. onCreateView inflates the subclass layout, resolves
 * the ad settings from saved state or arguments, binds the menu list, then calls the subclass
 * hook, shows ads and requests tasks, in that order. The menu list comes either from the subclass
 * cache or from the shared WalletViewModel LiveData. Banner and popup showings are throttled by
 * two boolean gates. One Handler re-opens each gate after a delay, and its pending callbacks are
 * dropped when the view is destroyed.
 */
package app.checkin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.reward.host.R;
import app.host.activity.SettingsActivity;
import app.host.activity.PermissionActivity;
import app.http.HttpRequest;
import reward.model.ActionItem;
import app.host.ads.AdManager2;
import app.ui.viewholder.InfoViewHolder;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AdLauncher;
import app.util.DeviceInfo;

import app.dispatch.Registry;

import link.LinkOpener;

import adsdk.AdCallbacks;

import text.StringDecoder;

import app.checkin.WalletViewModel;
import app.checkin.MenuItem;
import app.checkin.AppContextHolder;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 抽象任务Fragment基类
 * <p>
 * 封装广告加载、任务列表拉取、菜单项展示
 * 子类需实现 getContentLayoutId()、onInitData() 和 getCachedTasks()
 */
public abstract class AbstractTaskFragment extends QfqBaseFragment {

    /**
     * The same keys are used to read the fragment arguments and to write and read the saved
     * instance state, so both paths share one naming scheme.
     */
    public static final String KEY_REFRESH_INTERVAL = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String KEY_SHOW_DELAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_SLOT_ID = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_POPUP_AD_ID = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * The root inflated in onCreateView. findViewById in this class returns null until it is set.
     */
    private View contentView;
    /**
     * Runs the delayed gate resets for the banner and the popup. onDestroyView clears every
     * pending message.
     */
    private Handler handler = new Handler();
    /**
     * Banner gate. showAds clears it after showing a banner, and a delayed enableAd sets it again
     * after refreshInterval.
     */
    private boolean adCanShow = true;
    private String adSlotId;
    private String popupAdId;
    /**
     * Popup gate. It stays false for the fragment's life once showDelay is -1, because
     * suspendPopup then never schedules resumePopup.
     */
    private boolean popupAllowed = true;
    /**
     * Milliseconds between banner showings, at least 60000 when taken from arguments.
     */
    private int refreshInterval;
    /**
     * Milliseconds before the popup may show again, or -1 when the popup is disabled.
     */
    private int showDelay;

    /**
     * Created in initTaskList. onTaskListLoaded dereferences it, so LiveData delivery must not
     * come before initTaskList has run.
     */
    private RecyclerView.Adapter<InfoViewHolder> taskAdapter;

    // 菜单数据
    private List<MenuItem> taskList = new ArrayList<>();

    // 连续点击检测
    private long clickCount = 0;
    /**
     * Time in milliseconds of the previous tap on the multi-tap menu entry. Each gap is measured
     * from this tap, not from the first tap of the run.
     */
    private long lastClickTime = 0;

    /**
     * 子类提供布局资源ID
     */
    public abstract int getContentLayoutId();

    /**
     * 子类初始化数据
     */
    public abstract void onInitData();

    /**
     * 处理未知的菜单项类型
     *
     * @param type 菜单类型标识
     */
    public void onUnknownTaskType(String type) {
        // 子类可重写处理自定义类型
    }

    /**
     * 提供缓存的菜单数据（由子类实现）
     *
     * @return 缓存的菜单列表，没有则返回 null
     */
    public abstract ArrayList<MenuItem> getCachedTasks();

    /**
     * 绑定单个条目的额外信息显示（默认空实现，子类可选重写）
     */
    public void onBindItem(InfoViewHolder viewHolder, MenuItem item) {
        // 子类按需重写
    }

    /**
     * contentView must be assigned first, because every later step looks up views through it. The
     * configuration must be resolved before showAds, which uses adSlotId and refreshInterval.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        onCreateView(savedInstanceState);
        initTaskList();
        onInitData();
        showAds();
        loadTasks();
        return contentView;
    }

    /**
     * Builds an adapter over the taskList field, so replacing that field and calling
     * notifyDataSetChanged is enough to refresh the list.
     */
    private void initTaskList() {
        WalletViewModel viewModel = WalletViewModel.getInstance();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        taskAdapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                return taskList.size();
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder viewHolder, int i) {
                // The position and item read here are captured by the click listener below, so a
                // click reports the values from the last bind of this holder.
                MenuItem item = taskList.get(i);
                viewHolder.setInfoWithDesc(item.title, item.iconRes, item.tag);
                // The arrow icon and the description text are mutually exclusive: the icon shows
                // only when the description is empty, and the text is blank in that case.
                viewHolder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.description) ? View.VISIBLE : View.GONE);
                viewHolder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.description) ? "" : item.description);

                viewHolder.itemView.setOnClickListener(v -> handleItemClick(viewModel, i, item, v));

                // 子类额外绑定
                onBindItem(viewHolder, item);
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                return new InfoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(getItemLayoutId(), viewGroup, false));
            }
        };
        recyclerView.setAdapter(taskAdapter);

        // 尝试获取缓存
        ArrayList<MenuItem> cachedTasks = getCachedTasks();
        // A non-empty cache takes priority and the LiveData is then never observed, so later
        // ViewModel updates do not reach this screen. Observing with the view lifecycle owner
        // stops delivery once the view is destroyed.
        if (cachedTasks != null && !cachedTasks.isEmpty()) {
            // Keeps the subclass's own list object rather than a copy, so later changes the
            // subclass makes to it appear on the next rebind.
            taskList = cachedTasks;
            taskAdapter.notifyDataSetChanged();
        } else {
            // 订阅菜单数据
            viewModel.getMenuItemsLive().observe(getViewLifecycleOwner(), this::onTaskListLoaded);
        }
    }

    /**
     * Subclasses may override this to use another row layout. The row must still contain moreIv
     * and moreTv, which onBindViewHolder looks up.
     */
    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * Saved values are already in milliseconds and are read back unchanged. Argument values are in
     * seconds, clamped to at least 60 and scaled by 1000. For example, a refresh of 30 gives
     * max(30,60)*1000 = 60000 ms, and a refresh of 120 gives 120000 ms.
     */
    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            refreshInterval = savedInstanceState.getInt(KEY_REFRESH_INTERVAL);
            showDelay = savedInstanceState.getInt(KEY_SHOW_DELAY);
            if (showDelay == -1) {
                popupAllowed = false;
            }
            adSlotId = savedInstanceState.getString(KEY_AD_SLOT_ID);
            popupAdId = savedInstanceState.getString(KEY_POPUP_AD_ID);
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                // A missing key reads as 0, which the clamp raises to 60000 ms.
                refreshInterval = Math.max(arguments.getInt(KEY_REFRESH_INTERVAL), 60) * 1000;
                // Defaults to -1 when the key is absent, which disables the popup. A value of 10
                // becomes 60000 ms and 90 becomes 90000 ms.
                showDelay = arguments.getInt(KEY_SHOW_DELAY, -1);
                this.adSlotId = arguments.getString(KEY_AD_SLOT_ID);
                this.popupAdId = arguments.getString(KEY_POPUP_AD_ID);
                if (showDelay != -1) {
                    showDelay = Math.max(showDelay, 60) * 1000;
                } else {
                    this.popupAllowed = false;
                }
            } else {
                // With no arguments both delays are 60 seconds and the popup stays allowed.
                refreshInterval = 60 * 1000;
                showDelay = 60 * 1000;
                adSlotId = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                popupAdId = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Prevents enableAd and resumePopup from running after the view is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Shows ads only when the fragment is added, the view and the advertIv container exist, and
     * DeviceInfo.isDeviceFlagA returns true. Any exception, including a failed FrameLayout cast,
     * is caught and printed.
     */
    private void showAds() {
        try {
            if (!isAdded() || contentView == null) {
                return;
            }
            int advertIv = R.id.advertIv;
            if (findViewById(advertIv) == null) {
                return;
            }
            if (DeviceInfo.isDeviceFlagA()) {
                if (adCanShow) {
                    FrameLayout container = (FrameLayout) findViewById(advertIv);
                    container.setVisibility(View.VISIBLE);
                    AdManager2.showBannerAd(getActivity(), container, adSlotId, null);
                    // Blocks further banners for refreshInterval ms, for example 60000, so
                    // repeated visibility callbacks in that window do nothing.
                    hideAdTemporarily();
                }
                if (isVisible && popupAllowed) {
                    // The gate is cleared before the asynchronous request, so a second visibility
                    // callback cannot start another popup while this one is pending.
                    popupAllowed = false;
                    AdManager2.showInterstitialAd(getActivity(), 2, popupAdId, true, new AdCallbacks.FullScreenAdListener() {
                        @Override
                        public void onError(int code, String msg) {
                            // An error and a dismissal both re-arm the popup through the same
                            // delay.
                            suspendPopup();
                        }

                        @Override
                        public void onDismiss() {
                            suspendPopup();
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdShow() {
                        }
                    });
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Each time the fragment becomes visible, ads are tried again, and the gates decide what
        // actually shows.
        if (visible) {
            showAds();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The stored values are in milliseconds, matching the restore branch, which does not
        // rescale them.
        outState.putInt(KEY_REFRESH_INTERVAL, refreshInterval);
        outState.putInt(KEY_SHOW_DELAY, showDelay);
        outState.putString(KEY_AD_SLOT_ID, adSlotId);
        outState.putString(KEY_POPUP_AD_ID, popupAdId);
        super.onSaveInstanceState(outState);
    }

    public View findViewById(int id) {
        return contentView != null ? contentView.findViewById(id) : null;
    }

    /**
     * An external listener runs first and consumes the click by returning true. Otherwise item.key
     * is matched against fixed keys, and a null key throws NullPointerException at the first
     * equals call.
     */
    private void handleItemClick(WalletViewModel viewModel, int i, MenuItem item, View view) {
        // 优先交给外部监听器处理
        WalletViewModel.ItemClickListener listener = viewModel.getItemClickListener();
        if (listener != null && listener.onItemClick(i, item)) {
            return;
        }

        // 通用菜单项点击处理
        String type = item.key;
        // Both of these keys lead to the same action.
        if (type.equals(StringDecoder.decode(new byte[]{},
                new byte[]{}))
                || type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdLauncher.reportEnvironment(getActivity());
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdLauncher.launchStampedTimed(getActivity());
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdLauncher.launchTrackedView(getActivity());
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdLauncher.reportOpen(getActivity());
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdLauncher.launchTrackedPage(getActivity());
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // A tap more than 800 ms after the previous tap navigates and starts a new count at 1.
            // Each quicker tap adds one, and reaching 7 opens the internal page and resets the
            // count to 0. For example, taps 300 ms apart navigate once on the first tap and open
            // the page on the seventh.
            if (System.currentTimeMillis() - lastClickTime > 800) {
                clickCount = 1;
                Registry.getInstance().navigate(getActivity(), true);
            } else {
                // 800ms 内连续点击满 7 次时触发
                clickCount++;
                if (clickCount == 7) {
                    clickCount = 0;
                    AdLauncher.openInternalPage(getActivity());
                }
            }
            lastClickTime = System.currentTimeMillis();
        } else if (type.equals(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            startActivity(new Intent(getContext(), SettingsActivity.class));
        } else if (type.equals(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            startActivity(new Intent(getContext(), PermissionActivity.class));
        } else if (type.equals(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            AdLauncher.reportEntry(getActivity());
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdLauncher.reportStart(getActivity());
        } else {
            // Keys that match none of the above go to the subclass hook.
            onUnknownTaskType(item.key);
        }
    }

    private void onTaskListLoaded(List<MenuItem> tasks) {
        // A null emission is ignored and the current list stays on screen.
        if (tasks == null) {
            return;
        }
        taskList = tasks;
        taskAdapter.notifyDataSetChanged();
    }

    /**
     * 加载任务列表（通过 HttpRequest 网络请求）
     */
    private void loadTasks() {
        // No request is made unless the same device flag that gates the ads is set.
        if (!DeviceInfo.isDeviceFlagA()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpRequest.newGet(AppContextHolder.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setParams(jsonObject).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject responseBoby) {
                        super.onSuccess(responseBoby);
                        // The response may arrive after the fragment has detached, so views are
                        // touched only while it is still added.
                        if (responseBoby == null || !isAdded()) {
                            return;
                        }
                        JSONObject data = responseBoby.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (data == null || !data.has(StringDecoder.decode(new byte[]{},
                                new byte[]{}))) {
                            return;
                        }
                        // This local list shadows the menu field of the same name. It holds the
                        // parsed server tasks, not menu items.
                        ArrayList<ActionItem> taskList = (ArrayList<ActionItem>) QfqStringUtil.fromJson(data.opt(StringDecoder.decode(new byte[]{}, new byte[]{})).toString(), new TypeToken<ArrayList<ActionItem>>() {
                        }.getType());
                        if (taskList == null || taskList.isEmpty()) {
                            return;
                        }
                        LinearLayout panel = (LinearLayout) findViewById(R.id.taskPnl);
                        // Earlier entries are cleared so that a repeated load does not stack new
                        // entries on old ones.
                        panel.removeAllViews();

                        Iterator<ActionItem> it = taskList.iterator();
                        // Adds entries until the panel has two children or the list runs out.
                        // Action-4 entries whose package LinkOpener reports as installed are
                        // skipped. For example, with [action 4 installed, action 6, action 7,
                        // action 6] the first entry is skipped, the next two are added, and the
                        // loop returns.
                        while (true) {
                            if (panel.getChildCount() < 2 && it.hasNext()) {
                                ActionItem info = it.next();
                                int action = info.action;
                                if (action != 4 || info.actionSetting == null || !LinkOpener.isInstalled(getActivity(), info.actionSetting.packageName, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    // Inflating with a null parent means the layout_ attributes on
                                    // the row's root element are not applied.
                                    View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                                    ((TextView) itemView.findViewById(R.id.titleTv)).setText(info.title);
                                    ((TextView) itemView.findViewById(R.id.descTv)).setText(info.desc);

                                    TextView moreTv = (TextView) itemView.findViewById(R.id.moreTv);
                                    // The label depends only on whether the action is 4.
                                    moreTv.setText(action == 4
                                            ? StringDecoder.decode(new byte[]{100, -100, 11, -52, 61, -103, 105, -122, 6, -63, 15, -78}, new byte[]{})
                                            : StringDecoder.decode(new byte[]{71, -120, 43, -58, 45, -112, 70, -68, 5, -60, 60, -88}, new byte[]{}));
                                    QfqImageUtil.load((ImageView) itemView.findViewById(R.id.imageIv), info.icon);

                                    itemView.setOnClickListener(v -> {
                                        // An entry without actionSetting does nothing on click,
                                        // and no report is sent for it.
                                        if (info.actionSetting == null) {
                                            return;
                                        }
                                        // Actions other than 4, 6 and 7 open nothing but still
                                        // send the report below.
                                        switch (action) {
                                            case 4:
                                                LinkOpener.openWithTag(getActivity(), info.actionSetting.url, info.actionSetting.name, "", StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                break;
                                            case 6:
                                                AdLauncher.openWithSource(getActivity(), info.actionSetting.url, info.title);
                                                break;
                                            case 7:
                                                LinkOpener.openLink(1, info.actionSetting.url, null, getActivity());
                                                break;
                                        }
                                        // The report type is a fixed prefix followed by the entry
                                        // id.
                                        sendReport(StringDecoder.decode(new byte[]{},
                                                new byte[]{}) + info.id, "");
                                    });
                                    panel.addView(itemView);
                                }
                            } else {
                                return;
                            }
                        }
                    }
                });
    }

    /**
     * Nothing is sent when type is empty. The request is fire-and-forget, and its callback
     * overrides nothing.
     */
    private void sendReport(String type, String extra) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpRequest.newGet(AppContextHolder.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).setParams(jsonObject).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
        });
    }

    private void hideAdTemporarily() {
        adCanShow = false;
        // The postDelayed callback is dropped in onDestroyView, so if the view is destroyed first,
        // enableAd does not run.
        handler.postDelayed(() -> enableAd(), refreshInterval);
    }

    private void enableAd() {
        adCanShow = true;
    }

    private void suspendPopup() {
        // A negative delay returns early and leaves popupAllowed false, which showAds set before
        // requesting the popup. That permanently disables further popups.
        if (showDelay < 0) {
            return;
        }
        popupAllowed = false;
        handler.postDelayed(() -> resumePopup(), showDelay);
    }

    private void resumePopup() {
        popupAllowed = true;
    }
}
