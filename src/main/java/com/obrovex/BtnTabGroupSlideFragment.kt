/*
 * Shows a ControlBean's child controls as pages of button grids in a ViewPager, with a page
 * indicator when there is more than one page. transmitDatas stores the bean. initData later reads
 * its row and per-row counts, sizes the pager and calls setGridViewPager; if no bean has arrived,
 * nothing is built. setGridViewPager inflates one GridView per page. The indicator's callback
 * keeps gridCurIndex current so a tapped cell maps back to its index in the full control list.
 */
package com.obrovex

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import android.widget.LinearLayout

import cn.rongcloud.im.R

import com.base.bean.ControlBean
import com.base.fragment.BaseFragment
import com.ext.bindViewPager
import com.ext.initMagicIndicatorNoTab
import com.ext.goneViews
import com.ext.showViews
import com.taoshop.adapter.AllBtnGroupGridViewAdapter
import com.taoshop.adapter.ViewPagerAdapter
import com.utils.CommonClickHelper
import com.utils.DensityHelper
import com.utils.LogHelper

import kotlinx.android.synthetic.main.fragment_btn_tab_group_slide.*

import net.lucode.hackware.magicindicator.buildins.UIUtil

class BtnTabGroupSlideFragment : BaseFragment() {

    private var gridLayoutInflater: LayoutInflater? = null
    private var gridPagerList : ArrayList<View>?    = null                   // gridPager集合
    /**
     * Number of grid pages, computed in setGridViewPager from the list size and gridPageSize.
     */
    private var gridPageCount : Int = 0
    /**
     * Current page, written by the indicator callback and read by the click handler; it stays 0
     * when there is only one page.
     */
    private var gridCurIndex  : Int = 0
    /**
     * Cells per page; the default 10 is replaced in initData by rows times buttons per row.
     */
    private var gridPageSize  : Int = 10

    /**
     * Indicator labels "0", "1", … with one per page, filled only when there is more than one
     * page.
     */
    private var titleDataList = ArrayList<String>()

    private var controlBean: ControlBean? = null

    override fun getLayout() = R.layout.fragment_btn_tab_group_slide

    override fun initView() {
    }

    override fun transmitDatas(data: Any?) {
        super.transmitDatas(data)
        // Null data leaves any earlier bean in place.
        if (data != null) {
            controlBean = data as ControlBean
        }
    }

    override fun initData() {
        try {

            // Only the row count is null-checked here; a missing line_btn or control list, or an
            // unparsable number, throws and is caught below, so the pager stays unset.
            if (controlBean?.type_arg?.line != null) {
                val line = controlBean?.type_arg?.line!!.toInt()
                val line_btn = controlBean?.type_arg?.line_btn!!.toInt()

                // Copies the pager's params and sets 66dp per row, e.g. 2 rows give 132dp
                // converted to pixels.
                val layoutParams = LinearLayout.LayoutParams(viewPager?.layoutParams)
                layoutParams.height = DensityHelper.dp2px(66) * line
                viewPager?.layoutParams = layoutParams

                // E.g. 2 rows of 5 buttons give 10 cells per page.
                gridPageSize = line * line_btn

                // The per-row button count becomes the grid column count.
                setGridViewPager(mBaseActivity(), controlBean?.type_arg?.control!!, line_btn)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setListener() {
    }

    /**
     * 按页显示按钮网格，多于一页时显示页码指示器
     */
    private fun setGridViewPager(mContext: Context, controlList: List<ControlBean>, columnCount: Int) {
        // 初始化
        gridLayoutInflater = LayoutInflater.from(mContext)
        // E.g. 23 controls at 10 per page give ceil(2.3) = 3 pages; an empty list gives 0 pages
        // and an empty pager.
        gridPageCount = Math.ceil(controlList.size * 1.0 / gridPageSize).toInt()
        // 初始化GridView
        gridPagerList = ArrayList()
        for (i in 0 until gridPageCount) {
            // Inflated against viewPager for its layout params but not attached; the pages reach
            // the pager through gridPagerList.
            val gridView = gridLayoutInflater!!.inflate(R.layout.item_all_btn_group_slide_grid_view, viewPager, false) as GridView

            gridView.numColumns = columnCount

            // Each adapter gets the whole list plus its page index and page size.
            gridView.adapter = AllBtnGroupGridViewAdapter(mContext, controlList, i, gridPageSize)
            gridPagerList?.add(gridView)

            gridView.onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, view: View?, itemIndex: Int, id: Long) {
                    // Maps the cell back to the full list, e.g. page 2, cell 3, 10 per page gives
                    // 23.
                    val position = gridCurIndex * gridPageSize + itemIndex
                    LogHelper.i("data===", "===position===$itemIndex")
                    LogHelper.i("data===", "===gridCurIndex===$gridCurIndex")
                    LogHelper.i("data===", "===getPosition===$position")
                    CommonClickHelper.commonClickListenerTwo(mContext, "btn_group", position, controlList[position])
                }

            }
        }

        viewPager?.adapter = ViewPagerAdapter(gridPagerList)

        // A single page hides the indicator, since there is nothing to switch between.
        if (gridPageCount > 1) {
            titleDataList.clear()
            for (i in 0 until gridPageCount) {
                titleDataList.add(i.toString())
            }

            magicIndicator.showViews()
        } else {
            magicIndicator.goneViews()
        }

        // titleDataList is filled only in the multi-page branch above, so the indicator is set up
        // only then.
        if (titleDataList.isNotEmpty()) {
            magicIndicator?.initMagicIndicatorNoTab(mBaseActivity(), titleDataList,
                normalColor = R.color.gray_F5, selectedColor = R.color.main_color)

            // Stores the Int passed by bindViewPager's callback as gridCurIndex, which the click
            // handler uses as the page offset.
            magicIndicator.bindViewPager(viewPager){ gridCurIndex = it }

            // 将tabLayout控制在中心
            val indicatorLayoutParams= LinearLayout.LayoutParams(magicIndicator?.layoutParams)
            // 12dp per page, e.g. 3 pages give 36dp, centered in the parent.
            indicatorLayoutParams.width = UIUtil.dip2px(mContext, gridPageCount * 12.0)
            indicatorLayoutParams.gravity = Gravity.CENTER
            magicIndicator?.layoutParams = indicatorLayoutParams
        }
    }

}
