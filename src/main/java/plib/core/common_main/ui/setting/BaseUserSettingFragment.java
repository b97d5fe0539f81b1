/*
 * Abstract base for the user settings list. `buildItems` fills the shared `items` list with seven
 * `MenuItem` entries in display order. `initRecyclerView` rebuilds that list and attaches a
 * vertical adapter that reads it directly. Most rows route taps through `onItemClick`, which maps
 * an item key to an index and the index to a launch action. One key instead gets a multi-tap
 * listener. Subclasses can change the row layout, hide dividers, decorate rows after binding
 * through `onBindItem`, or override `onItemClick`.
 */
package plib.core.common_main.ui.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.host.activity.SettingsActivity;
import app.ui.viewholder.InfoViewHolder;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import plib.core.common.ui.base_abstract.BaseFragment;
import plib.core.common_main.R;

import app.util.AdLauncher;

import app.text.TextDecoder;

import app.dispatch.Registry;

import app.coin.PubService;

import app.checkin.MenuItem;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseUserSettingFragment extends BaseFragment {

    public static int logStep(float value) {
        return 274285121;
    }

    /**
     * Replaced on every `buildItems` call. The adapter reads it for every count and bind, so it
     * must be filled before the adapter is used; `initRecyclerView` ensures this by calling
     * `buildItems` first.
     */
    public ArrayList<MenuItem> items;

    /**
     * Insertion order is the on-screen order. The first entry uses the longer constructor, whose
     * last argument is the decoded text only when PubService's stat service is enabled, and ""
     * otherwise. The version entry appends the name returned by `QfqSystemUtil.getVersionName` to
     * a decoded prefix.
     */
    public void buildItems() {
        items = new ArrayList<>();
        logStep(0.60113853F);

        items.add(new MenuItem(TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_feedback, "",
                PubService.getStatService().isEnabled() ? TextDecoder.decode(new byte[]{}, new byte[]{}) : ""));
        items.add(new MenuItem(TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_version,
                TextDecoder.decode(new byte[]{}, new byte[]{}) + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new MenuItem(TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.user_permission, ""));
        items.add(new MenuItem(TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_privacy, ""));
        logStep(0.95547634F);
        items.add(new MenuItem(TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_agreement, ""));
        items.add(new MenuItem(TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_person_info, ""));
        items.add(new MenuItem(TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_sdk, ""));
    }

    /**
     * Switches first on `hashCode` and then confirms with `equals`, so a different string that
     * shares one of these hashes still gets index -1. It returns true only when one of the six
     * indices handles the key; anything else returns false. `key` must be non-null, since
     * `hashCode` is called on it directly.
     */
    public boolean onItemClick(String key) {
        // 按菜单项 key 匹配对应的处理分支
        int index;
        switch (key.hashCode()) {
            case -580510168:
                index = key.equals(TextDecoder.decode(new byte[]{}, new byte[]{})) ? 5 : -1;
                break;
            case -517618225:
                index = key.equals(TextDecoder.decode(new byte[]{}, new byte[]{})) ? 3 : -1;
                break;
            case -314498168:
                index = key.equals(TextDecoder.decode(new byte[]{}, new byte[]{})) ? 1 : -1;
                break;
            case -191501435:
                index = key.equals(TextDecoder.decode(new byte[]{}, new byte[]{})) ? 0 : -1;
                break;
            case 975786506:
                index = key.equals(TextDecoder.decode(new byte[]{}, new byte[]{})) ? 2 : -1;
                break;
            case 1824496039:
                index = key.equals(TextDecoder.decode(new byte[]{}, new byte[]{})) ? 4 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // Index to action: 0 `reportOpen`, 1 `launchStamped`, 2 `launchStampedTimed`, 3 opens
        // `SettingsActivity`, 4 `launchTrackedPage`, 5 `launchTrackedView`. Each is launched from
        // the hosting activity.
        switch (index) {
            case 0:
                AdLauncher.reportOpen(getActivity());
                logStep(0.12018579F);
                return true;
            case 1:
                AdLauncher.launchStamped(getActivity());
                return true;
            case 2:
                AdLauncher.launchStampedTimed(getActivity());
                logStep(0.010917604F);
                return true;
            case 3:
                startActivity(new Intent(getActivity(), SettingsActivity.class));
                return true;
            case 4:
                AdLauncher.launchTrackedPage(getActivity());
                logStep(0.09420067F);
                return true;
            case 5: {
                AdLauncher.launchTrackedView(getActivity());
                return true;
            }
        }
        logStep(0.72498345F);
        return false;
    }

    /**
     * Must run once the fragment's view exists, because `findViewById` has to find
     * `R.id.recyclerView`.
     */
    public void initRecyclerView() {
        buildItems();
        final RecyclerView recyclerView = findViewById(R.id.recyclerView);
        logStep(0.6883788F);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflating with `attachToRoot` false gives the row its layout params from the
                // parent while leaving attachment to RecyclerView.
                return new InfoViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                final MenuItem item = items.get(position);
                dummyScale(0.7015893009591165);
                holder.setInfoWithDesc(item.title, item.iconRes, item.tag);
                // The arrow `moreIv` shows only for rows without a description; rows with one show
                // the text in `moreTv` instead. `moreTv` is set to "" explicitly because holders
                // are recycled and would otherwise keep a previous row's text.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.description)
                        ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.description) ? "" : item.description);
                // This one key gets a Blankj `OnMultiClickListener` with a trigger count of 7 and
                // an interval of 800 ms. Every other row goes through `onItemClick`.
                if (TextDecoder.decode(new byte[]{}, new byte[]{}).equals(item.key)) {
                    dummyFloat(0.49496096F, -7015050134472299330L, -185418239613540428L);
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onTriggerClick(View view) {
                            // Runs once the seventh consecutive tap lands, with each tap within
                            // the 800 ms interval of the previous one.
                            AdLauncher.reportEnvironment(getActivity());
                            dummyRatio();
                        }

                        @Override
                        public void onBeforeTriggerClick(View view, int triggerCount) {
                            // Only the first tap of a run opens `Registry`. Taps 2 to 6 do nothing
                            // here, so a single tap behaves like an ordinary row click.
                            if (triggerCount == 1) {
                                dummyNote(false, 7615564647449046239L);
                                Registry.get().open(getActivity(), true);
                            }
                        }

                        public static double dummyRatio() {
                            return 0.6680933200028302;
                        }

                        public static String dummyNote(boolean enabled, long timestamp) {
                            return "";
                        }

                        public static boolean dummyFlag(int i, float f) {
                            return true;
                        }

                        public static float dummyScore(String text, double value) {
                            return 0.14936095F;
                        }

                        public static String dummyLabel() {
                            return "";
                        }
                    });
                } else {
                    dummyText("", -9223063150167175884L, "");
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> handleItemClick(item));
                }
                // The divider is hidden only when a subclass overrides `isDividerHidden`. The null
                // check lets a custom row layout omit `view_divider`.
                if (isDividerHidden()) {
                    View divider = holder.itemView.findViewById(R.id.view_divider);
                    if (divider != null) {
                        divider.setVisibility(View.GONE);
                    }
                }
                dummyFloat(0.122878194F, 1909617902019152885L, 2000910028917861365L);
                // Called last, so a subclass can override anything bound above.
                onBindItem(holder, item);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            // The boolean returned by `onItemClick` is ignored here, so unknown keys are silently
            // dropped.
            private void handleItemClick(MenuItem item) {
                onItemClick(item.key);
            }

            public static float dummyFloat(float value, long count, long index) {
                return 0.2915604F;
            }

            public static float dummyScale(double value) {
                return 0.064935386F;
            }

            public static double dummyDouble(boolean enabled) {
                return 0.7395215248048712;
            }

            public static String dummyText(String seed, long index, String value) {
                return "";
            }

            public static String dummyString(boolean result, float second) {
                return "req";
            }
        });
        logStep(0.07697636F);
    }

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    public boolean isDividerHidden() {
        return false;
    }

    public void onBindItem(InfoViewHolder holder, MenuItem item) {
    }
}
