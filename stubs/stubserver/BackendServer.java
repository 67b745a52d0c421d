/*
 * Stand-in for the app's back end and the other servers the code calls, which can't be had here.
 * One JDK HTTP server on 127.0.0.1, on the port of the server setting (system property server.url,
 * which AppPaths reads). Each part of the back end is one handler class (a PartHandler), mounted on
 * its path prefix in start(); state lives in memory (Accounts and the parts' own).
 */
package stubserver;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;

public class BackendServer {
	private static BackendServer running;
	private final HttpServer server;

	private BackendServer(HttpServer server) {
		this.server = server;
	}

	/** Starts the server on the setting's port, once per JVM; later calls return the running one. */
	public static synchronized BackendServer start() {
		if (running == null) {
			try {
				running = new BackendServer(httpServer(URI.create(baseUrl()).getPort()));
				// one handler class per part of the back end
				running.mount("/interfaces/login_inter!", new AccountHandler());
				AccountBackend.mountOn(running);
				running.mount("/api/", new WifiService());
				running.mount("/interfaces/phone!callback.do", new CallbackHandler());
				running.mount("/PadProject/", new VersionHandler());
				running.mount("/packages/", new PackageFiles());
				running.mount("/api/m/", new EarnHandler("apps"));
				running.mount("/signin/", new EarnHandler("signin"));
				running.mount("/share/", new EarnHandler("share"));
				running.mount("/interfaces/earnmoney!", new EarnHandler("earnmoney"));
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return running;
	}

	/**
	 * The JVM's one listening server. Robolectric loads this class once per sandbox, so the server
	 * is kept in the system properties, and a later sandbox mounts its own handlers on it.
	 */
	private static HttpServer httpServer(int port) throws IOException {
		synchronized (System.class) {
			HttpServer server = (HttpServer) System.getProperties().get("stubserver.http");
			if (server == null) {
				server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
				server.start();
				System.getProperties().put("stubserver.http", server);
			}
			return server;
		}
	}

	public static String baseUrl() {
		return System.getProperty("server.url", "http://127.0.0.1:18100/");
	}

	/** Serves requests whose path starts with pathPrefix by the given handler. */
	public synchronized void mount(String pathPrefix, HttpHandler handler) {
		try {
			server.removeContext(pathPrefix);
		} catch (IllegalArgumentException notMounted) {
			// first mount of this path
		}
		server.createContext(pathPrefix, handler);
	}
}
