/*
 * Shows a quick toast with the given message using the update service's application context;
 * showErrorToast posts it to the main looper.
 */
package com.landevan.services;

import com.landevan.utils.ToastUtils;

 class ShowToastRunnable implements Runnable {

	final UpdateService service;
	final String message;

	ShowToastRunnable(UpdateService updateService, String message) {
		service = updateService;
		this.message = message;
	}

	@Override
    public void run() {
		ToastUtils.showQuickToast(service.getApplicationContext(),message);
    }

}
