/*
 * Part of the stand-in back end (see BackendServer): phone!callback.do (its own mount), the
 * call-back call. A registered account with its password that asks for a valid number (1 and 11
 * digits, or 0 and at least 10) gets "0,..." and the server "rings the account back" for that
 * number (kept in memory, see ringing), and the call goes into the account's call-back records
 * (AccountBackend) at its time, with the 0 seconds and 0.00 fee known here; others get "1," and
 * the error text.
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CallbackHandler extends PartHandler {
	private static final Map<String, String> ringing = new HashMap<String, String>();

	@Override
	protected String answer(String action, Map<String, String> params) {
		String uname = params.get("uname");
		String callee = params.get("callees");
		if (!Accounts.exists(uname) || !Accounts.password(uname).equals(params.get("upass"))) {
			return "1,账号或密码错误!";
		}
		if (callee == null || !(callee.matches("1[0-9]{10}") || callee.matches("0[0-9]{9,}"))) {
			return "1,号码有错误哦！";
		}
		synchronized (ringing) {
			ringing.put(uname, callee);
		}
		String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		AccountBackend.addCall(uname, now, now, callee, 0, 0);
		return "0,回拨成功";
	}

	/** The number the server is connecting the account to by its call-back, or null. */
	public static String ringing(String account) {
		synchronized (ringing) {
			return ringing.get(account);
		}
	}
}
