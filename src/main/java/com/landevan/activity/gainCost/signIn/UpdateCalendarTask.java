/*
 * Runnable posted by LoadHistoryCallback that pushes the loaded date and sign-in list into the
 * calendar pager, sets the button from the response's prize count, and hides the loading dialog.
 */
package com.landevan.activity.gainCost.signIn;

class UpdateCalendarTask implements Runnable {

    final LoadHistoryCallback callback;
    final HistoryResponse response;

    UpdateCalendarTask(LoadHistoryCallback callback, HistoryResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        // When calendarPager is null nothing runs, including the dialog dismissal.
        if (callback.activity.calendarPager != null) {
            callback.activity.calendarPager.setDateAndAddSignInDates(
                    callback.activity.currentDate,
                    callback.activity.signInDates);
            callback.activity.updateSignButton(
                    callback.activity.signedToday,
                    response.getData().getPrizeCount());
            callback.activity.loadingDialog.dismiss();
        }
    }
}
