/*
 * Lets fragments show or hide SysMain's bars through DialButtonListener. Each call checks
 * footerVisible first, so repeated calls never restart an animation that is already in that state.
 */
package com.landevan.activity;

class SysMainCallbacks implements DialButtonListener {

	final SysMain activity;
	
	SysMainCallbacks(SysMain activity) {
		this.activity = activity;
	}

	@Override
	public void showDialButton() {
		if(!activity.footerVisible){
			activity.isRootActivity();
		}
	}

	@Override
	public void hideDialButton() {
		if(activity.footerVisible){
			activity.hideFooter();
		}
	}

	
}
