/*
 * Shows this device's withdrawal log: it titles the bar, gives the list a vertical layout, then
 * asks the view model for logs keyed by the OAID and fills the screen in a callback.
 */
package com.gartazo.android.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gartazo.android.BR
import com.gartazo.android.IdiomApp
import com.gartazo.android.R
import com.gartazo.android.adapter.WithdrawLogAdapter
import com.gartazo.android.databinding.ActivityWithdrawLogBinding
import com.gartazo.android.vm.WithdrawLogViewModel
import com.zenronix.commonlib.BaseActivity

class WithdrawLogActivity : BaseActivity<ActivityWithdrawLogBinding, WithdrawLogViewModel>(R.layout.activity_withdraw_log) {

    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(dataBinding.titleBar, "提现记录")
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewModel.loadLogs(IdiomApp.instance.getOAID()) { list ->
            if (list.isNullOrEmpty()) {
                dataBinding.recyclerView.visibility = View.GONE
                dataBinding.emptyView.visibility = View.VISIBLE
            } else {
                dataBinding.recyclerView.adapter = WithdrawLogAdapter(this, R.layout.item_withdraw_log, BR.withdrawLog, list)
            }
        }
    }
}
