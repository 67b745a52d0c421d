/*
 * Applies call-log results and date picks to CallLogFragment, keyed by msg.what: 0 shows the
 * message and zeroes the summaries, 1 loads one page of records and recomputes its totals, 2 and 3
 * set the start and end dates, and 4 reports a network failure. Every message first dismisses the
 * loading dialog if it is showing.
 */
package com.landevan.activity.account;

import android.os.Handler;
import android.os.Message;

import com.landevan.activity.account.adapter.DetailListAdapter;
import com.landevan.bean.CallRecordBean;
import com.landevan.utils.ToastUtils;

import java.util.List;

class CallLogHandler extends Handler {
	final CallLogFragment fragment;

	CallLogHandler(CallLogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if(fragment.loadingDialog != null && fragment.loadingDialog.isShowing()){
			fragment.loadingDialog.dismiss();
		}
		
		switch (msg.what) {
		case 0:
			String data = (String) msg.obj;
			ToastUtils.showToast(fragment.getActivity(), data);
			
			// isoem picks the zero total's label: "0" gives a cost in yuan, "1" a time in minutes,
			// and any other value leaves the view unchanged.
			fragment.recordCountView.setText(":"+0);
			if("0".equals(fragment.getActivity().getIntent().getStringExtra("isoem"))){
				fragment.totalCostView.setText("总费用："+0+" 元");
			}else if("1".equals(fragment.getActivity().getIntent().getStringExtra("isoem"))){
				fragment.totalCostView.setText("总时间："+0+" 分钟");
			}
			fragment.totalSumView.setText(":"+0);
			break;
		case 1:
			List<CallRecordBean> items = (List<CallRecordBean>) msg.obj;
			// arg1 is the server's total record count, not this page's size; pages are that count
			// divided by five, rounded up, e.g. 12 records give 3 pages and 10 give 2.
			fragment.totalRecords = msg.arg1;
			if (fragment.totalRecords % 5 == 0) {
				fragment.totalPages = fragment.totalRecords / 5;
			} else {
				fragment.totalPages = fragment.totalRecords / 5 + 1;
			}
			fragment.totalPagesView.setText("" + fragment.totalPages);

			// A new adapter replaces the list contents with just this page; pageSize is the row
			// height set by the layout listener.
			fragment.adapter = new DetailListAdapter(fragment.getActivity());
			fragment.adapter.setData(items);
			fragment.adapter.setItemHeight(fragment.pageSize);
			fragment.adapter.setVisibilityFlag(fragment.getActivity().getIntent().getStringExtra("isoem"));
			
			fragment.listView.setAdapter(fragment.adapter);
			
			double totalSum = 0;
			double totalDuration = 0;
			// A null or empty fee or duration counts as 0; any other non-numeric text throws
			// NumberFormatException.
			for (CallRecordBean model : items) {
				String value = model.getFee();//计算费用
				if (value == null || value.equals("")) {
					value = "0";
				}
				double v = Double.parseDouble(value);
				totalSum += v;

				String dValue = model.getDuration();//计算时间
				
				if (dValue == null || dValue.equals("")) {
					dValue = "0";
				}
				double dv = Double.parseDouble(dValue);
				totalDuration += dv;
			}

			// Shows the number of records on this page, not the arg1 total.
			fragment.recordCountView.setText(":" + items.size());
			
			if("0".equals(fragment.getActivity().getIntent().getStringExtra("isoem"))){
				fragment.totalCostView.setText("总费用："+fragment.amountFormat.format(totalSum)+"元");
			}else if("1".equals(fragment.getActivity().getIntent().getStringExtra("isoem"))){
				// The cost total is rounded to two decimals, parsed back, divided by 0.12 and
				// shown as minutes, e.g. a 0.60 total shows 5.00.
				double dds_show = (Double.parseDouble(fragment.amountFormat.format(totalSum))/0.12);
				fragment.totalCostView.setText("总时间："+fragment.amountFormat.format(dds_show)+"分钟");
			}
			
			// Shows the summed duration field with two decimals.
			fragment.totalSumView.setText(":" + fragment.amountFormat.format(totalDuration));
			break;
		case 2:
			String start = (String) msg.obj;
			fragment.startDateView.setText(":" + start);
			break;
		case 3:
			String end = (String) msg.obj;
			fragment.endDateView.setText(":" + end);
			break;
		case 4:
			ToastUtils.showToast(fragment.getActivity(), "可能是由于网络原因，数据获取失败！");
			break;
		}
	}
}
