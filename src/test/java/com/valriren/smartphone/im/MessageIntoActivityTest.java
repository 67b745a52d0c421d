package com.valriren.smartphone.im;

import static com.valriren.smartphone.im.ImUser.tag;
import static com.valriren.smartphone.im.ImUser.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valriren.smartphone.AudioVideoActivity;
import com.valriren.smartphone.NativeService;
import com.valriren.smartphone.im.bean.ChatMsgEntity;
import com.valriren.smartphone.im.bean.FriendsInfor;
import com.valriren.smartphone.im.util.MessageDB;
import com.valriren.smartphone.util.Constant;
import com.valriren.smartphone.util.RegisterService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import org.doubango.ngn.a.d;
import org.doubango.ngn.d.a_2;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;


@RunWith(RobolectricTestRunner.class)
public class MessageIntoActivityTest {

	@After
	public void endImConnection() throws Exception {
		ImUser.disconnect();
	}

	static ActivityController<MessageIntoActivity> chat(String me, String friend) {
		ImUser.server();
		Constant.FROMUID = me;
		FriendsInfor infor = new FriendsInfor();
		infor.setUserId(friend);
		infor.setRealName("老王");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageIntoActivity.class).putExtra("friendsInfor", infor);
		return Robolectric.buildActivity(MessageIntoActivity.class, intent).setup();
	}

	static View view(MessageIntoActivity a, String id) {
		return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
	}

	static String shown(MessageIntoActivity a, int row) {
		View item = a.mListView.getAdapter().getView(row, null, a.mListView);
		return ((TextView) item.findViewById(a.getResources().getIdentifier("chat_item_message", "id", a.getPackageName()))).getText().toString();
	}

	@Test
	public void sentMessageShowsIsStoredReachesTheFriendAndTheReplyShows() throws Exception {
		ImUser friend = new ImUser("2002");
		ActivityController<MessageIntoActivity> controller = chat("2001", "2002");
		MessageIntoActivity a = controller.get();
		assertEquals("老王", ((TextView) view(a, "message_name_ext")).getText().toString());
		assertEquals("2001", tag(friend.read("UPDATE_USER_STATUS"), "fromuid"));

		((EditText) view(a, "send_message_edittext")).setText("你好");
		view(a, "send_message_button").performClick();
		assertEquals(1, a.mListView.getCount());
		assertEquals("你好", shown(a, 0));
		assertEquals("", ((EditText) view(a, "send_message_edittext")).getText().toString());
		MessageDB db = new MessageDB(a);
		List<ChatMsgEntity> stored = db.getMsg("2002", null);
		assertEquals("你好", stored.get(0).getMessage());
		assertEquals(ChatMsgEntity.TYPE_MESSAGE_SEND, stored.get(0).getMessageType());
		String line = friend.read("MESSAGE");
		assertEquals("你好", Uri.decode(tag(line, "msg")));
		assertEquals("2002", tag(line, "touid"));

		friend.send("<cmd=MESSAGE><type=1><id=1><time=2026-01-01 10:00:00><touid=2001><fromuid=2002><msg=在吗>");
		until(() -> a.mListView.getCount() == 2);
		assertEquals("在吗", shown(a, 1));
		assertEquals(ChatMsgEntity.TYPE_MESSAGE_RECEIVE, a.mDataArrays.get(1).getMessageType());
		assertEquals(0, db.getUnreadMsgCount("2002"));
		db.close();

		// text with a less-than sign shows as typed, in both directions
		((EditText) view(a, "send_message_edittext")).setText("x<y");
		view(a, "send_message_button").performClick();
		assertEquals("x<y", shown(a, 2));
		friend.send("<cmd=MESSAGE><type=1><id=2><time=2026-01-01 10:01:00><touid=2001><fromuid=2002><msg=a<b>");
		until(() -> a.mListView.getCount() == 4);
		assertEquals("a<b", shown(a, 3));
		// a greater-than sign or a line break reaches the friend whole, and comes back whole
		((EditText) view(a, "send_message_edittext")).setText("x>y\nz");
		view(a, "send_message_button").performClick();
		friend.read("MESSAGE");
		assertEquals("x>y\nz", Uri.decode(tag(friend.read("MESSAGE"), "msg")));
		friend.send("<cmd=MESSAGE><type=1><id=3><time=2026-01-01 10:02:00><touid=2001><fromuid=2002><msg=" + Uri.encode("1>0") + ">");
		until(() -> a.mListView.getCount() == 6);
		assertEquals("1>0", shown(a, 5));

		// leaving the chat clears the open chat, so later messages count as unread
		controller.pause().stop().destroy();
		assertEquals(-1, Constant.chatID);
		friend.close();
	}

	@Test
	public void pictureIsCompressedSentWithProgressAndMarkedSent() throws Exception {
		ImUser friend = new ImUser("4002");
		MessageIntoActivity a = chat("4001", "4002").get();
		friend.read("UPDATE_USER_STATUS");
		File photo = new File(a.getCacheDir(), "photo.png");
		FileOutputStream out = new FileOutputStream(photo);
		Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();

		a.onActivityResult(0, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		ChatMsgEntity sent = a.mDataArrays.get(0);
		assertEquals(ChatMsgEntity.TYPE_PIC_SEND, sent.getMessageType());
		assertTrue(sent.getFilePath().endsWith("photo.jpg"));
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(sent.getFilePath(), bounds);
		assertEquals(800, bounds.outWidth);

		String offer = friend.read("FILE");
		assertEquals(sent.getFileName(), tag(offer, "filename"));
		assertEquals("1", tag(offer, "type"));
		friend.send("<cmd=DOWNLOAD_FILE><fromuid=4002><filename=" + sent.getFileName() + ">");
		byte[] received = Base64.getDecoder().decode(tag(friend.read("FILE_DATA"), "data"));
		assertArrayEquals(Files.readAllBytes(new File(sent.getFilePath()).toPath()), received);

		// the server's FILE_PERCENT reaches the row as im.pic.sendPercent, FILE_OK marks it sent
		until(() -> sent.getIsSending() == ChatMsgEntity.SENDINGOVER);
		assertTrue(shadowOf(a.getApplication()).getBroadcastIntents().stream().anyMatch(
				i -> "im.pic.sendPercent".equals(i.getAction()) && i.getIntExtra("sendPercent", 0) == 100));
		View row = a.mListView.getChildAt(0);
		assertEquals(View.GONE, row.findViewById(a.getResources().getIdentifier("ll_sending", "id", a.getPackageName())).getVisibility());
		MessageDB db = new MessageDB(a);
		assertEquals(ChatMsgEntity.SENDINGOVER, db.getMsg("4002", null).get(0).getIsSending());
		db.close();
		friend.close();
	}

	private static void touch(View v, int action) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 1, 1, 0));
	}

	/** The friend uploads a file and offers it to me. */
	private static void offer(ImUser friend, String me, String name, int type, byte[] data) throws Exception {
		friend.send("<cmd=FILE_DATA><fromuid=" + friend.uid + "><filename=" + name + "><size=" + data.length + "><data="
				+ Base64.getEncoder().encodeToString(data) + ">");
		friend.read("FILE_PERCENT");
		friend.send("<cmd=FILE><type=" + type + "><time=2026-01-01 10:00:00><touid=" + me + "><fromuid=" + friend.uid
				+ "><filename=" + name + ">");
	}

	@Test
	public void voiceNoteUnderASecondIsRefusedALongerOneIsSentAndAReceivedOnePlays() throws Exception {
		ImUser friend = new ImUser("4102");
		MessageIntoActivity a = chat("4101", "4102").get();
		friend.read("UPDATE_USER_STATUS");
		view(a, "bt_yuyin").performClick();
		View say = view(a, "bt_say");
		assertEquals(View.VISIBLE, say.getVisibility());

		touch(say, MotionEvent.ACTION_DOWN);
		Thread.sleep(100);
		touch(say, MotionEvent.ACTION_UP);
		TextView warning = (TextView) ((ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(1);
		assertEquals("时间太短   录音失败", warning.getText().toString());
		assertEquals(0, a.mDataArrays.size());

		touch(say, MotionEvent.ACTION_DOWN);
		Files.write(new File(a.mr.path).toPath(), new byte[] { 1, 2, 3 });
		Thread.sleep(1600);
		touch(say, MotionEvent.ACTION_UP);
		assertEquals(ChatMsgEntity.TYPE_VOICE_SEND, a.mDataArrays.get(0).getMessageType());
		String voice = friend.read("FILE");
		assertEquals("2", tag(voice, "type"));
		assertEquals(a.mr.fileName, tag(voice, "filename"));

		offer(friend, "4101", "hello.amr", 2, new byte[] { 4, 5, 6 });
		until(() -> a.mDataArrays.size() == 2);
		ChatMsgEntity got = a.mDataArrays.get(1);
		assertEquals(ChatMsgEntity.TYPE_VOICE_RECEIVE, got.getMessageType());
		assertArrayEquals(new byte[] { 4, 5, 6 }, Files.readAllBytes(new File(got.getFilePath()).toPath()));
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(got.getFilePath()), new ShadowMediaPlayer.MediaInfo(800, 0));
		ChatMsgViewAdapter adapter = (ChatMsgViewAdapter) a.mListView.getAdapter();
		adapter.getView(1, null, a.mListView).findViewById(a.getResources().getIdentifier("iv_chat_item_voice", "id", a.getPackageName())).performClick();
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(adapter.mediaPlayer).getState());
		friend.close();
	}

	@Test
	public void receivedPictureLoadsIntoTheFirstVisibleRow() throws Exception {
		ImUser friend = new ImUser("4202");
		MessageIntoActivity a = chat("4201", "4202").get();
		friend.read("UPDATE_USER_STATUS");
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		offer(friend, "4201", "1_cat.png", 1, png.toByteArray());
		until(() -> a.mDataArrays.size() == 1 && a.mDataArrays.get(0).getIsSending() == ChatMsgEntity.SENDINGOVER);
		View row = a.mListView.getChildAt(0);
		assertEquals(View.GONE, row.findViewById(a.getResources().getIdentifier("ll_loading", "id", a.getPackageName())).getVisibility());
		MessageDB db = new MessageDB(a);
		assertEquals(ChatMsgEntity.SENDINGOVER, db.getMsg("4202", null).get(0).getIsSending());
		db.close();
		friend.close();
	}

	@Test
	public void messageAndPictureLeftWhileOfflineShowInTheOpenChat() throws Exception {
		ImUser friend = new ImUser("4502");
		friend.send("<cmd=MESSAGE><type=1><id=1><time=2026-01-01 10:00:00><touid=4501><fromuid=4502><msg=留言>");
		offer(friend, "4501", "2_dog.png", 1, new byte[] { 7, 8, 9 });
		friend.read("FILE_OK");
		MessageIntoActivity a = chat("4501", "4502").get();
		until(() -> a.mDataArrays.size() == 2 && a.mDataArrays.get(1).getIsSending() == ChatMsgEntity.SENDINGOVER);
		assertEquals("留言", shown(a, 0));
		assertEquals(ChatMsgEntity.TYPE_PIC_RECEIVE, a.mDataArrays.get(1).getMessageType());
		assertEquals("2_dog.png", a.mDataArrays.get(1).getFileName());
		friend.close();
	}

	@Test
	public void callButtonsSendTheirOwnCallType() {
		MessageIntoActivity a = chat("4301", "4302").get();
		view(a, "imageView4").performClick();
		view(a, "imageView2").performClick();
		List<Intent> sent = shadowOf(a.getApplication()).getBroadcastIntents();
		assertEquals("audiocall", sent.get(sent.size() - 2).getStringExtra("IMCHAT_CALL_TYPE"));
		assertEquals("videocall", sent.get(sent.size() - 1).getStringExtra("IMCHAT_CALL_TYPE"));
	}

	@Test
	public void callButtonsCallTheFriendOnTheInCallScreen() {
		assertTrue(new RegisterService().register("4401", "secret", RuntimeEnvironment.getApplication()));
		Robolectric.buildService(NativeService.class).create();
		MessageIntoActivity a = chat("4401", "4402").get();
		for (d media : new d[] { d.Audio, d.AudioVideo }) {
			view(a, media == d.Audio ? "imageView4" : "imageView2").performClick();
			shadowOf(Looper.getMainLooper()).idle();
			Intent screen = shadowOf(a.getApplication()).getNextStartedActivity();
			assertEquals(AudioVideoActivity.class.getName(), screen.getComponent().getClassName());
			assertEquals("4402", screen.getStringExtra(Constant.PHONE_NUMBER_KEY));
			a_2 call = a_2.a(screen.getLongExtra("EXTRAT_SIP_SESSION_ID", -1));
			assertEquals(media, call.l());
			assertEquals("4402", org.doubango.ngn.e.j.a(call.t())); // sip:4402@127.0.0.1 (voice), tel:4402 (video)
			assertTrue(call.j());
		}
	}
}
