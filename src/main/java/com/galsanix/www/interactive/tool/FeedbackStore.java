package com.galsanix.www.interactive.tool;

import android.content.Context;

import com.galsanix.www.interactive.been.WiFiConnectFeedback;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;

/**
 * Reads the feedbacks that could not be sent from the file "feedbackobjectstore"; an absent or
 * unreadable file gives an empty list.
 */
public final class FeedbackStore {
    @SuppressWarnings("unchecked")
    public static ArrayList<WiFiConnectFeedback> load(Context context) {
        if (context != null) {
            synchronized ("feedbackobjectstore") {
                try {
                    FileInputStream stream = context.openFileInput("feedbackobjectstore");
                    ObjectInputStream objectStream = new ObjectInputStream(stream);
                    Object list = objectStream.readObject();
                    objectStream.close();
                    if (list instanceof ArrayList) {
                        return (ArrayList<WiFiConnectFeedback>) list;
                    }
                } catch (Exception e) {
                    // nothing stored yet
                }
            }
        }
        return new ArrayList<WiFiConnectFeedback>();
    }
}
