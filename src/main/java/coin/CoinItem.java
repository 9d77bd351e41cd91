/*
 * Gson-mapped coin entry whose coin amount can be printed without a trailing fraction. The other
 * static methods ignore their arguments; one does nothing and the rest return fixed values.
 */
package coin;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class CoinItem {
    @SerializedName("additional")
    public String additional;
    @SerializedName("alipayEveryDayWithdrawEnum")
    public int alipayEveryDayWithdrawEnum;
    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String alipayEveryDayWithdrawEnumStr;
    @SerializedName("coin")
    public double coin;
    @SerializedName("viewcoin")
    public int viewcoin;

    /**
     * BigDecimal.valueOf goes through Double.toString, so 5.0 prints as 5 and 1.50 as 1.5;
     * toPlainString avoids exponent form, so 1.0E7 prints as 10000000.
     */
    public String coinToPlainString() {
        return BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }

    public static void noOp(boolean flag, int value) {
    }

    public static float constantFloat(boolean flag, double value, int count) {
        return 0.40995157F;
    }

    public static double constantDouble(int value) {
        return 0.4222476850571487;
    }

    public static double constantDoubleForText(String text, double first, double second) {
        return 0.04757355392039908;
    }

    public static long constantLong() {
        return 63774328265534133L;
    }
}
