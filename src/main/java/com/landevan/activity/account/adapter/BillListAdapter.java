/*
 * Supplies bill rows to a ListView from a list of ChargeBean. setData stores the same list as both
 * allItems and the shown items. BillFilter later replaces items with one page taken from allItems,
 * and getCount, getItem and getView read only items. Rows reuse a BillViewHolder kept in the
 * view's tag.
 */
package com.landevan.activity.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.bean.ChargeBean;

import java.util.List;

/**
 * 详单ListView的适配器
 */
public class BillListAdapter extends BaseAdapter{
	/**
	 * Row height in pixels, applied to every row in getView; it is 70 until setItemHeight changes
	 * it.
	 */
	private int itemHeight = 70;
	private LayoutInflater inflater; 
	List<ChargeBean> items;//清单集合
	List<ChargeBean> allItems; //清单集合，用于对该list进行赋值，getFilter的时候使用
	
	
	public BillListAdapter(Context context){
		// 得到 layoutinflater
		inflater = LayoutInflater.from(context);
	}
	/**
	 * 向Adapter填充数据
	 */
	public void setData(List<ChargeBean> dataList) {
		this.allItems = dataList;
		this.items = this.allItems;
	}

	/**
	 * 设置行高
	 */
	public void setItemHeight(int height) {
		this.itemHeight = height;
	}
	
	/**
	 * items is null until setData is called, so setData must come before the list asks for rows.
	 */
	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		BillViewHolder holder;
		if (convertView == null) {
			holder = new BillViewHolder(this);
			// 生成一个view对象
			// 详单里面是一个ListView
			convertView = inflater.inflate(R.layout.bill_item, null);
			// 得到该View对象中的textview
			holder.nameView = (TextView) convertView.findViewById(R.id.bill_name);
			holder.timeView = (TextView) convertView.findViewById(R.id.bill_time);
			holder.amountView = (TextView) convertView.findViewById(R.id.bill_amount);
			convertView.setTag(holder);
		} else {
			// 从convertview里面重新得到viewholder对象
			holder = (BillViewHolder) convertView.getTag();
		}
		// 重设行高
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT,itemHeight);
		convertView.setLayoutParams(params);
		// 得到清单对象
		ChargeBean item = items.get(position);
		holder.nameView.setText(item.getName());
		holder.timeView.setText(item.getTime());
		holder.amountView.setText(item.getAmount());
		// 返回最终的view
		return convertView;
	}
	// 数据过滤器
	public Filter getFilter() {
		// A new filter is created on every call, so no filter state carries over between page
		// changes.
		return new BillFilter(this);
	}
	
}
