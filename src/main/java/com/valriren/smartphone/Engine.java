package com.valriren.smartphone;

import org.doubango.ngn.NgnEngine;
import org.doubango.ngn.b_2;

/**
 * 应用的SIP引擎：单例，启动时带起NativeService。
 */
public class Engine extends NgnEngine {

	public static NgnEngine getInstance() {
		synchronized (NgnEngine.class) {
			if (sInstance == null) {
				sInstance = new Engine();
			}
		}
		return sInstance;
	}

	@Override
	public Class<? extends b_2> getNativeServiceClass() {
		return NativeService.class;
	}
}
