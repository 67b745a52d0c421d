package com.landevan.utils;

import com.landevan.base.MyApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Gives the place of a phone number: the longest number prefix of the table in the asset
 * phone_places.csv ("prefix,place": area codes such as 010, mobile segments such as 13910).
 * A number the table does not know gives "".
 */
public class CityLocator {
	private static CityLocator instance;
	private final Map<String, String> places = new HashMap<String, String>();
	private int longest;

	private CityLocator() {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(MyApplication.getAppContext()
					.getAssets().open("phone_places.csv"), "UTF-8"));
			for (String line; (line = reader.readLine()) != null;) {
				String[] parts = line.split(",");
				if (parts.length == 2) {
					places.put(parts[0], parts[1]);
					longest = Math.max(longest, parts[0].length());
				}
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static synchronized CityLocator getInstance() {
		if (instance == null) {
			instance = new CityLocator();
		}
		return instance;
	}

	public String locate(String number) {
		if (number == null) {
			return "";
		}
		for (int n = Math.min(longest, number.length()); n > 0; n--) {
			String place = places.get(number.substring(0, n));
			if (place != null) {
				return place;
			}
		}
		return "";
	}
}
