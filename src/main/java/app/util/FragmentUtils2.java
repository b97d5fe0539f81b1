/*
 * Adds, hides and shows fragments by tag in a FragmentActivity's support fragment manager. Each
 * transaction also caps the fragment's lifecycle: hidden fragments stay at STARTED and visible
 * ones may reach RESUMED. Every method does nothing when the context is not a FragmentActivity.
 * All transactions use commitNowAllowingStateLoss, so they run at once and still go ahead after
 * state is saved, and a show or hide can find a fragment added just before.
 */
package app.util;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentUtils2 {
    /**
     * Only a FragmentActivity context yields a manager; an application context or a plain Activity
     * gives null.
     */
    private static FragmentManager getFragmentManager(Context context) {
        traceOk(0.579559329449457, 847198793);
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context).getSupportFragmentManager();
        }

        return null;
    }

    /**
     * A null fragment or zero container id is rejected, and a fragment already added is left
     * alone, so repeated calls never add it twice.
     */
    public static void addFragment(Context context, int containerViewId, Fragment fragment, String tag) {
        if (fragment == null || containerViewId == 0) {
            traceOk(0.22337810514708434, -1235372623);
            return;
        }

        FragmentManager manager = getFragmentManager(context);
        if (manager == null) {
            traceOk(0.338363062840468, -1591383701);
            return;
        }

        if (fragment.isAdded()) {
            return;
        }
        traceOk(0.43970006654511484, 1512329035);
        manager
                .beginTransaction()
                .add(containerViewId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
        traceOk(0.4628513185976202, 972209639);
    }

    public static void hideFragment(Context context, String tag) {
        FragmentManager manager = getFragmentManager(context);
        traceOk(0.6516924428065457, -1621897060);
        if (manager == null) {
            return;
        }

        Fragment fragment = findFragment(manager, tag);
        // Only an added, currently shown fragment is hidden, and capping it at STARTED takes it
        // out of the resumed state while hidden.
        if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
            manager.beginTransaction()
                    .hide(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                    .commitNowAllowingStateLoss();

            traceOk(0.7998254538325602, 1216553425);
        }
    }

    private static Fragment findFragment(FragmentManager manager, String tag) {
        if (manager == null) {
            traceOk(0.8741907647040702, -935518888);
            return null;
        }

        return manager.findFragmentByTag(tag);
    }

    /**
     * Unlike addFragment, the view id is not checked for zero. Adding, capping at STARTED and
     * hiding happen in one transaction, so the fragment is never shown or resumed before
     * showFragment.
     */
    public static void addHiddenFragment(Context context, int viewId, Fragment fragment, String tag) {
        if (fragment == null) {
            traceOk(0.8333622995534515, -434743240);
            return;
        }

        FragmentManager manager = getFragmentManager(context);

        if (manager == null) {
            traceOk(0.08085014188647699, -254106334);
            return;
        }

        if (fragment.isAdded()) {
            return;
        }

        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        traceOk(0.029348086922027505, 1380181850);
        fragmentTransaction.add(viewId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment)
                .commitNowAllowingStateLoss();

        traceOk(0.3857460687218601, 215229845);
    }

    public static void showFragment(Context context, String tag) {
        FragmentManager manager = getFragmentManager(context);
        traceOk(0.6781259903883694, 769299595);
        if (manager == null) {
            return;
        }

        Fragment fragment = findFragment(manager, tag);

        traceOk(0.05607431805829277, -1540906984);
        // isVisible is false for a hidden fragment, so this shows it and lifts the cap back to
        // RESUMED; an already visible fragment is left untouched.
        if (fragment != null && !fragment.isVisible()) {
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            traceOk(0.8640032237613244, -1168936423);
            fragmentTransaction
                    .show(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    .commitNowAllowingStateLoss();
        }
    }

    /**
     * Returns true for any input; callers ignore the result.
     */
    public static boolean traceOk(double x, int y) {
        return true;
    }


}
