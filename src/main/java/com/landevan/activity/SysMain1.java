/*
 * ViewPager-based main screen with four pages and a RadioGroup tab bar. PageScrollListener and
 * TabCheckListener keep the two in step. onCreate starts T9Service, the VoIP engine and account
 * registration, wires listeners and checks for updates. It also publishes static instance,
 * pagerAdapter and callbacks, which onDestroy clears only if this instance is still the current
 * one. Back closes the keypad, collapses open items, or exits on a second press within one second.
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.yf.update.UpdateChecker;
import com.yf.update.UpdateListener;
import com.landevan.R;
import com.landevan.activity.account.PersonalInfoFragment;
import com.landevan.activity.addressBook.AddressBookFragment;
import com.landevan.activity.callback.StateCallback;
import com.landevan.activity.dialing.DialingFragment;
import com.landevan.activity.dialing.DialingFragment2;
import com.landevan.activity.gainCost.AppListFragment;
import com.landevan.activity.start.StartSoft;
import com.landevan.base.BaseFragmentActivity;
import com.landevan.base.MyApplication;
import com.landevan.bean.Contact;
import com.landevan.monitor.CallLogObserver;
import com.landevan.monitor.ContactsObserver;
import com.landevan.services.T9Service;
import com.landevan.utils.ActivityStack;
import com.landevan.utils.CallHelper;
import com.landevan.utils.DensityUtils;
import com.landevan.utils.DeviceInfo2;
import com.landevan.utils.PrefsHelper;
import com.landevan.utils.ToastUtils;
import com.landevan.view.jazzyviewpager.JazzyViewPager;
import com.landevan.view.jazzyviewpager.TransitionEffect;
import com.valriren.smartphone.Engine;
import com.valriren.smartphone.NativeService;
import com.valriren.smartphone.util.RegisterService;

import java.util.HashMap;
import java.util.Map;

public class SysMain1 extends BaseFragmentActivity {
	Map<String, Fragment> fragments=new HashMap<String, Fragment>();
	
	/**
	 * Static so other classes can reach the adapter; it is set in initData and cleared in
	 * onDestroy.
	 */
	public static MainPagerAdapter pagerAdapter;
	JazzyViewPager pager;
	
	/**
	 * Read by PageScrollListener and onKeyDown, which both null-check them.
	 */
	DialingFragment2 bohaoFragment;
	AddressBookFragment addressFragment;
	AppListFragment convertFragment;
	PersonalInfoFragment accountFragment;
	/**
	 * Last attached fragment that implements StateCallback; TabClickListener sends state 1 to it.
	 */
	StateCallback dialFragment;
	
	RadioGroup tabGroup;
	/**
	 * Order matches pager pages 0 to 3. PageScrollListener indexes it by page, and
	 * TabCheckListener maps each id back to a page.
	 */
	int[] tabIds={R.id.tab_bohao,R.id.tab_lianxiren,R.id.tab_zhuanhuafei,R.id.tab_zhanghu};
	RadioButton firstTab;
	LinearLayout topBar;
    private ObjectAnimator topAnimator;
    private ObjectAnimator bottomAnimator;
	
	private MyApplication application;
	private PrefsHelper preferences;
	
	//监控拨打和通话记录
    CallLogObserver callLogObserver;
    ContactsObserver contactsObserver;
    //退出广播监听
	private ExitAppReceiver exitReceiver;

	//双击后退
	private long lastBackPressTime = 0;
	private boolean exiting = false;
	
	
	public static DialButtonListener callbacks;
	public static SysMain1 instance;
	
	boolean footerVisible=false;
	/**
	 * True while the pager reports scroll state 0; set by PageScrollListener.
	 */
	boolean onFirstPage=true;
	
	private Handler handler=new Handler();
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	
    	// After a restore, this instance is finished and the start screen launched. onCreate does
    	// not return here, so the rest of setup still runs.
    	if(savedInstanceState!=null){
    		finish();
    		System.out.println("savedInstanceState -> oncreate");
    		Intent intent=new Intent(this, StartSoft.class);
    		startActivity(intent);
    	}
    	// The contact and call-log lists of the tabs come from T9Service.
    	T9Service.launch(this, new Intent(this, T9Service.class));
    	// Must run before initData, which uses pager and tabGroup.
    	initViews();
    	
    	initData(savedInstanceState);
    	
    	// The VoIP layer runs while the app runs: the engine starts NativeService, and the logged-in
    	// account registers with its saved number and password.
    	Engine.getInstance().start();
    	// Missing credentials are read as empty strings.
    	new RegisterService().register(preferences.getString("hitalk_account", ""), preferences.getString("hitalk_password", ""), this);
    	
    	// Listeners are attached after initData. As a result, the first-tab check made there does
    	// not reach TabCheckListener, and the pager simply starts on page 0.
    	initListeners();
    	
    	initUpdate();
    	
    	// Set only once setup has finished.
    	instance=this;
    	
    	sendBroadcast(new Intent("com.hitalk.searchCallLog"));
	}

	/**
	 * Sets the adapter, preferences, content observers (bound to the application context), the
	 * exit receiver and the initially checked tab.
	 */
	private void initData(Bundle savedInstanceState) {
		application=(MyApplication)getApplication();
		
		pagerAdapter = new MainPagerAdapter(this,getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
		
		preferences = new PrefsHelper(this);
		
		//添加通话记录和通讯录的Observer
        callLogObserver = new CallLogObserver(getApplicationContext(), null);
        contactsObserver = new ContactsObserver(getApplicationContext(), null);
		getContentResolver().registerContentObserver(CallLog.Calls.CONTENT_URI, false,
				callLogObserver);
		
		getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, false,
				contactsObserver);
		
		//退出的广播
		IntentFilter filter=new IntentFilter();
		filter.addAction("com.hitalk.ExitApp");
		filter.addAction("show_footer_call");
		exitReceiver = new ExitAppReceiver(this);
		registerReceiver(exitReceiver, filter);
		
		tabGroup.check(tabIds[0]);
	}

	private void initViews() {
		this.setContentView(R.layout.activity2_sys_main);
		
		pager = (JazzyViewPager)findViewById(R.id.view_pager);
        pager.setTransitionEffect(TransitionEffect.Standard);
        
        tabGroup = (RadioGroup) findViewById(R.id.tab_group);
        firstTab = (RadioButton) findViewById(R.id.tab_bohao);
        topBar = (LinearLayout) findViewById(R.id.top_bar);
        // The top bar starts 55dp above its place and is revealed by the scroll listener or by
        // isRootActivity.
        topBar.setTranslationY(-DensityUtils.dip2px(getApplicationContext(), 55));
	}
	
	private void initUpdate() {
		// The cast fixes the parameter type of the null argument.
		UpdateChecker.checkUpdate((UpdateListener) null);
	}
	
	private void initListeners() {
		pager.setOnPageChangeListener(new PageScrollListener(this));
		tabGroup.setOnCheckedChangeListener(new TabCheckListener(this));
		
		// Callbacks are created here, before the tab click listener that relies on the fragments
		// being wired.
		initCallbacks();
		firstTab.setOnClickListener(new TabClickListener(this));
	}

	@Override
	public void onAttachFragment(Fragment fragment) {
		try{
			dialFragment=(StateCallback)fragment;
		}catch(Exception e){
		}
		super.onAttachFragment(fragment);
	}

	/**
	 * Strips spaces from the typed number, takes the name of the last contact whose number equals
	 * it (null if none), and calls CallHelper. For example, "138 00" is dialled as "13800".
	 */
	public void callClick(View view){
		com.umeng.a.b_2.a(this, "doCall");
		TextView textView=(TextView)findViewById(R.id.dial_number_num);
		if(textView!=null){
			String telName = null;
			for(int i=0;i<application.getItemList().size();i++){
				String number = textView.getText().toString().replace(" ", "");
				if(number.equals(((Contact)application.getItemList().get(i)).getNumber())){
					telName = ((Contact)application.getItemList().get(i)).getName();
				}
			}
			CallHelper.doCall(this,telName,textView.getText().toString().replace(" ", ""));
		}
	}

	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event) {
    	// Only ACTION_DOWN of back is handled, in priority order: an open keypad is hidden and
    	// cleared; open items are collapsed; otherwise the double-press exit runs.
    	if(keyCode==KeyEvent.KEYCODE_BACK&&event.getAction() == KeyEvent.ACTION_DOWN){
    		if(bohaoFragment!=null&&bohaoFragment.isKeypadVisible()){
        		bohaoFragment.hideKeypad();
        		bohaoFragment.clearNumber();
        	}else if(bohaoFragment ==null||(bohaoFragment!=null&&!bohaoFragment.hasOpenItems())){
        		Intent intent = new Intent();
    			intent.setAction("cancer.loading.dialog");
    			sendBroadcast(intent);
    			
        		long currentTime = System.currentTimeMillis();
        		// One-second window. A press at 5000 ms shows the toast. A second press at 5800
        		// exits. A second press at 6200 instead shows the toast again and stores 6200.
        		if(currentTime-lastBackPressTime<=1000){
        			
        			exitApp();
        			ToastUtils.cancelToast();
        		}else{
    			ToastUtils.showQuickToast(getApplicationContext(), "再按一次退出程序");
    			lastBackPressTime = currentTime;
        		}
        	}else if(bohaoFragment!=null&&bohaoFragment.hasOpenItems()){
        		bohaoFragment.collapseIfOpen();
			}
    		
        }
        // Back returns true for both down and up, and the || short-circuit keeps it from reaching
        // super. Other keys get the default handling.
        return keyCode==KeyEvent.KEYCODE_BACK||super.onKeyDown(keyCode,event);
    }
	
	/**
	 * Sets exiting first so onPause writes the preference, then unregisters observers, broadcasts
	 * the exit action, stops T9Service and NativeService if they are running, and closes every
	 * activity.
	 */
	final void exitApp() {
		exiting=true;
		if(callLogObserver!=null){
			getContentResolver().unregisterContentObserver(callLogObserver);
		}
		if(contactsObserver!=null){
			getContentResolver().unregisterContentObserver(contactsObserver);
		}
		
		Intent intent = new Intent();
		intent.setAction(DialingFragment.exitAction);
		sendBroadcast(intent);
		if (DeviceInfo2.isServiceRunning(SysMain1.this, "com.landevan.services.T9Service")) {
			System.out.println("T9Service处于活动状态，关闭之");
			Intent intent_T9Service = new Intent(SysMain1.this, T9Service.class);
			stopService(intent_T9Service);
		}
		if (DeviceInfo2.isServiceRunning(SysMain1.this, "com.valriren.smartphone.NativeService")) {
			System.out.println("NativeService处于活动状态，关闭之");
			stopService(new Intent(SysMain1.this, NativeService.class));
		}
		com.umeng.a.b_2.c(this);
		ActivityStack.getInstance().exitApp();
	}
	
	final void clearFragments(){
		for(String key:fragments.keySet()){
			Fragment f=fragments.get(key);
			if(f!=null){
			}
		}
	}
	
	private void initCallbacks() {
		callbacks = new DialButtonController(this);
	}
	
	/**
	 * Shows the top bar and the tab group with freshly loaded animators, setting footerVisible
	 * first.
	 */
	public void isRootActivity(){
		footerVisible=true;
	    topAnimator = (ObjectAnimator)AnimatorInflater.loadAnimator(this, R.animator.top_bar_show);
	    bottomAnimator = (ObjectAnimator)AnimatorInflater.loadAnimator(this, R.animator.bottom_bar_show);
	    topAnimator.setTarget(topBar);
	    bottomAnimator.setTarget(tabGroup);
	    topAnimator.start(); 
	    bottomAnimator.start();
	}
	
	public void hideFooter(){
		footerVisible=false;
		topAnimator = (ObjectAnimator)AnimatorInflater.loadAnimator(this, R.animator.top_bar_hide);
	    bottomAnimator = (ObjectAnimator)AnimatorInflater.loadAnimator(this, R.animator.bottom_bar_hide);
	    
	    topAnimator.setTarget(topBar);
	    bottomAnimator.setTarget(tabGroup);
	    topAnimator.start();
	    bottomAnimator.start();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if(exiting){
			preferences.putString("from_hide", "no");
			preferences.commit();
		}
	}
	
	@Override
	protected void onResume() {
		System.out.println(callbacks);
		super.onResume();
	}
	
	/**
	 * Unregisters the receiver and observers. The statics are cleared only when they still point
	 * at this instance, so a newer instance keeps its own.
	 */
	@Override
	public void onDestroy() {
		System.out.println("SysMain->destory");
		if(exitReceiver!=null){
			unregisterReceiver(exitReceiver);
		}
		if(callLogObserver!=null){
			getContentResolver().unregisterContentObserver(callLogObserver);
		}
		if(contactsObserver!=null){
			getContentResolver().unregisterContentObserver(contactsObserver);
		}
		if(instance==this){
			instance=null;
			pagerAdapter=null;
			callbacks=null;
		}
		super.onDestroy();
	}
}
