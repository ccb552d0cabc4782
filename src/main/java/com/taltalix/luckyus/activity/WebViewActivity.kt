/*
 * Shows a web page whose address arrives in the "url" extra, normally set through start. A
 * handler-driven runnable fakes loading progress until the page reports it has finished, when the
 * bar is filled and hidden. The page title replaces the screen title. Back steps through the
 * page's history before closing, and onDestroy cancels the pending progress ticks.
 */
package com.taltalix.luckyus.activity

import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.os.Build
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.taltalix.luckyus.base.BaseActivity
import com.taltalix.luckyus.databinding.ActivityWebViewBinding

class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {
    private var mHandler: Handler? = Handler()
    /**
     * Adds 3 every 10 ms and stops once the value reaches 96: from 0 that is 32 ticks, about 320
     * ms, leaving the last part for onPageFinished to fill.
     */
    private var mProgressRunnable: Runnable? = object : Runnable {
        override fun run() {

            if (mProgress < 96) {
                mProgress += 3
                binding.progressBar.progress = mProgress
                mHandler!!.postDelayed(this, 10)
            }
        }
    }
    private var mProgress = 0
    override fun initBinding(inflater: LayoutInflater) = ActivityWebViewBinding.inflate(inflater)
    override fun init() {
        val url = intent.getStringExtra("url")
        mHandler!!.post(mProgressRunnable!!)
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.ivBack.setOnClickListener { finish() }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            /**
             * 允许https和http混合使用
             */
            binding.webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        binding.webview.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBar.progress = 100
                binding.progressBar.visibility = View.GONE
                super.onPageFinished(view, url)
            }
        })
        val client: WebChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                binding.tvTitle.text = title
            }
        }
        binding.webview.setWebChromeClient(client);
        // Appends a fixed marker to the default user agent so loaded pages can tell requests come
        // from this app.
        binding.webview.settings.userAgentString = binding.webview.settings.userAgentString.toString()+"youtimeAppAndroid"
        registerForContextMenu(binding.webview)
        binding.webview.loadUrl(url)
    }

    override fun getAssets(): AssetManager {
        // Below API 23 the assets are taken from resources; from 23 on the default lookup is used.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            resources.assets
        } else {
            super.getAssets()
        }
    }

    override fun onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        if (mHandler != null) {
            // Removing queued ticks keeps the runnable from writing to the progress bar after the
            // activity is destroyed.
            mHandler!!.removeCallbacks(mProgressRunnable!!)
            mProgressRunnable = null
            mHandler = null
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Packs the address, which may be null, into the "url" extra read by init.
         */
        fun start(context: Context, url: String?) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}
