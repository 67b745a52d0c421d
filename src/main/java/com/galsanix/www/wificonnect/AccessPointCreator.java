package com.galsanix.www.wificonnect;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 从 Parcel 构造 AccessPoint
 */
final class AccessPointCreator implements Parcelable.Creator<AccessPoint> {
    @Override
    public AccessPoint createFromParcel(Parcel source) {
        return new AccessPoint(source);
    }

    @Override
    public AccessPoint[] newArray(int size) {
        return new AccessPoint[size];
    }
}
