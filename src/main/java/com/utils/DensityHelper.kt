/*
 * Converts dp to pixels at system density, rounding: 66 dp at density 2 gives 132.
 */
package com.utils

import android.content.res.Resources

object DensityHelper {

    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
