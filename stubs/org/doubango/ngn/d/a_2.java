/* Stand-in for the Doubango SIP stack's audio/video call session (no SIP, no media). */
package org.doubango.ngn.d;

public class a_2 {
}
