package com.galsanix.www.location.callback;

import com.galsanix.www.been.WiFiLocation;

/**
 * 接收位置
 */
public interface LocationListener {
    void setLocation(WiFiLocation location);
}
