package com.evmetro.znj.locallife.sign;

import java.util.List;

/**
 * The user's sign-in state: balance, whether signed today, and the rewards so far (oldest first).
 */
public class SignInfo {

    private double balance;
    private boolean signedToday;
    private double yesterdayReward;
    private double totalReward;
    private List<Float> rewards;

    public double getBalance() {
        return balance;
    }

    public boolean isSignedToday() {
        return signedToday;
    }

    public double getYesterdayReward() {
        return yesterdayReward;
    }

    public double getTotalReward() {
        return totalReward;
    }

    public List<Float> getRewards() {
        return rewards;
    }
}
