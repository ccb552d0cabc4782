/*
 * Base fragment that gets its view binding from the subclass, calls the subclass's init() once the
 * view exists, and drops the binding when the view is destroyed. It extends RxFragment, so
 * subclasses can tie Rx streams to the fragment lifecycle.
 */
package com.taltalix.luckyus.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.trello.rxlifecycle3.components.support.RxFragment

abstract class  BaseFragment<T : ViewBinding>: RxFragment(){

    private var _binding: T? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = initBinding(inflater)
        return binding.root
    }

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null outside the view's lifetime.
     */
    val binding get() = _binding!!

    protected abstract fun initBinding(inflater: LayoutInflater): T

    override fun onViewCreated(view: View,savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        // Runs after onCreateView has set _binding, so subclasses can use binding inside init().
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment, which can outlive its view, stops referring to the destroyed
        // view hierarchy.
        _binding = null
    }

    protected abstract fun init()

}
