/*
 * Waits 500 ms and then reveals the right-answer dialog's delayedView, so it must resume on a
 * dispatcher that may edit views.
 */
package com.gartazo.android.fragment

import android.view.View
import com.gartazo.android.databinding.DialogRightBinding
import com.zenronix.commonlib.BaseDialog
import kotlinx.coroutines.delay

/**
 * 延迟 500 毫秒后显示答对对话框中的视图
 */
internal suspend fun showRightAfterDelay(rightDialog: BaseDialog<DialogRightBinding>) {
    // If the coroutine is cancelled during the wait, delay throws and the view remains hidden.
    delay(500)
    rightDialog.dialogBinding.delayedView.visibility = View.VISIBLE
}
