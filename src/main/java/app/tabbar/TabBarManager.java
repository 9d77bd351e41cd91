/*
 * Builds the bottom tab modules from the navigation config and keeps badge (dot) data for each
 * tab. initModules picks a navigation list, either one given by setSelectedNavigation or one
 * chosen by login state and device channel. It turns each entry into a typed config, creates
 * modules through createModule, keeps the valid ones, finds which kept module is the default, and
 * attaches fragments for preloading modules. setSelectedNavigation and setModuleProvider only take
 * effect if called before initModules. initTabDots fills a dot map on a worker thread, findTabDot
 * reads that map, and both sides lock on the instance.
 */
package app.tabbar;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.model.AppConfig;

import app.ads.AdUtils;
import app.ads.AdManager;
import ad.core.AdSdk;

import app.util12.ThreadUtils;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$qfq_egret_lib;
import app.util12.PrefsStore;
import vch.qqf.common.utils.QfqStringUtil;

public class TabBarManager {

    private static final String TAG = "\u0e04";

    /**
     * Single shared instance; the constructor is private, so getInstance is the only way to reach
     * it.
     */
    private final static TabBarManager INSTANCE = new TabBarManager();

    /**
     * Optional lookup that createModule consults first; a class registered in IQfqModule.moduleMap
     * under the same name replaces its result.
     */
    private ModuleProvider moduleProvider;

    /**
     * Cached lazily by getNavigationConfig; once it is non-null it is never fetched again.
     */
    private AppConfig navigationConfig;

    /**
     * Either set from outside or chosen in initModules; when it is already set, initModules uses
     * it and skips selectNavigationList.
     */
    private AppConfig.BottomNavigationList selectedNavigation;

    /**
     * Replaced by a new list on each initModules call and filled only with modules whose isValid
     * returned true, so indices here can differ from navigation list indices.
     */
    private List<IQfqModule> modules = new ArrayList<>();

    /**
     * Index into modules, not into the navigation list; it stays 0 when the default entry was
     * dropped or no match was found.
     */
    private int selectedIndex = 0;

    /**
     * Becomes true when any kept module's config is protruding; initModules never sets it back to
     * false.
     */
    private boolean hasProtruding = false;


    /**
     * Prepended to a page path or tab name to form both the map key and the stored preference key.
     */
    private final String tabDotKeyPrefix = "TAB_DOT_KEY_PREFIX_";
    /**
     * Written on the worker thread by loadTabDots and read by findTabDot, so every access holds
     * the instance lock.
     */
    private HashMap<String, TabItemConfig> tabDotMap = new HashMap<>();
    private TabBarManager() {
    }

    public static TabBarManager getInstance() {
        return INSTANCE;
    }

    public AppConfig getNavigationConfig() {
        // A null result from the template is not cached, so the next call asks again.
        if (navigationConfig == null) {
             navigationConfig = AdSdk.getGeometry().getTemplate2();
        }
        return navigationConfig;
    }

