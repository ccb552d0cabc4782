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

    /**
     * Waits 300 ms on a background thread so the UI thread stays free, then opens MainActivity and
     * finishes this screen so Back never returns to it.
     */
    fun ger_Main() {
        val t: Thread = object : Thread() {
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
        t.start()
    }

}
