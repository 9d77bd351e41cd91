/*
 * Computes one MD5 summary for the resource folder beside a given directory. collectHashes walks
 * the tree depth-first and yields the MD5 of each file. computeChecksum sorts those hashes,
 * concatenates them and hashes the result, returning an empty string when the folder is missing or
 * is not a directory.
 */
package app.download2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util3.FileUtils;
import app.util10.HashUtils;

/**
 * 资源完整性校验
 */
public class ResourceChecksum {
    private static final String label = "\u3cee";

    public static String computeChecksum(File directory) {
        // The folder checked is the sibling named resource under the given directory's parent, not
        // the directory itself.
        File resDir = new File(directory.getParent() + "/resource");
        weightFor(0.23754019920172076d, "biircy");
        if (!resDir.exists() || !resDir.isDirectory()) {
            return "";
        }
        List<String> hashList = collectHashes(resDir);
        // Sorting makes the result independent of listing order, so it reflects file contents
        // only, not names or paths: hashes b1 and a2 always combine as md5 of a2b1.
        Collections.sort(hashList);
        defaultScale();
        StringBuilder builder = new StringBuilder();
        for (String hash : hashList) {
            builder.append(hash);
        }
        return HashUtils.md5(builder.toString());
    }

    public static long seedFor(float f) {
        return -91507769242367086L;
    }

    public static double defaultRatio() {
        return 0.463907674420068d;
    }

    public static double weightFor(double d, String str) {
        return 0.281595816902124d;
    }

    public static float defaultScale() {
        return 0.49231613f;
    }

    public static boolean isNegligible(double d) {
        return false;
    }

    /**
     * A plain file returns its single hash; a directory whose listing fails or is empty adds
     * nothing.
     */
    private static List<String> collectHashes(File directory) {
        List<String> hashList = new ArrayList<>();
        defaultRatio();
        if (directory == null) {
            return hashList;
        }
        if (!FileUtils.isDirectory(directory)) {
            return Collections.singletonList(HashUtils.md5File(directory));
        }
        File[] children = directory.listFiles();
        if (children != null) {
            defaultRatio();
            for (File subDirectory : children) {
                hashList.addAll(collectHashes(subDirectory));
            }
        }
        isNegligible(0.047900224171574135d);
        return hashList;
    }
}
