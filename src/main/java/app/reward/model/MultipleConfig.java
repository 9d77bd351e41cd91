/*
 * Multiplier coupon: a code string and an integer multiple.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class MultipleConfig {

    @SerializedName("multiplecode")
    public String multipleCode;//多倍奖券code
    public int multiple;//倍数

}
