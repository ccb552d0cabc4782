/*
 * Shows a lucky ranking: the first three entries of a rank response fill fixed top slots, and the
 * rest feed a vertical RecyclerView. The current user's row is filled from AppUtils values when
 * CheckUidEvent arrives on RxBus and again in onResume. init subscribes to the bus before it sends
 * the request, and the Disposable it keeps is released in onDestroy.
 */
package com.taltalix.luckyus.fragment

import android.view.LayoutInflater
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.taltalix.luckyus.R
import com.taltalix.luckyus.adapter.LuckyRecycleViewAdapter
import com.taltalix.luckyus.api.Api
import com.taltalix.luckyus.api.RxHelper
import com.taltalix.luckyus.base.BaseFragment
import com.taltalix.luckyus.data.RankInfo
import com.taltalix.luckyus.databinding.FragmentLuckyBinding
import com.taltalix.luckyus.event.CheckUidEvent
import com.taltalix.luckyus.utils.AppUtils
import com.taltalix.luckyus.utils.RxBus
import com.taltalix.luckyus.view.SyLinearLayoutManager

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class LuckyFragment : BaseFragment<FragmentLuckyBinding>() {
    /**
     * These six lists run in parallel, so index k in each describes the same entry, starting from
     * the fourth entry of the response.
     */
    val avatar = ArrayList<String>()
    val amount = ArrayList<String>()
    val nickname = ArrayList<String>()
    val reward = ArrayList<String>()
    val uid = ArrayList<String>()
    val sign_time = ArrayList<String>()

    /**
     * Keeps only the RxBus subscription, so that onDestroy can end it.
     */
    private var disposable: Disposable? = null

    override fun initBinding(inflater: LayoutInflater): FragmentLuckyBinding {
        return FragmentLuckyBinding.inflate(inflater)
    }

    override fun init() {
        disposable = RxBus.getDefault()
            .toObservable(
                CheckUidEvent::class.java
            )
            .subscribe(Consumer { checkUidEvent ->
                when (checkUidEvent.uid) {
                    // Case 2 refreshes the user's invest, rank and reward texts from the values
                    // AppUtils holds.
                    2 -> {
                        binding.investMyLucky.setText("Invest " + AppUtils.getInvest() + " coins")
                        binding.rankingLucky.setText(AppUtils.getLuckyRank())
                        binding.rewardMy.setText("+" + AppUtils.getReward())
                    }
                    3 -> {
                        binding.nicknameLucky.setText(AppUtils.getNickName())
                        // Case 3 loads the user's avatar and shows avatar_small if the load fails.
                        Glide.with(context!!)
                            .asBitmap()
                            .load(AppUtils.getMyAvatar())
                            .error(R.mipmap.avatar_small)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(binding.avaterMyLucky)
                    }
                }
            })

        // The request yields a list of RankInfo, or an error that is passed to the second
        // Consumer.
        Api.getApiService("").rank("")
            .compose(RxHelper.handleMainResult(this))
            .subscribe(Consumer<ArrayList<RankInfo>> { list ->
                if (avatar.size != 0) {
                    avatar.clear()
                    nickname.clear()
                    sign_time.clear()
                    amount.clear()
                    uid.clear()
                    reward.clear()
                }
                // The first three entries fill the top slots, the rest go to the list below
                for (i in list.indices) {
                    if (i == 0) {
                        Glide.with(context!!)
                            .asBitmap()
                            .load(list[i].avatar)
                            .error(R.mipmap.avatar)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(binding.avater11)
                        binding.invest11.setText("Invest " + list[i].amount + " coins")
                        binding.name11.setText(list[i].nickname)
                        binding.reward1.setText("+" + list[i].reward)
                    } else if (i == 1) {
                        Glide.with(context!!)
                            .asBitmap()
                            .load(list[i].avatar)
                            .error(R.mipmap.avatar)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(binding.avater22)
                        binding.invest22.setText("Invest " + list[i].amount + " coins")
                        binding.name22.setText(list[i].nickname)
                        binding.reward2.setText("+" + list[i].reward)
                    } else if (i == 2) {
                        Glide.with(context!!)
                            .asBitmap()
                            .load(list[i].avatar)
                            .error(R.mipmap.avatar)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(binding.avater33)
                        binding.invest33.setText("Invest " + list[i].amount + " coins")
                        binding.name33.setText(list[i].nickname)
                        binding.reward3.setText("+" + list[i].reward)
                    } else {
                        avatar.add(list[i].avatar)
                        amount.add(list[i].amount)
                        nickname.add(list[i].nickname)
                        // The reward is stored with its "+" already added, while amount is stored
                        // as it arrives.
                        reward.add("+" + list[i].reward)
                        uid.add(list[i].uid)
                        sign_time.add(list[i].sign_time)
                    }
                }

                // A new layout manager and adapter are made on each response, so the list always
                // reflects the freshly filled lists.
                val layoutManager =
                    SyLinearLayoutManager(
                        context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                binding.rvLucky.setLayoutManager(layoutManager)
                // The adapter receives the lists in the order avatar, nickname, reward, amount,
                // which must match its constructor.
                binding.rvLucky.setAdapter(
                    LuckyRecycleViewAdapter(
                        context!!,
                        avatar, nickname, reward, amount
                    )
                )
            }, Consumer<Throwable> {
                // Any failure shows the throwable's message in a short toast.
                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
            })

    }

    /**
     * Runs each time the fragment resumes, so the reward text is refreshed even when no event
     * arrives.
     */
    override fun onResume() {
        super.onResume()
        // Both this line and event uid 2 write rewardMy with the stored reward.
        binding.rewardMy.setText("+" + AppUtils.getReward())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the bus handler from writing to views after destroy, and setting the
        // field to null makes a repeat call do nothing.
        if (disposable != null) {
            disposable!!.dispose()
            disposable = null
        }
    }

}
