/*
 * Part of the stand-in back end (see BackendServer): the earn-credit tab. One instance per mount:
 * "apps" (api/m/apps.do: the apps to try, their package files in PackageFiles), "signin"
 * (history/save/exchange: one sign-in a day, a prize for every 7 days in a row), "share" (save.do:
 * counts shares), "earnmoney" (qiandao.do: one treasure draw a day, "code|ticket" whose 10th
 * character is the prize; tiyijian_insert: the feedback, "0,msg"/"1,msg").
 * State per account, in memory.
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EarnHandler extends PartHandler {
	private static final Map<String, TreeSet<String>> signIns = new HashMap<String, TreeSet<String>>();
	private static final Map<String, Integer> prizes = new HashMap<String, Integer>();
	private static final Map<String, String> draws = new HashMap<String, String>();
	private static final List<String> feedback = new ArrayList<String>();
	private static final List<JSONObject> apps = new ArrayList<JSONObject>();
	private static final Map<String, Integer> shares = new HashMap<String, Integer>();
	private static final Random random = new Random();
	private final String part;

	public EarnHandler(String part) {
		this.part = part;
	}

	private static final byte[] ICON = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGPQ6w4HAAH7ARF0JhTpAAAAAElFTkSuQmCC");

	/** Offers an app in the list, its package file (and a plain icon) served for download. */
	public static synchronized void offerApp(String name, String pkgName, String versionName, byte[] content) {
		try {
			apps.add(new JSONObject().put("name", name).put("icon", PackageFiles.publish(pkgName + ".png", ICON))
					.put("pkgSize", content.length).put("pkgUrl", PackageFiles.publish(pkgName + ".apk", content))
					.put("pkgName", pkgName).put("versionName", versionName).put("downNumber", 0));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Records a sign-in of the account daysAgo days back. */
	public static synchronized void addSignIn(String account, int daysAgo) {
		if (!signIns.containsKey(account)) {
			signIns.put(account, new TreeSet<String>());
		}
		signIns.get(account).add(day(daysAgo));
	}

	/** The feedback received, "account,type,text" each. */
	public static synchronized List<String> feedback() {
		return new ArrayList<String>(feedback);
	}

	public static synchronized int shares(String account) {
		return shares.containsKey(account) ? shares.get(account) : 0;
	}

	private static String day(int back) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - back * 86400000L));
	}

	@Override
	protected synchronized String answer(String action, Map<String, String> params) {
		String uname = params.get("uname");
		try {
			if (part.equals("apps") && action.equals("apps.do")) {
				return new JSONObject().put("data", new JSONArray(apps)).toString();
			}
			if (part.equals("signin")) {
				TreeSet<String> days = signIns.get(uname);
				if (days == null) {
					signIns.put(uname, days = new TreeSet<String>());
				}
				int prize = prizes.containsKey(uname) ? prizes.get(uname) : 0;
				String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
				if (action.equals("history.do")) {
					JSONArray list = new JSONArray();
					for (String d : days) {
						list.put(new JSONObject().put("createTime", d + " 08:00:00"));
					}
					return new JSONObject().put("code", 200).put("msg", "ok").put("data",
							new JSONObject().put("sysdate", now).put("prizeCount", prize).put("signList", list)).toString();
				}
				if (action.equals("save.do")) {
					boolean fresh = days.add(day(0));
					int streak = 0;
					while (days.contains(day(streak))) {
						streak++;
					}
					if (fresh && streak % 7 == 0) {
						prizes.put(uname, ++prize);
					}
					return new JSONObject().put("code", fresh ? 200 : 101).put("msg", fresh ? "签到成功" : "今天已经签过到了")
							.put("data", new JSONObject().put("sysdate", now).put("prizeCount", prize)).toString();
				}
				if (action.equals("exchange.do")) {
					prizes.put(uname, 0);
					return new JSONObject().put("msg", prize > 0 ? "成功领取" + prize + "次话费" : "没有可领取的话费").toString();
				}
			}
			if (part.equals("share") && action.equals("save.do")) {
				shares.put(uname, shares(uname) + 1);
				return new JSONObject().put("code", 200).put("msg", "分享成功").toString();
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		if (part.equals("earnmoney")) {
			if (action.equals("qiandao.do")) {
				if (!Accounts.exists(uname) || !Accounts.password(uname).equals(params.get("upass"))) {
					return "2|账号或密码错误";
				}
				if (draws.containsKey(uname) && draws.get(uname).startsWith(day(0).replace("-", ""))) {
					return "1|今天已经领取过了";
				}
				draws.put(uname, day(0).replace("-", "") + "-" + (1 + random.nextInt(9)));
				return "0|" + draws.get(uname);
			}
			if (action.equals("tiyijian_insert.do")) {
				String content = params.get("content");
				if (content == null || content.trim().isEmpty() || content.length() > 500) {
					return "1,意见内容不能为空且不超过500字";
				}
				feedback.add(uname + "," + params.get("typeid") + "," + content);
				return "0,提交成功，感谢您的意见！";
			}
		}
		return null;
	}
}
