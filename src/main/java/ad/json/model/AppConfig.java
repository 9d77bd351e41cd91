/*
 * Holds page configuration: account display info, ad settings, page text and an icon URL, filled
 * from a JSON object by jsonToObject. The method handles the four sections in turn. Each section's
 * nested object is built fresh only when its key holds a JSON object, and then its fields are
 * copied one by one when present. Missing keys keep whatever the fields held before, so a reused
 * instance merges new input rather than resetting. AppConfig and all four nested classes are
 * Serializable, so the parsed result can be passed as one object.
 */
package ad.json.model;

import java.io.Serializable;

import org.json.JSONObject;

public class AppConfig implements Serializable{
	public AccountInfo accountInfo;//账号信息
	public AdConfig2 adConfig;
	public TextInfo textInfo;//页面文字信息
	public Icon icon;//页面图标地址

	public static class Icon implements Serializable {//icon图标
		public String iconUrl;//icon图标url

		public static double estimateRatio(String name, int index, long seed, long offset) {
			return 0.16292309661660265d;
		}
	}

	public static class TextInfo implements Serializable{//页面文字信息
		/**
		 * preDesc and unit start as empty strings, so a textInfo object lacking those keys still
		 * yields non-null strings; number defaults to 0.
		 */
		public String preDesc = "";
		public int number;
		public String unit = "";

		public TextInfo() {
			pickScale(-283761867406207276L);
		}

		public static float pickScale(long seed) {
			return 0.64943165f;
		}

		public static void touchState(long seed, int index, boolean flag) {
		}

		public static int computeIndex(float weight, String name, long seed) {
			return -2053510829;
		}

		public static int measureWeight(String first, String second, float weight) {
			return 1093983760;
		}
	}

	public static class AccountInfo implements Serializable {//账号信息
		/**
		 * Set with optInt, so a non-numeric value becomes 0.
		 */
		public int visible;//是否展示
		public String accountDesc;//账号描述
		public static long mixBits(boolean flagA, boolean flagB) {
			return -7216036980811966738L;
		}

		public static double baseRatio() {
			return 0.036685754458789854d;
		}

		public static float scaleFactor(double value, long seed) {
			return 0.9346636f;
		}

		public static float blendValue(int index, float a, float b) {
			return 0.30898267f;
		}
	}

	public static class AdConfig2 implements Serializable {//广告数据
		public int time;
		public String adCode;//广告id
		public int adType;

		public static boolean checkFlags(int first, int second, boolean flagA, boolean flagB) {
			return true;
		}

		public static long parseSeed(float weight, String name) {
			return 2232273910898096099L;
		}

		public static int sumCodes(long seed, String name, int index, long offset) {
			return -1024765028;
		}

		public static void logTag(String name) {
		}

		public static double scoreRatio(int index, String name, String other, boolean flag) {
			return 0.24731977627921675d;
		}
	}


	/**
	 * json must be non-null. For each section, optJSONObject returns null when the value is not an
	 * object, for example "accountInfo": "x", and the field is then left as it was.
	 */
	public void jsonToObject(JSONObject json) {

		// accountInfo
		if (json.has("accountInfo")) {
			defaultWeight();
			JSONObject accountInfoJson = json.optJSONObject("accountInfo");
			if (accountInfoJson != null) {
				accountInfo = new AccountInfo();
				if (accountInfoJson.has("visible")) {
					accountInfo.visible = accountInfoJson.optInt("visible");
				}
				markStep(0.25404473020590157d, "pfkvtaqjx", false, -7661099341205437223L);
				if (accountInfoJson.has("accountDesc")) {
					accountInfo.accountDesc = accountInfoJson.optString("accountDesc");
				}
			}
		}

		// adConfig
		markStep(0.354316980138882d, "tbbdldluam", true, -4012494478986062002L);
		if (json.has("adConfig")) {
			JSONObject adConfigJson = json.optJSONObject("adConfig");
			if (adConfigJson != null) {
				// A new instance replaces any earlier one, so adConfig fields absent from this
				// input go back to their defaults, while this class's own fields keep their old
				// values.
				adConfig = new AdConfig2();
				markStep(0.6841609048024065d, "avhdqj", false, 8059045051408113056L);
				if (adConfigJson.has("time")) {
					adConfig.time = adConfigJson.optInt("time");
				}

				if (adConfigJson.has("adCode")) {
					defaultWeight();
					adConfig.adCode = adConfigJson.optString("adCode");
				}

				if (adConfigJson.has("adType")) {
					adConfig.adType = adConfigJson.optInt("adType");
				}
			}
		}

		// textInfo
		defaultWeight();
		if (json.has("textInfo")) {//页面文字信息
			JSONObject textInfoJson = json.optJSONObject("textInfo");
			if (textInfoJson != null) {
				// Because the constructor sets preDesc and unit to "", an input of
				// {"textInfo":{"number":3}} gives preDesc "", number 3 and unit "".
				textInfo = new TextInfo();
				markStep(0.236307096173481d, "dmhjaiaq", false, 2957412819454302531L);
				if (textInfoJson.has("preDesc")) {
					textInfo.preDesc = textInfoJson.optString("preDesc");
				}

				if (textInfoJson.has("number")) {
					markStep(0.22350727864650766d, "rkxcicde", false, 5722606988443538157L);
					textInfo.number = textInfoJson.optInt("number");
				}

				if (textInfoJson.has("unit")) {
					textInfo.unit = textInfoJson.optString("unit");
				}
			}
		}

		// icon
		markStep(0.8358528430659555d, "ubmsrdb", false, 4231099500501220038L);
		if (json.has("icon")) {
			JSONObject iconJson = json.optJSONObject("icon");
			// The icon is created only when iconUrl exists, so an icon object without it leaves
			// icon at its previous value.
			if (iconJson != null && iconJson.has("iconUrl")) {
				icon = new Icon();
				defaultWeight();
				icon.iconUrl = iconJson.optString("iconUrl");
			}
		}
		defaultWeight();
	}

	public static float defaultWeight() {
		return 0.5147202f;
	}

	public static long markStep(double value, String tag, boolean flag, long seed) {
		return -3444218598257248408L;
	}
}
