/*
 * Selects one page of five records from the adapter's full list and swaps it in as the displayed
 * list. The constraint is the page number as text. performFiltering builds the slice, and
 * publishResults replaces adapter.items and notifies the list.
 */
package com.landevan.activity.account.adapter;

import android.widget.Filter;

import com.landevan.bean.ChargeBean;

import java.util.ArrayList;

/**
 * 过滤数据
 */
class BillFilter extends Filter {
	final BillListAdapter adapter;

	BillFilter(BillListAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	protected void publishResults(CharSequence constraint, FilterResults results) {
		adapter.items = (ArrayList<ChargeBean>) results.values;
		// 通知列表发生数值改变
		if (results.count > 0) {
			adapter.notifyDataSetChanged();
		} else {
			adapter.notifyDataSetInvalidated();
		}
	}

	@Override
	protected FilterResults performFiltering(CharSequence constraint) {
		
		// 取得参数
		int pageNumber = Integer.parseInt(constraint.toString());
		// 计算新参数，每页5条
		int begin = (pageNumber - 1) * 5;
		// end is capped at the list size. For example, page 3 of 12 records gives begin 10 and end
		// 12, which is two rows.
		int end = ((pageNumber - 1) * 5 + 5 > adapter.allItems
				.size()) ? adapter.allItems.size() : (pageNumber - 1)
				* 5 + 5 ;
		// 得到结果
		FilterResults results = new FilterResults();
		ArrayList<ChargeBean> newItems = new ArrayList<ChargeBean>();
		if (adapter.allItems != null && adapter.allItems.size()!= 0) {
			for (int i = begin; i < end; i++) {
					newItems.add(adapter.allItems.get(i));
			}
		}
		results.values = newItems;
		results.count = newItems.size();
		return results;
	}
}
