package com.galsanix.www.customview.pulltorefresh.listview.extend;

import android.content.Context;
import android.util.AttributeSet;

import com.galsanix.www.customview.pulltorefresh.listview.RefreshableListView;

/**
 * 下拉刷新列表
 */
public class PullToRefreshListView extends RefreshableListView {
    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
