/* Stand-in for the Doubango SIP stack's history filter for audio/video calls. */
package org.doubango.ngn.b;

public class f {

	public boolean a(g event) {
		return org.doubango.ngn.a.d.c(event.c());
	}
}
