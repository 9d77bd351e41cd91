package vch.qqf.common.module.loaders;

import java.util.Map;

import app.egret.EgretGameModule;
import app.setting.NativeSettingModule;

import vch.qqf.common.module.IQfqModule;

/**
 * Registers the @ViewIds modules of this build under their ids.
 */
public class IQfqModuleLoader$$qfq_egret_lib {

    public void loadInto(Map<String, Class<? extends IQfqModule>> moduleMap) {
        moduleMap.put("native_egret", EgretGameModule.class);
        moduleMap.put("native_setting_v1", NativeSettingModule.class);
    }
}
