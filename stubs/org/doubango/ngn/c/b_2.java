/* Stand-in for the Doubango SIP stack's configuration service: values put are kept pending and
 * become readable on commit. */
package org.doubango.ngn.c;

import java.util.HashMap;
import java.util.Map;

public class b_2 {

	private final Map<String, Object> mPending = new HashMap<String, Object>();
	private final Map<String, Object> mValues = new HashMap<String, Object>();

	public synchronized String b(String key, String defaultValue) {
		Object value = mValues.get(key);
		return value == null ? defaultValue : value.toString();
	}

	public synchronized boolean a(String key, String value) {
		mPending.put(key, value);
		return true;
	}

	public synchronized boolean a(String key, int value) {
		mPending.put(key, value);
		return true;
	}

	public synchronized boolean a(String key, boolean value) {
		mPending.put(key, value);
		return true;
	}

	public synchronized boolean c() {
		mValues.putAll(mPending);
		mPending.clear();
		return true;
	}
}
