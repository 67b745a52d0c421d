/* Stand-in for the Doubango CPU-feature probe: the stand-in stack reports no special CPU features. */
package org.doubango.utils;

public class a_2 {
	public static Integer b() {
		return 0;
	}
}
