/*
 * Dialog whose content is set from a layout on construction; callers then fetch child views by id
 * and set window gravity.
 */
package com.view

import android.app.Dialog
import android.content.Context
import android.view.View

/** A dialog showing the layout [layoutRes]. */
class CustomDialog(context: Context, layoutRes: Int) : Dialog(context) {

    init {
        setContentView(layoutRes)
    }

    fun setGravity(gravity: Int) {
        window!!.setGravity(gravity)
    }

    fun getView(id: Int): View? = findViewById(id)
}
