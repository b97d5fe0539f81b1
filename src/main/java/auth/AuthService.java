package auth;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.nio.charset.StandardCharsets;

import app.wechat.share.LoginStateHolder;

/**
 * The decoder of the hidden strings of the newcomer screens ({@link #decode}, {@link #decodeText},
 * {@link #getText}) and the login state that {@code BaseFragment} waits for ({@link #getInstance()}).
 * The strings are not in the source: the text returned is the data bytes as they are (UTF-8), no key
 * applied, so empty data gives "".
 */
public final class AuthService {

    private AuthService() {
    }

    /** Returns {@code data} as UTF-8 text; {@code key} is not applied. */
    public static String decode(byte[] data, byte[] key) {
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }

    /** Same as {@link #decode(byte[], byte[])}. */
    public static String decodeText(byte[] data, byte[] key) {
        return decode(data, key);
    }

    /** Same as {@link #decode(byte[], byte[])}. */
    public static String getText(byte[] data, byte[] key) {
        return decode(data, key);
    }

    /** The login state. */
    public static LoginState getInstance() {
        return LoginState.INSTANCE;
    }

    /**
     * The login state: the WeChat login flag that {@code WeChatEntryActivity} sets on
     * {@link LoginStateHolder}.
     */
    public static final class LoginState {
        static final LoginState INSTANCE = new LoginState();

        private LoginState() {
        }

        public boolean isLoggedIn() {
            return LoginStateHolder.getInstance().getFlag();
        }

        /** Calls {@code observer} with each login flag while {@code owner} is active. */
        public void observeLogin(LifecycleOwner owner, Observer<Boolean> observer) {
            LoginStateHolder.getInstance().observeFlag(owner, observer);
        }

        /** Removes the login observers tied to {@code owner}. */
        public void removeObserver(LifecycleOwner owner) {
            LoginStateHolder.getInstance().removeFlagObservers(owner);
        }
    }
}
