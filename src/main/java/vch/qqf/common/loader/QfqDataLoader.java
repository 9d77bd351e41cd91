package vch.qqf.common.loader;

/**
 * App data the library reads; handed in through QfqSdkInfo.
 */
public interface QfqDataLoader {

    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}
