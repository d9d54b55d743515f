// Stand-in for MagicIndicator's UIUtil, which no registry here serves.
package net.lucode.hackware.magicindicator.buildins

import android.content.Context

object UIUtil {

    fun dip2px(context: Context, dipValue: Double): Int =
        (dipValue * context.resources.displayMetrics.density + 0.5).toInt()
}
