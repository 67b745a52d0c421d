/*
 * Part of the stand-in back end (see BackendServer): the package files it offers for download
 * (the earn-credit app list and the app's own updates), kept in memory and served under
 * /packages/<name>, with Range requests answered from the asked offset so downloads resume.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class PackageFiles implements HttpHandler {
	private static final Map<String, byte[]> files = new HashMap<String, byte[]>();

	/** Holds the file under name; returns the address it is served at. */
	public static synchronized String publish(String name, byte[] content) {
		files.put(name, content);
		return BackendServer.baseUrl() + "packages/" + name;
	}

	public static synchronized byte[] get(String name) {
		return files.get(name);
	}

	/** The MD5 digest of the file, 32 hex digits. */
	public static String md5(byte[] content) {
		try {
			return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(content)));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		try {
			byte[] content = get(exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length()));
			if (content == null) {
				exchange.sendResponseHeaders(404, -1);
				return;
			}
			String range = exchange.getRequestHeaders().getFirst("Range");
			int from = 0;
			if (range != null && range.startsWith("bytes=")) {
				from = Math.min(content.length, Integer.parseInt(range.substring(6, range.indexOf('-'))));
				exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (content.length - 1) + "/" + content.length);
			}
			exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
			exchange.sendResponseHeaders(range == null ? 200 : 206, content.length - from == 0 ? -1 : content.length - from);
			OutputStream out = exchange.getResponseBody();
			out.write(content, from, content.length - from);
			out.close();
		} finally {
			exchange.close();
		}
	}
}
