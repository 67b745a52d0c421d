/* Stand-in for the Doubango SIP stack (NgnSipStack): up while registered. It takes no calls from a
 * network; incomingCall is where a call from the other side enters the stand-in. */
package org.doubango.ngn.d;

import org.doubango.ngn.c.d;

public class j {

	final d mHistoryService;
	private volatile boolean mRunning = true;

	public j(d historyService) {
		mHistoryService = historyService;
	}

	boolean isRunning() {
		return mRunning;
	}

	public void stop() {
		mRunning = false;
	}

	/** ENUM lookup (service, E.164 number, domain): the stand-in has no DNS, so it finds no record. */
	public String a(String service, String e164, String domain) {
		return null;
	}

	/** A call from fromUri arrives: a new session, announced by the INCOMING invite event. */
	public a_2 incomingCall(String fromUri, org.doubango.ngn.a.d mediaType) {
		if (!mRunning) {
			return null;
		}
		return a_2.incoming(this, mediaType, fromUri);
	}
}
