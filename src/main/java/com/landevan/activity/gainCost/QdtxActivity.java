/*
 * Edits a daily reminder time and an on/off switch, both stored as preferences. The saved 24-hour
 * "HH:mm" text is split into a 12-hour value, the minutes and an AM/PM code. Three wheels are
 * positioned on those values, which also fills hour, minute and ampmIndex. Wheel and scroll
 * listeners react to changes, and onPause writes back only the parts whose changedFlags entry is
 * 1.
 */
package com.landevan.activity.gainCost;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.activity.account.calendarutil.ArrayWheelAdapter;
import com.landevan.activity.account.calendarutil.NumericWheelAdapter;
import com.landevan.activity.account.calendarutil.WheelView;
import com.landevan.base.BaseActivity;
import com.landevan.utils.PrefsHelper;

import java.lang.ref.WeakReference;

public class QdtxActivity extends BaseActivity {
    private ImageView backButton;
    private ImageView rightIcon;
    private TextView titleText;
    private CheckBox alarmCheck;
    private WheelView hourWheel;
    private WheelView minuteWheel;
    private WheelView ampmWheel;
    String[] ampmValues;
    private String[] timeParts;

    private WeakReference<Context> contextRef;
    String hour;
    String minute;
    /**
     * 1 means AM and 2 means PM, as taken from the stored time.
     */
    int ampmIndex;
    /**
     * Slot 0 is the 12-hour hour, slot 1 the minutes, and slot 2 the AM/PM code, "1" or "2".
     */
    String[] timeValues = new String[3];

    TextView hourLabel;
    TextView minuteLabel;
    TextView dayLabel;

    boolean hourChanged = false;
    boolean minuteChanged = false;

    /**
     * Index 0 marks the alarm switch as changed and index 1 the time; onPause saves each only when
     * its entry is 1.
     */
    int[] changedFlags = {0, 0};

