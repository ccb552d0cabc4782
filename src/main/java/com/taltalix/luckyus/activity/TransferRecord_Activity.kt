/*
 * Shows a transfer history screen from its layout binding; the only behaviour wired here is the
 * back control, which closes the screen and returns to the one beneath.
 */
package com.taltalix.luckyus.activity

import android.view.LayoutInflater
import android.view.View

import com.taltalix.luckyus.base.BaseActivity
import com.taltalix.luckyus.databinding.ActivityTransferRecordBinding

class TransferRecord_Activity : BaseActivity<ActivityTransferRecordBinding>() {
    override fun initBinding(inflater: LayoutInflater) = ActivityTransferRecordBinding.inflate(inflater)
    override fun init() {
        binding.backRecord.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }

        })
    }
}
