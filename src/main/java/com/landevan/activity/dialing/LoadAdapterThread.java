package com.landevan.activity.dialing;

class LoadAdapterThread extends Thread {

	final DialingFragment2 fragment;

	LoadAdapterThread(DialingFragment2 dial) {
		this.fragment = dial;
	}

	/**
	 * Builds a fresh CallLogAdapter and attaches it to the call-log list on the main thread.
	 */
	@Override
	public void run() {
		super.run();
		fragment.adapter = new CallLogAdapter(fragment.getActivity());
		fragment.uiHandler.post(new Runnable() {
			@Override
			public void run() {
				fragment.callLogList.setAdapter(fragment.adapter);
			}
		});
	}
}
