// Stand-in for MagicIndicator's view, which no registry here serves: a plain FrameLayout.
package net.lucode.hackware.magicindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MagicIndicator(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
