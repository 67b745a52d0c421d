package com.yf.update.http;

import com.lidroid.xutils.c.a.d;
import com.lidroid.xutils.c.f;
import com.lidroid.xutils.c.h;
import com.lidroid.xutils.e_2;
import com.yf.update.exception.HttpException;

import java.io.File;
import java.util.List;

/** The updater's HTTP client; hands each request on to the xUtils client. */
public class HttpClient2 {
	private final e_2 client = new e_2();

	public HttpTask<String> request(HttpMethod method, String url, List<NameValuePair2> params, ResponseHandler<String> handler) {
		f requestParams = new f();
		for (NameValuePair2 pair : params) {
			if (method == HttpMethod.POST) {
				requestParams.c(pair.name, pair.value);
			} else {
				requestParams.b(pair.name, pair.value);
			}
		}
		return new HttpTask<String>(client.a(com.lidroid.xutils.c.b.d.valueOf(method.name()), url, requestParams, new Callback<String>(handler)));
	}

	public HttpTask<File> download(String url, String target, boolean autoResume, ResponseHandler<File> handler) {
		return new HttpTask<File>(client.a(url, target, autoResume, new Callback<File>(handler)));
	}

	static class Callback<T> extends d<T> {
		private final ResponseHandler<T> handler;

		Callback(ResponseHandler<T> handler) {
			this.handler = handler;
		}

		@Override
		public void b() {
			handler.onStart();
		}

		@Override
		public void a(long total, long current, boolean isUploading) {
			handler.onLoading(total, current, isUploading);
		}

		@Override
		public void a(h<T> responseInfo) {
			handler.onSuccess(new HttpResponse2<T>(responseInfo.a));
		}

		@Override
		public void a(com.lidroid.xutils.b.c error, String msg) {
			handler.onFailure(new HttpException(error), msg);
		}
	}
}
