package com.yf.update.http;

import com.lidroid.xutils.c.c;

/** A running request: the xUtils handler that carries it. */
public class HttpTask<T> {
	private final c<T> handler;

	HttpTask(c<T> handler) {
		this.handler = handler;
	}

	public TaskState getState() {
		return TaskState.valueOf(handler.a().name());
	}
}
