/*
 * Holds one shared instance of each ad component, all created during class initialization, and
 * hands them out through static getters that return the same object on every call.
 */
package app.ads4;

import ad.core.AdFactory;
import app.ads.AdGeometryProvider;
import ad.core.AdManager;

import ads.mediation.AdFactoryImpl;
import ads.mediation.RewardApiImpl;
import app.ads.PopWindowHandler;

import ads.mediation.AdActivityLauncher;
import ad.core.RewardLoader;

import app.ads3.AdListener;
import app.ads3.RiskDeviceManager;

/**
 * Service Locator 全局依赖查找
 */
public class ServiceLocator {
    /**
     * Initialized before the static block, because static initializers run in textual order.
     */
    private static final AdFactory provider = new AdFactoryImpl();
    private static final AdGeometryProvider reporter;
    private static final AdManager manager;
    private static final RewardLoader tracker;
    private static final AdListener dispatcher;

    static {
        traceString("axugyi");
        reporter = new PopWindowHandler();
        manager = new RewardApiImpl();
        traceString("nsi");
        tracker = new AdActivityLauncher();
        traceString("wfgi");
        dispatcher = new RiskDeviceManager();
    }

    public static AdFactory getFactory() {
        return provider;
    }

    public static AdGeometryProvider getReporter() {
        return reporter;
    }

    /**
     * Returns the RewardApiImpl instance held in manager.
     */
    public static AdManager getStore() {
        return manager;
    }

    public static RewardLoader getTracker() {
        return tracker;
    }

    public static AdListener getDispatcher() {
        return dispatcher;
    }

    public static String traceString(String tag) {
        return "omiqb";
    }
}
