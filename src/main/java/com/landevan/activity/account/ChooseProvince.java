/*
 * Lets the user pick a province and then a city from two stacked lists backed by AreaDatabase.
 * onCreate binds the views first, then loadProvinces fills the province list and attaches
 * ChooseProvinceItemListener. That listener receives this activity, so it can reach the
 * package-visible fields such as cities, cityAdapter and titleText. The back arrow works on two
 * levels. From the province list it returns result code 99 with an empty cityName and closes. From
 * the city list it goes back to the province list.
 */
package com.landevan.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.base.BaseActivity;
import com.landevan.bean.City;
import com.landevan.bean.Province;
import com.landevan.utils.AreaDatabase;
import com.landevan.utils.LoadingDialog;

import java.util.List;

public class ChooseProvince extends BaseActivity implements View.OnClickListener {
	AreaDatabase areaDataSource;
	List<Province> provinces;
	ListView provinceList;
	ListView cityList;
	List<City> cities;
	CityAdapter cityAdapter;
	TextView titleText;
	LoadingDialog loadingDialog;

	private ProvinceAdapter provinceAdapter;
	private ImageView backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_province);
		initViews();
		loadProvinces();
	}

	private void initViews() {
		provinceList = (ListView) findViewById(R.id.lv_province);
		cityList = (ListView) findViewById(R.id.lv_city);

		backButton = (ImageView) findViewById(R.id.iv_back0);
		backButton.setOnClickListener(this);

		titleText = (TextView) findViewById(R.id.tv_title0);
	}

	/**
	 * The loading dialog is shown and dismissed in the same call on the UI thread, around the
	 * synchronous getProvinces read. It is gone before this method returns.
	 */
	private void loadProvinces() {
		loadingDialog = new LoadingDialog(this, "加载中...");
		loadingDialog.show();
		areaDataSource = new AreaDatabase();
		provinces = areaDataSource.getProvinces();
		provinceAdapter = new ProvinceAdapter(provinces, this);
		provinceList.setAdapter(provinceAdapter);
		provinceList.setOnItemClickListener(new ChooseProvinceItemListener(this));
		loadingDialog.dismiss();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back0:
			// A visible province list means no city has been picked yet, so the caller receives
			// code 99 with cityName set to an empty string.
			if (provinceList.getVisibility() == View.VISIBLE) {
				Intent intent = new Intent();
				intent.putExtra("cityName", "");
				setResult(99, intent);
				finish();
			} else {
				// This undoes the switch to the city list: it resets the title and shows the
				// provinces again while staying in this activity.
				titleText.setText("所在地");
				cityList.setVisibility(View.GONE);
				provinceList.setVisibility(View.VISIBLE);
			}
			break;
		default:
			break;
		}
	}
}
