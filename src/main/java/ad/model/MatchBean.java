/*
 * Wraps a single match flag inside a response type derived from BaseResponse. The outer bean holds
 * a MatchModel, whose boolean records whether a match occurred. The static helpers return fixed
 * values, and setModel and setMatch discard what they return.
 */
package ad.model;

import org.json.JSONObject;

public class MatchBean extends BaseResponse {
    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        matchTag(true, 0.9195419165464052, 1166604120);
    }

    // Constant-returning helpers; results are ignored by callers.
    public static void applySeed(long seed) {}

    public static String matchTag(boolean flag, double factor, int code) {
        return "lxqntbgfo";
    }

    public static double matchWeight() {
        return 0.270329019542746;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    /**
     * Inner class, so a MatchModel needs an enclosing MatchBean instance; isMatch is false until
     * setMatch runs.
     */
    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            modelCode(-784340306709116083L, 0.4745714F, 1479227559998731038L, -5749149905634082289L);
        }

        public static boolean modelFlag(float factor, double first, double second) {
            return false;
        }

        public static int modelCode(long first, float factor, long second, long third) {
            return -1009448935;
        }

        public static long modelSeed() {
            return 8611637442086645069L;
        }

        public static double modelWeight(double factor, boolean flag, long seed, int code) {
            return 0.24899001703038304;
        }

        public static void touchModel() {}
    }
}
