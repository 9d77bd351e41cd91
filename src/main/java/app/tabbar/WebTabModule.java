/*
 * Bottom tab module that shows a web page from the configured url. createFragment builds a
 * CommonWebFragment whose arguments carry the url and the config's ext data as JSON. init replaces
 * an unset preloading value. When the config's action is 1, selecting the tab also opens the url
 * as a separate page.
 */
package app.tabbar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.web.CommonWebFragment;

import app.util8.ActivityUtils;
import app.util8.WebPageLauncher;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebTabModule extends QfqFragmentModule {

    /**
     * Returns null here, so onModuleSelected uses WebPageLauncher; a subclass that returns a class
     * gets an explicit Intent instead.
     */
    public Class getActivityClass() {
        return null;
    }

    @Override
    public Fragment createFragment() {
        // Without a url no fragment is built and null is returned.
        String url = config.getUrl();
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Fragment fragment = new CommonWebFragment();
        Bundle bundle = buildArguments(url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        // Replaces -1 with 1; any other value is kept.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean first) {
        super.onModuleSelected(context, selected, first);
        // Runs only for action 1 with an Activity context, since the launcher path casts the
        // context to Activity.
        if (config.getAction() == 1 && context instanceof Activity) {
            String configExt = QfqStringUtil.toJson(config.getExt());
            Class activityClass = getActivityClass();
            if (null != activityClass) {
                Bundle bundle = new Bundle();
                bundle.putString("ext_webView_from_url", config.getUrl());
                bundle.putString("ext_webView_pageconfig", configExt);
                Intent starter = new Intent(context, activityClass);
                starter.putExtras(bundle);
                ActivityUtils.startActivity(context, starter);
            } else {
                WebPageLauncher.startWebPage((Activity) context, 0, config.getUrl(), configExt);
            }
        }
    }

    public Bundle buildArguments(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("ext_webView_from_url", url);
        Map<String, Object> ext = config.getExt();
        // isDark is added only to a non-empty ext map that lacks it, and it goes into the map that
        // getExt returned, so the JSON built below includes it; an existing isDark value is kept.
        if (null != ext && ext.size() > 0 && !ext.containsKey("isDark")) {
            ext.put("isDark", config.isDarkTheme());
        }
        String configExt = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(configExt)) {
            bundle.putString("ext_webView_pageconfig", configExt);
        }
        return bundle;
    }
}
