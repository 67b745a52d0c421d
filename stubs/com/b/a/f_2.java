/* Stand-in for the image loader library the app calls under its obfuscated name (com.b.a.f):
   b(context).a(url).a().a(imageView) loads the image at url off the main thread (plain
   HttpURLConnection and BitmapFactory) and sets it on the view on the main thread; a() fits the
   image to the view's size. A view given a newer url before the older one arrives keeps the newer. */
package com.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class f_2 {
	private static f_2 instance;

	final ExecutorService executor = Executors.newFixedThreadPool(2);
	final Handler mainHandler = new Handler(Looper.getMainLooper());
	/** The url each view waits for. */
	final Map<ImageView, String> pending = new WeakHashMap<ImageView, String>();

	public static synchronized f_2 b(Context context) {
		if (instance == null)
			instance = new f_2();
		return instance;
	}

	public Request a(String url) {
		return new Request(this, url);
	}

	static Bitmap download(String url) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(10000);
		try {
			InputStream in = conn.getInputStream();
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} finally {
			conn.disconnect();
		}
	}

	public static class Request {
		final f_2 loader;
		final String url;
		boolean fit;

		Request(f_2 loader, String url) {
			this.loader = loader;
			this.url = url;
		}

		/** Scale the image to the view's size. */
		public Request a() {
			fit = true;
			return this;
		}

		/** Loads the image into the view. */
		public void a(final ImageView view) {
			synchronized (loader.pending) {
				loader.pending.put(view, url);
			}
			if (url == null || url.length() == 0)
				return;
			loader.executor.execute(new Runnable() {
				public void run() {
					Bitmap bitmap;
					try {
						bitmap = download(url);
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					if (bitmap == null)
						return;
					final Bitmap loaded = bitmap;
					loader.mainHandler.post(new Runnable() {
						public void run() {
							synchronized (loader.pending) {
								if (!url.equals(loader.pending.get(view)))
									return;
								loader.pending.remove(view);
							}
							Bitmap shown = loaded;
							if (fit && view.getWidth() > 0 && view.getHeight() > 0)
								shown = Bitmap.createScaledBitmap(loaded, view.getWidth(), view.getHeight(), true);
							view.setImageBitmap(shown);
						}
					});
				}
			});
		}
	}
}
