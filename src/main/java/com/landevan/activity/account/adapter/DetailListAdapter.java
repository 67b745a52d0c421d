/*
 * Supplies call record rows to a ListView, filling five text views per row from a CallRecordBean.
 * setData stores the list, and getCount, getItem and getView read it. Optional setters change the
 * row height and whether the money column shows. Rows reuse a DetailViewHolder kept in the view's
 * tag.
 */
package com.landevan.activity.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.bean.CallRecordBean;
import com.landevan.utils.PrefsHelper;

import java.util.List;

/**
 * 详单ListView的适配器
 */
public class DetailListAdapter extends BaseAdapter{
	private int itemHeight = 70;
	/**
	 * Height is forced only after setItemHeight is called; until then rows keep the layout's own
	 * height.
	 */
	private boolean itemHeightSet = false;
	/**
	 * "0" shows the money view and "1" hides it. Any other value, including the initial empty
	 * string, leaves its visibility as the inflated or recycled row already has it.
	 */
	private String visibilityFlag = "";
	// 得到 layoutinflater 
	private LayoutInflater inflater;
	private List<CallRecordBean> items;
	private List<CallRecordBean> allItems;
	
	public DetailListAdapter(Context context){
		inflater = LayoutInflater.from(context);
		new PrefsHelper(context);
	}
	/**
	 * 设置是否显示数据的标志
	 */
	public void setVisibilityFlag(String visibilityFlag) {
		this.visibilityFlag = visibilityFlag;
	}
	/**
	 * 向Adapter填充数据
	 */
	public void setData(List<CallRecordBean> dataList) {
		this.allItems = dataList;
		this.items = this.allItems;
	}

	/**
	 * 设置行高
	 */
	public void setItemHeight(int height) {
		this.itemHeight = height;
		this.itemHeightSet = true;
	}
	
	
	@Override
	public int getCount() {
		// items is null until setData runs, so setData must be called before the adapter serves
		// rows.
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DetailViewHolder holder;
		if (convertView == null) {
			holder = new DetailViewHolder(this);
			// 生成一个view对象
			// 详单里面是一个ListView
			convertView = inflater.inflate(R.layout.detail_item, null);
			// 得到该View对象中的textview
			holder.firstView = (TextView) convertView.findViewById(R.id.callrecord_date_textview);
			holder.secondView = (TextView) convertView.findViewById(R.id.callrecord_calltype_textview);
			holder.thirdView = (TextView) convertView.findViewById(R.id.callrecord_calllong_textview);
			holder.fourthView = (TextView) convertView.findViewById(R.id.callrecord_money_textview);
			holder.fifthView = (TextView) convertView.findViewById(R.id.callrecord_factor_textview);
			convertView.setTag(holder);
		} else {
			// 从convertview里面重新得到viewholder对象
			holder = (DetailViewHolder) convertView.getTag();
		}
		if (itemHeightSet) {
			convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, itemHeight));
		}
		// 得到通话详单对象
		CallRecordBean callRecord = items.get(position);
		holder.firstView.setText(callRecord.getDate());
		holder.secondView.setText(callRecord.getCallType());
		holder.thirdView.setText(callRecord.getCallLong());
		holder.fourthView.setText((callRecord.getMoney()));
		holder.fifthView.setText(callRecord.getFactor());
		
		//判断是否显示通话明细内具体金额项目的VISIBILITY
		if("0".equals(visibilityFlag)){
			holder.fourthView.setVisibility(View.VISIBLE);
		}else if("1".equals(visibilityFlag)){
			holder.fourthView.setVisibility(View.GONE);

		}
		return convertView;
	}
	
}
