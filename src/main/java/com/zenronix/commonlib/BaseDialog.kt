/*
 * Inflates a binding from the layout id, makes its root the dialog's content and clears the window
 * background. setKeyDown can replace the back key's default cancel with a custom action.
 */
package com.zenronix.commonlib

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class BaseDialog<DB : ViewDataBinding>(activity: Activity, @LayoutRes layoutId: Int) : Dialog(activity) {

    /**
     * Initialised before the init block runs, because Kotlin runs property initialisers and init
     * blocks in declaration order.
     */
    val dialogBinding: DB = DataBindingUtil.inflate(layoutInflater, layoutId, null, false)

    private var onBack: (() -> Unit)? = null

    init {
        setContentView(dialogBinding.root)
        // Transparent, so only the layout's own background shows around the content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** Runs [onBack] on the back key instead of the default cancel. */
    fun setKeyDown(onBack: () -> Unit) {
        this.onBack = onBack
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val back = onBack
        if (keyCode == KeyEvent.KEYCODE_BACK && back != null) {
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
