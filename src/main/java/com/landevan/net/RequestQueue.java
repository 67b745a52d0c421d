package com.landevan.net;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// 请求队列: the requests still waiting for their answer
public class RequestQueue {
	private static final List<HttpRequest> requests = Collections.synchronizedList(new ArrayList<HttpRequest>());

	public static List<HttpRequest> getRequests() {
		return requests;
	}
}
