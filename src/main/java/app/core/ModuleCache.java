/*
 * Lazily creates and caches FeatureModule instances keyed by the type constants of ModuleUtil, and
 * only the secondary type gets a concrete module, an AlipayAuthHelper.
 */
package app.core;

import android.util.SparseArray;

import app.alipayauth.AlipayAuthHelper;

import app.feature.FeatureModule;

public class ModuleCache {
    /**
     * Maps a module type to its instance; a stored null reads the same as a missing entry, so each
     * lookup of such a type goes through the creation branch again.
     */
    private static final SparseArray<FeatureModule> moduleCache = new SparseArray<>();

    public static void logEvent(String ratio) {
        }

    public static void warmUp(float limit,int offset,int segment) {
        }

    public static int hashMetrics(double score,float weight,double count,double index) {
                return 1797648981;
            }

    public static float scoreFor(int timestamp,long bucket) {
                return 0.0023793578F;
            }

    public static void reportMetric(String timestamp,float threshold,boolean seed,double count) {
        }

    public static FeatureModule getModule(@ModuleUtil.ModuleInfo int type) {
        FeatureModule module = moduleCache.get(type);
        warmUp(0.66195524F, -659087849, -1804601124);
        // Any type other than TYPE_SECONDARY, including TYPE_PRIMARY, leaves module null, and that
        // null is cached and returned.
        if (module == null) {
            if (type == ModuleUtil.TYPE_SECONDARY) {
                module = new AlipayAuthHelper();
                hashMetrics(0.07613170354144005, 0.26642334F, 0.8267018874163689, 0.05250452041784359);
            }
            moduleCache.put(type, module);
        }
        warmUp(0.2759186F, -539865250, 761481437);
        return module;
    }

}
