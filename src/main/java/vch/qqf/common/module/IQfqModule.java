/*
 * Defines the contract for one bottom-navigation module. The host looks a module's class up in
 * moduleMap, gives it a config through init, checks isValid, then attaches its page and reports
 * selection changes and statistics to it. Interface fields are implicitly static and final, so the
 * map and the set are shared by every module; their contents can change, but the references cannot
 * be replaced.
 */
package vch.qqf.common.module;

import android.content.Context;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * One module (tab page) of the bottom navigation.
 */
public interface IQfqModule {

    /** Module name to module class; filled by the generated module loaders. */
    HashMap<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();

    /** Class names of the activities over which no splash ad is started. */
    Set<String> splashWhiteList = new CopyOnWriteArraySet<>();

    /**
     * Gives the module its config; isValid and getConfig answer from what was passed here.
     */
    void init(Context context, QfqModuleConfig config);

    /** Whether the module can be shown with its config. */
    boolean isValid();

    QfqModuleConfig getConfig();

    /** Adds the module's page to the host activity, hidden when {@code hide}. */
    void attachFragment(Context context, boolean hide);

    /**
     * @param selected     whether the module became the selected one
     * @param isJumpModule whether the user picked it (a click), not the code
     */
    void onModuleSelected(Context context, boolean selected, boolean isJumpModule);

    /** Whether the module's page is the one shown. */
    boolean isShowing();

    /** Sends the module's statistics event; {@code clicked} when the user picked the tab. */
    void statistics(boolean clicked);
}
