/* Stand-in for the Doubango SIP stack's engine (NgnEngine): holds the configuration, SIP, history,
 * contact and sound services of the stand-in stack, and starts the app's native service. No SIP,
 * no audio. */
package org.doubango.ngn;

import android.content.Context;
import android.content.Intent;

import com.valriren.smartphone.NgnApplication;

import org.doubango.ngn.c.NgnContactService;
import org.doubango.ngn.c.NgnSoundService;
import org.doubango.ngn.c.d;
import org.doubango.ngn.c.g;

public class NgnEngine {

	protected static NgnEngine sInstance;

	private final org.doubango.ngn.c.b_2 mConfigurationService = new org.doubango.ngn.c.b_2();
	private final d mHistoryService = new d();
	private final g mSipService = new g(mConfigurationService, mHistoryService);
	private final NgnContactService mContactService = new NgnContactService();
	private final NgnSoundService mSoundService = new NgnSoundService();
	private boolean mStarted;

	public static NgnEngine getInstance() {
		if (sInstance == null) {
			sInstance = new NgnEngine();
		}
		return sInstance;
	}

	/** Starts the engine once and, with it, the native service; later calls only answer true. */
	public synchronized boolean start() {
		if (mStarted) {
			return true;
		}
		Context context = NgnApplication.getContext();
		if (context == null) {
			return false;
		}
		context.startService(new Intent(context, getNativeServiceClass()));
		mStarted = true;
		return true;
	}

	public synchronized boolean stop() {
		mStarted = false;
		return true;
	}

	public synchronized boolean isStarted() {
		return mStarted;
	}

	public Class<? extends b_2> getNativeServiceClass() {
		return b_2.class;
	}

	public org.doubango.ngn.c.b_2 getConfigurationService() {
		return mConfigurationService;
	}

	public g getSipService() {
		return mSipService;
	}

	public d getHistoryService() {
		return mHistoryService;
	}

	public NgnContactService getContactService() {
		return mContactService;
	}

	public NgnSoundService getSoundService() {
		return mSoundService;
	}
}
