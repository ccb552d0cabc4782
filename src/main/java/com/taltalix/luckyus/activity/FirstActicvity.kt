package com.taltalix.luckyus.activity

import android.content.Intent
import android.view.LayoutInflater

import com.taltalix.luckyus.base.BaseActivity
import com.taltalix.luckyus.databinding.ActivityFirstActicvityBinding

class FirstActicvity : BaseActivity<ActivityFirstActicvityBinding>() {
    override fun initBinding(inflater: LayoutInflater) = ActivityFirstActicvityBinding.inflate(inflater)

    override fun init() {
       ger_Main()
    }

    private var t: Thread? = null

    /**
     * Waits 300 ms on a background thread so the UI thread stays free, then opens MainActivity and
     * finishes this screen so Back never returns to it. Leaving this screen first cancels the wait.
     */
    fun ger_Main() {
        t = object : Thread() {
            override fun run() {
                super.run()
                try {
                    sleep(300)
                    val i = Intent(this@FirstActicvity, MainActivity::class.java)
                    startActivity(i)
                    finish()
                } catch (ex: InterruptedException) {
                    ex.printStackTrace()
                }
            }
        }
        t!!.start()
    }

    override fun onDestroy() {
        t?.interrupt()
        super.onDestroy()
    }

}
