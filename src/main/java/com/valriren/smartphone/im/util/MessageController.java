package com.valriren.smartphone.im.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.landevan.utils.AppPaths;
import com.landevan.utils.PrefsHelper;
import com.valriren.smartphone.NgnApplication;
import com.valriren.smartphone.im.bean.ChatMsgEntity;
import com.valriren.smartphone.util.Constant;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;

/**
 * The chat's side of the IM server: keeps the Application's Client connected (as Constant.FROMUID,
 * else the logged-in account), sends texts and files, stores what arrives in MessageDB and hands
 * each server line to the screens as broadcast "cn.com.message" {message}. The IM server listens
 * on the host of the server setting (AppPaths.serverUrl), at its port + 1.
 */
public class MessageController implements Client.LineListener {

	private static final int CHUNK = 16 * 1024;
	private static MessageController instance;
	private int msgId;

	public static synchronized MessageController getInstance() {
		if (instance == null) {
			instance = new MessageController();
		}
		instance.connect();
		return instance;
	}

	private void connect() {
		NgnApplication app = NgnApplication.getInstance();
		if (app.isClientStart()) {
			return;
		}
		if ("".equals(Constant.FROMUID)) {
			Constant.FROMUID = new PrefsHelper(app).getString("hitalk_account", "");
		}
		URI server = URI.create(AppPaths.serverUrl);
		Client client = new Client(server.getHost(), server.getPort() + 1, Constant.FROMUID, this);
		app.setClient(client);
		app.setClientStart(true);
		client.start();
	}

	public Client.OutputThread getOutputThread() {
		return NgnApplication.getInstance().getClient().getOutputThread();
	}

	public void sendMessage(String message, String toUid) {
		getOutputThread().send("<cmd=MESSAGE><type=1><id=" + (++msgId) + "><time=" + MyDate.getDateEN()
				+ "><touid=" + toUid + "><fromuid=" + Constant.FROMUID + "><msg=" + Uri.encode(message) + ">");
	}

	/**
	 * 上传文件（分块，服务器每收一块回报进度），再告诉对方。.amr 为语音，其他为图片。
	 */
	public void sendFile(String path, String fileName, String toUid) throws IOException {
		File file = new File(path);
		long size = file.length();
		InputStream in = new FileInputStream(file);
		try {
			byte[] buf = new byte[CHUNK];
			int n;
			while ((n = in.read(buf)) > 0) {
				getOutputThread().send("<cmd=FILE_DATA><fromuid=" + Constant.FROMUID + "><filename=" + fileName
						+ "><size=" + size + "><data=" + Base64.encodeToString(buf, 0, n, Base64.NO_WRAP) + ">");
			}
		} finally {
			in.close();
		}
		getOutputThread().send("<cmd=FILE><type=" + (fileName.endsWith(".amr") ? 2 : 1) + "><time=" + MyDate.getDateEN()
				+ "><touid=" + toUid + "><fromuid=" + Constant.FROMUID + "><filename=" + fileName + ">");
	}

	/**
	 * 下载对方发来的文件（一条 <cmd=FILE> 命令）。图片先通知 RECEIVER_PIC，下载完通知 *_DOWNLOAD_OVER。
	 */
	public void downloadOfflineFile(String command) throws IOException {
		Client client = NgnApplication.getInstance().getClient();
		if (client == null || client.isClosed()) {
			throw new IOException("IM server not connected");
		}
		String fileName = tag(command, "filename");
		Constant.downingFiles.put(fileName, new File(dir(), new File(fileName).getName()).getAbsolutePath());
		if ("1".equals(tag(command, "type"))) {
			broadcast("RECEIVER_PIC|" + command + "|");
		}
		client.getOutputThread().send("<cmd=DOWNLOAD_FILE><fromuid=" + Constant.FROMUID + "><filename=" + fileName + ">");
	}

