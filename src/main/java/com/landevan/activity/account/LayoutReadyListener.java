/*
 * Finishes setting up AccountBillFragment once its list has been laid out and has a real height.
 * On the first global layout it unregisters itself and derives requestCount and pageSize from the
 * list height. It then looks up the paging, note, hint, date and query views and prefills both
 * date fields with today's date. Last, it calls bindClickListeners, so listeners are attached only
 * after every fragment field is assigned.
 */
package com.landevan.activity.account;

import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.landevan.R;

import java.text.SimpleDateFormat;
import java.util.Date;

class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final AccountBillFragment fragment;

	LayoutReadyListener(AccountBillFragment _fragment) {
		fragment = _fragment;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onGlobalLayout() {
		// Removed first so this runs once. Global layout fires repeatedly and would otherwise redo
		// the lookups and reset the dates.
		fragment.listView.getViewTreeObserver().removeGlobalOnLayoutListener(
				this);

		// Both values come from the pixel height. Integer division by five means a 1000 px list
		// gives requestCount 1000 and pageSize 200.
		fragment.requestCount = fragment.listView.getHeight();
		
		fragment.pageSize = (fragment.listView.getHeight() / 5);

		// 上一页，下一页额外文本
		fragment.firstPageView = (TextView) fragment.getActivity()
				.findViewById(R.id.tv_first);
		fragment.prevPageView = (TextView) fragment.getActivity()
				.findViewById(R.id.tv_prev);
		fragment.nextPageView = (TextView) fragment.getActivity()
				.findViewById(R.id.tv_next);
		fragment.lastPageView = (TextView) fragment.getActivity()
				.findViewById(R.id.tv_last);

		// 第几页
		fragment.pageNumberView = (TextView) fragment.getActivity()
				.findViewById(R.id.tv_page_number);
		// 总共多少页
		fragment.totalView = (TextView) fragment.getActivity().findViewById(
				R.id.tv_total_page);

		fragment.noteView = (TextView) fragment.getActivity().findViewById(
				R.id.tv_note);
		fragment.hintView = (TextView) fragment.getActivity().findViewById(
				R.id.tv_hint);

		// Both date fields show a colon followed by today in yyyy-MM-dd, so their text is not the
		// bare date string.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String now = sdf.format(new Date());
		// 起始时间输入框
		fragment.startTimeView = (TextView) fragment.getActivity()
				.findViewById(R.id.tv_start_date);
		fragment.startTimeView.setText(":" + now);
		fragment.startPicker = (ImageView) fragment.getActivity()
				.findViewById(R.id.iv_start_picker);
		// 结束时间输入框
		fragment.endTimeView = (TextView) fragment.getActivity().findViewById(
				R.id.tv_end_date);
		fragment.endTimeView.setText(":" + now);
		fragment.endPicker = (ImageView) fragment.getActivity().findViewById(
				R.id.iv_end_picker);

		fragment.queryButton = (Button) fragment.getActivity().findViewById(
				R.id.btn_query);

		fragment.bindClickListeners();
	}

}
