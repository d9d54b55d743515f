/*
 * Small view helpers: visibility toggles, and a simple page indicator built inside a
 * MagicIndicator. initMagicIndicatorNoTab must run before bindViewPager, because the page listener
 * finds the segment as the first child of the first child that init added.
 */
package com.ext

import android.content.Context
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import net.lucode.hackware.magicindicator.MagicIndicator

fun View.showViews() {
    visibility = View.VISIBLE
}

fun View.goneViews() {
    visibility = View.GONE
}

/** A bar in normalColor, a segment a title; the current page's segment is in selectedColor. */
fun MagicIndicator.initMagicIndicatorNoTab(context: Context, titles: List<String>, normalColor: Int, selectedColor: Int) {
    setBackgroundColor(context.getColor(normalColor))
    // Clearing first keeps repeated calls from stacking bars.
    removeAllViews()
    val segment = View(context)
    segment.setBackgroundColor(context.getColor(selectedColor))
    val bar = LinearLayout(context)
    // With weightSum set to the title count and the segment weighted 1, the segment spans 1/n of
    // the width; 3 titles give a third.
    bar.weightSum = titles.size.toFloat()
    bar.addView(segment, LinearLayout.LayoutParams(0, -1, 1f))
    addView(bar)
}

fun MagicIndicator.bindViewPager(viewPager: ViewPager, onPageSelected: (Int) -> Unit) {
    viewPager.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            val segment = (getChildAt(0) as ViewGroup).getChildAt(0)
            // Shifting by whole segment widths puts it over the selected page; position 2 of 3
            // moves it two thirds across.
            segment.translationX = segment.width * position.toFloat()
            onPageSelected(position)
        }
    })
}
