package com.evmetro.znj.locallife.sign;

/**
 * The user's sign-in state: the balance the rewards go to, and whether signed today.
 */
public class SignInfo {

    private double balance;
    private boolean signedToday;

    public double getBalance() {
        return balance;
    }

    public boolean isSignedToday() {
        return signedToday;
    }
}
