/*
 * Drives the home screen: it loads the home summary from the API and fills counters, top-entry
 * names, avatars and two horizontal lists, retrying failed loads and closing a blocking loading
 * dialog either way. Check-in changes arrive as CheckUidEvent on RxBus; they switch button
 * visibility and call getTime, which requests activity status through a single held subscription.
 * Invites go through a bottom dialog, the Facebook share and message dialogs, or system share
 * intents. Flows started for result with request code 1001 reach onActivityResult, which on
 * RESULT_OK credits 4 coins, shows a timed dialog and posts an event. Both held subscriptions are
 * disposed in onDestroy.
 */
package com.taltalix.luckyus.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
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

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.MessageDialog
import com.facebook.share.widget.ShareDialog
import com.taltalix.luckyus.R
import com.taltalix.luckyus.activity.ActivityResultErrorConsumer
import com.taltalix.luckyus.activity.MainActivity
import com.taltalix.luckyus.activity.NoCoinCloseListener
import com.taltalix.luckyus.activity.PayActivity
import com.taltalix.luckyus.activity.Transfer_Activity
import com.taltalix.luckyus.activity.TurntableActivity
import com.taltalix.luckyus.activity.WebViewActivity
import com.taltalix.luckyus.adapter.AutoPollAdapter
import com.taltalix.luckyus.adapter.RecyclerAdapter
import com.taltalix.luckyus.api.Api
import com.taltalix.luckyus.api.RxHelper
import com.taltalix.luckyus.base.BaseFragment
import com.taltalix.luckyus.data.HomeInfo
import com.taltalix.luckyus.data.ListBean
import com.taltalix.luckyus.databinding.FragmentHomeBinding
import com.taltalix.luckyus.event.CheckUidEvent
import com.taltalix.luckyus.utils.AppUtils
import com.taltalix.luckyus.utils.GpsTimeUitl
import com.taltalix.luckyus.utils.RxBus
import com.taltalix.luckyus.utils.StringUtil
import com.taltalix.luckyus.view.LoadingDialog

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture

