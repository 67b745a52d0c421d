package com.galsanix.www.farproc.wifi.connecterlib;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.galsanix.www.wificonnect.Utiltools.ConnectTools;

import java.util.Collections;
import java.util.List;

/**
 * Result codes of the connect methods: 0 success, 1 to 3 derived from the
 * match status of the credential helper, 4 updating the network failed,
 * 5 adding the network failed, 6 saving the configuration failed,
 * 7 the saved configuration could not be found again, 8 enabling the
 * network failed, 9 reconnecting failed.
 */
public final class WifiConnector {
	/**
	 * Created once when the class loads and shared by every method; all security keys and
	 * credential matching go through it.
	 */
	public static final WifiCredentialHelper api;
	static {
		api = ApiFactory.getInstance().createApi();
	}
	
	/**
	 * Adds a network for the given scan-result and connects to it.
	 * @param wifiManager An instance of the Android WiFi Manager.
	 * @param scanResult The scan-result of the target network.
	 * @param password Handed to the credential helper when matching the configuration.
	 * @return One of the result codes, 0 on success.
	 */
	public static int connectToScanResult(WifiManager wifiManager, ScanResult scanResult, String password) {
		String ssid = scanResult.SSID;
        String bssid = scanResult.BSSID;
        String security = api.getSecurityKey(scanResult);
        // Only a managed security key makes stored networks get pruned before the new one is
        // added.
        if (api.isManaged(security)) {
        	pruneNetworks(wifiManager);
        }
		WifiConfiguration wifiConfig = new WifiConfiguration();
		// The SSID is stored quoted, so the lookup after saving compares quoted SSIDs.
		wifiConfig.SSID = quoteSsid(ssid);
		wifiConfig.BSSID = bssid;
		int matchStatus = api.matchConfiguration(wifiConfig, security, password);
		// Match statuses 1, 2 and 3 end the connect with codes 3, 1 and 2; any other status goes
		// on to add the network.
		switch (matchStatus) {
		case 1:
			return 3;
		case 2:
			return 1;
		case 3:
			return 2;
		}
		int networkId;
		try {
			networkId = wifiManager.addNetwork(wifiConfig);
		} catch (NullPointerException e) {
			new StringBuilder().append("Weird!! Really!! What's wrong??").append(e.getMessage());
			// A NullPointerException from addNetwork counts as a failed add, so it ends with code
			// 5 after ConnectTools.reset() runs.
			networkId = -1;
			ConnectTools.reset();
		}
		if (networkId == -1) return 5;
		if (!wifiManager.saveConfiguration()) return 6;
		// The network is fetched again after saving, so the code below works on the stored
		// configuration with its network id, not on the local object.
		wifiConfig = findMatchingConfiguration(wifiManager, wifiConfig, security);
		if (wifiConfig == null) return 7;
		return updatePriorityAndEnable(wifiManager, wifiConfig);
	}
	
	/**
	 * Puts the network above every stored priority, enables it and reconnects; returns 0 or code
	 * 4, 6, 7, 8 or 9. Example: stored priorities 3, 7 and 12 give the target 13.
	 */
	public static int updatePriorityAndEnable(WifiManager wifiManager, WifiConfiguration wifiConfig) {
		int retval = 0;
		String security = api.getSecurityKey(wifiConfig);
		int oldPriority = wifiConfig.priority;
		
		int highestPriority = 0;
		for (WifiConfiguration existingConfig: wifiManager.getConfiguredNetworks()) {
			if (existingConfig.priority > highestPriority) {
				highestPriority = existingConfig.priority;
			}
		}
		highestPriority++;
		// Example: with 5 stored networks they get 0 to 4 and the target gets 5. The target is in
		// that list too, so it is looked up again afterwards.
		if (highestPriority > 99999) {
			// Priorities grew too large: renumber all networks from 0 upwards,
			// keeping their order, and put the target above them.
			List<WifiConfiguration> configurations = wifiManager.getConfiguredNetworks();
			sortByPriority(configurations);
			highestPriority = configurations.size();
			int priority = 0;
			for (WifiConfiguration existingConfig: configurations) {
				existingConfig.priority = priority++;
				wifiManager.updateNetwork(existingConfig);
			}
			wifiManager.saveConfiguration();
			wifiConfig = findMatchingConfiguration(wifiManager, wifiConfig, security);
			if (wifiConfig == null) {
				return 7;
			}
		}
		wifiConfig.priority = highestPriority;
		int networkId = wifiManager.updateNetwork(wifiConfig);
		if (networkId == -1) return 4;
		// The first enable leaves the other networks alone; only after saving and the new lookup
		// is it enabled with disableOthers set to true.
		if (!wifiManager.enableNetwork(networkId, false)) {
			// The old priority is put back on this object only; it is not passed to updateNetwork
			// again.
			wifiConfig.priority = oldPriority;
			retval = 8;
		} else if (!wifiManager.saveConfiguration()) {
			wifiConfig.priority = oldPriority;
			retval = 6;
		} else {
			// Look the saved configuration up again before enabling it.
			wifiConfig = findMatchingConfiguration(wifiManager, wifiConfig, security);
			if (wifiConfig == null) {
				retval = 7;
			} else if (!wifiManager.enableNetwork(wifiConfig.networkId, true)) {
				retval = 8;
			} else {
				// The result of disconnect is not checked; only a failed reconnect gives code 9.
				wifiManager.disconnect();
				if (!wifiManager.reconnect()) {
					retval = 9;
				}
			}
		}
		return retval;
	}
	
