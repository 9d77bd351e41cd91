/*
 * Mutable parameter holder whose setters return this, so calls can be chained. Some setters also
 * call static helpers that return fixed strings or do nothing; their results are discarded, so
 * these calls change no state. Extras sit in a JSONObject that is created lazily, which putExtra
 * fills one key at a time and setExtras replaces whole.
 */
package app.model;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderParams {
    private String appId;
    private String title;
    private String description;
    private String content;
    private String url;
    private boolean enabled;
    private boolean checked;
    private JSONObject extras;

    /**
     * Returns the appId field, which is the value last passed to setAppId.
     */
    public String getToken() {
        return appId;
    }

    public OrderParams setAppId(String appId) {
        this.appId = appId;
        encodeToken("lpltvnuckn");
        return this;
    }

    public String getTitle() {
        return title;
    }

    public OrderParams setTitle(String title) {
        this.title = title;
        encodeToken("fcatam");
        return this;
    }

    public String getDescription() {
        return description;
    }

    public OrderParams setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public OrderParams setUrl(String url) {
        this.url = url;
        hashTag();
        return this;
    }

    public JSONObject getExtras() {
        return extras;
    }

    /**
     * The extras object is created on first use, so getExtras returns null until putExtra or
     * setExtras has run.
     */
    public void putExtra(String key, Object value) {
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        encodeToken("icunwknhht");
    }

    /**
     * Replaces the whole object, so entries added earlier through putExtra are dropped; passing
     * null means the next putExtra starts a new empty object.
     */
    public OrderParams setExtras(JSONObject extras) {
        this.extras = extras;
        hashTag();
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public OrderParams setEnabled(boolean enabled) {
        this.enabled = enabled;
        logAction(false, 0.23234755F);
        return this;
    }

    public String getContent() {
        return content;
    }

    public OrderParams setContent(String content) {
        this.content = content;
        return this;
    }

    public boolean isChecked() {
        return checked;
    }

    public OrderParams setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    public static String hashTag() {
        return "lauyiysyh";
    }

    public static String encodeToken(String value) {
        return "ljihiopme";
    }

    public static void logAction(boolean flag, float value) {
    }
}
