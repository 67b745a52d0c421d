/*
 * Shows the selected saved card in a header row, with a hidden CardSelectView of all saved cards
 * below it. Clicking the header toggles the list; while the list is shown the header text is
 * cleared, and hiding it restores the selected card's name. List selections and removals update
 * PaymentData.selectedCardIndex and are passed on to the CardEventListener.
 */
package com.unionpay.mobile.android.nocard.cardselect;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.unionpay.mobile.android.global.Dimens;
import com.unionpay.mobile.android.model.CardItem;
import com.unionpay.mobile.android.model.PaymentData;
import com.unionpay.mobile.android.resource.DrawableCache;
import com.unionpay.mobile.android.utils.DrawableUtils;

import java.util.ArrayList;

public final class ClickableCardView extends LinearLayout implements CardActionListener {

    private CardItemView header = null;
    private CardSelectView list = null;

    private PaymentData data = null;
    private CardEventListener listener = null;

    /**
     * data.savedCards must hold at least one card, since the header shows entry 0 and the selected
     * index starts there.
     */
    public ClickableCardView(Context context, PaymentData data, CardEventListener listener) {
        super(context);

        this.data = data;
        this.listener = listener;

        DrawableCache cache = DrawableCache.getInstance(context);

        Drawable selectedDrawable = DrawableUtils.createSelector(DrawableUtils.createBackground(true),
                DrawableUtils.createBackground(false));

        int iconId = 0x3F9;
        int iconSize = Dimens.iconSize;
        cache.getDrawable(iconId, iconSize, iconSize);
        Drawable icon = cache.getDrawable(0x3F4);

        setOrientation(VERTICAL);

        this.data.selectedCardIndex = 0; // by default, focus at item 0
        this.header = new CardItemView(context, selectedDrawable, cache.getDrawable(0x408), icon);
        this.header.setText(((CardItem) this.data.savedCards.get(0)).getName());
        this.header.setOnClickListener(new ClickableHeaderClickListener(this));
        addView(this.header, new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, Dimens.cardHeaderHeight));

        this.list = new CardSelectView(context, this.data.savedCards, this);

        ArrayList icons = new ArrayList();
        icons.add(cache.getDrawable(iconId, iconSize, iconSize));
        // Rows for type-0 cards take the first entry of this list as their remove drawable.
        this.list.setIcons(icons);

        this.list.reload();
        this.list.setVisibility(View.GONE);
        addView(this.list);
    }

    final void toggleListVisibility() {
        if (this.list != null) {
            int visibility = (this.list.getVisibility() == View.GONE) ? View.VISIBLE : View.GONE;
            this.list.setVisibility(visibility);

            // A name is shown only when the list closes and an index is selected; after all cards
            // are removed the index is -1 and the header stays empty.
            if (visibility == View.GONE && this.data.selectedCardIndex >= 0) {
                this.header.setText(((CardItem) this.data.savedCards.get(this.data.selectedCardIndex)).getName());
            } else {
                this.header.setText("");
            }
        }
    }

    public final void toggleList() {
        toggleListVisibility();
    }

    @Override
    public final void onItemSelected(int index) {
        this.data.selectedCardIndex = index;

        @SuppressWarnings("unused")
        CardSelectView dummy = this.list;
        // Toggling first and setting the text afterwards leaves the header showing the chosen card
        // whichever way the toggle went.
        toggleListVisibility();
        this.header.setText(((CardItem) this.data.savedCards.get(index)).getName());

        if (this.listener != null) {
            this.listener.onCardSelected(index);
        }
    }

    @Override
    public final void onItemRemoved(int index) {
        // Nothing is removed here; the card list changes only when removeItem is called.
        if (this.listener != null) {
            this.listener.onCardRemoved(index);
        }
    }

    public final void removeItem(int id) {
        PaymentData data = this.data;
        // An index at or past the end skips the removal, but the index adjustment and repopulate
        // still run.
        if (data.savedCards != null && id < data.savedCards.size()) {
            data.savedCards.remove(id);
        }

        if (this.data.savedCards != null && this.data.savedCards.size() > 0) {
            // Keeps selectedCardIndex on the same card where possible. Removing the selected card
            // resets the index to 0, and removing an earlier card shifts it down; e.g. with 3
            // selected, removing 1 gives 2, while removing 5 leaves 3.
            if (id == this.data.selectedCardIndex) {
                this.data.selectedCardIndex = 0;
            } else if (id < this.data.selectedCardIndex) {
                this.data.selectedCardIndex--;
            }

            this.list.populate();
        } else {
            // An empty list leaves -1, which toggleListVisibility treats as no selection.
            this.data.selectedCardIndex = -1;
            this.list.populate();
        }
    }
}
