/*
 * Receives network replies for backup, restore and summary requests and turns each into either
 * parsed contacts or a handler message. A reply is expected as "code|text". A missing code becomes
 * 2, and missing text becomes a default failure message. Restore replies whose text looks like
 * contact data are split into name/number maps and passed to the activity. Every other reply is
 * posted to the activity's handler. Any exception during parsing, and any network error, posts a
 * type 9 message.
 */
package com.landevan.activity.account;

import android.os.Message;

import com.landevan.net.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 恢复 备份 操作 回调
 */
class BackupResultCallback implements ResponseCallback
{
    final BackUpsActivity activity;
    /**
     * Type passed back as arg1 so the handler knows which request answered (0 backup, 1 restore, 4
     * summary, as set by the callers).
     */
    final int requestType;

    @Override
    public void onResult(String s)
    {
        int i = 0;
        try
        {
            System.out.println((new StringBuilder()).append("备份/恢复 返回:----->").append(s).toString());
            String code = "";
            String msg = "";
            // 返回格式: 状态码|内容
            if(s != null && !s.equals("") && s.contains("|"))
            {
                // The -1 limit keeps empty trailing fields, so "0|" still yields two parts and the
                // empty text is replaced by the default below.
                String parts[] = s.trim().split("\\|", -1);
                code = parts[0];
                msg = parts[1];
            }
            // A reply with no "|" leaves both fields empty and falls to code 2 with the default
            // text.
            if(code.equals(""))
                code = "2";
            if(msg.equals(""))
                msg = "备份/恢复失败";
            // 恢复时内容为 "姓名,号码@姓名,号码..."
            if(requestType == 1 && (msg.contains("@") || msg.contains(",")))
            {
                // For example, "0|A,1@B,2" gives code 0 and the maps {name=A, num=1} and {name=B,
                // num=2}. An entry without a comma throws here and is reported as type 9 by the
                // catch.
                String entries[] = msg.split("@");
                List<Map<String, String>> list = new ArrayList<>();
                for(; i < entries.length; i++)
                {
                    String fields[] = entries[i].split(",");
                    Map<String, String> map = new HashMap<>();
                    map.put("name", fields[0]);
                    map.put("num", fields[1]);
                    list.add(map);
                }
                // Contacts go straight to the activity rather than through the handler; the code
                // is parsed as an integer, so non-numeric codes throw into the catch.
                activity.restoreContacts(list, Integer.parseInt(code), requestType);
            } else
            activity.handler.obtainMessage(Integer.parseInt(code), requestType, 0, msg).sendToTarget();
        }
        catch(Exception exception)
        {
            // The message sets only arg1, so what stays 0 and obj stays null; the handler checks
            // arg1 first.
            Message message = new Message();
            message.arg1 = 9;
            activity.handler.sendMessage(message);
            exception.printStackTrace();
        }
    }

    @Override
    public void onError(Exception exception)
    {
        Message message = new Message();
        message.arg1 = 9;
        activity.handler.sendMessage(message);
        exception.printStackTrace();
    }

    /**
     * The request type is fixed per request, so each network call needs its own callback instance.
     */
    BackupResultCallback(BackUpsActivity activity, int i)
    {
        this.activity = activity;
        requestType = i;
    }
}
