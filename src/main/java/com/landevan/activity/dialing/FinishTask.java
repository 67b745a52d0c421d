/*
 * Finishes the fragment's activity when run, or skips it if the fragment is no longer attached.
 */
package com.landevan.activity.dialing;

class FinishTask implements Runnable {
	final DialingFragment fragment;
    FinishTask(DialingFragment f) {
    	fragment = f;
    }
    public void run() {
    	if (fragment.getActivity() != null) {
    		fragment.getActivity().finish();
        }
    }
}
