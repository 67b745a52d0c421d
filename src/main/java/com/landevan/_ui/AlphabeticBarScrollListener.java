package com.landevan._ui;

import android.widget.AbsListView;

/**
 * Keeps the highlighted letter in step with the list's first visible row. It replaces any other
 * scroll listener on that list.
 */
class AlphabeticBarScrollListener implements AbsListView.OnScrollListener{

    final QuickAlphabeticBar bar ;
    AlphabeticBarScrollListener(QuickAlphabeticBar bar){
        this.bar = bar;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (bar.listIndexer != null) {
            bar.selectedIndex = (float) bar.listIndexer.get(firstVisibleItem);
        }

        // A value of 0 covers both "搜" and rows missing from listIndexer; both show "#".
        if (bar.selectedIndex == 0) {
            bar.selectedIndex = 1.0f;
        }

        bar.invalidate();
    }

}
