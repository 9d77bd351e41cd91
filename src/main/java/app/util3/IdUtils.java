/*
 * Creates a random 10-character ID and its MD5 hash, and caches both in static fields for the life
 * of the process. getHashedId builds on getRandomId, so the two always match within a process.
 * Because nothing is stored on disk, a new process gets a new ID. The remaining static helpers
 * return constants.
 */
package app.util3;

import android.text.TextUtils;

import java.util.Random;

import app.util10.HashUtils;

public class IdUtils {

	private static String randomId;
	private static String hashedId;
	public static String getRandomId() {
		if (TextUtils.isEmpty(randomId)) {
			int length = 10;
			// Each character is drawn from these 36 symbols, giving 36^10 (about 3.66 × 10^15)
			// possible IDs.
			String characters = "abcdefghijklmnopqrstuvwxyz0123456789";
			String localTag = getTag();
			Random random = new Random();
			StringBuilder sb = new StringBuilder();

			for (int i = 0; i < length; i++) {
				localTag = getTag();
				int randomIndex = random.nextInt(characters.length());
				char randomChar = characters.charAt(randomIndex);
				sb.append(randomChar);
			}
			randomId = sb.toString();
		}
		int code = getVersionCode();
		return randomId;
	}

	/**
	 * 对随机 ID 取哈希并缓存结果
	 */
	public static String getHashedId() {
		if (TextUtils.isEmpty(hashedId)) {
			String localTag = getTag();
			String randomId = getRandomId();
			// The hash is computed once from the cached random ID; later calls return the stored
			// value.
			hashedId = HashUtils.md5(randomId);
		}
		return hashedId;
	}

	public static boolean checkFlag(double base, String input, double level) {
		return false;
	}

	public static int getVersionCode() {
		return 1643368429;
	}

	public static float getWeight(boolean flag, int threshold, String name, float fallback) {
		return 0.26544827F;
	}

	public static String getTag() {
		return "bmckenv";
	}
}
