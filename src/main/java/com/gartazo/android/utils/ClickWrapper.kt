/*
 * Adapts a Kotlin lambda to View.OnClickListener, passing the clicked view to it.
 */
package com.gartazo.android.utils

import android.view.View

/**
 * 点击监听，把点击转给 block
 */
class ClickWrapper(private val block: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        block(v)
    }
}
