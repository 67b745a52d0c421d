package com.valriren.smartphone.util;

import static com.valriren.smartphone.im.ImUser.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.valriren.smartphone.im.BaiduMapActivity;
import com.valriren.smartphone.im.ImUser;
import com.valriren.smartphone.im.MessageIntoActivity;
import com.valriren.smartphone.im.bean.FriendsInfor;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessageServiceTest {

	@After
	public void endImConnection() throws Exception {
		ImUser.disconnect();
	}

	private final Application app = RuntimeEnvironment.getApplication();
	private final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
	private int notified;
	private double[] located;

	private MessageService service() {
		return new MessageService(screen, new MessageService.MessageListener() {

			@Override
			public void onListDataChangedNotify() {
				notified++;
			}

			@Override
			public void onLocated(double[] position) {
				located = position;
			}
		});
	}

	private static FriendsInfor friend(String id, double longitude, double latitude) {
		FriendsInfor f = new FriendsInfor();
		f.setUserId(id);
		f.setRealName("老王");
		f.setLongitude(longitude);
		f.setLatitude(latitude);
		return f;
	}

	@Test
	public void keptMessagesArriveOnConnectAndCountUnreadUntilTheChatOpens() throws Exception {
		ImUser friend = new ImUser("3002");
		friend.send("<cmd=MESSAGE><type=1><id=1><time=2026-01-01 10:00:00><touid=3001><fromuid=3002><msg=在吗>");
		friend.send("<cmd=MESSAGE><type=1><id=2><time=2026-01-01 10:01:00><touid=3001><fromuid=3002><msg=回个话>");
		friend.send("<cmd=FETCH_FRIEND_LIST><type=2><fromuid=3002>");
		friend.read("USER_ITEM");
		Constant.FROMUID = "3001";
		MessageService service = service();
		service.onstart();
		service.refreshOnlineFriends();
		until(() -> service.getLevelMessageCount("3002") == 2);
		assertTrue(notified >= 2);

		service.start2Chat(friend("3002", 0, 0));
		assertEquals(0, service.getLevelMessageCount("3002"));
		Intent open = shadowOf(screen).getNextStartedActivity();
		ActivityController<MessageIntoActivity> controller = Robolectric.buildActivity(MessageIntoActivity.class, open).setup();
		MessageIntoActivity chat = controller.get();
		assertEquals(2, ((ListView) chat.findViewById(app.getResources().getIdentifier("message_content_listView", "id",
				app.getPackageName()))).getCount());
		controller.pause().stop().destroy();

		friend.send("<cmd=MESSAGE><type=1><id=3><time=2026-01-01 10:02:00><touid=3001><fromuid=3002><msg=人呢>");
		until(() -> service.getLevelMessageCount("3002") == 1);
		service.setMessageReaded("3002");
		assertEquals(0, service.getLevelMessageCount("3002"));
		service.onstop();
		service.onDestroy();
		friend.close();
	}

	@Test
	public void onlineFriendsFriendListAndMap() throws Exception {
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		ImUser friend = new ImUser("5002");
		Constant.FROMUID = "5001";
		MessageService service = service();
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLongitude(116.4);
		here.setLatitude(39.9);
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
		shadowOf(Looper.getMainLooper()).idle();
		assertArrayEquals(new double[] { 116.4, 39.9 }, located, 0);

		service.onstart();
		service.refreshOnlineFriends();
		until(() -> Constant.onlineFriends.contains("5002"));
		friend.close();
		until(() -> !Constant.onlineFriends.contains("5002"));

		service.saveFriends2DB("5001", Arrays.asList(friend("5002", 121.5, 31.2), friend("5003", 0, 0)));
		service.saveFriends2DB("5001", Arrays.asList(friend("5002", 121.5, 31.2)));
		List<FriendsInfor> friends = service.loadFriendsFromDB("5001");
		assertEquals(1, friends.size());
		assertEquals("老王", friends.get(0).getRealName());

		service.showFriensOnMap(friends.get(0).getLongitude(), friends.get(0).getLatitude());
		Intent map = shadowOf(screen).getNextStartedActivity();
		Activity shown = Robolectric.buildActivity(BaiduMapActivity.class, map).setup().get();
		assertEquals("经度：121.5\n纬度：31.2",
				((TextView) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
		service.showFriensOnMap(0, 31.2);
		assertEquals("该好友暂未上传坐标信息！", ShadowToast.getTextOfLatestToast());
		service.onstop();
		service.onDestroy();
	}
}
