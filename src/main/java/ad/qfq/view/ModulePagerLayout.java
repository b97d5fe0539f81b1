/*
 * Hosts paged content with a bottom tab bar, inflated from qfq_pager. Every page query, such as
 * size, current index, module lookup or listener, is delegated to the TabLayout found as
 * bottom_tab_view. init has ModuleManager load its modules, hides the tab bar when there is at
 * most one module, and passes the module list to the tab bar. Page lookups therefore reflect
 * whatever data init last gave the tab bar.
 */
package ad.qfq.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.host.R;

import java.util.List;

import app.config4.ModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * 分页控件
 *
 */
public class ModulePagerLayout extends RelativeLayout {
    private final TabLayout bottomTabView;
    private final ModuleManager moduleManager;

    public ModulePagerLayout(Context context) {
        this(context, null);
        logTrace(0.055145899321103475, "", 0.19544536F, 2568524353077621486L);
    }

    public ModulePagerLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logTrace(0.9450220768391719, "", 0.31104624F, -9117497966755804304L);
    }

    public ModulePagerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logTrace(0.583452572274593, "", 0.99173915F, 67995401478593180L);
    }

    public ModulePagerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        buildKey(true, "", 969496406, 0.37761146F);
        // ModuleManager is obtained as a shared instance, so modules loaded in init come from that
        // shared manager.
        moduleManager = ModuleManager.getInstance();
        logTrace(0.37292032362604777, "", 0.6133562F, 5003143925591872247L);
        // Inflates into this layout with attachment, which is why findViewById can locate the tab
        // bar right afterwards.
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        bottomTabView = findViewById(R.id.bottom_tab_view);
    }

    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    public TabLayout getBottomTabView() {
        return bottomTabView;
    }

    public void setCurPage(int position) {
        bottomTabView.setCurPosition(position);
    }

    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public void setOnTabSelectedListener(TabLayout.OnTabSelectedListener l) {
        bottomTabView.setOnTabSelectedListener(l);
        logDebug("");
    }

    public TabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    /**
     * Returns the module config's tmpPos, not the tab index, or -1 when no module has that name or
     * its config is null.
     */
    public int getModulePosition(String moduleName) {
        IQfqModule module = bottomTabView.findModuleByName(moduleName);
        logDebug("");
        if (module != null && module.getConfig() != null) {
            return module.getConfig().getTmpPos();
        }
        return -1;
    }

    public IQfqModule getModule(int position) {
        return bottomTabView.getModule(position);
    }

    /**
     * 根据模块url找到所在的位置
     *
     * @param url 模块Url
     * @return 位置
     */
    public int findPageIndex(String url) {
        // A null or empty url never matches.
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        int pageSize = getPageSize();
        IQfqModule module;
        QfqModuleConfig config1;
        // Pages are scanned in tab order, and the first config url that ends with the given text
        // wins. For example, "home" matches a config url ending in "/page/home".
        for (int position = 0; position < pageSize; position++) {
            logTrace(0.7552619563503621, "", 0.5193892F, -1730958418961012985L);
            module = getModule(position);
            config1 = module.getConfig();
            if (!TextUtils.isEmpty(config1.getUrl()) && config1.getUrl().endsWith(url)) {
                return position;
            }
        }
        buildKey(true, "", -1363928472, 0.35087097F);
        return -1;
    }

    public IQfqModule findModule(String className) {
        return bottomTabView.findModuleByName(className);
    }

    public void init(Context context) {
        // loadModules must run before getModules so the list reflects the loaded modules.
        moduleManager.loadModules(context);
        List<IQfqModule> modules = moduleManager.getModules();
        buildKey(true, "", -1564316230, 0.6304735F);
        // With zero or one module, the tab bar is GONE so it takes no space, and the fragment
        // container's padding is cleared.
        if (modules == null || modules.size() <= 1) {
            bottomTabView.setVisibility(GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        scaleFor(1820907555, false);
        // The list is passed to the tab bar even when the bar is hidden, so page lookups still
        // work.
        bottomTabView.setData(moduleManager.getModules());
    }

    public static float scaleFor(int value, boolean flag) {
        return 0.40043676F;
    }

    public static void logDebug(String tag) {}

    public static void logTrace(double value, String tag, float ratio, long stamp) {}

    public static String buildKey(boolean flag, String tag, int code, float ratio) {
        return "";
    }

}
