package com.landevan.activity.account.task;

import android.content.Context;
import android.os.Handler;

import com.landevan.bean.ChargeBean;
import com.landevan.utils.HttpUtil;
import com.landevan.utils.PrefsHelper;
import com.landevan.utils.UrlConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查询账单记录: 在子线程请求, 结果发给 handler: 0 提示信息, 1 记录列表, 4 网络失败.
 * 返回格式: 0|名称,时间,金额,说明<br/>...
 */
public class BillQueryTask implements Runnable {
	private final Handler handler;
	private final Context context;
	private final String startTime;
	private final String endTime;
	String url = UrlConstants.BASE_URL + "bill!records.do";

	public BillQueryTask(Handler handler, Context context, String startTime, String endTime) {
		this.handler = handler;
		this.context = context;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	@Override
	public void run() {
		PrefsHelper prefs = new PrefsHelper(context);
		Map<String, String> params = new HashMap<String, String>();
		params.put("uname", prefs.getString("hitalk_account", ""));
		params.put("upass", prefs.getString("hitalk_password", ""));
		params.put("startTime", startTime);
		params.put("endTime", endTime);
		String result = HttpUtil.httpPost(url, params, null);
		if (result == null || !result.contains("|")) {
			handler.sendEmptyMessage(4);
			return;
		}
		String[] parts = result.trim().split("\\|", 2);
		if (!parts[0].equals("0")) {
			handler.obtainMessage(0, parts[1]).sendToTarget();
			return;
		}
		List<ChargeBean> items = new ArrayList<ChargeBean>();
		for (String row : parts[1].split("<br/>")) {
			String[] fields = row.split(",", 4);
			if (fields.length < 3) {
				continue;
			}
			ChargeBean item = new ChargeBean();
			item.setName(fields[0]);
			item.setTime(fields[1]);
			item.setAmount(fields[2]);
			item.setDescription(fields.length > 3 ? fields[3] : "");
			items.add(item);
		}
		handler.obtainMessage(1, items).sendToTarget();
	}
}
