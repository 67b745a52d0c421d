package com.landevan.activity.register;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.umeng.analytics.MobclickAgent;
import com.landevan.activity.SysMain1;
import com.landevan.utils.ToastUtils;

//消息接收
class RegistHandler extends Handler {
    final RegistInput activity;

    RegistHandler(RegistInput registInput) {
        activity = registInput;
    }

    @Override
    public void handleMessage(Message msg) {
        String result = (String) msg.obj;
        switch (msg.what) {
            case 0:
                System.out.println(result);
                String code = result.substring(0, 1);
                String text = result.substring(2, result.length());
                System.out.println(code);
                if ("0".equals(code)) {
                        Intent intent = new Intent(activity.context, RegisterCheckCode.class);
                        System.out.println(activity.phoneNumber);
                        intent.putExtra("phoneNum", activity.phoneNumber);
                        activity.getNavHelper().dismiss();
                        activity.startActivity(intent);
                } else {
                    activity.getNavHelper().dismiss();
                    ToastUtils.showToast(activity.context, text);
                }
                break;
            case 1:
                activity.getNavHelper().dismiss();
                ToastUtils.showToast(activity.context, "注册失败，请检查您的网络！");
                break;
            case 2:
                activity.getNavHelper().showWithMessage("请稍后...");
                break;
            case 3:
                activity.getNavHelper().showWithMessage("注册中...");
                break;
            case 4:
                System.out.println(result);
                String code1 = result.substring(0, 1);
                String text1 = result.substring(2, result.length());
                System.out.println(code1);
                if ("0".equals(code1)) {
                    activity.saveAccount();
                    Intent intent1 = new Intent(activity.context, SysMain1.class);
                    intent1.putExtra("isoem", activity.prefs.getString("isoem", "0"));
                    activity.startActivity(intent1);
                    MobclickAgent.a(activity.context, "regist");
                    activity.getNavHelper().dismiss();
                    activity.finish();
                } else {
                    activity.getNavHelper().dismiss();
                    ToastUtils.showToast(activity.context, text1);
                }
                break;
            case 5:
                activity.getNavHelper().dismiss();
                ToastUtils.showToast(activity.context, "注册失败！");
                break;

        }
    }
}
