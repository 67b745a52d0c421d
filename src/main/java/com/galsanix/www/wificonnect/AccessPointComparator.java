/*
 * Sorts access points for display: configured networks first, then open networks, then the rest,
 * and inside each group the stronger signal comes first.
 */
package com.galsanix.www.wificonnect;

import java.util.Comparator;

/**
 * 按照是否配置、是否开放及信号强度的自定义排序
 * 
 * 
 */
public final class AccessPointComparator implements Comparator {

	@Override
	public final int compare(Object lhs, Object rhs) {
		final AccessPoint left = (AccessPoint) lhs;
		final AccessPoint right = (AccessPoint) rhs;
		// 检查是否存储
		final boolean leftCfg = left.isConfigured();
		final boolean rightCfg = right.isConfigured();
		// 两个都配置过，则按照信号强度返回
		if (leftCfg && rightCfg) {
			// Subtracting levels gives descending signal order, e.g. left -50 and right -70 gives
			// -70 - (-50) = -20, so left sorts first.
			int result = right.getOriginalSignalLevel() - left.getOriginalSignalLevel();
			return result;
		} else if (rightCfg) {
			return 1;
		} else if (leftCfg) {
			return -1;
		}

		// check if one is open?
		final boolean leftOpen = left.isOpenNetwork();
		final boolean rightOpen = right.isOpenNetwork();
		if (leftOpen && rightOpen) {
			return right.getOriginalSignalLevel() - left.getOriginalSignalLevel();
		} else if (rightOpen) {
			return 1;
		} else if (leftOpen) {
			return -1;
		}
		// both encrypted networks? then simply compare signal strength
		return right.getOriginalSignalLevel() - left.getOriginalSignalLevel();
	}
}
