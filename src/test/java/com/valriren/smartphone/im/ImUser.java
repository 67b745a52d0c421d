package com.valriren.smartphone.im;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valriren.smartphone.NgnApplication;
import com.valriren.smartphone.im.util.Client;
import com.valriren.smartphone.util.Constant;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.net.URI;
import java.util.function.BooleanSupplier;

import stubserver.ImServer;

/** The other user of a chat, connected to the stand-in IM server with raw protocol lines. */
public class ImUser {
	private final Socket socket;
	private final BufferedReader in;
	private final Writer out;
	final String uid;

	public ImUser(String uid) throws IOException {
		this.uid = uid;
		server();
		URI uri = URI.create(System.getProperty("server.url"));
		socket = new Socket(uri.getHost(), uri.getPort() + 1);
		socket.setSoTimeout(5000);
		in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
		out = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
		send("<cmd=LOGIN><fromuid=" + uid + ">");
	}

	/** Starts the stand-in IM server. */
	public static void server() {
		ImServer.start();
	}

	public void send(String line) throws IOException {
		out.write(line + "\n");
		out.flush();
	}

	/** The next line carrying <cmd=cmd>, skipping others. */
	public String read(String cmd) throws IOException {
		String line;
		while (!(line = in.readLine()).startsWith("<cmd=" + cmd + ">")) {
			// skip
		}
		return line;
	}

	public static String tag(String line, String name) {
		return line.split("<" + name + "=", 2)[1].split(">")[0];
	}

	public void close() throws IOException {
		socket.close();
	}

	/**
	 * Ends the app's IM connection of this test: a second login as the same user takes its place at
	 * the server, which drops the old one. Waits until the app's Client has closed, so none of its
	 * threads hands a server line to the main looper while the next test sets up (Robolectric runs
	 * what is queued there before its ActivityThread exists).
	 */
	public static void disconnect() throws IOException, InterruptedException {
		NgnApplication app = NgnApplication.getInstance();
		Client client = app == null ? null : app.getClient();
		if (client == null) {
			return;
		}
		new ImUser(Constant.FROMUID).close();
		for (int i = 0; i < 200 && !client.isClosed(); i++) {
			Thread.sleep(25);
		}
		assertTrue(client.isClosed());
	}

	/** Runs the main looper until cond holds (IM lines arrive on other threads). */
	public static void until(BooleanSupplier cond) throws InterruptedException {
		for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(cond.getAsBoolean());
	}
}
