/*
 * Supplies the rows of a CardSelectView from its items list. Each row is a CardItemView built with
 * the view's drawables, the card's name and a remove-click handler. CardSelectView.populate calls
 * only getCount and getView directly, with no ListView in between.
 */
package com.unionpay.mobile.android.nocard.cardselect;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.unionpay.mobile.android.model.CardItem;

final class CardAdapter extends BaseAdapter
{
    final CardSelectView owner;

    CardAdapter(final CardSelectView owner) {
        this.owner = owner;
    }

    // 卡的个数
    @Override
    public final int getCount() {
        int count = 0;
        // A null list and an empty list both give zero rows, so populate builds nothing.
        if (this.owner.items != null && this.owner.items.size() > 0) {
            count = this.owner.items.size();
        } else {
            count = 0;
        }
        return count;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int id, View view, ViewGroup view_group) {
        if (view_group != null) {
            // Blocking descendant focus keeps child views from taking focus away from the row.
            view_group.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }

        CardItemView item = null;
        if (view == null) {
            Drawable removeDrawable = null;
            // Only cards of type 0 get the first entry of icons as their remove drawable; other
            // types, or a null icons list, get none.
            if (((CardItem) owner.items.get(id)).getType() == 0) {
                if (owner.icons != null) {
                    removeDrawable = (Drawable) owner.icons.get(0);
                }
            }
            item = new CardItemView(owner.context, owner.normalDrawable,
                    removeDrawable, owner.selectedDrawable);
            view = item;
            item.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        } else {
            item = (CardItemView) view;
        }

        // The position is stored as the tag so ItemClickListener, set on this row by populate, can
        // report which row was clicked.
        view.setTag(Integer.valueOf(id));
        item.setText(((CardItem) owner.items.get(id)).getName());
        item.setRemoveClickListener(new AdapterClickListener(this));
        item.setPosition(id);
        return view;
    }
}
