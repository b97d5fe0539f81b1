/*
 * Reads the nickname from the member object held by WalletViewModel's singleton. It returns null
 * while there is no member, and nothing is cached between calls.
 */
package user;

import app.checkin.MemberInfo;
import app.checkin.WalletViewModel;

/**
 * The logged-in user as the SDK bootstrap keeps it; its nick name comes from the member info.
 */
public class UserInfo {

    /** Nick name of the logged-in member, or null before login. */
    public static String getNickName() {
        MemberInfo member = WalletViewModel.getInstance().getNavigator();
        return member == null ? null : member.nickname;
    }
}
