/*
 * Shows the current user's profile (balance, day counters and challenge history) and the login,
 * reward and language dialogs. With no stored uid, init first creates a device-based account
 * through login. Otherwise, and after login succeeds, getMyInfo refreshes the screen. getMyInfo
 * sends two independent requests and copies the results into AppUtils, where other screens read
 * them. It also posts sticky CheckUidEvent values. Bus subscriptions made in init call getMyInfo
 * again when events arrive, and onResume also calls getMyInfo, so a refresh can run several times.
 * The profile fields and the three challenge lists are overwritten on every successful refresh.
 */
package com.taltalix.luckyus.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.facebook.login.LoginManager
import com.facebook.login.widget.LoginButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.taltalix.luckyus.R
import com.taltalix.luckyus.activity.MainActivity
import com.taltalix.luckyus.activity.Transfer_Activity
import com.taltalix.luckyus.activity.WebViewActivity
import com.taltalix.luckyus.activity.Edit_Activity
import com.taltalix.luckyus.adapter.MyChallengeAdapter
import com.taltalix.luckyus.api.Api
import com.taltalix.luckyus.api.RxHelper
import com.taltalix.luckyus.base.BaseFragment
import com.taltalix.luckyus.data.msg
import com.taltalix.luckyus.databinding.FragmentMyBinding
import com.taltalix.luckyus.event.CheckUidEvent
import com.taltalix.luckyus.event.GetCoinEvent
import com.taltalix.luckyus.event.MeInfoEvent
import com.taltalix.luckyus.utils.AppUtils
import com.taltalix.luckyus.utils.RxBus
import io.reactivex.disposables.Disposable
import java.util.Arrays
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class MyFragment : BaseFragment<FragmentMyBinding>() {
    /**
     * These four bus subscription handles are disposed together in onDestroyView. Only showLogin
     * assigns disposable3.
     */
    private var disposable: Disposable? = null
    private var disposable1: Disposable? = null
    private var disposable2: Disposable? = null
    private var disposable3: Disposable? = null
    /**
     * gender, nickname, avatar and birthday are filled from the latest getMyInfo response. The
     * edit button reads them at click time, so the editor opens with the most recent values.
     */
    var gender: Int = 0
    var flag: Boolean = false
    /**
     * data, invest and type are parallel lists: index i in each describes the same challenge. The
     * adapter receives these same list objects.
     */
    var data: ArrayList<String> = ArrayList()
    var invest: ArrayList<String> = ArrayList()
    var type: ArrayList<String> = ArrayList()
    var nickname: String = ""
    var avatar: String = ""
    var birthday: String = ""
    override fun initBinding(inflater: LayoutInflater): FragmentMyBinding {
        return FragmentMyBinding.inflate(inflater)
    }

    /**
     * The bus subscriptions are made before the first login or getMyInfo call, so events posted
     * during that first load reach this fragment.
     */
    override fun init() {
        // Any msg event on the bus triggers a full profile refresh, whatever the event carries.
        disposable2=RxBus.getDefault().toObservable(msg::class.java)
            .subscribe {
                getMyInfo()
            }
        disposable=RxBus.getDefault().toObservable(CheckUidEvent::class.java).subscribe {
            // A uid of 6 re-posts a sticky CheckUidEvent(1) before refreshing, and 7 only
            // refreshes. Every other value is ignored here, including the 1, 2 and 3 that this
            // class posts itself, so its own posts do not loop back into another refresh.
            when(it.uid){
                6->{
                    RxBus.getDefault().postSticky(CheckUidEvent(1))
                    getMyInfo()
                }
                7->{
                    getMyInfo()
                }
            }
        }
        disposable1=RxBus.getDefault().toObservable(GetCoinEvent::class.java)
            .subscribe {
                // Only coin value 2 updates the label. The stored coin string is parsed as a
                // double and truncated, so "12.7" is shown as 12. A non-numeric stored value
                // throws NumberFormatException inside this subscriber.
                if(it.coin==2){
                    binding.balance.text=AppUtils.getCoin().toDouble().toInt().toString()
                }
            }
        // With an empty uid, login creates the account and then calls getMyInfo. With a stored
        // uid, the sticky CheckUidEvent(1) is posted first and the refresh follows directly.
        if(AppUtils.getUid()==""){
            login()
        }else{
            RxBus.getDefault().postSticky(CheckUidEvent(1))
            getMyInfo()
        }
        binding.giftMy.setOnClickListener {
            // Each tap on the gift icon logs an analytics event, using the same string for the
            // event name and the bundle key, before opening the transfer screen.
            val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
            var bb = Bundle()
            bb.putString("click_gift_icon", "click_gift_icon")
            mFirebaseAnalytics.logEvent("click_gift_icon", bb)
            var intent=Intent(getContext(),Transfer_Activity::class.java)
            startActivity(intent)
        }
        // The gift icon slides 60 pixels left and back over 2000 ms and repeats indefinitely.
        val anim: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.giftMy,
            "translationX",
            0f, -60f, 0f
        )
        anim.duration = 2000
        anim.repeatCount = ValueAnimator.INFINITE
        anim.start()
        binding.language.setOnClickListener {
            showDialog_Language()
        }
    }

    /**
     * showLogin builds a bottom sheet with Facebook and Google sign-in and the policy links. Any
     * earlier MeInfoEvent subscription is disposed before a new one is made, so only the newest
     * dialog listens. That dialog closes when a MeInfoEvent reports 500.
     */
    fun showLogin(){
        val dialog =Dialog(requireContext(),R.style.Comment_BottomDialog)
        val root=LayoutInflater.from(requireContext()).inflate(R.layout.dialog_login,null)
        val window = dialog.getWindow()
        root.findViewById<ImageView>(R.id.iv_com).setOnClickListener {
            dialog.dismiss()
        }
        disposable3?.dispose()
        disposable3=RxBus.getDefault().toObservable(MeInfoEvent::class.java).subscribe {
            if (it.getMeInfo() == 500) {
                dialog.dismiss()
            }
        }
        root.findViewById<LinearLayout>(R.id.facebook).setOnClickListener {
            try {
                // The read permissions are requested through this fragment, then the layout's
                // LoginButton is clicked programmatically. MainActivity.ye is set to 2 only if
                // neither call throws. Any exception shows a short toast instead.
                LoginManager.getInstance().logInWithReadPermissions(this,Arrays.asList("public_profile","email"))
                root.findViewById<LoginButton>(R.id.login).performClick()
                MainActivity.ye = 2
            }catch (e:Exception){
                Toast.makeText(getContext(),"failed",Toast.LENGTH_SHORT).show()
            }
        }
        root.findViewById<LinearLayout>(R.id.google).setOnClickListener {
            (activity as MainActivity).signIn()
        }
        root.findViewById<TextView>(R.id.tv_Privacy).setOnClickListener {
            WebViewActivity.start(getContext()!!,"http://policy.example/privacy_policy?app")
        }
        root.findViewById<TextView>(R.id.tv_Service).setOnClickListener {
            WebViewActivity.start(getContext()!!,"http://policy.example/service?app")
        }
        //设置弹出窗口的特征
        dialog.setContentView(root)
        // window!! throws if the dialog has no window. The height is 65% of the screen, so a
        // 2000-pixel-tall display gives 1300 pixels.
        val layoutParams = window!!.attributes
        //宽度充满屏幕
        layoutParams.width = resources.displayMetrics.widthPixels
        //设置窗口高度为手机屏幕的0.65
        layoutParams.height = (resources.displayMetrics.heightPixels * 0.65).toInt()
        //设置窗口的对齐方式
        window.setGravity(Gravity.BOTTOM)
        //设置窗口透明度，取值范围0~1，0表示完全透明，1表示不透明
        layoutParams.alpha = 1f
        window.attributes = layoutParams
        //展示窗口
        dialog.show()
    }


    /**
     * login checks the uid again, so a call after an account already exists does nothing. It signs
     * in with the "fast" method and the device's ANDROID_ID. On success it stores the uid, shows
     * the avatar and name at once, posts CheckUidEvent(1) and then loads the full profile. Errors
     * are swallowed by the empty handler.
     */
    fun login(){
        if (AppUtils.getUid().isEmpty()) {
            Api.getApiService("user").login("fast", getDeviceId(getContext()!!))
                .compose(RxHelper.handleMainResult(this))
                .subscribe({
                    AppUtils.setUid(it.uid)
                    Glide.with(getContext()!!).load(it.avatar)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(binding.avaterMy)
                    binding.nameMy.text = it.nickname
                    binding.editMy.setVisibility(View.VISIBLE)
                    RxBus.getDefault().postSticky(CheckUidEvent(1))
                    getMyInfo()
                }, {
                })
        }
    }
    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }
    /**
     * The two requests below run independently, and their responses can arrive in either order.
     */
    fun getMyInfo(){
        Api.getApiService("").userInfo(AppUtils.getUid())
            .compose(RxHelper.handleMainResult(this))
            .subscribe({
                binding.balance.text = it.balance.toString()
                // The balance is stored as a truncated integer string, so 12.9 is saved as "12"
                // while the label above shows 12.9.
                AppUtils.setCoin(it.balance.toInt().toString())
                binding.partDay.text = it.part_day.toString()
                binding.succDay.text = it.succ_day.toString()
                binding.investDay.text = it.invest.toString()

                AppUtils.setCoins(it.lucky_rank)
                AppUtils.setRevenue(it.revenue)
                Log.e("fkkkkkkkkkkkkk",AppUtils.getCoins())
                // challenge must be non-null, because the !! throws on null.
                if(it.challenge!!.size!=0){
                    // Clearing first keeps repeated refreshes from appending: two refreshes that
                    // each return 3 challenges leave 3 rows, not 6.
                    if(data.size!=0){
                        data.clear()
                        invest.clear()
                        type.clear()
                    }
                    for (i in 0..it.challenge!!.size - 1) {
                        data.add(it.challenge!![i].mtime)
                        invest.add(it.challenge!![i].invest.toString())
                        type.add(it.challenge!![i].status.toString())
                    }
                    binding.ivNodata.visibility=View.GONE
                    binding.nodata.visibility=View.GONE
                    binding.rvMy.visibility=View.VISIBLE
                    // The layout manager and the adapter are created again on every refresh that
                    // has challenges.
                    binding.rvMy.layoutManager =
                        LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
                    binding.rvMy.adapter =
                        MyChallengeAdapter(getContext()!!, data, invest, type)
                }else{
                    // With no challenges, only the two placeholder views are made visible.
                    binding.ivNodata.visibility=View.VISIBLE
                    binding.nodata.visibility=View.VISIBLE
                }
                AppUtils.setLuckyRank(it.lucky_rank)
                // reward is truncated to an Int, and sign_time is converted to a Long before it is
                // stored.
                AppUtils.setReward(it.today.reward.toInt())
                AppUtils.setEarlyRanke(it.early_rank)
                AppUtils.setTime(it.today.sign_time.toLong())
                AppUtils.setInvest(it.today.invest.toString())
                AppUtils.setNickName(it.nickname)
                AppUtils.setMyAvatar(it.avatar)
                // CheckUidEvent(3) is posted after the AppUtils values are saved, so sticky
                // subscribers that read them see this response.
                RxBus.getDefault().postSticky(CheckUidEvent(3))

                Glide.with(getContext()!!).asBitmap().load(it.avatar)
                    .error(R.mipmap.avatar_small)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.avaterMy)
                binding.nameMy.text = it.nickname
                binding.editMy.setVisibility(View.VISIBLE)
                nickname = it.nickname
                avatar = it.avatar
                birthday = it.birthday
                gender = it.sexual
                // The listener is bound again on each refresh. With both a stored email and a
                // stored phone empty, the button opens the login sheet instead of the editor.
                binding.btnEdit.setOnClickListener {
                    Log.e("xz","${AppUtils.getEmail()}")
                    Log.e("xz","${AppUtils.getPhone()}")
                    if(AppUtils.getEmail()==""&&
                        AppUtils.getPhone()==""){
                        showLogin()
                    }else{
                        Edit_Activity.start(
                            getContext()!!,
                            nickname,
                            avatar,
                            birthday,
                            gender
                        )
                    }
                }
                // CheckUidEvent(2) is posted last, after every view and field on this screen has
                // been updated.
                RxBus.getDefault().postSticky(CheckUidEvent(2))
            }, {
               Log.e("UserInfoError",it.message)
            })
        // From this second response, only the phone number is stored. The email is only logged,
        // and failures are ignored.
        Api.getApiService("user").getUserInfo(AppUtils.getUid())
            .compose(RxHelper.handleMainResult(this))
            .subscribe({
                Log.e("xz","email:"+it.google_email)
                Log.e("xz","phone:"+it.phone)
                AppUtils.setPhone(it.phone)
            }, {
            })
    }

    /**
     * getCoin shows a centred dialog at 80% of the screen height and closes it after 3000 ms. The
     * timer then cancels itself, which ends its thread.
     */
    fun getCoin(){
        var dialog= Dialog(requireContext(),R.style.SignIn_Dialog)
        var root= LayoutInflater.from(requireContext()).inflate(R.layout.item_gift_ad, null)
        val window = dialog.getWindow()
        //设置弹出窗口的特征
        dialog.setContentView(root)
        val layoutParams = window!!.attributes
        //宽度充满屏幕
        layoutParams.width = resources.displayMetrics.widthPixels
        //设置窗口高度为手机屏幕的0.8
        layoutParams.height = (resources.displayMetrics.heightPixels * 0.8).toInt()
        //设置窗口的对齐方式
        window.setGravity(Gravity.CENTER)
        //设置窗口透明度，取值范围0~1，0表示完全透明，1表示不透明
        layoutParams.alpha = 1f
        window.attributes = layoutParams
        //展示窗口
        dialog.show()
        // TimerTask.run executes on the Timer's own thread, not the main thread, so the dismiss
        // below is called from that thread.
        val timer = Timer()
        timer.schedule(object :TimerTask(){
            override fun run() {
                dialog.dismiss()
                timer.cancel()
            }
        },3000)
    }

    /**
     * addCoin reports an ad view. On success it adds 4 to the truncated stored balance, for both
     * the label and storage: "10.0" becomes 14. It then shows the reward dialog. A failure shows
     * the error message as a toast.
     */
    fun addCoin(){
        Api.getApiService("user").addCoins("view_ad", "")
            .compose(RxHelper.handleMainResult(this))
            .subscribe({
                binding.balance.text = (AppUtils.getCoin().toDouble().toInt()+4).toString()
                AppUtils.setCoin((AppUtils.getCoin().toDouble().toInt()+4).toString())
                getCoin()
            }, {
                Toast.makeText(getContext(), it.message, Toast.LENGTH_SHORT).show()
            })
    }

    /**
     * The stored language preselects its radio button, and any code other than en, hi or es
     * preselects pt. On confirm, choosing the current language only closes the dialog. Choosing a
     * different one saves it and recreates the activity. On SDK levels at or below N,
     * changeAppLanguage runs first to apply the locale to the resources.
     */
    fun showDialog_Language() {
        var dialog = Dialog(requireContext(), R.style.Language_Dialog)
        var root = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_language, null)
        if (AppUtils.getLanguage() == "en") {
            root.findViewById<RadioButton>(R.id.en).isChecked = true
        } else if (AppUtils.getLanguage() == "hi") {
            root.findViewById<RadioButton>(R.id.hi).isChecked = true
        } else if (AppUtils.getLanguage() == "es") {
            root.findViewById<RadioButton>(R.id.es).isChecked = true
        } else {
            root.findViewById<RadioButton>(R.id.pt).isChecked = true
        }
        root.findViewById<ImageView>(R.id.back_language).setOnClickListener {
            dialog.dismiss()
        }
        root.findViewById<Button>(R.id.sure_language).setOnClickListener {
            if (root.findViewById<RadioButton>(R.id.en).isChecked) {
                if (AppUtils.getLanguage() != "en") {
                    AppUtils.setLanguage("en")
                    if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.N) {
                        activity!!.recreate()
                    } else {
                        changeAppLanguage()
                        activity!!.recreate()
                    }
                } else {
                    dialog.dismiss()
                }
            } else if (root.findViewById<RadioButton>(R.id.hi).isChecked) {
                if (AppUtils.getLanguage() != "hi") {
                    AppUtils.setLanguage("hi")
                    if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.N) {
                        activity!!.recreate()
                    } else {
                        changeAppLanguage()
                        activity!!.recreate()
                    }
                } else {
                    dialog.dismiss()
                }
            } else if (root.findViewById<RadioButton>(R.id.es).isChecked) {
                if (AppUtils.getLanguage() != "es") {
                    AppUtils.setLanguage("es")
                    if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.N) {
                        activity!!.recreate()
                    } else {
                        changeAppLanguage()
                        activity!!.recreate()
                    }
                } else {
                    dialog.dismiss()
                }
            } else {
                if (AppUtils.getLanguage() != "pt") {
                    AppUtils.setLanguage("pt")
                    if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.N) {
                        activity!!.recreate()
                    } else {
                        changeAppLanguage()
                        activity!!.recreate()
                    }
                } else {
                    dialog.dismiss()
                }
            }
        }
        //设置弹出窗口的特征
        dialog.setContentView(root)
        // The dialog is 90% of the screen width and 80% of its height, so 1080 × 2000 pixels gives
        // 972 × 1600. getWindow()!! throws if the dialog has no window.
        val layoutParams = dialog.getWindow()!!.attributes
        //宽度为手机屏幕的0.9
        layoutParams.width = (requireContext().resources.displayMetrics.widthPixels*0.9).toInt()
        //设置窗口高度为手机屏幕的0.8
        layoutParams.height = (requireContext().resources.displayMetrics.heightPixels * 0.8).toInt()
        //设置窗口的对齐方式
        dialog.getWindow()!!.setGravity(Gravity.CENTER)
        //设置窗口透明度，取值范围0~1，0表示完全透明，1表示不透明
        layoutParams.alpha = 1f
        dialog.getWindow()!!.attributes = layoutParams
        //展示窗口
        dialog.show()
    }
    /**
     * changeAppLanguage builds a Locale from the stored code, such as Locale("hi"), and writes it
     * into the configuration of this fragment's context resources.
     */
    fun changeAppLanguage() {
        var resources: Resources = getContext()!!.getResources()
        var configuration: Configuration = resources.getConfiguration()
        configuration.locale = Locale(AppUtils.getLanguage())
        resources.updateConfiguration(configuration, resources.getDisplayMetrics())
    }
    /**
     * onResume shows the cached coin string right away, untruncated, until the refreshed balance
     * replaces it.
     */
    override fun onResume() {
        super.onResume()
        binding.balance.text=AppUtils.getCoin()
        getMyInfo()
    }

    // The bus subscriptions that init and showLogin make end with the view that they update.
    override fun onDestroyView() {
        disposable?.dispose()
        disposable1?.dispose()
        disposable2?.dispose()
        disposable3?.dispose()
        super.onDestroyView()
    }
 }
