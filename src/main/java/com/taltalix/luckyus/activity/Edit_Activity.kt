/*
 * Lets the user edit a profile's nickname, gender, birthday and avatar, then submits the changes
 * and returns to the main screen. Starting values arrive as intent extras from start and are read
 * in init, which fills the views and wires the listeners; the name watcher, gender group, date
 * picker and crop result each switch the commit button on or off. An avatar goes gallery pick,
 * then crop, then onActivityResult, which saves the bitmap into file. On commit, file decides
 * which request finishes the screen: with no file the profile update's callbacks call uiJump,
 * otherwise the avatar upload's callbacks do.
 */
package com.taltalix.luckyus.activity

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.taltalix.luckyus.App
import com.taltalix.luckyus.R
import com.taltalix.luckyus.api.Api
import com.taltalix.luckyus.api.RxHelper
import com.taltalix.luckyus.base.BaseActivity
import com.taltalix.luckyus.data.FilesUtils
import com.taltalix.luckyus.data.UserInfo
import com.taltalix.luckyus.data.avatarInfo
import com.taltalix.luckyus.databinding.ActivityEditBinding
import com.taltalix.luckyus.utils.AppUtils
import com.taltalix.luckyus.view.CircleImageView
import com.taltalix.luckyus.view.LoadingDialog

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import io.reactivex.functions.Consumer

