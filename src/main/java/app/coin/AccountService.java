/*
 * Defines the signed-in user's data. Implementations supply the abstract methods, and the rest are
 * defaults built on them. getBalance, getCoinNum and getCoinCount are aliases of getCash and
 * getCoin. getToken and getUserId read fields of the ext and info models and return null when no
 * model is set. removeListener simply calls unobserveUserExt.
 */
package app.coin;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import plib.core.common.bean.user.UserExtModel;
import plib.core.common.bean.user.UserInfoModel;

/**
 * The signed-in user: profile, coin and cash balance (the "ext" part of each reply) and its observers.
 * Read through {@link PubService#getAccountService()}.
 */
public interface AccountService extends BaseService {
    UserInfoModel getUserInfo();

    boolean isLogin();

    void setUserExt(UserExtModel model);

    UserExtModel getUserExt();

    void observeUserExt(LifecycleOwner owner, Observer<? super UserExtModel> observer);

    void unobserveUserExt(LifecycleOwner owner);

    double getCash();

    int getCoin();

    void bindAccount(String nickname, String icon, String openId);

    boolean checkNewMember();

    /** Cash balance, as shown in the check-in texts. */
    default double getBalance() {
        return getCash();
    }

    default int getCoinNum() {
        return getCoin();
    }

    default int getCoinCount() {
        return getCoin();
    }

    /** Token of the current session, from the last reply's ext part. */
    default String getToken() {
        UserExtModel ext = getUserExt();
        // Returns null whenever getUserExt returns null, with no fallback.
        return ext == null ? null : ext.token;
    }

    default String getUserId() {
        UserInfoModel info = getUserInfo();
        return info == null ? null : info.id;
    }

    /** Days checked in without a break. */
    int getCheckinDays();

    /** Check-ins so far. */
    int getCheckinCount();

    default void removeListener(LifecycleOwner owner) {
        unobserveUserExt(owner);
    }
}
