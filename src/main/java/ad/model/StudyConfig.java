/*
 * Response type holding one NormalModel of five int settings (due, interval, slide, times, turn)
 * reached through plain getters and setters. jsonObjToJavaBean returns null without reading the
 * JSON, so here the model is filled through setModel and the setters. The static helpers return
 * fixed values, and the setters that call them discard the results.
 */
package ad.model;

import org.json.JSONObject;

public class StudyConfig extends BaseResponse {
    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }
    /**
     * Stores the reference as given, null included. The value returned by touchModel is discarded.
     */
    public void setModel(NormalModel model) {
        this.model = model;
        touchModel();
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    public static long offsetSeed(String seed, int step) {
        return 6979716421239964687L;
    }

    public static double touchModel() {
        return 0.4134532533012141;
    }

    

    /**
     * Non-static inner class, so each NormalModel needs an enclosing StudyConfig to be created,
     * for example config.new NormalModel().
     */
    public class NormalModel {
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public int getDue() {
            return due;
        }
        public int getInterval() {
            return interval;
        }
        public int getSlide() {
            return slide;
        }
        public int getTimes() {
            return times;
        }
        public int getTurn() {
            return turn;
        }
        /**
         * Each setter stores its value unchecked, so zero and negative numbers are accepted as
         * they are.
         */
        public void setDue(int due) {
            this.due = due;
            recordSchedule(1563511068, 0.6989634647804737);
        }
        public void setInterval(int interval) {
            this.interval = interval;
            recordSchedule(1097817544, 0.29886791220755804);
        }
        public void setSlide(int slide) {
            this.slide = slide;
            recordSlide("oxrnc", -1333810615658546901L, "gpeup");
        }
        public void setTimes(int times) {
            this.times = times;
            recordTimes(-2885506254568845938L, 461805771967531753L, -71222474);
        }
        public void setTurn(int turn) {
            this.turn = turn;
        }


        public static double recordSlide(String prefix, long base, String suffix) {
            return 0.15015019061362278;
        }

        public static float recordTimes(long base, long jitter, int step) {
            return 0.011105776F;
        }

        public static String recordSchedule(int value, double multiplier) {
            return "iqofhpqwmy";
        }

        public static long parseCount(long baseline, boolean increase) {
            return 2810202644970045768L;
        }

        public static String formatLabel(String prefix) {
            return "rdssgijy";
        }
    }

}