@Suppress("unused")
class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    /**
     * Set in init from the string resource named "Checkin", found by name through getIdentifier.
     * ShareCallback sends this field, not the invite link, as its share text.
     */
    var str: String = ""
    private var flag: String = ""
    var tss=""
    var thh=""
    var tmm=""
   /**
    * Avatar URLs of the new users from the latest home response. The list is cleared and refilled
    * on each success before being handed to RecyclerAdapter.
    */
   private val newUser = ArrayList<String>()
    private val shareCallback = ShareCallback()
    private var fbShareDialog: ShareDialog? = null

    /**
     * Holds the checkActivity subscription made by getTime, so a later call or onDestroy can
     * dispose it.
     */
    var disposable1: Disposable?=null

    var gpsTime: GpsTimeUitl? = null

    /**
     * info is held in the companion, so every HomeFragment instance shares one list. Each
     * successful home load replaces it with that response's winners.
     */
    companion object {

        var info: ArrayList<ListBean> = ArrayList<ListBean>()
    }

    /**
     * Null until showShareDialog first runs, and replaced on every call after that.
     * onActivityResult forwards results only to the newest manager.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Counts failed home loads across the fragment's lifetime and caps the retries issued from the
     * error consumer.
     */
    var retries = 0

    private val mExecutor = Executors.newSingleThreadScheduledExecutor()
    private var mFuture: ScheduledFuture<*>? = null
    var loadingDialog: LoadingDialog? = null
    /**
     * Holds the RxBus CheckUidEvent subscription made in init.
     */
    private var disposable: Disposable? = null
    override fun initBinding(inflater: LayoutInflater): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater)
    }

    /**
     * Shows a non-cancelable loading dialog first. Only getHomeInfo's success or error consumer
     * dismisses it, so the screen stays blocked until one of them runs.
     */
    override fun init() {
        loadingDialog = LoadingDialog(context)
        loadingDialog!!.setCancelable(false)
        loadingDialog!!.show()

        val resources: Resources = requireActivity().resources
        gpsTime= GpsTimeUitl(context)
        // getIdentifier returns 0 when no string has that name, and getString(0) then throws
        // Resources.NotFoundException.
        str =
            resources.getString(resources.getIdentifier("Checkin", "string", context!!.packageName))
        binding.invite.setOnClickListener {

            showShareDialog("https://play.google.com/store/apps/details?id=com.luckyus.luckyus")
        }


        getHomeInfo()

        binding.checkintoday.setOnClickListener(CheckintodayListener(this))
        binding.challenge.setOnClickListener {
            val intent = Intent(context, PayActivity::class.java)
            startActivity(intent)
        }
        binding.lark.setOnClickListener {
            val intent = Intent(requireContext(), TurntableActivity::class.java)
            startActivity(intent)
        }

        // The values 0, -60, 0 make lark slide 60 pixels left and back every 2000 ms, repeating
        // until the animator is stopped. giftHome below mirrors this to the right.
        val objectAnimator =
            ObjectAnimator.ofFloat(binding.lark, "translationX", 0f, -60f, 0f)
        objectAnimator.duration = 2000
        objectAnimator.repeatCount = ValueAnimator.INFINITE
        objectAnimator.start()
        val objectAnimator1 =
            ObjectAnimator.ofFloat(binding.giftHome, "translationX", 0f, 60f, 0f)
        objectAnimator1.duration = 2000
        objectAnimator1.repeatCount = ValueAnimator.INFINITE
        objectAnimator1.start()


            // Only uid 1 and uid 4 are handled; any other value is ignored. uid 4 shows checkdown
            // and invite in place of challenge and checkintoday before requesting the time. Both
            // cases go through getTime, which drops any earlier request.
            disposable = RxBus.getDefault().toObservable(CheckUidEvent::class.java)
                .subscribe {
                    val uid = it.uid
                    when (uid) {
                        1
                        -> {
                            getTime()
                        }
                        4
                        -> {
                            binding.challenge.visibility = View.GONE
                            binding.checkintoday.visibility = View.GONE
                            binding.checkdown.visibility = View.VISIBLE
                            binding.invite.visibility=View.VISIBLE
                            getTime()
                        }
                    }

                }

        // The interstitial is shown only if MainActivity's ad has already loaded; otherwise only
        // Transfer_Activity opens.
        binding.giftHome.setOnClickListener {
            val intent = Intent(context, Transfer_Activity::class.java)
            startActivity(intent)

            if (MainActivity.mInterstitialAd.isLoaded) {
                MainActivity.mInterstitialAd.show();
            }
        }

        binding.ruless.setOnClickListener {
            showDialog_gift()
        }


    }


    /**
     * Each call builds a new AutoPollAdapter for data and a new horizontal layout manager. start()
     * is called on mRvView only after the adapter is attached.
     */
    public fun initData(data: ArrayList<ListBean>) {
        var adapter = AutoPollAdapter(requireContext(), data)
        binding.mRvView.also {

            it.layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL, false
                );
            // Each reload reuses the list, which keeps the divider that the first one added.
            if (it.itemDecorationCount == 0) it.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                   LinearLayoutManager.HORIZONTAL
                )
            )
            it.adapter = adapter
            it.start()
        }
    }


    /**
     * The request is bound to this fragment through handleMainResult(this). Success fills the
     * screen; failure may retry and falls back to the Facebook interstitial.
     */
    fun getHomeInfo() {

        Api.getApiService("").home()
            .compose(RxHelper.handleMainResult(this))
            .subscribe(Consumer<HomeInfo> {

                // Each of super_rank, lucky_rank, early_rank, winners and new_user must be
                // non-null, and each rank list must have at least one entry, because the code
                // reads element 0 with !!.
                info = it.winners!!
                initData(it.winners!!);
                binding.join.setText(it.join_user.toString())
                binding.total.setText(StringUtil.num2thousand(it.total.toString()))
                binding.succNum.setText(StringUtil.num2thousand(it.succ_num.toString()))
                binding.failNum.setText(StringUtil.num2thousand(it.fail_num.toString()))
                binding.earlyName.setText(it.super_rank!![0].nickname)
                binding.luckyName.setText(it.lucky_rank!![0].nickname)
                binding.luckyReward.setText(it.lucky_rank!![0].reward)

                binding.timeHome.setText(it.super_rank!![0].revenue.toString())
                // A sign_time of 0 shows only checkintoday. Any other value leaves visibility as
                // the layout or an earlier CheckUidEvent set it.
                if (it.early_rank!![0].sign_time == 0) {
                    binding.checkintoday.visibility = View.VISIBLE
                    binding.challenge.visibility = View.GONE
                    binding.checkdown.visibility = View.GONE
                    binding.invite.visibility=View.GONE

                }
                Glide.with(context!!).asBitmap().load(it.lucky_rank!![0].avatar)
                    .error(R.mipmap.avatar)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.luckyAvatar)
                Glide.with(context!!).asBitmap().load(it.super_rank!![0].avatar)
                    .error(R.mipmap.avatar)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.earlyAvatar)


                // Clearing before refilling keeps repeated loads from appending the same avatars
                // again.
                if (newUser.size != 0) {
                    newUser.clear()
                }
                for (i in 0 until it.new_user!!.size) {
                    newUser.add(it.new_user!![i].avatar)
                }
                val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.rvHomeAvater.layoutManager = manager
                binding.rvHomeAvater.adapter = RecyclerAdapter(context!!, newUser)

                if (loadingDialog != null && loadingDialog!!.isShowing) {
                    loadingDialog!!.dismiss()
                }

            }, Consumer<Throwable> {

                // Each failure while retries is below 3 issues another request. The retry call is made
                // before retries is incremented.
                if (retries < 3) {
                    getHomeInfo()
                    retries++

                }
                Log.e("xz", "" + it.message)
                if (loadingDialog != null && loadingDialog!!.isShowing) {
                    loadingDialog!!.dismiss()
                }
                // The Facebook interstitial is shown only when MainActivity's other interstitial
                // has not loaded and the Facebook one has.
                if (!MainActivity.mInterstitialAd.isLoaded) {
                    if (MainActivity.mInterstitialAd_fb.isAdLoaded) {
                        MainActivity.mInterstitialAd_fb.show()
                    } else {
                        Log.e("xz", "The interstitial wasn't loaded yet.")
                    }
                }

            })

    }


    /**
     * Refreshes the home data each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()

        getHomeInfo()

    }

    /**
     * Preselects "en" when that is the stored language and "hi" for any other value. Confirming a
     * different choice stores it and recreates the activity; confirming the current language only
     * dismisses the dialog.
     */
    fun showDialog_Language() {
        val mDialog = Dialog(requireContext(), R.style.Language_Dialog)
        var inflate =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.dialog_language, null)
        if (AppUtils.getLanguage().equals("en")) {
            inflate.findViewById<RadioButton>(R.id.en).isChecked = true
        } else {
            inflate.findViewById<RadioButton>(R.id.hi).isChecked = true
        }
        inflate.findViewById<ImageView>(R.id.back_language)
            .setOnClickListener(NoCoinCloseListener(mDialog))
        inflate.findViewById<Button>(R.id.sure_language).setOnClickListener {
            if (inflate.findViewById<RadioButton>(R.id.en).isChecked) {
                if (!AppUtils.getLanguage().equals("en")) {
                    AppUtils.setLanguage("en")
                    // VERSION_CODES.N is API 24. At or below it, changeAppLanguage pushes the new
                    // locale into the resources before recreating; above it, the activity is only
                    // recreated.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                        activity!!.recreate()
                    } else {
                        changeAppLanguage()
                        activity!!.recreate()
                    }
                } else {
                    mDialog.dismiss()
                }


            } else {

                if (!AppUtils.getLanguage().equals("hi")) {
                    AppUtils.setLanguage("hi")
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                        activity!!.recreate()
                    } else {
                        changeAppLanguage()
                        activity!!.recreate()
                    }
                } else {
                    mDialog.dismiss()
                }

            }
        }

        mDialog.setContentView(inflate)
        val dialogWindow = mDialog.window
        dialogWindow!!.setGravity(Gravity.CENTER)
        val lp = dialogWindow.attributes
        val displayMetrics: DisplayMetrics = requireContext().resources.displayMetrics
        val height: Int = displayMetrics.heightPixels
        // On a 1080 x 2340 screen this gives a 972 x 1872 window, which is 90% of the width and
        // 80% of the height.
        lp.width = (displayMetrics.widthPixels * 0.9).toInt()
        lp.height = (height * 0.8).toInt()
        lp.alpha = 1.0f
        dialogWindow.attributes = lp
        mDialog.show()
    }


    /**
     * Shows the challenge dialog. Tapping the rules row opens WebViewActivity with the current
     * language appended as the lang parameter.
     */
    fun showDialog_gift() {
        val mDialog = Dialog(requireContext(), R.style.Language_Dialog)
        var inflate =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.dialog_challenge, null)
        inflate.findViewById<ImageView>(R.id.close)
            .setOnClickListener(NoCoinCloseListener(mDialog))
        inflate.findViewById<LinearLayout>(R.id.rules_dialog).also {
            it.setOnClickListener {
                WebViewActivity.start(
                    context!!,
                    "https://www.app-host.example/rules?luckyus&lang=" + AppUtils.getLanguage()
                )
            }
        }

        mDialog.setContentView(inflate)
        val dialogWindow = mDialog.window
        dialogWindow!!.setGravity(Gravity.CENTER)
        val lp = dialogWindow.attributes
        val displayMetrics: DisplayMetrics = requireContext().resources.displayMetrics
        val height: Int = displayMetrics.heightPixels
        lp.width = (displayMetrics.widthPixels * 0.9).toInt()
        lp.height = (height * 0.8).toInt()
        lp.alpha = 1.0f
        dialogWindow.attributes = lp
        mDialog.show()
    }

    /**
     * Both the confirm button and the back icon close the dialog through NoCoinCloseListener.
     */
    fun showSucc() {
        val mDialog = Dialog(requireContext(), R.style.Language_Dialog)
        var inflate =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.dialog_today, null)
        inflate.findViewById<Button>(R.id.sure_1).setOnClickListener(NoCoinCloseListener(mDialog))
        inflate.findViewById<ImageView>(R.id.back_succ)
            .setOnClickListener(NoCoinCloseListener(mDialog))

        mDialog.setContentView(inflate)
        val dialogWindow = mDialog.window
        dialogWindow!!.setGravity(Gravity.CENTER)
        val lp = dialogWindow.attributes
        val displayMetrics: DisplayMetrics = requireContext().resources.displayMetrics
        val height: Int = displayMetrics.heightPixels
        lp.width = (displayMetrics.widthPixels * 0.9).toInt()
        lp.height = (height * 0.8).toInt()
        lp.alpha = 1.0f
        dialogWindow.attributes = lp
        mDialog.show()
    }


    fun getTime() {
        // Any earlier subscription held in disposable1 (a pending request or a countdown) is
        // disposed first, so at most one is held at a time.
        if (disposable1!=null){
            Log.e("xz","1111111")
            disposable1!!.dispose()
            disposable1=null
        }
            // The response is handled by PublicInfoConsumer, which is given this fragment, and
            // errors go to ErrorLogConsumer.
            disposable1 = Api.getApiService("").checkActivity(AppUtils.getUid())
                .compose(RxHelper.handleMainResult(this)).subscribe(PublicInfoConsumer(this), ErrorLogConsumer)

    }

    /**
     * Shows the reward dialog at full screen width and 80% of the height, for example 1080 x 1872
     * on a 1080 x 2340 screen.
     */
    fun getCoin() {
        val mDialog1 = Dialog(context!!, R.style.SignIn_Dialog)
        val inflate2 = LayoutInflater.from(context).inflate(R.layout.item_gift_ad, null)
        mDialog1.setContentView(inflate2)
        val dialogWindow = mDialog1.window
        dialogWindow!!.setGravity(Gravity.CENTER)
        val lp = dialogWindow.attributes
        lp.width = resources.displayMetrics.widthPixels
        lp.height = (resources.displayMetrics.heightPixels * 0.8).toInt()
        lp.alpha = 1.0f
        dialogWindow.attributes = lp

        mDialog1.show()
        // DismissDialogTask is scheduled 3000 ms after the dialog is shown. Each call creates a new Timer
        // with its own thread.
        Timer().schedule(DismissDialogTask(mDialog1), 3000)
    }

    /**
     * time is in epoch seconds, so it is multiplied by 1000 for Date and formatted in the fixed
     * GMT+05:30 zone. substring(11) drops the 11 characters of "yyyy-MM-dd " and keeps "HH:mm:ss";
     * an input of 0 gives "05:30:00".
     */
    fun transfom(time: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")//这个是你要转成后的时间的格式
        sdf.timeZone = TimeZone.getTimeZone("GMT+05:30")
        val date1 = sdf.format(Date(time * 1000))

        return date1.substring(11)
    }

    /**
     * Sets the configuration locale to the stored language code and applies it with
     * updateConfiguration on the context's resources. showDialog_Language calls it only on API 24
     * and below, just before recreate.
     */
    public fun changeAppLanguage() {
        val resources = context!!.resources
        val configuration = resources.configuration
        val locale = Locale(AppUtils.getLanguage())
        configuration.locale = locale
        val displayMetrics = resources.displayMetrics
        resources.updateConfiguration(configuration, displayMetrics)
    }

    /**
     * Facebook share results go to callbackManager first, so ShareCallback can run. Only request
     * code 1001 with RESULT_OK then triggers the coin reward.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (callbackManager != null) {
            callbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
        Log.e("xz", "requestCode:" + requestCode)
        Log.e("xz", "resultCode:" + resultCode)
        if (requestCode == 1001 && resultCode == RESULT_OK) {

            // On success the stored coin count is raised by 4, the reward dialog is shown and a
            // sticky CheckUidEvent with value 7 is posted. The log line after this runs when the
            // request is issued, not when it completes.
            Api.getApiService("user").addCoins("share", "").compose(RxHelper.handleMainResult())
                .subscribe(
                    Consumer {
                        // A decimal stored value counts its whole coins. For example, "10" is saved
                        // back as "14".
                        AppUtils.setCoin((AppUtils.getCoin().toDouble().toInt() + 4).toString())
                        getCoin()
                        RxBus.getDefault().postSticky(CheckUidEvent(7))
                    },
                    ActivityResultErrorConsumer
                )
            Log.e("xz", "addCoins: 4")

        }

    }

    /**
     * str here is the link parameter, unlike the field of the same name that ShareCallback reads.
     * A new CallbackManager and ShareDialog are created on every call.
     */
    fun showShareDialog(str: String) {//邀请dialog
        callbackManager = CallbackManager.Factory.create();
        fbShareDialog = ShareDialog(this);
        val messageDialog = MessageDialog(this)
        val mDialog = Dialog(requireContext(), R.style.Comment_BottomDialog)
        var inflate =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.share_dialog, null)
        inflate.findViewById<LinearLayout>(R.id.iv_comment).setOnClickListener(NoCoinCloseListener(mDialog))
        inflate.findViewById<LinearLayout>(R.id.tv_what_app).setOnClickListener {
          // doShare restricts the intent to the given package and uses request code 1001, so a
          // completed share can earn the reward.
          doShare("com.whatsapp", str)
              mDialog.dismiss()
        }
        //Messenger
        inflate.findViewById<LinearLayout>(R.id.fb_messenger)
            .setOnClickListener {
                // MessageDialog shares only the link, while the tv_fb option below also sets the
                // link as the description. Both report to shareCallback through the current
                // callbackManager.
                flag = "fb_messenger"
                val content = ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(str))
                messageDialog.registerCallback(callbackManager, shareCallback)
                messageDialog.show(content.build())
                mDialog.dismiss()
            }
        inflate.findViewById<LinearLayout>(R.id.tv_fb).setOnClickListener {
            flag = "fb"
            val content = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(str))
                    .setContentDescription(
                            str
                    )
                .build()
            fbShareDialog?.registerCallback(callbackManager, shareCallback)
            fbShareDialog?.show(content)
            mDialog.dismiss()

        }
        // The chooser is started with 1001, so a RESULT_OK from the picked app reaches the reward
        // branch in onActivityResult.
        inflate.findViewById<TextView>(R.id.tv_more_share).setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_TEXT, str)
            intent.setType("text/plain")
            startActivityForResult(Intent.createChooser(intent, "share"), 1001)
            mDialog.dismiss()

        }
        // Copying the link only fills the clipboard and shows a toast; no activity result follows,
        // so no coins are credited.
        inflate.findViewById<TextView>(R.id.tv_copy_link).setOnClickListener {
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("Label ", str)
            // 将ClipData内容放到系统剪贴板里。
            clipboard.setPrimaryClip(mClipData)
            Toast.makeText(context, "copy success", Toast.LENGTH_SHORT).show()
            mDialog.dismiss()
        }
        inflate.findViewById<TextView>(R.id.tv_more_share)
            .setOnClickListener {
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_TEXT, str)
                intent.setType("text/plain")
                startActivityForResult(Intent.createChooser(intent, "share"), 1001)
                mDialog.dismiss()

            }

        mDialog.setContentView(inflate)
        val dialogWindow = mDialog.window
        // The dialog sits at the bottom at full width and 47% of the screen height, for example
        // 1099 px on a 2340 px screen.
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        val lp = dialogWindow.attributes
        lp.x = 0
        lp.y = 0
        val displayMetrics: DisplayMetrics = requireContext().resources.displayMetrics
        val height: Int = displayMetrics.heightPixels
        lp.width = resources.displayMetrics.widthPixels
        lp.height = (height * 0.47).toInt()
        lp.alpha = 1.0f
        dialogWindow.attributes = lp

        mDialog.show()

    }

    /**
     * setPackage limits the intent to one app. If that app is missing, startActivityForResult
     * throws ActivityNotFoundException. Each of the three package names checked gets its own
     * not-installed toast; any other name fails with no message.
     */
    private fun doShare(pakeName: String, content: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, content)
        intent.type = "text/plain"
        intent.setPackage(pakeName)
        try {
            startActivityForResult(intent, 1001)
        } catch (ex: ActivityNotFoundException) {
            if (pakeName.equals("com.whatsapp")) {
                    Toast.makeText(requireContext(), "WhatsApp have not been installed.",
                        Toast.LENGTH_SHORT).show()
            } else if (pakeName.equals("com.facebook.orca")) {
                Toast.makeText(requireContext(), "Messenger have not been installed.",
                    Toast.LENGTH_SHORT).show()
            } else if (pakeName.equals("com.facebook.katana")) {
                    Toast.makeText(requireContext(), "Facebook have not been installed.",
                        Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * onCancel and onSuccess both start a plain-text send with request code 1001, so either can
     * reach the reward branch in onActivityResult. onError uses startActivity, so no result comes
     * back from it.
     */
    private inner class ShareCallback : FacebookCallback<Sharer.Result> {
        override fun onCancel() {
            Log.d("xz", "Canceled")
            var intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, str)
            // StartActivityForResult在onActivityResult获取返回的信息
            startActivityForResult(intent, 1001)
        }

        override fun onError(error: FacebookException) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, str)
            startActivity(intent)
        }

        override fun onSuccess(result: Sharer.Result) {
            var intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, str)
            startActivityForResult(intent, 1001)
        }
    }

    /**
     * Disposes the RxBus subscription and any pending getTime request, so neither runs after the
     * fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (disposable != null) {
            disposable!!.dispose()
            disposable = null
        }
        if (disposable1 != null) {
            disposable1!!.dispose()
            disposable1 = null
        }
    }

    fun setCountDown(time: Long, TorT: String) {
    }


}
