/*
 * Part of the stand-in back end (see BackendServer): the update service, PadProject/lastVersion.
 * For the posted packageName it answers the newest version it holds, as the updater parses it:
 * [{app,versionCode,versionName,md5,note,url,package}], the url and md5 those of the package file
 * (PackageFiles). Until a newer one is published it holds the app's own version, as the app's
 * manifest gives it (versionCode, versionName); an empty list for a package it holds nothing of.
 */
package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VersionHandler extends PartHandler {
	private static final Map<String, JSONObject> newest = new HashMap<String, JSONObject>();

	static {
		try {
			String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), StandardCharsets.UTF_8);
			newest.put(attribute(manifest, "package"), new JSONObject().put("versionCode", Integer.parseInt(attribute(manifest, "android:versionCode")))
					.put("versionName", attribute(manifest, "android:versionName")).put("package", attribute(manifest, "package")));
		} catch (IOException | JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String attribute(String xml, String name) {
		Matcher m = Pattern.compile(" " + name + "=\"([^\"]*)\"").matcher(xml);
		return m.find() ? m.group(1) : null;
	}

	/** Offers the package file content as the newest version of packageName, versionCode. */
	public static synchronized void publish(String packageName, String app, int versionCode, String versionName, String note, byte[] content) {
		try {
			newest.put(packageName, new JSONObject().put("app", app).put("versionCode", versionCode)
					.put("versionName", versionName).put("md5", PackageFiles.md5(content)).put("note", note)
					.put("url", PackageFiles.publish(packageName + "-" + versionCode + ".apk", content))
					.put("package", packageName));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	protected synchronized String answer(String action, Map<String, String> params) {
		if (!action.equals("lastVersion")) {
			return null;
		}
		JSONArray list = new JSONArray();
		JSONObject held = newest.get(params.get("packageName"));
		if (held != null) {
			list.put(held);
		}
		return list.toString();
	}
}
