/*
 * Part of the stand-in back end (see BackendServer): the app's settings service, earnmoney!config.do
 * (one value per type: 1 host, 2 api key, 4 app secret, 5 WeChat id, 6 QQ id, 8 default url) and
 * info!user_config_aboutus.do (the "about us" fields, ';'-separated), each as "0:value", or
 * "1:" for what is not configured. The values are the ones set through set/setAbout, in memory.
 */
package stubserver;

import java.util.HashMap;
import java.util.Map;

public class ConfigHandler extends PartHandler {
	private static final Map<String, String> values = new HashMap<String, String>();
	private static String[] about;

	public static synchronized void set(int type, String value) {
		values.put(String.valueOf(type), value);
	}

	public static synchronized void setAbout(String... fields) {
		about = fields;
	}

	@Override
	protected synchronized String answer(String action, Map<String, String> params) {
		if (action.isEmpty()) {
			String value = values.get(params.get("type"));
			return value == null ? "1:" : "0:" + value;
		}
		if (action.equals("user_config_aboutus.do")) {
			return about == null ? "1:" : "0:" + String.join(";", about);
		}
		return null;
	}
}
