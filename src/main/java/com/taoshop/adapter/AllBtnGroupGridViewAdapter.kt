/*
 * Adapter for one page of a paged grid, where positions are offsets into the slice of list that
 * starts at page * pageSize.
 */
package com.taoshop.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.TextView

import com.base.bean.ControlBean
import com.utils.DensityHelper

/** Page `page` of the list, each cell showing its control's name. */
class AllBtnGroupGridViewAdapter(val context: Context, val list: List<ControlBean>, val page: Int, val pageSize: Int) :
    BaseAdapter() {

    /**
     * The last page holds the remainder: 23 items with pageSize 10 give 10, 10 and 3 cells.
     */
    override fun getCount() = minOf(pageSize, list.size - page * pageSize)

    override fun getItem(position: Int) = list[page * pageSize + position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled cell is reused; a new one is full width and 66 dp tall.
        val cell = convertView as TextView?
            ?: TextView(context).apply { layoutParams = AbsListView.LayoutParams(-1, DensityHelper.dp2px(66)) }
        cell.text = getItem(position).name
        return cell
    }
}
