/* Stand-in for the Doubango SIP stack's sound service: keeps which tone is on; plays no audio. */
package org.doubango.ngn.c;

public class NgnSoundService {

	private boolean mRingTone;
	private boolean mRingBackTone;

	/** Starts the ring tone. */
	public synchronized void c() {
		mRingTone = true;
	}

	/** Stops the ring tone. */
	public synchronized void d() {
		mRingTone = false;
	}

	/** Starts the ring-back tone. */
	public synchronized void e() {
		mRingBackTone = true;
	}

	/** Stops the ring-back tone. */
	public synchronized void f() {
		mRingBackTone = false;
	}

	public synchronized boolean isRingTonePlaying() {
		return mRingTone;
	}

	public synchronized boolean isRingBackTonePlaying() {
		return mRingBackTone;
	}
}
