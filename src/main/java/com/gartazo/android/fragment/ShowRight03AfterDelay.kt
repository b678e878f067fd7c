/*
 * Suspends 500 ms and then makes delayedView visible in the Right03 dialog, so it must resume on a
 * dispatcher that may change views.
 */
package com.gartazo.android.fragment

import android.view.View
import com.gartazo.android.databinding.DialogRight03Binding
import com.zenronix.commonlib.BaseDialog
import kotlinx.coroutines.delay

/**
 * 延迟 500 毫秒后显示答对对话框中的视图（Right03 版本）
 */
internal suspend fun showRight03AfterDelay(rightDialog3: BaseDialog<DialogRight03Binding>) {
    // Cancelling the calling coroutine during the wait makes delay throw, so the view never
    // appears.
    delay(500)
    rightDialog3.dialogBinding.delayedView.visibility = View.VISIBLE
}
