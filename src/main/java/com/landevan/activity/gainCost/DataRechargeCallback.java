/*
 * Receives a result string and shows it unchanged in the recharge activity's titleText view.
 */
package com.landevan.activity.gainCost;

import com.landevan.view.ResultListener;

class DataRechargeCallback implements ResultListener {
	final DataRechargeActivity activity;

	DataRechargeCallback(DataRechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		this.activity.titleText.setText(result);
	}
}
