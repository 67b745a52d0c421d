/*
 * Gson model of the sign-in history reply plus static helpers that turn its date strings into
 * Calendars. parse builds the object tree; toCalendars and parseDate then convert record times and
 * the server date, both through one shared formatter.
 */
package com.landevan.activity.gainCost.signIn;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HistoryResponse {

    @SerializedName("code")
    private int code;

    @SerializedName("data")
    private HistoryData data;

    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public HistoryData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static HistoryResponse parse(String json) {
        return new Gson().fromJson(json,
                new HistoryResponseType().getType());
    }

    /**
     * Created lazily on the first parseDate call and reused by every later call; it uses the
     * default locale and time zone.
     */
    private static SimpleDateFormat format;

    public static List<Calendar> toCalendars(List<SignRecord> records) throws ParseException {
        List<Calendar> calendars = new ArrayList<>();
        // A null or empty list yields an empty list; one unparsable createTime throws and discards
        // the whole result.
        if (records != null && !records.isEmpty()) {
            for (SignRecord record : records) {
                calendars.add(parseDate(record.getCreateTime()));
            }
        }
        return calendars;
    }

    /**
     * 将"yyyy-MM-dd HH:mm:ss"格式的时间转换为Calendar类型
     */
    public static Calendar parseDate(String dateStr) throws ParseException {
        if (format == null) {
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(format.parse(dateStr));
        return cal;
    }
}
