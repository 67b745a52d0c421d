package com.landevan.activity.dialing;

/**
 * Made by DialingFragment.onResume for the screen whose call log it saves; the saving itself is
 * saveCallLogAndFinish, called right after.
 */
class SaveCallLogTask {
	final DialingFragment fragment;

	SaveCallLogTask(DialingFragment fragment) {
		this.fragment = fragment;
	}
}
