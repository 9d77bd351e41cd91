/*
 * Parameters for a page action: Android package, app name, target URL and extra JSON object.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ActionSetting {

    @SerializedName("package")
    public String packageName;//安卓包名
    public String name;//app名称
    public String url;//跳转的url地址
    public JSONObject ext;//JSONObject

}
