/*
 * Waits 500 ms, then shows the relive dialog's delayedView, so the coroutine's dispatcher must be
 * allowed to touch views.
 */
package com.gartazo.android.fragment

import android.view.View
import com.gartazo.android.databinding.DialogReliveBinding
import com.zenronix.commonlib.BaseDialog
import kotlinx.coroutines.delay

/**
 * 延迟 500 毫秒后显示复活对话框中的视图
 */
internal suspend fun showReliveAfterDelay(reliveDialog: BaseDialog<DialogReliveBinding>) {
    // If the coroutine is cancelled during this wait, delay throws and the view stays hidden.
    delay(500)
    reliveDialog.dialogBinding.delayedView.visibility = View.VISIBLE
}
