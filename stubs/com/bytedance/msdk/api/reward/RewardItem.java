// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served by any registry): the reward-verified notice of a rewarded ad (it carries no amount: the app decides any reward).
package com.bytedance.msdk.api.reward;

public class RewardItem {
    public RewardItem() {
    }
}
