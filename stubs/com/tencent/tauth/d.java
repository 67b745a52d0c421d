/* Stand-in for the QQ SDK's error (obfuscated com.tencent.tauth.d): the code and message QQ gave. */
package com.tencent.tauth;

public class d {
	public final int errorCode;
	public final String errorMessage;

	public d(int errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}
}
