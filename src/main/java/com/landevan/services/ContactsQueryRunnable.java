/*
 * When run, re-queries both contacts and the call log through T9Service.
 */
package com.landevan.services;

 class ContactsQueryRunnable implements Runnable {

	final T9Service service;

	ContactsQueryRunnable(T9Service T9Service) {
		service = T9Service;
	}

	@Override
    public void run() {
		 service.queryContactsAndCallLog();
    }

}
