package com.landevan.activity.account;

import android.widget.Toast;

import com.landevan.utils.HttpUtil;
import com.landevan.utils.UrlConstants;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 后台下单: 在子线程提交订单, 然后回到主线程关闭进度框并提示支付结果
 */
class RechargePayTask implements Runnable {
	final BaseRechargeActivity owner;
	private String reply;
	private boolean answered;

	RechargePayTask(BaseRechargeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (!answered) {
			Map<String, String> params = new HashMap<String, String>();
			params.put("appuserid", owner.appUserId);
			params.put("waresid", String.valueOf(owner.waresId));
			params.put("waresname", String.valueOf(owner.waresName));
			params.put("price", String.valueOf(owner.price));
			params.put("orderTime", owner.orderTime);
			reply = HttpUtil.httpPost(UrlConstants.BASE_URL + "paymemt!order.do", params, null);
			answered = true;
			owner.runOnUiThread(this);
			return;
		}
		answered = false;
		if (owner.progressDialog != null) {
			owner.progressDialog.dismiss();
		}
		try {
			JSONObject object = new JSONObject(reply);
			if ("paid".equals(object.getString("state"))) {
				Toast.makeText(owner, "充值成功", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(owner, "订单" + object.getString("order") + "未支付", Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			Toast.makeText(owner, "下单失败，请检查您的网络", Toast.LENGTH_SHORT).show();
		}
	}
}
