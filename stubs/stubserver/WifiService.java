/*
 * Stand-in for the WiFi service (api.wifisdk.example / service.example), which can't be had here.
 * Serves the paths the WiFi module calls: /api/21002 apply (which of the asked secured networks
 * the service knows), /api/21015 report, /api/21001 occupy (a user shares a network and its
 * password), /api/21004 connect feedback. Replies are {status, message, data}; data is JSON
 * encrypted with the service's RSA private key (the app holds the public key in
 * res/raw/rsa_public_key) and Base64-encoded. State lives in memory.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

public class WifiService extends PartHandler {
	private static final String PRIVATE_KEY = "MIICdQIBADANBgkqhkiG9w0BAQEFAASCAl8wggJbAgEAAoGBANbmo3LGMn7w283ESmreUIIV7E69K1eskBl0uPLl5KH4gN7qFFy9NmZLRF3UWsbDueHeT+1em7fx6XhZ07eNdXEnvuPg8QsAoPAHlxKKpCPx4ZgzPC0Fygq1QXczd408EUWQL+N1rKBMDgD99/lu8IINPZdd4ArrCavai4CAS/uDAgMBAAECgYBmvkwk4pdf033zScaeg32QRDT/jDe9qhYW5ZRLJRiDS9EpQlbL4/avP4sHJTDlWMx1LZmfDh16+2C5FpE/b5VWzIbvy3Tx/KBBvm2yiHA3ocMhuZQ/2wqN9BITxgiKtc3iEryHJvdVoYGC4uoQ7gE1nGADtxjZmcniH0TXUy00OQJBAPmtfDyPHhatY48iinxxEz2Mf8cYwAO3a2JuJKfalUpvua1CzfdySygM3lzrEVE02KcHWJIhymYiRvkFKinkYqUCQQDcV7dAE++x/bF1xZCXolYDY+ExjKOubhbCkgbUjhWXT8ugRJSin2DClrrxzEGjNclMrLKThuJmdy8UCsGx8tUHAkBk+/ky2UP3MhwBiZvvpyB8FXadBXKsTiR9xETJK0yUtcmovUtnGPAy+7l4ZY80hCZYsEzvlgEx/A0urRsXpIsNAkAa7+5LOyS2kdk8GKcQopv5ViCVuifYj0ThDJEhMy2YjfzK3xd8uhdOMrcwEFSF63FsmkBKoNbUyAVNYfNEGffJAkBMbZ11xM6ie00g7//0/h0oqz2Z0J9XuuqqzLNnNNbxAj9/ERrqggkEGLFbxo7HVANFYHukF6OXtlIOoeXHrUzD";

	/** Shared networks by SSID: bssid, password, ver (how many times it was shared). */
	public final Map<String, Map<String, String>> shared = new ConcurrentHashMap<>();
	/** One entry per reported network: ssid, bssid, lat, lng. */
	public final List<Map<String, String>> reports = new ArrayList<>();
	/** The connect feedbacks received. */
	public final List<Map<String, String>> feedbacks = new ArrayList<>();

	/** A user shared this network and its password (what an occupy request does). */
	public synchronized void share(String ssid, String bssid, String password) {
		Map<String, String> old = shared.get(ssid);
		Map<String, String> entry = new LinkedHashMap<>();
		entry.put("ssid", ssid);
		entry.put("bssid", bssid);
		entry.put("password", password);
		entry.put("ver", String.valueOf(old == null ? 1 : Integer.parseInt(old.get("ver")) + 1));
		shared.put(ssid, entry);
	}

	@Override
	protected String answer(String action, Map<String, String> p) {
		if (isEmpty(p.get("appKey")) || isEmpty(p.get("sign"))) {
			return result(401, "签名错误", null);
		} else if (action.equals("21002")) {
			List<Map<String, String>> known = new ArrayList<>();
			for (String ssid : csv(p.get("ssids"))) {
				if (shared.containsKey(ssid) && !known.contains(shared.get(ssid))) {
					known.add(shared.get(ssid));
				}
			}
			return result(200, "ok", json(known));
		} else if (action.equals("21015")) {
			List<String> ssids = csv(p.get("ssids"));
			List<String> bssids = csv(p.get("bssids"));
			synchronized (this) {
				for (int i = 0; i < ssids.size(); i++) {
					Map<String, String> r = new LinkedHashMap<>();
					r.put("ssid", ssids.get(i));
					r.put("bssid", i < bssids.size() ? bssids.get(i) : "");
					r.put("lat", p.get("lat"));
					r.put("lng", p.get("lng"));
					reports.add(r);
				}
			}
			return result(200, "ok", "{\"count\":" + ssids.size() + "}");
		} else if (action.equals("21001")) {
			if (isEmpty(p.get("ssid")) || isEmpty(p.get("password"))) {
				return result(400, "缺少热点或密码", null);
			}
			share(p.get("ssid"), p.get("bssid"), p.get("password"));
			return result(200, "ok", null);
		} else if (action.equals("21004")) {
			synchronized (this) {
				feedbacks.add(p);
			}
			return result(200, "ok", "{\"received\":" + feedbacks.size() + "}");
		}
		return null;
	}

	private static String result(int status, String message, String data) {
		return "{\"status\":" + status + ",\"message\":" + quote(message) + ",\"data\":" + (data == null ? "null" : quote(encrypt(data))) + "}";
	}

	/** RSA with the private key, in blocks of 117 bytes (1024-bit key, PKCS#1 padding). */
	private static String encrypt(String plain) {
		try {
			PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, key);
			byte[] data = plain.getBytes(StandardCharsets.UTF_8);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			for (int i = 0; i < data.length; i += 117) {
				out.write(cipher.doFinal(data, i, Math.min(117, data.length - i)));
			}
			return Base64.getEncoder().encodeToString(out.toByteArray());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static String json(List<Map<String, String>> list) {
		StringBuilder sb = new StringBuilder("[");
		for (Map<String, String> m : list) {
			sb.append(sb.length() > 1 ? ",{" : "{");
			int n = 0;
			for (Map.Entry<String, String> e : m.entrySet()) {
				sb.append(n++ > 0 ? "," : "").append(quote(e.getKey())).append(':').append(quote(e.getValue()));
			}
			sb.append('}');
		}
		return sb.append(']').toString();
	}

	private static String quote(String s) {
		return s == null ? "null" : "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	private static List<String> csv(String s) {
		List<String> out = new ArrayList<>();
		if (s != null) {
			for (String part : s.split(",")) {
				if (!part.isEmpty()) {
					out.add(part);
				}
			}
		}
		return out;
	}

	private static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}
}
