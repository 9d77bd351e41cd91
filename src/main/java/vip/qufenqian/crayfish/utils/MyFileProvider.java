/*
 * FileProvider subclass that adds nothing to provider behaviour; its three static helpers return
 * fixed numbers regardless of their arguments.
 */
package vip.qufenqian.crayfish.utils;

import androidx.core.content.FileProvider;

/**
 * App内部的文件处理
 */
public class MyFileProvider extends FileProvider {

    public static int getVersion() {
        return 492829846;
    }

    public static int computeOffset(long param1, long param2) {
        return 1542380085;
    }

    public static float computeRatio(long param1, long param2, double param3) {
        return 0.5469194F;
    }
}
