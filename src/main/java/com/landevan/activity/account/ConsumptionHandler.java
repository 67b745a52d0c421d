/*
 * Applies consumption results and date picks to ConsumptionFragment by msg.what. Code 1 stores the
 * full list, sets the page count, builds the adapter filtered to page 1 and totals the amounts; 0
 * and 4 only show a toast, and 2 and 3 set the dates. Any message first dismisses a showing
 * loading dialog.
 */
package com.landevan.activity.account;

import android.os.Handler;
import android.os.Message;

import com.landevan.activity.account.adapter.BillListAdapter;
import com.landevan.bean.ChargeBean;
import com.landevan.utils.ToastUtils;

import java.util.List;

@SuppressWarnings("unchecked")
class ConsumptionHandler extends Handler {
	final ConsumptionFragment fragment;

	ConsumptionHandler(ConsumptionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if(fragment.loadingDialog != null && fragment.loadingDialog.isShowing()){
			fragment.loadingDialog.dismiss();
		}
		switch (msg.what) {
		case 0:
			ToastUtils.showQuickToast(fragment.getActivity(), "抱歉，没有消费记录");
			break;
		case 1:
			fragment.records = (List<ChargeBean>) msg.obj;
			// All records arrive at once, so the list size is the total, e.g. 7 records give 2
			// pages and 10 give 2.
			fragment.totalRecords = fragment.records.size();
			if (fragment.totalRecords % 5 == 0) {
				fragment.totalPages = fragment.totalRecords / 5;
			} else {
				fragment.totalPages = fragment.totalRecords / 5 + 1;
			}
			fragment.totalPagesView.setText("" + fragment.totalPages);

			fragment.adapter = new BillListAdapter(fragment.getActivity());
			fragment.adapter.setData(fragment.records);
			fragment.adapter.setItemHeight(fragment.pageSize);
			fragment.listView.setAdapter(fragment.adapter);
			// The item listener is given this handler, through which it reaches the fragment's
			// records and currentPage.
			fragment.listView.setOnItemClickListener(new ConsumptionItemClickListener(this));
			//默认显示第一页
			fragment.adapter.getFilter().filter("1");
			fragment.currentPageView.setText("1");

			// 计算总额
			double totalSum = 0;
			for (ChargeBean model : fragment.records) {
				String value = model.getAmount();
				// Null, empty or the text "null" counts as 0; any other non-numeric text throws
				// NumberFormatException.
				if (value == null || value.equals("") || value.equals("null")) {
					value = "0";
				}
				double v = Double.parseDouble(value);
				totalSum += v;
			}
			
			fragment.recordCountView.setText(":" + fragment.records.size());
			fragment.totalAmountView.setText("" + fragment.amountFormat.format(totalSum));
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
			ToastUtils.showQuickToast(fragment.getActivity(), "可能是因为网络原因，数据获取失败!");
			break;
		}
	}
}
