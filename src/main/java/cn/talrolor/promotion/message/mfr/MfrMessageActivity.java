/*
 * Activity subclass with no lifecycle code whose two static helpers ignore their arguments and
 * return fixed constants.
 */
package cn.talrolor.promotion.message.mfr;

import androidx.appcompat.app.AppCompatActivity;

public class MfrMessageActivity extends AppCompatActivity {

	public static boolean isMessageRead(double messageId) {
		return false;
	}

	public static long getMessageId(double messageId, float a, float b) {
		return -4602828094899239286L;
	}
}
