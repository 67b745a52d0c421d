/*
 * Runs once after the call-log list first lays out. It removes itself, derives a row height from
 * the list height, and finds the pager, summary, date and query views through the activity. It
 * then prefills both dates with today and lets the fragment bind its click listeners.
 */
package com.landevan.activity.account;

import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.landevan.R;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressWarnings("deprecation")
class CallLogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final CallLogFragment fragment;

	CallLogLayoutListener(CallLogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onGlobalLayout() {
		// Removed first so later layout passes do not look up the views again or overwrite dates
		// the user has picked.
		fragment.listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		
		fragment.listHeight = fragment.listView.getHeight();
		// Row height that lets five rows fill the list, e.g. a 600-pixel list gives 120-pixel
		// rows.
		fragment.pageSize = fragment.listView.getHeight() / 5;//每页显示5条，按ListView高度计算每条记录的高度
		
		//初始化控件和时间
		fragment.firstPageView = (TextView) fragment.getActivity().findViewById(R.id.call_first_page);
		fragment.prevPageView = (TextView) fragment.getActivity().findViewById(R.id.call_prev_page);
		fragment.nextPageView = (TextView) fragment.getActivity().findViewById(R.id.call_next_page);
		fragment.lastPageView = (TextView) fragment.getActivity().findViewById(R.id.call_last_page);
		fragment.currentPageView = (TextView) fragment.getActivity().findViewById(R.id.call_current_page);
		fragment.totalPagesView = (TextView) fragment.getActivity().findViewById(R.id.call_total_page);
		
		fragment.recordCountView = (TextView) fragment.getActivity().findViewById(R.id.call_record_count);
		fragment.totalCostView = (TextView) fragment.getActivity().findViewById(R.id.call_total_cost);
		fragment.totalSumView = (TextView) fragment.getActivity().findViewById(R.id.call_total_time);
		
		String todayFormat = "yyyy-MM-dd";
		// Today in the device's default locale and time zone; the ':' prefix written below is what
		// fetchPage's split(':') expects.
		String today = new SimpleDateFormat(todayFormat).format(new Date());
		fragment.startDateView = (TextView) fragment.getActivity().findViewById(R.id.call_start_date);
		fragment.startDateView.setText(":" + today);
		fragment.startDateButton = (ImageView) fragment.getActivity().findViewById(R.id.call_select_start_date);

		fragment.endDateView = (TextView) fragment.getActivity().findViewById(R.id.call_end_date);
		fragment.endDateView.setText(":" + today);
		fragment.endDateButton = (ImageView) fragment.getActivity().findViewById(R.id.call_select_end_date);

		// Looked up before bindClickListeners runs, since it dereferences every view found here.
		fragment.queryButton = (Button) fragment.getActivity().findViewById(R.id.call_query_btn);
		
		//加载完整后绑定点击监听器
		fragment.bindClickListeners();
	}
}
