/* Stand-in for the Doubango SIP stack's media type (NgnMediaType). */
package org.doubango.ngn.a;

public enum d {
	Audio, AudioVideo;

	/** Whether the media type is a call (audio or audio/video). */
	public static boolean c(d type) {
		return type == Audio || type == AudioVideo;
	}
}
