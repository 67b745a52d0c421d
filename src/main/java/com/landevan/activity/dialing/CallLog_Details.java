/*
 * Shows details for one phone number, reached either from the contact list or from the call log,
 * as the "isCallLog" extra tells. isRootActivity reads the contact or call-log bean, sets name,
 * number, city and a match type, and looks up the call-log entry or contact id. initViews then
 * fills the views and, when the entry has records, lists them. Both run in onCreate and again in
 * onResume, so edits made in the contacts app show on return. The match type decides whether the
 * action button opens insert, opens edit, or does nothing, and deleteCallLogs removes this
 * number's rows from the system call log.
 */
package com.landevan.activity.dialing;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.CallLog;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Intents.Insert;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.landevan.R;
import com.landevan._ui.CornerListView;
import com.landevan.activity.gainCost.YqhyAcitivity;
import com.landevan.base.BaseFragmentActivity;
import com.landevan.base.MyApplication;
import com.landevan.bean.CallLogBean;
import com.landevan.bean.Contact;
import com.landevan.utils.CallHelper;
import com.landevan.utils.PrefsHelper;
import com.landevan.utils.ToastUtils;
import com.landevan.view.MessageDialogBuilder;

import java.util.List;

public class CallLog_Details extends BaseFragmentActivity implements View.OnClickListener {
	/**
	 * Records of the selected entry, shown through CallLogAdapter2.
	 */
	List<CallLogBean> callLogs;
	CallLogAdapter2 callLogAdapter;
	private CallLogBean callLog = null;
	private Contact contact = null;
	private String contactName;
	String phoneNumber;
	
	private boolean fromCallLog = false;
	
	private TextView backButton, actionButton;
	private TextView nameView, numberView,numberHeaderView, cityView;
	private String cityName;
	private RelativeLayout actionLayout;
	private CornerListView callLogList;
	
	private int matchType; //号码类型
	private final int typeOne = 1; //陌生号码，需要插入
	private final int typeTwo = 2; //本地号码
	private final int typeThree = 3; //业务号码，不能被修改
	/**
	 * Set only by a contact match; -1 keeps editContact from launching.
	 */
	private int contactId = -1;
	
