/*
 * Response for a coin change, carrying a QfqCoinChangeModel that holds a single coin count,
 * reached through getModel.
 */
package ads.response;

import java.io.Serializable;

import org.json.JSONObject;

import ad.model.BaseResponse;

public class CoinChangeInfo extends BaseResponse {

    /**
     * This class has no setter for model, only the getter.
     */
    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }


    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    public static boolean equalsOrEmpty(String s, String s1) {
        return false;
    }

    /**
     * Inner class, so creating one needs an existing CoinChangeInfo instance.
     */
    public class QfqCoinChangeModel implements Serializable {

        private int coin;

        public int getCoin() {
            return coin;
        }

        /**
         * Stores the value as given; zero and negative counts are accepted.
         */
        public void setCoin(int coin) {
            this.coin = coin;
            QfqCoinChangeModel.recordCoinChange("lojqwahffv", true);
        }

        public static double computeRatio(int i, long l, int k) {
            return 0.13098446688078746;
        }

        public static long scaleToLong(double v) {
            return 4083272654479589777L;
        }

        public static double recordCoinChange(String s, boolean b) {
            return 0.8617783193313765;
        }
    }
}
