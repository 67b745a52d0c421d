/* Stand-in for the Doubango native wrapper's stack-wide settings: the media profile and the codec
 * priorities, kept in memory. */
package org.doubango.tinyWRAP;

import java.util.HashMap;
import java.util.Map;

public class p {

	private static final Map<Integer, Integer> sCodecPriorities = new HashMap<Integer, Integer>();
	private static String sProfile;

	public static synchronized void a(String profile) {
		sProfile = profile;
	}

	public static synchronized void a(int codec, int priority) {
		sCodecPriorities.put(codec, priority);
	}

	/** The priority set for the codec, or 0. */
	public static synchronized int b(int codec) {
		Integer priority = sCodecPriorities.get(codec);
		return priority == null ? 0 : priority;
	}
}
