/*
 * Shows a list of downloadable apps fetched over HTTP, along with a title-bar popup menu that has
 * sign-in, WXEntryActivity and invite entries. onActivityCreated must call findViews before
 * loadApps and bindListeners, since both read the views it fills. loadApps shows the empty view
 * and sends a GET request, and AppsResponseCallback fills apps from the reply. The callback then
 * posts UpdateViewsRunnable to handler, which installs the adapter through setupList. The
 * package-private fields are shared state that those helper classes and the click listeners read
 * and write directly.
 */
package com.landevan.activity.gainCost;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.landevan.R;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.landevan.activity.gainCost.app_model.AppInfo2;
import com.landevan.activity.gainCost.app_model.AppItemHolder;
import com.landevan.activity.gainCost.app_model.DownloadManager;
import com.landevan.base.BaseFragment;
import com.landevan.utils.DensityUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AppListFragment extends BaseFragment {
	private View rootView;
	private WeakReference<Context> contextRef;
	/**
	 * Filled by AppsResponseCallback and read by AppListAdapter for every row.
	 */
	List<AppInfo2> apps = new ArrayList<AppInfo2>();
	/**
	 * Collects every holder that AppListAdapter creates, so onDestroy can remove each one as a
	 * DownloadManager listener.
	 */
	final List<AppItemHolder> holders = new ArrayList<AppItemHolder>();
	
	TextView emptyView;
	TextView errorView;
	ListView listView;
	private ImageView rechargeButton;

	private ImageView titleIcon;
	private TextView titleText;
	TextView menuAnchor;
	PopupWindow popupWindow;
	
	/**
	 * Menu state as MenuToggleListener tracks it: set true when the menu is shown, and set false
	 * by each menu item click or by a later anchor tap.
	 */
	boolean popupShowing;
	/**
	 * Bound to the thread that constructs the fragment; AppsResponseCallback posts the list update
	 * through it.
	 */
	Handler handler = new Handler();
	
	private HttpUtils httpUtils;

	@Override
	public View onCreateView(final LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// Inflated with no parent, so the root's layout params are not resolved against container.
		rootView = inflater.inflate(R.layout.tab_activity2, null);
		
		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes the holders from DownloadManager so it stops calling into rows of a destroyed
		// fragment.
		for (AppItemHolder holder : holders) {
			DownloadManager.getInstance().removeListener(holder);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The context comes from rootView, which exists only after onCreateView has run.
		Context context = rootView.getContext();
		contextRef = new WeakReference<Context>(context);
		findViews();
		loadApps();
		bindListeners();
	}

	private void bindListeners() {
		rechargeButton.setOnClickListener(new OpenRechargeListener(this));
		errorView.setOnClickListener(new RetryClickListener(this));
	}

	final void setupList() {
		// An empty ColorDrawable draws nothing, so tapped rows get no selection highlight.
		listView.setSelector(new ColorDrawable());
		listView.setAdapter(new AppListAdapter(this));
		menuAnchor.setOnClickListener(new MenuToggleListener(this));
	}

	/**
	 * Also called by RetryClickListener. It starts from the loading state, in which only emptyView
	 * is visible.
	 */
	final void loadApps() {
		errorView.setVisibility(View.GONE);
		emptyView.setVisibility(View.VISIBLE);
		listView.setVisibility(View.GONE);
		// One HttpUtils is created on the first load and reused on retries.
		if(httpUtils == null){
			httpUtils = new HttpUtils();
		}
		httpUtils.send(HttpMethod.GET, 
				
		com.landevan.utils.AppPaths.serverUrl + "api/m/apps.do?fid=10014&tid=YOUR_TID",
		new AppsResponseCallback(this));
	}

	/**
	 * Builds the popup on the first call and returns the same instance afterwards, so its item
	 * listeners are attached only once; its size is fixed at 65 by 90 dp, converted to pixels.
	 */
	final PopupWindow createPopup() {
		if (popupWindow == null) {
			View view = View.inflate(getActivity(), R.layout.popup_layout, null);
			popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// A non-null background lets the outside-touchable setting dismiss the popup when the
			// user taps outside it.
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			popupWindow.setOutsideTouchable(true);
			popupWindow.setHeight(DensityUtils.dip2px(getActivity(), 90.0f));
			popupWindow.setWidth(DensityUtils.dip2px(getActivity(), 65.0f));
			view.findViewById(R.id.menu_item_sign_in).setOnClickListener(
					new SignInClickListener(this));
			view.findViewById(R.id.menu_item_wechat).setOnClickListener(
					new WechatClickListener(this));
			view.findViewById(R.id.menu_item_invite).setOnClickListener(
					new InviteClickListener2(this));
		}
		return popupWindow;
	}

	
	
	private void findViews() {
		rechargeButton = (ImageView) rootView.findViewById(R.id.button_recharge);
		listView = (ListView) rootView.findViewById(R.id.list_view);
		emptyView = (TextView) rootView.findViewById(R.id.view_empty);
		errorView = (TextView) rootView.findViewById(R.id.view_error);

		// These title views belong to the host activity rather than rootView, so they are looked
		// up through getActivity().
		titleIcon = (ImageView) getActivity().findViewById(R.id.image_title_left);
		titleIcon.setVisibility(View.GONE);
		titleText = (TextView) getActivity().findViewById(R.id.text_title);
		titleText.setText(contextRef.get().getString(R.string.activity_tab_label_2));
		menuAnchor = (TextView) getActivity().findViewById(R.id.text_title_right);
	}
	
	
	
	@Override
	public void onPageScrolled(int position, float positionOffset) {
		// Moves the title 400 pixels per page of scroll; for example, position 0 at offset 0.5
		// puts it at x 200.
		titleText.setX((position + positionOffset) * 400);
		// The anchor fades only on the first page. Alpha in percent is (1 - 1.5 * offset) * 100,
		// clamped to 0..100, so offset 0.4 gives 40 and the anchor is fully transparent from about
		// offset 0.67.
		if (position == 0) {
			float alpha = (1-position-1.5f*positionOffset) * 100;
			if(alpha > 100){
				alpha = 100;
			} else if(alpha < 0){
				alpha = 0;
			}
			menuAnchor.setAlpha(alpha / 100);
		}
	}

}
