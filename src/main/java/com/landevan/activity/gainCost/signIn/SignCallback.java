/*
 * Callback handed to httpClient.a for signin/save.do. Both overrides dismiss the signing dialog
 * first; the one receiving h<String> parses a SignInResponse, and on code 200 or 101 with data it
 * marks the day in the calendar, sets signedToday, refreshes the button and count, and plays the
 * animation.
 */
package com.landevan.activity.gainCost.signIn;

import com.landevan.utils.ToastUtils;

import java.text.ParseException;
import java.util.Calendar;

class SignCallback extends com.lidroid.xutils.c.a.d<String> {

    final SignClickListener listener;

    SignCallback(SignClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(com.lidroid.xutils.c.h<String> info) {
        listener.activity.signingDialog.dismiss();
        System.out.println(info.a);
        try {
            SignInResponse recordsResponse = SignInResponse.parse(info.a);
            int code = recordsResponse.getCode();
            // Codes other than 200 and 101, or a missing data object, show the raw response body
            // as the toast.
            if (code == 200 || code == 101) {
                SignInData data = recordsResponse.getData();
                if (data != null) {
                    Calendar signInDay = HistoryResponse.parseDate(data.getSysdate());
                    int count = data.getPrizeCount();

                    listener.activity.calendarPager.addSignInDate(signInDay);
                    // Must precede countConsecutiveDays, which then counts the last record without
                    // checking it against yesterday.
                    listener.activity.signedToday = true;
                    // A prizeCount of 1 or more turns the button into the claim button; 0 leaves
                    // it disabled.
                    listener.activity.updateSignButton(true, count);

                    // 显示连续签到天数
                    listener.activity.countText.setText("已连续签到" + listener.activity.countConsecutiveDays(
                            listener.activity.calendarPager.getSignInDates(), signInDay) + "天");
                    listener.activity.playSignAnimation();
                } else {
                    ToastUtils.showQuickToast(listener.activity, info.a);
                }
            } else {
                ToastUtils.showQuickToast(listener.activity, info.a);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            ToastUtils.showQuickToast(listener.activity, "签到失败，请稍后再试！");
        }
    }

    @Override
    public void a(com.lidroid.xutils.b.c error, String msg) {
        listener.activity.signingDialog.dismiss();
        error.printStackTrace();
        ToastUtils.showQuickToast(listener.activity, "签到失败，请稍后再试！");
    }
}
