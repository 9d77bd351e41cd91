/*
 * Holds two pairs of ad values: the code and type of a cached ad, and the code id and type of the
 * ad that is shown. Plain getters and setters; the int types read 0 and the strings null until
 * they are set.
 */
package ad.model;

public class AdCacheInfo {
    private String cacheAdCode;
    private int cacheAdType;
    private String realShowAdCodeId;
    private int showAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
    }

    /**
     * This setter and the next two call recordAccess after storing, and its body is empty, so each
     * setter's only effect is the assignment.
     */
    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        recordAccess(670279328, false, "dyrh", 0.9183764f);
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        recordAccess(466250391, false, "dwd", 0.86041826f);
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        recordAccess(-1905488136, false, "gqsexfc", 0.562673f);
    }

    public static float sampleRate(long id, int count, double threshold, String tag) {
        return 0.495452f;
    }

    public static String labelType(int tag) {
        return "rmjhobdq";
    }

    public static void recordAccess(int count, boolean strict, String tag, float rate) {
    }
}
