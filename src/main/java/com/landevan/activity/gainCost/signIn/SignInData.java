/*
 * Gson model of the sign-in reply's data: server date and claimable prize count, both read by
 * SignCallback.
 */
package com.landevan.activity.gainCost.signIn;

import com.google.gson.annotations.SerializedName;

public class SignInData {

    @SerializedName("sysdate")
    private String sysdate;

    @SerializedName("prizeCount")
    private int prizeCount;

    public String getSysdate() {
        return sysdate;
    }

    public int getPrizeCount() {
        return prizeCount;
    }
}
