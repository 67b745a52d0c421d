/* Stand-in for the Doubango SIP stack's SIP service: registering succeeds when the configuration
 * holds an identity (IMPU) and a password, and brings up a stand-in stack for calls. No SIP is
 * sent. */
package org.doubango.ngn.c;

import android.content.Context;

import org.doubango.ngn.d.j;

public class g {

	private final b_2 mConfigurationService;
	private final d mHistoryService;
	private j mStack;

	public g(b_2 configurationService, d historyService) {
		mConfigurationService = configurationService;
		mHistoryService = historyService;
	}

	/** Whether registered. */
	public synchronized boolean d() {
		return mStack != null;
	}

	/** Registers with the configured identity and password. */
	public synchronized boolean a(Context context) {
		String identity = mConfigurationService.b(org.doubango.ngn.e.b_2.q, "");
		String password = mConfigurationService.b(org.doubango.ngn.e.b_2.s, "");
		if (identity.length() == 0 || password.length() == 0) {
			return false;
		}
		if (mStack == null) {
			mStack = new j(mHistoryService);
		}
		return true;
	}

	/** Unregisters; the stack stops taking calls. */
	public synchronized boolean e() {
		if (mStack == null) {
			return false;
		}
		mStack.stop();
		mStack = null;
		return true;
	}

	/** The stack, null while not registered. */
	public synchronized j c() {
		return mStack;
	}
}
