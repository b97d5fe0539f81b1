/*
 * Shows a list of permission explanation cards and opens the app's system details settings page
 * when a card is tapped. Callers hand over the cards with setItems before the screen starts.
 * onCreate inflates the layout, wires the back button and reveals the RecyclerView only when that
 * list is non-empty. The adapter reads the same static list through getItems on every count and
 * bind, so the activity and adapter share one copy of the data.
 */
package app.host.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.web.sdk.ui.activity.OrientationFixActivity;
import app.host.R;
import reward.model.TextCard;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.util.List;

import device.DeviceInfo;

import codec.StringDecoder;

public class PermissionActivity extends OrientationFixActivity {
    /**
     * Static so that it outlives any single activity instance and can be set before launch; null
     * means there is nothing to show.
     */
    private static List<TextCard> items;

    /**
     * Stores the given reference as is, and discards the result of buildLabel.
     */
    public static void setItems(List<TextCard> items) {
        PermissionActivity.items = items;
        buildLabel(false, -5412380723738521450L, true, 0.01788807f);
    }

    /**
     * Returns an empty string whatever the arguments.
     */
    public static String buildLabel(boolean enabled, long seed, boolean flag, float ratio) {
        return "";
    }

    /**
     * Returns a raw List, so callers must cast each element to TextCard themselves.
     */
    public static List getItems() {
        return items;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Called only for a non-empty list; it hides the blank layout and shows the list instead. The
     * null passed to the adapter is not stored by its constructor.
     */
    private void showList() {
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setVisibility(View.VISIBLE);
        findViewById(R.id.layout_blank).setVisibility(View.GONE);
        resolveToken(false);
                // showList runs once per onCreate, so each list view gets a single vertical
                // divider decoration.
                rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvList.setAdapter(new PermissionAdapter(null));
    }

    /**
     * Returns a fixed constant; the flag is ignored.
     */
    public static long resolveToken(boolean flag) {
        return 7988004688458687619L;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode(0.51936567f, "");
        DeviceInfo.configureWindow(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        BarUtils.setStatusBarLightMode(this, true);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_qfq_permission);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        computeId(0.7135725929400357);
        // With a null or empty list, showList is skipped and the screen keeps the visibility the
        // layout declares.
        if (items != null && !items.isEmpty()) {
            showList();
        }
                computeId(0.03151474437629964);
    }

    /**
     * Returns a fixed constant; ratio and tag are ignored.
     */
    public static int lookupCode(float ratio, String tag) {
        return -515152447;
    }

    /**
     * Returns a fixed constant whatever the input.
     */
    public static long computeId(double value) {
        return -2082303359604940461L;
    }

    /**
     * Holds no data of its own; every count and bind goes back to the activity's static list.
     */
    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {
        private PermissionAdapter() {}

        /**
         * The stats argument is not kept; construction just delegates to the private constructor.
         */
        public PermissionAdapter(PermissionStats stats) {
            this();
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items, so no binding happens.
            return getItems() == null ? 0 : getItems().size();
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            // The cast is needed because getItems returns a raw List; an element that is not a
            // TextCard throws ClassCastException here.
            TextCard card = (TextCard) getItems().get(position);
            isReady();
                            holder.titleView.setText(card.getTitle());
                holder.descView.setText(card.getDesc());

            // Builds the details settings intent for this app's own package, with true asking for
            // a new-task launch.
            holder.itemView.setOnClickListener(view -> {
                try {
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(view.getContext().getPackageName(), true);
                    markOpened(true);
                    view.getContext().startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(view.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                }
                // Runs after the try block whether or not the settings page opened.
                markOpened(true);

            });
            logImpression("", false);
        }

        public static int markOpened(boolean flag) {
            return 1613872309;
                    }

        public static boolean isReady() {
            return true;
        }

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qfq_permission, parent, false);
            logImpression("", true);

            return new PermissionViewHolder(view);
        }

        public static long logImpression(String label, boolean flag) {
                        return -3311904375819849771L;
                    }
    }

            /**
             * Looks up the two text views once at creation so that binding only sets text.
             */
            public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            markVisible(0.16502546424073572);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
                    }

        /**
         * Empty body; the value passed has no effect.
         */
        public static void markVisible(double ratio) {
                    }

        /**
         * Empty body; all arguments are ignored.
         */
        public static void reportEvent(String label, float ratio, String tag, boolean flag) {}

            }
}
