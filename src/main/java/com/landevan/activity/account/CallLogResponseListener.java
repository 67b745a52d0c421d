/*
 * Parses the call-log response text and sends the fragment's handler one message: what 1 with a
 * record list, what 0 with a message, or what 4 when the request fails. The response is a code, a
 * '|', then the data, and only code "0" counts as success.
 */
package com.landevan.activity.account;

import android.os.Message;

import com.landevan.bean.CallRecordBean;
import com.landevan.net.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

class CallLogResponseListener implements ResponseCallback {
	final CallLogFragment fragment;

	CallLogResponseListener(CallLogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(String response) {
		System.out.println("通话记录返回：" + response);
		
		// 截取返回响应码，成功为0
		String code = "";
		String data = "";
		// Without a '|' both stay empty, so the response is handled as a failure with an empty
		// message.
		if (response != null && !response.equals("") && response.contains("|")) {
			// Limit -1 keeps trailing empty fields, so "0|" still yields two elements.
			String[] resArr = response.trim().split("\\|", -1);
			code = resArr[0];
			data = resArr[1];
		}
		
		if (code.equals("0")) {// 成功

			// Data with a ';' but no '<br/>' separator means success with no records.
			if (!data.contains("<br/>") && data.contains(";")) {
				Message message = new Message();
				message.what = 0;
				message.obj = "抱歉，没有通话记录";
				fragment.handler.sendMessage(message);
			} else {
				// 先将每条数据区分出来
				String[] resArr = data.split("<br/>");
				List<CallRecordBean> items = new ArrayList<CallRecordBean>();
				// Records are separated by '<br/>' and their fields by commas; the last piece is
				// not a record but carries the total count before its first ';'.
				for (int i = 0; i < resArr.length - 1; i++) {
					// 拆解每条数据为字符数组
					String[] tt = resArr[i].split(",");
					
					CallRecordBean item = new CallRecordBean();
					item.setStartTime(tt[0]);
					item.setEndTime(tt[1]);
					item.setType(tt[3]);
					item.setFee(tt[4]);
					item.setDuration(tt[5]);
					items.add(item);
				}
				
				Message message = new Message();
				message.what = 1;
				message.obj = items;
				// E.g. a last piece starting "12;" sets arg1 to 12, which the handler turns into 3
				// pages.
				message.arg1 = Integer.parseInt(resArr[resArr.length - 1].split(";")[0]);
				fragment.handler.sendMessage(message);
			}
		} else {// 失败
			Message message = new Message();
			message.what = 0;
			message.obj = data;
			fragment.handler.sendMessage(message);
		}

	}
	
	@Override
	public void onError(Exception e) {
		// Only what is set; the handler shows a fixed network-failure toast for code 4.
		Message message = new Message();
		message.what = 4;
		fragment.handler.sendMessage(message);
		e.printStackTrace();
	}

}
