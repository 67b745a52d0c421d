/*
 * Drives SysMain1's chrome from pager motion. It checks the matching tab when a page is selected,
 * slides the tab bar and top bar while moving between pages 0 and 1, and passes each fragment a
 * scroll position relative to its own page. It also keeps onFirstPage in step with the scroll
 * state.
 */
package com.landevan.activity;

import com.landevan.utils.DensityUtils;
import com.landevan.view.PageChangeListener;

class PageScrollListener implements PageChangeListener {

	final SysMain1 activity;
	
	PageScrollListener(SysMain1 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		// tabIds is in pager order, so page n checks tab n.
		activity.tabGroup.check(activity.tabIds[position]);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		// Worked example with 55dp shown as D. At position 0 and offset 0, the tab group sits at
		// +D (below) and the top bar at 0. At offset 0.5, they sit at +D/2 and -D/2. Once position
		// reaches 1, this block stops running, so the bars keep their last values.
		if(activity.footerVisible&&position<1){
			activity.tabGroup.setTranslationY(-(position+positionOffset-1)*
					DensityUtils.dip2px(activity.getApplicationContext(), 55));
			activity.topBar.setTranslationY(-(position+positionOffset)*
					DensityUtils.dip2px(activity.getApplicationContext(), 55));
		}
		// Each fragment gets position minus its own page index (0 to 3), so 0 means its page is
		// the left side of the current scroll and negative values mean it is further right.
		if(activity.bohaoFragment!=null)
		activity.bohaoFragment.setSlide(position,positionOffset);
		if(activity.addressFragment!=null)
		activity.addressFragment.onPageScrolled(position-1,positionOffset);
		if(activity.convertFragment!=null)
		activity.convertFragment.onPageScrolled(position-2,positionOffset);
		if(activity.accountFragment!=null)
		activity.accountFragment.setSlidePosition(position-3,positionOffset);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// onFirstPage is true only for state 0, whatever page is shown; TabClickListener reads it.
		activity.onFirstPage = state==0?true:false;
	}

	
}
