/* Stand-in for the Doubango SIP stack's history event (NgnHistoryEvent): one call of the stand-in
 * stack, kept by the history service when the call ends. */
package org.doubango.ngn.b;

public class g {

	private final int mId;
	private final String mRemoteParty;
	private final org.doubango.ngn.a.d mMediaType;

	public g(int id, String remoteParty, org.doubango.ngn.a.d mediaType) {
		mId = id;
		mRemoteParty = remoteParty;
		mMediaType = mediaType;
	}

	public int a() {
		return mId;
	}

	public String b() {
		return mRemoteParty;
	}

	public org.doubango.ngn.a.d c() {
		return mMediaType;
	}
}
