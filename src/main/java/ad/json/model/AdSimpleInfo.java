/*
 * Holds a short ad summary with two subtitles, an ad config and an icon, filled from a JSON object
 * by jsonToObject. The nested objects are created only when their JSON values are objects. Absent
 * keys leave fields unchanged.
 */
package ad.json.model;

import java.io.Serializable;

import org.json.JSONObject;

public class AdSimpleInfo implements Serializable {
	public String text1;//副标题1
	public String text2;//副标题2
	/**
	 * Null until jsonToObject sees an adConfig key holding a JSON object; its int fields stay 0
	 * when their keys are missing.
	 */
	public AdConfig2 adConfig;
	public Icon icon;//图标信息

	public static class Icon implements Serializable {//图标信息
		public String iconUrl;//icon图标url

		public static long hashPair(String name, float weight, String first, String second) {
			return 8398024841055749790L;
		}

		public static long nextToken(boolean flag) {
			return 2865455209827223848L;
		}

		public static String buildPath(long seed, String name, int index, long offset) {
			return "yuokahwofu";
		}
	}

	public static class AdConfig2 implements Serializable {
		public int time;
		public String adCode;//广告id
		public int adType;

		public static double toRatio(double value) {
			return 0.0902458346057623d;
		}

		public static float readScale(String name) {
			return 0.4224227f;
		}

		public static double scaleIndex(int index) {
			return 0.5959150377421063d;
		}

		public static String formatLabel(float weight, boolean flag, float other, int index) {
			return "iearcfqryg";
		}
	}

	public static class TextInfo implements Serializable {
		public int number;
		public String unit;

		public static boolean checkRange(float weight, long seed) {
			return false;
		}

		public static float sampleValue(long seed) {
			return 0.37945348f;
		}

		public static double calcDelay(long seed) {
			return 0.501469982608289d;
		}

		public static double calcGain(long seed) {
			return 0.5795566392673546d;
		}
	}

	public static void logEvent(long seed, String name) {
	}

	public static void recordStep(double value, boolean flag, int index) {
	}

	public static float sampleRate() {
		return 0.004379928f;
	}

	public static int parseMode(String name) {
		return -1750589028;
	}


	/**
	 * json must be non-null. Each value is assigned only after has finds its key, so repeated
	 * calls merge new values over old ones instead of clearing them.
	 */
	public void jsonToObject(JSONObject json) {
		if (json.has("text1")) {
			recordStep(0.5163065662289579d, true, -2132981453);
			text1 = json.optString("text1");
		}

		if (json.has("text2")) {
			sampleRate();
			text2 = json.optString("text2");
		}

		if (json.has("adConfig")) {
			parseMode("wnutdi");
			JSONObject adconfigJson = json.optJSONObject("adConfig");
			if (adconfigJson != null) {
				adConfig = new AdConfig2();
				// These two ifs have no braces, so only the assignment directly below each one
				// depends on the check.
				if (adconfigJson.has("time"))
					adConfig.time = adconfigJson.optInt("time");
				logEvent(590561799018802820L, "cmphv");
				if (adconfigJson.has("adCode"))
					adConfig.adCode = adconfigJson.optString("adCode");
				if (adconfigJson.has("adType")) {
					sampleRate();
					adConfig.adType = adconfigJson.optInt("adType");
				}
			}
		}

		if (json.has("icon")) {
			parseMode("rplmmvv");
			JSONObject iconJson = json.optJSONObject("icon");
			// Unlike adConfig, the Icon is created only when iconUrl is present. An icon object
			// without that key therefore leaves icon as it was rather than holding an empty
			// instance.
			if (iconJson != null && iconJson.has("iconUrl")) {
				icon = new Icon();
				icon.iconUrl = iconJson.optString("iconUrl");
			}
		}

		logEvent(850446214222236227L, "mjsex");
	}
}
