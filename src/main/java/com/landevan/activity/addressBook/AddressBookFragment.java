/*
 * Hosts the contacts list as a child fragment inside a container that belongs to the hosting
 * activity, and takes over that activity's title view and add button. onActivityCreated finds
 * those views, creates a ContactsFragment once and swaps it into the container. When this fragment
 * is shown again, the child's search is reset. A pager can call onPageScrolled to slide the title
 * and fade the add button, and the add button opens the platform's insert-contact screen. On
 * destroy, each non-null fragment in the map is removed.
 */
package com.landevan.activity.addressBook;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.base.BaseFragment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AddressBookFragment extends BaseFragment implements OnClickListener {
	
	private ContactsFragment contactsFragment;
	private TextView titleView;
	private Button addButton;
	private FrameLayout container;
	/**
	 * Static, so it holds the last value read by any instance. It is the container's height at the
	 * moment initViews runs, which is zero if the container has not been laid out yet.
	 */
	public static float barHeight;
	
	/**
	 * Keys are "all" and "hitalk". Values may be null, and destroyFragments skips null values.
	 */
	private Map<String, Fragment> fragments = new HashMap<String, Fragment>();
	public void setTabIndex(int tabIndex) {
		this.tabIndex = tabIndex;
	}
	/**
	 * This only reaches the child if it is set before onActivityCreated, because it is passed on
	 * only when the child is first created.
	 */
	private int tabIndex = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		if(!hidden){
			// contactsFragment is assigned only in onActivityCreated, so this depends on that
			// callback having already run.
			contactsFragment.resetSearch();
		}
		super.onHiddenChanged(hidden);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View mainView = inflater.inflate(R.layout.fragment_addressbook, null);
		return mainView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
		// The child is reused when the view is rebuilt, so its state survives and it is not
		// created twice.
		if(contactsFragment==null){
			contactsFragment = new ContactsFragment();
			contactsFragment.setTabIndex(tabIndex);
		}
		fragments.put("all", contactsFragment);
		fragments.put("hitalk", null);
		
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		ft.replace(R.id.content, contactsFragment);
		ft.commit();
	}

	
	@Override
	public void onResume() {
		super.onResume();
	}

	private void initViews(){
		addButton = (Button) getActivity().findViewById(R.id.addBT);
		titleView = (TextView) getActivity().findViewById(R.id.titleView);
		addButton.setOnClickListener(this);
		container = (FrameLayout) getActivity().findViewById(R.id.content);
		barHeight = container.getHeight();
	}

	public void onPageScrolled(int position, float positionOffset) {
		// Example: at position 0 with offset 0.5 the title moves to x = 400 × 0.5 = 200. At
		// position 1 with offset 0 it moves to x = 400.
		titleView.setX((float) (400 * ((float)position + positionOffset)));
		// Example: at position 0 with offset 0, x = 100 − 20 = 80, giving alpha (int)(2.55 × 80) =
		// 204. At offset 0.5, x = 30, giving alpha 76. At position 1, x = −20, which is clamped to
		// 0, so the button is fully transparent.
		float x = (float)100 * ((float)1 - (float)position - positionOffset) - (float)20;
		if(x>(float)100) {
			x = (float)100;
		} else if(x < (float)0){
			x = (float)0;
		}
		addButton.getBackground().setAlpha((int)(2.55*x));
	}
	
	@Override
	public void onDestroy() {
		destroyFragments();
		super.onDestroy();
		System.out.println("AddressBook----->onDestroy");
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.addBT:
			Uri uri = ContactsContract.Contacts.CONTENT_URI;
			Intent intent = new Intent(Intent.ACTION_INSERT, uri);
			startActivity(intent);
			break;
		default:
			break;
		}
	}
	
	private void destroyFragments(){
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		Fragment fragment;
		String key;
		Iterator<String> iter = fragments.keySet().iterator();
		while(iter.hasNext()){
			key = iter.next();
			fragment = fragments.get(key);
			if(fragment!=null){
				ft.remove(fragment);
			}
		}
		// The removals are committed only when this fragment is itself being removed. State loss
		// is allowed because this runs during onDestroy.
		if(isRemoving()){
			ft.commitAllowingStateLoss();
		}
	}
}
