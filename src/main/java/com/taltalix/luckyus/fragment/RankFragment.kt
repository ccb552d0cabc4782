/*
 * Hosts a ViewPager of rank pages and connects it to a tab bar that follows the pager.
 */
package com.taltalix.luckyus.fragment

import android.view.LayoutInflater

import com.taltalix.luckyus.adapter.RankViewPagerAdapter
import com.taltalix.luckyus.base.BaseFragment
import com.taltalix.luckyus.databinding.FragmentRankBinding

class RankFragment : BaseFragment<FragmentRankBinding>() {

    override fun initBinding(inflater: LayoutInflater): FragmentRankBinding {
        return FragmentRankBinding.inflate(inflater)
    }

    override fun init() {
        // Pages live under childFragmentManager because they are nested inside this fragment.
        binding.viewpagerRank.adapter = RankViewPagerAdapter(childFragmentManager, context)
        binding.tabRank.setupWithViewPager(binding.viewpagerRank)

    }

}
