/*
 * Process-wide singleton that holds the wallet screen's state in LiveData: the user response (a
 * profile model plus an account extension), the ordered menu list and a loading flag. The user
 * response is filled in two halves. loadUserInfo sets the model, and loadExt routes the account
 * into handleExt. Each half merges into whatever response is already held, so neither overwrites
 * the other. Every menu edit ends in updateMenuItems, which picks setValue or postValue by thread.
 * Check-in lifecycle and screen hooks are forwarded to a CheckinManager, whose status LiveData is
 * exposed directly.
 */
package app.checkin;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.ads.mediation.AdSdk;
import app.codec.StringDecoder;
import app.device.DeviceInfo;
import app.net.request.ResultCallback;
import app.util.AppInfoUtils;
import app.util.FeatureSwitch;
import app.host.R;
import app.http.HttpRequest;
import reward.model.CheckinConfig;
import reward.model.ApiResponse;
import reward.model.UserAccount;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 钱包 交易页面的  catch  变量 与方法
 */
public class WalletViewModel {
    /**
     * Kept only for callers through the getter and setter; nothing in this class reads it.
     */
    private MemberInfo navigator;
    /**
     * Prefix for the MMKV keys that requestOnce reads to decide whether a report already
     * succeeded.
     */
    public static final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Holds one response whose model and ext are filled independently. Readers go through
     * getUserInfoOrDefault, so a missing value reads as an empty response.
     */
    private final MutableLiveData<ApiResponse<MemberInfo>> userInfoLive;
    private final MutableLiveData<List<MenuItem>> menuItems;
    public MutableLiveData<Boolean> loading;

    /**
     * Created eagerly at class load. The private constructor means every caller shares this one
     * instance and its LiveData.
     */
    private static final WalletViewModel INSTANCE = new WalletViewModel();
    private final CheckinManager repository;//签到仓库
    private ItemClickListener itemClickListener;

    /**
     * A null or empty key counts as already present, so the insert methods silently drop keyless
     * items. Otherwise a linear scan compares keys with equals; for example, key "x" against items
     * keyed "a" and "x" returns true.
     */
    private boolean hasMenuItem(String key) {
        if (TextUtils.isEmpty(key)) return true;
        List<MenuItem> items = menuItems.getValue();
        if (items != null && !items.isEmpty()) {
            for (MenuItem item : items) {
                if (key.equals(item.key)) {
                    return true;
                }
            }
        }

        return false;
    }

    private WalletViewModel() {
        userInfoLive = new MutableLiveData<>();
        menuItems = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        repository = new CheckinManager();
    }

    public static WalletViewModel getInstance() {
        return INSTANCE;
    }

    /**
     * 获取现金
     */
    public double getCash() {
        ApiResponse<MemberInfo> resource = getUserInfoOrDefault();
        UserAccount userAccount = resource.ext;
        // Before handleExt has stored an account, ext is null and the result is 0.0.
        return userAccount != null ? userAccount.getCash() : 0.0D;
    }

