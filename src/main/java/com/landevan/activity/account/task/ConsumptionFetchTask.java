package com.landevan.activity.account.task;

import android.content.Context;
import android.os.Handler;

import com.landevan.utils.UrlConstants;

/**
 * 查询消费记录: 与账单查询相同, 只是地址不同
 */
public class ConsumptionFetchTask extends BillQueryTask {

	public ConsumptionFetchTask(Handler handler, Context context, String startTime, String endTime) {
		super(handler, context, startTime, endTime);
		url = UrlConstants.BASE_URL + "bill!consumption.do";
	}
}