	/**
	 * Applies the password to a stored configuration and connects; same match-status mapping as
	 * connectToScanResult, and a failed update gives code 4.
	 */
	public static int connectExisting(WifiManager wifiManager, WifiConfiguration wifiConfig, String password) {
		int retval = 0;

        String security = api.getSecurityKey(wifiConfig);

		int matchStatus = api.matchConfiguration(wifiConfig, security, password);
		switch (matchStatus) {
		case 1:
			return 3;
		case 2:
			return 1;
		case 3:
			return 2;
		}
		
		int networkId = wifiManager.updateNetwork(wifiConfig);
		if (networkId == -1) {
			retval = 4;
		} else {
			// Disconnects before the priority change and enabling.
			wifiManager.disconnect();
			retval = updatePriorityAndEnable(wifiManager, wifiConfig);
		}
		return retval;
	}
	
    /**
     * Adds a network for the given SSID and connects to it.
     * @param wifiManager An instance of the WiFi manager.
     * @param ssid The SSID of the WiFi.
     * @param bssid The BSSID of the WiFi.
     * @param security Turned into the security key by the credential helper.
     * @param password The network password.
     * @return One of the result codes, 0 on success.
     */
	public static int connectToSsid(WifiManager wifiManager,
        String ssid, String bssid, String security, String password
    )
	{
        // The security argument is replaced by the key the helper derives from it; everything
        // below uses that key.
        security = api.getSecurityKey(security);
        if (api.isManaged(security)) {
        	pruneNetworks(wifiManager);
        }
    	WifiConfiguration wifiConfig = new WifiConfiguration();
    	wifiConfig.SSID = quoteSsid(ssid);
    	wifiConfig.BSSID = bssid;
    	int matchStatus = api.matchConfiguration(wifiConfig, security, password);
    	switch (matchStatus) {
    	case 1:
    		return 3;
    	case 2:
    		return 1;
    	case 3:
    		return 2;
    	}
    	int networkId;
    	try {
    		networkId = wifiManager.addNetwork(wifiConfig);
    	} catch (NullPointerException e) {
			new StringBuilder().append("Weird!! Really!! What's wrong??").append(e.getMessage());
			networkId = -1;
			ConnectTools.reset();
    	}
    	if (networkId == -1) return 5;
    	if (!wifiManager.saveConfiguration()) return 6;
    	wifiConfig = findMatchingConfiguration(wifiManager, wifiConfig, security);
    	if (wifiConfig == null) return 7;
    	return updatePriorityAndEnable(wifiManager, wifiConfig);
	}
	
	
	/**
	 * Wraps the SSID in double quotes unless it already has them.
	 * @param ssid The SSID to be quoted.
	 * @return The quoted SSID, or an empty string for an empty SSID.
	 */
    public static String quoteSsid(String ssid) {
    	// Examples: null or "" give ""; home gives "home" with quotes; an already quoted value
    	// stays. A lone '"' has last index 0 and is wrapped to three quotes.
    	if (TextUtils.isEmpty(ssid)) {
    		ssid = "";
    	} else {
    		int ssidLength = ssid.length() - 1;
    		if ((ssidLength <= 0) || (
        			(ssid.charAt(0) != '"') || 
        			(ssid.charAt(ssidLength) != '"')
        		)
    		) {
	    		ssid = "\"" + ssid + "\"";
    		}
    	}
    	return ssid;
    }
	

    /**
     * The list of networks is sorted, with the lowest-priority
     * first.
     */
    private static void sortByPriority(List<WifiConfiguration> configurations) {
		// A null list is left unchanged.
		if (configurations != null) {
			Collections.sort(configurations, new PriorityComparator());
		}
    }
    
    
    /**
     * Removes managed networks beyond the allowed count, counting from
     * the highest priority downwards.
     * 
     * @param wifiManager
     * @return false if the supplicant configuration-file
     * failed to be saved, true otherwise.
     */
    private static boolean pruneNetworks(WifiManager wifiManager) {
    	boolean retval = true;
    	int managedCount = 0;
        boolean pruneHappened = false;
    	List<WifiConfiguration> configurations = wifiManager.getConfiguredNetworks();
    	if (configurations != null) {
    		sortByPriority(configurations);
    		// Walks from the highest priority down, so managed networks are counted in that order.
    		for (int i = configurations.size() - 1; i >= 0; i--) {
    			WifiConfiguration wifiConfig = configurations.get(i);
    			String security = api.getSecurityKey(wifiConfig); 
    			if (api.isManaged(security)) {
    				managedCount++;
    				if (managedCount >= Integer.MAX_VALUE) {
    					wifiManager.removeNetwork(wifiConfig.networkId);
    					// Removals are saved together after the loop
    					pruneHappened = true;
    				}
    			}
    		}
    		// Saved once after all removals; a failed save makes the result false, and no removal
    		// leaves it true.
    		if (pruneHappened) {
        		if (!wifiManager.saveConfiguration()) {
        			retval = false;
        		}
    		}
    	}
    	return retval;
    }

