/*
 * Checks that ModuleManager.loadModules registers the app's module classes in the shared
 * IQfqModule.moduleMap under their simple names.
 */
package app.config4;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vch.qqf.common.module.IQfqModule;

@RunWith(RobolectricTestRunner.class)
public class ModuleManagerTest {

    @Test
    public void loadingModulesFillsTheModuleMapWithTheAppsModules() {
        // The static map is cleared first so entries left by other tests can't make the check
        // pass.
        IQfqModule.moduleMap.clear();

        ModuleManager.getInstance().loadModules(RuntimeEnvironment.getApplication());

        assertEquals(WebFragmentModule.class, IQfqModule.moduleMap.get("WebFragmentModule"));
        assertEquals(DefaultFragmentModule.class, IQfqModule.moduleMap.get("DefaultFragmentModule"));
    }
}
