package com.landevan.activity.account;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.landevan.bean.Province;

import java.util.List;

class ProvinceAdapter extends BaseAdapter {
	final List<Province> provinces;
	final Context context;

	ProvinceAdapter(List<Province> provinces, Context context) {
		this.provinces = provinces;
		this.context = context;
	}

	@Override
	public int getCount() {
		return provinces.size();
	}

	@Override
	public Object getItem(int position) {
		return provinces.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = convertView == null ? new TextView(context) : (TextView) convertView;
		view.setText(provinces.get(position).getName());
		return view;
	}
}
