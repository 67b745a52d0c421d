/*
 * Keeps the app's contact and call-log lists filled. onCreate registers two broadcast receivers
 * and a ChangeNotifier callback, each of which starts asynchronous queries. The contacts result
 * comes back to processContacts, which groups phone rows by display name and stores them in
 * MyApplication. CallLogQueryHandler groups calls and matches them against that stored contact
 * list. Each finished pass sends a refresh broadcast so screens can reload, and the receivers and
 * handlers are package-private fields because the helper classes here read them directly.
 */
package com.landevan.services;

import android.app.Service;
import android.content.AsyncQueryHandler;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.provider.CallLog.Calls;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.util.Log;

import com.landevan.base.MyApplication;
import com.landevan.bean.Contact;
import com.landevan.utils.CityLocator;
import com.landevan.utils.PinyinFormatter;
import com.landevan.utils.ChangeNotifier;

import java.util.ArrayList;
import java.util.List;

public class T9Service extends Service {

	ContactsReceiver contactsReceiver;
	
	CallLogReceiver callLogReceiver;
	
	/**
	 * Set in onCreate; the receivers check for null before starting a query.
	 */
	AsyncQueryHandler contactsQueryHandler;
	
	AsyncQueryHandler callLogQueryHandler;
	
	private ContactsQueryRunnable contactsRunnable;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Asks the system to recreate the service after it is killed.
		return START_STICKY;
	}

	/**
	 * 启动服务
	 * 
	 * @param context
	 * @param intent
	 */
	public static void launch(Context context, Intent intent) {
		context.startService(intent);
	}

	@Override
	public void onStart(Intent intent, int startId) {
	
	}

	/**
	 * 注册服务监听器
	 */

	@Override
	public void onCreate() {
		  // Both actions are app-defined strings; sending either one starts the matching query.
		  IntentFilter callLogfilter = new IntentFilter(  
	                "com.hitalk.searchCallLog");
		  callLogReceiver = new CallLogReceiver(this);
		  this.registerReceiver(callLogReceiver, callLogfilter);
		  IntentFilter contactsfilter = new IntentFilter("com.hitalk.searchContacts");
		  contactsReceiver = new ContactsReceiver(this);
		  this.registerReceiver(contactsReceiver, contactsfilter);
		  contactsQueryHandler = new ContactsQueryHandler(this,getContentResolver());
		  callLogQueryHandler = new CallLogQueryHandler(this,getContentResolver());
		  // The same runnable instance is kept so onDestroy can unregister exactly what was
		  // registered.
		  if(contactsRunnable == null){
			  contactsRunnable = new ContactsQueryRunnable(this);
		  }
		  
		  // Hands the runnable to ChangeNotifier; onDestroy unregisters it again.
		  ChangeNotifier.getInstance().register(contactsRunnable);
		  
	}

	/**
	 * 销毁服务
	 */
	@Override
	public void onDestroy() {

		/**
		 * 销毁广播注册监听器
		 */
		if(callLogReceiver != null){
			// Pairs with the registration in onCreate; a receiver left registered would outlive
			// the service.
			unregisterReceiver(callLogReceiver);
		}
		if(contactsReceiver != null){
			unregisterReceiver(contactsReceiver);
		}
		ChangeNotifier.getInstance().unregister(contactsRunnable);
		System.out.println("T9Service--------onDestroy...");
		Log.v("T9Service","T9Service销毁");
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onRebind(Intent intent) {

	}

	@Override
	public boolean onUnbind(Intent intent) {
		System.out.println(",...............");
		
		// Returning true asks the system to call onRebind on later binds.
		return true;
	}

	 /**
     * 查询联系人和通话记录数据
     */
    protected void queryContactsAndCallLog() {
            //读取通讯录的全部信息
           
            Uri contactUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            // Same columns and order as ContactsReceiver, since processContacts reads them by
            // index.
            String[] projection = new String[]{
                    Phone._ID,
                    ContactsContract.PhoneLookup.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    Phone.SORT_KEY_PRIMARY,
                    Phone.CONTACT_ID,
                    Phone.PHOTO_ID,
                    Phone.LOOKUP_KEY,
            };
            System.out.println("查询了联系人");
           
            // The results arrive at ContactsQueryHandler, which calls processContacts.
            contactsQueryHandler.startQuery(0,null,contactUri,projection,null,null, Phone.SORT_KEY_PRIMARY+" COLLATE LOCALIZED asc");
            
            //读取通话记录
            //"content://call_log/calls"
            Uri callLogUri = Calls.CONTENT_URI;
            projection = new String[]{
                    Calls.DATE,
                    Calls.NUMBER,
                    Calls.TYPE,
                    Calls.CACHED_NAME,
                    Calls.DURATION,
                    Calls._ID,
            };
            
            //统计通话记录的数量
            Cursor c = getContentResolver().query(callLogUri, null, null, null, null);
            System.out.println(""+c.getCount());
           
            // Same selection as CallLogReceiver: the total row count minus 100 is the _ID
            // threshold, so 40 rows give _ID > -60 and every row qualifies.
            callLogQueryHandler.startQuery(0,null, callLogUri, projection,  Calls._ID+">?",new String[]{""+(c.getCount()-100)} ,"date DESC");
            
            c.close();        
      
    }
    /**
     * 处理联系人查询结果
     **/
    final void processContacts(Cursor cursor){
        CityLocator locator = CityLocator.getInstance();
        int contactId;
        Long photoId;
        String lookupKey;
        ArrayList<Contact> items = new ArrayList<Contact>();
        List<String> names = new ArrayList<String>();
        // A null or empty cursor skips grouping, so empty lists are still stored and the refresh
        // broadcast still goes out.
        if(cursor != null && cursor.getCount()>0){
            try{
                cursor.moveToFirst();
                for(int i=0;i<cursor.getCount();i++){
                    cursor.moveToPosition(i);
                    //取得联系人名字
                    String name = cursor.getString(1);
                    String phoneNumber = cursor.getString(2);
                    // Spaces are stripped so that the same number written as 12 34 and as 1234
                    // matches in containsNumber.
                    phoneNumber = phoneNumber.replaceAll(" ","");
                    String sortKey = cursor.getString(3);
                    contactId = cursor.getInt(4);
                    photoId = cursor.getLong(5);
                    lookupKey = cursor.getString(6);
                    Contact item = new Contact();    
                    item.setContactId(contactId);
                    item.setPhone(phoneNumber);                 
                    item.setDisplayName(name);
                    item.setPhotoId(photoId);
                    item.setSortKey(sortKey);
                    item.setLookupKey(lookupKey);
                    // A nameless row is shown and grouped under its number.
                    if(item.getDisplayName() == null){
                        item.setDisplayName(item.getPhone());
                    }
                    item.setFlag("0");
                    item.setPinyin(PinyinFormatter.toFullPinyin(""+item.getDisplayName()));
                    item.setCity(locator.locate(phoneNumber));
                    String key = item.getDisplayName();
                    // Rows are grouped by display name: the first row for a name becomes the group
                    // and lists itself as a child, and later rows add their number only if the
                    // group does not already have it. names and items stay index-aligned, which
                    // the indexOf lookup relies on.
                    if(!names.contains(key)){
                        names.add(key);
                        item.getChildren().add(item);
                        items.add(item);                          
                    }else{
                        List<Contact> ts = items.get(names.indexOf(key)).getChildren();
                        if(!containsNumber(phoneNumber, ts)){
                            ts.add(item);
                        }
                    }
                  
                }
                cursor.close();
            } catch (net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
        }
        // CallLogQueryHandler later matches call numbers against these lists.
        MyApplication app = (MyApplication) getApplication();
        app.setItemList(items);
        app.setNameList(names);   
        
        Intent intent = new Intent("com.hitalk.refreshContactsList");
        sendBroadcast(intent);
        for(Contact c : items){
            if("".equals(c.getPhone())||"".equals(c.getPhone())){
                return ;
            }
        }
        insertRawContact();
            
    }
    /**
     * 判断该联系人手机号是否已经存在
     * @param number  待添加的联系人手机号
     * @param items   联系人列表
     * @return true:已经存在, false:不存在
     */
    private boolean containsNumber(String number,List<Contact> items){
        // Linear scan with an exact string match on the phone; returns false for an empty list.
        boolean contains=false;
        for(int i=0;i<items.size();i++){
            if(items.get(i).getPhone().equals(number)){
                contains = true;
                break;
            }
        }
        return contains;
    }
    
    private void insertRawContact(){
        ContentValues values = new ContentValues();
        Uri rawContactUri = this.getContentResolver().insert(RawContacts.CONTENT_URI, values);
        long rawContactId = 0;
        try{
            rawContactId = ContentUris.parseId(rawContactUri);
        }catch(Exception e){
            e.printStackTrace();
        }
        
        //add name
        values.clear();
        values.put(Data.RAW_CONTACT_ID, rawContactId);
        values.put(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
        values.put(StructuredName.GIVEN_NAME,"");
        this.getContentResolver().insert(Data.CONTENT_URI, values);     
        
        //add phones
        values.clear();
        values.put(Data.RAW_CONTACT_ID, rawContactId);
        values.put(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
        values.put(Phone.NUMBER, ""); 
        values.put(Phone.TYPE, Phone.TYPE_MOBILE);
        this.getContentResolver().insert(Data.CONTENT_URI, values);
        
        //add phones
        values.clear();
        values.put(Data.RAW_CONTACT_ID, rawContactId);
        values.put(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
        values.put(Phone.NUMBER, "");
            values.put(Phone.TYPE, Phone.TYPE_WORK_MOBILE);
        this.getContentResolver().insert(Data.CONTENT_URI, values);
    }
}
