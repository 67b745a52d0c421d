/*
 * Dials and controls calls that live in sessions named by a long id. makeVoiceCall and
 * makeVideoCall strip spaces and hyphens from the number, pass the URI through j.b, create a
 * session from mSipService.c() and record the number in Constant.currentCallNo. The video path
 * also opens AudioVideoActivity with the new session's id. The per-session methods look the
 * session up with a_2.a(sessionid), throw IllegalSessionIdException when that yields null, and
 * otherwise forward to the session they found.
 */
package com.valriren.smartphone.util;

import android.content.Context;
import android.content.Intent;

import com.valriren.smartphone.AudioVideoActivity;
import com.valriren.smartphone.Engine;
import com.valriren.smartphone.exception.IllegalSessionIdException;

import org.doubango.ngn.a.d;
import org.doubango.ngn.c.b_2;
import org.doubango.ngn.c.g;
import org.doubango.ngn.d.a_2;
import org.doubango.ngn.e.j;

/**
 * 电话业务
 */
public class PhoneCallService {

	public static final int INCOMING = 64;
	public static final int RINGING = 65;
	public static final int CONNECTED = 66;
	public static final int TERMINATED = 67;

	private b_2 mConfigurationService;
	private g mSipService;

	/**
	 * Starts at -1 and changes only through setmSessionid. Neither make method writes it, so it
	 * holds whatever the caller last stored.
	 */
	private long mSessionid = -1;

	public PhoneCallService() {
		mConfigurationService = Engine.getInstance().getConfigurationService();
		mSipService = Engine.getInstance().getSipService();
	}

	public long makeVoiceCall(String remoteUri) {
		String validUri = null;
		long sessionId = -1;

		if (remoteUri == null) {
			throw new IllegalArgumentException("phoneNumber is null!");
		} else if ("".equals(remoteUri)) {
			throw new IllegalArgumentException("phoneNumber is empty!");
		}

		// For "12 34-56" this yields "123456", which is also the value later stored in
		// Constant.currentCallNo.
		if (remoteUri.contains(" ") || remoteUri.contains("-")) {
			remoteUri = remoteUri.replace(" ", "").replace("-", "");
		}

		// Produces "sip:<number>@<host>", where the host is the realm register() stores, without
		// its "sip:"; with nothing stored, the part after "@" is empty.
		validUri = String.format(
				"sip:%s@%s",
				remoteUri,
				mConfigurationService.b(
						org.doubango.ngn.e.b_2.u, "").replaceFirst("^sip:", ""));

		// A null from j.b skips session creation entirely, so a return of -1 is the caller's only
		// sign that no call was started.
		validUri = j.b(validUri);
		if (validUri != null) {
			a_2 audioVideSession = a_2.a(
					mSipService.c(), d.Audio);
			Constant.currentCallNo = remoteUri;
			audioVideSession.a(validUri);
			sessionId = audioVideSession.r();
			
		}
		return sessionId;
	}

