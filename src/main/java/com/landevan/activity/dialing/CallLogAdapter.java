/*
 * Binds the application's shared top list of CallLogBean entries to the call-log list and runs an
 * edit mode in which rows can be checked, selected together or deleted. Every count, item and row
 * lookup reads app.getTopList() afresh, so the adapter keeps no copy and notifyDataSetChanged is
 * enough after that list changes. One editMode flag, flipped by toggleEditMode, controls checkbox
 * and avatar visibility, which click listener a row gets, and whether the host activity's two
 * action buttons are shown. deleteCallLogs turns a bean into a number query, and
 * deleteMatchingCallLogs removes the matching system call-log rows by id.
 */
package com.landevan.activity.dialing;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.CallLog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.base.MyApplication;
import com.landevan.bean.CallLogBean;
import com.landevan.bean.Contact;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CallLogAdapter extends BaseAdapter {

	/**
	 * Row type icons cycle through these four drawables by list position, not by call type.
	 */
	private int[] icons = new int[] { R.drawable.calllogphoneblue,
			R.drawable.calllogphoneclear, R.drawable.calllogphonegreen,
			R.drawable.calllogphoneyellow };
	/**
	 * Starts false; only toggleEditMode changes it, and getView reads it on every bind.
	 */
	private boolean editMode;
	/**
	 * Both action views are looked up in the host activity's layout, so the constructor needs an
	 * Activity containing action_button1 and action_button2.
	 */
	private final View leftActionView;
	private final View rightActionView;
	/**
	 * getView checks membership here to restore checkbox state on recycled rows, so the check
	 * relies on CallLogBean equality.
	 */
	final ArrayList<CallLogBean> selectedItems;

	private LayoutInflater inflater;
	Context context;
	MyApplication app;
	PopupWindow popupWindow;

	/**
	 * The context is cast to Activity for both the application and the action buttons, so passing
	 * any other Context type throws ClassCastException.
	 */
	public CallLogAdapter(Context ctx) {
		this.app = (MyApplication) ((Activity) ctx).getApplication();
		this.context = ctx;
		this.inflater = LayoutInflater.from(ctx);

		leftActionView = ((Activity) ctx).findViewById(R.id.action_button1);
		rightActionView = ((Activity) ctx).findViewById(R.id.action_button2);

		selectedItems = new ArrayList<CallLogBean>();

		leftActionView.setOnClickListener(new SelectAllListener(this, ctx));
		rightActionView
				.setOnClickListener(new DeleteSelectedListener(this, ctx));
	}

	/**
	 * A null top list gives an empty list and a log message; getItem and getView have no such
	 * guard.
	 */
	public int getCount() {
		if (app.getTopList() != null)
			return app.getTopList().size();
		else {
			Log.e("CallLogAdapter", "列表中没有数据");
			return 0;
		}
	}

	public Object getItem(int position) {
		return app.getTopList().get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * A view holder is cached in the row's tag, so findViewById runs only when a row is first
	 * inflated. Every other field is rebound on each call because a recycled row may last have
	 * shown a different bean.
	 */
	public View getView(int pos, View convertView, ViewGroup group) {
		SelectableItemHolder selectableItem;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.calllog_list_item, null);

			selectableItem = new SelectableItemHolder();
			selectableItem.selectBox = (CheckBox) convertView
					.findViewById(R.id.item_select);
			selectableItem.typeIcon = (ImageView) convertView
					.findViewById(R.id.type_icon);
			selectableItem.avatarIcon = (ImageView) convertView
					.findViewById(R.id.avatar_icon);
			selectableItem.nameText = (TextView) convertView
					.findViewById(R.id.item_name);
			selectableItem.numberText = (TextView) convertView
					.findViewById(R.id.item_number);

			selectableItem.timeText = (TextView) convertView
					.findViewById(R.id.item_time);
			selectableItem.arrowIcon = (ImageView) convertView
					.findViewById(R.id.detail_arrow);

			selectableItem.durationText = (TextView) convertView
					.findViewById(R.id.item_calllog_duration);
			selectableItem.dateText = (TextView) convertView
					.findViewById(R.id.item_place);
			convertView.setTag(selectableItem);
		} else {
			selectableItem = (SelectableItemHolder) convertView.getTag();
		}

		CallLogBean calllog = (CallLogBean) app.getTopList().get(pos);
		selectableItem.selectBox.setVisibility(editMode ? View.VISIBLE
				: View.GONE);

		// Incoming and outgoing calls get black text and missed calls red; any other call type
		// leaves the icon and colours the recycled row already had.
		switch (calllog.getCallType()) {
		case CallLog.Calls.INCOMING_TYPE:
			selectableItem.avatarIcon
					.setBackgroundResource(R.drawable.normal_incoming);
			selectableItem.nameText.setTextColor(Color.BLACK);
			selectableItem.durationText.setTextColor(Color.BLACK);
			selectableItem.numberText.setTextColor(Color.BLACK);
			break;
		case CallLog.Calls.OUTGOING_TYPE:
			selectableItem.avatarIcon
					.setBackgroundResource(R.drawable.normal_outgoing);			
			selectableItem.nameText.setTextColor(Color.BLACK);
			selectableItem.durationText.setTextColor(Color.BLACK);
			selectableItem.numberText.setTextColor(Color.BLACK);
			break;
		case CallLog.Calls.MISSED_TYPE:
			selectableItem.avatarIcon
					.setBackgroundResource(R.drawable.missed_incoming);

			selectableItem.nameText.setTextColor(Color.RED);
			selectableItem.durationText.setTextColor(Color.RED);
			selectableItem.numberText.setTextColor(Color.RED);
			break;
		default:
			break;
		}

		// The checkbox and the avatar share a slot: edit mode shows the checkbox and hides the
		// avatar.
		if (editMode)
			selectableItem.avatarIcon.setVisibility(View.GONE);
		else
			selectableItem.avatarIcon.setVisibility(View.VISIBLE);

		// Example: position 5 gives 5 % 4 = 1, the second drawable.
		selectableItem.typeIcon.setImageResource(icons[pos % icons.length]);
		// A known contact shows its name and hides the separate number line; otherwise the raw
		// number goes into the name field.
		if(!TextUtils.isEmpty(calllog.getContactName())){
			selectableItem.nameText.setText(calllog.getContactName());
			selectableItem.numberText.setVisibility(View.GONE);
		}else{
			selectableItem.nameText.setText(calllog.getNumber());
		}
		// The view held in dateText shows the call's location and is hidden when the location is
		// empty.
		selectableItem.dateText.setText(calllog.getLocation());
		selectableItem.dateText.setVisibility(TextUtils.isEmpty(calllog
				.getLocation()) ? View.GONE : View.VISIBLE);

		// If the stored time fails to parse, the time text keeps whatever the recycled row last
		// showed.
		try {
			selectableItem.timeText.setText(formatTime(calllog.getCallTime()));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// Despite the field name, durationText shows how many calls are grouped under this entry:
		// three grouped calls show "(3)", a single call shows nothing.
		int callCount = calllog.getContactList().size();
		selectableItem.durationText.setText(callCount > 1 ? "(" + callCount
				+ ")" : "");

		// The arrow opens details, while the long-press and plain click listeners go on the whole
		// row.
		setItemClickListener(selectableItem.arrowIcon, calllog, pos);
		setItemLongClickListener(convertView, calllog);

		// In edit mode a row tap goes to ItemCheckListener; otherwise CallNowListener handles it.
		if (editMode) {
			convertView.setOnClickListener(new ItemCheckListener(this, calllog));
		} else {
			convertView.setOnClickListener(new CallNowListener(this, calllog));
		}

		if (selectedItems.contains(calllog)) {
			selectableItem.selectBox.setChecked(true);
		} else {
			selectableItem.selectBox.setChecked(false);
		}
		return convertView;
	}

	/**
	 * Turns a stored "yyyy-MM-dd HH:mm:ss" string into a short label. A call at 09:05 today shows
	 * "09:05"; one at 22:10 the day before shows the yesterday prefix and "22:10"; anything older
	 * shows only month and day. A time later than now still counts as today.
	 */
	private String formatTime(String time) throws ParseException {
		String pattern = "yyyy-MM-dd HH:mm:ss";
		String callTimeStr = time;
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		Date calllogTime = sdf.parse(callTimeStr);
		Calendar callLogDate = Calendar.getInstance();
		callLogDate.setTime(calllogTime);

		Date today = new Date();
		Calendar todayTime = Calendar.getInstance();
		todayTime.setTime(today);
		// Hour, minute, second and millisecond are cleared, so the cutoff is today's midnight.
		// after() is strict, so a call exactly at the cutoff falls into the older branch.
		todayTime.set(Calendar.HOUR_OF_DAY, 0);
		todayTime.set(Calendar.MINUTE, 0);
		todayTime.set(Calendar.SECOND, 0);
		todayTime.set(Calendar.MILLISECOND, 0);

		String resultValue = null;
		if (callLogDate.after(todayTime)) {
			resultValue = new SimpleDateFormat("HH:mm").format(calllogTime);
		} else {
			// Moving the cutoff back one day turns it into yesterday's midnight for the second
			// comparison.
			todayTime.add(Calendar.DAY_OF_MONTH, -1);
			if (callLogDate.after(todayTime)) {
				resultValue = new SimpleDateFormat("昨天 HH:mm")
						.format(calllogTime);
			} else {
				resultValue = new SimpleDateFormat("M月d日").format(calllogTime);
			}
		}

		return resultValue;
	}

	private void setItemClickListener(View view, CallLogBean item, int pos) {
		view.setOnClickListener(new CallLogDetailsListener(this, item));
	}

	private void setItemLongClickListener(View view, final CallLogBean item) {
		view.setOnLongClickListener(new PopupLongClickListener(this, item, view));
	}

	/**
	 * Calls notifyDataSetChanged so every visible row rebinds with the new checkbox, avatar and
	 * click handling. selectedItems is not cleared here.
	 */
	public void toggleEditMode() {
		editMode = !editMode;

		if (editMode) {
			rightActionView.setVisibility(View.VISIBLE);
			leftActionView.setVisibility(View.VISIBLE);
		} else {
			rightActionView.setVisibility(View.GONE);
			leftActionView.setVisibility(View.GONE);
		}
		notifyDataSetChanged();
	}

	/**
	 * Builds but does not show the long-press menu for one row. Copy and add-contact listeners get
	 * the row's number and the window, so either can dismiss the menu.
	 */
	PopupWindow createPopupMenu(CallLogBean item) {
		View view = View.inflate(context, R.layout.popup_window, null);
		// An entry that already has a contact name hides both the add-contact and the multi-select
		// options.
		if(item!=null && item.getContactName()!=null){
			view.findViewById(R.id.add_contact).setVisibility(View.GONE);
			view.findViewById(R.id.item_multi_select).setVisibility(View.GONE);
		}

		PopupWindow window = new PopupWindow(view, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		// The background drawable is set together with setOutsideTouchable so a touch outside the
		// popup can dismiss it.
		window.setBackgroundDrawable(new BitmapDrawable());
		window.setOutsideTouchable(true);

		final String number = item.getNumber();
		view.findViewById(R.id.copy_number).setOnClickListener(
				new CopyNumberListener(this, number, window));
		view.findViewById(R.id.add_contact).setOnClickListener(
				new AddContactListener(this, number, window));

		return window;
	}

	/**
	 * Builds a parameterised WHERE clause covering every number grouped under the entry. With
	 * three contacts it produces "number in (?,?,?)" with their three numbers as arguments;
	 * numbers are never placed directly in the SQL text.
	 */
	final void deleteCallLogs(CallLogBean item) {
		String where;
		String[] selectionArgs;

		List<Contact> contacts = item.getContacts();
		if (contacts.size() != 0) {
			where = "number in (";
			selectionArgs = new String[contacts.size()];

			for (int i = 0; i < contacts.size(); i++) {
				selectionArgs[i] = contacts.get(i).getNumber();

				if (i == contacts.size() - 1) {
					where += "?)";
				} else {
					where += "?,";
				}
			}
		} else {
			// An entry without grouped contacts is matched by its own number alone.
			selectionArgs = new String[] { item.getNumber() };
			where = "number=?";
		}

		deleteMatchingCallLogs(selectionArgs, where);
	}

	/**
	 * Queries only the _id column of the matching rows and deletes them one at a time by id.
	 * Reading and deleting the system call log needs the platform's call-log permissions.
	 */
	private void deleteMatchingCallLogs(String[] selectionArgs, String where) {
		ContentResolver resolver = context.getContentResolver();
		Cursor c = resolver.query(CallLog.Calls.CONTENT_URI, new String[] { "_id" },
				where, selectionArgs, null);

		while (c.moveToNext()) {
			int rowId = c.getInt(0);
			resolver.delete(CallLog.Calls.CONTENT_URI, "_id=?",
					new String[] { rowId + "" });
		}
		c.close();
	}

	public boolean isEditMode() {
		return editMode;
	}

	/**
	 * Does nothing while no popup is held in popupWindow.
	 */
	public void dismissPopup() {
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}

}
