package com.landevan.activity.dialing;

class LoadAdapterThread extends Thread {

	final DialingFragment2 fragment;

	LoadAdapterThread(DialingFragment2 dial) {
		this.fragment = dial;
	}

	/**
	 * Builds a fresh CallLogAdapter and attaches it to the call-log list.
	 */
	@Override
	public void run() {
		super.run();
		fragment.adapter = new CallLogAdapter(fragment.getActivity());
		fragment.callLogList.setAdapter(fragment.adapter);
	}
}
