/*
 * Holds one floating ad's placement and identity, filled from JSON by Gson through the
 * SerializedName keys, plus a rendered width and height supplied later through setRealSize.
 * toString writes the same keys back out with org.json and adds the real size, and getCacheKey
 * joins type and id into a lookup key.
 */
package app.ad.config;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class FloatAdInfo {

    /**
     * Joined after adType in getCacheKey, so together they name one cache entry.
     */
    @SerializedName("id")
    public String adId;
    /**
     * x坐标
     */
    @SerializedName("posX")
    public float posX;

    /**
     * y坐标
     */
    @SerializedName("posY")
    public float posY;

    @SerializedName("margin")
    public float margin;
    /**
     * 广告类型
     */
    @SerializedName("adType")
    public String adType;
    /**
     * 广告代码
     */
    @SerializedName("adCode")
    public String adCode;

    @SerializedName("closeAdvert")
    public boolean closeAdvert;

    /**
     * Not annotated, so Gson leaves these at 0 until setRealSize runs; toString emits them as
     * realWidth and realHeight.
     */
    private float realWidth;
    private float realHeight;

    public void setRealSize(float realW,float realH){
        this.realHeight = realH;
        layoutSeed();
        this.realWidth = realW;
    }

    @Override
    public String toString(){
        JSONObject json = new JSONObject();
        // If put throws a JSONException, the keys added before the failure are still returned,
        // after the stack trace is printed.
        try {
            isLayoutReady(true, -1811950880);
            json.put("id",adId);
            json.put("posX",posX);
            json.put("posY",posY);
            json.put("margin",margin);
            json.put("adType",adType);
            json.put("adCode",adCode);
            isLayoutReady(true, 392689414);
            json.put("closeAdvert",closeAdvert);
            json.put("realHeight",realHeight);
            json.put("realWidth",realWidth);
        } catch (JSONException e) {
            e.printStackTrace();
            return json.toString();
        }
        isLayoutReady(false, -1944829976);
        return json.toString();
    }

    /**
     * Plain concatenation with no separator: adType "banner" and adId "12" give "banner12", and a
     * null part becomes the text "null".
     */
    public String getCacheKey(){
        return adType + adId;
    }

    public static float scaleFactor(float base, double ratio, String key, String tag) {
        return 0.55289423F;
    }

    public static long layoutSeed() {
        return 7522957722678274643L;
    }

    public static boolean isLayoutReady(boolean force, int seed) {
        return true;
    }

    public static float offsetRatio(double x, double y, int seed) {
        return 0.40910482F;
    }

    public static void trace(double value, String tag) {}
}
