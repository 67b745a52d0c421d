/*
 * Handles a failed connect-feedback post by retrying it. Once retries run out, it appends the
 * feedback to a serialized list in the app's private file "feedbackobjectstore". The retry count
 * lives in the static RequestSender.feedbackRetries. That counter is shared by every feedback
 * request and set back to 0 by VerifyResponseListener on any reply, and here when giving up.
 */
package com.galsanix.www.interactive;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galsanix.www.interactive.been.WiFiConnectFeedback;
import com.galsanix.www.interactive.tool.FeedbackStore;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

final class FeedbackErrorListener implements Response.ErrorListener {
	final Context context;
	final String url;
	final int postBackAction;
	final WiFiConnectFeedback params;

	FeedbackErrorListener(final Context context, final String url, final int postBackAction, WiFiConnectFeedback params) {
		this.context = context;
		this.url = url;
		this.postBackAction = postBackAction;
		this.params = params;
	}
    @Override
    public void onErrorResponse(VolleyError error) {
    		new StringBuilder().append("WifiConnectFeedback ").append(error.toString());
    		RequestSender.feedbackRetries++;
    		// 共尝试3次，全失败后才存入persist object list。
    		if (RequestSender.feedbackRetries < 3) {
    			// The retry re-enters sendConnectFeedback with the same url, action and params,
    			// which builds a new request and a new instance of this listener.
    			RequestSender.sendConnectFeedback(context, url, postBackAction, params);    			
    		} else {
				// 本app持久化存储
				RequestSender.feedbackRetries = 0;
				ArrayList<WiFiConnectFeedback> list = FeedbackStore.load(context);
				list.add(params);
				if (context != null) {
					synchronized ("feedbackobjectstore") {
						try {
							// MODE_PRIVATE replaces the file, so earlier entries survive only
							// because the whole loaded list, plus the new one, is written back.
							FileOutputStream stream = context.openFileOutput("feedbackobjectstore", Context.MODE_PRIVATE);
							ObjectOutputStream objectStream = new ObjectOutputStream(stream);
							objectStream.writeObject(list);
							objectStream.flush();
							objectStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
    		}
    }


}
