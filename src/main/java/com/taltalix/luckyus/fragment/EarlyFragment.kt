/*
 * Shows a revenue leaderboard: the top three entries from the superRank request fill fixed podium
 * views, and each later entry is copied into parallel lists that back earlyRecycleViewAdapter.
 * init() starts two streams: an RxBus subscription for CheckUidEvent that refreshes the user's own
 * nickname, avatar, rank and invested coins, and an API request whose result rebuilds the podium
 * and list. onResume rewrites the user's revenue text each time the fragment returns, and
 * onDestroy disposes the bus subscription.
 */
package com.taltalix.luckyus.fragment

import android.util.Log
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.taltalix.luckyus.R
import com.taltalix.luckyus.adapter.earlyRecycleViewAdapter
import com.taltalix.luckyus.api.Api
import com.taltalix.luckyus.api.RxHelper
import com.taltalix.luckyus.base.BaseFragment
import com.taltalix.luckyus.data.superRankInfo
import com.taltalix.luckyus.databinding.FragmentEarlyBinding
import com.taltalix.luckyus.event.CheckUidEvent
import com.taltalix.luckyus.utils.AppUtils
import com.taltalix.luckyus.utils.RxBus

import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class EarlyFragment: BaseFragment<FragmentEarlyBinding>(){

    /**
     * Kept so onDestroy can dispose the bus subscription.
     */
    private var disposable: Disposable? = null

    override fun initBinding(inflater: LayoutInflater): FragmentEarlyBinding = FragmentEarlyBinding.inflate(inflater)
    /**
     * Parallel lists where index i in avatar, nickname, uid and revenue describes the same entry;
     * avatar, nickname and revenue are the ones passed to the adapter.
     */
    var avatar=ArrayList<String>()
    var amount=ArrayList<String>()
    var nickname=ArrayList<String>()
    var reward=ArrayList<String>()
    var revenue=ArrayList<Double>()
    var uid=ArrayList<String>()
    var sign_time=ArrayList<String>()

    override fun init() {

        // Event code 3 refreshes nickname and avatar, falling back to avatar_small if loading
        // fails; code 2 refreshes rank and invested coins; other codes are ignored.
        disposable = RxBus.getDefault().toObservable(CheckUidEvent::class.java)
            .subscribe { checkUidEvent: CheckUidEvent ->
                when(checkUidEvent.uid){
                    3->{
                        binding.nicknameEarly.text= AppUtils.getNickName()
                        Glide.with(context!!).asBitmap().load(AppUtils.getMyAvatar()).error(R.mipmap.avatar_small).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into( binding.avaterMyEarly)
                    }

                    2->{
                        binding.rankingEarly.text = AppUtils.getEarlyRank()
                        binding.investMyEarly.text = "Invest ${AppUtils.getInvest()} coins"
                    }
                }
            }
        // The response is read in order, so index 0 is shown as first place.
        Api.getApiService("").superRank("super")
            .compose(RxHelper.handleMainResult(this))
            .subscribe( {it: ArrayList<superRankInfo> ->
                if (avatar.size !=0){
                    avatar.clear()
                    nickname.clear()
                    sign_time.clear()
                    amount.clear()
                    uid.clear()
                    reward.clear()
                    revenue.clear()
                }
                // the first three entries fill the podium, the rest go into the list
                for (i in it.indices){
                    // For a 5-entry response, entries 0 to 2 fill the podium and entries 3 and 4
                    // become adapter rows 0 and 1; a 2-entry response leaves the third podium slot
                    // unchanged and the list empty.
                    when(i){
                        0->{
                            Glide.with(context!!).asBitmap().load(it[i].avatar).error(R.mipmap.avatar).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into( binding.avater1)
                            binding.name1.text = it[i].nickname
                            // The Double is shown with toString, so 1500.0 appears as "1500.0".
                            binding.time1.text = it[i].revenue.toString()
                        }
                        1->{
                            Glide.with(context!!).asBitmap().load(it[i].avatar).error(R.mipmap.avatar).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into( binding.avater2)
                            binding.name2.text = it[i].nickname
                            binding.time2.text = it[i].revenue.toString()
                        }
                        2->{
                            Glide.with(context!!).asBitmap().load(it[i].avatar).error(R.mipmap.avatar).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into( binding.avater3)
                            binding.name3.text = it[i].nickname
                            binding.time3.text = it[i].revenue.toString()
                        }
                        else ->{
                            avatar.add(it[i].avatar)
                            nickname.add(it[i].nickname)
                            uid.add(it[i].uid)
                            revenue.add(it[i].revenue)
                        }
                    }
                }
                Log.e("itSize",it.size.toString())
                // A new vertical manager and adapter are built on each response rather than
                // updating an existing adapter.
                var manager=LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
                binding.rvEarly.layoutManager=manager
                binding.rvEarly.adapter=earlyRecycleViewAdapter(context!!,avatar,nickname, revenue)
            }, { e: Throwable ->
                Log.e("errorBind", e.message);
            });


    }
    // seconds since epoch to the time part (HH:mm:ss) in GMT+05:30
    fun transfom(time: Long):String {
        // The input is multiplied by 1000 because Date takes milliseconds, and substring(11) drops
        // the "yyyy-MM-dd " prefix; for example 0 formats as 1970-01-01 05:30:00 and returns
        // 05:30:00.
        val format=SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        format.timeZone= TimeZone.getTimeZone("GMT+05:30")
        return format.format(Date(time*1000)).substring(11)
    }
    override fun onResume() {
        super.onResume()
        // Reread on each resume, so a value changed while the fragment was hidden is shown when it
        // returns.
        binding.timeEarly.text=AppUtils.getRevenue().toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops later bus events from reaching the binding after the fragment is
        // destroyed.
        if (disposable != null) {
            disposable!!.dispose()
            disposable = null
        }
    }
}
