/*
 * Footer-driven main screen that swaps four lazily created fragments in one container and
 * highlights the matching footer button. onCreate builds the dial fragment, registers content
 * observers and an exit receiver, and starts the config download. Fragment events reach it through
 * StateCallback and SysMainCallbacks, which slide the top and bottom bars in and out. Back either
 * closes the keypad or, when pressed twice within two seconds, runs exitApp. exitApp tears down
 * observers, fragments and services, and onDestroy calls it again after unregistering the
 * receiver.
 */
package com.landevan.activity;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.activity.addressBook.AddressBookFragment;
import com.landevan.activity.account.PersonalInfoFragment;
import com.landevan.activity.callback.StateCallback;
import com.landevan.activity.dialing.CallUp;
import com.landevan.activity.dialing.DialingFragment;
import com.landevan.activity.dialing.DialingFragment2;
import com.landevan.activity.gainCost.AppListFragment;
import com.landevan.base.BaseFragment;
import com.landevan.base.BaseFragmentActivity;
import com.landevan.base.MyApplication;
import com.landevan.bean.Contact;
import com.landevan.monitor.CallLogObserver;
import com.landevan.monitor.ContactsObserver;
import com.landevan.services.T9Service;
import com.landevan.services.UpdateService;
import com.landevan.utils.ActivityStack;
import com.landevan.utils.DensityUtils;
import com.landevan.utils.DeviceInfo2;
import com.landevan.utils.PrefsHelper;
import com.landevan.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class SysMain extends BaseFragmentActivity {
	/**
	 * Static, so it is shared by every instance. It is keyed by footer tag, and a null value means
	 * that section's fragment has not been created yet.
	 */
	private static Map<String, Fragment> fragments=new HashMap<String, Fragment>();
	private Map<String, FrameLayout> footerLayouts=new HashMap<String, FrameLayout>();
	private static String currentTag="";

    //四个布局里面的TextView 用来换背景
	FrameLayout dialFooter;
	private FrameLayout contactsFooter;
	private FrameLayout transferFooter;
	private FrameLayout accountFooter;
	
	//双击后退
	private long lastBackPressTime = 0;
	/**
	 * Set by exitApp and read in onPause to decide whether to write the preference.
	 */
	private boolean exiting = false;
	
	//标记root activity的fragment
	private Fragment currentFragment;
	/**
	 * The most recently attached fragment that implements StateCallback. footerClick sends state
	 * changes to it.
	 */
	private StateCallback footerFragment;
	
	/**
	 * Zero until HeightMeasurer runs. A contacts fragment created before that receives 0.
	 */
	int contentHeight ;
	boolean heightMeasured=false;
	boolean footerVisible=false;
	
	private LinearLayout topBar;
	private LinearLayout bottomBar;
    private ObjectAnimator topAnimator;
    private ObjectAnimator bottomAnimator;
    
    //监控拨打和通话记录
    CallLogObserver callLogObserver;
    ContactsObserver contactsObserver;
    //退出广播监听
	private ExitReceiver exitReceiver;
	private DialButtonListener fragmentCallbacks;
	
	Handler handler = new SysMainHandler(this);
	
	private MyApplication app2;
	private PrefsHelper preferences;
	
	private boolean isStop = false;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_sys_main);
		
		preferences = new PrefsHelper(this);
        
        //初始化Fragment回调监控
		initFooterCallbacks();
		//替换Fragment
		currentFragment = new DialingFragment2();
		((DialingFragment2)currentFragment).setListener(fragmentCallbacks);
		// Only the dial section is built now. The other keys hold null, which tells footerClick to
		// create them on first click.
		fragments.put("bohao", currentFragment);
		fragments.put("lianxiren", null);
		fragments.put("zhuanhuafei",null);
		fragments.put("zhanghu",null);
		
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.main,currentFragment);
		transaction.commit();
		
		//初始化Header和Footer View
		topBar = (LinearLayout) findViewById(R.id.top_bar);
		// The top bar starts shifted up by 55dp and only appears when isRootActivity animates it.
		topBar.setTranslationY(-DensityUtils.dip2px(getApplicationContext(), 55));
		
		bottomBar = (LinearLayout) findViewById(R.id.footer);
		
		// Puts the dial footer into the selected look by hand, matching what highlightFooter does
		// for "bohao", because no click has happened yet.
		dialFooter=(FrameLayout)findViewById(R.id.bohao);
		TextView textView=(TextView)dialFooter.getChildAt(0);
		textView.setBackgroundResource(getResources().getIdentifier(
						getPackageName() + ":drawable/sysmain_bohao_h", null,
						null));
		
		TextView text =(TextView)dialFooter.getChildAt(1);
		text.setTextColor(getResources().getColor(R.color.white));
		footerLayouts.put("bohao", dialFooter);
		
		contactsFooter=(FrameLayout)findViewById(R.id.lianxiren);
		footerLayouts.put("lianxiren",contactsFooter);
		
		transferFooter=(FrameLayout)findViewById(R.id.zhuanhuafei);
		footerLayouts.put("zhuanhuafei", transferFooter);
		
		accountFooter=(FrameLayout)findViewById(R.id.zhanghu);
		footerLayouts.put("zhanghu", accountFooter);
		
		//添加通话记录和通讯录的Observer
        callLogObserver = new CallLogObserver(this, null);
		getContentResolver().registerContentObserver(CallLog.Calls.CONTENT_URI, false,
				callLogObserver);
		contactsObserver = new ContactsObserver(this, null);
		getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, false,
				contactsObserver);
		
		//加载参数
		UserInfoLoader infoLoader = new UserInfoLoader();
		infoLoader.loadAll();
		
		//退出的广播
		IntentFilter filter=new IntentFilter();
		filter.addAction("com.hitalk.ExitApp");
		filter.addAction("show_footer_call");
		exitReceiver = new ExitReceiver(this);
		registerReceiver(exitReceiver, filter);
		
		app2=(MyApplication)getApplication();
		
		// The listener is added after setContentView, so the footer has been laid out by the first
		// pre-draw.
		dialFooter.getViewTreeObserver().addOnPreDrawListener(new HeightMeasurer(this));
    }
    
	/**
	 * Builds a new ResultDisplay bound to this activity on every call; SysMainHandler uses it.
	 */
	final ResultDisplay getResultDisplay() {
		return new ResultDisplay(this);
	}

	private void initFooterCallbacks() {
		fragmentCallbacks = new SysMainCallbacks(this);
	}

	/**
	 * Shows the top and bottom bars. Fresh animators are loaded on each call, and the flag is set
	 * first so SysMainCallbacks and PageScrollListener see the new state.
	 */
	public void isRootActivity(){
		footerVisible=true;
	    topAnimator = (ObjectAnimator)AnimatorInflater.loadAnimator(this, R.animator.top_bar_show);
	    bottomAnimator = (ObjectAnimator)AnimatorInflater.loadAnimator(this, R.animator.bottom_bar_show);
	    topAnimator.setTarget(topBar);
	    bottomAnimator.setTarget(bottomBar);
	    topAnimator.start(); 
	    bottomAnimator.start();
	}
	
	public void hideFooter(){
		footerVisible=false;
		topAnimator = (ObjectAnimator)AnimatorInflater.loadAnimator(this, R.animator.top_bar_hide);
	    bottomAnimator = (ObjectAnimator)AnimatorInflater.loadAnimator(this, R.animator.bottom_bar_hide);
	    
	    topAnimator.setTarget(topBar);
	    bottomAnimator.setTarget(bottomBar);
	    topAnimator.start();
	    bottomAnimator.start();
	}
	
	/**
	 * Every attached fragment that implements StateCallback becomes footerFragment. The
	 * ClassCastException from any other fragment is swallowed, so the previous one is kept.
	 */
	@Override
	public void onAttachFragment(Fragment fragment) {
		try{
			footerFragment=(StateCallback) fragment;
		}catch(Exception e){
		}
		super.onAttachFragment(fragment);
	}

	/**
	 * The clicked view's tag must be one of the four keys in fragments and footerLayouts.
	 */
	public void footerClick(View view){
		String currentTag=(String)view.getTag();
		// Leaving for any non-dial section sends state 3 to the current StateCallback fragment.
		if(!"bohao".equals(currentTag)){
			footerFragment.onStateChanged((byte) 3,false);
		}
		
		highlightFooter(currentTag);
		
		System.out.println("当前点击->"+currentTag);
		Fragment target = fragments.get(currentTag);
		
		// On the first visit, the fragment is created and stored, the others are hidden in their
		// own transaction, and then it is added.
		if(target==null){
			Fragment currentView=createFragment(currentTag);
			fragments.put(currentTag, currentView);
			hideOtherFragments(currentTag);
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.add(R.id.main,currentView);
			transaction.commit();
		}else if(target.isHidden()){
			System.out.println(currentTag+"是隐藏的");
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.show(target);
			transaction.commit();
			hideOtherFragments(currentTag);
		}else{
			System.out.println(currentTag+"没有隐藏");
			//调用显示computer key button的回调
			if("bohao".equals(currentTag)){
				footerFragment.onStateChanged((byte) 1,false);
			}
		}
	}
	
	/**
	 * Walks all four footers and compares each one's view tag with the selection. The match gets
	 * the "_h" drawable and white text. Every other footer gets the plain drawable and the
	 * dialog_background colour. For example, selecting "zhanghu" loads sysmain_zhanghu_h for that
	 * footer and sysmain_bohao for the dial one.
	 */
	private void highlightFooter(String currentTag) {
		for(String key:footerLayouts.keySet()){
			FrameLayout frameLayout=footerLayouts.get(key);
			
			if(frameLayout.getTag().toString().equals(currentTag)){
				TextView textView=(TextView)frameLayout.getChildAt(0);
				textView.setBackgroundResource(getResources().getIdentifier(
						getPackageName() + ":drawable/sysmain_"+key+"_h", null,
						null));
				TextView text =(TextView)frameLayout.getChildAt(1);
				text.setTextColor(getResources().getColor(R.color.white));
			}else{
				TextView textView=(TextView)frameLayout.getChildAt(0);
				textView.setBackgroundResource(getResources().getIdentifier(
						getPackageName() + ":drawable/sysmain_"+key, null,
						null));
				TextView text =(TextView)frameLayout.getChildAt(1);
				text.setTextColor(getResources().getColor(R.color.dialog_background));
			}
		}
	}
	
	/**
	 * Looks up a display name for the typed number and starts CallUp with the number and that
	 * name.
	 */
	public void callClick(View view){
		com.umeng.a.b_2.a(this, "doCall");
		TextView textView=(TextView)findViewById(R.id.dial_number_num);
		if(textView!=null){
			String telName = null;
			Intent it1 = new Intent();
			for(int i=0;i<app2.getItemList().size();i++){
				// Each match overwrites telName and a mismatch keeps it, so the last matching
				// contact wins. If nothing matches, the name stays null.
				telName = textView.getText().toString().equals(((Contact)app2.getItemList().get(i)).getNumber())?((Contact)app2
						.getItemList().get(i)).getName():telName;
			}	
			it1.putExtra("telNum", textView.getText().toString());
			it1.putExtra("telName", telName);
			it1.setClass(SysMain.this, CallUp.class);
			startActivity(it1);
		}
	}
	
	/**
	 * Hides, in one transaction, every created fragment other than currentTag that is still
	 * visible. It commits even when there is nothing to hide.
	 */
	private void hideOtherFragments(String currentTag) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		for(String key:fragments.keySet()){
			if(!key.equals(currentTag)){
				Fragment f=fragments.get(key);
				if(f!=null&& !f.isHidden()){
					System.out.println("隐藏->"+key);
					transaction.hide(f);
				}
			}
		}
		transaction.commit();
	}
	
	/**
	 * Each known tag gets its section fragment, and any other tag gives null.
	 */
	private Fragment createFragment(String currentTag) {
		BaseFragment newFragment = null;
		if ("bohao".equals(currentTag)) {
			newFragment = new DialingFragment2();
			((DialingFragment2)newFragment).setListener(fragmentCallbacks);
		}else if("lianxiren".equals(currentTag)) {
			// Passes the measured content height along.
			newFragment = new AddressBookFragment();
			((AddressBookFragment)newFragment).setTabIndex(contentHeight);
		}else if("zhuanhuafei".equals(currentTag)) {
			newFragment = new AppListFragment();
		}else if("zhanghu".equals(currentTag)){
			newFragment = new PersonalInfoFragment();
		}
		System.out.println("初始化->"+currentTag);
		return newFragment;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("SysMain界面显示了");
	}
	
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event) {
    	// While the keypad is visible, back closes and clears it.
    	// currentFragment is always the DialingFragment2 made in onCreate. Keys other than back
    	// go to the default handling.
    	if(keyCode!=KeyEvent.KEYCODE_BACK){
    		return super.onKeyDown(keyCode, event);
    	}
    	if(((DialingFragment2)currentFragment).isKeypadVisible()){
    		((DialingFragment2)currentFragment).hideKeypad();
    		((DialingFragment2)currentFragment).clearNumber();
        }else if(keyCode==KeyEvent.KEYCODE_BACK&&event.getAction() == KeyEvent.ACTION_DOWN){
        	Intent intent = new Intent();
			intent.setAction("cancer.loading.dialog");
			sendBroadcast(intent);
			long currentTime = System.currentTimeMillis();
    		// Two-second window. A press at 10000 ms shows the toast and stores 10000. A press at
    		// 11500 gives a difference of 1500, so the app exits. A press at 12500 instead gives
    		// 2500, so the toast shows again and the time is reset.
    		if(currentTime-lastBackPressTime>2000){
    			ToastUtils.showQuickToast(getApplicationContext(), getResources().getString(R.string.clickBack));
    			lastBackPressTime = currentTime;
			}else{
				exitApp();
			}
    	}
        // Back is always consumed here, so the activity is never finished by the default back
        // handling.
        return true;
    }
	
	/**
	 * Sets exiting before anything else so onPause records the exit. It then unregisters the
	 * observers, removes the fragments, broadcasts the exit action, stops the update and T9
	 * services if they are running, and closes every activity through ActivityStack.
	 */
	private void exitApp() {
		exiting=true;
		
		if(callLogObserver!=null){
			getContentResolver().unregisterContentObserver(callLogObserver);
		}
		
		if(contactsObserver!=null){
			getContentResolver().unregisterContentObserver(contactsObserver);
		}
		
		detachFragments();
		
		Intent intent = new Intent();
		intent.setAction(DialingFragment.exitAction);
		sendBroadcast(intent);
		if(DeviceInfo2.isServiceRunning(SysMain.this, "com.landevan.services.UpdateService")){
        	Intent intent1 = new Intent(SysMain.this, UpdateService.class);
			stopService(intent1);
        }
		if (DeviceInfo2.isServiceRunning(SysMain.this, "com.landevan.services.T9Service")) {
			System.out.println("T9Service处于活动状态，关闭之");
			Intent intent_T9Service = new Intent(SysMain.this, T9Service.class);
			stopService(intent_T9Service);
		}
		com.umeng.a.b_2.c(this);
		ActivityStack.getInstance().exitApp();
	}

	/**
	 * Removes every created fragment in one transaction. Committing with state loss allowed lets
	 * it run from onDestroy and from the receiver after state has been saved.
	 */
	final void detachFragments(){
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		for(String key:fragments.keySet()){
			Fragment f=fragments.get(key);
			if(f!=null){
				transaction.remove(f);
			}
		}
		transaction.commitAllowingStateLoss();
	}
	
	/**
	 * The preference is only written on the exit path, not on ordinary pauses.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if(exiting){
			preferences.putString("from_hide", "no");
			preferences.commit();
		}
	}
	
	/**
	 * The receiver is unregistered first, then the full exit sequence runs. It runs on every
	 * destroy, including one that follows a back-press exit.
	 */
	@Override
	public void onDestroy() {
		if(exitReceiver!=null){
			unregisterReceiver(exitReceiver);
		}
		exitApp();
		super.onDestroy();
	}
}
