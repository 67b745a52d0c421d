package com.landevan.net;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import java.io.IOException;

// 上传请求: posts a multipart body (files and fields) instead of a form
public class EntityRequest extends HttpRequest {
	private final MultipartEntity entity;

	public EntityRequest(String url, MultipartEntity entity, ResponseCallback callback) {
		super(url, null, callback);
		this.entity = entity;
	}

	@Override
	protected String fetch() throws IOException {
		HttpPost post = new HttpPost(url);
		post.setEntity(entity);
		DefaultHttpClient client = new DefaultHttpClient();
		try {
			HttpResponse response = client.execute(post);
			if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
				return "";
			}
			return EntityUtils.toString(response.getEntity(), "UTF-8");
		} finally {
			client.getConnectionManager().shutdown();
		}
	}
}
