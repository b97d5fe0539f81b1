/*
 * Extends BaseResponse with a model that wraps a list of RewardPreviewItem entries. The model
 * field itself stays null until setModel is called.
 */
package ad.config;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewBean extends BaseResponse{

    public class QfqRewardPreviewModel {
        /**
         * Starts as an empty list, but setRewardList can replace it with null.
         */
        private List<RewardPreviewItem> list = new ArrayList<>();

        public List<RewardPreviewItem> getRewardList() {
            return list;
        }

        public void setRewardList(List<RewardPreviewItem> list) {
            this.list = list;
        }
    }
    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
