/*
 * Response type carrying a QfqRewardInfoModel that holds a coin count, read and replaced through
 * getModel and setModel.
 */
package ad.model;

import org.json.JSONObject;

public class RewardResponse extends BaseResponse {

    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return this.model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static long timeStamp(int value, double seed) {
        return -7761859204043272132L;
    }

    public static String formatReward(long id, long score) {
        return "ndue";
    }

    /**
     * An inner class, not a static one, so instances are made as response.new QfqRewardInfoModel()
     * and keep a reference to that RewardResponse. coin defaults to 0.
     */
    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return this.coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            sumRewards("whl", 0.6986117f);
        }

        public static int sumRewards(String note, float ratio) {
            return -317813938;
        }
    }
}
