/*
 * Forwards each call straight to the object returned by Engine.getInstance().getHistoryService(),
 * which the constructor fetches once and keeps in historyService; the list query passes a fresh f
 * and returns whatever that object produces.
 */
package com.valriren.smartphone.util;

import com.valriren.smartphone.Engine;

import java.util.List;

import org.doubango.ngn.b.f;
import org.doubango.ngn.b.g;
import org.doubango.ngn.c.d;

public class CallHistoryService {

	private d historyService = null;

	private long mSessionid = -1;

	public CallHistoryService() {
		historyService = Engine.getInstance().getHistoryService();
	}

	/**
	 * 查询通话记录
	 * 
	 * @return
	 */
	public List<g> getAllCallHistory() {
		return historyService.e().a(new f());
	}

	public void deleteCallHistory(int id) {
		historyService.a(id);
	}

	public void deleteCallHistory(g msg) {
		historyService.b(msg);
	}

	public void clearCallHistory() {
		historyService.d();
	}
}
