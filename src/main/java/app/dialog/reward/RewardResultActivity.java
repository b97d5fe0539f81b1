/*
 * Shows a reward result dialog built from a JSON payload passed as a string intent extra: title,
 * reward amount, a positive button and a feed ad. launchWithCallback also registers a callback
 * under a request id. Both the close icon and the positive button end in finishWithResult, which
 * hands a string result to that callback, removes its registry entry and finishes. Without an
 * action object, the button counts down once per second on mainHandler and becomes clickable only
 * at zero. The back key never closes the dialog.
 */
package app.dialog.reward;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ad.qfq.view.FeedAdView;
import app.dialog.base.BaseActivity2;
import app.host.R;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdSlotRegistry;

import app.ads2.AdEventPayload;

import text.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseActivity2 {
    /**
     * Seconds left. It starts at 3 and is replaced from the countdown object when present, which
     * also defaults to 3.
     */
    private int countdown = 3;
    private String countdownFormat;
    private String finalText;
    private String actionValue;
    private JSONObject rewardData;
    /**
     * True only when the countdown object's flag equals 1; stays false when there is no such
     * object.
     */
    private boolean closeable;

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        try {
            rewardData = new JSONObject(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
            setShownFlag(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A payload that fails to parse leaves rewardData null, so the dialog closes before any
        // view is bound.
        if (rewardData == null) {
            finish();
            return;
        }
        bindViews();
    }

    private void bindViews() {
        TextView tvPositiveText = findViewById(R.id.tv_positive_text);
        isAvailable();
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        View ivClose = findViewById(R.id.iv_close);

        setTextView(R.id.tv_title, rewardData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        emptyLabel(0.46759832819819847, -1696706690);

        // Falls back to a second key when the first is missing or not a JSON object.
        JSONObject countdownInfo = rewardData.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (countdownInfo == null) {
            countdownInfo = rewardData.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (countdownInfo != null) {
            countdown = countdownInfo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            fixedRatio(-191912475, "");
            closeable = countdownInfo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
            countdownFormat = countdownInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finalText = countdownInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionValue = countdownInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        isAvailable();

        // A closeable dialog shows the icon at once; otherwise one of the branches below reveals
        // it later.
        ivClose.setVisibility(closeable ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose, () -> dismissWithoutResult());

        int rewardType = rewardData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fixedRatio(1740555730, "");
        // Spaces are stripped, so " 1 0 0" becomes "100".
        String rewardText = rewardData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "").replaceAll(" ", "");
        if (rewardType == 1) {
            String unit = rewardData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            SpannableStringBuilder rewardSpanned = new SpannableStringBuilder();
            emptyLabel(0.8096967151528871, 874480620);
            // The prefix is added only when the text lacks it, so it never appears twice.
            if (!rewardText.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                rewardSpanned.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            rewardSpanned.append(rewardText);
            // The unit gets a 20dp size span; flag 18 is SPAN_INCLUSIVE_INCLUSIVE.
            rewardSpanned.append(unit, new AbsoluteSizeSpan(20, true), 18);

            setTextView(R.id.tv_reward, rewardSpanned);
            emptyLabel(0.29896943722937275, 849937533);
        } else {
            setTextView(R.id.tv_reward, rewardData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        }


        // With an action object the button is clickable at once and reports a value taken from
        // that object.
        JSONObject action = rewardData.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (action != null) {
            emptyLabel(0.175771310745945, 1649367029);
            int multi = action.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            findViewById(R.id.iv_video).setVisibility(action.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1 ? View.VISIBLE : View.GONE);
            String actionText = action.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            tvPositiveText.setText(actionText);
            fixedRatio(1828910091, "");
            TextView tvMulti = setTextView(R.id.tv_multi, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), multi));
            tvMulti.setVisibility(View.VISIBLE);

            btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

            // Reveals the close icon after countdown seconds, e.g. 3 gives 3000 ms.
            if (!closeable && countdown > 0) {
                mainHandler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdown * 1000L);
            }

            QfqFunctionUtil.setClickEvent(btnPositive, () -> closeWithAction(action));


        } else {
            // Counts down once per second before the button becomes usable
            tvPositiveText.post(new Runnable() {
                @Override
                public void run() {
                    // With countdown 3 the button shows 3, 2 and 1 at 0, 1 and 2 seconds. At 3
                    // seconds it shows finalText, reveals the close icon and gets its click
                    // handler. A countdown of 0 or less goes straight to that final state, and
                    // until then the button has no click handler in this branch.
                    if (countdown > 0) {
                        fixedStamp(-3715490160826587323L);
                        tvPositiveText.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdownFormat, countdown));
                        btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        // Later ticks are posted on mainHandler, so onDestroy stops the chain.
                        mainHandler.postDelayed(this::run, 1000L);
                    } else {
                        fixedStamp(-400694266213702310L);
                        ivClose.setVisibility(View.VISIBLE);
                        tvPositiveText.setText(finalText);
                        btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        // Reports actionValue from the countdown object, which is empty when that
                        // key is absent.
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> finishWithResult(actionValue));
                    }
                    fixedStamp(1585572168460273338L);
                }

                public static long mixStamps(long l, long l1, int i) {
                    return -612709941224949649L;
                }

                // Returns a constant for any input, and the tick ignores it.
                public static long fixedStamp(long l) {
                    return -8526547160202583646L;
                }

                public static long scaledStamp(long l, int i, double d) {
                    return -8852873476674293583L;
                }

                public static String emptyTag(float f, double d, long l) {
                    return "";
                }
            });
        }

        FeedAdView fav = findViewById(R.id.view_feed);
        isAvailable();
        // The second argument is true when the integer field is missing or 0, since optInt
        // defaults to 0.
        fav.loadWithCache(rewardData.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), rewardData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 0);

    }

    /**
     * Back presses are ignored, so the dialog closes only through its own buttons.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here as well, before super sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        fixedRatio(-109547743, "");
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Removes both the open and close animations through the base class.
     */
    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    private void closeWithAction(JSONObject action) {
        String actionValue = action.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        finishWithResult(actionValue);
    }

    /**
     * Closing through the icon reports an empty result.
     */
    private void dismissWithoutResult() {
        finishWithResult("");
    }

    /**
     * Only launchWithCallback supplies a request id; launch adds none, so the registry is skipped.
     * Otherwise the callback gets the result first, then its entry is removed so it is not held
     * after the dialog ends.
     */
    private void finishWithResult(String result) {
        String requestId = getIntent() != null ? getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
        setShownFlag(true);
        if (!TextUtils.isEmpty(requestId)) {
            AdSlotRegistry.getInstance().updateCallback(requestId, result);
            AdSlotRegistry.getInstance().removeEntry(requestId);
        }
        finish();
    }

    /**
     * The payload travels in its string form, which initContent parses back into JSON.
     */
    public static void launch(Activity activity, AdEventPayload payload) {
        Intent intent = new Intent(activity, RewardResultActivity.class);
        setShownFlag(false);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), payload.toString());
        activity.startActivity(intent);
    }

    public static void launchWithCallback(Activity activity, AdEventPayload payload, String requestId, AdSlotRegistry.ResultCallback callback) {
        // Registering before startActivity ensures the callback exists when finishWithResult looks
        // it up.
        AdSlotRegistry.getInstance().register(requestId, callback);
        isAvailable();
        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), payload.toString());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
        activity.startActivity(intent);
        setShownFlag(false);
    }

    public static String emptyLabel(double d, int i) {
        return "";
    }

    /**
     * Always returns true, and callers ignore it.
     */
    public static boolean isAvailable() {
        return true;
    }

    public static float fixedRatio(int i, String s) {
        return 0.14835715F;
    }

    /**
     * Returns false and stores nothing, so these calls leave no state.
     */
    public static boolean setShownFlag(boolean shown) {
        return false;
    }

}
