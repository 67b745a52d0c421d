package com.unionpay.mobile.android.nocard.cardselect;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.unionpay.mobile.android.model.CardItem;
import com.unionpay.mobile.android.model.PaymentData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardSelectViewTest {
    private final List<String> events = new ArrayList<String>();

    private static PaymentData cards(String... names) {
        PaymentData data = new PaymentData();
        List<CardItem> list = new ArrayList<CardItem>();
        for (String name : names) {
            list.add(new CardItem(name, 0));
        }
        data.selectableCards = list;
        data.savedCards = list;
        return data;
    }

    private static String text(View row) {
        ViewGroup group = (ViewGroup) row;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView) {
                return ((TextView) group.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    private static List<String> rows(ViewGroup list) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i)));
        }
        return names;
    }

    private ClickableCardView clickable(PaymentData data) {
        final ClickableCardView[] view = new ClickableCardView[1];
        view[0] = new ClickableCardView(RuntimeEnvironment.getApplication(), data, new CardEventListener() {
            public void onCardSelected(int index) {
                events.add("selected " + index);
            }

            public void onCardRemoved(int index) {
                events.add("removed " + index);
                view[0].removeItem(index);
            }
        });
        return view[0];
    }

    private ExpandableCardView expandable(PaymentData data) {
        return new ExpandableCardView(RuntimeEnvironment.getApplication(), data, new CardSelectionListener() {
            public void onListToggled(CardSelectView list) {
                events.add("toggled " + list.getVisibility());
            }

            public void onCardSelected(int index) {
                events.add("selected " + index);
            }
        });
    }

    @Test
    public void givenCardsShowsTheSelectedOneAndListsThemAll() {
        ExpandableCardView view = expandable(cards("工商银行 6222", "招商银行 6225"));
        CardSelectView list = (CardSelectView) view.getChildAt(1);
        assertEquals("工商银行 6222", text(view.getChildAt(0)));
        assertEquals(Arrays.asList("工商银行 6222", "招商银行 6225"), rows(list));
        assertEquals(View.GONE, list.getVisibility());
        view.showItem(1);
        assertEquals("招商银行 6225", text(view.getChildAt(0)));
    }

    @Test
    public void tappingTheHeaderExpandsAndCollapsesTheList() {
        ExpandableCardView view = expandable(cards("A", "B"));
        View list = view.getChildAt(1);
        view.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("", text(view.getChildAt(0)));
        view.getChildAt(0).performClick();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(Arrays.asList("toggled " + View.VISIBLE, "toggled " + View.GONE), events);
    }

    @Test
    public void pickingACardReportsItAndShowsIt() {
        PaymentData data = cards("A", "B", "C");
        ClickableCardView view = clickable(data);
        ViewGroup list = (ViewGroup) view.getChildAt(1);
        view.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList("selected 1"), events);
        assertEquals(1, data.selectedCardIndex);
        assertEquals("B", text(view.getChildAt(0)));
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void removingACardReportsItAndDropsIt() {
        PaymentData data = cards("A", "B", "C");
        ClickableCardView view = clickable(data);
        ViewGroup list = (ViewGroup) view.getChildAt(1);
        view.getChildAt(0).performClick();
        ViewGroup row = (ViewGroup) list.getChildAt(1);
        row.getChildAt(row.getChildCount() - 1).performClick();
        assertEquals(Arrays.asList("removed 1"), events);
        assertEquals(Arrays.asList("A", "C"), rows(list));
        assertEquals(2, data.savedCards.size());
        assertEquals(0, data.selectedCardIndex);
    }
}
