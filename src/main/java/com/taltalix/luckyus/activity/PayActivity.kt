package com.taltalix.luckyus.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.login.LoginManager
import com.facebook.login.widget.LoginButton
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.MessageDialog
import com.facebook.share.widget.ShareDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.taltalix.luckyus.App
import com.taltalix.luckyus.R
import com.taltalix.luckyus.api.Api
import com.taltalix.luckyus.api.RxHelper
import com.taltalix.luckyus.base.BaseActivity
import com.taltalix.luckyus.data.MyContextWrapper
import com.taltalix.luckyus.databinding.ActivityPayBinding
import com.taltalix.luckyus.event.CheckUidEvent
import com.taltalix.luckyus.event.CountryEvent
import com.taltalix.luckyus.event.GetCoinEvent
import com.taltalix.luckyus.event.MeInfoEvent
import com.taltalix.luckyus.utils.AppUtils
import com.taltalix.luckyus.utils.GpsTimeUitl
import com.taltalix.luckyus.utils.RxBus
import com.taltalix.luckyus.view.LoadingDialog

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.Arrays
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class PayActivity : BaseActivity<ActivityPayBinding>() {
    /**
     * Inflates the generated binding for the pay layout; the rest of the class reaches the tier
     * tiles, balance label and buttons through binding.
     */
    override fun initBinding(inflater: LayoutInflater): ActivityPayBinding {
        return ActivityPayBinding.inflate(inflater)
    }

    companion object {

        /**
         * Lives in the companion object, so one value is shared by every PayActivity instance for
         * the life of the process.
         */
        var pay_addCoin: Boolean = false
    }

    var loadingDialog: LoadingDialog? = null
    /**
     * Holds the tier chosen by the last onClick10/20/50/100 call (10, 20, 50 or 100); payCoin
     * reads it to pick its message. It stays 0 until a tier is tapped.
     */
    var coin: Int = 0
    var flag: Boolean = false

    /**
     * Assigned as the first step of init; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var res: Resources

    /**
     * Records which share target was tapped last ("fb_messenger" or "fb"); it stays empty until
     * one of those two buttons is used.
     */
    var str1: String = ""

    /**
     * Texts looked up by resource name in init: donthave is the toast for a low balance, and ms1
     * and ms2 frame the balance label.
     */
    var donthave: String = ""
    var ms1: String = ""
    var ms2: String = ""

    override fun init() {
        res = resources
        // getIdentifier resolves the name at runtime and returns 0 when no such string exists, in
        // which case getString throws Resources.NotFoundException.
        donthave = res.getString(res.getIdentifier("donthave", "string", packageName))
        ms1 = res.getString(res.getIdentifier("account", "string", packageName))
        ms2 = res.getString(res.getIdentifier("earnby", "string", packageName))

        // Joins the stored string with single spaces, e.g. a stored "25" shows as ms1 + " 25 " +
        // ms2; a stored "12.5" is shown unrounded.
        binding.only.text = ms1 + " " + AppUtils.getCoin() + " " + ms2
        binding.sharFriend.setOnClickListener {
            showShareDialog(" https://play.google.com/store/apps/details?id=com.luckyus.luckyus")
        }
        // The gift dialog appears only while the stored first-run flag is 0; writing 1 right after
        // means later launches skip it.
        if (AppUtils.getFirst() == 0) {
            showDialog_gift()
            AppUtils.setFirst(1)
        }

        binding.ll10.setOnClickListener {
            onClick10()
        }
        binding.ll20.setOnClickListener {
            onClick20()

        }
        binding.ll50.setOnClickListener {
            onClick50()
        }
        binding.ll100.setOnClickListener {
            onClick100()
        }
        binding.ivBackPay.setOnClickListener { finish() }

        // The reward-ad button is handled by RewardAdClickListener, which receives this activity.
        binding.watchAD.setOnClickListener(RewardAdClickListener(this))
    }

    /**
     * Selects the 10-coin tier: it outlines its tile and texts in the highlight colour and resets
     * the other three. Each tile background must be a GradientDrawable, or the cast throws
     * ClassCastException.
     */
    fun onClick10() {
        coin = 10
        val selected: LinearLayout = findViewById(R.id.ll_10)
        val background1 = selected.background as GradientDrawable
        background1.setStroke(5, Color.parseColor("#FF4900"))
        findViewById<TextView>(R.id.num_10).setTextColor(Color.parseColor("#FF4900"))
        findViewById<TextView>(R.id.tv_10).setTextColor(Color.parseColor("#FF4900"))


        val ll20: LinearLayout = findViewById(R.id.ll_20)
        val background2 = ll20.background as GradientDrawable
        background2.setStroke(5, Color.parseColor("#111111"))
        findViewById<TextView>(R.id.num_20).setTextColor(Color.parseColor("#001111"))
        findViewById<TextView>(R.id.tv_20).setTextColor(Color.parseColor("#001111"))

        val ll50: LinearLayout = findViewById(R.id.ll_50)
        val background3 = ll50.background as GradientDrawable
        background3.setStroke(5, Color.parseColor("#111111"))
        findViewById<TextView>(R.id.num_50).setTextColor(Color.parseColor("#001111"))
        findViewById<TextView>(R.id.tv_50).setTextColor(Color.parseColor("#001111"))

        val ll100: LinearLayout = findViewById(R.id.ll_100)
        val background4 = ll100.background as GradientDrawable
        Log.e("AppUtilsCoin", AppUtils.getCoin())
        background4.setStroke(5, Color.parseColor("#111111"))
        findViewById<TextView>(R.id.num_100).setTextColor(Color.parseColor("#001111"))
        findViewById<TextView>(R.id.tv_100).setTextColor(Color.parseColor("#001111"))
        // Truncates rather than rounds, e.g. "9.9" becomes 9 and is refused for this tier. A
        // non-numeric string throws NumberFormatException.
        var balance = AppUtils.getCoin().toDouble().toInt()
        Log.e("AppUtilsCoin1", balance.toString())
        // A short balance shows the no-coin dialog and toast and returns before any confirmation,
        // but coin keeps the tapped tier.
        if (balance < 10) {
            noCoin()
            Toast.makeText(this@PayActivity, donthave, Toast.LENGTH_SHORT).show();
            return
        }

        payCoin()


    }

    /**
     * Same pattern as onClick10 for the 20-coin tier: highlight it, reset the others, and require
     * a truncated balance of at least 20 before payCoin.
     */
    fun onClick20() {
        coin = 20
        val ll20: LinearLayout = findViewById(R.id.ll_20)
        val background2 = ll20.background as GradientDrawable
        background2.setStroke(5, Color.parseColor("#FF4900"))
        findViewById<TextView>(R.id.num_20).setTextColor(Color.parseColor("#FF4900"))
        findViewById<TextView>(R.id.tv_20).setTextColor(Color.parseColor("#FF4900"))

        val ll10: LinearLayout = findViewById(R.id.ll_10)
        val background = ll10.background as GradientDrawable
        background.setStroke(5, Color.parseColor("#111111"))
        findViewById<TextView>(R.id.num_10).setTextColor(Color.parseColor("#001111"))
        findViewById<TextView>(R.id.tv_10).setTextColor(Color.parseColor("#001111"))

        val ll50: LinearLayout = findViewById(R.id.ll_50)
        val background3 = ll50.background as GradientDrawable
        background3.setStroke(5, Color.parseColor("#111111"))
        findViewById<TextView>(R.id.num_50).setTextColor(Color.parseColor("#001111"))
        findViewById<TextView>(R.id.tv_50).setTextColor(Color.parseColor("#001111"))

        val ll100: LinearLayout = findViewById(R.id.ll_100)
        val background4 = ll100.background as GradientDrawable
        background4.setStroke(5, Color.parseColor("#111111"))
        findViewById<TextView>(R.id.num_100).setTextColor(Color.parseColor("#001111"))
        findViewById<TextView>(R.id.tv_100).setTextColor(Color.parseColor("#001111"))


        var balance = AppUtils.getCoin().toDouble().toInt()
        Log.e("AppUtilsCoin1", balance.toString())
        if (balance < 20) {
            noCoin()
            Toast.makeText(this@PayActivity, donthave, Toast.LENGTH_SHORT).show();
            return
        }

        payCoin()


    }


    /**
     * 50-coin tier: highlights it, resets the other tiles, and opens the confirmation only when
     * the truncated balance is 50 or more.
     */
    fun onClick50() {
        coin = 50
        val ll50: LinearLayout = findViewById(R.id.ll_50)
        val background3 = ll50.background as GradientDrawable
        background3.setStroke(5, Color.parseColor("#FF4900"))
        findViewById<TextView>(R.id.num_50).setTextColor(Color.parseColor("#FF4900"))
        findViewById<TextView>(R.id.tv_50).setTextColor(Color.parseColor("#FF4900"))

        val ll20: LinearLayout = findViewById(R.id.ll_20)
        val background2 = ll20.background as GradientDrawable
        background2.setStroke(5, Color.parseColor("#111111"))
        findViewById<TextView>(R.id.num_20).setTextColor(Color.parseColor("#001111"))
        findViewById<TextView>(R.id.tv_20).setTextColor(Color.parseColor("#001111"))

        val ll10: LinearLayout = findViewById(R.id.ll_10)
        val background1 = ll10.background as GradientDrawable
        background1.setStroke(5, Color.parseColor("#111111"))
        findViewById<TextView>(R.id.num_10).setTextColor(Color.parseColor("#001111"))
        findViewById<TextView>(R.id.tv_10).setTextColor(Color.parseColor("#001111"))

        val ll100: LinearLayout = findViewById(R.id.ll_100)
        val background4 = ll100.background as GradientDrawable
        background4.setStroke(5, Color.parseColor("#111111"))
        findViewById<TextView>(R.id.num_100).setTextColor(Color.parseColor("#001111"))
        findViewById<TextView>(R.id.tv_100).setTextColor(Color.parseColor("#001111"))
        var balance = AppUtils.getCoin().toDouble().toInt()
        Log.e("AppUtilsCoin1", balance.toString())
        if (balance < 50) {
            noCoin()
            Toast.makeText(this@PayActivity, donthave, Toast.LENGTH_SHORT).show();
            return
        }

        payCoin()


    }

    /**
     * 100-coin tier: the highlight and reset steps match the others, with a threshold of 100; e.g.
     * a balance of "99.9" truncates to 99 and is refused.
     */
    fun onClick100() {
        coin = 100
        val ll100: LinearLayout = findViewById(R.id.ll_100)
        val background4 = ll100.background as GradientDrawable
        background4.setStroke(5, Color.parseColor("#FF4900"))
        findViewById<TextView>(R.id.num_100).setTextColor(Color.parseColor("#FF4900"))
        findViewById<TextView>(R.id.tv_100).setTextColor(Color.parseColor("#FF4900"))

        val ll20: LinearLayout = findViewById(R.id.ll_20)
        val background2 = ll20.background as GradientDrawable
        background2.setStroke(5, Color.parseColor("#111111"))
        findViewById<TextView>(R.id.num_20).setTextColor(Color.parseColor("#001111"))
        findViewById<TextView>(R.id.tv_20).setTextColor(Color.parseColor("#001111"))

        val ll50 = findViewById<LinearLayout>(R.id.ll_50)
        val background3 = ll50.background as GradientDrawable
        background3.setStroke(5, Color.parseColor("#111111"))
        findViewById<TextView>(R.id.num_50).setTextColor(Color.parseColor("#001111"))
        findViewById<TextView>(R.id.tv_50).setTextColor(Color.parseColor("#001111"))

        val ll10: LinearLayout = findViewById(R.id.ll_10)
        val background1 = ll10.background as GradientDrawable
        background1.setStroke(5, Color.parseColor("#111111"))
        findViewById<TextView>(R.id.num_10).setTextColor(Color.parseColor("#001111"))
        findViewById<TextView>(R.id.tv_10).setTextColor(Color.parseColor("#001111"))
        var balance = AppUtils.getCoin().toDouble().toInt()
        Log.e("AppUtilsCoin1", balance.toString())
        if (balance < 100) {
            noCoin()
            Toast.makeText(this@PayActivity, donthave, Toast.LENGTH_SHORT).show();
            return

        }
        payCoin()

    }

    /**
     * Both the close icon and the sure button dismiss the dialog and then finish the activity, so
     * this dialog ends the screen.
     */
    fun showDialog_succ() {
        val succ = Dialog(this@PayActivity, R.style.Language_Dialog)
        val succView = LayoutInflater.from(this@PayActivity)
            .inflate(R.layout.dialog_success, null)
        val ivClose = succView.findViewById<ImageView>(R.id.close_succ)
        ivClose.setOnClickListener {
            succ.dismiss()
            finish()
        }

        val sure = succView.findViewById<Button>(R.id.sure_succ)

        sure.setOnClickListener {
            succ.dismiss()
            finish()
        }

        succ.setContentView(succView)
        val successDialogWindow = succ.getWindow()
        successDialogWindow!!.setGravity(Gravity.CENTER)
        val lp = successDialogWindow.getAttributes()
        // Sizes the window from the screen, e.g. 1080×2340 pixels gives 972 wide and 1872 high.
        lp.width = ((resources.displayMetrics.widthPixels * 0.9).toInt()) //设置宽度
        lp.height = ((resources.displayMetrics.heightPixels * 0.8).toInt())
        lp.alpha = 1.0f // 透明度
        successDialogWindow.setAttributes(lp)
        succ.show()
    }

    /**
     * Shows the reward popup at full screen width and 80% of the height; nothing in it is
     * clickable, so only the timer below closes it.
     */
    fun getCoin_2() {
        val succ = Dialog(this, R.style.SignIn_Dialog)
        val succView = LayoutInflater.from(this)
            .inflate(R.layout.item_gift_ad, null)
        succ.setContentView(succView)
        val successDialogWindow = succ.getWindow()
        successDialogWindow!!.setGravity(Gravity.CENTER)
        val lp = successDialogWindow!!.getAttributes()
        lp.width = resources.displayMetrics.widthPixels
        lp.height = (resources.displayMetrics.heightPixels * 0.8).toInt()
        lp.alpha = 1.0f // 透明度
        successDialogWindow.setAttributes(lp)
        succ.show()
        val timer = Timer()
        // closes the reward dialog after three seconds
        val task = object : TimerTask() {
            override fun run() {
                succ.dismiss()
            }
        }
        // TimerTask.run executes on the Timer's own thread, not the main thread, 3000 ms after
        // scheduling.
        timer.schedule(task, 3000)

    }

    /**
     * Reward for the ad button. On success the stored balance rises by 4 and the label is redrawn
     * before the reward popup; a decimal balance counts its whole coins. The error handler is
     * empty.
     */
    fun addCoin() {
        Api.getApiService("user").addCoins("view_ad", "")
            .compose(RxHelper.handleMainResult(this)).subscribe({
                // Truncates, then adds 4: a stored "7" becomes "11" and "12.5" becomes "16",
                // written back as a string.
                AppUtils.setCoin((AppUtils.getCoin().toDouble().toInt() + 4).toString())
                binding.only.text = ms1 + " " + AppUtils.getCoin() + " " + ms2
                getCoin_2()
            }, { })
    }

    /**
     * The first-run gift dialog; its close icon only dismisses it, and the rules row opens a web
     * page with the current language appended while the dialog stays open.
     */
    fun showDialog_gift() {
        val gift = Dialog(this, R.style.Language_Dialog)
        val giftView = LayoutInflater.from(this)
            .inflate(R.layout.dialog_challenge, null)
        val ivClose = giftView.findViewById<ImageView>(R.id.close)
        ivClose.setOnClickListener { gift.dismiss() }
        val rules_dialog = giftView.findViewById<LinearLayout>(R.id.rules_dialog)
        rules_dialog.setOnClickListener {
            WebViewActivity.start(
                this@PayActivity,
                "https://www.portal.example/rules?luckyus&lang=" + AppUtils.getLanguage()
            )
        }
        gift.setContentView(giftView)
        val successDialogWindow = gift.getWindow()
        successDialogWindow!!.setGravity(Gravity.CENTER)
        val lp = successDialogWindow!!.getAttributes()
        lp.width =
            (resources.displayMetrics.widthPixels * 0.9).toInt() //设置宽度
        lp.height = ((resources.displayMetrics.heightPixels * 0.8)).toInt()
        lp.alpha = 1.0f // 透明度
        successDialogWindow.setAttributes(lp)
        gift.show()
    }

    /**
     * Builds a confirmation whose title and four tier messages are resolved by resource name. When
     * coin is none of 10, 20, 50 or 100, no message is set and only the title shows.
     */
    fun payCoin() {
        val builder = AlertDialog.Builder(this@PayActivity)
        builder.setTitle(res.getString(res.getIdentifier("confirm", "string", packageName)))

        var ten = res.getString(res.getIdentifier("ten", "string", packageName))
        var Twenty = res.getString(res.getIdentifier("Twenty", "string", packageName))
        var Fifty = res.getString(res.getIdentifier("Fifty", "string", packageName))
        var hundred = res.getString(res.getIdentifier("hundred", "string", packageName))

        if (coin == 10) {
            builder.setMessage(ten)
        } else if (coin == 20) {
            builder.setMessage(Twenty)
        } else if (coin == 50) {
            builder.setMessage(Fifty)
        } else if (coin == 100) {
            builder.setMessage(hundred)

        }
        // Confirming pays the tier; on success the success dialog opens, which finishes the
        // activity when closed.
        builder.setPositiveButton("sure", PayCoinClickListener(this))
        // Cancelling dismisses the dialog and shows a toast; coin keeps the selected tier and no
        // payment request is made.
        builder.setNegativeButton("cancel", object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface?, which: Int) {
                di!!.dismiss();
                Toast.makeText(this@PayActivity, "pay cancel", Toast.LENGTH_SHORT).show();

            }
        })
        builder.show(); // Display the dialog
    }

    /**
     * Runs before onCreate, so the Locale applied here decides every resource lookup in init,
     * including the names resolved through getIdentifier.
     */
    override fun attachBaseContext(newBase: Context) {
        AppUtils(newBase)
        val config = MyContextWrapper.wrap(newBase, Locale(AppUtils.getLanguage()))
        super.attachBaseContext(config)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A GetCoinEvent whose coin field is 1 redraws the label from the stored balance and shows
        // the reward popup; any other value is ignored, and the stored balance is not changed
        // here.
        disposable = RxBus.getDefault().toObservable(GetCoinEvent::class.java)
            .subscribe(object : Consumer<GetCoinEvent> {
                override fun accept(t: GetCoinEvent) {
                    if (t.coin == 1) {
                        binding.only.text = ms1 + " " + AppUtils.getCoin() + " " + ms2
                        getCoin_2()
                    }

                }
            })

        // Facebook login results reach FacebookLoginCallback only because onActivityResult
        // forwards every result to callbackManager. That field is initialised at construction, so
        // it is ready before onCreate.
        LoginManager.getInstance()
            .registerCallback(callbackManager, FacebookLoginCallback(this))
    }

    /**
     * Hold the GetCoinEvent, MeInfoEvent and CountryEvent subscriptions; onDestroy disposes all
     * three.
     */
    private var disposable: Disposable? = null
    private var disposable1: Disposable? = null
    private var disposable2: Disposable? = null
    /**
     * Bottom sheet for signing in, full width and 60% of the screen height; the close icon only
     * dismisses it.
     */
    fun showLogin() {
        val config = Dialog(this, R.style.Comment_BottomDialog)

        val config_view =
            LayoutInflater.from(this@PayActivity).inflate(R.layout.dialog_login, null)


        val iv_comment = config_view.findViewById<ImageView>(R.id.iv_com)

        iv_comment.setOnClickListener { config.dismiss() }


        // Posting MeInfoEvent(1111) on RxBus closes this login sheet. Each call disposes and
        // replaces disposable1, and onDestroy disposes the latest one.
        disposable1?.dispose()
        disposable1 = RxBus.getDefault().toObservable(MeInfoEvent::class.java)
            .subscribe { t ->
                if (t.meInfo == 1111) {
                    config.dismiss()
                }
            }

        val facebook = config_view.findViewById<LinearLayout>(R.id.facebook)
        facebook.setOnClickListener {
            //facebook
            try {
                // Starts the Facebook login with the two read permissions and also clicks the
                // LoginButton inside the sheet, then sets MainActivity.ye to 1. Any exception from
                // these calls is shown as a "failed" toast.
                LoginManager.getInstance()
                    .logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
                config_view.findViewById<LoginButton>(R.id.login).performClick()
                MainActivity.ye = 1
            } catch (e: Exception) {
                Toast.makeText(this@PayActivity, "failed", Toast.LENGTH_SHORT).show()
            }
        }

        val tv_Privacy = config_view.findViewById<TextView>(R.id.tv_Privacy)

        // The privacy and service rows open pages in WebViewActivity and leave the sheet open
        // underneath.
        tv_Privacy.setOnClickListener {
            WebViewActivity.start(
                this@PayActivity,
                "http://portal.example/privacy_policy?luckyus"
            )
        }

        val tv_Service = config_view.findViewById<TextView>(R.id.tv_Service);

        tv_Service.setOnClickListener {
            WebViewActivity.start(
                this@PayActivity,
                "http://portal.example/service?luckyus"
            )
        }


        config.setContentView(config_view)
        val configWindow = config.window

        configWindow!!.setGravity(Gravity.BOTTOM)
        val lp = configWindow.attributes
        lp.width = (resources.displayMetrics.widthPixels) //设置宽度
        lp.height = ((resources.displayMetrics.heightPixels * 0.6)).toInt()
        lp.alpha = 1.0f // 透明度
        configWindow.attributes = lp
        config.show()
    }

    /**
     * Recreated on every showShareDialog call; shareCallback is built once per activity and
     * registered on whichever dialog is used.
     */
    private var fbShareDialog: ShareDialog? = null
    val callbackManager = CallbackManager.Factory.create()
    private val shareCallback: FacebookCallback<Sharer.Result> = ShareCallback(this)

    /**
     * Each share option performs its action and then dismisses the sheet, which is full width and
     * 47% of the screen height.
     */
    fun showShareDialog(str: String) {
        fbShareDialog = ShareDialog(this)
        val messengerShareDialog: MessageDialog = MessageDialog(this)
        val share = Dialog(this@PayActivity, R.style.Comment_BottomDialog)
        val shareView = LayoutInflater.from(this@PayActivity)
            .inflate(R.layout.share_dialog, null)

        val iv_comment = shareView.findViewById<LinearLayout>(R.id.iv_comment)
        iv_comment.setOnClickListener { share.dismiss() }


        val tvWhatApp = shareView.findViewById<LinearLayout>(R.id.tv_what_app)
        tvWhatApp.setOnClickListener {
            // Goes through doShare, which uses request code 1001, so a RESULT_OK return credits
            // coins in onActivityResult.
            doShare("com.whatsapp", str)
            share.dismiss()
        }
        val tvMessage = shareView.findViewById<LinearLayout>(R.id.fb_messenger)
        tvMessage.setOnClickListener {
            // Messenger and feed shares report through shareCallback via callbackManager, not
            // through the 1001 branch of onActivityResult.
            str1 = "fb_messenger"
            val shareLinkContent: ShareLinkContent =
                ShareLinkContent.Builder().setContentUrl(Uri.parse(str)).build()
            messengerShareDialog.registerCallback(callbackManager, shareCallback)
            messengerShareDialog.show(shareLinkContent)
            share.dismiss()
        }
        val tvFb = shareView.findViewById<LinearLayout>(R.id.tv_fb)

        tvFb.setOnClickListener {
            str1 = "fb"
            val shareLinkContent: ShareLinkContent =
                ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(str))
                    .setContentDescription(str)
                    .build()

            fbShareDialog?.registerCallback(callbackManager, shareCallback)

            fbShareDialog?.show(shareLinkContent)
            share.dismiss()
        }

        val tvShareCopy = shareView.findViewById<TextView>(R.id.tv_copy_link)

        tvShareCopy.setOnClickListener {
            // Copying only fills the clipboard; no activity result comes back, so no coins are
            // credited.
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("Label", str)
            clipboard.setPrimaryClip(clip)

            Toast.makeText(this@PayActivity, "copy success", Toast.LENGTH_SHORT).show()
            share.dismiss()
        }

        val tvShareMore = shareView.findViewById<TextView>(R.id.tv_more_share)
        tvShareMore.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_TEXT, str)
            intent.type = "text/plain"
            // The chooser also uses 1001, so a RESULT_OK returned from any chosen app leads to the
            // share reward.
            startActivityForResult(Intent.createChooser(intent, "share"), 1001)
            share.dismiss()
        }

        share.setContentView(shareView)
        val shareDialogWindow = share.getWindow()
        shareDialogWindow!!.setGravity(Gravity.BOTTOM)
        val lp = shareDialogWindow.attributes
        lp.x = 0
        lp.y = 0
        lp.width = (resources.displayMetrics.widthPixels) //设置宽度
        lp.height = ((resources.displayMetrics.heightPixels * 0.47)).toInt()

        lp.alpha = 1.0f // 透明度
        shareDialogWindow.attributes = lp
        share.show()
    }

    /**
     * setPackage limits the intent to one app; when that app is missing, startActivityForResult
     * throws ActivityNotFoundException. Only the three package names checked below produce a
     * toast, and any other package fails silently.
     */
    private fun doShare(pakeName: String, content: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, content)
        intent.type = "text/plain"
        intent.setPackage(pakeName)
        try {
            startActivityForResult(intent, 1001)
        } catch (e: ActivityNotFoundException) {
            if (pakeName == "com.whatsapp") {
                Toast.makeText(this, "WhatsApp have not been installed.", Toast.LENGTH_SHORT).show()
            } else if (pakeName == "com.facebook.orca") {
                Toast.makeText(this, "Messenger have not been installed.", Toast.LENGTH_SHORT).show()
            } else if (pakeName == "com.facebook.katana") {
                Toast.makeText(this, "Facebook have not been installed.", Toast.LENGTH_SHORT).show()
            }

        }
    }

    /**
     * Every result goes to callbackManager first, so Facebook login and share dialogs receive
     * their outcome whatever the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //将结果回传给框架，用于处理回调。
        callbackManager.onActivityResult(requestCode, resultCode, data)

        super.onActivityResult(requestCode, resultCode, data)
        Log.e("xz", "requestCode:" + requestCode.toString())
        //google登陆
        if (requestCode == RC_SIGN_IN) {
            // getResult throws ApiException when sign-in failed, which leads to a toast; on
            // success the account is read and not used further here.
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                task.getResult(ApiException::class.java)
            } catch (e: ApiException) {
                Log.w("TAG", "Google sign in failed", e)
                Toast.makeText(
                    App.context,
                    "Google sign in failed:" + e,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // On API success the local balance rises by 4, e.g. "10" becomes "14", then the popup
        // shows and a sticky CheckUidEvent(7) is posted. The log below runs whatever the request's
        // outcome.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            Api.getApiService("user").addCoins("share", "")
                .compose(RxHelper.handleMainResult()).subscribe({
                    AppUtils.setCoin((AppUtils.getCoin().toDouble().toInt() + 4).toString())
                    getCoin_2();
                    RxBus.getDefault().postSticky(CheckUidEvent(7))
                }, { })
            Log.e("xz", "addCoins: 4")
        }


    }

    /**
     * Request code matched against Google sign-in results; as a property it is set at
     * construction, before onActivityResult can run.
     */
    private val RC_SIGN_IN = 9001

    /**
     * The sticky CheckUidEvent(6) is posted while the activity still exists; the subscriptions
     * are released before super.onDestroy.
     */
    override fun onDestroy() {
        RxBus.getDefault().postSticky(CheckUidEvent(6))
        disposable?.dispose()
        disposable1?.dispose()
        disposable2?.dispose()
        super.onDestroy()

    }

    /**
     * Posts a sticky MeInfoEvent(500) before building a bottom sheet that is full width and 65% of
     * the screen height; the close icon only dismisses it.
     */
    fun getNumber() {
        RxBus.getDefault().postSticky(MeInfoEvent(500))
        val dialog = Dialog(this, R.style.phone)
        val layout: LinearLayout = LayoutInflater.from(this)
            .inflate(R.layout.pup_number, null) as LinearLayout
        val ivClose: ImageView = layout.findViewById(R.id.iv_com)
        ivClose.setOnClickListener { dialog.dismiss() }
        // CountryActivity reports its choice through CountryEvent, which fills the prefix label
        // that the sure button parses.
        disposable2?.dispose()
        disposable2 = RxBus.getDefault().toObservable(CountryEvent::class.java)
            .subscribe(CountryEventConsumer(layout))

        //确定按钮点击事件
        val sure: LinearLayout = layout.findViewById(R.id.tv_sure)
        // GetNumberClickListener receives the layout so it can read the views that the
        // CountryEvent consumer fills.
        sure.setOnClickListener(GetNumberClickListener(this, layout))
        val tv_number = layout.findViewById<TextView>(R.id.tv_number);
        // Opens CountryActivity, whose choice comes back through the CountryEvent subscription
        // above rather than as an activity result.
        tv_number.setOnClickListener {
            val intent = Intent(this, CountryActivity::class.java)
            startActivity(intent)
        }

        val tv_Privacy = layout.findViewById<TextView>(R.id.tv_Privacy_number);

        tv_Privacy.setOnClickListener {
            WebViewActivity.start(
                this@PayActivity,
                "http://www.legal-pages.example/privacy_policy.html"
            )
        }
        val tv_Service = layout.findViewById<TextView>(R.id.tv_Service_number);

        tv_Service.setOnClickListener {
            WebViewActivity.start(
                this@PayActivity,
                "http://www.legal-pages.example/service.html"
            )
        }


        dialog.setContentView(layout)
        val window = dialog.window
        window!!.setGravity(Gravity.BOTTOM)
        val lp = window.attributes
        lp.width = resources.displayMetrics.widthPixels
        lp.height = ((resources.displayMetrics.heightPixels * 0.65)).toInt()
        lp.alpha = 1.0f
        window.attributes = lp
        dialog.show()
    }

    /**
     * Parses the number with countryCode as the default region. Unparseable input returns false,
     * and a number that parses but is not valid for its region also returns false.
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
     * Checks the runtime location permissions only when both the device and the app's target SDK
     * are M or later. If the package lookup fails, targetSdkVersion stays 0 and the check is
     * skipped.
     */
    fun checkPermission() {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )


        var targetSdkVersion = 0

        try {

            val info = this.packageManager.getPackageInfo(this.packageName, 0)

            targetSdkVersion = info.applicationInfo.targetSdkVersion

        } catch (e: PackageManager.NameNotFoundException) {

            e.printStackTrace()

        }

        // With both permissions granted but location off, a non-cancelable dialog appears: cancel
        // finishes the activity and sure opens location settings. Otherwise it requests both
        // permissions with request code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && targetSdkVersion >= Build.VERSION_CODES.M) {

            if (checkPermissionAllGranted(permissions)) {
                if (!GpsTimeUitl.isOPen(this)) {

                    val dialog = AlertDialog.Builder(this)
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setTitle("Turn on GPS")
                        .setMessage("Please turn on GPS")
                        .setNegativeButton(
                            "cancel",
                            DialogInterface.OnClickListener { _, i ->
                                finish()
                            })
                        .setPositiveButton(
                            "sure",
                            DialogInterface.OnClickListener { _, i ->
                                val intent =
                                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                startActivity(intent)
                            })
                    dialog.setCancelable(false)
                    dialog.show()

                }

            } else {

                ActivityCompat.requestPermissions(
                    this,
                    permissions,
                    1
                )


            }

        }

    }

    /**
     * Returns false at the first permission not granted; an empty array returns true.
     */
    private fun checkPermissionAllGranted(permissions: Array<String>): Boolean {

        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }

        }
        return true

    }

    /**
     * Handles only request code 1: any denied permission finishes the activity. When all are
     * granted, the same location-off dialog as checkPermission appears. An empty grantResults
     * leaves grantAllPermission true.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {

            var grantAllPermission = true

            for (grantResult in grantResults) {

                if (grantResult != PackageManager.PERMISSION_GRANTED) {

                    grantAllPermission = false

                    break

                }

            }


            if (!grantAllPermission) {

                finish()
            } else {
                if (!GpsTimeUitl.isOPen(this)) {
                    val dialog = AlertDialog.Builder(this)
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setTitle("Turn on GPS")
                        .setMessage("Please turn on GPS")
                        .setNegativeButton(
                            "cancel",
                            DialogInterface.OnClickListener { _, i ->
                                finish()
                            })
                        .setPositiveButton(
                            "sure",
                            DialogInterface.OnClickListener { _, i ->
                                val intent =
                                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                startActivity(intent)
                            })
                    dialog.setCancelable(false)
                    dialog.show()
                }
            }
        }

    }

    /**
     * Shows the shortfall dialog at full width and 80% of the height; the turntable tile opens
     * TurntableActivity and dismisses it.
     */
    fun noCoin() {
        var noCoin = Dialog(this@PayActivity, R.style.SignIn_Dialog)
        var noCoinView =
            LayoutInflater.from(this@PayActivity).inflate(R.layout.pop_nocoin, null)
        val close = noCoinView.findViewById<LinearLayout>(R.id.close_nocoin)
        close.setOnClickListener { noCoin.dismiss() }
        var inTU = noCoinView.findViewById<FrameLayout>(R.id.in_tu)
        inTU.setOnClickListener {
            val intent = Intent(this@PayActivity, TurntableActivity::class.java)
            startActivity(intent);
            noCoin.dismiss()
        }

        var yourCoin = noCoinView.findViewById<TextView>(R.id.your_coin)
        // Shows the raw stored string, so "12.5" appears as is even though the tier checks count
        // it as 12.
        yourCoin.setText("Your Coins: " + AppUtils.getCoin())
        noCoin.setContentView(noCoinView)
        val noCoinWindow = noCoin.getWindow()
        noCoinWindow!!.setGravity(Gravity.CENTER)
        val lp = noCoinWindow.attributes
        //设置宽度
        lp.width = resources.displayMetrics.widthPixels
        lp.height = ((resources.displayMetrics.heightPixels * 0.8)).toInt()
        noCoinWindow.attributes = lp
        noCoin.show()
    }

}