	private MessageDialogBuilder dialog;
	/**
	 * Receives the message sent by clearCallLogs.
	 */
	protected Handler handler = new DetailsHandler(CallLog_Details.this);
	private MyApplication myApp;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calllog_details);
		isRootActivity();
		initViews();		
	}
	private PrefsHelper prefs;
	
	// 读取Intent中传入的联系人或通话记录信息
	private void isRootActivity() {
		prefs = new PrefsHelper(this);
		// getExtras() is dereferenced directly, so this activity must be started with extras; a
		// missing "isCallLog" reads as false, the contact path.
		fromCallLog = this.getIntent().getExtras().getBoolean("isCallLog");
		myApp = (MyApplication) getApplication();
		
		if(!fromCallLog){ //点击了联系人列表的联系人详情按钮
			contact = (Contact)this.getIntent().getExtras().get("contactBean");
			contactName =  contact.getName();
			phoneNumber = contact.getNumber();
			cityName = contact.getPlace();
			// From the contact list the number already belongs to a contact, so only typeTwo or
			// typeThree can result.
			matchType = getNumberType(phoneNumber);
			contactId = contact.getContactId();
			// The first top-list entry with the same number supplies the call-log history; callLog
			// is left unchanged if none matches.
			for (int i = 0; i < myApp.getTopList().size(); i++) {
				if (phoneNumber.equals(myApp.getTopList().get(i).getNumber())) {
					callLog = myApp.getTopList().get(i);
					break;
				}
			}
		}else{ //点击了CallLog历史列表，进行此详情页面时
			callLog = (CallLogBean) this.getIntent().getExtras().get("callLogBean");
			contactName = callLog.getName();
			phoneNumber = callLog.getNumber();
			cityName = callLog.getLocation();
			// Here contactId comes from the matching contact in the list.
			matchType = findContactType(phoneNumber);
		}
		
	}
	

	/**
	 * Compares the number with each trimmed number of every contact. A match sets contactId and
	 * returns typeTwo or typeThree. A null contact, null getPhoneList() or null number entry is skipped.
	 * With no match it returns typeOne.
	 */
	private int findContactType(String number){
		
		MyApplication app = (MyApplication)this.getApplication();
		if(app.getItemList() != null)
		{
		 for(int i=0;i<app.getItemList().size();i++) //遍历所有联系人
	     {
		     Contact  c = (Contact)app.getItemList().get(i);	
		     if(c == null || c.getPhoneList() == null)
		    	 continue;
		     
	         for(int j=0;j<app.getItemList().get(i).getPhoneList().size();j++) //每个联系每个号码都比较
		     {
		    	 if(c.getPhoneList() == null || c.getPhoneList().get(j) == null || c.getPhoneList().get(j).getNumber() == null)
		    		continue;
		    	 
		         String phone = c.getPhoneList().get(j).getNumber().trim();
		       
		         // Exact comparison: only the stored number is trimmed, not the one passed in.
		         if(number.equals(phone) ) 
		         {
		        	contactId = app.getItemList().get(i).getContactId();
		        	return getNumberType(number);
		         }
		      }	    
	     }
		}
		 return typeOne;
	}
	
	private int getNumberType(String number){
		MyApplication app = (MyApplication)this.getApplication();
	     // Service numbers are compared with spaces removed, e.g. "123 45" matches "12345"; a
	     // match makes the number typeThree.
	     for(int i=0;i<app.getServiceList().size();i++) //遍历所有业务号码
		 {
	    	 String c = app.getServiceList().get(i).getNumber();
		     String phone = c.replaceAll(" ","");
		     if(number.equals(phone))
		    	return typeThree;
		 }
		return typeTwo;
	}
	
	private void initViews(){
		nameView = (TextView) findViewById(R.id.calllogdetail_contact_name);
		numberView = (TextView) findViewById(R.id.calllogdetail_contact_number);
		numberHeaderView = (TextView) findViewById(R.id.calllogheader_item_Text);
		cityView = (TextView) findViewById(R.id.calllogdetail_contact_city);
		
		// This default is overwritten by callLog.getName() and then by a matching contact, so the later
		// step wins.
		nameView.setText("未知联系人");
		if(callLog != null){
			if(callLog.getName() != null){
				nameView.setText(callLog.getName());
			}
		}
		if (callLog != null) {
			// The first contact whose primary number equals the entry's number supplies the
			// displayed name.
			for (int i = 0; i < myApp.getItemList().size(); i++) {
				if (myApp.getItemList().get(i).getNumber().equals(callLog.getNumber())) {
					nameView.setText(myApp.getItemList().get(i).getName());
					break;
				}
			}
		}
		
		numberView.setText(phoneNumber);
		numberHeaderView.setText(phoneNumber);
		cityView.setText(this.cityName);
		
		callLogList = (CornerListView) findViewById(R.id.calllog_item_list);
		if(callLog!=null){			
			// The adapter is set only when the entry has records; otherwise no new adapter is
			// attached.
			if(callLog.getCallLogs().size()>0){
				callLogs = callLog.getCallLogs();
				
				callLogAdapter = new CallLogAdapter2(callLogs, CallLog_Details.this);
				callLogList.setAdapter(callLogAdapter);
			}
		}
		callLogList.setOnItemClickListener(new HistoryItemClickListener(CallLog_Details.this));
		
		backButton = (TextView) findViewById(R.id.calllogdetail_goback_button);
		backButton.setOnClickListener(this);
		
		actionButton = (TextView) findViewById(R.id.calllogdetail_action_button);
		actionButton.setOnClickListener(this);
		
		actionLayout = (RelativeLayout)findViewById(R.id.calllogdetail_action_layout);
		actionLayout.setOnClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		isRootActivity();
		initViews();
		
		
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		System.out.println("CallLog_Details---->onDestroy");
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.calllogdetail_goback_button:
			finish();
			break;
		case R.id.calllogdetail_action_button:
			// typeThree numbers fall through with no action, so service numbers cannot be added or
			// edited from here.
			if (matchType == typeOne)
				insertContact(phoneNumber);
			else if (matchType == typeTwo){
				editContact(phoneNumber);
			}
			
			break;
		}
		
	}
	
	/**
	 * Opens YqhyAcitivity with this number as the "number" extra.
	 */
	public void doInvide(View view){
		Intent intent = new Intent(getApplicationContext(),
				YqhyAcitivity.class);
		intent.putExtra("number", phoneNumber);
		startActivity(intent);
	}
	
	/**
	 * Asks for confirmation; ExitConfirmListener and CloseDialogListener receive this activity for
	 * the two buttons.
	 */
	public void doDelete(View view){
		
		dialog = new MessageDialogBuilder(this);
		dialog.setMessage("注意");
		dialog.setTitle("将删除此联系人的通话记录！");
		dialog.setPositiveButton("确定", new ExitConfirmListener(CallLog_Details.this));
		dialog.setNegativeButton("取消", new CloseDialogListener(CallLog_Details.this));
		dialog.create().show();
	}
	
	public void doCall(View view){
		// Logs a "doCall" analytics event, then dials through CallHelper with the current name and
		// number.
		MobclickAgent.onEvent(this, "doCall");
		CallHelper.doCall(this, contactName, phoneNumber);
	}
	
	@Override
	public void finish() {
		super.finish();
		
	}
	
	private void insertContact(String number){
		// Stores "get_icon" = "yes" before leaving for the contacts app.
		prefs.putString("get_icon", "yes");
		prefs.commit();
		Uri uri = Contacts.CONTENT_URI;
		// Opens the system insert-contact screen with the number prefilled.
		Intent intent = new Intent(Intent.ACTION_INSERT, uri);
		intent.putExtra(Insert.PHONE, number);
		startActivity(intent);
	}
	private void editContact(String number){
		// Does nothing without a matched contact id.
		if(contactId != -1){
			prefs.putString("get_icon", "yes");
			prefs.commit();
			Intent it = new Intent(Intent.ACTION_EDIT);
			// Appends the contact id to Contacts.CONTENT_URI to address that contact for editing.
			Uri contactUri = ContentUris.withAppendedId(Contacts.CONTENT_URI, contactId);
			it.setData(contactUri);
			startActivity(it);
		}
		
	}

	final void clearCallLogs(){
		Message msg = new Message();
		// Posts message code 1 to the handler, then shows the cleared-records toast at once rather
		// than waiting for the handler to run.
		msg.what = 1;
		handler.sendMessage(msg);
		ToastUtils.showToast(CallLog_Details.this , "该联系人的通话记录已经清空");
	}
	final void deleteCallLogs(String number){
		ContentResolver resolver = getContentResolver();
		// Fetches only the _ID of every call-log row whose number equals this one exactly.
		Cursor cursor = resolver.query(CallLog.Calls.CONTENT_URI, new String[] { CallLog.Calls._ID }, "number=?", new String[] { number }, null); 
		if (cursor == null)
			return;
		try {
			while (cursor.moveToNext()) {
				int idIndex = cursor.getInt(0);
				// Deletes row by row using the id read from column 0; the finally block closes the
				// cursor even if a delete throws.
				resolver.delete(CallLog.Calls.CONTENT_URI, "_id=?", new String[] { "" + idIndex });
			}
		} finally {
			cursor.close();
		}
	}
}
