/*
 * Pager adapter for three pages, HomeFragment, RankFragment and MyFragment at positions 0 to 2,
 * that builds each fragment on its first request and caches it in a SparseArray, so later getItem
 * calls for that position return the same instance.
 */
package com.taltalix.luckyus.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taltalix.luckyus.fragment.HomeFragment;
import com.taltalix.luckyus.fragment.MyFragment;
import com.taltalix.luckyus.fragment.RankFragment;

public final class MainPagerAdapter extends FragmentPagerAdapter {

    private SparseArray<Fragment> fragments = new SparseArray<>();

    public MainPagerAdapter(FragmentManager fm) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state; other pages stay at most started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new HomeFragment();
                    break;
                case 1:
                    fragment = new RankFragment();
                    break;
                case 2:
                    fragment = new MyFragment();
                    break;
            }
            // Stores the new instance so the next request for this position skips the switch.
            fragments.put(position,fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
