/* Stand-in for the Doubango SIP stack's history service: the calls the stand-in stack ended, in
 * memory. */
package org.doubango.ngn.c;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.doubango.ngn.b.f;
import org.doubango.ngn.b.g;

public class d {

	private final List<g> mEvents = new ArrayList<g>();
	private int mNextId = 1;

	/** The event list, which the callers filter. */
	public class Events {
		public List<g> a(f filter) {
			List<g> result = new ArrayList<g>();
			synchronized (d.this) {
				for (g event : mEvents) {
					if (filter.a(event)) {
						result.add(event);
					}
				}
			}
			return result;
		}
	}

	public Events e() {
		return new Events();
	}

	/** Records an ended call (called by the stand-in stack). */
	public synchronized g add(String remoteParty, org.doubango.ngn.a.d mediaType) {
		g event = new g(mNextId++, remoteParty, mediaType);
		mEvents.add(event);
		return event;
	}

	/** Deletes the event with this id. */
	public synchronized boolean a(int id) {
		for (Iterator<g> it = mEvents.iterator(); it.hasNext();) {
			if (it.next().a() == id) {
				it.remove();
				return true;
			}
		}
		return false;
	}

	public synchronized boolean b(g event) {
		return mEvents.remove(event);
	}

	public synchronized boolean d() {
		mEvents.clear();
		return true;
	}
}
