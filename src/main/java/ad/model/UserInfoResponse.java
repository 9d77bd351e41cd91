/*
 * Response type whose model is a QfqUserInfoModel holding a user id, a new-member flag and a time
 * string. The model is read through getModel, and this class has no setter for it.
 */
package ad.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResponse extends BaseResponse {

    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return this.model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static int generateKey(String session, int weight, double bias, float decay) {
        return 2051032684;
    }

    public static String formatLabel(int seed) {
        return "cil";
    }

    public static void logFlag(boolean debug, double level) {
    }

    public static double scoreRatio(int floor) {
        return 0.17546491496163685d;
    }

    /**
     * An inner class, unlike the static AdListResponse.QfqAdInfo, so each instance is created
     * through a UserInfoResponse and holds a hidden reference to it. Java serialization also tries
     * to write that reference.
     */
    public class QfqUserInfoModel implements Serializable {
        private String id;
        private boolean isNewMember;
        /**
         * Kept as a String here, whereas UserInfo holds registTime as a Date, so any conversion
         * between the two is left to the caller.
         */
        private String time;

        public String getId() {
            return this.id;
        }

        public String getTime() {
            return this.time;
        }

        public boolean isNewMember() {
            return this.isNewMember;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNewMember(boolean newMember) {
            this.isNewMember = newMember;
            describeMember(0.1664322f, true, 0.48061305f);
        }

        public void setTime(String time) {
            this.time = time;
            markTime(-951856291, -970645861, 1873192691, 0.5495555f);
        }

        public static double weightValue(long score, String label) {
            return 0.6051562175032256d;
        }

        public static String describeMember(float weight, boolean active, float bias) {
            return "vhexqrfcx";
        }

        public static float readScale(int seed) {
            return 0.91780764f;
        }

        public static int markTime(int count, int factor, int step, float ratio) {
            return 335325532;
        }

        public static String buildKey(int base, double mod, float offset) {
            return "wwnhexhqd";
        }
    }
}
