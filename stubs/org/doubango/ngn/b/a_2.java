/* Stand-in for the Doubango SIP stack's contact (NgnContact): a display name. */
package org.doubango.ngn.b;

public class a_2 {

	private final String mDisplayName;

	public a_2(String displayName) {
		mDisplayName = displayName;
	}

	public String c() {
		return mDisplayName;
	}
}