    /**
	 * Looks up the stored configuration that belongs to a scan-result.
	 * @param wifiManager An instance of the Android WiFi Manager.
	 * @param scanResult The scan-result of the target network.
	 * @param security You can pass this in, or you can pass null;  it's up to you.
	 * @return An instance of the WiFi configuration of an existing network whose
	 * credentials match those of the scan-result, or null.
	 */
    public static WifiConfiguration findMatchingNetwork(WifiManager wifiManager, ScanResult scanResult, String security) {
    	// A null or empty SSID, or a missing BSSID, finds nothing.
    	String ssid = quoteSsid(scanResult.SSID);
    	if (ssid.length() == 0) return null;
    	String bssid = scanResult.BSSID;
    	if (bssid == null) return null;
    	// With no security given, the key is derived from the scan-result.
    	if (security == null) security = api.getSecurityKey(scanResult);
		List<WifiConfiguration> configurations = wifiManager.getConfiguredNetworks();
		if (configurations != null) {
			for (WifiConfiguration existingConfig : configurations) {
				// SSID and security must match; the BSSID must match too,
				// unless the stored one is unset or "any".
				if ((existingConfig.SSID != null) && 
					(ssid.equals(existingConfig.SSID)) &&
					(
						(existingConfig.BSSID == null) ||
						(bssid.equals(existingConfig.BSSID)) ||
						(existingConfig.BSSID.equals("any"))
					) && 
					(security.equals(api.getSecurityKey(existingConfig)))
					) {
					return existingConfig;
				}
			}
		}
		return null;
    }
    
    /**
	 * Fetches a fresh version of a network-configuration from the
	 * Android Framework, or returns null if it couldn't be found.
	 * @param wifiManager An instance of the Android WiFi Manager.
	 * @param wifiConfig The configuration to look up.
	 * @param security You can pass this in, or you can pass null;  it's up to you.
	 * @return An instance of the WiFi configuration of an existing network whose
	 * credentials match those of the given configuration.
	 */
    private static WifiConfiguration findMatchingConfiguration(WifiManager wifiManager, WifiConfiguration wifiConfig, String security) {
    	// Unlike findMatchingNetwork, the SSID is used as given, so it must already be quoted, and
    	// a null BSSID matches any stored BSSID.
    	String ssid = wifiConfig.SSID;
    	if (ssid.length() == 0) return null;
    	String bssid = wifiConfig.BSSID;
    	if (security == null) security = api.getSecurityKey(wifiConfig);
		List<WifiConfiguration> configurations = wifiManager.getConfiguredNetworks();
		for (WifiConfiguration existingConfig : configurations) {
			// SSID and security must match; the BSSID must match too,
			// unless either BSSID is unset or the stored one is "any".
			if ((existingConfig.SSID != null) && 
				(ssid.equals(existingConfig.SSID)) &&
				(
					(existingConfig.BSSID == null) ||
					(bssid == null) ||
					(bssid.equals(existingConfig.BSSID)) ||
					(existingConfig.BSSID.equals("any"))
				) && 
				(security.equals(api.getSecurityKey(existingConfig)))
			) {
				return existingConfig;
			}
		}
		return null;
    }
    
    /**
     * Looks up the stored configuration of a network by its SSID and BSSID.
     * @param wifiManager An instance of the WiFi manager.
     * @param ssid The SSID of the WiFi.
     * @param bssid The BSSID of the WiFi; without one nothing is found.
     * @param security Used to derive the security key when none is given.
     * @param securityKey The security key to match, or null.
     * @return The WifiConfiguration of the found network,
     * or null if one wasn't found.
     */
    public static WifiConfiguration findMatchingNetworkBySsid(WifiManager wifiManager,
        String ssid, String bssid, String security, String securityKey
    )
    {
    	ssid = quoteSsid(ssid);
    	if (ssid.length() == 0) return null;
    	if (bssid == null) return null;
    	// A given securityKey takes precedence; security is used only to derive one when it is
    	// null.
    	if (securityKey == null) {
    		securityKey = api.getSecurityKey(security);
    	}
		List<WifiConfiguration> configurations = wifiManager.getConfiguredNetworks();
		if (configurations != null) {
			for (WifiConfiguration existingConfig : configurations) {
				// SSID and security must match; the BSSID must match too,
				// unless the stored one is unset or "any".
				if ((existingConfig.SSID != null) && 
					(ssid.equals(existingConfig.SSID)) &&
					(
						(existingConfig.BSSID == null) ||
						(bssid.equals(existingConfig.BSSID)) ||
						(existingConfig.BSSID.equals("any"))
					) && 
					(securityKey.equals(api.getSecurityKey(existingConfig)))
					) {
					return existingConfig;
				}
			}
		}
		return null;
    }
}
