/*
 * Polls the downloader once per timer tick for UpdateService. An error cancels the timer, toasts
 * the message and stops the service. Otherwise progress is scaled to a percent and message 1
 * refreshes the notification. At 100 or more, the timer stops and message 2 shows the install
 * notification.
 */
package com.landevan.services;

import java.util.Timer;
import java.util.TimerTask;

 class ProgressTimerTask extends TimerTask {

	 final UpdateService service;
	 
	 final Timer timer;
	
	ProgressTimerTask(UpdateService updateService,Timer timer) {
		service = updateService;
		this.timer = timer;
	}

	@Override
    public void run() {
    	if (service.downloader.getError() != null) {
    		timer.cancel();
    		service.showErrorToast(service.downloader.getError().getMessage());
    		service.stopSelf();
    		return;
    	}
    	double d = service.downloader.getProgress();
    	// A progress of 0.457 becomes 45 after truncation.
    	service.progress = (int)(d*100);
    	service.handler.sendEmptyMessage(1);
    	if(service.progress >= 100){
    		timer.cancel();
    		service.handler.sendEmptyMessage(2);  		
    	}
    }

}
