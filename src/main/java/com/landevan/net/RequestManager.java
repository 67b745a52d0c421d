package com.landevan.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// 请求管理: runs each request on a background thread
public class RequestManager {
	private static final RequestManager instance = new RequestManager();
	private final ExecutorService executor = Executors.newCachedThreadPool();

	public static RequestManager getInstance() {
		return instance;
	}

	public void execute(HttpRequest request) {
		executor.execute(request);
	}
}
