/*
 * Supplies the four pages of the SysMain1 pager: dialing, address book, app list and personal
 * info. When the FragmentPagerAdapter asks for an item, getItem builds a new fragment. It stores
 * that fragment both in the matching activity field and in the activity's fragments map under a
 * fixed key, and then returns it. instantiateItem reports every page object back to the activity's
 * pager. destroyItem is empty, so the adapter never removes a page.
 */
package com.landevan.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.landevan.activity.account.PersonalInfoFragment;
import com.landevan.activity.addressBook.AddressBookFragment;
import com.landevan.activity.dialing.DialingFragment2;
import com.landevan.activity.gainCost.AppListFragment;
import com.landevan.base.BaseFragment;
import com.landevan.utils.DensityUtils;

/**
 * 应用主页面的pager适配器
 * 用于管理主界面的四个页面
 */
class MainPagerAdapter extends FragmentPagerAdapter {
    final  SysMain1 mainActivity;

    public MainPagerAdapter(SysMain1 mainActivity,FragmentManager fm) {
        super(fm);
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment stays null for any position outside 0-3, so getItem returns null for such a
        // position.
        BaseFragment fragment = null;
        switch (position) {
            case 0://拨号
                mainActivity.bohaoFragment = new DialingFragment2();
                mainActivity.bohaoFragment.setListener(SysMain1.callbacks);
                mainActivity.fragments.put("dialing", mainActivity.bohaoFragment);
                fragment =mainActivity.bohaoFragment;
                break;
            case 1://地址簿
                mainActivity.addressFragment = new AddressBookFragment();
                // The tab index passed is 105 dp converted to pixels for the current screen
                // density.
                mainActivity.addressFragment.setTabIndex(DensityUtils.dip2px(
                        mainActivity.getApplicationContext(), 105.0F));
                mainActivity.fragments.put("addressBook", mainActivity.addressFragment);
                fragment = mainActivity.addressFragment;
                break;
            case 2:
                mainActivity.convertFragment =new AppListFragment();
                mainActivity.fragments.put("gainCost", mainActivity.convertFragment);
                fragment = mainActivity.convertFragment;
                break;
            case 3://账号
                mainActivity.accountFragment = new PersonalInfoFragment();
                mainActivity.fragments.put("account",mainActivity.accountFragment);
                fragment=mainActivity.accountFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final Object obj = super.instantiateItem(container, position);
        // This runs for every page, including fragments that the FragmentManager already held and
        // super returned again, so the pager's position-to-object mapping stays current.
        mainActivity.pager.setObjectForPosition(obj, position);

        return obj;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

}
