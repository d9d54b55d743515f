/*
 * Builds and shows a centered prompt dialog from one layout, filling its title, content and two
 * buttons and showing or hiding the divider lines and buttons by flag. The dialog is shown before
 * its views are looked up and filled. Each button reports through callBack with 0 for cancel and 1
 * for confirm, and always passes an empty string.
 */
package com.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import cn.rongcloud.im.R

import com.ext.goneViews
import com.ext.showViews
import com.view.CustomDialog

/**
 * desc   : 公用提示语弹框
 */
object CommonMsgPromptDialogHelper{

    /**
     * The last dialog shown, dropped on a dismiss. The button handlers dismiss their own dialog.
     */
    private var mCustomDialog: CustomDialog? = null

    /**
     * 获取提示语弹框
     */
    fun commonMsgPromptDialog(context: Context,
                              title: String = "温馨提示",
                              content: String = "",
                              cancelName: String = "取消",
                              confirmName: String = "确定",
                              showTopLine: Boolean = true,
                              showCenterLine: Boolean = true,
                              showCancel: Boolean = true,
                              showConfirm: Boolean = true,
                              cancelable: Boolean = true,
                              callBack:(Int, String) -> Unit){
        // Each call creates a new dialog and replaces the held reference.
        mCustomDialog = CustomDialog(context, R.layout.dialog_msg_prompt_common)
        // Captured in a local so the click handlers still reach this instance after the field is
        // cleared on dismiss or replaced by a later call.
        val dialog = mCustomDialog
        // Any dismissal, by button or otherwise, clears the held reference.
        dialog?.setOnDismissListener { mCustomDialog = null }
        mCustomDialog?.setGravity(Gravity.CENTER)
        mCustomDialog?.setCancelable(cancelable)
        mCustomDialog?.show()
        // These non-null casts require every id to be present in the inflated layout.
        val titleTextView = mCustomDialog?.getView(com.shangcyp.tp.R.id.titleTextView) as TextView
        val contentTextView = mCustomDialog?.getView(com.shangcyp.tp.R.id.contentTextView) as TextView
        val topLineView = mCustomDialog?.getView(R.id.topLineView) as View
        val centerLineView = mCustomDialog?.getView(R.id.centerLineView) as View
        val cancelTextView = mCustomDialog?.getView(com.shangcyp.tp.R.id.cancelTextView) as TextView
        val confirmTextView = mCustomDialog?.getView(com.shangcyp.tp.R.id.confirmTextView) as TextView

        titleTextView.text = title
        contentTextView.text = content
        cancelTextView.text = cancelName
        confirmTextView.text = confirmName

        // Each flag works on its own; goneViews removes the view from layout instead of leaving
        // blank space.
        if (showTopLine) topLineView.showViews() else topLineView.goneViews()
        if (showCenterLine) centerLineView.showViews() else centerLineView.goneViews()
        if (showCancel) cancelTextView.showViews() else cancelTextView.goneViews()
        if (showConfirm) confirmTextView.showViews() else confirmTextView.goneViews()

        // Cancel dismisses first and then reports 0.
        cancelTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dialog?.dismiss()
                callBack(0,"")
            }
        })
        // Confirm reports 1 before dismissing, so the callback runs while the dialog is still
        // showing.
        confirmTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                callBack(1,"")
                dialog?.dismiss()
            }
        })
    }
}
