/*
 * Opens a cancelable detail dialog showing the description of the tapped consumption record,
 * reaching the fragment through the handler it was built with.
 */
package com.landevan.activity.account;

import android.view.View;
import android.widget.AdapterView;

import com.landevan.R;
import com.landevan._ui.ConfirmDialogFragment;

class ConsumptionItemClickListener implements AdapterView.OnItemClickListener {
	final ConsumptionHandler handler;

	ConsumptionItemClickListener(ConsumptionHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position counts within the visible page, so the full-list index is (currentPage - 1) * 5
		// + position, e.g. the third row on page 2 is records index 7.
		handler.fragment.detailDialog = new ConfirmDialogFragment("消费详情",
				handler.fragment.records.get((handler.fragment.currentPage - 1) * 5 + position).getDescription(),
				new DetailDialogClickListener(this));
		// 设置style样式
		int style = R.style.Theme_NoTitle_Dialog;
		int theme = R.style.Theme_NoTitle_Dialog;
		// 设置style没有标题
		handler.fragment.detailDialog.setStyle(style, theme);
		// 设置点击空白处是否可以取消
		handler.fragment.detailDialog.setCancelable(true);
		// 显示
		handler.fragment.detailDialog.show(handler.fragment.getFragmentManager(), "upgrade");

	}
}
