package com.taltalix.luckyus.base

import android.os.Bundle
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

/**
 * Subclasses supply the binding in initBinding and set up views in init; binding is the content
 * view and is set before init runs.
 */
abstract class BaseActivity<T : ViewBinding> : RxAppCompatActivity() {

    lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = initBinding(layoutInflater)
        setContentView(binding.root)
        init()
    }

    protected abstract fun initBinding(inflater: LayoutInflater): T

    protected abstract fun init()
}
