/*
 * Shows one selectable card's name in a header row, with a hidden CardSelectView of
 * data.selectableCards beneath it. Clicking the header toggles the list and passes the list view
 * to the CardSelectionListener. Opening the list clears the header text; closing it leaves the
 * text as is, and showItem sets a name. Row selections go straight to the listener, and remove
 * clicks are ignored.
 */
package com.unionpay.mobile.android.nocard.cardselect;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.unionpay.mobile.android.global.Dimens;
import com.unionpay.mobile.android.model.CardItem;
import com.unionpay.mobile.android.model.PaymentData;
import com.unionpay.mobile.android.resource.DrawableCache;
import com.unionpay.mobile.android.utils.DrawableUtils;

public final class ExpandableCardView extends LinearLayout implements CardActionListener {

    private CardItemView header = null;
    private CardSelectView list = null;

    private PaymentData data = null;
    private CardSelectionListener listener = null;

    public ExpandableCardView(Context context, PaymentData data, CardSelectionListener listener) {
        super(context);

        this.data = data;
        this.listener = listener;

        DrawableCache cache = DrawableCache.getInstance(context);
        Drawable selectedDrawable = DrawableUtils.createSelector(DrawableUtils.createBackground(true),
                DrawableUtils.createBackground(false));
        cache.getDrawable(0x3F9, Dimens.iconSize, Dimens.iconSize);
        Drawable icon = cache.getDrawable(0x3F4);
        setOrientation(VERTICAL);
        this.header = new CardItemView(context, selectedDrawable, cache.getDrawable(0x408), icon);
        // The header's id is set to its hash code, and getId returns it, so this layout reports
        // the header's id as its own.
        this.header.setId(this.header.hashCode());
        // data.selectableCards must hold at least one card here, since entry 0 is shown first.
        showItem(0);
        this.header.setOnClickListener(new ExpandableHeaderClickListener(this));
        addView(this.header, new ViewGroup.LayoutParams(-1, Dimens.cardItemHeight));

        this.list = new CardSelectView(context, this.data.selectableCards, this);
        // With null icons the adapter gives no row a remove drawable.
        this.list.setIcons(null);
        this.list.reload();
        this.list.setVisibility(View.GONE);
        addView(this.list);
    }

    public final void toggleList() {
        if (this.list != null) {
            int visibility = (this.list.getVisibility() == View.GONE) ? View.VISIBLE : View.GONE;
            Log.e("uppay", "visible = " + visibility);
            this.list.setVisibility(visibility);
            if (listener != null) {
            	listener.onListToggled(this.list);
            }
            if (visibility != View.GONE) {
                header.setText("");
            }
        }
    }

    @Override
    public final void onItemSelected(int index) {
        if (listener != null) {
            listener.onCardSelected(index);
        }
    }

    @Override
    public final void onItemRemoved(int index) {

    }

    /**
     * index must lie within selectableCards, otherwise get throws.
     */
    public final void showItem(int index) {
        String text = ((CardItem) this.data.selectableCards.get(index)).getName();
        this.header.setText(text);
    }

    @Override
    public final int getId() {
        return header.getId();
    }
}
