package com.valriren.smartphone.im.bean;

/**
 * 一条聊天消息：文字、图片或语音。fromuid 是聊天对方，toUid 是自己（收发都如此）。
 */
public class ChatMsgEntity {

	// getMessageType 的取值，ChatMsgViewAdapter 按它选择行布局（0..5）
	public static final int TYPE_MESSAGE_RECEIVE = 0;
	public static final int TYPE_MESSAGE_SEND = 1;
	public static final int TYPE_PIC_RECEIVE = 2;
	public static final int TYPE_PIC_SEND = 3;
	public static final int TYPE_VOICE_RECEIVE = 4;
	public static final int TYPE_VOICE_SEND = 5;

	// isSending：1 传送中，SENDINGOVER 传送完毕
	public static final int SENDINGOVER = 0;

	private String fromuid = "";
	private String toUid = "";
	private String date;
	private String message = "";
	private boolean msgType;// true 收到的，false 发出的
	private int fileType;// 0 文字，1 图片，2 语音
	private int messageType;
	private String command;
	private String filePath;
	private String fileName;
	private int isSending;
	private boolean sendMsg;
	private boolean fromDB;
	private Integer isOffLineFile = 0;

	public ChatMsgEntity() {
	}

	public ChatMsgEntity(String fromuid, String toUid, String date, String message, int isSending,
			boolean msgType, String fileName, String filePath) {
		this.fromuid = fromuid;
		this.toUid = toUid;
		this.date = date;
		this.message = message;
		this.isSending = isSending;
		this.msgType = msgType;
		this.fileName = fileName;
		this.filePath = filePath;
	}

	public String getFromuid() {
		return fromuid;
	}

	public void setFromuid(String fromuid) {
		this.fromuid = fromuid;
	}

	public String getToUid() {
		return toUid;
	}

	public void setToUid(String toUid) {
		this.toUid = toUid;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public boolean getMsgType() {
		return msgType;
	}

	public void setMsgType(boolean msgType) {
		this.msgType = msgType;
	}

	public int getFileType() {
		return fileType;
	}

	public void setFileType(int fileType) {
		this.fileType = fileType;
	}

	public int getMessageType() {
		return messageType;
	}

	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public int getIsSending() {
		return isSending;
	}

	public void setIsSending(int isSending) {
		this.isSending = isSending;
	}

	public boolean isSendMsg() {
		return sendMsg;
	}

	public void setSendMsg(boolean sendMsg) {
		this.sendMsg = sendMsg;
	}

	public boolean isFromDB() {
		return fromDB;
	}

	public void setFromDB(boolean fromDB) {
		this.fromDB = fromDB;
	}

	public Integer getIsOffLineFile() {
		return isOffLineFile;
	}

	public void setIsOffLineFile(Integer isOffLineFile) {
		this.isOffLineFile = isOffLineFile;
	}
}
