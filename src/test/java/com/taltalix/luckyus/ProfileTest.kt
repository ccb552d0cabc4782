/*
 * Walks through the profile flows. It covers editing the profile and switching language. It also
 * covers binding a Google, Facebook or phone account from the My tab or the pay screen. Sign-in
 * results are given by answering the started activities through Robolectric shadows, and each test
 * then checks what the server's user info holds. facebookAnswers runs a real FacebookActivity
 * between the calling screen and the Facebook app's reply. The callers hand its result back to the
 * screen that started the login. A failed login falls through to the phone dialog that pickCountry
 * fills in.
 */
package com.taltalix.luckyus

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.FacebookActivity
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.taltalix.luckyus.activity.CountryActivity
import com.taltalix.luckyus.activity.Edit_Activity
import com.taltalix.luckyus.activity.MainActivity
import com.taltalix.luckyus.activity.PayActivity
import com.taltalix.luckyus.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Base64

class ProfileTest : BackendTest() {
    /**
     * Runs the main looper's due tasks so that posted UI work finishes before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * The server's user record for the uid the app stored.
     */
    private fun info() = call("GET", "user/user/info?uid=${AppUtils.getUid()}")

    @Test
    fun editProfileCommitsNicknameGenderBirthdayAndAvatar() {
        val uid = user()
        // Seeds a profile with gender code 2 and a birthday, and binds a phone so that the edit
        // button opens the editor rather than the login sheet.
        call("POST", "user/user/update?uid=$uid&nickname=Asha&sexual=2&birthday=1990-5-4")
        call("POST", "user/user/bind?uid=$uid&identity_type=phone&phone=%2B14155552671")
        val main = startMain()
        until { AppUtils.getPhone() == "+14155552671" }
        main.binding.rbMy.performClick()
        main.findViewById<View>(R.id.btn_edit).performClick()
        val edit = open(main, Edit_Activity::class.java)
        val name = edit.findViewById<EditText>(R.id.edit_name)
        val commit = edit.findViewById<Button>(R.id.tv_commit)
        assertEquals("Asha", name.text.toString())
        assertEquals("1990-5-4", edit.findViewById<TextView>(R.id.tv_date).text.toString())
        // Gender code 2 checks the female button; choosing male below is stored as code 1.
        assertTrue(edit.findViewById<RadioButton>(R.id.rb_female).isChecked)

        // An emptied name sends nothing, even when a gender change enables commit: the screen stays usable.
        name.setText("")
        edit.findViewById<RadioButton>(R.id.rb_male).performClick()
        commit.performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        name.setText("Ravi")
        edit.findViewById<View>(R.id.tv_date).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from 0, so month 2 is March and the birthday is stored as
        // 1991-3-7.
        picker.updateDate(1991, 2, 7)
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick()
        idle()
        // The photo click starts a picker. Its image URI result starts a second activity, whose
        // "data" bitmap becomes the avatar.
        edit.findViewById<View>(R.id.edit_iv_photo).performClick()
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/1")))
        val photo = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        commit.performClick()
        // Commit starts MainActivity and finishes the editor; the started intent is kept so the
        // main screen can be rebuilt from it.
        val back = waitFor { startedFrom(edit, MainActivity::class.java) }
        assertTrue(edit.isFinishing)
        until { info().contains("\"nickname\":\"Ravi\"") }
        // The name, gender, birthday and avatar all reach the server from the one commit.
        assertTrue(info(), info().contains("\"sexual\":1,") && info().contains("\"birthday\":\"1991-3-7\"") && info().contains("avatar/$uid?v=1"))
        val my = Robolectric.buildActivity(MainActivity::class.java, back).setup().get()
        // The intent from the editor opens the main screen on page 2, the My tab.
        assertEquals(2, my.binding.viewPager.currentItem)
        until { my.findViewById<TextView>(R.id.name_my).text == "Ravi" }
    }

