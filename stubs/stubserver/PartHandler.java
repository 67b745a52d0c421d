/*
 * Part of the stand-in back end (see BackendServer): the common shape of one part. Reads the
 * request's parameters (query string and url-encoded form body, UTF-8) and answers the text that
 * answer(action, params) computes, where action is the path after the part's mount prefix.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public abstract class PartHandler implements HttpHandler {

	/** The answer text, or null for 404. */
	protected abstract String answer(String action, Map<String, String> params);

	@Override
	public final void handle(HttpExchange exchange) throws IOException {
		try {
			Map<String, String> params = new HashMap<String, String>();
			decode(exchange.getRequestURI().getRawQuery(), params);
			decode(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
			String action = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
			String text = answer(action, params);
			byte[] body = (text == null ? "" : text).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
			exchange.sendResponseHeaders(text == null ? 404 : 200, body.length == 0 ? -1 : body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		} finally {
			exchange.close();
		}
	}

	private static void decode(String form, Map<String, String> params) {
		if (form == null || form.isEmpty()) {
			return;
		}
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int len;
		while ((len = in.read(buffer)) != -1) {
			out.write(buffer, 0, len);
		}
		return out.toByteArray();
	}
}