import java.io.File
import java.util.Calendar

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class Edit_Activity : BaseActivity<ActivityEditBinding>() {

    /**
     * Gender read from the extras; 2 is shown as female and any other value as male.
     */
    var Gender = 0
    /**
     * Gender at load time, always 1 or 2 after init, compared against checked by the gender group
     * listener.
     */
    var check = 0
    /**
     * Cropped avatar saved in onActivityResult; while it is non-null, commit also uploads it and
     * leaves closing the screen to that upload.
     */
    var file: File? = null
    var loadingDialog: LoadingDialog? = null
    /**
     * Kept from the gallery pick so the crop result can fall back to decoding the full image.
     */
    var uri: Uri? = null
    private val PHOTO_REQUEST_CAREMA = 1//相机
    private val PHOTO_REQUEST_GALLERY = 2//相册
    private val PHOTO_REQUEST_CUT = 3//剪裁


    /**
     * Takes check's value at construction (0) and is later set to 1 or 2 by the gender group
     * listener.
     */
    var checked = check
    var nickname: String = ""
    var avatar: String = ""
    var birthday: String = ""

    companion object {
        /**
         * Extra keys must match the ones read in init, including the capitalised "Gender".
         */
        fun start(context: Context, nickname: String, avatar: String, birthday: String, gender: Int) {
            val intent = Intent(context, Edit_Activity::class.java)
            intent.putExtra("nickname", nickname)
            intent.putExtra("avatar", avatar)
            intent.putExtra("birthday", birthday)
            intent.putExtra("Gender", gender)
            context.startActivity(intent)
        }
    }

    override fun initBinding(inflater: LayoutInflater): ActivityEditBinding {
        return ActivityEditBinding.inflate(inflater)
    }

    override fun init() {
        try {
           // A missing extra makes !! throw; the catch stops the reads there, so if avatar is
           // missing, birthday stays "" and Gender stays 0 even when present.
           nickname = intent.getStringExtra("nickname")!!
            avatar = intent.getStringExtra("avatar")!!
            birthday = intent.getStringExtra("birthday")!!
            Gender = intent.getIntExtra("Gender",0)
        } catch (rt: Exception) {
        }
        findViewById<EditText>(R.id.edit_name).setText(""+nickname)
        // Counter shows the trimmed length, e.g. "  Amy " gives "3/30".
        findViewById<TextView>(R.id.tv_num).text = nickname.trim().length.toString()+"/30"
        findViewById<TextView>(R.id.tv_date).text = birthday.trim()
        // The buttons are set before the group listener is registered further down, so this setup
        // doesn't change checked or the commit button.
        if (Gender == 2) {
            findViewById<RadioButton>(R.id.rb_male).isChecked = false
            findViewById<RadioButton>(R.id.rb_female).isChecked = true
            check = 2
        } else {
            findViewById<RadioButton>(R.id.rb_male).isChecked = true
            findViewById<RadioButton>(R.id.rb_female).isChecked = false
            check = 1
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_date).setOnClickListener {
            showDatePickDlg()
        }

        findViewById<Button>(R.id.tv_commit).setOnClickListener {
            // Disabled at once so a second tap can't start another request while this one runs.
            findViewById<Button>(R.id.tv_commit).isEnabled= false
            loadingDialog = LoadingDialog(this)
            loadingDialog!!.setCancelable(false)
            loadingDialog!!.show()
            // Gender comes from the button state, not from checked: 1 for male, 2 otherwise.
            var gender = if (findViewById<RadioButton>(R.id.rb_male).isChecked) 1 else 2
            // The update runs only for a trimmed name of 1 to 30 characters; the avatar upload
            // below still runs whatever the name.
            if (findViewById<EditText>(R.id.edit_name).text.toString().trim().length>=1 && findViewById<EditText>(R.id.edit_name).text.toString().trim().length<=30){
            Api.getApiService("user").update(AppUtils.getUid(),findViewById<EditText>(R.id.edit_name).text.toString().trim(), gender.toString(), findViewById<TextView>(R.id.tv_date).text.toString().trim())
                .compose(RxHelper.handleMainResult(this))
                .subscribe(Consumer<UserInfo> {
                    // Both success and error navigate, but only when no avatar is pending, since
                    // the upload callbacks handle that case.
                    if (file == null) {
                        uiJump()
                        if (loadingDialog != null&&loadingDialog!!.isShowing){
                            loadingDialog!!.dismiss()
                        }
                    }
                }, Consumer<Throwable> {
                    if (file == null) {
                        uiJump()
                        if (loadingDialog != null&&loadingDialog!!.isShowing){
                            loadingDialog!!.dismiss()
                        }
                    }
                })
            } else if (file == null) {
                // No request runs for an empty or too long name, so nothing else closes the dialog.
                loadingDialog!!.dismiss()
            }

            // The upload starts right after the update without waiting for it, so its callbacks
            // may finish the screen while the update is still in flight.
            if (file != null) {
                //封装成MultipartBody
                //上传的图片
                val requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file!!)
                val body = MultipartBody.Part.createFormData("file", file!!.name, requestBody)
                    Api.getApiService("user").upload_avatar(body,AppUtils.getUid())
                        .compose(RxHelper.handleMainResult( this))
                        .subscribe(Consumer<avatarInfo> {
                            // Warms Glide's cache with the returned link, keeping the decoded
                            // resource on disk.
                            Glide.with(App.context).load(it.link).diskCacheStrategy(DiskCacheStrategy.RESOURCE).preload()
                            if (loadingDialog != null && loadingDialog!!.isShowing) {
                                loadingDialog!!.dismiss()
                            }
                            uiJump()
                        }, Consumer<Throwable> {
                            if (loadingDialog != null && loadingDialog!!.isShowing) {
                                loadingDialog!!.dismiss()
                            }
                            uiJump()
                        })

            }
        }
        var fullName = findViewById<EditText>(R.id.edit_name).text.toString()

        findViewById<EditText>(R.id.edit_name).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

            // Each change re-checks the trimmed length: over 30 shows the warning, turns the
            // counter red and disables commit, e.g. 31 characters shows "31/30"; 1 to 30 hides the
            // warning and enables commit; 0 disables it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                fullName = findViewById<EditText>(R.id.edit_name).text.toString()
                findViewById<TextView>(R.id.tv_num).text = fullName.trim().length.toString()+"/30"
                if (fullName.trim().length>30) {
                    findViewById<TextView>(R.id.tv_checkName).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.tv_num).setTextColor(Color.parseColor("#FF0000"))
                    findViewById<Button>(R.id.tv_commit).isEnabled= false
                }
                if (fullName.trim().length<=30){
                    findViewById<TextView>(R.id.tv_checkName).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.tv_num).setTextColor(Color.parseColor("#ffb2b2b2"))
                    if (fullName.trim().length>=1){
                        findViewById<Button>(R.id.tv_commit).isEnabled= true
                    }
                    if (fullName.trim().length==0){
                        findViewById<Button>(R.id.tv_commit).isEnabled= false
                    }
                }
            }


        })

        // Commit is enabled only while the selection differs from the loaded gender, e.g. loaded
        // female (check 2), tap male gives checked 1 and enables it, tap female again disables it,
        // even if a name edit had enabled it.
        findViewById<RadioGroup>(R.id.rg_sex).setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                com.luckyus.luckyus.R.id.rb_female -> {
                    checked = 2
                }
                com.luckyus.luckyus.R.id.rb_male -> {
                    checked = 1
                }
            }
            findViewById<Button>(R.id.tv_commit).isEnabled= checked != this.check
        }


        // Opens an image picker; the chosen image comes back through onActivityResult with the
        // gallery request code.
        findViewById<CircleImageView>(R.id.edit_iv_photo).setOnClickListener {
            val i = Intent("android.intent.action.PICK")
            i.type = "image/*"
            startActivityForResult(i, PHOTO_REQUEST_GALLERY)
        }

    }

    /**
     * Requests a square 150 by 150 JPEG returned inline as a bitmap in the "data" extra, which
     * onActivityResult reads.
     */
    private fun crop(uri: Uri?) {
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("crop", "true")//可裁剪
        intent.putExtra("aspectX", 1) //X方向上的比例
        intent.putExtra("aspectY", 1)//Y方向上的比例
        intent.putExtra("outputX", 150)//裁剪区的宽
        intent.putExtra("outputY", 150)//裁剪区的高
        intent.putExtra("outputFormat", "JPEG")//裁剪返回的数据的格式
        intent.putExtra("noFaceDetection", true)//是否取消人脸识别功能
        intent.putExtra("return-data", true)//是否将数据保留在Bitmap中返回
        startActivityForResult(intent, PHOTO_REQUEST_CUT) //开启一个带有返回值的Activity，请求码为PHOTO_REQUEST_CUT
    }

    /**
     * Opens MainActivity with id 2 and closes this screen; called from every request callback.
     */
    fun uiJump() {
        var intent = Intent(this, MainActivity::class.java)
        intent.putExtra("id", 2)
        startActivity(intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result code is accepted here; only a non-null intent passes its uri on to the
        // cropper.
        if (requestCode == PHOTO_REQUEST_GALLERY) {
            if (data != null) {
                //得到图片的Uri
                uri = data.data
                crop(uri)
            }
        } else if (requestCode == PHOTO_REQUEST_CAREMA) {
        } else if (requestCode == PHOTO_REQUEST_CUT && resultCode == RESULT_OK) {
            if (data !=null){
                // A missing bitmap or a failed save returns early, leaving file as it was and
                // skipping the super call at the end.
                var bitmap = data.getParcelableExtra<Bitmap>("data")?:return
                findViewById<CircleImageView>(R.id.edit_iv_photo).setImageBitmap(bitmap)
                file = FilesUtils.saveBitmapFile(this,bitmap,"avatar")?:return
                findViewById<Button>(R.id.tv_commit).isEnabled= true
            }else {
                // When the cropper returns OK with no intent, the full image is decoded from the uri kept
                // from the gallery pick.
                var bitmap = MediaStore.Images.Media.getBitmap(contentResolver,uri)
                findViewById<CircleImageView>(R.id.edit_iv_photo).setImageBitmap(bitmap)
                file = FilesUtils.saveBitmapFile(this, bitmap,"avatar")?:return
                findViewById<Button>(R.id.tv_commit).isEnabled= true
            }
        }

        // Reached only when no branch returned early.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The picker opens on today's date and writes an unpadded year-month-day, adding 1 because
     * Calendar months start at 0, e.g. 5 March 2001 becomes "2001-3-5"; picking any date enables
     * commit.
     */
    fun showDatePickDlg() {
        val calendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
                findViewById<TextView>(R.id.tv_date).text ="$year-${month + 1}-$day"
                findViewById<Button>(R.id.tv_commit).isEnabled= true
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.show()
    }


}
