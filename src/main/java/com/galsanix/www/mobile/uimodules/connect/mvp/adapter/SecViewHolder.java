/*
 * Caches the views of one row inflated from connect_wifi_list_item_sec; unlike NormalViewHolder it
 * has no status text view.
 */
package com.galsanix.www.mobile.uimodules.connect.mvp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class SecViewHolder {

    TextView mWiFiName;
    ImageView MWiFiSignal;
    ImageView mWiFiIcon;
    View mDivider;
    View mWiFiHeaderContainer;
    View mBottomDividerBeforeLast;
    View mBottomDividerLast;
}
