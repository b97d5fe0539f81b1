/*
 * Builds the bottom-navigation modules from remote configuration and keeps an in-memory cache of
 * per-module entries. loadModules registers module classes into IQfqModule.moduleMap and picks a
 * BottomNavigationList, either a preset one or one from selectBottomNavigation. It then turns each
 * list entry into a QfqModuleConfig, creates and initialises a module for it, keeps the valid ones
 * in order and records which one is the default tab. Separately, updateConfigs restores cached
 * subtitles on a background thread into configCache, which findConfig reads.
 * setBottomNavigationList, setForceVerify and setModuleFactory must be called before loadModules
 * to affect it.
 */
package app.config4;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import codec.StringDecoder;

import com.blankj.utilcode.util.CollectionUtils;

import app.util.DeviceInfo;

import config.AdConfig2;
import config.ChannelInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.config.AppConfig;
import ad.config.AppConfig.BottomNavigationList;

import app.util5.ThreadUtils2;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$qfq_egret_lib;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 模块管理类
 *
 */

public class ModuleManager {
    private static final String logTag = "";
    /**
     * Consulted first in createModule; its result is kept only when moduleMap has no class for the
     * name or its backups, or that class fails to instantiate.
     */
    public interface ModuleFactory {
        IQfqModule findModule(String name);
    }

    private AppConfig appConfig;
    private BottomNavigationList bottomNavigationList;

    private boolean forceVerify;

    /**
     * Replaced by a new list on each loadModules call, so a list obtained earlier from getModules
     * does not see the new modules.
     */
    private List<IQfqModule> modules = new ArrayList<>();

    /**
     * Position in modules of the default tab; loadModules does not reset it, so it keeps its
     * previous value (initially 0) when the default entry was dropped.
     */
    private int currentIndex = 0;

    /**
     * Set to true once any loaded module is protruding and never cleared afterwards, not even by a
     * later loadModules.
     */
    private boolean hasProtrudingModule = false;

    private final String cacheKeyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Keyed by cacheKeyPrefix plus a module name or code; filled by the background task from
     * updateConfigs and read by findConfig.
     */
    private HashMap<String, ModuleEntry> configCache = new HashMap<>();
    private final static ModuleManager instance = new ModuleManager();
    private ModuleFactory moduleFactory;
    private Method method;

    private ModuleManager(){

    }

    public static ModuleManager getInstance() {
        return instance;
    }

    public boolean hasProtrudingModule() {
        return hasProtrudingModule;
    }

