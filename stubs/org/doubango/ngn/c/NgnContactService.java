/* Stand-in for the Doubango SIP stack's contact service: looks the number of a SIP/tel URI up in
 * the phone's contacts. */
package org.doubango.ngn.c;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.PhoneLookup;

import com.valriren.smartphone.NgnApplication;

import org.doubango.ngn.b.a_2;
import org.doubango.ngn.e.j;

public class NgnContactService {

	public a_2 a(String uri) {
		String number = j.a(uri);
		Context context = NgnApplication.getContext();
		if (number == null || number.length() == 0 || context == null) {
			return null;
		}
		Cursor cursor = context.getContentResolver().query(
				Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)),
				new String[] { PhoneLookup.DISPLAY_NAME }, null, null, null);
		if (cursor == null) {
			return null;
		}
		try {
			return cursor.moveToFirst() ? new a_2(cursor.getString(0)) : null;
		} finally {
			cursor.close();
		}
	}
}
