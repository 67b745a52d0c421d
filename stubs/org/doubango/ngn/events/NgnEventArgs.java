/* Stand-in for the Doubango SIP stack's event arguments base (NgnEventArgs). */
package org.doubango.ngn.events;

import android.os.Parcelable;

public abstract class NgnEventArgs implements Parcelable {

	/** The intent extra that carries the event arguments. */
	public static final String a = "EXTRA_EMBEDDED";

	@Override
	public int describeContents() {
		return 0;
	}
}
