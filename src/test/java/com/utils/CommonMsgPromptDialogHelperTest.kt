/*
 * Tests the prompt dialog helper through the dialog Robolectric last showed: its default texts,
 * flags that hide the cancel button and centre line, and whether each button reports through the
 * callback before or after dismissing.
 */
package com.utils

import android.view.View
import android.widget.TextView
import cn.rongcloud.im.R
import com.obrovex.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog.getLatestDialog

@RunWith(RobolectricTestRunner::class)
class CommonMsgPromptDialogHelperTest {

    /**
     * Built without the control extra, so only the activity's context is used here.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val calls = mutableListOf<String>()
    /**
     * Each call records the code, the message and whether the dialog was still showing, which
     * exposes the order of callback and dismiss.
     */
    private val callBack: (Int, String) -> Unit = { code, msg -> calls += "$code$msg ${getLatestDialog().isShowing}" }
    private fun view(id: Int) = getLatestDialog().findViewById<View>(id)!!

    @Test
    fun defaultsShowTextsAndConfirmReportsBeforeDismissing() {
        CommonMsgPromptDialogHelper.commonMsgPromptDialog(activity, content = "hi", callBack = callBack)
        assertEquals(listOf("温馨提示", "hi", "取消", "确定"),
            listOf(R.id.titleTextView, R.id.contentTextView, R.id.cancelTextView, R.id.confirmTextView)
                .map { (view(it) as TextView).text })
        view(R.id.confirmTextView).performClick()
        // Confirm reports code 1 with an empty message while the dialog still shows, and dismisses
        // it afterwards.
        assertEquals(listOf("1 true"), calls)
        assertEquals(false, getLatestDialog().isShowing)
    }

    @Test
    fun flagsHideViewsAndCancelDismissesBeforeReporting() {
        CommonMsgPromptDialogHelper.commonMsgPromptDialog(activity, showCancel = false, showCenterLine = false, callBack = callBack)
        // With showCancel and showCenterLine false, the cancel view and centre line are gone while
        // the others stay visible.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE),
            listOf(R.id.titleTextView, R.id.contentTextView, R.id.topLineView, R.id.cancelTextView,
                R.id.centerLineView, R.id.confirmTextView).map { view(it).visibility })
        view(R.id.cancelTextView).performClick()
        // Cancel reports code 0 only after the dialog has been dismissed.
        assertEquals(listOf("0 false"), calls)
    }
}
