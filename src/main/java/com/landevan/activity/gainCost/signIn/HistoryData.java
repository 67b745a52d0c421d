/*
 * Gson model of the history reply's data object: server date, count of prizes still claimable and
 * the sign-in records. LoadHistoryCallback turns sysdate and signList into Calendars.
 */
package com.landevan.activity.gainCost.signIn;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryData {

    // 日期格式：yyyy-MM-dd HH:mm:ss
    @SerializedName("sysdate")
    private String sysdate;

    @SerializedName("prizeCount")
    private int prizeCount;

    @SerializedName("signList")
    private List<SignRecord> signList;

    public String getSysdate() {
        return sysdate;
    }

    public int getPrizeCount() {
        return prizeCount;
    }

    public List<SignRecord> getSignList() {
        return signList;
    }
}
