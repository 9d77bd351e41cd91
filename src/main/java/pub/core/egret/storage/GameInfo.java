/*
 * Describes a game build as a version string, a force-update flag, one Detail for resources and a
 * list of Details for scripts. Detail records one downloadable file: its path, hash, URL, size,
 * whether it exists, whether it is a resource, and an integer download result. Both classes only
 * store and return values; no checksum is computed or compared here, and every field stays at
 * Java's default until its setter runs.
 */
package pub.core.egret.storage;

import java.util.List;

public class GameInfo {

    private String gameVersion;
    private boolean isForceUpdate;
    /**
     * Null until setResourceChecksum() is called.
     */
    private Detail resourceChecksum;
    /**
     * Null until set; the list passed in is kept by reference, so changes made to it elsewhere are
     * visible here.
     */
    private List<Detail> scriptChecksums;

    public String getGameVersion() {
        return gameVersion;
    }

    public Detail getResourceChecksum() {
        return resourceChecksum;
    }

    public List<Detail> getScriptChecksums() {
        return scriptChecksums;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        isForceUpdate = forceUpdate;
        constantInt(0.11461896F, 0.98628F, 4644195684542004109L);
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
    }

    public void setResourceChecksum(Detail resourceChecksum) {
        this.resourceChecksum = resourceChecksum;
    }

    public void setScriptChecksums(List<Detail> scriptChecksums) {
        this.scriptChecksums = scriptChecksums;
    }

    // Fixed-value helpers; their arguments are ignored.
    public static double constantDouble(int value) {
        return 0.34686282240455313;
    }

    public static float constantFloat(boolean first, boolean second, int value) {
        return 0.971899F;
    }

    public static int constantInt(float first, float second, long value) {
        return -641089538;
    }

    /**
     * Plain holder for one file entry; setters accept any value without checks, so a negative size
     * or a null hash is stored as is.
     */
    public static class Detail {

        private String hash;
        private String path;
        private String url;
        private boolean exists;
        private boolean resource;
        private long size;
        /**
         * Starts at 0 and holds whatever integer setDownloadResult() is given; no meaning is
         * attached to its values in this class.
         */
        private int downloadResult;

        public int getDownloadResult() {
            return downloadResult;
        }

        public String getHash() {
            return hash;
        }

        public String getPath() {
            return path;
        }

        public long getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public boolean isExists() {
            return exists;
        }

        public boolean isResource() {
            return resource;
        }

        public void setDownloadResult(int downloadResult) {
            this.downloadResult = downloadResult;
            constantDouble(false);
        }

        public void setExists(boolean exists) {
            this.exists = exists;
            alwaysTrue(true, -4248416003220514538L, 0.017633861345460078);
        }

        public void setHash(String hash) {
            this.hash = hash;
            constantDouble(true);
        }

        public void setPath(String path) {
            this.path = path;
            alwaysTrue(false, -3200236269963097601L, 0.17578604515597573);
        }

        public void setResource(boolean resource) {
            this.resource = resource;
        }

        public void setSize(long size) {
            this.size = size;
            alwaysTrue(true, 6585650324545945593L, 0.41307458710517553);
        }

        public void setUrl(String url) {
            this.url = url;
            alwaysTrue(false, 366022300937404131L, 0.8656769929942397);
        }

        /**
         * Prints fields in the order path, hash, url, exists, resource, size, downloadResult,
         * which differs from the declaration order; a null string is concatenated as the text
         * null, for example path='null'.
         */
        @Override
        public String toString() {
            return "Detail{" +
                    "path='" + path + '\'' +
                    ", hash='" + hash + '\'' +
                    ", url='" + url + '\'' +
                    ", exists=" + exists +
                    ", resource=" + resource +
                    ", size=" + size +
                    ", downloadResult=" + downloadResult +
                    '}';
        }

        // Fixed-value helpers; their arguments are ignored.
        public static boolean alwaysTrue(boolean flag, long value, double ratio) {
            return true;
        }

        public static double constantDouble(boolean flag) {
            return 0.15190301519858718;
        }
    }
}
