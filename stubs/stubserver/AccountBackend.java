/*
 * Stand-in for the account and billing parts of the app's back end (interfaces/user!..., personal!...,
 * phone!..., paymemt!... and the telPay order service), which can't be had here. Answers are computed
 * from the request and the state kept in memory (accounts are those of Accounts), in the formats the app parses ("0:..." or
 * "code|data", JSON for telPay). Billing answers unpaid: only a test's own call (markPaid) sets an
 * order paid; a card recharge needs a card issued through issueCard. It also serves the plain pages
 * the app opens from the server: help, the channel's data recharge and the account's promotions.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountBackend implements HttpHandler {
	static final Map<String, String[]> profiles = new HashMap<>();
	static final Map<String, Double> balances = new HashMap<>();
	static final Map<String, String> backups = new HashMap<>();
	static final Map<String, int[]> backupCounts = new HashMap<>();
	static final Map<String, String> backupDates = new HashMap<>();
	/** per account: rows {start, end, number, type, fee, duration} */
	static final Map<String, List<String[]>> calls = new HashMap<>();
	/** per account: rows {name, time, amount, description}; bills are recharges, consumption is call fees */
	static final Map<String, List<String[]>> bills = new HashMap<>();
	static final Map<String, List<String[]>> consumption = new HashMap<>();
	static final Map<String, String[]> cards = new HashMap<>();
	static final Map<String, String> orders = new HashMap<>();

	/** The paths served, under the server's root. */
	public static final String[] PATHS = { "/interfaces/user!user_account_getBalance.do",
			"/interfaces/personal!user_personal_getInfo.do", "/interfaces/personal!user_personal_edit.do",
			"/interfaces/user!user_config_updatePassword.do", "/interfaces/user!user_config_backUp.do",
			"/interfaces/user!user_config_recover.do", "/interfaces/user!user_config_getBackupDate.do",
			"/interfaces/phone!phone_callback_detailRecord_day.do", "/interfaces/bill!records.do",
			"/interfaces/bill!consumption.do", "/interfaces/paymemt!cardPay2.do", "/interfaces/paymemt!yeepay.do", "/interfaces/paymemt!orderCheck.do",
			"/interfaces/paymemt!order.do", "/telPay/", "/front/help.do", "/PadProject/channel/find", "/advs.php" };

	public static void mountOn(BackendServer server) {
		AccountBackend handler = new AccountBackend();
		for (String path : PATHS)
			server.mount(path, handler);
	}

	public static synchronized void issueCard(String sn, String password, double amount) {
		cards.put(sn, new String[] { password, String.valueOf(amount) });
	}

	/** A made call: kept in the call-back records and charged to the balance as consumption. */
	public static synchronized void addCall(String uname, String start, String end, String number, double fee, int seconds) {
		list(calls, uname).add(new String[] { start, end, number, "1", String.format("%.2f", fee), String.valueOf(seconds) });
		list(consumption, uname).add(new String[] { "通话 " + number, start, String.format("%.2f", fee),
				"呼叫 " + number + "，时长" + seconds + "秒，扣费" + String.format("%.2f", fee) + "元" });
		balances.put(uname, balance(uname) - fee);
	}

	public static synchronized String orderState(String orderId) {
		return orders.get(orderId);
	}

	/** Only a test may call this: marks an order paid. */
	public static synchronized void markPaid(String orderId) {
		orders.put(orderId, "paid");
	}

	public static synchronized void reset() {
		for (Map<?, ?> m : Arrays.asList(profiles, balances, backups, backupCounts, backupDates, calls, bills,
				consumption, cards, orders))
			m.clear();
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		String reply;
		try {
			Map<String, String> p = params(ex);
			String path = ex.getRequestURI().getPath();
			synchronized (AccountBackend.class) {
				reply = answer(path.substring(path.lastIndexOf('/') + 1), p);
			}
		} catch (RuntimeException e) {
			reply = "2|" + e;
		}
		if (reply == null) {
			ex.sendResponseHeaders(404, -1);
			ex.close();
			return;
		}
		byte[] body = reply.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		ex.sendResponseHeaders(200, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	private static String answer(String action, Map<String, String> p) {
		String u = p.getOrDefault("uname", "");
		boolean signedIn = Accounts.exists(u) && Accounts.password(u).equals(p.get("upass"));
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		switch (action) {
		case "paymemt!orderCheck.do": { // telPay: how many recharges the user has paid
			int paid = 0;
			for (Map.Entry<String, String> o : orders.entrySet())
				if (o.getKey().startsWith(u + ":") && o.getValue().equals("paid"))
					paid++;
			return "{\"code\":\"YF-0000\",\"data\":" + (paid + list(bills, u).size()) + "}";
		}
		case "paymemt!order.do": { // telPay: an order is kept unpaid
			String id = p.get("appuserid") + ":" + p.get("orderTime");
			orders.put(id, "unpaid");
			return "{\"code\":\"YF-0000\",\"order\":\"" + id + "\",\"price\":" + p.get("price") + ",\"state\":\"unpaid\"}";
		}
		case "help.do":
			return "<html><body><h3>帮助中心</h3><p>回拨电话: 输入号码后拨打, 服务器回拨您的手机并接通对方。</p></body></html>";
		case "find":
			return "<html><head><title>流量充值</title></head><body><p>渠道 " + p.get("channel") + " 的流量充值</p></body></html>";
		case "advs.php":
			return "<html><head><title>优惠活动</title></head><body><p>账号 " + p.get("m") + " 的优惠活动</p></body></html>";
		case "index.html":
			return "<html><body>telPay isFirst=" + p.get("isFirst") + "</body></html>";
		case "paymemt!yeepay.do":
		case "paymemt!cardPay2.do": {
			String sn = p.getOrDefault("sn", p.getOrDefault("pa8_cardNo", ""));
			String[] card = cards.get(sn);
			if (card == null || !card[0].equals(p.getOrDefault("spass", p.get("pa9_cardPwd"))))
				return "1|充值卡号或密码错误";
			if (card[1] == null)
				return "1|该充值卡已使用";
			double amount = Double.parseDouble(card[1]);
			card[1] = null;
			balances.put(u, balance(u) + amount);
			list(bills, u).add(new String[] { "充值卡充值", today, String.format("%.2f", amount), "卡号 " + sn });
			return "0|充值成功，到账" + String.format("%.2f", amount) + "元";
		}
		}
		if (!signedIn)
			return action.startsWith("personal!") || action.startsWith("user!user_account") ? "1:用户名或密码错误"
					: "1|用户名或密码错误";
		switch (action) {
		case "user!user_account_getBalance.do": {
			double spent = 0;
			for (String[] c : list(consumption, u))
				spent += Double.parseDouble(c[2]);
			// min;sms;flow;rent;balance;total cost;point
			return "0:0;0;0;0;" + String.format("%.2f", balance(u)) + ";" + String.format("%.2f", spent) + ";"
					+ String.format("%.2f", spent * 0.12);
		}
		case "personal!user_personal_getInfo.do":
			return "0:" + String.join(",", profile(u));
		case "personal!user_personal_edit.do": {
			String[] f = profile(u);
			String[][] keys = { { "nickname", "0" }, { "sex", "2" }, { "birthday", "3" }, { "Palce", "4" }, { "qianming", "5" },
					{ "Email", "6" }, { "school", "8" }, { "company", "9" }, { "vocation", "10" }, { "huiyuanhao", "11" } };
			for (String[] k : keys)
				if (p.containsKey(k[0]))
					f[Integer.parseInt(k[1])] = p.get(k[0]).isEmpty() ? "null" : p.get(k[0]).replace(",", "，");
			return "0:保存成功";
		}
		case "user!user_config_updatePassword.do": {
			if (!Accounts.password(u).equals(p.get("oldPass")))
				return "1|原密码错误";
			String n = p.getOrDefault("newPass", "");
			if (n.isEmpty())
				return "2|新密码不能为空";
			if (!n.equals(p.get("renewPass")))
				return "2|两次输入的新密码不一致";
			Accounts.setPassword(u, n);
			return "0|密码修改成功";
		}
		case "user!user_config_backUp.do": {
			String s = p.getOrDefault("backUpStr", "");
			backups.put(u, s);
			counts(u)[0] = s.isEmpty() ? 0 : s.split("@").length;
			backupDates.put(u, today);
			return "0|备份成功，共备份" + counts(u)[0] + "人";
		}
		case "user!user_config_recover.do": {
			String s = backups.get(u);
			if (s == null || s.isEmpty())
				return "1|没有备份的联系人";
			counts(u)[1] = s.split("@").length;
			return "0|" + s;
		}
		case "user!user_config_getBackupDate.do": {
			String date = backupDates.get(u);
			if (date == null)
				return "1|还没有备份";
			// backup count, restore text, restore count
			return "0|" + counts(u)[0] + "人," + date + "," + counts(u)[1] + "人";
		}
		case "phone!phone_callback_detailRecord_day.do": {
			List<String[]> rows = between(list(calls, u), 0, p.get("startTime"), p.get("endTime"));
			int page = Integer.parseInt(p.getOrDefault("pageNum", "1"));
			int per = Integer.parseInt(p.getOrDefault("numPerPage", "5"));
			StringBuilder b = new StringBuilder("0|");
			for (int i = (page - 1) * per; i < Math.min(rows.size(), page * per); i++)
				b.append(String.join(",", rows.get(i))).append("<br/>");
			return b.append(rows.size()).append(";").append(per).toString();
		}
		case "bill!records.do":
		case "bill!consumption.do": {
			List<String[]> rows = between(list(action.equals("bill!records.do") ? bills : consumption, u), 1,
					p.get("startTime"), p.get("endTime"));
			if (rows.isEmpty())
				return "1|抱歉，没有记录";
			StringBuilder b = new StringBuilder("0|");
			for (String[] r : rows)
				b.append(String.join(",", r)).append("<br/>");
			return b.toString();
		}
		}
		return null;
	}

	private static List<String[]> between(List<String[]> rows, int dateField, String start, String end) {
		List<String[]> out = new ArrayList<>();
		for (String[] r : rows) {
			String day = r[dateField].substring(0, Math.min(10, r[dateField].length()));
			if ((start == null || day.compareTo(start.trim()) >= 0) && (end == null || day.compareTo(end.trim()) <= 0))
				out.add(r);
		}
		return out;
	}

	private static double balance(String u) {
		return balances.getOrDefault(u, 0.0);
	}

	private static int[] counts(String u) {
		return backupCounts.computeIfAbsent(u, k -> new int[2]);
	}

	private static String[] profile(String u) {
		return profiles.computeIfAbsent(u, k -> new String[] { "null", u, "null", "null", "null", "null", "null", u, "null",
				"null", "null", "null" });
	}

	private static List<String[]> list(Map<String, List<String[]>> m, String u) {
		return m.computeIfAbsent(u, k -> new ArrayList<>());
	}

	/** Query string and body: url-encoded form or multipart/form-data (text parts). */
	static Map<String, String> params(HttpExchange ex) throws IOException {
		Map<String, String> p = new HashMap<>();
		form(ex.getRequestURI().getRawQuery(), p);
		InputStream in = ex.getRequestBody();
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		for (int n; (n = in.read(b)) > 0;)
			buf.write(b, 0, n);
		String body = buf.toString("UTF-8");
		String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
		int at = type.indexOf("boundary=");
		if (at < 0) {
			form(body, p);
			return p;
		}
		String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0];
		for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
			int name = part.indexOf("name=\"");
			int data = part.indexOf("\r\n\r\n");
			if (name < 0 || data < 0)
				continue;
			String key = part.substring(name + 6, part.indexOf('"', name + 6));
			String value = part.substring(data + 4);
			p.put(key, value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
		}
		return p;
	}

	private static void form(String s, Map<String, String> p) throws IOException {
		if (s == null || s.isEmpty())
			return;
		for (String kv : s.split("&")) {
			int eq = kv.indexOf('=');
			if (eq > 0)
				p.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
		}
	}
}
