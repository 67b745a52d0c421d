/*
 * Part of the stand-in back end (see BackendServer): the accounts registered through it, with
 * their passwords, and the text messages it "sent" (SMS codes and the like), kept in memory.
 * Other parts keep their per-account state beside these.
 */
package stubserver;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class Accounts {
	private static final Map<String, String> passwords = new HashMap<String, String>();
	private static final Map<String, String> codes = new HashMap<String, String>();
	private static final Map<String, String> lastSms = new HashMap<String, String>();
	private static final SecureRandom random = new SecureRandom();

	public static synchronized boolean exists(String account) {
		return passwords.containsKey(account);
	}

	public static synchronized String password(String account) {
		return passwords.get(account);
	}

	public static synchronized void setPassword(String account, String password) {
		passwords.put(account, password);
	}

	/** Issues a new 6-digit code to the phone and "sends" it, named by the app, between a colon and a comma. */
	public static synchronized String issueCode(String phone) {
		String code = String.format("%06d", random.nextInt(1000000));
		codes.put(phone, code);
		sendSms(phone, "【示例通讯】您的验证码：" + code + "，请勿告诉他人。");
		return code;
	}

	/** True once for the code last issued to the phone; a used code is gone. */
	public static synchronized boolean useCode(String phone, String code) {
		if (code == null || !code.equals(codes.get(phone))) {
			return false;
		}
		codes.remove(phone);
		return true;
	}

	public static synchronized void sendSms(String phone, String text) {
		lastSms.put(phone, text);
	}

	/** The last text "sent" to the phone (what the phone's owner would read). */
	public static synchronized String lastSms(String phone) {
		return lastSms.get(phone);
	}
}
