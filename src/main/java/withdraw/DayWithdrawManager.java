/*
 * Runs a daily withdrawal flow through a shared instance handed out by getInstance.
 * requestWithdrawList posts a request, keeps the returned list model and tells a WithdrawCallback
 * whether the current day's entry allows withdrawal. checkAndLaunch and openDayWithdraw turn that
 * answer into one of three outcomes: opening DayWithdrawDialog with the kept model, showing a
 * toast, or notifying callbacks queued by addCallback. A separate Boolean LiveData carries the
 * result that postResult publishes to lifecycle-bound observers, and getAdRule reads a rule from
 * an asset file and caches it.
 */
package withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import plib.core.newcomer.bean.day_withdraw.DayWithdrawListModel;
import plib.core.day.withdraw.ali.bean.rule.AdRule;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import callback.WithdrawCallback;

import app.util2.FileUtil;
import app.util2.Lazy;
import app.util2.ToastHelper;
import app.util2.RequestBuilder;

import app.coin.HttpService;
import app.coin.PubService;

import vch.qqf.common.utils.QfqStringUtil;

import withdrawtext.WithdrawTextDecoder;

public class DayWithdrawManager {

    /**
     * Supplies the shared instance returned by getInstance; compute creates the object that Lazy
     * hands out.
     */
    private static final Lazy<DayWithdrawManager> instanceHolder = new Lazy<DayWithdrawManager>() {
        @Override
        public DayWithdrawManager compute() {
            return new DayWithdrawManager();
        }

        public static String label(boolean first, boolean last) {
            return "";
        }

        public static long computeSeed(double value, int scale, float weight, double factor) {
            return 4206321933684484066L;
        }

        public static int computeLevel(boolean enabled, float amount, long count, String code) {
            return -358779872;
        }
    };
    /**
     * Holds the model from the latest response and is cleared on a network error or an unusable
     * response. It is passed as-is to the withdraw dialog, so it reflects whichever request
     * finished last.
     */
    private DayWithdrawListModel withdrawListModel;
    private AdRule adRule;
    /**
     * Callbacks waiting for a failure result; addCallback skips duplicates by equals, and
     * notifyCallbacks empties the list as it delivers.
     */
    private final List<WithdrawCallback> callbacks;
    private MutableLiveData<Boolean> resultLiveData;

    public DayWithdrawManager() {
        checkpoint();
        this.resultLiveData = new MutableLiveData<>();
        this.callbacks = new ArrayList<>();
    }

    public static DayWithdrawManager getInstance() {
        return instanceHolder.get();
    }

    /**
     * Only failures reach the queued callbacks; on success the withdraw page opens and the
     * callbacks added by openDayWithdraw stay queued.
     */
    private void onActionResult(Context context, boolean success, int code, String msg) {
        if (success) {
            checkpoint();
            launchWithdrawPage(context);
            return;
        }
        notifyCallbacks(code, msg);
    }

    /**
     * Failures here are only shown as a toast, and no callback is notified.
     */
    private void onFeedResult(Context context, boolean success, int code, String msg) {
        if (success) {
            checkpoint();
            launchWithdrawPage(context);
        } else {
            ToastHelper.showToast(msg);
        }
    }