    @Test
    fun languageChoiceRecreatesInThatLocaleAndTheCurrentOneOnlyCloses() {
        // Setup without a seeded user; a stored coin value marks the app's own login as done.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        until { AppUtils.getCoin() != null }
        val main = controller.get()
        main.binding.rbMy.performClick()
        main.findViewById<View>(R.id.language).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.hi).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure_language).performClick()
        // Picking another language recreates the activity, so the controller then holds a new
        // instance.
        until { controller.get() !== main }
        assertEquals("hi", AppUtils.getLanguage())
        val again = controller.get()
        assertEquals("hi", again.resources.configuration.locales[0].language)
        again.binding.rbRank.performClick()
        waitFor { true }
        // After recreation, the rank tab's titles come from the Hindi resources.
        assertTrue(texts(again.binding.viewPager).containsAll(listOf("भाग्यशाली सितारे", "जल्दी उठने वाले")))

        again.findViewById<View>(R.id.language).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog preselects the current language; confirming it only closes the dialog and
        // keeps the same activity.
        assertTrue(dialog.findViewById<RadioButton>(R.id.hi).isChecked)
        dialog.findViewById<View>(R.id.sure_language).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertTrue(controller.get() === again)
    }

    @Test
    fun googleEntryOfTheLoginDialogBindsTheGoogleAccount() {
        val main = startMain()
        main.binding.rbMy.performClick()
        main.findViewById<View>(R.id.btn_edit).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.google).performClick()
        val signIn = shadowOf(main).nextStartedActivityForResult
        assertEquals(9001, signIn.requestCode)
        // The ID token has three dot-separated parts like a JWT. Only the middle part, the claims
        // in URL-safe Base64 without padding, carries the email, name and picture used here. The
        // picture is served by the test server.
        val b64 = Base64.getUrlEncoder().withoutPadding()
        val claims = """{"sub":"g-7","email":"asha@example.com","name":"Asha","picture":"${server.baseUrl()}img/asha.png"}"""
        val token = "e30." + b64.encodeToString(claims.toByteArray()) + ".sig"
        // zaa is play-services-auth's (obfuscated) GoogleSignInAccount.fromJson, which the sign-in activity's result carries.
        val account = GoogleSignInAccount.zaa("""{"id":"g-7","tokenId":"$token","email":"asha@example.com","expirationTime":"9999999999","obfuscatedIdentifier":"o","grantedScopes":[]}""")
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        until { ShadowToast.getTextOfLatestToast() == "Bind Success" }
        // A bound Google account stores its email both locally and on the server.
        assertEquals("asha@example.com", AppUtils.getEmail())
        assertTrue(info(), info().contains("\"google_email\":\"asha@example.com\""))

        main.findViewById<View>(R.id.btn_edit).performClick()
        // Once an account is bound, the edit button opens the editor instead of the login sheet.
        assertTrue(startedFrom(main, Edit_Activity::class.java) != null)
    }

    /** The Facebook app's answer when it is offline. */
    private val offline get() = Intent().putExtra("error", "No internet connection")

    /** Runs the Facebook login that [from] started with [login]; the Facebook app gives [answer]. Returns its result. */
    private fun facebookAnswers(from: Activity, login: Intent, answer: Intent): ShadowActivity {
        // The activity is created before start so that the calling activity can be set in between;
        // login is the intent the screen started.
        val fb = Robolectric.buildActivity(FacebookActivity::class.java, login).create()
        shadowOf(fb.get()).setCallingActivity(from.componentName) // started for a result, as by the real activity
        fb.start().resume()
        // FacebookActivity starts its own activity for a result; the Facebook app's reply reaches
        // it as this RESULT_OK with [answer].
        shadowOf(fb.get()).receiveResult(shadowOf(fb.get()).nextStartedActivityForResult.intent, Activity.RESULT_OK, answer)
        idle()
        // The returned shadow holds the result code and intent that FacebookActivity set when it
        // finished; the callers pass them back to their screen.
        return shadowOf(fb.get())
    }

    /** Picks the second country (AE+971) in the CountryActivity that the [phone] dialog of [from] opens. */
    private fun pickCountry(from: Activity, phone: Dialog) {
        // Clicking the number field opens the country picker.
        phone.findViewById<View>(R.id.tv_number).performClick()
        val country = open(from, CountryActivity::class.java)
        val rv = country.findViewById<RecyclerView>(R.id.rv)
        until { rv.childCount > 2 }
        // Index 1 is the second row. Picking it finishes the picker, and the dialog's label then
        // shows that country's code and prefix.
        rv.getChildAt(1).performClick()
        assertTrue(country.isFinishing)
        assertEquals("AE+971", phone.findViewById<TextView>(R.id.tv_number).text.toString())
    }

    /** Opens PayActivity from the main screen and runs its login sheet's Facebook login, which the Facebook app answers with [answer]. */
    private fun facebookLoginOnPay(answer: Intent): PayActivity {
        val main = startMain()
        main.findViewById<View>(R.id.challenge).performClick()
        val pay = open(main, PayActivity::class.java)
        // Shows the login sheet, whose facebook entry starts the login for a result.
        pay.showLogin()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.facebook).performClick()
        val login = shadowOf(pay).nextStartedActivityForResult
        val fb = facebookAnswers(pay, login.intent, answer)
        // Hands FacebookActivity's result back to the pay screen as the answer to its login
        // request.
        shadowOf(pay).receiveResult(login.intent, fb.resultCode, fb.resultIntent)
        return pay
    }

    @Test
    fun facebookLoginErrorFallsBackToThePhoneDialogWhichBindsAValidNumber() {
        val pay = facebookLoginOnPay(offline)
        // A login error shows this toast and opens the phone dialog.
        assertEquals("facebook login request failed, please try mobile phone login.", ShadowToast.getTextOfLatestToast())

        val phone = ShadowDialog.getLatestDialog()
        pickCountry(pay, phone)
        val number = phone.findViewById<EditText>(R.id.ed_number)
        // Five digits after +971 are rejected inside the dialog: tv_sorry shows and nothing is
        // bound.
        number.setText("12345")
        phone.findViewById<View>(R.id.tv_sure).performClick()
        assertTrue(phone.findViewById<View>(R.id.tv_sorry).isShown)
        number.setText("501234567")
        phone.findViewById<View>(R.id.tv_sure).performClick()
        until { ShadowToast.getTextOfLatestToast() == "Bind Success" }
        // The bound number joins the picked prefix and the digits: +971 followed by 501234567.
        assertEquals("+971501234567", AppUtils.getPhone())
        assertTrue(info(), info().contains("\"phone\":\"+971501234567\""))
    }

    @Test
    fun facebookLoginWhoseProfileRequestFailsShowsTheErrorAndBindsNothing() {
        // The Facebook app signs the user in; the profile request that follows cannot reach Facebook here.
        val signed = "sig." + Base64.getEncoder().encodeToString("""{"user_id":"42"}""".toByteArray())
        // The access token, expiry, scopes and signed request make the Facebook login itself
        // succeed.
        facebookLoginOnPay(Intent().putExtra("access_token", "token").putExtra("expires_in", "3600")
            .putExtra("signed_request", signed).putExtra("granted_scopes", "public_profile,email"))
        // Waits for whatever toast the failed profile request brings; it must not report a bind,
        // and no email may be stored.
        until { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast() != "Bind Success" && AppUtils.getEmail() == "")
        LoginManager.getInstance().logOut() // the SDK keeps the token in static state, which the next test would find
    }

    @Test
    fun facebookLoginErrorOnTheMyTabOpensThePhoneDialogWhichBindsAValidNumber() {
        val main = startMain()
        main.binding.rbMy.performClick()
        main.findViewById<View>(R.id.btn_edit).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.facebook).performClick()
        // The fragment's login and the hidden LoginButton's both start; the LoginButton's (64206) reaches the callbackManager.
        val login = generateSequence { shadowOf(main).nextStartedActivityForResult }.first { it.requestCode == 64206 }
        val fb = facebookAnswers(main, login.intent, offline)
        shadowOf(main).callOnActivityResult(64206, fb.resultCode, fb.resultIntent)
        idle()
        val phone = ShadowDialog.getLatestDialog()
        // The phone dialog replaces the login sheet: a new dialog shows and the sheet is closed.
        assertTrue(phone !== sheet && phone.isShowing && !sheet.isShowing)

        pickCountry(main, phone)
        phone.findViewById<View>(R.id.tv_sure).performClick()
        // With no number, confirming shows one prompt; with a five-digit number, it shows a
        // different one.
        assertEquals("Please enter your mobile number", ShadowToast.getTextOfLatestToast())
        val number = phone.findViewById<EditText>(R.id.ed_number)
        number.setText("12345")
        phone.findViewById<View>(R.id.tv_sure).performClick()
        assertEquals("Please enter the correct number", ShadowToast.getTextOfLatestToast())
        number.setText("501234567")
        phone.findViewById<View>(R.id.tv_sure).performClick()
        // On success the app signs Google out before it stores the phone; Play services is missing here, so that never completes.
        until { info().contains("\"phone\":\"+971501234567\"") }
    }
}