    /**
     * 插入 菜单到
     *
     * @param targetKey
     * @param item
     */
    public void insertAfter(String targetKey, MenuItem item) {
        // An item whose key is already in the menu is ignored, so calling this again with the same
        // key leaves the menu unchanged.
        if (hasMenuItem(item.key)) {
            return;
        }
        List<MenuItem> items = menuItems.getValue();
        if (items == null) items = new ArrayList<>();
        // Defaults to appending. With three items and no key match, pos stays 3; a match at index
        // 1 gives pos 2, right after the target.
        int pos = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).key.equals(targetKey)) {
                pos = i + 1;
                break;
            }
        }

        // Adds into the list object currently held by the LiveData (or a new one when none is
        // held), then republishes it so observers are notified.
        items.add(pos, item);
        updateMenuItems(items);
    }

    /**
     *  加载 扩展信息  例如当前 账户余额
     */
    public void loadExt() {
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Only the extension hook is overridden. The account is handed to handleExt, which does
        // its own thread check.
        HttpRequest.JsonCallback<JSONObject> callback = new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onExtResponse(UserAccount ext) {
                handleExt(ext);
            }
        };
        HttpRequest.newGet(null, url)
                .execute(callback);
    }

    /**
     * 向前插入
     *
     * @param targetKey 参考位置
     * @param item
     */
    public void insertBefore(String targetKey, MenuItem item) {
        if (hasMenuItem(item.key)) return;
        List<MenuItem> items = menuItems.getValue();
        if (items == null) items = new ArrayList<>();
        int pos = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).key.equals(targetKey)) {
                // A match at index 1 gives pos 1, pushing the target down one place. No match
                // appends, as in insertAfter.
                pos = i;
                break;
            }
        }

        items.add(pos, item);
        updateMenuItems(items);
    }

    /**
     * 添加第一位置
     *
     * @param item
     */
    public void addFirst(MenuItem item) {
        if (hasMenuItem(item.key)) return;
        List<MenuItem> items = menuItems.getValue();
        if (items == null) items = new ArrayList<>();
        // Index 0 shifts every existing item one place down.
        items.add(0, item);
        updateMenuItems(items);
    }

    /**
     * 添加末尾
     *
     * @param item
     */
    public void addLast(MenuItem item) {
        // A null target never equals any item key, so insertAfter's search finds nothing and the
        // item goes at the end.
        insertAfter(null, item);
    }

    public void onResume(Activity activity) {
        repository.checkAndPrompt(activity);
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * 加载用户数据
     */
    public void loadUserInfo() {
        // 获取用户信息
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        HttpRequest.JsonCallback<MemberInfo> callback = new HttpRequest.JsonCallback<MemberInfo>(MemberInfo.class) {
            @Override
            public void onSuccess(MemberInfo model) {
                super.onSuccess(model);
                // A null model is ignored and the previous response is kept. The existing ext
                // survives because the model is set on the same response object.
                if (model != null) {
                    ApiResponse<MemberInfo> resource = getUserInfoOrDefault();
                    resource.model = model;
                    WalletViewModel.this.userInfoLive.setValue(resource);
                }
            }
        };
        HttpRequest.newGet(AppContextHolder.getBaseUrl(), url)
                .execute(callback);

    }

    /**
     * 签到状态的 liveData
     */
    public LiveData<CheckinConfig> getStateLive() {
        // Returns the manager's LiveData itself, so observers see every status it publishes.
        return repository.statusLiveData;
    }



    public void requestOnce(int type, String value, ResultCallback callback) {
        // 1. 检查是否已报告（且成功）
        MMKV mmkv = MMKV.defaultMMKV();
        // Looks up a success flag in the default MMKV store, keyed by prefix plus value. When the
        // flag is set, the callback gets true at once and no request is sent.
        boolean reported = mmkv.decodeBool(keyPrefix + value, false);
        if (reported) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;  // 已报告且成功，直接返回
        }

        // 2. 构造请求
        HttpRequest request = HttpRequest.newPost(AppContextHolder.getBaseUrl(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), type)
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), value);

        // 3. 发送请求
        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean ok) {
                super.onFinish(ok);
                // The flag is written only when the request finished ok, so a failed report is
                // sent again on the next call. The callback receives ok either way, and a null
                // callback is skipped.
                if (ok) {
                    // 成功才记录
                    mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + value, true);
                }
                if (callback != null) {
                    callback.onResult(ok);
                }
            }
        });
    }

    public LiveData<ApiResponse<MemberInfo>> getUserInfo() {
        return userInfoLive;
    }

    public void setNavigator(MemberInfo navigator) {
        this.navigator = navigator;
    }

    /**
     * @param activity
     */
    public void onStart(Activity activity) {
        repository.refreshStatus(activity);
    }

    /**
     * @param activityClass
     */
    public void openActivity(Class<? extends Activity> activityClass) {
        // Only records the activity class in the check-in manager; nothing is started here.
        repository.setAutoEjectActivity(activityClass);
    }

    /**
     * @param activityClass
     */
    public void openActivityWithGuard(Class<? extends Activity> activityClass) {
        repository.setSignInActivity(activityClass);
    }

    /**
     * 获取钱包页面 X  币
     */
    public int getCoin() {
        ApiResponse<MemberInfo> resource = getUserInfoOrDefault();
        UserAccount userAccount = resource.ext;
        return userAccount != null ? userAccount.getCoin() : 0;
    }

    /**
     * 是否正在加载
     */
    public boolean isLoading() {
        // A loading value that was never set (null) counts as false.
        return loading.getValue() != null && loading.getValue();
    }

    public void observeUserInfo(LifecycleOwner lifecycleOwner, Observer<? super ApiResponse<MemberInfo>> observer) {
        this.userInfoLive.observe(lifecycleOwner, observer);
    }

    /**
     * 变更 列表 信息
     *
     * @param entities
     */
    public void updateMenuItems(List<MenuItem> entities) {
        // Null or empty lists are ignored, so this cannot clear the menu. setValue is used on the
        // main thread and postValue elsewhere, since LiveData allows setValue only on the main
        // thread.
        if (entities == null || entities.isEmpty()) return;
        // 判断当前线程是否是主线程
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuItems.setValue(entities);
        } else {
            this.menuItems.postValue(entities);
        }

    }

    public MemberInfo getNavigator() {
        return navigator;
    }

    /**
     * 加载钱包  菜单
     *
     * @param context
     */
    public void loadMenuItems(Context context) {
        // Builds a fresh list on each call and replaces the whole menu, dropping items added
        // earlier through the insert methods.
        List<MenuItem> items = new ArrayList<>();
        items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_feedback, "",
                FeatureSwitch.isCoinEnabled() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : ""));
        // The coin feature switch controls both the two extra entries and the first entry's tag.
        // The menu has seven items when the switch is off and nine when it is on.
        if (FeatureSwitch.isCoinEnabled()) {
            items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                    R.drawable.user_coin_person, ""));
            items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                    R.drawable.user_coin_withdraw, ""));
        }
        items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.user_permission, ""));
        items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_privacy, ""));
        items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_agreement, ""));
        items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_person_info, ""));
        items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_sdk, ""));
        // The last entry's description appends the app's version name, read through the
        // application context.
        items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_version, StringDecoder.decode(new byte[]{}, new byte[]{}) + AppInfoUtils.getVersionName(context.getApplicationContext())));


        updateMenuItems(items);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    public ApiResponse<MemberInfo> getUserInfoOrDefault() {
        ApiResponse<MemberInfo> resource = userInfoLive.getValue();
        // The fallback response is not stored. Changes to it take effect only once the caller sets
        // it into userInfoLive, as loadUserInfo and handleExt do.
        if (resource == null) {
            resource = new ApiResponse<>();
        }
        return resource;
    }

    public LiveData<List<MenuItem>> getMenuItemsLive() {
        return menuItems;
    }

    public void openForResult(Activity activity, int requestCode) {
        repository.requestCheckin(activity, requestCode);
    }

    public String getVersion() {
        return DeviceInfo.getDeviceId();
    }

    public void refresh() {
        repository.disable();

    }

    public void handleExt(UserAccount ext) {
        // A null account is ignored. Otherwise the account is merged into the current response,
        // keeping the model, and published with the same thread check as updateMenuItems.
        if (ext == null) return;
        ApiResponse<MemberInfo> resource = getUserInfoOrDefault();
        resource.ext = ext;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userInfoLive.setValue(resource);
        } else {
            userInfoLive.postValue(resource);
        }
        //  更新代币
        AdSdk.getWallet().updateCoin(ext.getCoin());
        AdSdk.getWallet().updateCash(ext.getCash());
    }

    /**
     * 列表的  点击事件处理
     */
    public interface ItemClickListener {
        /**
         * This class only stores and returns the listener; the meaning of the boolean result is up
         * to whoever invokes it.
         */
        boolean onItemClick(int pos, MenuItem item);
    }
}
