/*
 * Reward outcome: coins granted, a multiplier offer and the amounts after multiplying.
 */
package app.reward.model;

public class RewardResult {

    public int coin;
    public MultipleConfig multiple;
    public MultipleInfo multipleAfterEntity;

}
