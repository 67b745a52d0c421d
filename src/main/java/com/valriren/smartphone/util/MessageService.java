/*
 * Connects a screen to the message layer. The constructor opens a MessageDB and starts locating. A
 * receiver registered by onstart and removed by onstop passes each "cn.com.message" broadcast to
 * getMessage, which updates Constant.onlineFriends and asks the MessageListener to refresh. Calls
 * to onstart and onstop must alternate, because Android's unregisterReceiver throws for a receiver
 * that is not currently registered, and onDestroy closes the database.
 */
package com.valriren.smartphone.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import com.valriren.smartphone.im.BaiduMapActivity;
import com.valriren.smartphone.im.MessageIntoActivity;
import com.valriren.smartphone.im.bean.CommandEntity;
import com.valriren.smartphone.im.bean.FriendsInfor;
import com.valriren.smartphone.im.util.LocateUtil;
import com.valriren.smartphone.im.util.MessageController;
import com.valriren.smartphone.im.util.MessageDB;
import com.valriren.smartphone.im.util.MyLocationListener.LocationListenerCallBack;

import java.util.List;

public class MessageService {

	private Context context;
	private BroadcastReceiver MsgReceiver;
	private MessageDB messageDB;
	private MessageListener messageListener;
	{
		// Forwards server messages broadcast on "cn.com.message"
		MsgReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context c, Intent intent) {
				// A missing extra passes null here, and the exception that follows is caught
				// inside getMessage.
				getMessage(intent.getStringExtra("message"));
			}

		};
	}

	public MessageService(Context c, final MessageListener listener) {
		super();
		context = c;
		this.messageListener = listener;
		messageDB = new MessageDB(c);
		LocateUtil.getInstance(c, new LocationListenerCallBack() {

			@Override
			public void callback(double[] pos) {
				listener.onLocated(pos);
			}

		}).locate();
	}

	public void showFriensOnMap(double longitude, double latitude) {
		// A coordinate of exactly 0 on either axis counts as not uploaded, so a friend at
		// longitude 0 still gets the toast instead of the map.
		if (longitude != 0 && latitude != 0) {
			Intent it1 = new Intent(context, BaiduMapActivity.class);
			Bundle bundle = new Bundle();
			bundle.putDouble("userLongitude", longitude);
			bundle.putDouble("userLatitude", latitude);
			it1.putExtras(bundle);
			context.startActivity(it1);
		} else {
			Toast.makeText(context, "该好友暂未上传坐标信息！", Toast.LENGTH_SHORT).show();
		}
	}

	public void start2Chat(FriendsInfor infor) {
		// An id that does not parse as an int, such as "abc", ends here with a toast, so the read
		// status and the chat screen are left untouched.
		try {
			Integer.parseInt(infor.getUserId());
		} catch (Exception e) {
			Toast.makeText(context, "用户Userid异常", Toast.LENGTH_SHORT).show();
			return;
		}
		// Mark messages as read in the database
		messageDB.updateMsgStatus(infor.getUserId()); // 更新消息状态
		// Start new activity
		Intent intentMsg = new Intent(context, MessageIntoActivity.class);
		intentMsg.putExtra("friendsInfor", infor);
		context.startActivity(intentMsg);
	}

	public void onResume() {
		Constant.chatID = 0;
		messageListener.onListDataChangedNotify();
	}

	public void onstart() {
		IntentFilter MsgFilter = new IntentFilter();
		MsgFilter.addAction("cn.com.message");
		context.registerReceiver(MsgReceiver, MsgFilter);
	}

	public void onPause() {
		Constant.chatID = -1;
	}

	public void onstop() {
		context.unregisterReceiver(MsgReceiver);
	}

	public void onDestroy() {
		messageDB.close();
		LocateUtil.getInstance(context, null).removeListener();
	}

	public int getLevelMessageCount(String userId) {
		return messageDB.getUnreadMsgCount(userId);
	}

	public void setMessageReaded(String useId) {
		messageDB.updateMsgStatus(useId);
	}

	public void refreshOnlineFriends() {
		// The online ids are cleared before the fetch command is queued. Until USER_ITEM or
		// UPDATE_USER_STATUS messages arrive through getMessage, every friend therefore appears
		// offline.
		Constant.onlineFriends.clear();
		MessageController sc = MessageController.getInstance();
		CommandEntity cm = new CommandEntity();
		cm.setCommand("FETCH_FRIEND_LIST");
		cm.setType(2);
		sc.getOutputThread().setCommand(cm);
	}

	/**
	 * 从本地数据库加载好友数据
	 * 
	 * @param user
	 * @return
	 */
	public List<FriendsInfor> loadFriendsFromDB(String user) {
		return messageDB.getFriendsInfo(user);
	}

	/**
	 * 从服务器取到的好友数据，保存到本地数据库
	 * 
	 * @param user
	 * @param users
	 */
	public void saveFriends2DB(String user, List<FriendsInfor> users) {
		messageDB.saveFriendsInfo(user, users);
	}

	/**
	 * 处理从服务器取到的各种信息
	 * 
	 * @param msg
	 */
	final void getMessage(String msg) {
		try {
			// Splitting on "<" makes time[1] the text of the first tag and time[2] the second. Any
			// missing piece or too-short tag throws, and the catch below then drops the whole
			// message.
			String[] time = msg.split("<");
			String time2 = time[1].split(">")[0].substring(4);

			String cmd_type = msg.split("<cmd=")[1].split(">")[0]; // 解析xml 获取
																	// cmd值
			if (cmd_type.equals("UPDATE_USER_STATUS")) { // 用户在线状态更新
				// friendId is the second tag minus its first 8 characters, and the state is the
				// fourth tag minus its first 7. A state of "1" adds the id and "0" removes it; any
				// other value changes nothing but still triggers a refresh.
				String friendId = time[2].split(">")[0].substring(8);
				if (time[4].split(">")[0].substring(7).equals("1")) {
					Constant.onlineFriends.add(friendId);
				} else if (time[4].split(">")[0].substring(7).equals("0")) {
					Constant.onlineFriends.remove(friendId);
				}
				messageListener.onListDataChangedNotify();

			} else if (cmd_type.equals("USER_ITEM")) { // 好友列表项
				// For "<cmd=USER_ITEM><userid=42><status=1>", friendId is "42" and status is "1",
				// so 42 is added. A status other than "1" never removes an id here.
				String friendId = msg.split("<userid=")[1].split(">")[0];
				String status = msg.split("<status=")[1].split(">")[0];
				if ("1".equals(status)) {
					Constant.onlineFriends.add(friendId);
				}
				messageListener.onListDataChangedNotify();

			} else if (cmd_type.equals("MESSAGE")) { // 收到信息
				messageListener.onListDataChangedNotify();
			} else if (cmd_type.equals("FETCH_LEAVEWORD")) {
				messageListener.onListDataChangedNotify();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public interface MessageListener {
		public void onListDataChangedNotify();

		public void onLocated(double[] postion);
	}

}
