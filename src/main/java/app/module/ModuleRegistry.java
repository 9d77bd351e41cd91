/*
 * Registers module classes into the shared IQfqModule.moduleMap by key; empty or null keys and
 * null classes are silently ignored.
 */
package app.module;

import android.text.TextUtils;

import vch.qqf.common.module.IQfqModule;

public final class ModuleRegistry {
    public static void registerModule(String key, Class<? extends IQfqModule> moduleClass) {
        if (!TextUtils.isEmpty(key) && moduleClass != null) {
            IQfqModule.moduleMap.put(key, moduleClass);
        }
    }
}
