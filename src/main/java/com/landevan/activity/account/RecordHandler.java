/*
 * Applies bill results and date picks to AccountBillFragment by msg.what. Code 1 stores the full
 * list, sets the page count, builds an adapter filtered to page 1 and shows the record count and
 * amount total. Code 0 toasts the message in obj, 2 and 3 set the dates, and 4 toasts a network
 * failure. A showing progress dialog is dismissed first for every message.
 */
package com.landevan.activity.account;

import android.os.Handler;
import android.os.Message;

import com.landevan.activity.account.adapter.BillListAdapter;
import com.landevan.bean.ChargeBean;
import com.landevan.utils.ToastUtils;

import java.util.List;

class RecordHandler extends Handler {
	final AccountBillFragment fragment;

	RecordHandler(AccountBillFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if (fragment.progressDialog != null && fragment.progressDialog.isShowing())
			fragment.progressDialog.dismiss();
		switch (msg.what) {
		case 0:
			String data = (String) msg.obj;
			ToastUtils.showQuickToast(fragment.getActivity(), data);
			break;
		case 1:
			fragment.items = (List<ChargeBean>) msg.obj;
			// Page count is the list size divided by five, rounded up, e.g. 5 records give 1 page
			// and 6 give 2.
			fragment.totalRecords = fragment.items.size();
			if (fragment.totalRecords % 5 == 0) {
				fragment.pageCount = fragment.totalRecords / 5;
			} else {
				fragment.pageCount = fragment.totalRecords / 5 + 1;
			}
			fragment.totalView.setText("" + fragment.pageCount);

			fragment.adapter = new BillListAdapter(fragment.getActivity());
			fragment.adapter.setData(fragment.items);
			fragment.adapter.setItemHeight(fragment.pageSize);
			fragment.listView.setAdapter(fragment.adapter);
			// Filtering on "1" shows the first five records, and the page label is set to match.
			fragment.adapter.getFilter().filter("1");
			fragment.pageNumberView.setText("1");

			double totalSum = 0;
			for (ChargeBean model : fragment.items) {
				String value = model.getAmount();
				// Only null or empty amounts count as 0; the text "null" or any other non-numeric
				// text throws NumberFormatException.
				if (value == null || value.equals("")) {
					value = "0";
				}
				double v = Double.parseDouble(value);
				totalSum += v;
			}
			
			fragment.noteView.setText(":" + fragment.items.size());
			fragment.hintView.setText("" + fragment.moneyFormat.format(totalSum));
			break;
		case 2:
			String start = (String) msg.obj;
			fragment.startTimeView.setText(":" + start);
			break;
		case 3:
			String end = (String) msg.obj;
			fragment.endTimeView.setText(":" + end);
			break;

		case 4:
			ToastUtils.showQuickToast(fragment.getActivity(), "可能是因为网络原因，数据回去失败!");
			break;
		}
	}
}
