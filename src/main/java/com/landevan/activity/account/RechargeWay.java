/*
 * Offers two recharge methods as a list with a phone icon and an online icon. onCreate runs
 * bindViews, which sets the layout and finds the views. Next, loadWays fills iconIds, hides the
 * menu icon and attaches RechargeWayAdapter. Then bindListeners wires RechargeWayClickListener to
 * rows and CloseRechargeWayClickListener to the back arrow. The order matters because each step
 * uses views found by bindViews.
 */
package com.landevan.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class RechargeWay extends BaseActivity {
	private TextView titleText;
	private ListView wayList;
	private ImageView backButton;
	private ImageView rightButton;
	List<Integer> iconIds = new ArrayList<Integer>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bindViews();
		loadWays();
		bindListeners();
	}

	private void bindListeners() {
		wayList.setOnItemClickListener(new RechargeWayClickListener(this));
		backButton.setOnClickListener(new CloseRechargeWayClickListener(this));
	}

	private void loadWays() {
		titleText.setText("选择充值方式");

		// Cleared first so the list holds exactly two entries, phone then online.
		iconIds.clear();
		iconIds.add(R.drawable.recharge_phone_selector);
		iconIds.add(R.drawable.recharge_online_selector);

		rightButton.setVisibility(View.GONE);

		wayList.setSelector(R.drawable.view_clickable_bg);

		wayList.setAdapter(new RechargeWayAdapter(this));
	}

	private void bindViews() {
		setContentView(R.layout.activity_recharge_way);

		titleText = (TextView) findViewById(R.id.tv_title0);
		wayList = (ListView) findViewById(R.id.lv_ways);
		backButton = (ImageView) findViewById(R.id.iv_back0);
		rightButton = (ImageView) findViewById(R.id.iv_menu);

	}

}
