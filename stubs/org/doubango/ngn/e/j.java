/* Stand-in for the Doubango SIP stack's URI helpers (NgnUriUtils). */
package org.doubango.ngn.e;

public class j {

	/** The user part (number) of a sip:, sips: or tel: URI. */
	public static String a(String uri) {
		if (uri == null) {
			return null;
		}
		String user = uri.replaceFirst("^(sips?|tel):", "");
		int at = user.indexOf('@');
		return at < 0 ? user : user.substring(0, at);
	}

	/** A valid SIP or tel URI for uri, or null when it can't be one. */
	public static String b(String uri) {
		if (uri == null || uri.trim().length() == 0) {
			return null;
		}
		if (uri.startsWith("sip:") || uri.startsWith("sips:")) {
			return uri.endsWith("@") ? null : uri;
		}
		if (uri.startsWith("tel:")) {
			return uri;
		}
		if (uri.contains("@")) {
			return "sip:" + uri;
		}
		return uri.matches("\\+?[0-9*#]+") ? "tel:" + uri : null;
	}

	/** The phone number of a tel: URI, or null. */
	public static String c(String uri) {
		return uri != null && uri.startsWith("tel:") ? uri.substring(4) : null;
	}
}
