/* Stand-in for the Doubango CPU-feature flags. */
package org.doubango.utils;

public enum b_2 {
	NEON(1);

	private final int flag;

	b_2(int flag) {
		this.flag = flag;
	}

	public int a() {
		return flag;
	}
}
