/*
 * Pager over a fixed list of ready-made views, where each view serves as its own page key.
 */
package com.taoshop.adapter

import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup

/** Pages over the given views. */
class ViewPagerAdapter(val views: List<View>?) : PagerAdapter() {

    /**
     * A null list gives no pages.
     */
    override fun getCount() = views?.size ?: 0

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    /**
     * The returned view is the key that isViewFromObject matches by identity.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        views!![position].also { container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
}
