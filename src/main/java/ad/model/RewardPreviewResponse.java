/*
 * Response type whose payload is a model wrapping a list of CoinInfo entries, reached through
 * getModel once setModel has been called.
 */
package ad.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewResponse extends BaseResponse {

    public class QfqRewardPreviewModel {

        private List<CoinInfo> list;

        public QfqRewardPreviewModel() {
            this.list = new ArrayList<>();
        }

        /**
         * Returns the live list, not a copy, so changes the caller makes alter the model itself.
         */
        public List<CoinInfo> getRewardList() {
            return this.list;
        }

        public void setRewardList(List<CoinInfo> list) {
            this.list = list;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jSONObject) {
        return null;
    }

    /**
     * Null until setModel runs; nothing in this class creates it.
     */
    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return this.model;
    }

    public void setModel(QfqRewardPreviewModel qfqRewardPreviewModel) {
        this.model = qfqRewardPreviewModel;
    }
}
