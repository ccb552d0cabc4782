/*
 * Runs a daily lucky-wheel screen. A per-day spin allowance, kept through AppUtils, is reset to 5
 * whenever the start of the local day changes. Each spin picks a weighted result, plays a
 * rotation, then grants coins through a server call before updating the locally stored balance.
 * Extra spins, the wheel's gift prize and a flat coin bonus are unlocked by rewarded ads: the
 * AdMob rewarded ad is tried first, with the flag field linking its earned and closed callbacks,
 * while the fallback ad records the pending reward in AppUtils' type so the RxBus subscriber can
 * finish it. Sharing through several apps also earns coins.
 */
package com.taltalix.luckyus.activity

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.MessageDialog
import com.facebook.share.widget.ShareDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.taltalix.luckyus.R
import com.taltalix.luckyus.adapter.Adapter_turntable
import com.taltalix.luckyus.api.Api
import com.taltalix.luckyus.api.RxHelper
import com.taltalix.luckyus.base.BaseActivity
import com.taltalix.luckyus.data.AdApp
import com.taltalix.luckyus.data.ShareInfo
import com.taltalix.luckyus.databinding.ActivityTurntableBinding
import com.taltalix.luckyus.event.GetCoinEvent
import com.taltalix.luckyus.utils.AppUtils
import com.taltalix.luckyus.utils.RxBus
import com.taltalix.youtime.utils.toast

import io.reactivex.disposables.Disposable

import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

class TurntableActivity : BaseActivity<ActivityTurntableBinding>() {

    private var disposable: Disposable? = null

    var mStartAnimation: Animation? = null
    var mEndAnimation: Animation? = null
    var isRunning = true
    /**
     * The wheel is treated as six 60-degree sectors; a spin picks a multiple 0..5 of this angle
     * and endAnimation rotates by exactly that angle, so the angle alone later identifies the
     * prize.
     */
    var sectorAngle = 60f
    /**
     * Final angle chosen by the last spin; onAnimationEnd reads it again to choose the prize, so
     * it must stay unchanged from the click until the end animation finishes, which the disabled
     * start button keeps.
     */
    var sec = 4*sectorAngle
    /**
     * Set only when a spin lands on angle 0, and paid later through addCoin_tu_gift's rewarded ad
     * or the "gift" path of the RxBus subscriber.
     */
    var gift_coin  : Int = 1
    /**
     * Shared by all three AdMob rewarded callbacks: onUserEarnedReward sets it and
     * onRewardedAdClosed consumes it, so a reward is granted only if the user reached the reward
     * point before closing the ad.
     */
    var flag = false
    private var callbackManager: CallbackManager? = null
    private var fbShareDialog: ShareDialog? = null

    override fun initBinding(inflater: LayoutInflater): ActivityTurntableBinding {
        return ActivityTurntableBinding.inflate(inflater)
    }

