/*
 * Fills a list with the call records in calls, followed by header rows built from the contacts of
 * the first record. Each row is one inflated item_call_history layout whose views are cached in a
 * CallRecordHolder tag. getView shows either the details block or the divider and header block,
 * depending on the position. Call times arrive as yyyy-MM-dd HH:mm:ss text and become a day label
 * plus a clock time; durations in seconds become hours, minutes and seconds.
 */
package com.landevan.activity.dialing;

import android.content.Context;
import android.provider.CallLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.bean.CallLogBean;
import com.landevan.bean.Contact;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CallLogAdapter2 extends BaseAdapter {
	//保存通话记录的列表  
	List<CallLogBean> calls;
    //声明一个inflater，主要用来填充每个人的单元布局layout  
    private LayoutInflater inflater = null;
    /**
     * Last row count computed by getCount, which is the only place that writes it.
     */
    private int count;

    public CallLogAdapter2(List<CallLogBean> calls, Context context) {  
        this.calls = calls;   
        inflater = LayoutInflater.from(context);
    } 
    
	/**
	 * Rows are all records plus header rows: one per contact linked to the first record, or a
	 * single header when it has none. With 3 records and 2 contacts this gives 5 rows, where
	 * positions 3 and 4 are headers; with no contacts it gives 4. An empty list returns 0 before
	 * calls.get(0) is reached.
	 */
	@Override
	public int getCount() {
		if (calls.size() == 0) {
			return 0;
		}
		CallLogBean currentLog = calls.get(0);
		List<Contact> contactList = currentLog.getContacts();
		 // 如果关联联系人列表为空，则只有一个头部,把分组项算上
        if (contactList.size() == 0) {
            count = calls.size() + 1;
        } else {
            count = calls.size() + contactList.size();
        }
        return count;
	}

	@Override
	public Object getItem(int position) {
		 return calls.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        CallRecordHolder holder = null;
        // A fresh row is inflated and its views are looked up once; a recycled row reuses the
        // holder kept in its tag.
        if (convertView == null) {
        	convertView = inflater.inflate(R.layout.item_call_history, null);
        	holder = new CallRecordHolder(this);
        	holder.detailsLayout = convertView.findViewById(R.id.layout_callRecord_details);
        	holder.numberText = (TextView) convertView.findViewById(R.id.text_record_num);
        	holder.locationText = (TextView) convertView.findViewById(R.id.text_record_location);
        	holder.dayText = (TextView) convertView.findViewById(R.id.text_date_day);
        	holder.clockText = (TextView) convertView.findViewById(R.id.text_date_clock);
        	holder.typeText = (TextView) convertView.findViewById(R.id.text_callType);
        	holder.typeIcon = (ImageView) convertView.findViewById(R.id.call_type_icon);
        	holder.timeText = (TextView) convertView.findViewById(R.id.text_call_time);
        	holder.dividerLayout = convertView.findViewById(R.id.divider_callHistory);
        	holder.headerText = (TextView) convertView.findViewById(R.id.text_header);
        	holder.headerBadge = (TextView) convertView.findViewById(R.id.text_header_badge);
        	convertView.setTag(holder);
        } else {
        	holder = (CallRecordHolder) convertView.getTag();
        }
        
        if (position < (calls.size())) {
        	holder.detailsLayout.setVisibility(View.VISIBLE);
        	holder.dividerLayout.setVisibility(View.GONE);
        	if (calls != null && calls.size() > 0) {
            	CallLogBean call = calls.get(position);
            	// Only the incoming, outgoing and missed types set the label and icon; any other
            	// type leaves whatever the row showed before.
            	switch (call.getType()) {
            	case CallLog.Calls.INCOMING_TYPE:
            		holder.typeText.setText("呼入电话");
            		holder.typeIcon.setBackgroundResource(R.drawable.call_type_incoming);
            		break;
            	case CallLog.Calls.OUTGOING_TYPE:
            		holder.typeText.setText("呼出电话");
            		holder.typeIcon.setBackgroundResource(R.drawable.call_type_outgoing);
            		break;
            	case CallLog.Calls.MISSED_TYPE:
            		holder.typeText.setText("未接电话");
            		holder.typeIcon.setBackgroundResource(R.drawable.call_type_missed);
            		break;
            	default:
            		break;
            	}
            	holder.numberText.setText(call.getNumber());
            	holder.locationText.setText(call.getLocation());
            	holder.timeText.setText(formatDuration(call.getDuration()));
            	try {
            		// formatDate returns the day and the clock joined by a comma, so index 0 is
            		// the day label and index 1 the time.
            		holder.dayText.setText(formatDate(call.getCallTime()).split(",")[0]);
					holder.clockText.setText(formatDate(call.getCallTime()).split(",")[1]);
				} catch (ParseException e) {
					e.printStackTrace();
				}
            }
        } else {
        	CallLogBean currentLog = calls.get(0);
        	holder.detailsLayout.setVisibility(View.GONE);
        	holder.dividerLayout.setVisibility(View.VISIBLE);
        	List<Contact> contactList = currentLog.getContacts();
		 // 如果关联联系人列表为空，则只有一个头部,把分组项算上
        	if (contactList.size() != 0) {
		        String contactName = contactList.get(position - calls.size())
		                .getNumber();
		        holder.headerText.setText(contactName);
		       if (currentLog.getContacts().size() < 2) {
		    	   holder.headerBadge.setVisibility(View.GONE);
		       } else {
		    	   // With two or more contacts, the badge marks the contact whose number matches
		    	   // the first entry of the first record's same-number list.
		    	   CallLogBean tempLog = (CallLogBean) calls.get(0).getSameLogs()
		                   .get(0);
		    	   if (tempLog.getNumber().equals(contactName)) {
		    		   holder.headerBadge.setVisibility(View.VISIBLE);
		           }
		    	   else{
		    		   holder.headerBadge.setVisibility(View.GONE);
		           }
		        }
        	} else if (position == calls.size()) {
        		holder.headerText.setText(currentLog.getNumber());
        		holder.headerBadge.setVisibility(View.GONE);
        	}
        }
		return convertView;
	}

	/**
     * 计算通话日期
     * 
     * @throws ParseException 
     */
    private String formatDate(String str) throws ParseException {
        String dateString = "";
        SimpleDateFormat dateformat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Text that does not match the pattern throws ParseException; getView catches it and
        // leaves both date fields unchanged.
        Date callDate = dateformat2.parse(str);
        //把日期转为字符串
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        dateString = format.format(callDate);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(callDate);

        Date day = new Date();
        Calendar today = Calendar.getInstance();
        today.setTime(day);
        // today is truncated to local midnight. A call strictly after it is labelled 今天; after
        // stepping back one day, a call after yesterday's midnight is labelled 昨天.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        if (calendar.after(today)) {
            dateString = "今天" + "," + dateString;
        } else {
            today.add(Calendar.DATE, -1);
            if (calendar.after(today)) {
                dateString = "昨天" + "," + dateString;
            } else {
                // Older calls get a month-and-day label with no year, so the result still has two
                // comma-separated parts.
                format = new SimpleDateFormat("M月d日");
                dateString = format.format(callDate) + "," + dateString;
            }
        }
        return dateString;
	}
	
	/**
     * 根据数据库中记录的秒数，给出更好的时间表示
     */
    private String formatDuration(int duration) {
        String durationString = null;

        // Worked values: 45 gives 45秒, 60 still gives 60秒, 125 gives 2分5秒 and 3725 gives 1小时2分5秒.
        if (duration <= 60) {
            durationString = duration + "秒";
        } else if (duration > 60 && duration <= 3600) {
            durationString = duration / 60 + "分" + duration % 60 + "秒";
        } else if (duration > 3600) {
            durationString = duration / 3600 + "小时"
                    + (duration % 3600) / 60 + "分" + duration % 60 + "秒";
        }

        return durationString;
    }
}
