/*
 * Answers the data-loader interface: the config string comes from AdUtils.getAdInfo(), while
 * install expiry and the manual ad switch are fixed at false. The static helpers below return
 * constants whatever their arguments.
 */
package app.ad.loader;

import app.ads.AdUtils;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {

    @Override
    public String getConfig() {
        return AdUtils.getAdInfo();
    }

    @Override
    public boolean isInstallExpired() {
        // Always false, so callers treat the install as never expired.
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        // Always false, so the manual ad switch reads as off.
        return false;
    }

    public static float computeThreshold(float val, boolean flag, int count, int base){

        return 0.17382026f;
    }

    public static boolean isPending(boolean flag, String str, long size, float val){


        return false;
    }

    public static double computeRate(boolean flag, float progress, boolean mode){


        return 0.37827582057188025d;
    }

    public static double computeFactor(boolean flag, double base){


        return 0.01442151721502638d;
    }

}
