package com.valriren.smartphone.im.util;

import com.valriren.smartphone.im.bean.CommandEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The connection to the IM server that the Application keeps for the chat screens: one socket,
 * an output thread that logs in and then writes the queued lines, and an input thread that hands
 * each line read to the listener. The server speaks lines of <tag=value> fields.
 */
public class Client {

	public interface LineListener {
		void onLine(Client client, String line);

		void onClosed(Client client);
	}

	private final String host;
	private final int port;
	private final String uid;
	private final LineListener listener;
	private final OutputThread outputThread = new OutputThread();
	private Socket socket;
	private volatile boolean closed;

	public Client(String host, int port, String uid, LineListener listener) {
		this.host = host;
		this.port = port;
		this.uid = uid;
		this.listener = listener;
	}

	public void start() {
		outputThread.setDaemon(true);
		outputThread.start();
	}

	public OutputThread getOutputThread() {
		return outputThread;
	}

	public boolean isClosed() {
		return closed;
	}

	private synchronized void close() {
		if (!closed) {
			closed = true;
			try {
				if (socket != null) {
					socket.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			outputThread.interrupt();
			listener.onClosed(this);
		}
	}

	public class OutputThread extends Thread {

		private final LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<String>();

		/**
		 * 发送命令：<cmd=..><type=..><fromuid=自己>
		 */
		public void setCommand(CommandEntity cm) {
			send("<cmd=" + cm.getCommand() + "><type=" + cm.getType() + "><fromuid=" + uid + ">");
		}

		public void send(String line) {
			lines.add(line);
		}

		@Override
		public void run() {
			try {
				socket = new Socket(host, port);
				Writer out = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
				Thread input = new InputThread(new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8")));
				input.setDaemon(true);
				input.start();
				out.write("<cmd=LOGIN><fromuid=" + uid + ">\n");
				out.flush();
				while (!closed) {
					out.write(lines.take() + "\n");
					out.flush();
				}
			} catch (IOException e) {
				e.printStackTrace();
			} catch (InterruptedException e) {
				// closed
			}
			close();
		}
	}

	class InputThread extends Thread {

		private final BufferedReader in;

		InputThread(BufferedReader in) {
			this.in = in;
		}

		@Override
		public void run() {
			try {
				String line;
				while ((line = in.readLine()) != null) {
					listener.onLine(Client.this, line);
				}
			} catch (IOException e) {
				// socket closed
			}
			close();
		}
	}
}
