/*
 * Serves as the base for modules whose page is one fragment in the host's fragment_container. The
 * fragment is created on the first attach and added only once; later calls only show or hide it,
 * each in a new transaction. The attached and showing flags are the module's own record of that
 * state, so deselecting hides the page only when it is actually shown.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.host.R;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A module whose page is a fragment in the host activity's fragment container; selecting the
 * module shows its fragment, deselecting hides it.
 */
public abstract class QfqFragmentModule implements IQfqModule {

    private static final String EVENT_MODULE = "qfq_module";
    private static final String KEY_NAME = "name";
    private static final String KEY_CLICKED = "clicked";

    protected QfqModuleConfig config;
    protected Fragment fragment;
    /** Set once the add transaction is committed (it runs later, so isAdded() lags behind). */
    private boolean attached;
    private boolean showing;

    /** Creates the module's page; null when there is nothing to show. */
    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public boolean isValid() {
        return config != null;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public void attachFragment(Context context, boolean hide) {
        // Only a FragmentActivity has a support fragment manager, so any other context, or a
        // destroyed manager, makes this a no-op that leaves both flags unchanged.
        FragmentManager fm = fragmentManager(context);
        if (fm == null || fm.isDestroyed()) {
            return;
        }
        if (fragment == null) {
            fragment = createFragment();
            if (fragment == null) {
                return;
            }
        }
        FragmentTransaction transaction = fm.beginTransaction();
        // Only the first transaction adds the fragment; later ones reuse it and only flip its
        // visibility.
        if (!attached) {
            transaction.add(R.id.fragment_container, fragment, tag());
            attached = true;
        }
        if (hide) {
            transaction.hide(fragment);
        } else {
            transaction.show(fragment);
        }
        // commitAllowingStateLoss still works after the activity has saved its state, where commit
        // would throw. showing is set at once, before the transaction runs.
        transaction.commitAllowingStateLoss();
        showing = !hide;
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean isJumpModule) {
        if (selected) {
            attachFragment(context, false);
        } else if (fragment != null && showing) {
            FragmentManager fm = fragmentManager(context);
            if (fm != null && !fm.isDestroyed() && attached) {
                fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
            }
            // showing is cleared even when no transaction could be made, so a repeated deselect
            // does nothing.
            showing = false;
        }
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void statistics(boolean clicked) {
        QfqStatistics.create(EVENT_MODULE)
                .params(KEY_NAME, config != null ? config.getName() : null)
                .params(KEY_CLICKED, clicked)
                .send();
    }

    private String tag() {
        // The class name plus the identity hash normally gives two instances of one module class
        // different tags.
        return getClass().getName() + '@' + System.identityHashCode(this);
    }

    private static FragmentManager fragmentManager(Context context) {
        return context instanceof FragmentActivity
                ? ((FragmentActivity) context).getSupportFragmentManager() : null;
    }
}
