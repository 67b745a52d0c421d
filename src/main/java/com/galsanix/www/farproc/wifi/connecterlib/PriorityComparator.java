/*
 * Orders WifiConfiguration objects by ascending priority for sorting; a pair with a null on either
 * side compares as equal and is never cast.
 */
package com.galsanix.www.farproc.wifi.connecterlib;

import android.net.wifi.WifiConfiguration;

import java.util.Comparator;

final class PriorityComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
    	int retval = 0;
    	if ((left != null) && (right != null)) {
	    	WifiConfiguration config0 = (WifiConfiguration) left;
	    	WifiConfiguration config1 = (WifiConfiguration) right;
	    	// Example: priorities 3 and 7 give -4, so the first entry sorts before the second.
	    	retval = config0.priority - config1.priority;
    	}
    	return retval;
    }
}
