package com.landevan.activity;

import android.content.Context;

import com.landevan.utils.ToastUtils;

/**
 * Shows the result that SysMainHandler is given (98: a result text, empty when there is none;
 * 99: the request failed).
 */
class ResultDisplay {
	private final Context context;

	ResultDisplay(Context context) {
		this.context = context;
	}

	void showResult(String result) {
		ToastUtils.showToast(context, result);
	}

	void showEmptyResult() {
		ToastUtils.showToast(context, "暂无结果");
	}

	void showFailure() {
		ToastUtils.showToast(context, "查询失败，请检查您的网络");
	}
}
