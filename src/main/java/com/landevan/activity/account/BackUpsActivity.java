/*
 * Backs up and restores the phone's contacts against the server and keeps an auto-backup switch.
 * initAutoBackup reads the switch from prefs. When it is on, it shows a loading dialog, schedules
 * a 10 second timeout and requests the backup data; replies come back through
 * BackupResultCallback, tagged with a request code. restoreContacts writes server entries into the
 * system contacts, skips numbers the app already holds and reports through handler. Switch changes
 * are kept in fields and written to prefs only in onPause.
 */
package com.landevan.activity.account;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.landevan.R;
import com.landevan.base.BaseActivity;
import com.landevan.base.MyApplication;
import com.landevan.bean.Contact;
import com.landevan.net.HttpRequest;
import com.landevan.net.RequestManager;
import com.landevan.net.RequestQueue;
import com.landevan.utils.LoadingDialog;
import com.landevan.utils.PrefsHelper;
import com.landevan.utils.StringPair;
import com.landevan.utils.UrlConstants;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BackUpsActivity extends BaseActivity {


	private ImageView backButton;
	private TextView titleText;
	private ImageView headerRightIcon;
	private ToggleButton autoBackupToggle;
	private LinearLayout backupLayout;
	private LinearLayout restoreLayout;
	TextView backupStatusText;
	TextView backupCountText;
	TextView restoreStatusText;
	TextView restoreCountText;
	/**
	 * Pending switch value; onPause writes it to prefs only when autoBackupChanged is also true.
	 */
	boolean autoBackup=true;
	boolean autoBackupChanged=false;
	PrefsHelper prefs;
	WeakReference<Context> contextRef;
	/**
	 * Set when a setting changed; onPause writes nothing unless it is true.
	 */
	boolean settingsChanged =false;
	LoadingDialog progressDialog;
	Handler handler =new BackupHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_backups);
		contextRef=new WeakReference<Context>(this);
		initViews();
		initAutoBackup();
		isRootActivity();
	}

	private void isRootActivity(){
		autoBackupToggle.setOnCheckedChangeListener(new AutoBackupCheckedListener(this));
		BackupClickListener clickListener = new BackupClickListener(this);
		backButton.setOnClickListener(clickListener);
			backupLayout.setOnClickListener(clickListener);
			restoreLayout.setOnClickListener(clickListener);
	
	}


	/**
	 * Only onPause writes the "backup_tool" pref, so while it is empty the switch is forced off.
	 * Auto backup stays off until onPause has saved settings at least once.
	 */
	private void initAutoBackup() {
		prefs =new PrefsHelper(contextRef.get());
		if (prefs.getString("backup_tool", "")==null||prefs.getString("backup_tool", "").equals("")) {
			prefs.putBoolean("is_auto_backups", false);
			prefs.commit();
		}
		boolean autoBackupEnabled = prefs.getBoolean("is_auto_backups", false);
		autoBackupToggle.setChecked(autoBackupEnabled);

		MyApplication app3=(MyApplication) getApplication();
		List<Contact> linkemanlist=app3.getItemList();
		// contacts refers to the same list object the application returned, not a copy.
		contacts=linkemanlist;
		if (prefs.getBoolean("is_auto_backups", false)==true) {
			progressDialog=new LoadingDialog(contextRef.get(), R.style.loadingDialog,"正在获取数据...");	
			progressDialog.show();
			Handler handler=new Handler();
			// Posts NetworkTimeoutTask to run 10000 ms (10 s) later on this thread's looper.
			handler.postDelayed(new NetworkTimeoutTask(this), 10000);
			List<StringPair> postdata=new ArrayList<StringPair>();//创建一个List集合，保存表单数据
			//保存单个数据、
			postdata.add(new StringPair("uname", prefs.getString("hitalk_account", "")));
			postdata.add(new StringPair("upass", prefs.getString("hitalk_password", "")));
			// Code 4 goes to BackupResultCallback, so this reply can be told apart from other
			// requests made through requestBackup.
			requestBackup(postdata, UrlConstants.BACKUP_DATE_URL, 4);
		}
	}

	List<Contact> contacts;
	private void initViews() {
		backButton=(ImageView) findViewById(R.id.back_btn);
		titleText=(TextView) findViewById(R.id.header_title);
		titleText.setText(contextRef.get().getString(R.string.activity_title_account_backups));
		headerRightIcon=(ImageView) findViewById(R.id.header_action);
		headerRightIcon.setVisibility(View.GONE);
		autoBackupToggle=(ToggleButton) findViewById(R.id.auto_backup_togglebutton);
		backupLayout=(LinearLayout) findViewById(R.id.activity_backups_backup_layout);
		restoreLayout=(LinearLayout) findViewById(R.id.activity_backups_restore_layout);
		backupStatusText=(TextView) findViewById(R.id.activity_backups_backup_text);
		backupCountText=(TextView) findViewById(R.id.activity_backups_backup_count_text);
		restoreStatusText=(TextView) findViewById(R.id.activity_backups_restore_text);
		restoreCountText=(TextView) findViewById(R.id.activity_backups_restore_count_text);
	}

	/**
	 * Sends postdata to url through HttpRequest and passes what to BackupResultCallback to tag the
	 * reply. RequestManager executes the request and RequestQueue tracks it.
	 */
	void requestBackup(List<StringPair> postdata,String url,int what){

		HttpRequest runableGetHttp=new HttpRequest(url, postdata, new BackupResultCallback(this, what));
		RequestManager.getInstance().execute(runableGetHttp);
		RequestQueue.getRequests().add(runableGetHttp);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is routed through backButton's click listener, so it behaves the same as
		// the on-screen back arrow.
		if ( keyCode == android.view.KeyEvent.KEYCODE_BACK ) {
			backButton.performClick();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * For each map, reads "name" and "num". When the number is not already in the app's contact
	 * list, it inserts an empty raw contact to get its id, then adds a name row and a
	 * mobile-number row to the Data table, both linked by that id. After the loop it sends one
	 * message with what = lock, arg1 = num and a success text, even when every entry was skipped.
	 */
	public void restoreContacts(List<Map<String, String>> data, int lock, int num) {
		String name="";
		String phone_number="";
		for(Map<String, String> getcantact:data){
			name=getcantact.get("name");
			if (!containsPhone(getcantact.get("num"))) {
				phone_number=getcantact.get("num");

				// 创建一个空的ContentValues
				ContentValues values = new ContentValues();
				// 向RawContacts.CONTENT_URI空值插入，
				// 先获取Android系统返回的rawContactId
				Uri rawContactUri = contextRef.get().getContentResolver().insert(RawContacts.CONTENT_URI, values);
				// parseId reads the new row id from the end of the returned URI; both data rows
				// need it to belong to this contact.
				long rawContactId = ContentUris.parseId(rawContactUri);
				// 往data表入姓名数据
				values.clear();
				values.put(Data.RAW_CONTACT_ID, rawContactId);
				values.put(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);//内容类型
				values.put(StructuredName.GIVEN_NAME, name); // 组装联系人名字
				contextRef.get().getContentResolver().insert(android.provider.ContactsContract.Data.CONTENT_URI, values);
				// 往data表入电话数据
				values.clear();
				values.put(Data.RAW_CONTACT_ID, rawContactId);
				values.put(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
				values.put(Phone.NUMBER, phone_number); // 组装联系人电话
				values.put(Phone.TYPE, Phone.TYPE_MOBILE);
				contextRef.get().getContentResolver().insert(android.provider.ContactsContract.Data.CONTENT_URI, values);
			}
		}
		handler.obtainMessage(lock, num, 0, "【恢复成功】").sendToTarget();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (settingsChanged) {
			// Marks that settings have been saved, which stops initAutoBackup from forcing the
			// switch off next time.
			prefs.putString("backup_tool", "not_null");
			if (autoBackupChanged) {
				prefs.putBoolean("is_auto_backups", autoBackup);
			}
			prefs.commit();
		}
	}
	/**
	 * Scans the app's contact list with exact string equality, so "12 34" and "1234" count as
	 * different numbers; an empty list gives false.
	 */
	private boolean containsPhone(String phone){
		boolean bo=false;
		MyApplication app=((MyApplication)getApplication());
		List<Contact> itemList=app.getItemList();
		for (int i = 0; i < itemList.size(); i++) {
			if (itemList.get(i).getPhone().equals(phone)) {
				bo=true;
				break;
			}
		}
		return bo;
	}

	@Override
	public void finish() {
		super.finish();
	}

}
