/*
 * Part of the stand-in back end (see BackendServer): login_inter!*.do, sign-in, registration,
 * SMS codes and password recovery, in the "code,message" texts the login and register screens
 * parse (code 0 = success) and the {success, message} JSON of the password reset.
 */
package stubserver;

import java.util.Map;

public class AccountHandler extends PartHandler {

	@Override
	protected String answer(String action, Map<String, String> params) {
		String uname = params.get("uname");
		String phone = params.get("phoneNumbe");
		if (action.equals("login.do")) {
			if (!Accounts.exists(uname)) {
				return "1,账号错误!";
			}
			if (!Accounts.password(uname).equals(params.get("upass"))) {
				return "1,密码错误!";
			}
			return "0,登录成功,1";
		}
		if (action.equals("getSMSCode.do")) {
			if (!isPhone(phone)) {
				return "1,手机号码格式错误";
			}
			Accounts.issueCode(phone);
			return "0,验证码已发送";
		}
		if (action.equals("regist.do")) {
			String password = params.get("upass");
			if (!isPhone(uname)) {
				return "1,手机号码格式错误";
			}
			if (password == null || password.isEmpty() || !password.equals(params.get("reUpass"))) {
				return "1,两次输入的密码不一致";
			}
			if (Accounts.exists(uname)) {
				return "1,该号码已注册";
			}
			if (!"fast".equals(params.get("regt")) && !Accounts.useCode(uname, params.get("verificationCode"))) {
				return "1,验证码错误";
			}
			Accounts.setPassword(uname, password);
			return "0,注册成功";
		}
		if (action.equals("retrievePassword.do")) {
			if (!Accounts.exists(phone)) {
				return "1,该号码尚未注册";
			}
			Accounts.sendSms(phone, "您的密码是" + Accounts.password(phone));
			return "0,密码已发送到您的手机，请注意查收";
		}
		if (action.equals("resetpswphonesendmsg.do")) {
			if (!Accounts.exists(phone)) {
				return json(false, "该号码尚未注册");
			}
			Accounts.issueCode(phone);
			return json(true, "验证码已发送");
		}
		if (action.equals("resetpswphone.do")) {
			String password = params.get("upass");
			if (!Accounts.exists(phone) || password == null || password.isEmpty()) {
				return json(false, "该号码尚未注册");
			}
			if (!Accounts.useCode(phone, params.get("verificationCode"))) {
				return json(false, "验证码错误");
			}
			Accounts.setPassword(phone, password);
			return json(true, "密码重置成功");
		}
		return null;
	}

	private static boolean isPhone(String number) {
		return number != null && number.matches("[0-9]{5,15}");
	}

	private static String json(boolean success, String message) {
		return "{\"success\":" + success + ",\"message\":\"" + message + "\"}";
	}
}