    override fun init() {
        val testDeviceIds = listOf("ABCDEF012345")
        val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        MobileAds.setRequestConfiguration(configuration)
        // Start of the current local day, used to reset the daily spin count
        var currTimestamp: Long? = Date().time
        val tz: TimeZone = TimeZone.getDefault()
        // Removing (offset + now) mod one day leaves local midnight as a UTC instant; for a +8h
        // zone at 10:00 local, (28,800,000 + now) % 86,400,000 is 36,000,000, so ten hours are
        // subtracted.
        currTimestamp = currTimestamp?.minus((tz.getOffset(currTimestamp) + currTimestamp) % 86400000)
        // Any mismatch with the stored day start, including the first launch, restores the
        // allowance to 5 and stores the new day so later launches that day keep the remaining
        // count.
        if (Date(currTimestamp ?: 0L).time != AppUtils.getTime1()) {
            binding.count.text = 5.toString()
            AppUtils.setCount(5)
            AppUtils.setTime1(Date(currTimestamp ?: 0L).time)
        }else{
            binding.count.text = AppUtils.getCount().toString()
        }
        binding.myCoin.text = AppUtils.getCoin().toString()
        binding.turntableBack.setOnClickListener { finish() }
        binding.sharFriend.setOnClickListener{showShareDialog()}

        // Completes rewards granted by the fallback rewarded ad: the type stored in AppUtils says
        // which flow started it, and it is reset to "1" before granting so the same event cannot
        // pay twice.
        disposable= RxBus.getDefault().toObservable(GetCoinEvent::class.java).subscribe {
            if (it.getCoin()==3){
                if (AppUtils.getType()=="ad"){
                    AppUtils.setType("1")
                    addCoin("view_ad")
                }else if (AppUtils.getType()=="count"){
                    AppUtils.setType("1")
                    // The allowance is set to 1, not increased, matching the AdMob path in
                    // addCount.
                    AppUtils.setCount(1)
                    binding.count.text=1.toString()
                }else if (AppUtils.getType()=="gift"){
                    AppUtils.setType("1")
                    addCoin_tu(gift_coin,false)
                }
            }
        }

        val adService = Api.getApiService("user")
        adService.getAdApp()
            .compose(RxHelper.handleMainResult(this))
            .subscribe({
                val adApps = ArrayList<AdApp>()
                for (i in it.indices) {
                    // Apps whose lowercased title starts with "luck" are left out of the promoted
                    // list.
                    val prefix = it[i].title!!.lowercase(Locale.getDefault()).substring(0, 4)
                    if (prefix != "luck") {
                        adApps.add(it[i])
                    }
                }
                Log.e("qqq", "" + it.toString())

                val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                binding.rvTu.layoutManager = layoutManager
                val adapter = Adapter_turntable(this, adApps)
                binding.rvTu.adapter = adapter
            }, {
                // On a failed request the promoted list is hidden rather than shown empty.
                binding.rvTu.visibility = View.GONE
            })

        binding.watchAD.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The AdMob rewarded ad is preferred; when it is not loaded, the other rewarded ad
                // is shown with type "ad" so the RxBus subscriber pays addCoin("view_ad") instead.
                if (MainActivity.rewardedAd.isLoaded) {
                    Log.e("xz", "1111")
                    val adCallback: RewardedAdCallback = object : RewardedAdCallback() {
                        override fun onRewardedAdOpened() {}
                        override fun onRewardedAdClosed() {
                            if (flag==true){
                                addCoin("view_ad")
                                flag=false
                            }
                            // A fresh rewarded ad is requested after every close, rewarded or not,
                            // because a shown ad cannot be shown again.
                            MainActivity.createAndLoadRewardedAd(this@TurntableActivity)
                        }

                        override fun onUserEarnedReward(reward: RewardItem) {
                            flag=true
                        }

                        override fun onRewardedAdFailedToShow(adError: AdError) {
                            Log.e("xz", "adError:$adError")
                        }
                    }
                    MainActivity.rewardedAd.show(this@TurntableActivity, adCallback)

                } else {
                    if (MainActivity.mRewardedVideoAd.isAdLoaded) {
                        AppUtils.setType("ad")
                        MainActivity.mRewardedVideoAd.show()
                    } else {
                        Toast.makeText(this@TurntableActivity,"Failed to load ad video",Toast.LENGTH_SHORT).show()
                        Log.e("xc", "The rewarded ad wasn't loaded yet.")
                    }
                }
            }
        })
        mStartAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim)
        mStartAnimation!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.idStartBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // With spins left, the count is spent before the animation starts, so leaving
                // mid-spin still uses it; with none left, the extra-spin dialog opens instead.
                if(AppUtils.getCount()>0){
                    binding.idStartBtn.isEnabled = false
                    AppUtils.setCount(AppUtils.getCount()-1)
                    binding.count.text = AppUtils.getCount().toString()
                    val random =Random()
                    // nextInt(101) gives 0..100, so the six results get 34, 20, 5, 13, 17 and 12
                    // chances out of 101; for example roll 45 falls in 42..46 and picks 2 * 60 =
                    // 120 degrees.
                    var roll = random.nextInt(101)
                    Log.e("xz", "roll: $roll")
                    sec = if (roll>=67) {
                        0f
                    }else if (roll<67 && roll>=47){
                        sectorAngle
                    }else if (roll<47 && roll>=42){
                        2*sectorAngle
                    } else if (roll<42 && roll>=29){
                        3*sectorAngle
                    }else if (roll<29 && roll>=12){
                        4*sectorAngle
                    }else{
                        5*sectorAngle
                    }
                    if (sec==0f){
                        // Gift size for the 0-degree result: 31 of 101 rolls give 2 coins, 35 give
                        // 3 and 35 give 4.
                        val giftRoll =random.nextInt(101)
                        if (giftRoll>=70){
                            gift_coin=2
                        }else if (giftRoll<70 && giftRoll>=35){
                            gift_coin=3
                        }else{
                            gift_coin=4
                        }
                    }
                    // The start animation is reset so it runs again from its beginning on each
                    // spin.
                    mStartAnimation!!.reset()
                    binding.idLuckyTurntable.startAnimation(mStartAnimation)
                    // Cancelling the previous end animation lets the new start animation replace
                    // the wheel's held final angle.
                    if (mEndAnimation != null) {
                        mEndAnimation!!.cancel()
                    }
                    val handler = Handler()
                    // endAnimation takes over after 3 seconds; the start animation keeps the wheel
                    // moving until then.
                    handler.postDelayed({ endAnimation() }, 3000)
                }else{
                    addCount()
                }
            }
        })
    }
    override fun onDestroy() {
        // Stops the RxBus subscription so events after the screen closes do not touch its views.
        disposable?.dispose()
        super.onDestroy()
    }

    fun endAnimation() {
        // A result of 0 degrees becomes a full 360-degree turn so the wheel visibly spins before
        // landing on the same place.
        val sec = if (this.sec == 0f) {
           360+this.sec
        }else{
            this.sec
        }
        // Rotates about the view's own centre from 0 up to the chosen angle, slowing down over 3
        // seconds.
        mEndAnimation = RotateAnimation(
            0f, sec,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        mEndAnimation!!.setDuration(3000)
        mEndAnimation!!.setRepeatCount(0)
        // Keeps the wheel at its final angle after the animation ends, so the shown sector matches
        // the prize.
        mEndAnimation!!.setFillAfter(true)
        mEndAnimation!!.setInterpolator(DecelerateInterpolator())
        mEndAnimation!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                isRunning = false
                // Uses the field, not the local 360 adjusted value, so a 0 result maps to the gift
                // path.
                val sec = this@TurntableActivity.sec
                // Prize by final angle: 0 opens the gift dialog, 60 pays nothing, 120 pays 4, 180
                // pays 3, 240 pays 1, and 300 falls to the last branch and pays 2.
                if (sec == 0f) {
                    addCoin_tu_gift()
                } else if (sec != sectorAngle) {
                    if (sec == 2*sectorAngle){
                        addCoin_tu(4,true)
                    }else if (sec== 3*sectorAngle){
                        addCoin_tu(3,true)
                    }else if (sec==4*sectorAngle ){
                        addCoin_tu(1,true)
                    }else{
                        addCoin_tu(2,true)
                    }
                }

                // The start button is enabled again only here, after the prize has been handled.
                binding.idStartBtn.isEnabled = true
            }
        })
        binding.idLuckyTurntable.startAnimation(mEndAnimation)
        // Cancelled after the end animation starts, so the wheel is never left without an
        // animation in between.
        mStartAnimation!!.cancel()
    }
    private fun stopAnimation() {
        if (isRunning) {
            mStartAnimation!!.cancel()
            binding.idLuckyTurntable.clearAnimation()
            isRunning = false
        }
    }

    fun addCoin(type : String){
        val adService = Api.getApiService("user")
        adService.addCoins(type,"")
            .compose(RxHelper.handleMainResult(this))
            .subscribe({
                // The stored balance is a string read as a double and truncated before adding;
                // every type passed here adds 4 locally once the server accepts it.
                AppUtils.setCoin((AppUtils.getCoin().toDouble().toInt() + 4).toString())
                binding.myCoin.text=AppUtils.getCoin().toString()
                val dialog = Dialog(this, R.style.SignIn_Dialog)
                val view: View =
                    LayoutInflater.from(this).inflate(R.layout.dialog_getcoin, null)
                dialog.setContentView(view)
                val dialogWindow: Window = dialog.window!!
                dialogWindow.setGravity(Gravity.CENTER)
                val lp: WindowManager.LayoutParams = dialogWindow.getAttributes()
                lp.width = resources.displayMetrics.widthPixels
                lp.height = (resources.displayMetrics.heightPixels * 0.8).toInt()
                dialogWindow.setAttributes(lp)
                dialog.show()
                // The coin dialog closes itself after 2 seconds.
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        dialog.dismiss()
                    }
                }, 2000)
            }, {
                toast(it.message)
            })
    }

    fun showShareDialog() {
        val shareInfo = ShareInfo("https://store.example/details?id=com.example.app","Guys，follow me to watch my videos！https://store.example/details?id=com.example.app")
        // A new callback manager is made on each call; onActivityResult forwards results to the
        // latest one so Facebook's dialogs can report back to shareCallback.
        callbackManager = CallbackManager.Factory.create()
        fbShareDialog = ShareDialog(this)
        val messageDialog = MessageDialog(this)
        val dialog = Dialog(this,  R.style.Comment_BottomDialog)
        val view: View = LayoutInflater.from(this).inflate(R.layout.share_dialog,null)

        view.findViewById<LinearLayout>(R.id.iv_comment).setOnClickListener{ dialog.dismiss() }
        view.findViewById<LinearLayout>(R.id.tv_what_app).setOnClickListener {
            // Shares the text content through the WhatsApp package; doShare handles the case where
            // it is not installed.
            doShare("com.whatsapp",shareInfo.content)
            dialog.dismiss()
        }
        view.findViewById<LinearLayout>(R.id.fb_messenger).setOnClickListener {
            val builder: ShareLinkContent.Builder = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(shareInfo.link))
            // Messenger shares only the link, while the Facebook dialog below adds the text as
            // description.
            messageDialog.registerCallback(callbackManager, shareCallback)
            messageDialog.show(builder.build())
            dialog.dismiss()
        }
        view.findViewById<LinearLayout>(R.id.tv_fb).setOnClickListener {
            val content = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(shareInfo.link))
                .setContentDescription(shareInfo.content)
                .build()
            fbShareDialog?.registerCallback(callbackManager, shareCallback)
            fbShareDialog?.show(content)
            dialog.dismiss()
        }

        view.findViewById<TextView>(R.id.tv_more_share).setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareInfo.content)
            shareIntent.type = "text/plain"
            // Request code 1001 makes an OK result from the chosen app pay the share reward in
            // onActivityResult.
            startActivityForResult(Intent.createChooser(shareIntent, "share"),1001)
            dialog.dismiss()
        }

        view.findViewById<TextView>(R.id.tv_copy_link).setOnClickListener {
            Toast.makeText(this,"copy success",Toast.LENGTH_SHORT).show()
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the share text, which contains the link, not the bare link.
            val clipData = ClipData.newPlainText("Label", shareInfo.content)
            cmb.setPrimaryClip(clipData)
            dialog.dismiss()
        }

        view.findViewById<TextView>(R.id.tv_more_share).setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareInfo.content)
            shareIntent.type = "text/plain"
            startActivityForResult(Intent.createChooser(shareIntent, "share"),1001)
            dialog.dismiss()
        }
        dialog.setContentView(view)
        val dialogWindow = dialog.window
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        val lp = dialogWindow.attributes
        lp.x = 0
        lp.y = 0
        lp.width = resources.displayMetrics.widthPixels
        // Converts 320 dp to pixels, adding 0.5 to round; at density 2.75 this is 880.5, giving
        // 880.
        lp.height = ((320 * resources.displayMetrics.density) + 0.5f).toInt()
        lp.alpha = 1.0f
        dialogWindow.attributes = lp
        dialog.show()
    }
    /**
     * Receives results of both the Messenger and Facebook share dialogs through the callback
     * manager; only success pays, and cancel or error is just logged.
     */
    private val shareCallback: FacebookCallback<Sharer.Result> = object :
        FacebookCallback<Sharer.Result> {
        override fun onCancel() {
            Log.d("Facebook","Canceled")
        }

        override fun onError(error: FacebookException) {
            val errorMsg = String.format("Error: %s", error.toString())
            Log.d("Facebook",errorMsg)
        }

        override fun onSuccess(result: Sharer.Result) {
            Log.d("HelloFacebook","Success!")
            // 分享成功奖励
            addCoin("share")

        }
    }
    /**
     * Sends plain text to one named package; request code 1001 ties it to the share reward in
     * onActivityResult.
     */
    private fun doShare(pakeName:String,content:String) {
        val intent = Intent()
        intent.setAction(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT,content)
        intent.setType("text/plain")
        intent.setPackage(pakeName)
        try{
            startActivityForResult(intent,1001)
        }catch (e: ActivityNotFoundException){
            if (pakeName =="com.whatsapp"){
                Toast.makeText(this,"WhatsApp have not been installed.",Toast.LENGTH_SHORT).show()
            }else if (pakeName =="com.facebook.orca"){
                Toast.makeText(this,"Messenger have not been installed.",Toast.LENGTH_SHORT).show()
            }else if (pakeName=="com.facebook.katana"){
                Toast.makeText(this,"Facebook have not been installed.",Toast.LENGTH_SHORT).show()
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Facebook results are forwarded before the reward check, so both dialog shares and
        // chooser shares are handled for the same request.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // A share started with request code 1001 that comes back OK earns the share reward.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            addCoin("share")
        }
    }
    /**
     * Shows the won amount at once, then records it on the server as "lottery" earnings; the local
     * balance grows only after the server accepts it.
     */
    fun addCoin_tu(coins : Int, isShow : Boolean){
        val dialog = Dialog(this, R.style.SignIn_Dialog)
        val view: View = LayoutInflater.from(this).inflate(R.layout.pop_getcoin_1, null)
        val tv_coins =view.findViewById<TextView>(R.id.coins)
        tv_coins.text = "+" + coins
        val getCoin =view.findViewById<ImageView>(R.id.getCoin)
        getCoin.setOnClickListener {
            // Wheel prizes show an interstitial, AdMob first and then the other network, when
            // closing the dialog; gift rewards already came from a rewarded ad and show none.
            if (isShow){
                if (MainActivity.mInterstitialAd.isLoaded()){
                    MainActivity.mInterstitialAd.show()
                }else{
                    if (MainActivity.mInterstitialAd_fb.isAdLoaded()){
                        MainActivity.mInterstitialAd_fb.show()
                    }
                }
                dialog.dismiss()
            }else{
                dialog.dismiss()
            }

        }
        dialog.setContentView(view)
        val dialogWindow: Window = dialog.window!!
        dialogWindow.setGravity(Gravity.CENTER)
        val lp: WindowManager.LayoutParams = dialogWindow.getAttributes()
        lp.width = resources.displayMetrics.widthPixels
        lp.height = (resources.displayMetrics.heightPixels * 0.8).toInt()
        dialogWindow.setAttributes(lp)
        dialog.show()
        val adService = Api.getApiService("user")
        adService.earn("lottery",AppUtils.getUid(),coins)
            .compose(RxHelper.handleMainResult(this))
            .subscribe({
                AppUtils.setCoin((AppUtils.getCoin().toDouble().toInt() + coins).toString())
                // Writes the stored string straight to the view.
                binding.myCoin.text=AppUtils.getCoin()
            }, {
                toast(it.message)
            })
    }
    /**
     * Offers the 0-degree prize, gift_coin, in exchange for watching a rewarded ad; closing the
     * dialog forfeits it.
     */
    fun addCoin_tu_gift(){
        val dialog = Dialog(this, R.style.SignIn_Dialog)
        val view: View = LayoutInflater.from(this).inflate(R.layout.pop_getcoin_2, null)
        val close = view.findViewById<TextView>(R.id.close)
        close.setOnClickListener { dialog.dismiss() }
        val open =view.findViewById<ImageView>(R.id.open)

        open.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Same ordering as the watch-ad button: AdMob first, then the fallback ad with
                // type "gift", whose payment the RxBus subscriber makes.
                if (MainActivity.rewardedAd.isLoaded) {

                    val adCallback = object : RewardedAdCallback() {
                        override fun onRewardedAdOpened() {}
                        override fun onRewardedAdClosed() {
                            if (flag==true){
                                // Pays the gift without an interstitial, since the user has just
                                // watched an ad.
                                addCoin_tu(gift_coin,false)
                                flag=false
                            }
                            MainActivity.createAndLoadRewardedAd(this@TurntableActivity)
                        }

                        override fun onUserEarnedReward(reward: RewardItem) {
                            // 奖励物品
                            flag=true
                        }

                        override fun onRewardedAdFailedToShow(adError: AdError) {
                            Log.e("xz", "adError:$adError")
                        }
                    }
                    MainActivity.rewardedAd.show(this@TurntableActivity, adCallback)
                    // The dialog closes only on the AdMob path; on the fallback path it stays open
                    // behind the ad.
                    dialog.dismiss()
                } else {
                    if (MainActivity.mRewardedVideoAd.isAdLoaded) {
                        AppUtils.setType("gift")
                        MainActivity.mRewardedVideoAd.show()
                    } else {
                        Toast.makeText(this@TurntableActivity,"Failed to load ad video",Toast.LENGTH_SHORT).show()
                        Log.e("xc", "The rewarded ad wasn't loaded yet.")
                    }
                }
            }
        })
        dialog.setContentView(view)
        val dialogWindow: Window = dialog.window!!
        dialogWindow.setGravity(Gravity.CENTER)
        val lp: WindowManager.LayoutParams = dialogWindow.getAttributes()
        lp.width = resources.displayMetrics.widthPixels
        lp.height = (resources.displayMetrics.heightPixels * 0.8).toInt()
        dialogWindow.setAttributes(lp)
        dialog.show()
    }
    /**
     * Shown when no spins remain; watching a rewarded ad sets the allowance to 1 by either ad
     * path.
     */
    fun addCount(){
        val dialog = Dialog(this, R.style.SignIn_Dialog)
        val view: View =  LayoutInflater.from(this).inflate(R.layout.pop_getcount, null)
        val close = view.findViewById<LinearLayout>(R.id.close_count)
        close.setOnClickListener { dialog.dismiss() }
        val addCount =view.findViewById<ImageView>(R.id.addCount)
        addCount.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (MainActivity.rewardedAd.isLoaded) {
                    val adCallback = object : RewardedAdCallback() {
                        override fun onRewardedAdOpened() {}
                        override fun onRewardedAdClosed() {
                            if (flag==true){
                                AppUtils.setCount(1)
                                binding.count.text=1.toString()
                                flag=false
                            }
                            MainActivity.createAndLoadRewardedAd(this@TurntableActivity)
                        }

                        override fun onUserEarnedReward(reward: RewardItem) {
                            // 奖励物品
                            flag=true
                        }

                        override fun onRewardedAdFailedToShow(adError: AdError) {
                            Log.e("xz", "adError:$adError");
                        }
                    }
                    MainActivity.rewardedAd.show(this@TurntableActivity, adCallback)
                    dialog.dismiss()
                } else {
                    if (MainActivity.mRewardedVideoAd.isAdLoaded()) {
                        // Type "count" makes the RxBus subscriber grant the spin after the
                        // fallback ad.
                        AppUtils.setType("count")
                        MainActivity.mRewardedVideoAd.show()
                    } else {
                        Toast.makeText(this@TurntableActivity,"Failed to load ad video",Toast.LENGTH_SHORT).show()
                        Log.e("xc", "The rewarded ad wasn't loaded yet.")
                    }
                }
            }
        })
        dialog.setContentView(view)
        val dialogWindow: Window = dialog.window!!
        dialogWindow.setGravity(Gravity.CENTER)
        val lp: WindowManager.LayoutParams = dialogWindow.getAttributes()
        lp.width = resources.displayMetrics.widthPixels
        lp.height = (resources.displayMetrics.heightPixels * 0.8).toInt()
        dialogWindow.setAttributes(lp)
        dialog.show()
    }
}
