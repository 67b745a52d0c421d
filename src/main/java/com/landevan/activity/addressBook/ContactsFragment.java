/*
 * Shows the contact list with a search field and an alphabet side bar. The views are found in the
 * hosting activity. onActivityCreated builds an AddressBookAdapter when the application has
 * contacts and shows an empty state otherwise, then registers ContactsReceiver for the refresh and
 * search broadcasts. initList binds the listeners, attaches the side bar and installs
 * ContactItemClickListener, and the receiver calls it again after each refresh. The search hint
 * slides left when the field is touched and slides back when it is cleared, with labelVisible
 * tracking which way it is.
 */
package com.landevan.activity.addressBook;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.landevan.R;
import com.landevan._ui.QuickAlphabeticBar;
import com.landevan.base.BaseFragment;
import com.landevan.base.MyApplication;
import com.landevan.bean.Contact;
import com.landevan.utils.DensityUtils;
import com.landevan.utils.PrefsHelper;
import com.landevan.utils.ToastUtils;

import java.util.List;

public class ContactsFragment extends BaseFragment {
	ListView listView;
	EditText searchEdit;
	TextView searchHint,emptyView;
	QuickAlphabeticBar sideBar;
	AddressBookAdapter adapter;
	MyApplication app;
	boolean searchMode = false;
	private PrefsHelper prefs;
	private ContactsReceiver receiver;
	private MeasureWidthListener measureWidthListener;
	private SearchTextWatcher searchTextWatcher;
	List<Contact> contacts;
	/**
	 * Written by MeasureWidthListener after each layout, and zero until the first one.
	 */
	int searchEditWidth;
	private float screenHeight = 0;
	private int tabIndex = 0;
	/**
	 * Divides the field width in hideSearchLabel.
	 */
	private final int fixedColumns = 2;
	private final int pageSize = 3;

	public void setTabIndex(int tabIndex) {
		this.tabIndex = tabIndex;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View mainView = inflater.inflate(R.layout.fragment_addressbook_contacts, null);
		return mainView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		prefs = new PrefsHelper(getActivity());
		System.out.println("--------------"+prefs.getString("from_hide", ""));
		initViews();
		app = (MyApplication) getActivity().getApplication();
		// In the empty state adapter stays null. SearchTextWatcher then does nothing, and
		// ContactsReceiver creates the adapter once contacts appear.
		if(app.getItemList()==null || app.getItemList().size()==0){
			ToastUtils.showToast(getActivity(), "暂无或无法读取联系人，请允许权限或新添联系人");
			sideBar.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
			searchEdit.setEnabled(false);
		}else{
			adapter = new AddressBookAdapter(getActivity(),sideBar);
			listView.setAdapter(adapter);
			initList();
		}
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.hitalk.refreshContactsList");
		filter.addAction("search.contacts.from.list");
		// Drops a receiver left from an earlier call. The exception is swallowed if it was already
		// unregistered.
		if(receiver!=null){
			try{
				getActivity().unregisterReceiver(receiver);
			}catch(Exception e){
			}
		}
		receiver = new ContactsReceiver(this);
		getActivity().registerReceiver(receiver, filter);
	}

	/**
	 * ContactsReceiver also calls this after each refresh, which replaces the listeners.
	 */
	final void initList() {
		bindListeners();
		sideBar.attachToActivity(getActivity(), R.id.alphabet_overlay);
		sideBar.setListView(listView);
		sideBar.setVisibility(View.VISIBLE);
		// Example: with a 1920-pixel screen and tabIndex 0, the bar height is 1860.
		sideBar.setHight(screenHeight - (float)tabIndex - 60);
		contacts = app.getItemList();
		listView.setOnItemClickListener(new ContactItemClickListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
	private void initViews(){
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenHeight = dm.heightPixels;
		emptyView = (TextView) getActivity().findViewById(R.id.empty_txt);
		searchHint = (TextView) getActivity().findViewById(R.id.search_hint);
		listView = (ListView) getActivity().findViewById(R.id.listView);
		sideBar = (QuickAlphabeticBar) getActivity().findViewById(R.id.fast_scroller);
		searchEdit = (EditText) getActivity().findViewById(R.id.search_edit);
	}


	
	private void bindListeners(){
		// The old listener is removed before a new one is added, so repeated initList calls do not
		// stack listeners.
		if(measureWidthListener!=null){
			searchEdit.getViewTreeObserver().removeGlobalOnLayoutListener(measureWidthListener);
		}
		measureWidthListener = new MeasureWidthListener(this);
		searchEdit.getViewTreeObserver().addOnGlobalLayoutListener(measureWidthListener);
		// Keeps focus while a query is present; otherwise the soft keyboard is closed.
		if(searchEdit.getText().toString().length()>0){
			searchEdit.requestFocus();
		}else{
			InputMethodManager m = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			m.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
		}
		if(searchTextWatcher!=null){
			searchEdit.removeTextChangedListener(searchTextWatcher);
		}
		searchTextWatcher = new SearchTextWatcher(this);
		searchEdit.addTextChangedListener(searchTextWatcher);
		listView.setOnTouchListener(new SearchFieldTouchListener(this));
		searchEdit.setOnTouchListener(new SearchFocusTouchListener(this));
	}
	

	boolean labelVisible = true;
	protected void showSearchLabel(){
		ObjectAnimator oa = ObjectAnimator.ofFloat(searchHint, "translationX", 0);
		oa.setDuration(200);
		oa.start();
		labelVisible = true;
		searchHint.setText("搜索");
	}

	protected void hideSearchLabel(){
		// Target x is −searchEditWidth/2 plus 40 dp converted by DensityUtils. For a 601-pixel
		// field, integer division gives −300 plus that value.
		ObjectAnimator oa = ObjectAnimator.ofFloat(searchHint, "translationX", -searchEditWidth/fixedColumns + DensityUtils.dip2px(getActivity(), 40));
		oa.setDuration(200);
		oa.start();
		labelVisible = false;
		searchHint.setText("");
	}
	
	public void hideKeyboard(){
		Activity activity = getActivity();
		InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.hideSoftInputFromWindow(searchEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		System.out.println("onDestroy");
		// This is the only place searchMode is cleared.
		searchMode = false;
		if(receiver!=null){
			try{
				getActivity().unregisterReceiver(receiver);
			}catch(Exception e){
			}
		}
	}

	/**
	 * Clearing the text triggers SearchTextWatcher, which refilters with an empty query.
	 */
	public void resetSearch(){
		searchEdit.setCursorVisible(false);
		searchEdit.setText("");
		if(!labelVisible){
			// Turning focusability off drops focus, and setFocusableInTouchMode(true) lets a later
			// touch focus the field again.
			searchEdit.setFocusable(false);
			searchEdit.setFocusableInTouchMode(true);
			showSearchLabel();
			System.out.println("setFocusableInTouchMode(true)");
			searchEdit.invalidate();
			labelVisible = true;
		}
	}
}