	@Override
	public void onLine(Client client, final String line) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {

			@Override
			public void run() {
				handle(line);
			}
		});
	}

	@Override
	public void onClosed(Client client) {
		NgnApplication app = NgnApplication.getInstance();
		if (app.getClient() == client) {
			app.setClientStart(false);
		}
	}

	/**
	 * Runs on the main thread for each line from the server.
	 */
	void handle(String line) {
		String cmd = tag(line, "cmd");
		try {
			if (cmd.equals("FETCH_LEAVEWORD")) {
				// 离线时留下的消息或文件，上线时送来：里面的 MESSAGE / FILE 行按收到的处理
				handle(line.substring("<cmd=FETCH_LEAVEWORD>".length()));
				return;
			} else if (cmd.equals("MESSAGE")) {
				save(line);
			} else if (cmd.equals("FILE")) {
				// 正在和对方聊天时马上下载，否则作为离线文件留到打开聊天时
				if (String.valueOf(Constant.chatID).equals(tag(line, "fromuid"))) {
					downloadOfflineFile(line);
					return;
				}
				save(line);
			} else if (cmd.equals("FILE_DATA")) {
				String fileName = tag(line, "filename");
				String path = Constant.downingFiles.containsKey(fileName) ? Constant.downingFiles.get(fileName)
						: new File(dir(), new File(fileName).getName()).getAbsolutePath();
				String size = tag(line, "size");
				File target = new File(path);
				OutputStream out = new FileOutputStream(target, !size.isEmpty() && target.length() < Long.parseLong(size));
				try {
					out.write(Base64.decode(tag(line, "data"), Base64.NO_WRAP));
				} finally {
					out.close();
				}
				if (size.isEmpty() || target.length() >= Long.parseLong(size)) {
					broadcast(("2".equals(tag(line, "type")) ? "VOICE_DOWNLOAD_OVER|" : "PICTURE_DOWNLOAD_OVER|") + fileName);
				}
				return;
			} else if (cmd.equals("FILE_PERCENT")) {
				Intent intent = new Intent("im.pic.sendPercent");
				intent.putExtra("sendPercent", Integer.parseInt(tag(line, "percent")));
				intent.putExtra("filename", tag(line, "filename"));
				intent.setPackage(NgnApplication.getContext().getPackageName());
				NgnApplication.getContext().sendBroadcast(intent);
				return;
			} else if (cmd.equals("FILE_OK")) {
				broadcast("PICTURE_UPLOAD_OVER|" + tag(line, "filename"));
				return;
			}
		} catch (IOException e) {
			e.printStackTrace();
			if (cmd.equals("FILE")) {
				save(line);
			} else {
				return;
			}
		}
		broadcast(line);
	}

	/**
	 * 收到的文字存为消息，文件存为离线文件，未在聊天时记为未读
	 */
	private void save(String line) {
		String from = tag(line, "fromuid");
		ChatMsgEntity entity = new ChatMsgEntity(from, Constant.FROMUID, tag(line, "time"), "", 0, true, "", "");
		if (tag(line, "cmd").equals("FILE")) {
			entity.setFileType(Integer.parseInt(tag(line, "type")));
			entity.setMessageType(entity.getFileType() == 2 ? ChatMsgEntity.TYPE_VOICE_RECEIVE : ChatMsgEntity.TYPE_PIC_RECEIVE);
			entity.setFileName(tag(line, "filename"));
			entity.setCommand(line);
			entity.setIsOffLineFile(1);
		} else {
			entity.setMessage(Uri.decode(tag(line, "msg")));
			entity.setMessageType(ChatMsgEntity.TYPE_MESSAGE_RECEIVE);
		}
		MessageDB db = new MessageDB(NgnApplication.getContext());
		db.saveMsg(from, entity);
		db.close();
	}

	private void broadcast(String message) {
		Intent intent = new Intent("cn.com.message");
		intent.setPackage(NgnApplication.getContext().getPackageName());
		intent.putExtra("message", message);
		NgnApplication.getContext().sendBroadcast(intent);
	}

	private static File dir() {
		File dir = new File(NgnApplication.getContext().getFilesDir(), "im");
		dir.mkdirs();
		return dir;
	}

	static String tag(String line, String name) {
		String[] parts = line.split("<" + name + "=", 2);
		return parts.length < 2 ? "" : parts[1].substring(0, parts[1].contains(">") ? parts[1].indexOf('>') : parts[1].length());
	}
}
