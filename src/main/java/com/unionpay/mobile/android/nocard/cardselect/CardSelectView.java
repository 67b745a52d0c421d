/*
 * Lays out card rows vertically in a LinearLayout rather than a list widget. It asks a CardAdapter
 * for each row view, then gives each row a fixed height, a click handler and a pressed/normal
 * background that depends on its position. Owners call setIcons before reload, because the adapter
 * reads icons while building rows. reload creates the adapter once, and populate rebuilds every
 * row from scratch. Row clicks and remove clicks both reach the shared listener field with the row
 * index.
 */
package com.unionpay.mobile.android.nocard.cardselect;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.unionpay.mobile.android.global.Dimens;
import com.unionpay.mobile.android.utils.DrawableUtils;

import java.util.List;

public final class CardSelectView extends LinearLayout {
    private static final int itemHeight = Dimens.cardItemHeight;

    Context context = null;
    List items = null;

    private CardAdapter adapter = null;
    private int selectedIndex = -1;

    CardActionListener listener = null;

    Drawable normalDrawable = null;
    List icons = null;
    Drawable selectedDrawable = null;

    public CardSelectView(Context context, List items, CardActionListener listener) {
        super(context);
        this.context = context;
        this.items = items;
        this.listener = listener;

        setOrientation(VERTICAL);
    }

    public final void populate() {
        removeAllViews();

        // populate needs reload to have run first, because the adapter is only created there.
        int count = this.adapter.getCount();
        int height = itemHeight;
        LayoutParams params = new LayoutParams(
            LayoutParams.FILL_PARENT, height);

        for (int i = 0; i < count; i++) {
            // Passing null as the recycled view makes the adapter build a new row on every call.
            View view = this.adapter.getView(i, null, null);

            view.setOnClickListener(new ItemClickListener(this));
            addView(view, params);

            Drawable selected = null;
            Drawable normal = null;
            // A single row uses the standalone background. Otherwise the first row gets corner
            // style 3, the last 12 and middle rows 0; e.g. with three rows, indexes 0, 1 and 2 get
            // 3, 0 and 12.
            if (count == 1) {
                selected = DrawableUtils.createBackground(true);
                normal = DrawableUtils.createBackground(false);
            } else if (i == 0) {
                selected = DrawableUtils.createRoundRect(0xFFF3F9FD, 3);
                normal = DrawableUtils.createRoundRect(0xFF3F9FDF, 3);
            } else if (i == (count - 1)) {
                selected = DrawableUtils.createRoundRect(0xFFF3F9FD, 12);
                normal = DrawableUtils.createRoundRect(0xFF3F9FDF, 12);
            } else {
                selected = DrawableUtils.createRoundRect(0xFFF3F9FD, 0);
                normal = DrawableUtils.createRoundRect(0xFF3F9FDF, 0);
            }
            view.setBackgroundDrawable(DrawableUtils.createSelector(selected, normal));
        }
    }

    public final void setIcons(List drawables) {
        // Only icons is kept; the normal and selected drawables are cleared, so rows are built
        // with null for both.
        this.normalDrawable = null;
        this.icons = drawables;
        this.selectedDrawable = null;
    }

    public final void reload() {
        if (this.adapter == null) {
            this.adapter = new CardAdapter(this);
        }
        populate();
    }
}