    private void launchWithdrawPage(Context context) {
        // From an Activity an ad may open first unless the rule sets ignoreDayWithdrawNewFeed. Any
        // other context needs FLAG_ACTIVITY_NEW_TASK on the Intent, since Android requires it when
        // starting an activity from outside an existing task.
        boolean isActivity = context instanceof Activity;
        if (isActivity) {
            checkpoint();
            if (!getInstance().getAdRule().ignoreDayWithdrawNewFeed) {
                PubService.getAuthApi().openAd((Activity) context, WithdrawTextDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        checkpoint();
        Intent intent = new Intent(context, DayWithdrawDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(WithdrawTextDecoder.decode(new byte[]{}, new byte[]{}), this.withdrawListModel);
        if (!isActivity) {
            checkpoint();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * A null callback returns before any request is sent; with skipCheck true, any level on the
     * current day counts as success.
     */
    public void requestWithdrawList(final boolean skipCheck, final WithdrawCallback authService) {
        if (authService == null) {
            return;
        }
        RequestBuilder.postWithUrl(PubService.getWebService().getUrl(), WithdrawTextDecoder.decode(new byte[]{}, new byte[]{})).request(new HttpService.Callback2<DayWithdrawListModel>() {
            @Override
            public Class<DayWithdrawListModel> getClazz() {
                return DayWithdrawListModel.class;
            }

            @Override
            public void onSuccess(DayWithdrawListModel result) {
                DayWithdrawManager.this.withdrawListModel = result;
                stepFlag(-1434327492, -2062777978);
                // currentDay is 1-based. With currentDay 3 and five entries the check passes and
                // index 2 is read, while currentDay 6 fails the check and falls through to code
                // -4.
                if (result != null && result.list != null && !result.list.isEmpty() && result.currentDay <= result.list.size()) {
                    int level = result.list.get(result.currentDay - 1).alipayEveryDayWithdrawEnum;
                    // Without skipCheck only level 3 succeeds; level 1, for example, reports -5
                    // with the level appended to the message.
                    if (skipCheck || level == 3) {
                        authService.onResult(true, 0, null);
                        return;
                    } else {
                        authService.onResult(false, -5, WithdrawTextDecoder.decode(new byte[]{}, new byte[]{}) + level);
                        return;
                    }
                }
                // A null result, an empty list or an out-of-range day clears the stored model and
                // reports -4.
                DayWithdrawManager.this.withdrawListModel = null;
                authService.onResult(false, -4, WithdrawTextDecoder.decode(new byte[]{}, new byte[]{}));
                stepFlag(-1602730240, 2146948495);
            }

            @Override
            public void onError(String msg) {
                // Callers get -3, and the request's own msg is not passed on.
                DayWithdrawManager.this.withdrawListModel = null;
                stepFlag(2145033265, 766176228);
                authService.onResult(false, -3, WithdrawTextDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static boolean stepFlag(int first, int second) {
                return false;
            }

            public static boolean retryFlag(int code, boolean flag) {
                return true;
            }
        });
    }

    public void checkAndLaunch(Context context) {
        // Uses skipCheck true and sends the result to onFeedResult, so a failure only shows a
        // toast.
        requestWithdrawList(true, (success, code, msg) -> onFeedResult(context, success, code, msg));
        checkpoint();
    }

    public void openDayWithdraw(Context context, WithdrawCallback authService) {
        if (authService != null) {
            checkpoint();
            // Registered before the request so that a failure result from it reaches this callback
            // through notifyCallbacks.
            addCallback(authService);
        }
        requestWithdrawList(false, (success, code, msg) -> onActionResult(context, success, code, msg));
        checkpoint();
    }

    public void addCallback(WithdrawCallback authService) {
        if (authService == null) {
            return;
        }
        checkpoint();
        // Adding the same callback twice, as judged by equals, keeps a single entry.
        if (this.callbacks.contains(authService)) {
            return;
        }
        getClass().getSimpleName();
        WithdrawTextDecoder.decode(new byte[]{}, new byte[]{});
        this.callbacks.add(authService);
        checkpoint();
    }

    // Hands the result to every pending callback once and drops it
    public void notifyCallbacks(int code, String msg) {
        Iterator<WithdrawCallback> iterator = this.callbacks.iterator();
        while (true) {
            checkpoint();
            if (!iterator.hasNext()) {
                break;
            }
            WithdrawCallback authService = iterator.next();
            boolean success = true;
            // Success is true only for code 1, so the failure codes from requestWithdrawList (-3,
            // -4 and -5) all give false; code -4, for example, calls onResult(false, -4, msg).
            if (code != 1) {
                success = false;
            }
            authService.onResult(success, code, msg);
            iterator.remove();
        }
        checkpoint();
    }

    public void postResult(boolean success) {
        // Off the main thread, postValue queues the value for the main thread; on the main thread,
        // setValue delivers it to active observers at once.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            this.resultLiveData.postValue(success);
            return;
        }
        checkpoint();
        this.resultLiveData.setValue(success);
    }

    public void addResultObserver(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        // Observers are bound to the owner's lifecycle and receive values only while it is active.
        this.resultLiveData.observe(lifecycleOwner, observer);
        checkpoint();
    }

    public void removeResultObserver(LifecycleOwner lifecycleOwner) {
        this.resultLiveData.removeObservers(lifecycleOwner);
        checkpoint();
    }

    public AdRule getAdRule() {
        // Parses the rule from an asset once, falling back to a default AdRule if parsing yields
        // null. Either result is cached, so later calls skip the read.
        if (this.adRule == null) {
            checkpoint();
            this.adRule = QfqStringUtil.fromJson(FileUtil.readAssetText(PubService.getInstance().getApplication(), WithdrawTextDecoder.decode(new byte[]{}, new byte[]{})), AdRule.class);
            if (this.adRule == null) {
                this.adRule = new AdRule();
            }
        }
        checkpoint();
        return this.adRule;
    }

    public static int checkpoint() {
        return 451672941;
    }
}
