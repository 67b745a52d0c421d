/*
 * Feeds a ListView from two AccessPoint lists shown back to back. Rows for
 * mAccessPointListCanConnect come first, then rows for mAccessPointListNeedPasswd, and positions
 * in the second block are offset by the first list's size. getCount, getItem and getItemViewType
 * all use that offset rule. getView dispatches on the view type to one of two row builders, and
 * each builder inflates its own layout and reuses a matching holder. Each section draws a header
 * on its first row and a distinct bottom divider on its last row.
 */
package com.galsanix.www.mobile.uimodules.connect.mvp.adapter;

import com.landevan.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsanix.www.wificonnect.AccessPoint;

import java.util.ArrayList;
import java.util.Iterator;

public class WifiListAdapter extends BaseAdapter {

    /**
     * View type codes returned by getItemViewType: 0 marks rows from the first list and 1 marks
     * rows from the second.
     */
    private static final int VIEW_TYPE_CAN_CONNECT = 0;
    private static final int VIEW_TYPE_NEED_PASSWD = 1;

    public static int[] WIFI_ICONS = new int[]{R.drawable.connect_wifi_list_item_wifi_icon_blue
            ,R.drawable.wifi_1
            ,R.drawable.wifi_2
            ,R.drawable.wifi_3
            ,R.drawable.wifi_4
            ,R.drawable.wifi_5
            ,R.drawable.wifi_6
            ,R.drawable.wifi_7
            ,R.drawable.wifi_8
            ,R.drawable.wifi_9
            ,R.drawable.wifi_10
            ,R.drawable.wifi_11
            ,R.drawable.wifi_12
            ,R.drawable.wifi_13
            ,R.drawable.wifi_14
            ,R.drawable.wifi_15
            ,R.drawable.wifi_16
            ,R.drawable.wifi_17
            ,R.drawable.wifi_18
            ,R.drawable.wifi_19
            ,R.drawable.wifi_20
            ,R.drawable.wifi_21
            ,R.drawable.wifi_22
            ,R.drawable.wifi_23
            ,R.drawable.wifi_24
            ,R.drawable.wifi_25
            ,R.drawable.wifi_26
            ,R.drawable.wifi_27
            ,R.drawable.wifi_28
            ,R.drawable.wifi_29};

    public static final String TAG = "ZLSdkWifiListAdapter";

    /**
     * Backing lists, first block then second. Both start empty and must stay non-null, because
     * getCount and getItemViewType call size() on them without a check.
     */
    private ArrayList<AccessPoint> mAccessPointListCanConnect;
    private ArrayList<AccessPoint> mAccessPointListNeedPasswd;

    /**
     * Used only to get a LayoutInflater when a row is inflated.
     */
    private Context context;

    public WifiListAdapter(Context context) {
        mAccessPointListCanConnect = new ArrayList<AccessPoint>();
        mAccessPointListNeedPasswd = new ArrayList<AccessPoint>();
        this.context = context;
    }

    /**
     * Replaces the list reference without copying it and without notifying the ListView, so
     * callers need to call notifyDataSetChanged afterwards for rows to redraw. Later edits to the
     * passed list also show up here.
     */
    public void setmAccessPointListCanConnect(ArrayList<AccessPoint> accessPointList) {
        this.mAccessPointListCanConnect = accessPointList;
    }

    /**
     * Returns the live list rather than a copy, so edits made through it change what the adapter
     * shows.
     */
    public ArrayList<AccessPoint> getmAccessPointListCanConnect() {
        return mAccessPointListCanConnect;
    }

    /**
     * Same contract as setmAccessPointListCanConnect, applied to the second block.
     */
    public void setmAccessPointListNeedPasswd(ArrayList<AccessPoint> accessPointList) {
        this.mAccessPointListNeedPasswd = accessPointList;
    }

    public ArrayList<AccessPoint> getmAccessPointListNeedPasswd() {
        return mAccessPointListNeedPasswd;
    }

