/*
 * First-run guide screen: a ViewPager of three full-screen images with a row of indicator dots,
 * plus a cursor dot and a skip button that slide with the pages. onCreate binds the views, then
 * wires the adapter, listeners and dots, then registers a one-shot layout listener for sizes. That
 * order matters because each step uses fields the previous one sets. The skip button clears the
 * first-open flag and moves on to SimplerRegister.
 */
package com.landevan.activity.start;

import com.landevan.R;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.view.WindowManager;

import com.landevan.activity.register.SimplerRegister;
import com.landevan.base.BaseActivity;
import com.landevan.utils.DensityUtils;
import com.landevan.utils.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class SplashPager extends BaseActivity implements View.OnClickListener {
    /**
     * The last page built by GuidePagerAdapter.
     */
    View currentPage;
    ViewPager guidePager;
    List<Integer> guideImages;
    private RelativeLayout indicatorLayout;
    private GuidePagerAdapter adapter;
    ImageView cursorImage;
    /**
     * The skip button's x position after the first layout; it stays 0 until PagerLayoutListener
     * runs.
     */
    float buttonX;
    private PrefsHelper prefs;
    private ViewGroup root;
    Button skipButton;
    /**
     * The measured pager width in pixels, set together with buttonX.
     */
    int screenWidth;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On KitKat and later, the status and navigation bars are made translucent so the images
        // draw beneath them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        bindViews();
        isRootActivity();
        observeLayout();
    }

    private void isRootActivity() {
        prefs = new PrefsHelper(context);
        guideImages = new ArrayList<>();
        guideImages.add(Integer.valueOf(R.drawable.splash1));
        guideImages.add(Integer.valueOf(R.drawable.splash2));
        guideImages.add(Integer.valueOf(R.drawable.splash3));
        adapter = new GuidePagerAdapter(this);
        guidePager.setAdapter(adapter);
        guidePager.setOnPageChangeListener(new PagerChangeListener(this));
        skipButton.setOnClickListener(this);
        // Three dots are placed at 0, 30 and 60dp from the left. The count is fixed at three, the
        // same as the number of guideImages entries.
        for (int i = 0; i < 3; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(R.drawable.pager_point_normal);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DensityUtils.dip2px(context, 10.0f), DensityUtils.dip2px(context, 10.0f));
            lp.leftMargin = DensityUtils.dip2px(context, i * 30);
            indicatorLayout.addView(imageView, lp);
        }
        // The cursor dot is added after the others so it draws on top, starting over the first dot
        // at margin 0; PagerChangeListener then moves it by translation only.
        cursorImage = new ImageView(context);
        cursorImage.setImageResource(R.drawable.pager_point_select);
        indicatorLayout.addView(cursorImage, new RelativeLayout.LayoutParams(DensityUtils.dip2px(context, 10.0f), DensityUtils.dip2px(context, 10.0f)));
    }

    private void observeLayout() {
        guidePager.getViewTreeObserver().addOnGlobalLayoutListener(new PagerLayoutListener(this));
    }

    private void bindViews() {
        root = (ViewGroup) getLayoutInflater().inflate(R.layout.splash_pager, null);
        setContentView(root);
        skipButton = (Button) findViewById(R.id.bt_try_now);
        guidePager = (ViewPager) findViewById(R.id.splash_pager);
        indicatorLayout = (RelativeLayout) findViewById(R.id.points_container);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this, SimplerRegister.class);
        // Clearing hitalk_isfirst_open makes StartSoft.onResume skip this guide on later starts.
        prefs.putBoolean("hitalk_isfirst_open", false);
        prefs.commit();
        startActivity(intent);
        finish();
    }
}
