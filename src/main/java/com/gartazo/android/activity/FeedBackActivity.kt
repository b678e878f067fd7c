/*
 * Collects a feedback message and a contact entry, passes both with the app's OAID to the view
 * model, then shows a success toast and closes the page after one second.
 */
package com.gartazo.android.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.gartazo.android.IdiomApp
import com.gartazo.android.R
import com.gartazo.android.databinding.ActivityFeedBackBinding
import com.gartazo.android.vm.FeedbackViewModel
import com.zenronix.commonlib.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 反馈页
 */
class FeedBackActivity : BaseActivity<ActivityFeedBackBinding, FeedbackViewModel>(R.layout.activity_feed_back) {
    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(dataBinding.activityFeedbackTitleBar,        getString(R.string.feedback))

        dataBinding.submitButton.setOnClickListener {
            // Both fields are required: if either one is null or empty, the warning toast is shown
            // and nothing is sent. The non-short-circuit `or` evaluates both checks every time.
            if(TextUtils.isEmpty(dataBinding.contentInput.text) or TextUtils.isEmpty(dataBinding.contactInput.text)){
                Toast.makeText(this, "反馈内容不能为空！", Toast.LENGTH_SHORT).show()
            }else{

                viewModel.feedback(
                    IdiomApp.instance.getOAID(),
                    dataBinding.contentInput.text.toString(),
                    dataBinding.contactInput.text.toString()
                )
                // The success toast and finish wait a fixed 1000 ms in lifecycleScope, which is
                // cancelled if the page is destroyed first.
                lifecycleScope.launch {
                    delay(1000)
                    Toast.makeText(this@FeedBackActivity, "反馈成功", Toast.LENGTH_SHORT).show()
                    finish()

                }

            }
        }


    }
}
