/* Stand-in for the Doubango SIP stack's invite event (NgnInviteEventArgs): which call session, what
 * happened, its media type and the phrase. */
package org.doubango.ngn.events;

import android.os.Parcel;
import android.os.Parcelable;

import org.doubango.ngn.a.d;

public class NgnInviteEventArgs extends NgnEventArgs {

	/** The broadcast action of invite events. */
	public static final String b = "org.doubango.ngn.events.NgnInviteEventArgs.ACTION_INVITE_EVENT";

	private final long mSessionId;
	private final NgnInviteEventTypes mType;
	private final d mMediaType;
	private final String mPhrase;

	public NgnInviteEventArgs(long sessionId, NgnInviteEventTypes type, d mediaType, String phrase) {
		mSessionId = sessionId;
		mType = type;
		mMediaType = mediaType;
		mPhrase = phrase;
	}

	public long a() {
		return mSessionId;
	}

	public NgnInviteEventTypes b() {
		return mType;
	}

	public d c() {
		return mMediaType;
	}

	public String d() {
		return mPhrase;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(mSessionId);
		dest.writeString(mType.name());
		dest.writeString(mMediaType.name());
		dest.writeString(mPhrase);
	}

	public static final Parcelable.Creator<NgnInviteEventArgs> CREATOR = new Parcelable.Creator<NgnInviteEventArgs>() {
		@Override
		public NgnInviteEventArgs createFromParcel(Parcel in) {
			return new NgnInviteEventArgs(in.readLong(), NgnInviteEventTypes.valueOf(in.readString()),
					d.valueOf(in.readString()), in.readString());
		}

		@Override
		public NgnInviteEventArgs[] newArray(int size) {
			return new NgnInviteEventArgs[size];
		}
	};
}
