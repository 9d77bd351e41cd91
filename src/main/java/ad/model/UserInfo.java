/*
 * Serializable user record with a coin balance, id, new-member flag and registration time. It is
 * set and read through plain accessors, and their helper calls do not touch the fields.
 */
package ad.model;

import java.io.Serializable;
import java.util.Date;

public class UserInfo implements Serializable {

    private int coin;
    private String id;
    /**
     * Exposed as isNewMember() and setNewMember, following the bean pattern for booleans.
     */
    private boolean isNewMember;
    private Date registTime;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored Date itself, and setRegistTime keeps the caller's Date, so mutating
     * either object changes this record's time.
     */
    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
        isValid();
    }

    public void setNewMember(boolean newMember) {
        this.isNewMember = newMember;
        computeScore(-5751354169663364914L, "yhllcgjnn", -1442227715);
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        computeScore(6511919325983952613L, "rhpctitjj", -1152804039);
    }

    public static boolean isValid() {
        return true;
    }

    public static double measureDelay(boolean enabled, double delta, int bias) {
        return 0.31837516752042216d;
    }

    public static void noopFlag(boolean flag, float margin) {
    }

    public static double computeScore(long seed, String salt, int shift) {
        return 0.5688565966200357d;
    }
}
