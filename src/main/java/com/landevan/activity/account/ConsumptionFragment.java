/*
 * Shows consumption records for a date range, paged five per page on the device. The layout
 * listener finds the views and binds clicks, and the query button starts ConsumptionFetchTask on a
 * background thread. ConsumptionHandler stores the full list, builds the adapter and shows page 1.
 * Pager clicks then only re-filter the adapter by page number, without a new request.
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
import com.landevan._ui.ConfirmDialogFragment;
import com.landevan.activity.account.adapter.BillListAdapter;
import com.landevan.activity.account.task.ConsumptionFetchTask;
import com.landevan.base.BaseFragment;
import com.landevan.bean.ChargeBean;
import com.landevan.utils.AppPaths;
import com.landevan.utils.DatePickerListener;
import com.landevan.utils.LoadingDialog;

import java.text.DecimalFormat;
import java.util.List;

public class ConsumptionFragment extends BaseFragment {
	LoadingDialog loadingDialog;
	ListView listView;
	
	//分页相关变量
	int totalRecords; //总记录数
	int totalPages;   //总页数
	/**
	 * 1-based; ConsumptionItemClickListener uses it to map a tapped row back into records.
	 */
	int currentPage = 1;//当前页数
	BillListAdapter adapter;
	/**
	 * The full result of the last query; every page shown is a slice of it.
	 */
	List<ChargeBean> records;
	int listHeight = 0;//ListView高度
	/**
	 * Row height in pixels (list height divided by five), passed to the adapter by
	 * ConsumptionHandler.
	 */
	int pageSize;
	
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
	TextView totalAmountView;    //总费用


	/**
	 * Kept here so DetailDialogClickListener can dismiss the dialog currently shown.
	 */
	ConfirmDialogFragment detailDialog;

	
	/**
	 * Receives fetch results (what 0, 1 and 4) and date-picker results (what 2 and 3).
	 */
	Handler handler = new ConsumptionHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.consumption_view, null);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initListView();
	}

	final void bindClickListeners(){
		ConsumptionPageClickListener pageClick = new ConsumptionPageClickListener(this);
		firstPageView.setOnClickListener(pageClick);
		prevPageView.setOnClickListener(pageClick);
		nextPageView.setOnClickListener(pageClick);
		lastPageView.setOnClickListener(pageClick);
		
		startDateButton.setOnClickListener(new DatePickerListener(2, startDateView,
				getActivity(), handler));
		endDateButton.setOnClickListener(new DatePickerListener(3, endDateView,
				getActivity(), handler));
		queryButton.setOnClickListener(new ConsumptionQueryClickListener(this));
	}

	//为ListView添加动态分页,根据LisView自身高度自动调节每条记录的高度
	private void initListView(){
		// Looked up through the activity, so this must run after the fragment's view is attached.
		listView = (ListView) getActivity().findViewById(R.id.consumption_list);
		listView.getViewTreeObserver().addOnGlobalLayoutListener(new ConsumptionLayoutListener(this));
	}
	

	final void queryRecords(){
		// The dialog and the ten-second timeout are set up before the debugMode check, so with
		// debugMode off the timeout task is what dismisses the dialog.
		loadingDialog = new LoadingDialog(getActivity(), R.style.Theme_Dialog_Transparent, "正在查询...");
		loadingDialog.show();
		
		//为LoadingDialog设置一个响应超时任务
		new Handler().postDelayed(new ConsumptionTimeoutTask(this), 10000);
		
		if (AppPaths.debugMode) {
			// Element 1 of the ':' split is the date written after the colon prefix.
			String startTime = startDateView.getText().toString().split(":")[1];
			String endTime = endDateView.getText().toString().split(":")[1];
			
			// The fetch runs on its own thread and reports back only through handler.
			new Thread(new ConsumptionFetchTask(handler, getActivity(), startTime, endTime)).start();
		}
		
		// Simulates a first-page click at once: it returns while totalRecords is still 0, and
		// otherwise re-filters the previous list to page 1 before the new results arrive.
		firstPageView.performClick();
	}
	

	public void onPageClick(View view){
		if (totalRecords == 0 ) {
			return;
		}
		switch (view.getId()) {
		case R.id.consumption_first_page:
			currentPage = 1;
			break;
		case R.id.consumption_prev_page:
			// Clamped to 1..totalPages, e.g. with 7 records (2 pages) next from page 2 stays 2.
			currentPage = (currentPage - 1 > 0 ? currentPage - 1 : 1);
			break;
		case R.id.consumption_next_page:
			currentPage = (currentPage + 1 > totalPages ? totalPages : currentPage + 1);
			break;
		case R.id.consumption_last_page:
			currentPage = totalPages;
			break;
		}
		
		System.out.println("当前显示页数：" + currentPage);
		// The page number is the filter constraint, so paging happens in the adapter rather than
		// through a request; filtering runs asynchronously, so the label below may update before
		// the rows do.
		adapter.getFilter().filter(""+currentPage, new ConsumptionFilterListener(this));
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
