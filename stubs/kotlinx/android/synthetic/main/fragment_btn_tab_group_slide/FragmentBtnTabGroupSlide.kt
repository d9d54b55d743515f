// Stand-in for the view accessors that Kotlin Android Extensions generates for this layout.
package kotlinx.android.synthetic.main.fragment_btn_tab_group_slide

import android.app.Fragment
import android.support.v4.view.ViewPager

import cn.rongcloud.im.R
import net.lucode.hackware.magicindicator.MagicIndicator

val Fragment.viewPager: ViewPager get() = view!!.findViewById(R.id.viewPager)!!

val Fragment.magicIndicator: MagicIndicator get() = view!!.findViewById(R.id.magicIndicator)!!
