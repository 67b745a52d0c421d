/*
 * Daily sign-in screen: it loads the user's sign-in history, shows it in a calendar pager with a
 * consecutive-day count, and lets the user sign in or claim 话费 prizes from one button. The
 * package's listeners and callbacks read and write its package-private fields directly, so
 * onCreate must build views, prefs, httpClient and the loading dialog before any of them runs.
 * updateSignButton switches the button between its states, and countConsecutiveDays derives the
 * streak shown in countText.
 */
package com.landevan.activity.gainCost.signIn;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.TextView;

import com.lidroid.xutils.e_2;
import com.landevan.R;
import com.landevan.utils.LoadingDialog;
import com.landevan.utils.PrefsHelper;
import com.landevan.view.calendar.CalendarViewPager;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class SignInActivity extends Activity {

    private Button signButton;
    // 点亮的文字动画动画
    TextView animatedText, countText;
    CalendarViewPager calendarPager;

    PrefsHelper prefs;

    /**
     * signingDialog is recreated on each sign click; exchangingDialog is created only by
     * getExchangeListener.
     */
    LoadingDialog loadingDialog, signingDialog, exchangingDialog;
    e_2 httpClient;
    // 本月签到表
    List<Calendar> signInDates;
    // 当天系统时间
    Calendar currentDate;
    // 当天是否已签过到
    boolean signedToday;

    /**
     * Created while the activity is constructed on the main thread, so posted tasks run on the UI
     * thread.
     */
    Handler handler = new Handler();

    private View.OnClickListener signListener, exchangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // Runs after initViews because its callback writes countText and calendarPager; it also
        // creates prefs and httpClient used by the click listeners.
        loadSignInHistory();
        bindListeners();
    }

    private void initViews() {
        setContentView(R.layout.activity_sign_in);
        signButton = (Button) findViewById(R.id.btn_sign_in);
        animatedText = (TextView) findViewById(R.id.tv_sign_in_animated);
        countText = (TextView) findViewById(R.id.tv_sign_in_count);
        calendarPager = (CalendarViewPager) findViewById(R.id.vp_scrollable_calendar);
        ((TextView) findViewById(R.id.tv_common_head_title)).setText("签到");
        findViewById(R.id.iv_common_head_add).setVisibility(View.GONE);
        findViewById(R.id.iv_common_head_back).setOnClickListener(new FinishClickListener(this));
    }

    private void loadSignInHistory() {
        prefs = new PrefsHelper(this);
        this.loadingDialog = new LoadingDialog(this, "正在查询签到信息，请稍等！");
        this.loadingDialog.show();
        httpClient = new e_2();
        com.lidroid.xutils.c.f params = new com.lidroid.xutils.c.f();
        params.c("uname", prefs.getString("hitalk_account", ""));
        httpClient.a(com.lidroid.xutils.c.b.d.POST, com.landevan.utils.AppPaths.serverUrl + "signin/history.do", params, new LoadHistoryCallback(this));
    }

    private void bindListeners() {
        signButton.setOnClickListener(getSignListener());
    }

    /**
     * Lazily creates one SignClickListener so returning to the sign state reuses it.
     */
    private View.OnClickListener getSignListener() {
        if (signListener == null) {
            signListener = new SignClickListener(this);
        }
        return signListener;
    }

    private View.OnClickListener getExchangeListener() {
        // Creating the dialog here guarantees ExchangeClickListener finds it, since this is the
        // only path that returns that listener.
        if (exchangingDialog == null) {
            exchangingDialog = new LoadingDialog(this, "领取中~");
        }
        if (exchangeListener == null) {
            exchangeListener = new ExchangeClickListener(this);
        }
        return exchangeListener;
    }

    /**
     * 显示"签到"、"已签到"或"点击领取(n)次话费"按钮
     *
     * @param signedToday 今天是否已签过到
     * @param prizeCount  可领取话费次数
     */
    void updateSignButton(boolean signedToday, int prizeCount) {
        // Each branch sets enabled state, text size and text together, so a disabled 已签到 button
        // becomes clickable again when called with false; a prizeCount of 3 gives 点击领取 with 3次话费
        // on a second line.
        if (signedToday) { // 今天已签过到
            if (prizeCount < 1) { // 不可领取话费
                this.signButton.setEnabled(false); // 显示"已签到"并不可点击
                this.signButton.setTextSize(18);
                this.signButton.setText("已签到");
            } else { // 可领取话费
                this.signButton.setEnabled(true); // 显示"点击领取(n)次话费"并监听点击
                this.signButton.setTextSize(16);
                this.signButton.setText("点击领取\n" + prizeCount + "次话费");
                this.signButton.setOnClickListener(getExchangeListener());
            }
        } else { // 今天未签到
            this.signButton.setEnabled(true); // 显示"签到"按钮并监听点击
            this.signButton.setTextSize(20);
            this.signButton.setText("签到");
            this.signButton.setOnClickListener(getSignListener());
        }
    }

    /**
     * 签到成功动画
     */
    final void playSignAnimation() {
        this.animatedText.setVisibility(View.VISIBLE);
        // 动画动作：从默认位置朝上移动两倍高度并放大一倍并逐渐消失
        AnimationSet set = new AnimationSet(true);
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, // x轴
                Animation.RELATIVE_TO_SELF, 0, // x轴
                Animation.RELATIVE_TO_SELF, 0, // y轴
                Animation.RELATIVE_TO_SELF, -2 // y轴
        );
        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        ScaleAnimation scale = new ScaleAnimation(1, 2, 1, 2,
                Animation.RELATIVE_TO_SELF, 0.5f, // x轴
                Animation.RELATIVE_TO_SELF, 0.5f); // y轴
        set.addAnimation(translate);
        set.addAnimation(alpha);
        set.addAnimation(scale);
        set.setDuration(1000);
        // fillAfter holds the end frame, so after one second the text stays invisible at twice its
        // size instead of snapping back.
        set.setFillAfter(true);
        set.setAnimationListener(new SignAnimationListener(this));
        // Starting is deferred to the handler's queue, after the current callback returns.
        handler.post(new StartAnimationTask(this, set));
    }

    /**
     * 计算连续签到天数
     *
     * @param signedDates 签到表
     * @param currDate    当前系统时间 （时、分、秒无用）
     */
    int countConsecutiveDays(List<Calendar> signedDates, Calendar currDate) {
        // 迭代计算连续签到天数
        int day = 0;
        // 从小到大排序
        Collections.sort(signedDates);
        // 遍历一遍签到表，相邻两项相差一天则day++，否则day=0
        for (int i = 0; i < signedDates.size(); i++) {
            // 判断签到表最后一个时间是否是今天
            if (i == signedDates.size() - 1) {
                // Only the last, most recent record is compared with currDate, and with
                // signedToday true it is counted without that check; the sort above reorders the
                // caller's list in place.
                if (!signedToday) { // 如果今天未签到，则最后的签到时间为昨天的才有效
                    Calendar nextday = nextDay(signedDates.get(i));
                    if (isSameDay(nextday, currDate)) { // 昨天签过到
                        day++;
                    } else { // 昨天未签到则签到表不连续
                        day = 0;
                    }
                } else { // 今天已签过到
                    day++;
                }
            } else { // 中间区域直接判断相邻两项时间先后关系
                // Example with days 1, 2, 3, 5, 6, currDate 7 and signedToday false: 1→2→3 gives
                // 2, the gap after 3 resets to 0, 5→6 gives 1, and 6 being yesterday gives 2. Two
                // records on one day also reset the count, and an empty list returns 0.
                if (isSameDay(nextDay(signedDates.get(i)), signedDates.get(i + 1))) {
                    day++;
                } else {
                    day = 0;
                }
            }
        }
        // 返回迭代计算的结果
        return day;
    }

    /**
     * Starts from the current instant, so the time of day is today's, which isSameDay ignores; add
     * rolls over month and year, so 31 January becomes 1 February.
     */
    private Calendar nextDay(Calendar date) {
        Calendar nextDay = Calendar.getInstance();
        // 1. 复制年、月、日字段
        nextDay.set(Calendar.YEAR, date.get(Calendar.YEAR));
        nextDay.set(Calendar.MONTH, date.get(Calendar.MONTH));
        nextDay.set(Calendar.DAY_OF_MONTH, date.get(Calendar.DAY_OF_MONTH));
        // 2. 让日自增1天
        nextDay.add(Calendar.DAY_OF_MONTH, 1);
        return nextDay;
    }

    /**
     * Compares only the year, month and day fields, each in its Calendar's own time zone.
     */
    private boolean isSameDay(Calendar d1, Calendar d2) {
        return
                d1.get(Calendar.YEAR) == d2.get(Calendar.YEAR) &&
                        d1.get(Calendar.MONTH) == d2.get(Calendar.MONTH) &&
                        d1.get(Calendar.DAY_OF_MONTH) == d2.get(Calendar.DAY_OF_MONTH);
    }

}
