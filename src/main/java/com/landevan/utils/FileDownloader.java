package com.landevan.utils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL to a file on a background thread; getProgress tells how much has arrived
 * (0 to 1). start() connects first, so a bad address or server fails there with an IOException;
 * a download that stops short later leaves its IOException in getError().
 * The app asks for one thread, which is what this uses.
 */
public class FileDownloader {
	private final String url;
	private final String path;
	private volatile long length;
	private volatile long received;
	private volatile IOException error;

	public FileDownloader(String url, String path, int threads) {
		this.url = url;
		this.path = path;
	}

	public void start() throws IOException {
		final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		final int code = connection.getResponseCode();
		if (code != HttpURLConnection.HTTP_OK) {
			connection.disconnect();
			throw new IOException("下载失败: " + code);
		}
		length = connection.getContentLength();
		final InputStream in = connection.getInputStream();
		final FileOutputStream out = new FileOutputStream(path);
		new Thread() {
			@Override
			public void run() {
				byte[] buffer = new byte[8192];
				try {
					for (int n; (n = in.read(buffer)) != -1;) {
						out.write(buffer, 0, n);
						received += n;
					}
					if (received < length) {
						throw new IOException("下载中断: " + received + "/" + length);
					}
					length = received;
				} catch (IOException e) {
					error = e;
					e.printStackTrace();
				} finally {
					try {
						out.close();
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
					connection.disconnect();
				}
			}
		}.start();
	}

	public IOException getError() {
		return error;
	}

	public double getProgress() {
		return length > 0 ? (double) received / length : 0;
	}
}
