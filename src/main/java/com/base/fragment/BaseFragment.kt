/*
 * Gives subclasses a fixed setup order once their view exists: views are prepared first, data
 * loads second, and listeners attach last, so initData can rely on what initView set up.
 */
package com.base.fragment

import android.app.Activity
import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Inflates getLayout(), then runs initView, initData and setListener. */
abstract class BaseFragment : Fragment() {

    abstract fun getLayout(): Int
    abstract fun initView()
    abstract fun initData()
    abstract fun setListener()

    /**
     * A no-op hook that a subclass may override to receive data handed in by the code that creates
     * it.
     */
    open fun transmitDatas(data: Any?) {}

    fun mBaseActivity(): Activity = activity

    /**
     * Passing false leaves the inflated view unattached, because the framework adds it to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
        inflater.inflate(getLayout(), container, false)

    override fun onViewCreated(view: View, state: Bundle?) {
        initView()
        initData()
        setListener()
    }
}
