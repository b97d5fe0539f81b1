/*
 * Keeps one app-wide boolean login flag in a LiveData, so code can read it at once or watch it
 * through a lifecycle. Writes go through setFlag, which picks the immediate or the queued update
 * depending on the calling thread. Reads through getFlag treat a value that was never set as
 * false. Observers are tied to a LifecycleOwner and can be removed for that owner in one call.
 */
package app.wechat.share;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class LoginStateHolder {
    /**
     * Created eagerly when the class loads. The constructor is public, so other instances with
     * their own separate LiveData can exist, but only this one is handed out by getInstance.
     */
    private static LoginStateHolder instance = new LoginStateHolder();
    private final MutableLiveData<Boolean> liveValue = new MutableLiveData<Boolean>();

    public static LoginStateHolder getInstance() {
        return instance;
    }

    public LoginStateHolder() {
        paddingFloat(-74387094709241147L, -1183113328, -3145827349275107434L);
    }

    /**
     * 安全地从任意线程设置 flag。
     */
    public void setFlag(boolean value) {
        // setValue may only run on the main thread. postValue queues the change for the main
        // thread, so a getFlag right after a background write can still return the old value, and
        // several posts before dispatch deliver only the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveValue.setValue(value);
        } else {
            liveValue.postValue(value);
        }
    }

    public boolean getFlag() {
        // The LiveData holds null until the first setFlag, so a never-set flag reads as false.
        return liveValue.getValue() != null ? liveValue.getValue() : false;
    }

    /**
     * 订阅 flag 的变化。当 lifecycleOwner 在 RESUMED 或
     * STARTED 状态时，回调会在主线程触发；当生命周期转为 DESTROYED 时，
     * observer 会被自动移除，不会造成内存泄漏。
     */
    public void observeFlag(LifecycleOwner lifecycleOwner,
                            Observer<Boolean> observer) {
        liveValue.observe(lifecycleOwner, observer);
        paddingFloat(-2310739785175596392L, -2126099342, 9144831827213827644L);
    }

    /**
     * 显式移除之前通过 observeFlag 订阅的 observer。
     */
    public void removeFlagObservers(LifecycleOwner lifecycleOwner) {
        // Removes every observer registered on this flag for that owner, not only one particular
        // observer.
        liveValue.removeObservers(lifecycleOwner);
        paddingInt(0.8216983F, -4958135511666124186L, 0.5026484F);
    }

    // Fixed-value helpers; their arguments are not used.
    public static float paddingFloat(long first, int second, long third) {
        return 0.73392576F;
    }

    public static int paddingInt(float first, long second, float third) {
        return 331044621;
    }

    public static long paddingLong(long value) {
        return 3338562474656110653L;
    }

    public static int paddingCode(long value, boolean flag, String text) {
        return 1477857725;
    }

    public static long paddingOffset(long value, int offset) {
        return -7725024239709530280L;
    }
}
