/*
 * Implements the account service. User info is copied from the member held by WalletViewModel, and
 * login state is read from that model's loading value. The user's ext data, such as coin and cash,
 * lives in a LiveData. setUserExt updates it from any thread, and lifecycle owners observe it.
 * Check-in figures come from NewcomerManager's reward model. bindAccount reads a config value
 * before it sends a GET request.
 */
package app.sdk;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.http.HttpRequest;

import org.json.JSONObject;

import plib.core.common.bean.user.UserExtModel;
import plib.core.common.bean.user.UserInfoModel;

import app.strings.StringDecoder;

import app.coin.AccountService;
import app.coin.AccountServiceNames;
import app.coin.PubService;

import app.checkin.MemberInfo;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;
import app.checkin.WalletViewModel;

public class UserManager implements AccountService {
    /**
     * Stays null until the first setUserExt, and until then getCash and getCoin return 0.
     */
    private final MutableLiveData<UserExtModel> extLiveData;
    /**
     * Assigned only in the constructor, so it is a single instance that is updated in place. It
     * also serves as the lock in getUserInfo.
     */
    private UserInfoModel userInfo;

    public UserManager() {
        extLiveData = new MutableLiveData<>();
        userInfo = new UserInfoModel();
    }

    @Override
    public String getVersion() {
        return null;
    }

    /**
     * The member last copied into userInfo, kept so an equal member is not copied again.
     */
    private MemberInfo currentUser;

    @Override
    public UserInfoModel getUserInfo() {
        // userInfo is never reassigned, so every call locks the same object.
        synchronized (userInfo) {
            MemberInfo user = WalletViewModel.getInstance().getNavigator();
            // When no member is available, the values copied earlier remain unchanged.
            if (user != null) {
                // copy the member data only when it changed
                if (currentUser == null || !user.equals(currentUser)) {
                    currentUser = user;
                    userInfo.alipay = user.alipayBound;
                    userInfo.id = user.memberId;
                    userInfo.icon = user.icon;
                    userInfo.idcard = user.idCard;
                    userInfo.isNewMember = user.isNewMember;
                    userInfo.mobile = user.mobile;
                    userInfo.name = user.name;
                    userInfo.nickname = user.nickname;
                    userInfo.shareCode = user.shareCode;
                    userInfo.time = user.time;
                    userInfo.wechat = user.wechatBound;
                }
            }
        }
        return userInfo;
    }

    @Override
    public boolean isLogin() {
        // A null loading value counts as not logged in.
        return WalletViewModel.getInstance().loading.getValue() != null && WalletViewModel.getInstance().loading.getValue();
    }

    @Override
    public void unobserveUserExt(LifecycleOwner owner) {
        extLiveData.removeObservers(owner);
    }

    @Override
    public double getCash() {
        return extLiveData.getValue() != null ? extLiveData.getValue().cash : 0;
    }

    @Override
    public int getCoin() {
        return extLiveData.getValue() != null ? extLiveData.getValue().coin : 0;
    }

    @Override
    public void bindAccount(String nickname, String icon, String openId) {
        // An empty icon returns before the config request is made.
        if (TextUtils.isEmpty(icon))
            return;
        PubService.getConfigService().requestConfig(object -> {
            // A missing config or an empty value falls back to a decoded default.
            String status = object != null ? object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
            if (TextUtils.isEmpty(status))
                status = StringDecoder.decode(new byte[]{}, new byte[]{});
            // only bind when the configured value matches
            if (status.equals(nickname)) {
                String url = PubService.getWebService().getBaseUrl();
                // A null or empty icon or openId is replaced by "" before formatting.
                String wx = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(icon) ? "" : icon, TextUtils.isEmpty(openId) ? "" : openId);
                HttpRequest.newGet(url, StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 1)
                        .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), wx)
                        .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                        });
            }
        });
    }

    @Override
    public String getName() {
        return AccountServiceNames.of(this);
    }

    @Override
    public void setUserExt(UserExtModel model) {
        if (model == null)
            return;

        //note: trigger notify when necessary
        final UserExtModel value = extLiveData.getValue();
        // Only coin, cash and today are compared. A model that differs only in other fields is
        // dropped, so observers are not told about it.
        if (value != null && value.coin == model.coin && value.cash == model.cash && value.today == model.today)
            return;

        //switch threads
        if (Looper.myLooper() == Looper.getMainLooper())
            extLiveData.setValue(model);
        else
            extLiveData.postValue(model);
    }

    @Override
    public UserExtModel getUserExt() {
        return extLiveData.getValue();
    }

    @Override
    public void observeUserExt(LifecycleOwner owner, Observer<? super UserExtModel> observer) {
        // LiveData requires observe to be called on the main thread, and it removes the observer
        // when the owner is destroyed.
        extLiveData.observe(owner, observer);
    }

    @Override
    public int getCheckinDays() {
        NewcomerRewardModel model = NewcomerManager.getInstance().getRewardModel();
        // Returns 0 when there is no reward model.
        return model == null ? 0 : model.checkinKeepDays;
    }

    @Override
    public int getCheckinCount() {
        NewcomerRewardModel model = NewcomerManager.getInstance().getRewardModel();
        return model == null ? 0 : model.checkinTimes;
    }

    @Override
    public boolean checkNewMember() {
        // Calls getUserInfo first, which refreshes the copied member fields before the check.
        return getUserInfo().isWechatBound();
    }
}
