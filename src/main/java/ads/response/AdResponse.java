/*
 * Holds an ad-list response: a status code, a message, an originality style, and model, an AdaList
 * that wraps a list of QfqActionInfo entries, each with content, type and size. Nothing here
 * parses data; the classes are getter and setter holders. setModel and setOriginalityStyle also
 * call a static helper that returns a fixed value and changes no field.
 */
package ads.response;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {
    private String message;
    /**
     * Public as well as having a getter and setter, so code can assign it directly without going
     * through setModel.
     */
    public AdaList model;
    private int originalityStyle;
    private int status;


    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }


    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(AdaList model) {
        this.model = model;
        AdResponse.refreshOriginality();
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        AdResponse.refreshOriginality();
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static double refreshOriginality() {
        return 0.37721820576503184;
    }

    /**
     * Inner class, so an instance needs an enclosing AdResponse (response.new AdaList()), and
     * serializing it also writes that AdResponse.
     */
    public class AdaList implements Serializable {
        /**
         * Null until setAdsList runs. The getter returns this same list, so callers that edit it
         * change this object.
         */
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
        }

        public static double adWeight(boolean b, long l, float v, long l1) {
            return 0.5969111885190354;
        }

        public static boolean isAdEnabled(long l, String s) {
            return true;
        }
    }

    /**
     * Nested in AdResponse rather than in AdaList, so each entry is tied to an AdResponse
     * instance.
     */
    public class QfqActionInfo implements Serializable {
        private String content;
        private int height;
        private int type;
        private int width;


        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setType(int type) {
            this.type = type;
            QfqActionInfo.notifyActionChanged(0.08650684f, -6474991981109937506L, 0.75015557f, true);
        }

        public void setWidth(int width) {
            this.width = width;
            QfqActionInfo.notifyActionChanged(0.12072861f, -3429438018304178469L, 0.7341675f, true);
        }

        public static void notifyActionChanged(float v, long l, float v1, boolean b) {
        }

        public static long actionKey(String s, double v) {
            return -5121891561062070890L;
        }
    }
}
