/*
 * No-argument form of AppConfig; the cast selects AppConfig's String constructor and passes null
 * to it.
 */
package app.config4;

/**
 * A bottom-tab module entry as {@link ModuleManager} caches it: an {@link AppConfig} (the type the tab bar reads)
 * that can also be built empty, e.g. by JSON.
 */
public class ModuleEntry extends AppConfig {

    public ModuleEntry() {
        super((String) null);
    }
}
