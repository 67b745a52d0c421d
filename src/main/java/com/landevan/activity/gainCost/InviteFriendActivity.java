/*
 * Shows the application's shared contact list with check boxes, a search field and two bottom
 * buttons for inviting friends. The adapter gets a handler so it can report changes back to this
 * screen. Because the list belongs to the application, finish clears every checked flag so that
 * selections do not carry over to the next visit.
 */
package com.landevan.activity.gainCost;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.activity.common.FinishClickListener;
import com.landevan.base.BaseActivity;
import com.landevan.base.MyApplication;
import com.landevan.bean.Contact;

import java.lang.ref.WeakReference;
import java.util.List;

public class InviteFriendActivity extends BaseActivity {
    private ImageView backButton;
    private ImageView rightIcon;
    private TextView titleText;
    ListView friendList;
    ContactAdapter friendAdapter;
    List<Contact> allFriends;
    /**
     * Set to the same list object as allFriends rather than a copy, so changes through either
     * reference affect both.
     */
    List<Contact> selectedFriends;
    List<Contact> filteredFriends;
    EditText searchInput;
    private LinearLayout bottomBar;
    Button selectAllButton;
    Button deselectButton;

    boolean selectAll;

    private MyApplication app;

    WeakReference<Context> contextRef;
    Handler handler = new CountHandler(this);

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_contacts2);
        // Created before initViews because the title lookup goes through this reference.
        this.contextRef = new WeakReference<>(this);
        initViews();
        initData();
        initListeners();
    }

    private void initListeners() {
        this.backButton.setOnClickListener(new FinishClickListener((Activity) contextRef.get()));

        // Both bottom buttons share one listener instance.
        SelectAllOrSendListener listener = new SelectAllOrSendListener(this);
        this.selectAllButton.setOnClickListener(listener);

        this.deselectButton.setOnClickListener(listener);

        this.searchInput.addTextChangedListener(new SearchWatcher(this));
    }

    private void initViews() {
        this.backButton = ((ImageView) findViewById(R.id.navLeftImageBtn));
        this.titleText = ((TextView) findViewById(R.id.navbar_title));
        this.titleText.setText((this.contextRef.get()).getString(R.string.invite_friend));
        this.rightIcon = ((ImageView) findViewById(R.id.navRightImageBtn));
        this.rightIcon.setVisibility(View.GONE);

        this.friendList = ((ListView) findViewById(R.id.invite_friend_list));
        this.bottomBar = ((LinearLayout) findViewById(R.id.bottom_select_layout));
        this.bottomBar.getBackground().setAlpha(100);
        this.selectAllButton = ((Button) findViewById(R.id.select_all));
        this.deselectButton = ((Button) findViewById(R.id.select_send));
        this.searchInput = ((EditText) findViewById(R.id.activity_in_contact_search_edit));
    }

    private void initData() {
        this.app = ((MyApplication) getApplication());
        // The list comes straight from the application, so this screen edits the shared items in
        // place.
        this.allFriends = this.app.getItemList();
        this.selectedFriends = this.allFriends;
        this.friendAdapter = new ContactAdapter(
                this.allFriends, contextRef.get(), this.handler);
        this.friendList.setAdapter(friendAdapter);
    }

    public void finish()
    {
        // Assumes initData has run so allFriends is set; an empty list leaves nothing to clear.
        for (int i = 0; i < allFriends.size(); i++) {
            allFriends.get(i).setChecked(false);
        }
        this.friendAdapter = null;
        super.finish();
    }
}
