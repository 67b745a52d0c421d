/* Stand-in for the Doubango SIP stack's invite event types. */
package org.doubango.ngn.events;

public enum NgnInviteEventTypes {
	INCOMING, RINGING, CONNECTED, TERMWAIT, TERMINATED
}
