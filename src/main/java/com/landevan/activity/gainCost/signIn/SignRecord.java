/*
 * Gson model of one sign-in history entry; its createTime string is parsed by
 * HistoryResponse.parseDate.
 */
package com.landevan.activity.gainCost.signIn;

import com.google.gson.annotations.SerializedName;

public class SignRecord {

    @SerializedName("createTime")
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }
}