    /**
     * Returns the first AccessPoint whose getSSID equals SSID exactly, checking the first list
     * before the second. A name present in both lists therefore resolves to the first list's
     * entry. A null or empty SSID skips the search and returns null, as does a name found in
     * neither list.
     */
    public AccessPoint findAccessPoint(String SSID) {
        if(!TextUtils.isEmpty(SSID)) {
            for (AccessPoint accessPoint : mAccessPointListCanConnect) {
                if (SSID.equals(accessPoint.getSSID())) {
                    return accessPoint;
                }
            }

            for (AccessPoint accessPoint : mAccessPointListNeedPasswd) {
                if (SSID.equals(accessPoint.getSSID())) {
                    return accessPoint;
                }
            }
        }

        return null;
    }
    @Override
    public int getCount() {
        // Total rows is the sum of both lists. With 3 and 2 entries, positions 0 to 2 map to the
        // first list and positions 3 to 4 map to the second.
        return mAccessPointListCanConnect.size() + mAccessPointListNeedPasswd.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions below the first list's size index it directly; other positions subtract that
        // size. With 3 first-list entries, position 4 returns mAccessPointListNeedPasswd.get(1).
        // Null is returned only when a needed list reference is null.
        if (mAccessPointListCanConnect != null) {
            if (position < mAccessPointListCanConnect.size()) {
                return mAccessPointListCanConnect.get(position);
            } else if (mAccessPointListNeedPasswd != null) {
                return mAccessPointListNeedPasswd.get(position
                        - mAccessPointListCanConnect.size());
            }
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids shift whenever either list changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same boundary as getItem: the first list's size splits the two view types.
        return position < mAccessPointListCanConnect.size() ? VIEW_TYPE_CAN_CONNECT : VIEW_TYPE_NEED_PASSWD;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(getItemViewType(position) == VIEW_TYPE_CAN_CONNECT) {
            return getCanConnectView(position, convertView, parent);
        } else {
            return getNeedPasswdView(position, convertView, parent);
        }

    }

    /**
     * Builds or refills a first-list row. position indexes mAccessPointListCanConnect directly
     * because that block starts at position 0.
     */
    private View getCanConnectView(int position, View convertView, ViewGroup parent){
        View view;
        NormalViewHolder holder;
        // A null convertView means there is no row to recycle, so a new row is inflated and its
        // views are cached in a NormalViewHolder stored as the row's tag.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.connect_wifi_list_item,
                    parent, false);

            holder = new NormalViewHolder();
            view.setTag(holder);

            holder.mWiFiName = (TextView) view
                    .findViewById(R.id.connect_wifi_list_item_wifi_name_tv);
            holder.mWiFiStatus = (TextView) view
                    .findViewById(R.id.connect_wifi_list_item_wifi_status_tv);
            holder.mWiFiSignal = (ImageView) view
                    .findViewById(R.id.connect_wifi_list_item_wifi_signal_iv);
            // Keeps the layout's original signal drawable in the ImageView's tag. The open-network
            // branch below restores it after a recycled row had it swapped for the locked
            // level-list.
            holder.mWiFiSignal.setTag(holder.mWiFiSignal.getDrawable());
            holder.mWiFiIcon = (ImageView) view
                    .findViewById(R.id.connect_wifi_list_item_wifi_icon_iv);
            holder.mDivider = view.findViewById(R.id.connect_wifi_list_item_header_divider_view);
            holder.mWiFiHeaderContainer = view.findViewById(R.id.connect_wifi_list_item_header_rl);
            holder.mBottomDividerBeforeLast = view.findViewById(R.id.connect_wifi_list_item_header_end_beforlast_divder);
            holder.mBottomDividerLast = view.findViewById(R.id.connect_wifi_list_item_header_end_last_divder);

            // Giving the map button a listener makes it clickable, so taps on it are taken by the
            // button rather than selecting the row.
            view.findViewById(R.id.connect_wifi_list_item_header_wifi_map_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Do nothing, let click only.
                }
            });

        } else {
            // ListView may hand back a row of the other type, whose tag is a SecViewHolder. The
            // tag type is therefore checked, and a fresh row is inflated when it does not match.
            Object obj = convertView.getTag();
            if (obj instanceof NormalViewHolder) {
                holder = (NormalViewHolder) convertView.getTag();
                view = convertView;
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.connect_wifi_list_item,
                        parent, false);

                holder = new NormalViewHolder();
                view.setTag(holder);

                holder.mWiFiName = (TextView) view
                        .findViewById(R.id.connect_wifi_list_item_wifi_name_tv);
                holder.mWiFiStatus = (TextView) view
                        .findViewById(R.id.connect_wifi_list_item_wifi_status_tv);
                holder.mWiFiSignal = (ImageView) view
                        .findViewById(R.id.connect_wifi_list_item_wifi_signal_iv);
                holder.mWiFiSignal.setTag(holder.mWiFiSignal.getDrawable());
                holder.mWiFiIcon = (ImageView) view
                        .findViewById(R.id.connect_wifi_list_item_wifi_icon_iv);
                holder.mDivider = view.findViewById(R.id.connect_wifi_list_item_header_divider_view);
                holder.mWiFiHeaderContainer = view.findViewById(R.id.connect_wifi_list_item_header_rl);
                holder.mBottomDividerBeforeLast = view.findViewById(R.id.connect_wifi_list_item_header_end_beforlast_divder);
                holder.mBottomDividerLast = view.findViewById(R.id.connect_wifi_list_item_header_end_last_divder);

                view.findViewById(R.id.connect_wifi_list_item_header_wifi_map_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //Do nothing, let click only.
                    }
                });
            }
        }

        AccessPoint accessPoint = mAccessPointListCanConnect.get(position);

        /**
         * Divider
         */
        if (position == 0) {
            // Only the section's first row shows the header block and its divider. The GONE branch
            // is needed because a recycled row may have shown them.
            holder.mWiFiHeaderContainer.setVisibility(View.VISIBLE);
            holder.mDivider.setVisibility(View.VISIBLE);
        } else {
            holder.mWiFiHeaderContainer.setVisibility(View.GONE);
            holder.mDivider.setVisibility(View.GONE);
        }
        // The section's last row uses mBottomDividerLast instead. With 3 entries, position 2 shows
        // it, while positions 0 and 1 show mBottomDividerBeforeLast.
        if (position == mAccessPointListCanConnect.size() - 1) {
            holder.mBottomDividerBeforeLast.setVisibility(View.GONE);
            holder.mBottomDividerLast.setVisibility(View.VISIBLE);
        } else {
            holder.mBottomDividerBeforeLast.setVisibility(View.VISIBLE);
            holder.mBottomDividerLast.setVisibility(View.GONE);
        }

        /**
         * SSID
         */
        holder.mWiFiName.setText(accessPoint.getSSID());

        /**
         * status
         */
        int statusResId = R.string.string_connect_wifi_list_item_wifi_subinfo_nullString;
        // Status text and signal drawable are chosen together. A configured point shows the saved
        // text with the locked level-list. Otherwise, bit value 8 of getWiFiNetWorkType selects
        // the unlocked text with that same level-list. Anything else keeps the empty-string
        // resource and restores the drawable saved in the tag.
        if (accessPoint.isConfigured()) {
            statusResId = R.string.string_connect_wifi_list_item_wifi_subinfo_saved;
            holder.mWiFiSignal.setImageResource(R.drawable.levellist_connect_wifi_signal_locked);
        } else {
            if ((accessPoint.getWiFiNetWorkType() & 8) == 8) {
                statusResId = R.string.string_connect_wifi_list_item_wifi_subinfo_unlocked;
                holder.mWiFiSignal.setImageResource(R.drawable.levellist_connect_wifi_signal_locked);
            } else {
                // Restoring from the tag undoes a locked drawable left on this row by an earlier
                // use.
                holder.mWiFiSignal.setImageDrawable((Drawable) holder.mWiFiSignal.getTag());
            }
        }
        holder.mWiFiStatus.setText(statusResId);
        // The level is set after the drawable choice, so it lands on whichever drawable the
        // branches above left in place.
        holder.mWiFiSignal.getDrawable().setLevel(accessPoint.getSignalLevel());

        return view;
    }

    /**
     * Builds or refills a second-list row. It follows the same inflate-or-reuse rule as
     * getCanConnectView, but uses a SecViewHolder and the _sec layout, with no status text and no
     * map-button listener.
     */
    private View getNeedPasswdView(int position, View convertView, ViewGroup parent){
        View view;
        SecViewHolder holder;
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.connect_wifi_list_item_sec,
                    parent, false);
            holder = new SecViewHolder();
            view.setTag(holder);

            holder.mWiFiName = (TextView) view
                    .findViewById(R.id.connect_wifi_list_item_wifi_name_tv);
            holder.MWiFiSignal = (ImageView) view
                    .findViewById(R.id.connect_wifi_list_item_wifi_signal_iv);
            holder.mWiFiIcon = (ImageView) view
                    .findViewById(R.id.connect_wifi_list_item_wifi_icon_iv);
            holder.mDivider = view.findViewById(R.id.connect_wifi_list_item_header_divider_view);
            holder.mWiFiHeaderContainer = view.findViewById(R.id.connect_wifi_list_item_header_rl);
            holder.mBottomDividerBeforeLast = view.findViewById(R.id.connect_wifi_list_item_sec_header_end_beforlast_divder);
            holder.mBottomDividerLast = view.findViewById(R.id.connect_wifi_list_item_sec_header_end_last_divder);
        } else {
            // A recycled row tagged with a NormalViewHolder belongs to the other layout, so a new
            // _sec row replaces it.
            Object obj = convertView.getTag();
            if (obj instanceof SecViewHolder) {
                holder = (SecViewHolder) convertView.getTag();
                view = convertView;
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.connect_wifi_list_item_sec,
                        parent, false);

                holder = new SecViewHolder();
                view.setTag(holder);

                holder.mWiFiName = (TextView) view
                        .findViewById(R.id.connect_wifi_list_item_wifi_name_tv);
                holder.MWiFiSignal = (ImageView) view
                        .findViewById(R.id.connect_wifi_list_item_wifi_signal_iv);
                holder.mWiFiIcon = (ImageView) view
                        .findViewById(R.id.connect_wifi_list_item_wifi_icon_iv);
                holder.mDivider = view.findViewById(R.id.connect_wifi_list_item_header_divider_view);
                holder.mWiFiHeaderContainer = view.findViewById(R.id.connect_wifi_list_item_header_rl);
                holder.mBottomDividerBeforeLast = view.findViewById(R.id.connect_wifi_list_item_sec_header_end_beforlast_divder);
                holder.mBottomDividerLast = view.findViewById(R.id.connect_wifi_list_item_sec_header_end_last_divder);
            }
        }

        // Subtracting the first list's size gives the index within this list. With 3 first-list
        // entries, position 5 reads index 2.
        AccessPoint accessPoint = mAccessPointListNeedPasswd.get(position
                - mAccessPointListCanConnect.size());
        final int restPostion = position - mAccessPointListCanConnect.size();

        /**
         * Divider
         */
        if (restPostion == 0) {
            holder.mWiFiHeaderContainer.setVisibility(View.VISIBLE);
            holder.mDivider.setVisibility(View.VISIBLE);
        } else {
            holder.mDivider.setVisibility(View.GONE);
            holder.mWiFiHeaderContainer.setVisibility(View.GONE);
        }
        if (restPostion == mAccessPointListNeedPasswd.size() - 1) {
            holder.mBottomDividerBeforeLast.setVisibility(View.GONE);
            holder.mBottomDividerLast.setVisibility(View.VISIBLE);
        } else {
            holder.mBottomDividerBeforeLast.setVisibility(View.VISIBLE);
            holder.mBottomDividerLast.setVisibility(View.GONE);
        }
        /**
         * SSID
         */
        holder.mWiFiName.setText(accessPoint.getSSID());
        // Only the signal level changes here; the drawable is the one from the layout and is never
        // swapped in this method.
        holder.MWiFiSignal.getDrawable().setLevel(accessPoint.getSignalLevel());
        return view;
    }
}
