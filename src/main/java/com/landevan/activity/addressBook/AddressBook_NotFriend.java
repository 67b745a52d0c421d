/*
 * Shows the detail screen for one contact. It is opened with the extras name, num, place,
 * connect_id and index, and optionally type. The phone list of the entry at index in the
 * application's contact list is shown through NotFriendAdapter. onResume reloads the name, number
 * and phone list by matching connect_id, and NotFriendReceiver updates the name fields on refresh
 * broadcasts. Calls from the list, a row button or doCall go to CallHelper, except for the service
 * contact, which is dialled directly with ACTION_CALL. Edit finds the platform contact id for the
 * current number and opens the platform editor.
 */
package com.landevan.activity.addressBook;

import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.activity.dialing.CallLogAdapter2;
import com.landevan.activity.gainCost.YqhyAcitivity;
import com.landevan.base.BaseFragmentActivity;
import com.landevan.base.MyApplication;
import com.landevan.bean.CallLogBean;
import com.landevan.bean.Contact;
import com.landevan.utils.CallHelper;
import com.landevan.utils.CityLocator;
import com.landevan.utils.LoadingDialog;
import com.landevan.utils.PrefsHelper;

import java.util.List;

public class AddressBook_NotFriend extends BaseFragmentActivity implements OnClickListener{

