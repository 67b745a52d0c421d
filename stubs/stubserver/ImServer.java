/*
 * Stand-in for the IM server, which can't be had here. Plain sockets on the host of the server
 * setting (system property server.url, which AppPaths reads) at its port + 1. It speaks the line
 * format of com.valriren.smartphone.im.util.Client: one line of <tag=value> fields per command.
 * It relays MESSAGE and FILE lines to the user named in <touid=...>, keeps them for a user who is
 * offline and hands them over as <cmd=FETCH_LEAVEWORD>... when that user logs in, tells the other
 * users when someone comes or goes (UPDATE_USER_STATUS), answers FETCH_FRIEND_LIST with one
 * USER_ITEM per user it knows, and keeps uploaded files (FILE_DATA, acknowledged by FILE_PERCENT
 * and FILE_OK) for DOWNLOAD_FILE. State lives in memory.
 */
package stubserver;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImServer {
	private static ImServer running;
	private final ServerSocket server;
	private final Map<String, Conn> online = new HashMap<String, Conn>();
	private final Map<String, List<String>> kept = new HashMap<String, List<String>>();
	private final Set<String> users = new LinkedHashSet<String>();
	private final Map<String, ByteArrayOutputStream> files = new HashMap<String, ByteArrayOutputStream>();

	private ImServer(String host, int port) throws IOException {
		server = new ServerSocket(port, 50, InetAddress.getByName(host));
		Thread accept = new Thread(new Runnable() {
			public void run() {
				try {
					while (true) {
						new Conn(server.accept()).start();
					}
				} catch (IOException closed) {
					// server stopped
				}
			}
		});
		accept.setDaemon(true);
		accept.start();
	}

	/** Starts the server at the setting's host and port + 1, once per JVM. */
	public static synchronized ImServer start() {
		if (running == null) {
			URI uri = URI.create(System.getProperty("server.url", "http://127.0.0.1:18100/"));
			try {
				running = new ImServer(uri.getHost(), uri.getPort() + 1);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return running;
	}

	static String tag(String line, String name) {
		String[] parts = line.split("<" + name + "=", 2);
		return parts.length < 2 ? "" : parts[1].substring(0, parts[1].contains(">") ? parts[1].indexOf('>') : parts[1].length());
	}

	private synchronized void handle(Conn conn, String line) {
		String cmd = tag(line, "cmd");
		String from = tag(line, "fromuid");
		if (cmd.equals("LOGIN")) {
			conn.uid = from;
			users.add(from);
			Conn old = online.put(from, conn);
			if (old != null) {
				old.close();
			}
			List<String> lines = kept.remove(from);
			if (lines != null) {
				for (String keptLine : lines) {
					conn.send("<cmd=FETCH_LEAVEWORD>" + keptLine);
				}
			}
			status(from, "1");
		} else if (cmd.equals("MESSAGE") || cmd.equals("FILE")) {
			String to = tag(line, "touid");
			users.add(to);
			if (cmd.equals("FILE")) {
				conn.send("<cmd=FILE_OK><filename=" + tag(line, "filename") + ">");
			}
			Conn target = online.get(to);
			if (target != null) {
				target.send(line);
			} else {
				List<String> lines = kept.get(to);
				if (lines == null) {
					kept.put(to, lines = new ArrayList<String>());
				}
				lines.add(line);
			}
		} else if (cmd.equals("FILE_DATA")) {
			String name = tag(line, "filename");
			ByteArrayOutputStream file = files.get(name);
			if (file == null) {
				files.put(name, file = new ByteArrayOutputStream());
			}
			byte[] data = Base64.getDecoder().decode(tag(line, "data"));
			file.write(data, 0, data.length);
			long size = Long.parseLong(tag(line, "size"));
			conn.send("<cmd=FILE_PERCENT><filename=" + name + "><percent=" + (size > 0 ? file.size() * 100 / size : 100) + ">");
		} else if (cmd.equals("DOWNLOAD_FILE")) {
			String name = tag(line, "filename");
			ByteArrayOutputStream file = files.get(name);
			byte[] data = file == null ? new byte[0] : file.toByteArray();
			conn.send("<cmd=FILE_DATA><type=" + (name.endsWith(".amr") ? 2 : 1) + "><filename=" + name + "><data="
					+ Base64.getEncoder().encodeToString(data) + ">");
		} else if (cmd.equals("FETCH_FRIEND_LIST")) {
			for (String user : users) {
				if (!user.equals(from)) {
					conn.send("<cmd=USER_ITEM><userid=" + user + "><status=" + (online.containsKey(user) ? 1 : 0) + ">");
				}
			}
		}
	}

	private void status(String uid, String status) {
		for (Conn other : online.values()) {
			if (!other.uid.equals(uid)) {
				other.send("<cmd=UPDATE_USER_STATUS><fromuid=" + uid + "><touid=" + other.uid + "><status=" + status + ">");
			}
		}
	}

	private synchronized void closed(Conn conn) {
		if (conn.uid != null && online.get(conn.uid) == conn) {
			online.remove(conn.uid);
			status(conn.uid, "0");
		}
	}

	private class Conn extends Thread {
		final Socket socket;
		Writer out;
		String uid;

		Conn(Socket socket) {
			this.socket = socket;
			setDaemon(true);
		}

		public void run() {
			try {
				out = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
				BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
				String line;
				while ((line = in.readLine()) != null) {
					handle(this, line);
				}
			} catch (IOException e) {
				// connection closed
			}
			close();
			closed(this);
		}

		synchronized void send(String line) {
			try {
				out.write(line + "\n");
				out.flush();
			} catch (IOException e) {
				close();
			}
		}

		void close() {
			try {
				socket.close();
			} catch (IOException e) {
				// already closed
			}
		}
	}
}
