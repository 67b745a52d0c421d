package com.landevan.activity.account;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 省份列表: 显示该省城市; 城市列表: 返回所选城市
 */
class ChooseProvinceItemListener implements AdapterView.OnItemClickListener {
	final ChooseProvince owner;

	ChooseProvinceItemListener(ChooseProvince owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (parent == owner.provinceList) {
			owner.titleText.setText(owner.provinces.get(position).getName());
			owner.cities = owner.areaDataSource.getCities(owner.provinces.get(position).getSort());
			owner.cityAdapter = new CityAdapter(owner.cities, owner);
			owner.cityList.setAdapter(owner.cityAdapter);
			owner.cityList.setOnItemClickListener(this);
			owner.provinceList.setVisibility(View.GONE);
			owner.cityList.setVisibility(View.VISIBLE);
		} else {
			Intent intent = new Intent();
			intent.putExtra("cityName", owner.cities.get(position).getName());
			owner.setResult(99, intent);
			owner.finish();
		}
	}
}
