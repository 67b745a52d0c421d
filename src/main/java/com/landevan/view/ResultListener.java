package com.landevan.view;

/** Gets the title of the page a CustomWebView loaded. */
public interface ResultListener {
	void onResult(String result);
}
