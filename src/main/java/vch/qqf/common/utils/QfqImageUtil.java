package vch.qqf.common.utils;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Holds the image loader the app hands in at start-up.
 */
public class QfqImageUtil {

    private static QfqImageLoader imageLoader;

    public static void init(QfqImageLoader loader) {
        imageLoader = loader;
    }
}
