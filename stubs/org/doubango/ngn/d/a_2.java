/* Stand-in for the Doubango SIP stack's audio/video call session (NgnAVSession): a call gets an id,
 * rings, connects when accepted and ends when hung up; each step is announced by the invite event
 * broadcast (NgnInviteEventArgs). No SIP, no media. */
package org.doubango.ngn.d;

import android.content.Intent;

import com.valriren.smartphone.NgnApplication;

import java.util.HashMap;
import java.util.Map;

import org.doubango.ngn.events.NgnEventArgs;
import org.doubango.ngn.events.NgnInviteEventArgs;
import org.doubango.ngn.events.NgnInviteEventTypes;

public class a_2 {

	private static final Map<Long, a_2> sSessions = new HashMap<Long, a_2>();
	private static long sNextId = 1;

	private final long mId;
	private final j mStack;
	private final org.doubango.ngn.a.d mMediaType;
	private String mRemotePartyUri;
	private NgnInviteEventTypes mState;
	private boolean mSpeakerOn;
	private boolean mMuted;

	private a_2(j stack, org.doubango.ngn.a.d mediaType) {
		mStack = stack;
		mMediaType = mediaType;
		synchronized (sSessions) {
			mId = sNextId++;
			sSessions.put(mId, this);
		}
	}

	/** The session with this id, or null. */
	public static a_2 a(long id) {
		synchronized (sSessions) {
			return sSessions.get(id);
		}
	}

	/** A new outgoing session on the stack. */
	public static a_2 a(j stack, org.doubango.ngn.a.d mediaType) {
		return new a_2(stack, mediaType);
	}

	/** Releases the session: its id is no longer found. */
	public static void a(a_2 session) {
		if (session != null) {
			synchronized (sSessions) {
				sSessions.remove(session.mId);
			}
		}
	}

	static a_2 incoming(j stack, org.doubango.ngn.a.d mediaType, String fromUri) {
		a_2 session = new a_2(stack, mediaType);
		session.mRemotePartyUri = fromUri;
		session.raise(NgnInviteEventTypes.INCOMING, "Incoming call");
		return session;
	}

	/** Places the call to uri; the other side rings. */
	public synchronized boolean a(String uri) {
		if (mStack == null || !mStack.isRunning() || mState != null) {
			return false;
		}
		mRemotePartyUri = uri;
		raise(NgnInviteEventTypes.RINGING, "Ringing");
		return true;
	}

	public synchronized void e(String uri) {
		mRemotePartyUri = uri;
	}

	public long r() {
		return mId;
	}

	public synchronized String t() {
		return mRemotePartyUri;
	}

	/** Accepts a ringing call: it connects. */
	public synchronized boolean i() {
		if (mState != NgnInviteEventTypes.INCOMING && mState != NgnInviteEventTypes.RINGING) {
			return false;
		}
		raise(NgnInviteEventTypes.CONNECTED, "Call connected");
		return true;
	}

	/** Hangs up: the call ends and goes into the history. */
	public synchronized boolean j() {
		if (mState == null || mState == NgnInviteEventTypes.TERMINATED) {
			return false;
		}
		mStack.mHistoryService.add(mRemotePartyUri, mMediaType);
		raise(NgnInviteEventTypes.TERMINATED, "Call terminated");
		return true;
	}

	public org.doubango.ngn.a.d l() {
		return mMediaType;
	}

	/** Sends a DTMF digit (0-9, 10 '*', 11 '#') on a connected call. */
	public synchronized boolean b(int digit) {
		return mState == NgnInviteEventTypes.CONNECTED && digit >= 0 && digit <= 11;
	}

	public synchronized void d(boolean on) {
		mSpeakerOn = on;
	}

	public synchronized boolean g() {
		return mSpeakerOn;
	}

	public synchronized void e(boolean mute) {
		mMuted = mute;
	}

	public synchronized boolean h() {
		return mMuted;
	}

	private void raise(NgnInviteEventTypes type, String phrase) {
		mState = type;
		Intent intent = new Intent(NgnInviteEventArgs.b);
		intent.putExtra(NgnEventArgs.a, new NgnInviteEventArgs(mId, type, mMediaType, phrase));
		NgnApplication.getContext().sendBroadcast(intent);
	}
}
