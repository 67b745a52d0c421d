/* Stand-in for the telephony service interface (com.phone.service.api.TelephonyInterface) that
   CallStateReceiver casts the system's telephony service to: the calls it makes. */
package com.phone.service.api;

public interface TelephonyInterface {
	void silenceRinger();

	void answerRingingCall();
}