	private PrefsHelper prefs;
	private MyApplication app4;
	/**
	 * These are package-private because NotFriendAdapter, CallClickListener, NotFriendReceiver and
	 * NotFriendHandler read or write them directly.
	 */
	String contactName,contactPlace,contactNumber;
	TextView nameView;
	private ListView contactList;
	private NotFriendReceiver receiver;
	private TextView backButton,editButton;
	private Button callButton;
	List<Contact> contacts;
	private NotFriendAdapter listAdapter;
	private int contactIndex;
	CallLogAdapter2 dialingAdapter;
	List<CallLogBean> groups;
	LoadingDialog loadingDialog;
	/**
	 * Bundle.getInt returns 0 when the extra is absent, which is the case for the service row.
	 */
	int connectId = 0;
	/**
	 * −1 means no contact matched the number, and editContact does nothing in that case.
	 */
	private int contactId = -1;
	CityLocator nameResolver = CityLocator.getInstance();
	/**
	 * what == 1 clears the call-log groups. Any other value dismisses the loading dialog and shows
	 * msg.obj as a toast.
	 */
	public Handler handler = new NotFriendHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_addressbook_notfriend);
		contactName = getIntent().getExtras().getString("name");
		contactNumber = getIntent().getExtras().getString("num");
		contactPlace = getIntent().getExtras().getString("place");
		connectId = getIntent().getExtras().getInt("connect_id");
		contactIndex = getIntent().getExtras().getInt("index");
		app4 = (MyApplication) getApplication();
		if(app4.getItemList()!=null){
			// The phone list is taken from the entry at the position the caller sent. onResume
			// later replaces it with the list of the entry whose id equals connect_id.
			contacts = app4.getItemList().get(contactIndex).getPhoneList();
		}
		isRootActivity();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.hitalk.refreshContactsList");
		receiver = new NotFriendReceiver(this);
		// This is paired with unregisterReceiver in onDestroy.
		registerReceiver(receiver, filter);
	}

	/**
	 * Reads contactName, so it must run after the extras are read in onCreate.
	 */
	private void isRootActivity() {
		prefs = new PrefsHelper(this);
		nameView = (TextView) findViewById(R.id.name_text);
		nameView.setText(contactName);
		backButton = (TextView) findViewById(R.id.butBack);
		backButton.setOnClickListener(this);
		contactList = (ListView) findViewById(R.id.contactPhoneList);
		listAdapter = new NotFriendAdapter(this);
		contactList.setAdapter(listAdapter);
		contactList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Passes the ListView, whose id is contactPhoneList. A tapped row therefore calls
				// contactNumber, not the number shown on that row.
				AddressBook_NotFriend.this.onClick(parent);
			}
		});
		callButton = (Button) findViewById(R.id.callBut);
		editButton = (TextView) findViewById(R.id.edit);
		editButton.setOnClickListener(this);
		if(contactName.equals("云客客服")) {
			callButton.setVisibility(View.GONE);
		} else {
			callButton.setVisibility(View.VISIBLE);
		}
		MyApplication app5 = (MyApplication) getApplication();
		CallLogBean dialingGroup = null;
		// Looks for the first top-list entry whose number exactly equals contactNumber.
		if(app5.getTopList()!=null&&app5.getTopList().size()>0){
			for(int i=0;i<app5.getTopList().size();i++){
				if(contactNumber.equals(app5.getTopList().get(i).getNumber())){
					dialingGroup=app5.getTopList().get(i);
					break;
				}
			}
		}
		// groups and dialingAdapter stay null unless a match with logs is found. NotFriendHandler
		// checks groups before it uses the adapter.
		if(dialingGroup!=null && dialingGroup.getCallLogs().size()>0) {
			groups = dialingGroup.getCallLogs();
			dialingAdapter = new CallLogAdapter2(groups, this);
		}
	}

	public void doCall (View v) {
		com.umeng.a.b_2.a(this, "doCall");
		// The service contact dials contactNumber directly. Others pass the displayed name and the
		// first phone in the list to CallHelper.
		if(contactName.equals("云客客服")) {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_CALL);
			intent.setData(Uri.parse("tel:" + contactNumber));
			startActivity(intent);
		} else {
			CallHelper.doCall(this, nameView.getText().toString(), contacts.get(0).getNumber());
		}
	}

	public void doInvide(View v) {
		Intent intent = new Intent(getApplicationContext(), YqhyAcitivity.class);
		// The first phone in the list is passed as the "number" extra.
		intent.putExtra("number", contacts.get(0).getNumber());
		startActivity(intent);
	}

	@Override
	public void onResume(){
		super.onResume();
		// Runs on every resume, so the "yes" set by editContact lasts only until this screen is
		// shown again.
		prefs.putString("get_icon", "no");
		prefs.commit();
		MyApplication app5 = (MyApplication) getApplication();
		List<Contact> itemList = app5.getItemList();
		if(itemList!=null) {
			for (Contact c : itemList) {
				// There is no break, so if several entries share the id the last one wins. With no
				// match, the values from the extras stay.
				if(connectId==c.getContactId()) {
					contactName = c.getName();
					contactNumber = c.getNumber();
					contactPlace = c.getPlace();
					contacts = c.getPhoneList();
				}
			}
		}
		if(nameView!=null){
			nameView.setText(contactName);
		}
		listAdapter.notifyDataSetChanged();
		// Setting the adapter again rebuilds all visible rows.
		contactList.setAdapter(listAdapter);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
		System.out.println("onDestroy");
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.butBack:{
				finish();
				break;
			}
			case R.id.edit:{
				MyApplication app5 = (MyApplication) getApplication();
				// Scans every phone of every contact and compares its trimmed number with
				// contactNumber, and the last match wins. contactId is not reset first, so a click
				// with no match keeps the id from an earlier click.
				for(int i=0;i<app5.getItemList().size();i++){
					for(int j=0;j<app5.getItemList().get(i).getPhoneList().size();j++){
						if(contactNumber.equals(app5.getItemList().get(i).getPhoneList().get(j).getNumber().trim())){
							contactId = app5.getItemList().get(i).getContactId();
						}
					}
				}
				editContact(contactNumber);
				break;
			}
			case R.id.contactPhoneList:{
				if(contactName.equals("云客客服")) {
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_CALL);
					intent.setData(Uri.parse("tel:" + contactNumber));
					startActivity(intent);
				} else {
					CallHelper.doCall(this, nameView.getText().toString(), contactNumber);
				}
				break;
			}
			default:
				break;
		}
	}

	private void editContact(String num) {
		if(contactId!=-1) {
		    prefs.putString("get_icon", "yes");
		    prefs.commit();
            Intent intent = new Intent(Intent.ACTION_EDIT);
            Uri uri = ContactsContract.Contacts.CONTENT_URI;
            // Example: id 42 gives the contacts content URI followed by "/42".
            uri = ContentUris.withAppendedId(uri, contactId);
            intent.setData(uri);
            startActivity(intent);
        }
	}

	@Override
	public void finish() {
		super.finish();
		// Only when opened with type "hide" does this broadcast "hide.the.contact" after
		// finishing.
		if(getIntent().getExtras().getString("type")!=null){
			if(getIntent().getExtras().getString("type").equals("hide")) {
				Intent intent = new Intent();
				intent.setAction("hide.the.contact");
				AddressBook_NotFriend.this.sendBroadcast(intent);
			}
		}
	}
}
