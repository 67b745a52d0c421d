/*
 * Gson model of the sign-in reply; parse maps the JSON body, and SignCallback treats code 200 or
 * 101 as success and reads data.
 */
package com.landevan.activity.gainCost.signIn;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class SignInResponse {

    @SerializedName("code")
    private int code;

    @SerializedName("data")
    private SignInData data;

    public int getCode() {
        return code;
    }

    public SignInData getData() {
        return data;
    }

    public static SignInResponse parse(String json) {
        return new Gson().fromJson(json,
                new SignInResponseType().getType());
    }
}