	/**
	 * @param remoteUri
	 *            电话号码，要呼叫的号码
	 * @param nickName
	 *            要显示的号码
	 */
	public boolean makeVideoCall(Context context, String remoteUri,
			String nickName) {

		if (remoteUri == null) {
			throw new IllegalArgumentException("phoneNumber is null");
		} else if ("".equals(remoteUri)) {
			throw new IllegalArgumentException("phoneNumber is empty");
		}

		String validUri = null;

		boolean result = false;
		if (remoteUri.contains(" ") || remoteUri.contains("-")) {
			remoteUri = remoteUri.replace(" ", "").replace("-", "");
		}

		// Unlike makeVoiceCall, no "@host" is added here, so the stripped number goes to j.b as it
		// is.
		validUri = j.b(remoteUri);

		if (validUri == null) {
			result = false;
		} else {

			// ENUM lookup for tel: URIs
			if (validUri.startsWith("tel:")) {
				// For a tel: URI, the E2U+SIP ENUM lookup runs under the configured domain, which
				// is "e164.org" when unset. The URI is replaced only when eFactory, the j.c result
				// and the lookup result are all non-null; otherwise the tel: URI is dialed
				// unchanged.
				org.doubango.ngn.d.j eFactory = mSipService.c();
				if (eFactory != null) {
					String s = j.c(validUri);
					if (s != null) {
						String s1 = eFactory.a("E2U+SIP",
								s,
								mConfigurationService.b(
										org.doubango.ngn.e.b_2.i, "e164.org"));
						if (s1 != null) {
							validUri = s1;
						}
					}
				}
			}

			// Create audio/video session
			a_2 handler = a_2.a(
					mSipService.c(), d.AudioVideo);
			handler.e(validUri);

			// The activity is started with the session id before the dial below. It therefore
			// opens even when handler.a returns false and this method reports failure.
			Intent videoCallIntent = new Intent();
			videoCallIntent.setClass(context, AudioVideoActivity.class);

			videoCallIntent.putExtra(
					"EXTRAT_SIP_SESSION_ID",
					handler.r());
			videoCallIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
					| Intent.FLAG_ACTIVITY_NEW_TASK);
			videoCallIntent.putExtra(
					"CALL_TYPE", "VIDEO_CALL_TYPE");
			videoCallIntent.putExtra(Constant.PHONE_NUMBER_KEY,
					nickName);
			context.startActivity(videoCallIntent);

			// Makes the call
			Constant.currentCallNo = remoteUri;
			result = handler.a(validUri);
		}
		return result;
	}

	/**
	 * 接听电话
	 * 
	 * @param sessionid
	 * @return
	 */
	public boolean acceptCall(long sessionid) {
		// Like each per-session method below, an id that a_2.a does not resolve raises
		// IllegalSessionIdException instead of returning false.
		a_2 handler = a_2.a(sessionid);
		if (handler == null) {
			throw new IllegalSessionIdException("错误的sessionId:" + sessionid);
		}
		return handler.i();
	}

	/**
	 * 挂断电话
	 * 
	 * @param sessionid
	 * @return
	 */
	public boolean hangUpCall(long sessionid) {
		a_2 handler = a_2.a(sessionid);
		if (handler == null) {
			throw new IllegalSessionIdException("错误的sessionId:" + sessionid);
		}
		return handler.j();
	}

	/**
	 * Only opens AudioVideoActivity with the session id and EXTRAT_RECEIVE_CALL set; acceptCall is
	 * not invoked here. The id check runs after the intent is built but before anything is
	 * started.
	 */
	public void acceptVideoCall(Context context, long sessionid) {
		Intent intent = new Intent();
		intent.setClass(context, AudioVideoActivity.class);
		a_2 handler = a_2.a(sessionid);
		if (handler == null) {
			throw new IllegalSessionIdException("错误的sessionId:" + sessionid);
		}
		intent.putExtra("EXTRAT_SIP_SESSION_ID",
				handler.r());
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
				| Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra(Constant.EXTRAT_RECEIVE_CALL, true);
		context.startActivity(intent);
	}

	/**
	 * 返回通话的具体类型
	 * 
	 * @param sessionid
	 * @return
	 */
	public d isAudioOrVideoCall(long sessionid) {
		a_2 handler = a_2.a(sessionid);
		if (handler == null) {
			throw new IllegalSessionIdException("错误的sessionId:" + sessionid);
		}
		return handler.l();
	}

	public boolean sendDTMF(long sessionid, int number) {
		a_2 handler = a_2.a(sessionid);
		if (handler == null) {
			throw new IllegalSessionIdException("错误的sessionId:" + sessionid);
		}
		return handler.b(number);
	}

	/**
	 * 扩音控制
	 * 
	 * @param sessionid
	 * @param on
	 */
	public void setSpeakerPhone(long sessionid, boolean on) {
		a_2 handler = a_2.a(sessionid);
		if (handler == null) {
			throw new IllegalSessionIdException("错误的sessionId:" + sessionid);
		}
		handler.d(on);
	}

	/**
	 * 返回当前的扩音状态
	 * 
	 * @param sessionid
	 * @return
	 */
	public boolean isSpeakerPhoneOn(long sessionid) {
		a_2 handler = a_2.a(sessionid);
		if (handler == null) {
			throw new IllegalSessionIdException("错误的sessionId:" + sessionid);
		}
		return handler.g();
	}

	/**
	 * 设置麦克风静音
	 * 
	 * @param sessionid
	 * @param mute
	 */
	public void setSMute(long sessionid, boolean mute) {
		a_2 handler = a_2.a(sessionid);
		if (handler == null) {
			throw new IllegalSessionIdException("错误的sessionId:" + sessionid);
		}
		handler.e(mute);
	}

	public boolean isMicrophoneMute(long sessionid) {
		a_2 handler = a_2.a(sessionid);
		if (handler == null) {
			throw new IllegalSessionIdException("错误的sessionId:" + sessionid);
		}
		return handler.h();
	}

	public long getmSessionid() {
		return mSessionid;
	}

	public void setmSessionid(long mSessionid) {
		this.mSessionid = mSessionid;
	}

	public static final String CALL_NUMBER = "call_number";
	public static final String CALL_STATE = "call_state";

}
