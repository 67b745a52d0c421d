/* Stand-in for the Doubango SIP stack's configuration keys (NgnConfigurationEntry). */
package org.doubango.ngn.e;

public class b_2 {
	public static final String q = "IDENTITY_IMPU";
	public static final String r = "IDENTITY_IMPI";
	public static final String s = "IDENTITY_PASSWORD";
	public static final String u = "NETWORK_REALM";
	public static final String A = "NETWORK_PCSCF_HOST";
	public static final String B = "NETWORK_PCSCF_PORT";
	public static final String v_2 = "NETWORK_USE_WIFI";
	public static final String w = "NETWORK_USE_3G";
	public static final String i = "NETWORK_ENUM_DOMAIN";
	public static final String U = "MEDIA_PROFILE";
	public static final String aG = "default";
}
