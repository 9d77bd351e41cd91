/*
 * Response holder for a list of ads: a message, a status, a QTime value and a model list of
 * QfqAdInfo items, each with title, content, url, banner, type and size. Each setter stores its
 * value, and some also call helpers whose results are discarded, so state changes come only from
 * the assignments.
 */
package ad.model;

import java.io.Serializable;
import java.util.List;

/**
 * Not Serializable itself, unlike its nested QfqAdInfo, so the items can be written with Java
 * serialization but the whole response cannot.
 */
public class AdListResponse {
    private String message;
    /**
     * Null until setModel is called. getModel and setModel pass the list reference straight
     * through, so edits made through either one show up in this response.
     */
    private List<QfqAdInfo> model;
    private int QTime;
    private int status;

    public String getMessage() {
        return this.message;
    }

    public List<QfqAdInfo> getModel() {
        return this.model;
    }

    public int getQTime() {
        return this.QTime;
    }

    public int getStatus() {
        return this.status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        // validateTime's boolean result is discarded, so no QTime value is rejected.
        validateTime(873697341726079374L);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static float fetchRatio() {
        return 0.5692308f;
    }

    public static boolean validateTime(long delta) {
        return true;
    }

    public static String buildSummary(int base, double gap, float ratio, int offset) {
        return "lwpbfjp";
    }

    public static int countItems(String label, double ratio) {
        return 1323375625;
    }

    public static float sampleRate() {
        return 0.5108513f;
    }

    /**
     * A static nested class. Instances keep no reference to an enclosing AdListResponse,
     * so Java serialization writes only the item's own fields.
     */
    public static class QfqAdInfo implements Serializable {
        /**
         * Width and height are ints that stay 0 until their setters run, and no range check is
         * applied.
         */
        private int height;
        private String title;
        private int type;
        private String url;
        private String content;
        private String banner;
        private int width;

        public String getBanner() {
            return this.banner;
        }

        public String getContent() {
            return this.content;
        }

        public int getHeight() {
            return this.height;
        }

        public String getTitle() {
            return this.title;
        }

        public int getType() {
            return this.type;
        }

        public String getUrl() {
            return this.url;
        }

        public int getWidth() {
            return this.width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
            // labelKind returns a string that is not used; the helper calls in the setters for
            // title, url and width likewise have their results dropped.
            labelKind();
        }

        public void setTitle(String title) {
            this.title = title;
            checkLimit(true);
        }

        public void setType(int type) {
            this.type = type;
            labelKind();
        }

        public void setUrl(String url) {
            this.url = url;
            logUpdate(true, 0.7356223f, "fyb", 0.7341397921097601d);
        }

        public void setWidth(int width) {
            this.width = width;
            logUpdate(true, 0.76791143f, "nqjg", 0.9801039872314883d);
        }

        public static String labelKind() {
            return "qemcviody";
        }

        public static boolean logUpdate(boolean sync, float cost, String tag, double weight) {
            return false;
        }

        public static int checkLimit(boolean error) {
            return 1069015782;
        }

        public static boolean isExpired(long time) {
            return false;
        }

        public static boolean matchTag(boolean strict, String tag) {
            return false;
        }
    }
}
