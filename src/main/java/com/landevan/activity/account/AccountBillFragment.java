/*
 * Shows billing records for a chosen start and end time, one page at a time. Once the activity
 * exists, the list view is found and a layout listener is attached to it. bindClickListeners
 * routes the page buttons, date pickers and query button to listener classes that call back into
 * this fragment. queryBills restarts at page one, shows a loading dialog with a 10-second timeout
 * and runs BillQueryTask on a new thread with the shared handler. onPageClick moves currentPage
 * and has the adapter's filter show that page.
 */
package com.landevan.activity.account;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.activity.account.adapter.BillListAdapter;
import com.landevan.activity.account.task.BillQueryTask;
import com.landevan.base.BaseFragment;
import com.landevan.bean.ChargeBean;
import com.landevan.utils.AppPaths;
import com.landevan.utils.DatePickerListener;
import com.landevan.utils.LoadingDialog;

import java.text.DecimalFormat;
import java.util.List;

public class AccountBillFragment extends BaseFragment {
	// page number
	int pageCount, totalRecords, pageSize;
	
	TextView pageNumberView, firstPageView, prevPageView, nextPageView,
			lastPageView, totalView, startTimeView, endTimeView, noteView,
			hintView;
	ImageView startPicker, endPicker;
	Button queryButton;
	ListView listView;
	BillListAdapter adapter;
	LoadingDialog progressDialog;
	DecimalFormat moneyFormat = new DecimalFormat("0.00");
	int requestCount = 0;
	/** 清单集合*/
	List<ChargeBean> items;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.account_billlayout, null);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initListView();
	}

	final void bindClickListeners() {
		RecordClickListener listener = new RecordClickListener(this);
		
		firstPageView.setOnClickListener(listener);
		prevPageView.setOnClickListener(listener);
		nextPageView.setOnClickListener(listener);
		lastPageView.setOnClickListener(listener);
		// Both pickers share handler and differ only by the code (2 or 3) and by the text view
		// they are given.
		startPicker.setOnClickListener(new DatePickerListener(2,
				startTimeView, getActivity(), handler));
		endPicker.setOnClickListener(new DatePickerListener(3,
				endTimeView, getActivity(), handler));
		queryButton.setOnClickListener(new FragmentClickListener(this));
	}

	private void initListView() {
		// Found through the activity, so the fragment's view must already be attached, as it is by
		// onActivityCreated.
		listView = (ListView) this.getActivity().findViewById(R.id.bill_list);
		listView.getViewTreeObserver().addOnGlobalLayoutListener(
				new LayoutReadyListener(this));
	}
	
	/**
	 * 查询详单
	 */
	final void queryBills() {
		// A new query always restarts paging at page 1.
		currentPage = 1;
		// 显示获取数据的进度条
		progressDialog = new LoadingDialog(this.getActivity(), R.style.loading_dialog, "正在查询...");
		progressDialog.show();
		// 如果超过10秒钟还没有返回结果，就结束掉这个进度条对话框
		new Handler().postDelayed(new NetworkTimeoutRunnable(this), 10000);
		// 仅在该标志开启时发起查询
		if (AppPaths.debugMode) {
			// Takes the text after the first colon, so a label "from:X" gives "X". Text with no
			// colon, or nothing after it, throws ArrayIndexOutOfBoundsException here.
			String startTime = startTimeView.getText().toString().split(":")[1];
			String endTime = endTimeView.getText().toString().split(":")[1];
			
			new Thread(new BillQueryTask(handler,this.getActivity(), startTime, endTime)).start();
		}
	}
	Handler handler = new RecordHandler(this);
	private int currentPage=1;
	/** 页码改变点击事件 */
	public void onPageClick(View view) {
		if (totalRecords == 0)
			return;
		switch (view.getId()) {
		case R.id.tv_first: // 首页
			currentPage = 1;
			break;
		case R.id.tv_prev: // 前一页
			// Prev and next are clamped to 1..pageCount. For example, with pageCount 4, next from
			// 4 stays 4 and prev from 1 stays 1.
			currentPage = (currentPage - 1 > 0) ? currentPage - 1 : 1;
			break;
		case R.id.tv_next: // 后一页
			currentPage = (currentPage + 1 > pageCount) ? pageCount
					: (currentPage + 1);
			break;
		case R.id.tv_last: // 最后页
			currentPage = pageCount;
			break;
		}
		System.out.println("当前显示页数："+ currentPage);
		// 显示其他数据
		adapter.getFilter().filter(currentPage + "", new RecordFilterListener(this));
		pageNumberView.setText(String.valueOf(currentPage));
	}
	
	public void onDestroy() {
		super.onDestroy();
	}
	@Override
	public void onResume() {
		super.onResume();
	}
}
