/*
 * Supplies SplashPager's ViewPager with one page per entry of guideImages. Each page is a freshly
 * inflated layout whose image view shows that drawable.
 */
package com.landevan.activity.start;

import com.landevan.R;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class GuidePagerAdapter extends PagerAdapter {
    final SplashPager pager;

    GuidePagerAdapter(SplashPager splashPager) {
        this.pager = splashPager;
    }

    @Override
    public int getCount() {
        return this.pager.guideImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        // currentPage is overwritten by every page built, so it holds the most recently
        // instantiated page, not necessarily the one on screen.
        this.pager.currentPage = View.inflate(this.pager.context, R.layout.last_splash_pager, null);
        ((ImageView) this.pager.currentPage.findViewById(R.id.img_splash)).setImageResource(this.pager.guideImages.get(position));
        collection.addView(this.pager.currentPage);
        return this.pager.currentPage;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
