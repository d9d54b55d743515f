package com.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.base.bean.ControlBean

object CommonClickHelper {

    /** Opens the control's link; a control without one opens nothing. */
    fun commonClickListenerTwo(context: Context, from: String, position: Int, controlBean: ControlBean) {
        val link = controlBean.link ?: return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
