/*
 * Shows a paged list of call records for a chosen date range, and each page of five is fetched
 * from the server. onActivityCreated registers CallLogLayoutListener, which waits for the first
 * layout to size rows, find the views and call bindClickListeners. Query and pager clicks then
 * call fetchPage, which shows a loading dialog, schedules CallLogTimeoutTask and sends an HTTP
 * request whose CallLogResponseListener posts results to the shared handler. CallLogHandler then
 * writes the adapter, totals and page count into this fragment's package-visible fields, so no
 * click or message can be handled before onGlobalLayout has run.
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
import com.landevan.activity.account.adapter.DetailListAdapter;
import com.landevan.base.BaseFragment;
import com.landevan.net.HttpRequest;
import com.landevan.net.RequestManager;
import com.landevan.net.RequestQueue;
import com.landevan.utils.AppPaths;
import com.landevan.utils.DatePickerListener;
import com.landevan.utils.LoadingDialog;
import com.landevan.utils.PrefsHelper;
import com.landevan.utils.StringPair;
import com.landevan.utils.ToastUtils;
import com.landevan.utils.UrlConstants;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CallLogFragment extends BaseFragment {
	
	/**
	 * A new dialog is created by each fetchPage; the handler and the timeout task both dismiss it
	 * only while it is still showing, so whichever runs first closes it.
	 */
	LoadingDialog loadingDialog;
	ListView listView;
	
	//分页相关变量
	int totalRecords; //总记录数
	/**
	 * Set by CallLogHandler from the server's total record count rounded up to pages of five;
	 * onPageClick clamps currentPage to it, and totalRecords of 0 disables paging.
	 */
	int totalPages;   //总页数
	/**
	 * 1-based; queryRecords resets it to 1 and onPageClick keeps it within 1..totalPages once
	 * records exist.
	 */
	private int currentPage = 1;//当前页数
	DetailListAdapter adapter;
	int listHeight = 0;//ListView高度
	/**
	 * Holds a row height in pixels (list height divided by five), which CallLogHandler passes to
	 * the adapter's setItemHeight, not a number of records.
	 */
	int pageSize;
	
	/**
	 * Always two decimals, e.g. 3.5 shows as 3.50; CallLogHandler also uses it for the duration
	 * total.
	 */
	DecimalFormat amountFormat = new DecimalFormat("0.00");//显示总额
	
	//分页器
	TextView firstPageView;
	TextView prevPageView;
	TextView nextPageView;
	TextView lastPageView;
	TextView currentPageView;
	TextView totalPagesView;
	
	Button queryButton;                  //查询按钮

	TextView startDateView, endDateView;  //起始和结束日期
	ImageView startDateButton,endDateButton;  //时间选择按钮

	TextView recordCountView;   //记录数
	TextView totalCostView;    //总费用
	TextView totalSumView; //总时间

	/**
	 * Shared target for response results (what 0, 1 and 4) and for date-picker results (what 2 and
	 * 3, the codes passed to DatePickerListener).
	 */
	Handler handler = new CallLogHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.calllog_view, null);
		// The isoem extra decides the total-cost row: "0" shows it, "1" hides it, any other value
		// leaves the layout default, and a missing extra only shows a toast.
		if(getActivity().getIntent().getStringExtra("isoem")==null){
			ToastUtils.showToast(getActivity(), "所传oem的指为空");
		}else if(getActivity().getIntent().getStringExtra("isoem").equals("0")){
			view.findViewById(R.id.total_cost).setVisibility(View.VISIBLE);
		}else if(getActivity().getIntent().getStringExtra("isoem").equals("1")){
			view.findViewById(R.id.total_cost).setVisibility(View.GONE);
		}
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initListView();
	}

	final void bindClickListeners(){
		// One listener serves all four pager views; onPageClick tells them apart by view id.
		CallLogPageClickListener pageClick = new CallLogPageClickListener(this);
		firstPageView.setOnClickListener(pageClick);
		prevPageView.setOnClickListener(pageClick);
		nextPageView.setOnClickListener(pageClick);
		lastPageView.setOnClickListener(pageClick);
		
		// The 2 and 3 given here come back as msg.what in CallLogHandler, which writes the picked
		// date into the start or end view.
		startDateButton.setOnClickListener(new DatePickerListener(2, startDateView,
				getActivity(), handler));
		endDateButton.setOnClickListener(new DatePickerListener(3, endDateView,
				getActivity(), handler));
		queryButton.setOnClickListener(new CallLogQueryClickListener(this));
	}

	//为ListView添加动态分页,根据LisView自身高度自动调节每条记录的高度
	private void initListView(){
		// Looked up through the activity rather than the inflated view, so the fragment's view
		// must already be attached, which is why this runs from onActivityCreated.
		listView = (ListView) getActivity().findViewById(R.id.all_record_list);
		// The list has no height until laid out, so row height and all other views are set up once
		// in the global-layout callback.
		listView.getViewTreeObserver().addOnGlobalLayoutListener(new CallLogLayoutListener(this));
	}
	

	final void queryRecords(){
		// Fetches only when AppPaths.debugMode is true; otherwise the query button has no effect.
		if (AppPaths.debugMode) {
			// A new query always restarts at page 1 with five records per page.
			currentPage = 1;
			currentPageView.setText("" + currentPage);
			fetchPage("1", "5");
		}
	}
	
	//根据指定页数和每页显示条数取出数据
	@SuppressWarnings("deprecation")
	private void fetchPage(String page,String numPerPage){
		loadingDialog = new LoadingDialog(getActivity(), R.style.Theme_Dialog_Transparent, "正在查询...");
		loadingDialog.show();
		
		//为LoadingDialog设置一个响应超时任务
		new Handler().postDelayed(new CallLogTimeoutTask(this), 10000);
		
		// Request parameters are sent as name/value pairs in this order.
		List<StringPair> params = new ArrayList<StringPair>();
		final PrefsHelper prefs = new PrefsHelper(getActivity());
		// Credentials come from stored preferences; a missing key sends an empty string.
		params.add(new StringPair("uname", prefs.getString("hitalk_account", "")));
		params.add(new StringPair("upass", prefs.getString("hitalk_password", "")));
		// The date views hold a ':' followed by the date, so element 1 of the split is the date;
		// text without a ':' would throw ArrayIndexOutOfBoundsException.
		params.add(new StringPair("startTime", startDateView.getText().toString().split(":")[1]));
		params.add(new StringPair("endTime", endDateView.getText().toString().split(":")[1]));
		params.add(new StringPair("pageNum", page));
		params.add(new StringPair("numPerPage", numPerPage));
		HttpRequest request = new HttpRequest(UrlConstants.CALLBACK_RECORD_URL, params,
				new CallLogResponseListener(this));
		
		// The request is both executed and recorded in RequestQueue's shared list.
		RequestManager.getInstance().execute(request);
		RequestQueue.getRequests().add(request);//将请求放置到队列
	}
	
	public void onPageClick(View view){
		// Until a query has returned records, pager clicks do nothing, which also keeps a
		// totalPages of 0 from becoming the current page.
		if (totalRecords == 0) {
			return;
		}
		switch (view.getId()) {
		case R.id.call_first_page:
			currentPage = 1;
			break;
		case R.id.call_prev_page:
			// Clamped to 1..totalPages, e.g. with 12 records totalPages is 3, so next from page 3
			// stays 3 and prev from page 1 stays 1.
			currentPage = (currentPage - 1 > 0 ? currentPage - 1 : 1);
			break;
		case R.id.call_next_page:
			currentPage = (currentPage + 1 > totalPages ? totalPages : currentPage + 1);
			break;
		case R.id.call_last_page:
			currentPage = totalPages;
			break;
		}
		
		// Each page change is a fresh server request for that page of five.
		fetchPage(""+currentPage, "5");
		currentPageView.setText("" + currentPage);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

}
