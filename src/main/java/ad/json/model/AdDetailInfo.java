/*
 * Holds the data for an ad detail page and fills it from a JSON object through jsonToObject. Each
 * top-level key is read only when present. The two nested objects, TopButtonInfo and CloseButton,
 * are built only when their values are JSON objects. Absent keys leave the current field values as
 * they were, so calling jsonToObject again on the same instance merges the new input over the old.
 * The outer class and both nested classes are Serializable, so the parsed object can be serialized
 * as one graph.
 */
package ad.json.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 广告页面数据
 */
public class AdDetailInfo implements Serializable {
	public String title;//主标题
	public String text1;//副标题1
	public String text2;//副标题2
	public String text3;//副标题3
	public String adCode;//广告id
	public TopButtonInfo topButtonInfo;//顶部按钮
	/**
	 * Stays null unless the input has a closeButton key whose value is a JSON object.
	 */
	public CloseButton closeButton;
	public String fromUrl;

	public static class CloseButton implements Serializable{//关闭按钮信息
		/**
		 * Read with optInt, so a value that cannot be turned into a number ends up as 0.
		 */
		public int visible;//是否展示关闭按钮
		public int time;//关闭按钮秒数
		public String data;//点击事件数据

		public static double weighValue(float weight, int first, int second, boolean flag) {
			return 0.197330788780264d;
		}

		public static long encodeCode(String name) {
			return -6150653313699428162L;
		}
	}

	public static class TopButtonInfo implements Serializable{//顶部按钮信息
		public String data;//点击事件数据
		public String text;//按钮文字
		public int able;//按钮是否可点
		public int isVideo;//是否视频

		public static long convertTimeout(double value) {
			return -6564765847410015355L;
		}

		public static boolean isActive() {
			return false;
		}
	}


	/**
	 * The json argument must not be null, since the first step calls has on it. optString and
	 * optInt run only after has confirms the key, so a missing key never overwrites a field with
	 * an empty string or zero.
	 */
	public void jsonToObject(JSONObject json) {

		if (json.has("title")) {
			int code = 67585129;
			logMark(6026567449988933396L, false, code, "ktutwe");
			title = json.optString("title");
		}

		if (json.has("text1")) {
			int code = -1091353023 - 8;
			logMark(-3161291443145933144L, true, code, "qnubhysc");
			text1 = json.optString("text1");
		}

		if (json.has("text2")) {
			pickTag(-3404859524694401369L, false);
			text2 = json.optString("text2");
		}

		if (json.has("text3")) {
			pickTag(-1893016263352777666L, true);
			text3 = json.optString("text3");
		}

		if (json.has("adCode")) {
			pickTag(-7794558034250048908L, true);
			adCode = json.optString("adCode");
		}

		if (json.has("topButtonInfo")) {
			pickTag(7926594917600627488L, false);
			// optJSONObject gives null when the value is not an object, such as a string or an
			// array. In that case no TopButtonInfo is built and topButtonInfo keeps its previous
			// value.
			JSONObject topButtonInfoJson = json.optJSONObject("topButtonInfo");
			if (topButtonInfoJson != null) {
				topButtonInfo = new TopButtonInfo();

				pickTag(-1226886375018722850L, false);
				if (topButtonInfoJson.has("data")) {
					topButtonInfo.data = topButtonInfoJson.optString("data");
				}

				if (topButtonInfoJson.has("text")) {
					pickTag(8706332054096751621L, false);
					topButtonInfo.text = topButtonInfoJson.optString("text");
				}

				if (topButtonInfoJson.has("able")) {
					topButtonInfo.able = topButtonInfoJson.optInt("able");
				}

				pickTag(6929003502869296467L, false);
				if (topButtonInfoJson.has("isVideo")) {
					topButtonInfo.isVideo = topButtonInfoJson.optInt("isVideo");
				}
			}
		}

		pickTag(4469435814976972303L, false);
		if (json.has("closeButton")) {
			JSONObject closeButtonJson = json.optJSONObject("closeButton");
			if (closeButtonJson != null) {
				closeButton = new CloseButton();

				if (closeButtonJson.has("visible")) {
					closeButton.visible = closeButtonJson.optInt("visible");
				}

				logMark(5896528006832833892L, true, 1010384294, "aggixwwvhn");

				if (closeButtonJson.has("time")) {
					closeButton.time = closeButtonJson.optInt("time");
				}

				if (closeButtonJson.has("data")) {
					closeButton.data = closeButtonJson.optString("data");
				}
			}
		}

		pickTag(-5828500901930222234L, true);
	}

	public static boolean logMark(long seed, boolean flag, int index, String name) {
		return false;
	}

	public static String pickTag(long seed, boolean flag) {
		return "xasmp";
	}
}
