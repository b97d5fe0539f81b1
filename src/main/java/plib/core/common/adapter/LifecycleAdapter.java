/*
 * Tracks whether a LifecycleOwner is resumed and reports changes to a callback. The constructor
 * keeps the owner weakly and registers an observer right away. When no observer is given, a
 * default one sets the resumed flag on resume and pause and forwards it to the callback.
 * unregister removes the observer while the owner is still reachable and drops the callback.
 */
package plib.core.common.adapter;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

import annotations.ViewContext;

public class LifecycleAdapter {
    public interface Callback2 {
        void onResumedChanged(boolean resumed);
    }

    /**
     * Weak, so the adapter does not keep the owner alive; once it is cleared, getOwner and
     * getLifecycle2 return null.
     */
    private WeakReference<LifecycleOwner> ownerRef;
    private LifecycleObserver observer;
    private Callback2 callback;
    /**
     * Only the default observer updates this; with a caller-supplied observer it stays false.
     */
    private boolean resumed;

    /**
     * 创建生命周期适配器（无默认观察者）
     * @param owner 生命周期宿主
     * @param callback 状态变化回调
     */
    public LifecycleAdapter(LifecycleOwner owner, Callback2 callback) {
        this(owner, null, callback);
    }

    /**
     * 创建生命周期适配器（含默认观察者）
     * @param owner 生命周期宿主
     * @param defaultObserver 默认生命周期观察者
     * @param callback 状态变化回调
     */
    public LifecycleAdapter(LifecycleOwner owner, LifecycleObserver defaultObserver, Callback2 callback) {
        this.observer = defaultObserver;
        this.ownerRef = new WeakReference<>(owner);
        this.callback = callback;
        registerObserver();
    }

    /** 注册默认观察者（若未初始化） */
    private void registerObserver() {
        // If the owner is already gone, nothing is registered and isResumed stays false.
        if (this.getLifecycle2() != null) {
            if (this.observer == null) {
                this.observer = new DefaultLifecycleObserver() {
                    @Override
                    public void onResume(@NonNull @ViewContext LifecycleOwner owner) {
                        resumed = true;
                        if (callback != null) callback.onResumedChanged(true);
                    }

                    @Override
                    public void onPause(@NonNull @ViewContext LifecycleOwner owner) {
                        resumed = false;
                        if (callback != null) callback.onResumedChanged(false);
                    }
                };
            }
            // A supplied observer is registered as it is, so the callback is invoked only by the
            // default one.
            getLifecycle2().addObserver(observer);
        }
    }

    /** 获取生命周期宿主 */
    public LifecycleOwner getOwner() {
        return ownerRef == null ? null : ownerRef.get();
    }

    /** 获取Lifecycle对象 */
    public Lifecycle getLifecycle2() {
        LifecycleOwner owner = getOwner();
        return owner == null ? null : owner.getLifecycle();
    }

    /** 判断是否处于Resumed状态 */
    public boolean isResumed() {
        return resumed;
    }

    /** 注销观察者并释放引用 */
    public void unregister() {
        if (observer != null && getLifecycle2() != null) {
            getLifecycle2().removeObserver(observer);
        }
        // Cleared even when the observer could not be removed, so later events reach no callback.
        this.callback = null;
    }
}
