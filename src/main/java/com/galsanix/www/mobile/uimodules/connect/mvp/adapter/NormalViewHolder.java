/*
 * Caches the views of one row inflated from connect_wifi_list_item, so WifiListAdapter refills a
 * reused row without repeating findViewById.
 */
package com.galsanix.www.mobile.uimodules.connect.mvp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class NormalViewHolder {

    TextView mWiFiName;
    TextView mWiFiStatus;
    ImageView mWiFiSignal;
    ImageView mWiFiIcon;
    View mDivider;
    View mWiFiHeaderContainer;
    View mBottomDividerBeforeLast;
    View mBottomDividerLast;
}
