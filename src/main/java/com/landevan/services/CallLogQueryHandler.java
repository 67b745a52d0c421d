/*
 * Turns the finished asynchronous call-log query into grouped entries for the application. Rows
 * are merged per phone number. Each group's display name and contact list are filled in from the
 * contact list that processContacts last stored in MyApplication. Groups that end up with the same
 * display name are folded together, and the result is stored with setTopList before a refresh
 * broadcast goes out. T9Service creates this handler, and CallLogReceiver and
 * queryContactsAndCallLog start its queries.
 */
package com.landevan.services;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CallLog.Calls;

import com.landevan.base.MyApplication;
import com.landevan.bean.CallLogBean;
import com.landevan.bean.Contact;
import com.landevan.utils.CityLocator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

 class CallLogQueryHandler extends AsyncQueryHandler {

	/**
	 * Owning service, used to reach the application object and to send the refresh broadcast.
	 */
	final T9Service service;

	public CallLogQueryHandler(T9Service t9Service, ContentResolver cr) {
		super(cr);		
		service = t9Service;
	}

	@Override
    protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
		// Keyed by phone number: the first row seen for a number becomes the group bean, and later
		// rows with that number are appended to its children.
		Map<String, CallLogBean> logs = new TreeMap<String, CallLogBean>();
		if(cursor != null ){
			CityLocator locator = CityLocator.getInstance();
            int contactId;
            // Formats each call's millisecond DATE as local year-month-day with 24-hour time.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            cursor.moveToFirst();
            for(int i=0;i<cursor.getCount();i++){
                CallLogBean log = new CallLogBean();
                cursor.moveToPosition(i);
                log.setDate(cursor.getLong(cursor.getColumnIndex(Calls.DATE)));              
                Date date = new Date(log.getDate());
                String number = cursor.getString(cursor.getColumnIndex(Calls.NUMBER));
                int type = cursor.getInt(cursor.getColumnIndex(Calls.TYPE));
                String name = cursor.getString(cursor.getColumnIndex(Calls.CACHED_NAME));
                contactId = cursor.getInt(cursor.getColumnIndex(Calls._ID));
                int duration = cursor.getInt(cursor.getColumnIndex(Calls.DURATION));
                log.setContactId(contactId);
                log.setDisplayName(name);
                log.setNumber(number);
                log.setFormattedDate(format.format(date));
                log.setCallType(type);
                log.setDuration(duration);
    			// The city is looked up by CityLocator from the raw number exactly as stored in
    			// the log.
    			log.setCity(locator.locate(number));
                                
                // Only incoming, missed and outgoing calls are grouped; rows of any other type are
                // read but dropped.
                if(log.getCallType()==android.provider.CallLog.Calls.INCOMING_TYPE
                        || log.getCallType() == android.provider.CallLog.Calls.MISSED_TYPE
                        || log.getCallType() == android.provider.CallLog.Calls.OUTGOING_TYPE){
                    if(logs.get(number) == null){
                        // The group bean lists itself as its first child, so the children count
                        // equals the number of calls: three calls from one number give one bean
                        // with three children. With the date DESC order the callers request, the
                        // bean kept is the newest call.
                        log.getChildren().add(log);
                        logs.put(number, log);
                    }else{
                        logs.get(number).getChildren().add(log);
                    }
                }               
            }
            cursor.close();
            // Copy the groups out of the map; TreeMap iteration is in ascending number order until
            // the sort below reorders them.
            List<CallLogBean> items = new ArrayList<CallLogBean>();
            Set<String> numberSet = logs.keySet();
            for(String number:numberSet){
                items.add(logs.get(number));
            }
            // Orders groups by CallLogBean's own natural ordering.
            Collections.sort(items);

            MyApplication app = (MyApplication) service.getApplication();
            //将通讯录中的联系人名称和号码列表设置给通话记录
            for(int i=0;i<items.size();i++){
                // For every group, every contact and each of its numbers is scanned. A group with
                // no cached name takes the name of the contact whose number matches exactly, and a
                // group whose name equals a contact's name gets that contact's number list.
                CallLogBean item = items.get(i);
                List<Contact> contacts = app.getItemList();
                for(int j=0;j<contacts.size();j++){
                    Contact c = contacts.get(j);
                    for(Contact sub : c.getChildren()){
                        if(sub.getPhone().equals(item.getNumber())){
                            if(item.getDisplayName()==null
                                    ||item.getDisplayName().equals("")){
                                item.setDisplayName(c.getDisplayName());
                            }
                        }
                    }
                    if(c.getDisplayName().equals(item.getDisplayName())){
                        item.setContacts(c.getChildren());                      
                    }
                }
            }
            
           
            // Fold together groups that share a non-null display name: the matching group d is
            // appended to c's children and removed, and j is stepped back so the element that
            // shifts into its slot is still checked. Two numbers of one contact thus end up as one
            // entry.
            for(int i=0;i<items.size();i++){
            	CallLogBean c = items.get(i);
            	for(int j=0;j<items.size();j++){
            		CallLogBean d = items.get(j);
            		if(d!=c && c.getDisplayName() != null
            				  && d.getDisplayName() != null){
            			if(c.getDisplayName().equals(d.getDisplayName())){
            				c.getChildren().add(d);
            				items.remove(j--);
            			}
            		}
            	}
            	
            }
                     
            // Publish the list, then tell listeners of the refreshCallLogList action to reload it.
            app.setTopList(items);
            Intent intent = new Intent("com.hitalk.refreshCallLogList");
			service.sendBroadcast(intent);

		}else{
			System.out.println("");
		}
		
    }
    
}
