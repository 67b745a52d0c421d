package com.valriren.smartphone.im;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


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

	/** Runs the main looper until cond holds (IM lines arrive on other threads). */
	public static void until(BooleanSupplier cond) throws InterruptedException {
		for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(cond.getAsBoolean());
	}
}
