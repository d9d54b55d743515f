package com.obrovex

import android.app.Activity
import android.os.Bundle

import com.base.bean.ControlBean
import com.google.gson.Gson

/** Shows the control config given as JSON in the Intent extra `control`. */
class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = BtnTabGroupSlideFragment()
        fragment.transmitDatas(Gson().fromJson(intent.getStringExtra("control"), ControlBean::class.java))
        fragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
    }
}
