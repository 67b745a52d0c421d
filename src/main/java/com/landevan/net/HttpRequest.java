package com.landevan.net;

import android.os.Handler;
import android.os.Looper;

import com.landevan.utils.HttpUtil;
import com.landevan.utils.StringPair;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// 表单请求: posts the parameters to url off the main thread, answers on the main thread
public class HttpRequest implements Runnable {
	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	protected final String url;
	private final List<StringPair> params;
	private final ResponseCallback callback;

	public HttpRequest(String url, List<StringPair> params, ResponseCallback callback) {
		this.url = url;
		this.params = params;
		this.callback = callback;
	}

	protected String fetch() throws IOException {
		Map<String, String> form = new LinkedHashMap<String, String>();
		if (params != null) {
			for (StringPair pair : params) {
				form.put(pair.getFirst(), pair.getSecond());
			}
		}
		String result = HttpUtil.httpPost(url, form, null);
		if (result == null) {
			throw new IOException("request failed: " + url);
		}
		return result;
	}

	@Override
	public void run() {
		String result = null;
		Exception error = null;
		try {
			result = fetch();
		} catch (Exception e) {
			error = e;
		}
		final String reply = result;
		final Exception failure = error;
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				RequestQueue.getRequests().remove(HttpRequest.this);
				if (failure != null) {
					callback.onError(failure);
				} else {
					callback.onResult(reply);
				}
			}
		});
	}
}
