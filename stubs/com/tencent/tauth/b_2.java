/* Stand-in for the QQ SDK's UI listener (obfuscated com.tencent.tauth.b): how a share ends. */
package com.tencent.tauth;

public interface b_2 {
	void onComplete(Object response);

	void onError(d error);

	void onCancel();
}