    PrefsHelper prefs;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_txsezhi_items2);
        this.contextRef = new WeakReference<Context>(this);
        this.prefs = new PrefsHelper(this);
        initViews();
        initTimeValues();
        initListeners();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first runs the back button's click handler, then still goes on to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            this.backButton.performClick();
        return super.onKeyDown(keyCode, event);
    }

    private void initListeners() {
        this.backButton.setOnClickListener(new ConfirmClickListener(this));

        // Each wheel gets its own dedicated changing listener here, in addition to the shared
        // listeners added below.
        this.bindMinuteListener(this.minuteWheel, "点");
        this.bindHourListener(this.hourWheel, "分");
        this.bindDayListener(this.ampmWheel, "");

        WheelChangeListener listener = new WheelChangeListener(this);
        this.hourWheel.addChangingListener(listener);
        this.minuteWheel.addChangingListener(listener);
        this.ampmWheel.addChangingListener(listener);

        QdtxScrollListener scrollListener = new QdtxScrollListener(this);

        this.hourWheel.addScrollingListener(scrollListener);
        this.minuteWheel.addScrollingListener(scrollListener);
        this.ampmWheel.addScrollingListener(scrollListener);
    }

    private void initTimeValues() {
        String baseDate = this.prefs.getString("hitalk_qd_time", "");

        boolean is = this.prefs.getBoolean("is_alarm", false);
        System.out.println("baseDate:" + baseDate + ",is:" + is);
        this.alarmCheck.setChecked(is);
        // A null or empty value, or one equal to the key name itself, falls back to 08:30.
        if ((baseDate == null) || (baseDate.equals("")) || (baseDate.equals("hitalk_qd_time"))) {
            baseDate = "08:30";
        }
        this.timeParts = baseDate.split(":");
        // Minutes are kept as stored, for example "05".
        this.timeValues[1] = this.timeParts[1];
        // Stored time is 24-hour; split it into a 12-hour value and AM (1) / PM (2)
        if (Integer.parseInt(this.timeParts[0]) >= 12) {
            // Example: "14:05" gives hour "2", minutes "05" and code "2", while "08:30" keeps "08"
            // with code "1".
            this.timeValues[0] = ("" + (Integer.parseInt(this.timeParts[0]) - 12));
            this.timeValues[2] = "2";
        } else {
            this.timeValues[0] = this.timeParts[0];
            this.timeValues[2] = "1";
        }

        // The hour wheel shows 0 to 11, padded to two digits, and wraps around.
        this.hourWheel.setAdapter(new NumericWheelAdapter(0, 11, "%02d"));
        this.hourWheel.setCyclic(true);
        selectValue(this.hourWheel, 0, 11, 0);

        this.minuteWheel.setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
        this.minuteWheel.setCyclic(true);
        selectValue(this.minuteWheel, 0, 59, 1);
        this.ampmValues = new String[]{"AM", "PM"};
        this.ampmWheel.setAdapter(new ArrayWheelAdapter<>(this.ampmValues));
        // The AM/PM wheel covers codes 1 and 2, so code 1 selects item 0 (AM) and code 2 selects
        // item 1 (PM).
        selectValue(this.ampmWheel, 1, 2, 2);
    }

    private void initViews() {
        this.backButton = ((ImageView) findViewById(R.id.navLeftImageBtn));
        this.titleText = ((TextView) findViewById(R.id.navbar_title));
        this.titleText.setText("寻宝提醒");
        this.rightIcon = ((ImageView) findViewById(R.id.navRightImageBtn));
        this.rightIcon.setVisibility(View.GONE);
        this.hourWheel = ((WheelView) findViewById(R.id.qdtx_hour_wheel));
        this.minuteWheel = ((WheelView) findViewById(R.id.qdtx_minute_wheel));
        this.ampmWheel = ((WheelView) findViewById(R.id.qdtx_ampmm_wheel));
        this.hourLabel = ((TextView) findViewById(R.id.qdtx_hour_label));
        this.minuteLabel = ((TextView) findViewById(R.id.qdtx_minute_label));
        this.dayLabel = ((TextView) findViewById(R.id.qdtx_day_label));
        this.alarmCheck = ((CheckBox) findViewById(R.id.qdtx_alarm_setting_checkbox));
    }

    private void selectValue(WheelView wheel, int start, int end, int indexValue) {
        // Scans start..end for the parsed value and selects its offset from start; if nothing
        // matches, the wheel and the fields stay unchanged. Example: hour "2" in range 0..11
        // selects item 2 and sets hour to "02", and minutes "05" selects item 5 and sets minute to
        // "05".
        int selectedValue = Integer.parseInt(this.timeValues[indexValue]);
        for (int i = 0; i < end - start + 1; i++) {
            if (selectedValue == start + i) {
                wheel.setCurrentItem(i);
                if (indexValue == 0) {
                    this.hour = ("" + selectedValue);
                    if (selectedValue < 10)
                        this.hour = ("0" + selectedValue);
                    break;
                }
                if (indexValue == 1) {
                    this.minute = ("" + selectedValue);
                    if (selectedValue < 10)
                        this.minute = ("0" + selectedValue);
                    break;
                }

                // Reached only for index 2, and stores the code 1 or 2.
                this.ampmIndex = selectedValue;
                break;
            }
        }
    }

    private void bindHourListener(WheelView wheel, String flag) {
        wheel.addChangingListener(new QdtxHourListener(this));
    }

    private void bindMinuteListener(WheelView wheel, String flag) {
        wheel.addChangingListener(new QdtxMinuteListener(this));
    }

    private void bindDayListener(WheelView wheel, String flag) {
        wheel.addChangingListener(new QdtxDayListener(this));
    }

    protected void onPause() {
        super.onPause();
        // Saved on every pause for as long as the flag stays set.
        if (this.changedFlags[0] == 1) {
            this.prefs.putBoolean("is_alarm", this.alarmCheck.isChecked());
            this.prefs.commit();
        }
        if (this.changedFlags[1] == 1) {
            // Writes the current hour and minute fields joined by a colon, then resets the
            // reminder's delivered marker and date.
            this.prefs.putString("hitalk_qd_time", this.hour + ":" + this.minute);
            this.prefs.putString("is_alarmed", "0");
            this.prefs.putString("date_alarm", "");
            this.prefs.commit();
        }
    }

    public void finish() {
        super.finish();
    }
}
