/*
 * Registers this app's two module classes in the shared module map, keyed by simple name, so that
 * a navigation entry's name selects its class.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

import app.config4.DefaultFragmentModule;
import app.config4.WebFragmentModule;

import vch.qqf.common.module.IQfqModule;

/**
 * Module table of this app, in the form of a generated loader: module name to module class. The
 * names are the classes' simple names.
 */
public class IQfqModuleLoader$$qfq_egret_lib {

    /**
     * A name that is already in the map is replaced.
     */
    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
        map.put(WebFragmentModule.class.getSimpleName(), WebFragmentModule.class);
        map.put(DefaultFragmentModule.class.getSimpleName(), DefaultFragmentModule.class);
    }
}
