/*
 * Holds an extra block of numeric and string values that a QfqBaseDataModel can carry alongside
 * its payload. Nine fields are stored and returned unchanged through plain getters and setters,
 * with no validation or conversion between them. systime and ts are kept as strings while today is
 * a long, so any parsing or comparison of these times is left to callers.
 */
package pub.core.egret.storage;

public class QfqExtModel {

    /**
     * Stored as a double, so amounts are subject to binary floating-point rounding; setCash()
     * accepts any value, including negatives.
     */
    private double cash;
    /**
     * int, starting at 0 until setCoin() runs.
     */
    private int coin;
    private int ltype;
    private String sc;
    /**
     * Kept as text and never parsed here.
     */
    private String systime;
    /**
     * A long, unlike the string-typed systime and ts.
     */
    private long today;
    /**
     * Null until setToken() is called; it is stored and returned unchanged.
     */
    private String token;
    private String ts;
    private String uid;

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        fixedText("qmblxjcb", 1310929354);
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        fixedText("fbrvmdoqow", 2073988749);
    }

    public void setSc(String sc) {
        this.sc = sc;
        constantDouble("mntsak");
    }

    public void setSystime(String systime) {
        this.systime = systime;
        fixedText("pgw", 595894252);
    }

    public void setToday(long today) {
        this.today = today;
        constantInt(0.015096962F, -2163500533267975806L, 1077430190);
    }

    public void setToken(String token) {
        this.token = token;
        fixedText("iligb", -1080692262);
    }

    public void setTs(String ts) {
        this.ts = ts;
        constantInt(0.7815746F, 8057905086737084892L, -1192158500);
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    // Fixed-value helpers; their arguments are ignored.
    public static String constantText(boolean flag) {
        return "spyr";
    }

    public static int constantInt(float value, long stamp, int count) {
        return 1433155991;
    }

    public static String fixedText(String text, int count) {
        return "mntpeexogg";
    }

    public static double constantDouble(String text) {
        return 0.44846355244258573;
    }

    public static void ignoreValues(float first, double second, float third, double fourth) {
    }
}