    /**
     * Returns null while the map is empty, for example before the worker started by initTabDots
     * has stored anything. A non-empty pagePath wins over key.
     */
    public synchronized TabItemConfig findTabDot(String pagePath, String key){
        if(tabDotMap.isEmpty()){
            return null;
        }
        TabItemConfig tabItemConfig = null;
        if(!TextUtils.isEmpty(pagePath)){
            String subPagePathKey = pagePath.substring(pagePath.indexOf("/", 8) + 1);
            String tabDotKey = tabDotKeyPrefix + subPagePathKey;
            tabItemConfig = tabDotMap.get(tabDotKey);
        }else if(!TextUtils.isEmpty(key)){
            tabItemConfig = tabDotMap.get(tabDotKeyPrefix + key);
        }
        return tabItemConfig;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Only affects the next initModules call; it does not rebuild the current modules.
     */
    public void setSelectedNavigation(AppConfig.BottomNavigationList selectedNavigation) {
        this.selectedNavigation = selectedNavigation;
    }

    public void initModules(Context context) {
        // Registers module classes by name in the shared map that createModule checks before its
        // built-in fallbacks.
        new IQfqModuleLoader$$qfq_egret_lib().loadInto(IQfqModule.moduleMap);
        modules = new ArrayList<>();
        if (selectedNavigation == null) {
            // Chosen only once; later calls reuse the stored list.
            selectedNavigation = selectNavigationList(getNavigationConfig());
        }
        if (selectedNavigation != null) {
            String configInfo = "当前使用的配置:" + QfqStringUtil.toJson(selectedNavigation);
            List<Map<String, Object>> navigationList = selectedNavigation.getList();
            if (navigationList != null && !navigationList.isEmpty()) {
                // Zero means no default was recorded. identityHashCode of a null config is also 0,
                // so a default entry that failed to parse leaves selectedIndex at 0.
                int curIndexHashCode = 0;
                int defaultIndex = resolveDefaultIndex(selectedNavigation);
                for (int i = 0; i < navigationList.size(); i++) {
                    Map<String, Object> moduleConfigMap = navigationList.get(i);
                    String moduleConfigStr = QfqStringUtil.toJson(moduleConfigMap);
                    // Each entry map is converted to JSON and back to get a typed config; a null
                    // result is skipped below.
                    QfqModuleConfig moduleConfig = QfqStringUtil.fromJson(moduleConfigStr, QfqModuleConfig.class);
                    if (defaultIndex == i) {
                        // Records the identity of the config object at the default position,
                        // because skipped entries shift indices and the plain index cannot be
                        // reused.
                        curIndexHashCode = System.identityHashCode(moduleConfig);
                    }
                    if (null == moduleConfig) {
                        continue;
                    }
                    IQfqModule module = createModule(moduleConfig);
                    if (null != module) {
                        module.init(context, moduleConfig);
                        // Invalid modules are dropped, so modules can be shorter than the
                        // navigation list.
                        if (module.isValid()) {
                            if (moduleConfig.isProtruding()) {
                                hasProtruding = true;
                            }
                            modules.add(module);
                        }
                    }
                }
                selectedIndex = 0;
                // A module matches when its getConfig returns the same instance that was passed to
                // init. For example, if entry 0 was invalid and the default is entry 2, the match
                // is found at index 1.
                for (int i = 0; i < modules.size(); i++) {
                    QfqModuleConfig config = modules.get(i).getConfig();
                    if (curIndexHashCode != 0) {
                        int hashCode = System.identityHashCode(config);
                        if (hashCode == curIndexHashCode) {
                            selectedIndex = i;
                        }
                    }
                }
                for (int i = 0; i < modules.size(); i++) {
                    IQfqModule qfqModule = modules.get(i);
                    QfqModuleConfig config = qfqModule.getConfig();
                    // Preloading tabs are attached after the default tab is resolved; the second
                    // argument compares i with the final selectedIndex.
                    if (config.isSupportPreloading()) {
                        // The second argument is true for every preloading tab except the selected
                        // one.
                        qfqModule.attachFragment(context, selectedIndex != i);
                    }
                }
            }
        } else {
            Log.e(TAG, "无法匹配合适的模块");
        }
    }

    /**
     * Worked cases: old 2 with V2 0 gives 2; old 2 with V2 3 gives 3; old 0 with V2 -1 gives -1,
     * which is clamped to 0 below.
     */
    private int resolveDefaultIndex(AppConfig.BottomNavigationList selectedNavigation) {
        int getDefaultIndex;
        List<Map<String, Object>> list = selectedNavigation.getList();
        int index = selectedNavigation.getDefaultIndex();
        int indexV2 = selectedNavigation.getDefaultIndexV2();

        // the V2 index wins unless only the old index is set
        if (index > 0 && indexV2 <= 0) {
            getDefaultIndex = index;
        } else {
            getDefaultIndex = indexV2;
        }

        // Out-of-range results fall back to the first entry; with a null list, only the negative
        // check can apply.
        if (getDefaultIndex < 0) {
            return 0;
        } else if (list != null && getDefaultIndex >= list.size()) {
            return 0;
        } else {
            return getDefaultIndex;
        }
    }

    /**
     * Returns the field itself, which the next initModules call replaces rather than clears.
     */
    public List<IQfqModule> getModules() {
        return modules;
    }

    public boolean hasProtrudingTab() {
        return hasProtruding;
    }

    public void setModuleProvider(ModuleProvider moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    /**
     * Logged-in users get the main bottom navigation list. Otherwise the first channel list whose
     * channel names contain the device name from AdUtils wins. When none matches, or there are no
     * channel lists, the verify list is used.
     */
    private AppConfig.BottomNavigationList selectNavigationList(AppConfig config) {
        if (config == null) {
            return null;
        }
        QfqStringUtil.toJson(config);
        if (AdManager.getInstance().isLoggedIn()) {
            return config.getBottomNavigationList();
        }
        String channel = AdUtils.getDeviceName();
        List<AppConfig.BottomNavigationList> display = config.getChannelNavigationList();
        if (display != null) {
            for (AppConfig.BottomNavigationList navigationList : display) {
                List<String> channelData = navigationList.getChannel();
                if (null != channelData && channelData.contains(channel)) {
                    return navigationList;
                }
            }
        }
        return config.getVerifyBottomNavigationList();
    }

    /**
     * Returns null for a null config or an empty name. A class registered in moduleMap overrides
     * the provider's result; if instantiating it throws, the exception is swallowed and the
     * provider's result stays. Only when both give nothing are the two built-in names mapped; any
     * other name yields null.
     */
    private IQfqModule createModule(QfqModuleConfig moduleConfig) {
        if (moduleConfig == null) {
            return null;
        }
        String moduleName = moduleConfig.getName();
        if (TextUtils.isEmpty(moduleName)) {
            return null;
        }
        IQfqModule module = null;
        if (moduleProvider != null) {
            module = moduleProvider.findModule(moduleName);
        }
        HashMap<String, Class<? extends IQfqModule>> moduleMap = IQfqModule.moduleMap;
        if (!moduleMap.isEmpty()) {
            Class<? extends IQfqModule> moduleClass = moduleMap.get(moduleName);
            if (moduleClass != null) {
                try {
                    module = moduleClass.newInstance();
                } catch (Exception e) {
                }
            }
        }
        if (module == null) {
            switch (moduleName) {
                case "QFQ_WEB":
                    module = new WebTabModule();
                    break;
                case "QFQ_MINE":
                    module = new MineTabModule();
                    break;
            }
        }
        return module;
    }

    public interface ModuleProvider {
        IQfqModule findModule(String moduleName);
    }

    /**
     * Returns at once; the map is filled on a worker thread, so findTabDot may return null until
     * loading ends.
     */
    public void initTabDots(Context context, List<TabItemConfig> tabItemConfigList) {
        ThreadUtils.runOnWorker(() -> loadTabDots(tabItemConfigList, context));
    }

    /**
     * For each item, the JSON stored under its key decides the badge. A cached entry with a
     * different item key is overwritten by the new item, which keeps its own badge; otherwise the
     * cached badgeText is copied onto the item. Example: stored key v1 and item key v2 saves the
     * item; item key v1 or empty shows the stored badge.
     */
    private void loadTabDots(List<TabItemConfig> tabItemConfigList, Context context) {
        if (tabItemConfigList == null || tabItemConfigList.isEmpty()) {
            return;
        }
        for (TabItemConfig item : tabItemConfigList) {
            // With neither pagePath nor name set, the key is just the prefix, so all such items
            // share one entry.
            String tabDotKey = "";
            if(!TextUtils.isEmpty(item.pagePath)){
                tabDotKey = tabDotKeyPrefix + item.pagePath;
            } else if(!TextUtils.isEmpty(item.name)){
                tabDotKey = tabDotKeyPrefix + item.name;
            }
            String localData = PrefsStore.loadString(context, tabDotKey, "");
            if (!TextUtils.isEmpty(localData)) {
                TabItemConfig cache = QfqStringUtil.fromJson(localData, TabItemConfig.class);
                if (null != cache) {
                    if(!TextUtils.isEmpty(item.getKey()) && !item.getKey().equals(cache.getKey())){
                        PrefsStore.saveString(context, tabDotKey, QfqStringUtil.toJson(item));
                    } else {
                        item.badgeText = cache.badgeText;
                    }
                }
            }
            // The map is shared with findTabDot running on other threads.
            synchronized (this) {
                tabDotMap.put(tabDotKey, item);
            }
            // The first time a key is seen, the item is stored as is; an existing entry that fails
            // to parse is left untouched.
            if (TextUtils.isEmpty(localData)) {
                PrefsStore.saveString(context, tabDotKey, QfqStringUtil.toJson(item));
            }
        }
    }
}
