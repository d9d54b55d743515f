package com.obrovex

import android.content.Intent
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.GridView
import android.widget.TextView
import cn.rongcloud.im.R
import com.taoshop.adapter.ViewPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun start(count: Int, lineBtn: String = ""","line_btn":"5""""): MainActivity {
        val buttons = (1..count).joinToString(",") { """{"name":"b$it","link":"l$it"}""" }
        val json = """{"type_arg":{"line":"2"$lineBtn,"control":[$buttons]}}"""
        return Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("control", json)).setup().get()
    }

    private fun MainActivity.pager() = findViewById<ViewPager>(R.id.viewPager)!!
    private fun MainActivity.indicator() = findViewById<View>(R.id.magicIndicator)!!
    private fun MainActivity.page(i: Int) = (pager().adapter as ViewPagerAdapter).views!![i] as GridView

    @Test
    fun showsButtonsInPagesWithIndicator() {
        // Two lines of five make ten buttons a page, so 23 buttons give 3 pages, and the last
        // holds b21 to b23.
        val activity = start(23)
        val last = activity.page(2).adapter
        assertEquals(3, activity.pager().adapter!!.count)
        assertEquals(5, activity.page(0).numColumns)
        assertEquals(listOf("b21", "b22", "b23"), (0 until last.count).map { (last.getView(it, null, null) as TextView).text })
        // 132 equals two 66 dp cell rows when the density is 1.
        assertEquals(132, activity.pager().layoutParams.height)
        assertEquals(View.VISIBLE, activity.indicator().visibility)
        assertEquals(36, activity.indicator().layoutParams.width)
    }

    @Test
    fun onePageHidesIndicatorAndNoLineBtnLeavesNoAdapter() {
        // Ten buttons fill only one page, so the indicator is hidden.
        assertEquals(View.GONE, start(10).indicator().visibility)
        // An empty lineBtn drops line_btn from the JSON, and the pager then gets no adapter.
        assertEquals(null, start(23, "").pager().adapter)
    }

    @Test
    fun tapOnSecondPageOpensThatButtonsLink() {
        val activity = start(23)
        activity.pager().currentItem = 1
        // Position 3 on page 1 is button 10 + 3 + 1 = 14, so its link is l14.
        activity.page(1).performItemClick(null, 3, 3)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "l14", opened.action to opened.dataString)
    }
}
