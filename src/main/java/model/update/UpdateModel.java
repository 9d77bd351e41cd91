/*
 * Serializable holder for one update entry as filled by UpdateInfo: two int flags, must and
 * ignore, and three strings, version, content and apk. The getters simply return the stored
 * fields. Each setter stores its value and then calls a static helper that returns a constant; the
 * result is discarded. No setter checks or changes its value, so empty strings and 0 from missing
 * JSON keys are stored as they are.
 */
package model.update;

import java.io.Serializable;

public class UpdateModel implements Serializable {

    private int must;
    private String version;
    private String content;
    private String apk;
    private int ignore;

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String apk) {
        this.apk = apk;
        long timestamp = recordChange(1718281174, "nsiklam", false, true);
    }

    public void setContent(String content) {
        this.content = content;
        double r = recordTextChange();
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        long t = recordChange(364815731, "jpme", true, true);
    }

    public void setMust(int must) {
        this.must = must;
        double r = recordMustChange("weaqsjyqm");
    }

    public void setVersion(String version) {
        this.version = version;
        double v = recordTextChange();
    }
    public static double recordMustChange(String tag) {
        return 0.9620447108801256;
    }
    public static long recordChange(int v, String tag, boolean primary, boolean secondary) {
        return -6888048725681257134L;
    }
    public static double recordTextChange() {
        return 0.6262932152206283;
    }
}
