package com.landevan.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on a pool off the main thread. register runs a runnable at once and keeps it until
 * unregister.
 */
public class ChangeNotifier {
	private static ChangeNotifier instance;
	private final ExecutorService executor = Executors.newCachedThreadPool();
	private final List<Runnable> observers = new ArrayList<Runnable>();

	public static synchronized ChangeNotifier getInstance() {
		if (instance == null) {
			instance = new ChangeNotifier();
		}
		return instance;
	}

	public void execute(Runnable runnable) {
		executor.execute(runnable);
	}

	public synchronized void register(Runnable runnable) {
		observers.add(runnable);
		execute(runnable);
	}

	public synchronized void unregister(Runnable runnable) {
		observers.remove(runnable);
	}
}
