package com.valriren.smartphone.im.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valriren.smartphone.im.bean.ChatMsgEntity;
import com.valriren.smartphone.im.bean.FriendsInfor;
import com.valriren.smartphone.util.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地聊天记录：每个好友的消息（含未读、传送状态和离线文件）以及好友列表
 */
public class MessageDB extends SQLiteOpenHelper {

	private static final String MSG = "message";
	private static final String FRIENDS = "friends";

	public MessageDB(Context context) {
		super(context, "im_message.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + MSG + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, friendid TEXT,"
				+ " fromuid TEXT, touid TEXT, date TEXT, message TEXT, msgtype INTEGER, filetype INTEGER,"
				+ " messagetype INTEGER, command TEXT, filepath TEXT, filename TEXT, issending INTEGER,"
				+ " offlinefile INTEGER, readed INTEGER)");
		db.execSQL("CREATE TABLE " + FRIENDS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, user TEXT,"
				+ " userid TEXT, realname TEXT, phone TEXT, longitude REAL, latitude REAL)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * 保存一条消息。收到的消息在没有和该好友聊天时记为未读。
	 */
	public void saveMsg(String friendId, ChatMsgEntity entity) {
		ContentValues v = new ContentValues();
		v.put("friendid", friendId);
		v.put("fromuid", entity.getFromuid());
		v.put("touid", entity.getToUid());
		v.put("date", entity.getDate());
		v.put("message", entity.getMessage());
		v.put("msgtype", entity.getMsgType() ? 1 : 0);
		v.put("filetype", entity.getFileType());
		v.put("messagetype", entity.getMessageType());
		v.put("command", entity.getCommand());
		v.put("filepath", entity.getFilePath());
		v.put("filename", entity.getFileName());
		v.put("issending", entity.getIsSending());
		v.put("offlinefile", entity.getIsOffLineFile());
		boolean unread = entity.getMsgType() && !String.valueOf(Constant.chatID).equals(friendId);
		v.put("readed", unread ? 0 : 1);
		getWritableDatabase().insert(MSG, null, v);
	}

	/**
	 * 与该好友的消息，按保存顺序
	 *
	 * @param limit 最多取几条（SQL LIMIT），null 为全部
	 */
	public List<ChatMsgEntity> getMsg(String friendId, String limit) {
		List<ChatMsgEntity> list = new ArrayList<ChatMsgEntity>();
		Cursor c = getReadableDatabase().query(MSG, null, "friendid=?", new String[] { friendId }, null, null, "_id", limit);
		while (c.moveToNext()) {
			ChatMsgEntity e = new ChatMsgEntity();
			e.setFromuid(c.getString(c.getColumnIndex("fromuid")));
			e.setToUid(c.getString(c.getColumnIndex("touid")));
			e.setDate(c.getString(c.getColumnIndex("date")));
			e.setMessage(c.getString(c.getColumnIndex("message")));
			e.setMsgType(c.getInt(c.getColumnIndex("msgtype")) == 1);
			e.setFileType(c.getInt(c.getColumnIndex("filetype")));
			e.setMessageType(c.getInt(c.getColumnIndex("messagetype")));
			e.setCommand(c.getString(c.getColumnIndex("command")));
			e.setFilePath(c.getString(c.getColumnIndex("filepath")));
			e.setFileName(c.getString(c.getColumnIndex("filename")));
			e.setIsSending(c.getInt(c.getColumnIndex("issending")));
			e.setIsOffLineFile(c.getInt(c.getColumnIndex("offlinefile")));
			list.add(e);
		}
		c.close();
		return list;
	}

	/**
	 * 文件传送完毕
	 */
	public void updateSendingStatus(String friendId, String fileName) {
		ContentValues v = new ContentValues();
		v.put("issending", ChatMsgEntity.SENDINGOVER);
		getWritableDatabase().update(MSG, v, "friendid=? AND filename=?", new String[] { friendId, fileName });
	}

	/**
	 * 删除该好友已下载的离线文件记录
	 */
	public void deleteOfflineMsg(String friendId) {
		getWritableDatabase().delete(MSG, "friendid=? AND offlinefile=1", new String[] { friendId });
	}

	/**
	 * 该好友的消息全部记为已读
	 */
	public void updateMsgStatus(String friendId) {
		ContentValues v = new ContentValues();
		v.put("readed", 1);
		getWritableDatabase().update(MSG, v, "friendid=?", new String[] { friendId });
	}

	public int getUnreadMsgCount(String friendId) {
		Cursor c = getReadableDatabase().query(MSG, new String[] { "_id" }, "friendid=? AND readed=0",
				new String[] { friendId }, null, null, null);
		int count = c.getCount();
		c.close();
		return count;
	}

	public List<FriendsInfor> getFriendsInfo(String user) {
		List<FriendsInfor> list = new ArrayList<FriendsInfor>();
		Cursor c = getReadableDatabase().query(FRIENDS, null, "user=?", new String[] { user }, null, null, "_id");
		while (c.moveToNext()) {
			FriendsInfor f = new FriendsInfor();
			f.setUserId(c.getString(c.getColumnIndex("userid")));
			f.setRealName(c.getString(c.getColumnIndex("realname")));
			f.setPhoneNumber(c.getString(c.getColumnIndex("phone")));
			f.setLongitude(c.getDouble(c.getColumnIndex("longitude")));
			f.setLatitude(c.getDouble(c.getColumnIndex("latitude")));
			list.add(f);
		}
		c.close();
		return list;
	}

	/**
	 * 用服务器取到的好友列表替换该用户原有的
	 */
	public void saveFriendsInfo(String user, List<FriendsInfor> users) {
		SQLiteDatabase db = getWritableDatabase();
		db.beginTransaction();
		try {
			db.delete(FRIENDS, "user=?", new String[] { user });
			for (FriendsInfor f : users) {
				ContentValues v = new ContentValues();
				v.put("user", user);
				v.put("userid", f.getUserId());
				v.put("realname", f.getRealName());
				v.put("phone", f.getPhoneNumber());
				v.put("longitude", f.getLongitude());
				v.put("latitude", f.getLatitude());
				db.insert(FRIENDS, null, v);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}
}
