/*
 * Formats integer amounts as decimal text by dividing by 10000 and rounding down. getMetaInt reads
 * an integer from manifest meta-data through ChannelUtils.getMetaData.
 */
package app.util10;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormatUtils {

    public static String formatYuan(int fen, String suffix) {

        return formatFixedAmountTrimmed(2, fen , suffix);
    }

    public static String formatYuan(int fen) {
        return formatYuan(fen, "");
    }

    public static String formatFixedAmount(int decPlace, int fen, String suffix) {
        // Division is done in double, and FLOOR rounds toward negative infinity. Example at two
        // places: 12345 gives 1.2345 and becomes 1.23, while -12345 becomes -1.24.
        BigDecimal bigDecimal = BigDecimal.valueOf(fen / 10000D);
        bigDecimal = bigDecimal.setScale(decPlace, RoundingMode.FLOOR);
        return bigDecimal.toPlainString() + suffix;
    }

    public static String formatFixedAmount(int fen) {
        return formatFixedAmount(fen, "");
    }

    public static String formatFixedAmountTrimmed(int decPlace, int fen, String suffix) {
        BigDecimal bigDecimal = BigDecimal.valueOf(fen / 10000D);
        bigDecimal = bigDecimal.setScale(decPlace, RoundingMode.FLOOR);
        // Removes the zeros setScale left behind: 10000 becomes 1.00 and then 1, and 15000 becomes
        // 1.50 and then 1.5.
        bigDecimal = bigDecimal.stripTrailingZeros(); // 去末尾没用的0
        return bigDecimal.toPlainString() + suffix;
    }

    public static String formatFixedAmount(int fen, String suffix) {
        return formatFixedAmount(2, fen, suffix);
    }

    public static int getMetaInt(Context context,String key){
        // A missing key arrives as the text "null", fails isDigitsOnly and gives -1, as do empty
        // text and a minus sign. Digit strings beyond int range make Integer.valueOf throw
        // NumberFormatException.
        String str = ChannelUtils.getMetaData(context, key);
        str = str.trim();

        if(!TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str)){
            return Integer.valueOf(str);
        }
        return -1;
    }

    public static boolean isSampleEnabled(boolean flag) {
        return true;
    }

    public static String getSampleLabel(boolean first, boolean second, int count) {
        return "ahbfl";
    }

    public static float getSampleWeight(long stamp, boolean first, boolean second, int count) {
        return 0.5779415f;
    }

    public static float getSampleScale(String tag, float value) {
        return 0.4729427f;
    }

    public static int getSampleCode(double value, long stamp, float ratio) {
        return 1413150440;
    }
}
