/*
 * Two-page pager adapter with LuckyFragment at position 0 and EarlyFragment at 1, each built on
 * first request and cached in a SparseArray for reuse. Page titles come from string resources
 * looked up by name at run time through the stored Context, which must therefore be set before the
 * tabs are labelled.
 */
package com.taltalix.luckyus.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taltalix.luckyus.fragment.EarlyFragment;
import com.taltalix.luckyus.fragment.LuckyFragment;

public class RankViewPagerAdapter extends FragmentPagerAdapter {
    private SparseArray<Fragment> fragments = new SparseArray<>();
    public Context context;

    public RankViewPagerAdapter(FragmentManager fm, Context context) {
        // Only the visible page is resumed; off-screen pages stay at most started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new LuckyFragment();
                    break;
                case 1:
                    fragment = new EarlyFragment();
                    break;
            }
            // Caching keeps one fragment instance per position across repeated getItem calls.
            fragments.put(position,fragment);
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Tab titles are looked up by resource name
        if (position == 0){
            Resources resources = context.getResources();
            // getIdentifier returns 0 when no string named "Lucky" exists, and getString(0) then
            // throws Resources.NotFoundException.
            return resources.getString(resources.getIdentifier("Lucky", "string", context.getPackageName()));
        }else {
            Resources resources = context.getResources();
            return resources.getString(resources.getIdentifier("Early", "string", context.getPackageName()));
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