    /**
     * The key uses the entry's name, else its code, and stays empty when both are empty. If the
     * stored copy's code differs from a non-empty incoming code, the preference is overwritten
     * with the incoming entry. Otherwise the stored subtitle is copied onto the entry, so a
     * locally saved subtitle survives refreshes. For example, stored code A with incoming code B
     * rewrites the preference, while an incoming empty code keeps the stored subtitle.
     */
    private void restoreCachedConfigs(List<ModuleEntry> list, Context context){
        if(list == null || list.isEmpty()){
            return;
        }

        String key;
        String value;
        for(ModuleEntry config : list){
            key = "";
            if(!TextUtils.isEmpty(config.name)){
                key =  cacheKeyPrefix + config.name;
            }else if(!TextUtils.isEmpty(config.code)){
                key = cacheKeyPrefix + config.code;
            }

            value = QfqPreferencesUtil.getString(context, key, "");
            if(!TextUtils.isEmpty(value)) {
                // A value that fails to parse is left in preferences unchanged, and the entry is
                // still cached below.
                ModuleEntry cache = QfqStringUtil.fromJson(value, ModuleEntry.class);
                if (cache != null) {
                    if (!TextUtils.isEmpty(config.getCode()) && !config.getCode().equals(cache.getCode())) {
                        QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(config));
                    } else {
                        config.subtitle = cache.subtitle;
                    }
                }
            }

            // Every entry reaches the in-memory cache, whether it was merged, replaced or
            // unparseable.
            configCache.put(key, config);
            if(TextUtils.isEmpty(value)) {
                QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(config));
            }
        }

    }
    /**
     * Returns at once; the cache fills later, so findConfig may return null until the background
     * task finishes.
     */
    public void updateConfigs(final Context context, final List<ModuleEntry> list) {
        ThreadUtils2.runInBackground(() -> restoreCachedConfigs(list, context));
    }

    /**
     * A non-empty url takes precedence, and name is then ignored. Returns null when the cache is
     * still empty or nothing matches.
     */
    public ModuleEntry findConfig(String url, String name) {
        if(configCache.isEmpty()){
            return null;
        }

        ModuleEntry config = null;

        if(!TextUtils.isEmpty(url)){
            //先按url查找
            String urlName = url.substring(url.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}), 8) + 1);
            config = configCache.get(cacheKeyPrefix + urlName);
        }else if(!TextUtils.isEmpty(name)){
            //再按name查找
            config = configCache.get(cacheKeyPrefix + name);
        }

        return config;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public void setForceVerify(boolean forceVerify) {
        this.forceVerify = forceVerify;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * The V2 index wins whenever it is positive or the old index is not; the result is then reset
     * to 0 if it is negative or past the list end. Old 2 with V2 0 gives 2. Old 0 with V2 3 on a
     * three-entry list gives 3, reset to 0. Old -1 with V2 -1 gives 0.
     */
    private int resolveDefaultIndex(BottomNavigationList navigationList) {
        List<Map<String, Object>> modulesList = navigationList.getList();
        int resolvedIndex = navigationList.getDefaultIndex();
        int defaultIndexV2 = navigationList.getDefaultIndexV2();
        if (resolvedIndex <= 0 || defaultIndexV2 > 0) {
            resolvedIndex = defaultIndexV2;
        }
        if (resolvedIndex < 0 || (modulesList != null && resolvedIndex >= modulesList.size())) {
            resolvedIndex = 0;
        }
        return resolvedIndex;
    }

    /**
     * Fetched from AdConfig2 on first use and then reused; a null result is fetched again on the
     * next call.
     */
    public AppConfig getNavigationConfig(){
        if(appConfig == null){
            appConfig = AdConfig2.getInstance().getAppConfig();
        }

        return appConfig;
    }

    /**
     * With the device flag set and verification not forced, the general list is returned as is,
     * possibly null. Otherwise the first channel list containing the current channel wins, lists
     * without channels are skipped, and the verify list is the fallback.
     */
    public BottomNavigationList selectBottomNavigation(AppConfig navigationConfig){
        BottomNavigationList selected = null;
        if(navigationConfig == null){
            return null;
        }

        QfqStringUtil.toJson(navigationConfig);

        boolean isDeviceFlagA = DeviceInfo.isDeviceFlagA();
        if(isDeviceFlagA && !forceVerify){
            selected = navigationConfig.getBottomNavigationList();
        }else {
            String channel = ChannelInfo.getChannel();
            List<BottomNavigationList> navigationConfigList = navigationConfig.getChannelNavigationList();
            if (navigationConfigList != null) {
                List<String> channels;
                for (BottomNavigationList navigationList : navigationConfigList) {
                    channels = navigationList.getChannel();
                    if (channels == null) {
                        continue;
                    }
                    if (channels.contains(channel)) {
                        selected = navigationList;
                        break;
                    }
                }
            }

            if (selected == null) {
                selected = navigationConfig.getVerifyBottomNavigationList();
            }
        }
        return selected;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    public void setModuleFactory(ModuleFactory moduleFactory) {
        this.moduleFactory = moduleFactory;
    }

    /**
     * The factory result comes first. It is replaced by a new instance of the moduleMap class for
     * the name, or for the first backup name that has one. If the module is still null, a
     * WebFragmentModule or DefaultFragmentModule is used for two decoded names. Returns null for a
     * null config, an empty name or no match.
     */
    private IQfqModule createModule(QfqModuleConfig moduleConfig){
        if(moduleConfig == null){
            return null;
        }

        IQfqModule module = null;
        Class cls = null;
        String action = moduleConfig.getName();
        if(TextUtils.isEmpty(action)) {
            return null;
        }

        if(moduleFactory != null){
            module = moduleFactory.findModule(action);
        }

        HashMap cache = IQfqModule.moduleMap;
        // Backup names are tried only when moduleMap is non-empty and the primary name has no
        // class.
        if(!cache.isEmpty()){
            cls = (Class) cache.get(action);
            if(cls == null && CollectionUtils.isNotEmpty(moduleConfig.getBackupNameList())){
                for(String backup : moduleConfig.getBackupNameList()){
                    cls = IQfqModule.moduleMap.get(backup);
                    if(cls != null){
                        break;
                    }
                }
            }

            if(cls != null) {
                try {
                    // Needs an accessible no-argument constructor; a failure is swallowed and
                    // leaves the factory result in place.
                    module = (IQfqModule) cls.newInstance();
                } catch (Exception ignored) {
                }
            }
        }

        if(module == null) {
            if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                module = new WebFragmentModule();
            } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                module = new DefaultFragmentModule();
            }
        }

        return module;
    }

    /**
     * Repopulates moduleMap from the loader on every call before building the list.
     */
    public void loadModules(Context context){
        IQfqModuleLoader$$qfq_egret_lib moduleLoader = new IQfqModuleLoader$$qfq_egret_lib();
        moduleLoader.loadInto(IQfqModule.moduleMap);

        modules = new ArrayList<>();
        // A list given through setBottomNavigationList, or one chosen by an earlier call, is
        // reused, so selection runs at most once.
        if(bottomNavigationList == null) {
            bottomNavigationList = selectBottomNavigation(getNavigationConfig());
        }

        if(bottomNavigationList != null){
            String startId = StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(bottomNavigationList);
            List<Map<String, Object>> list = bottomNavigationList.getList();
            if(list != null && !list.isEmpty()){
                QfqModuleConfig moduleConfig;
                Map<String, Object> map;
                IQfqModule module;
                // Computed over the raw list, before any entries are skipped.
                int resolvedIndex = resolveDefaultIndex(bottomNavigationList);
                int currentModuleId = 0;
                for(int i = 0; i < list.size(); i++){
                    map = list.get(i);
                    moduleConfig = QfqStringUtil.fromJson(QfqStringUtil.toJson(map), QfqModuleConfig.class);
                    // The default is tracked by the identity of its config object because skipped
                    // entries shift positions; raw entry 2 may end up at modules index 1. A null
                    // config hashes to 0, which means no default was recorded.
                    if(resolvedIndex == i){
                        currentModuleId = System.identityHashCode(moduleConfig);
                    }

                    if(moduleConfig == null){
                        continue;
                    }

                    module = createModule(moduleConfig);
                    if(module == null){
                        continue;
                    }

                    // init runs before the validity check, and modules that report invalid after
                    // init are dropped.
                    module.init(context, moduleConfig);
                    if(!module.isValid()){
                        continue;
                    }

                    if(moduleConfig.isProtruding()){
                        hasProtrudingModule = true;
                    }

                    modules.add(module);
                }

                // The second pass maps the default entry to its final position and attaches
                // preloadable fragments. Matching requires getConfig to return the same object
                // that was passed to init.
                for(int i = 0; i < modules.size(); i++){
                    module = modules.get(i);
                    moduleConfig = module.getConfig();
                    if(currentModuleId != 0) {
                        if(System.identityHashCode(moduleConfig) == currentModuleId){
                            currentIndex = i;
                        }
                    }
                    if (moduleConfig.isSupportPreloading()) {
                        // The flag is false only for the module whose index equals currentIndex at
                        // the moment that module is reached.
                        module.attachFragment(context, currentIndex != i);
                    }
                }
            }

        }else{
            // No navigation list could be selected, so modules stays empty.
            Log.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * These stubs return fixed values regardless of their arguments.
     */
    public static String stubString(long value, boolean flag, long otherValue, int count) {
        return "";
    }

    public static float stubFloat(double factor) {
        return 0.79666877F;
    }

    public static double stubDouble(int count, int otherCount) {
        return 0.34898197607936554;
    }
}
