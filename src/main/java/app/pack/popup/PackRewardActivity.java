package app.pack.popup;

import android.text.TextUtils;

import java.io.Serializable;

import ad.json.model.AdDetailInfo;
import app.page.ad.PopWindowActivity;

/**
 * The text pop windows of AdLoader.showPopWindow (types 2 to 5, through WebNavigator): the same
 * page as PopWindowActivity, read from an AdDetailInfo, with text1 to text3 as its lines and the
 * top button pressable only when "able" is 1.
 */
public class PackRewardActivity extends PopWindowActivity {

    @Override
    public boolean bindModel(Serializable extra) {
        if (!(extra instanceof AdDetailInfo)) {
            return false;
        }
        AdDetailInfo model = (AdDetailInfo) extra;
        fromUrl = model.fromUrl;
        title = model.title;
        adCode = model.adCode;
        StringBuilder lines = new StringBuilder();
        for (String line : new String[]{model.text1, model.text2, model.text3}) {
            if (!TextUtils.isEmpty(line)) {
                lines.append(lines.length() > 0 ? "\n" : "").append(line);
            }
        }
        body = lines;
        if (model.topButtonInfo != null) {
            buttonText = model.topButtonInfo.text;
            buttonData = model.topButtonInfo.data;
            buttonVideo = model.topButtonInfo.isVideo == 1;
            buttonEnabled = model.topButtonInfo.able == 1;
        }
        if (model.closeButton != null) {
            closeVisible = model.closeButton.visible == 1;
            closeTime = model.closeButton.time;
            closeData = model.closeButton.data;
        }
        return true;
    }
}
