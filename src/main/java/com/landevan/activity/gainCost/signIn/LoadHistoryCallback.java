/*
 * Callback handed to httpClient.a for the history request, filling the activity's signInDates,
 * currentDate, signedToday and count text. Calendar and button updates are posted to the handler
 * as UpdateCalendarTask, and the error override posts ConnectFailedTask.
 */
package com.landevan.activity.gainCost.signIn;

import com.landevan.utils.ToastUtils;

import java.text.ParseException;
import java.util.Calendar;

class LoadHistoryCallback extends com.lidroid.xutils.c.a.d<String> {

    final SignInActivity activity;

    LoadHistoryCallback(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.lidroid.xutils.c.h<String> responseInfo) {
        System.out.println(responseInfo.a);
        HistoryResponse histroy = HistoryResponse.parse(responseInfo.a);
        // When parsing yields null neither branch runs.
        if (histroy != null) {
            if (histroy.getCode() == 200) {
                try {
                    activity.signInDates = HistoryResponse.toCalendars(histroy.getData().getSignList());
                    activity.currentDate = HistoryResponse.parseDate(histroy.getData().getSysdate());
                    // signedToday is set before countConsecutiveDays runs because that method
                    // reads the field to decide whether the last record must be yesterday.
                    for (Calendar calendar : activity.signInDates) {
                        if (activity.currentDate.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                                activity.currentDate.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
                                activity.currentDate.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH))
                            activity.signedToday = true;
                    }
                    activity.countText.setText("已连续签到" + activity.countConsecutiveDays(activity.signInDates, activity.currentDate) + "天");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Posted even after a ParseException, with whatever fields were assigned before
                // the failure.
                activity.handler.post(new UpdateCalendarTask(this, histroy));
            } else {
                // Any code other than 200 shows the server's msg.
                activity.loadingDialog.dismiss();
                ToastUtils.showQuickToast(activity, histroy.getMsg());
            }
        }
    }

    @Override
    public void a(com.lidroid.xutils.b.c error, String msg) {
        error.printStackTrace();
        activity.handler.post(new ConnectFailedTask(this));
    }
}
