/*
 * Hosts three billing-history tabs, keyed by the view tags thjl, jljl and xfjl, each backed by a
 * fragment that is created on first selection. selectFragment takes a clicked tab view and
 * restyles every sibling tab. It then either adds a new fragment to the container or shows a
 * hidden existing one, and hides every other cached fragment. fragmentMap keeps one fragment per
 * tag for the activity's lifetime, so later switches only toggle visibility. onCreate performs a
 * click on the tab container's first child.
 */
package com.landevan.activity.account;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.base.BaseFragment;
import com.landevan.base.BaseFragmentActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class Account_Checkbilled extends BaseFragmentActivity {


    private LinearLayout tabContainer;
    private ImageView backButton, rightImage;
    private TextView titleView;

    private WeakReference<Context> contextRef;

    /**
     * Cache of created fragments by tag. Entries are never removed, and an unknown tag stores
     * null.
     */
    private Map<String, Fragment> fragmentMap = new HashMap<String, Fragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_browse);
        contextRef = new WeakReference<Context>(this);
        initViews();
        isRootActivity();
    }

    private void isRootActivity() {
        backButton.setOnClickListener(new CloseClickListener(this));


        tabContainer.getChildAt(0).performClick();
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.goback);
        rightImage = (ImageView) findViewById(R.id.img_iv_add);
        rightImage.setVisibility(View.GONE);
        titleView = (TextView) findViewById(R.id.base_title_text);
        titleView.setText(contextRef.get().getString(R.string.check_billed));
        tabContainer = (LinearLayout) findViewById(R.id.account_browse_bottmline_main_group_ll);
    }

    private void updateTabStyle(View v) {

        // Assumes v's parent is a LinearLayout whose children are all LinearLayouts, each with an
        // indicator view at index 1.
        LinearLayout parentV = (LinearLayout) v.getParent();
        for (int i = 0, len = parentV.getChildCount(); i < len; ++i) {
            LinearLayout childV = (LinearLayout) parentV.getChildAt(i);
            View bottom = childV.getChildAt(1);
            if (v.getTag().equals(childV.getTag())) {
                bottom.setBackgroundColor(Color.RED);
                // The selected tab's indicator is red and 15 px tall, and every other indicator is
                // gray and 10 px tall; all use weight 1.
                bottom.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT, 15, 1));
            } else {
                bottom.setBackgroundColor(Color.GRAY);
                bottom.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT, 10, 1));

            }
        }

    }

    /**
     * The view's tag must be a String, because it picks both the tab style and the fragment.
     */
    public void selectFragment(View v) {
        // 更改按钮样式
        updateTabStyle(v);

        // 选择fragment

        String tag = (String) v.getTag();
        System.out.println("当前点击->" + tag);
        Fragment fragment = fragmentMap.get(tag);
        if (fragment == null) {
            fragment = createFragment(tag);
            fragmentMap.put(tag, fragment);
            // 第一次时隐藏其他fragment
            hideOtherFragments(tag);
            final FragmentTransaction ft = getSupportFragmentManager()
                    .beginTransaction();
            ft.add(R.id.account_browse_fragment_group_fl, fragment);
            ft.commit();
        } else {

            // 初始化过时，如果隐藏显示，没有隐藏不做任何事情
            if (fragment.isHidden()) {
                System.out.println(tag + "是隐藏的");
                final FragmentTransaction ft = getSupportFragmentManager()
                        .beginTransaction();
                ft.show(fragment);
                ft.commit();
                // 隐藏其他fragment
                hideOtherFragments(tag);
            } else {
                System.out.println(tag + "没有隐藏");
            }
        }

    }

    private Fragment createFragment(String tag) {
        BaseFragment fragment = null;
        // Any tag other than the three known ones yields null, which selectFragment then caches
        // and passes to ft.add.
        if ("thjl".equals(tag)) {
            fragment = new CallLogFragment();
        } else if ("jljl".equals(tag)) {
            fragment = new AccountBillFragment();
        } else if ("xfjl".equals(tag)) {
            fragment = new ConsumptionFragment();
        }
        System.out.println("初始化->" + tag);
        return fragment;
    }

    // 隐藏除current以外的所有fragment
    private void hideOtherFragments(String current) {
        final FragmentTransaction ft = getSupportFragmentManager()
                .beginTransaction();
        // All hides go into one transaction, which is committed once after the loop even when
        // nothing was hidden.
        for (String others : fragmentMap.keySet()) {
            if(!others.equals(current))
            {
                Fragment fragment = fragmentMap.get(others);
                if (fragment != null) {
                    if (!fragment.isHidden()) {
                        System.out.println("隐藏->" + others);
                        ft.hide(fragment);
                    }
                }
            }
        }
        ft.commit();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    @Override
    public void finish() {

        super.finish();
    }

}
