/*
 * Hosts the three-tab main screen and handles account binding and ad rewards around it. init
 * builds the pager and the radio-group tab switching. onCreate preloads interstitial and rewarded
 * ads from two ad SDKs into companion fields that other code can reach statically, and each ad
 * reloads itself after it is closed. A completed rewarded video triggers addCoin, which reports
 * the reward to the server, bumps the locally stored coin count and then either notifies a pending
 * purchase flow or shows a timed gift dialog. Google sign-in goes through Firebase and then bind,
 * while a failed Facebook login opens a bottom dialog where the user picks a country and binds a
 * validated phone number, with results announced to other screens through sticky RxBus events.
 */
package com.taltalix.luckyus.activity

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.RewardedVideoAd
import com.facebook.ads.RewardedVideoAdListener
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.taltalix.luckyus.App
import com.taltalix.luckyus.R
import com.taltalix.luckyus.adapter.MainPagerAdapter
import com.taltalix.luckyus.api.Api
import com.taltalix.luckyus.api.RxHelper
import com.taltalix.luckyus.base.BaseActivity
import com.taltalix.luckyus.base.BaseConstant
import com.taltalix.luckyus.data.MyContextWrapper
import com.taltalix.luckyus.databinding.ActivityMainBinding
import com.taltalix.luckyus.event.CheckUidEvent
import com.taltalix.luckyus.event.CountryEvent
import com.taltalix.luckyus.event.GetCoinEvent
import com.taltalix.luckyus.event.MeInfoEvent
import com.taltalix.luckyus.utils.AppUtils
import com.taltalix.luckyus.utils.RxBus
import com.taltalix.luckyus.view.LoadingDialog
import com.taltalix.youtime.utils.toast
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class MainActivity : BaseActivity<ActivityMainBinding>() {

    var flag = 0
    /**
     * Dialing-code prefix such as "+44", filled from CountryEvent in getNumber and put in front of
     * the typed digits; it stays empty until a country is picked.
     */
    var additional = ""
    /**
     * Subscription to CountryEvent held for the newest phone dialog; each getNumber call replaces
     * it and onDestroy disposes it.
     */
    private var disposable: Disposable? = null
    /**
     * Request code that lets onActivityResult tell the Google sign-in result apart from the
     * Facebook results that are also routed there.
     */
    private val RC_SIGN_IN = 9001
    /**
     * Both this and mAuth stay null until login() runs from init(); signIn, firebaseAuthWithGoogle
     * and the phone bind dereference them with !!, so none of those may run earlier.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null
    private var mAuth: FirebaseAuth? = null
    lateinit var loadingDialog: LoadingDialog
    /**
     * Must be handed every activity result (see onActivityResult), or the Facebook login callback
     * registered in onCreate never fires.
     */
    val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * Listener for the Facebook interstitial; only dismissal acts, reloading the shared ad with
     * this same listener so the next show has a fresh ad, while the other callbacks just log.
     */
    var interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
        override fun onInterstitialDisplayed(ad: Ad?) {
            Log.d("zzz", "Interstitial ad displayed.")
        }

        override fun onInterstitialDismissed(ad: Ad?) {
            Log.d("zzz", "Interstitial ad dismissed.")
            // Preload the next interstitial ad.
            mInterstitialAd_fb.loadAd(mInterstitialAd_fb.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build())
        }

        override fun onError(ad: Ad?, adError: AdError?) {
            Log.e("zzz", "Interstitial ad failed to load: " + adError?.errorMessage)
        }

        override fun onAdLoaded(ad: Ad?) {
            Log.d("zzz", "Interstitial ad is loaded and ready to be displayed!")
        }

        override fun onAdClicked(ad: Ad?) {
            Log.d("zzz", "Interstitial ad clicked!")
        }

        override fun onLoggingImpression(ad: Ad?) {
            Log.d("zzz", "Interstitial ad impression logged!")
        }
    }

    /**
     * Listener for the Facebook rewarded video; completion grants coins and closing reloads the
     * ad, the other callbacks only log.
     */
    var rewardedVideoAdListener: RewardedVideoAdListener = object : RewardedVideoAdListener {
        override fun onError(p0: Ad?, p1: AdError?) {
            Log.e("zzz", "Rewarded video ad failed to load: " + p1!!.errorMessage)
        }

        override fun onAdLoaded(ad: Ad?) {
            Log.d("zzz", "Rewarded video ad is loaded and ready to be displayed!")
        }

        override fun onAdClicked(ad: Ad?) {
            Log.d("zzz", "Rewarded video ad clicked!")
        }

        override fun onLoggingImpression(ad: Ad?) {
            Log.d("zzz", "Rewarded video ad impression logged!")
        }

        override fun onRewardedVideoCompleted() {
            Log.d("zzz", "Rewarded video completed!")
            // This is the only place in this file that calls addCoin, so coins are granted on
            // completion of the video, not on close.
            addCoin()
        }

        // Inside this object "this" is the listener itself, so the reloaded ad keeps reporting to
        // the same callbacks.
        override fun onRewardedVideoClosed() {
            Log.d("zzz", "Rewarded video ad closed!")
            // Preload the next rewarded video ad.
            mRewardedVideoAd.loadAd(mRewardedVideoAd.buildLoadAdConfig()
                .withAdListener(this)
                .build())
        }
    }

    /**
     * These fields are shared process-wide. Reading any lateinit one before the first onCreate
     * assigns it throws UninitializedPropertyAccessException, and each new MainActivity replaces
     * them.
     */
    companion object {
        lateinit var mInterstitialAd :InterstitialAd
        lateinit var rewardedAd: RewardedAd
        lateinit var mRewardedVideoAd: RewardedVideoAd
        lateinit var mInterstitialAd_fb: com.facebook.ads.InterstitialAd
        var ye=0
        /**
         * Builds a Google rewarded ad for the given context, stores it in rewardedAd and starts
         * loading it. The callbacks are empty, so load success or failure is not observed here,
         * and the caller gets the ad object before it is ready.
         */
        fun createAndLoadRewardedAd(context: Context): RewardedAd {
            rewardedAd = RewardedAd(context,
                BaseConstant.getAdId(context)
            )
            val adLoadCallback: RewardedAdLoadCallback =
                object : RewardedAdLoadCallback() {
                override fun onRewardedAdFailedToLoad(errorCode: Int) {}
                override fun onRewardedAdLoaded() {}
            }
            rewardedAd.loadAd(AdRequest.Builder().build(), adLoadCallback)
            return rewardedAd
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        MobileAds.initialize(this) {}

        // Creates and starts loading the first Google rewarded ad, which fills the companion
        // rewardedAd before anything else in this method reads it.
        onRewardedAdClosed()

        mInterstitialAd_fb = com.facebook.ads.InterstitialAd(this,
            "YOUR_FB_INTERSTITIAL_PLACEMENT_ID")
        mRewardedVideoAd=RewardedVideoAd(this,"YOUR_FB_REWARDED_VIDEO_PLACEMENT_ID")

        // Both Facebook ads begin loading at once; their listeners reload them after each close.
        mInterstitialAd_fb.loadAd(mInterstitialAd_fb.buildLoadAdConfig()
            .withAdListener(interstitialAdListener)
            .build())
        mRewardedVideoAd.loadAd(mRewardedVideoAd.buildLoadAdConfig()
            .withAdListener(rewardedVideoAdListener)
            .build())

        mInterstitialAd= InterstitialAd(this)
        mInterstitialAd.adUnitId=BaseConstant.getFirstId(this)
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // Reloads the Google interstitial every time it closes, so mInterstitialAd keeps a loaded
        // ad for the next show.
        mInterstitialAd.adListener=object : AdListener() {
            override fun onAdClosed() {
                // Preload the next interstitial ad.
                mInterstitialAd.loadAd(AdRequest.Builder().build())
            }
        }

        // attachBaseContext already applies the saved language by wrapping the context; on these
        // older API levels the resources configuration is rewritten as well.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {//android7.0以下,修改app语言
            changeAppLanguage()
        }

        // An "id" extra of 2 opens the "my" tab directly, with no page animation. Clearing the
        // group first makes checking rbMy a real change even if it was already checked. Any other
        // value, or a missing extra (default 0), leaves the default tab.
        var id = intent.getIntExtra("id", 0)
        if (id == 2) {
            binding.radioGroup.clearCheck()
            binding.rbMy.isChecked = true
            binding.viewPager.setCurrentItem(id, false)
        }

        // Facebook login outcome: success only logs the token expiry and cancel only logs, while
        // an error falls back to the phone-number binding dialog.
        LoginManager.getInstance().registerCallback(callbackManager, object :
            FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                Log.e("zzz", "onSuccess: ")
                val token = AccessToken.getCurrentAccessToken()
                if (token != null) {
                    Log.e("zzz", "onSuccess: ${token.expires}")
                }
            }
            override fun onCancel() {
                Log.e("zzz", "onCancel: ")

            }
            override fun onError(error: FacebookException) {
                Log.e("zzz", "onError: ", error)
                getNumber()

            }
        })
    }

    override fun initBinding(inflater: LayoutInflater) = ActivityMainBinding.inflate(inflater)

    /**
     * login() prepares the Google client and Firebase instance that signIn and the bind paths
     * need.
     */
    override fun init() {
        login()
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(getApplication()); //显示激活次数

        // set adapter
        binding.viewPager.adapter = MainPagerAdapter(supportFragmentManager)
        binding.viewPager.offscreenPageLimit = 3 //设置预加载
        //切换事件监听
        binding.radioGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(p0: RadioGroup?, p1: Int) {
                // Radio buttons map to pages 0, 1 and 2 (home, rank, my), and switching never
                // animates.
                when (p1) {
                    R.id.rb_home -> {
                        binding.viewPager.setCurrentItem(0, false)
                    }
                    R.id.rb_rank -> {
                        binding.viewPager.setCurrentItem(1, false)
                    }
                    R.id.rb_my -> {
                        binding.viewPager.setCurrentItem(2, false)
                    }
                }
            }
        })
        // Always starts on the home page.
        binding.viewPager.setCurrentItem(0, false)
    }

    /**
     * Wraps the base context with the saved language before the activity's resources are used, so
     * everything inflated here gets that locale.
     */
    override fun attachBaseContext(newBase: Context) {
        val locale = Locale(AppUtils.getLanguage())
        val context: ContextWrapper = MyContextWrapper.wrap(newBase, locale)
        super.attachBaseContext(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the CountryEvent subscription so the last phone dialog's view is no longer updated
        // once the activity is gone.
        disposable?.dispose()
    }

    /**
     * Asks Google sign-in for the email and an ID token; firebaseAuthWithGoogle later exchanges
     * that token for a Firebase credential.
     */
    private fun login() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(getString(R.string.default_notification_channel_id))
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        mAuth = FirebaseAuth.getInstance()
    }

    /**
     * Forwarding to callbackManager comes first so Facebook sees every result; only RC_SIGN_IN is
     * then handled here. A Google failure surfaces as ApiException from getResult and is shown as
     * a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)
                firebaseAuthWithGoogle(account!!.idToken)
            } catch (e: ApiException) {
                Log.w("TAG", "Google sign in failed", e)
                Toast.makeText(
                    App.context,
                    "Google sign in failed:$e",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Exchanges the Google ID token for a Firebase credential. On success the signed-in Firebase
     * user goes to updateUI and then bind; on failure only a toast appears. Passing the activity
     * to the listener ties it to this activity's lifecycle.
     */
    private fun firebaseAuthWithGoogle(idToken: String?) {
        // authenticate with Firebase
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        mAuth!!.signInWithCredential(credential)
            .addOnCompleteListener(
                this
            ) { task ->
                if (task.isSuccessful) {
                    val user = mAuth!!.currentUser
                    updateUI(user)
                } else {
                    Toast.makeText(
                        App.context,
                        "Authentication Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
    }

    /**
     * Entry point for Google binding. A current Firebase user with an email is bound at once;
     * otherwise the Google account picker is launched and its result continues in
     * onActivityResult.
     */
    fun signIn() {

        val user: FirebaseUser? = mAuth!!.currentUser

        if(user!=null &&user.email!=null){

            updateUI(user)

        }else{
            Toast.makeText(this,"Wait...",Toast.LENGTH_SHORT).show()
            val signInIntent = mGoogleSignInClient!!.signInIntent
            startActivityForResult(signInIntent, RC_SIGN_IN)

        }


    }

    /**
     * A null user only produces a toast; nothing is bound.
     */
    private fun updateUI(user: FirebaseUser?) {
        if (user != null) {
            bind(user)
            Log.d("FirebaseUser_phone", "phone=" + user.phoneNumber)

        } else {
            Toast.makeText(this, "user=null", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends the Google identity (email, Firebase uid, name, photo URL, phone) to the user service
     * under "google" for the current app uid. On success it posts a sticky CheckUidEvent, so
     * subscribers that register later still receive it, and stores the email. Errors show the
     * message.
     */
    private fun bind(user: FirebaseUser) {
        Api.getApiService("user")
            .bind(
                AppUtils.getUid(),
                "google",
                user.email,
                user.uid,
                user.displayName,
                user.photoUrl?.toString(),
                user.phoneNumber
            )
            .compose(RxHelper.handleMainResult(this))
            .subscribe({
                RxBus.getDefault().postSticky(CheckUidEvent(7))
                AppUtils.setEmail(user.email) //保存邮箱
                Toast.makeText(this,"Bind Success",Toast.LENGTH_SHORT).show()
            }, {
                toast(it.message)
            })
    }

    /**
     * Writes the saved language into the activity's Resources configuration and applies it;
     * onCreate calls this only on API levels up to N.
     */
    fun changeAppLanguage() {
        val resources = this.resources
        val configuration = resources.configuration
        configuration.locale = Locale(AppUtils.getLanguage())
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * Instance version of the companion builder, using this activity as context and with the same
     * empty callbacks.
     */
    fun createAndLoadRewardedAd(): RewardedAd {
        rewardedAd = RewardedAd(this,
            BaseConstant.getAdId(this)
        )
        val adLoadCallback : RewardedAdLoadCallback =
            object : RewardedAdLoadCallback() {
                override fun onRewardedAdFailedToLoad(errorCode: Int) {}
                override fun onRewardedAdLoaded() {}
            }
        rewardedAd.loadAd(AdRequest.Builder().build(), adLoadCallback)
        return rewardedAd
    }

    /**
     * Replaces the companion rewardedAd with a freshly loading ad; in this file only onCreate
     * calls it.
     */
    fun onRewardedAdClosed() {
        // Preload the next rewarded ad.
        rewardedAd = createAndLoadRewardedAd()
    }

    /**
     * Posts a sticky MeInfoEvent, then builds the phone-binding bottom sheet with a close icon, a
     * country picker, policy links and a confirm button. A country chosen in CountryActivity
     * arrives as a CountryEvent, which fills the label and additional.
     */
    fun getNumber() {
        RxBus.getDefault().postSticky(MeInfoEvent(500))
        val noBottomDialog = Dialog(this, R.style.phone)
        val view = LayoutInflater.from(this).inflate(R.layout.pup_number, null)
        view.findViewById<ImageView>(R.id.iv_com).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                noBottomDialog.dismiss()
            }
        })
        view.findViewById<TextView>(R.id.tv_number).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                val intent=Intent(this@MainActivity,CountryActivity::class.java)
                startActivity(intent)

            }
        })
        // One dialog's subscription at a time; onDestroy disposes the last.
        disposable?.dispose()
        disposable = RxBus.getDefault().toObservable(CountryEvent::class.java)
            .subscribe({
                view.findViewById<TextView>(R.id.tv_number).text=it.country
                additional="+"+it.country.split("+")[1] // "GB+44" dials "+44"
            },{})
        view.findViewById<TextView>(R.id.tv_Privacy_number).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                WebViewActivity.start(this@MainActivity,"http://www.app-site.example/privacy_policy.html")

            }
        })
        view.findViewById<TextView>(R.id.tv_Service_number).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                WebViewActivity.start(this@MainActivity,"http://www.app-site.example/service.html")

            }
        })



        // Empty input is rejected first. Otherwise the number checked and sent is the picked
        // dialing code plus the typed digits, so picking "+44" makes the digits get the "+44"
        // prefix.
        view.findViewById<LinearLayout>(R.id.tv_sure).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                val s = view.findViewById<AppCompatEditText>(R.id.ed_number).text.toString()
                if(s==""){
                    Toast.makeText(this@MainActivity,"Please enter your mobile number", Toast.LENGTH_SHORT).show()

                }else if(isPhoneNumberValid(additional+s,additional)){

                    // Phone binding sends only the full number under "phone". On success the
                    // Google client is signed out first, and the event, the saved phone and the
                    // dismissal all wait for that sign-out to complete.
                    Api.getApiService("user")
                        .bind(AppUtils.getUid(),"phone","","","","",additional+s)
                        .compose(RxHelper.handleMainResult(this@MainActivity))
                        .subscribe({

                            mGoogleSignInClient!!.signOut().addOnCompleteListener(this@MainActivity) {
                                RxBus.getDefault().postSticky(CheckUidEvent(17))
                                AppUtils.setPhone(additional+s)
                                noBottomDialog.dismiss()
                            }

                        }, {
                            toast(it.message)
                        })


                }else{
                    Toast.makeText(this@MainActivity,"Please enter the correct number", Toast.LENGTH_SHORT).show()

                }


            }
        })

        // The window sits at the bottom at full width and 65% of screen height, so a 1080×2400
        // screen gives 1080 by 1560 pixels.
        noBottomDialog.setContentView(view)
        val dialogWindow = noBottomDialog.window
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        val lp = dialogWindow!!.attributes // 获取对话框当前的参数值
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        lp.width = (width * 1) // 宽度
        lp.height = (height * 0.65).toInt() // 高度
        lp.alpha = 1.0f // 透明度
        dialogWindow!!.attributes = lp

        noBottomDialog.show()


    }

    /**
     * Because the number starts with "+" and the dialing code, the phone number library takes the
     * country from the number itself. With no country picked there is no plus and parsing fails.
     * Parse errors return false instead of propagating, so the caller just shows the "correct
     * number" toast.
     */
    fun isPhoneNumberValid(phoneNumber: String, countryCode: String): Boolean {
        val phoneUtil = PhoneNumberUtil.getInstance()
        try {
            val numberProto = phoneUtil.parse(phoneNumber, countryCode)
            return phoneUtil.isValidNumber(numberProto)
        } catch (e: NumberParseException) {
        }
        return false
    }
    /**
     * Reports an ad view to the user service. On success it adds 4 to the locally cached balance
     * after truncating it to an integer, so "12.5" becomes 12 and then "16". If
     * PayActivity.pay_addCoin is set, the flag is cleared and only GetCoinEvent(1) is posted;
     * otherwise the gift dialog shows and GetCoinEvent(2) is posted.
     */
    fun addCoin(){
        Api.getApiService("user")
            .addCoins("view_ad","")
            .compose(RxHelper.handleMainResult(this))
            .subscribe({
                AppUtils.setCoin((AppUtils.getCoin().toDouble().toInt()+4).toString())

                if (PayActivity.pay_addCoin){
                    PayActivity.pay_addCoin=false
                    RxBus.getDefault().postSticky(GetCoinEvent(1))
                }else{
                    getCoin()
                    RxBus.getDefault().postSticky(GetCoinEvent(2))
                }




            }, {
                toast(it.message)
            })
    }

    /**
     * Shows a centred gift dialog at full width and 80% of screen height (a 2000 px tall screen
     * gives 1600), dismissed after 3000 ms by a one-shot Timer.
     */
    fun getCoin(){
        val dialog = Dialog(this, R.style.SignIn_Dialog)
        val view = LayoutInflater.from(this).inflate(R.layout.item_gift_ad, null)
        dialog.setContentView(view)
        val dialogWindow = dialog.window
        dialogWindow!!.setGravity(Gravity.CENTER)
        val lp = dialogWindow.attributes // 获取对话框当前的参数值
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        lp.width = (width * 1)
        lp.height =(height * 0.8).toInt()
        lp.alpha = 1.0f      //设置本身透明度
        dialogWindow.attributes = lp

        dialog.show()

        Timer().schedule(object : TimerTask() {
            override fun run() {

                dialog.dismiss()

            }
        }, 3000)
    }





}
