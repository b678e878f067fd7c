/*
 * Adds dialog helpers that subclasses of BaseActivity can use: showEnergyDialog shows a dialog
 * that closes itself after one second, and showGetEnergyDialog is an empty hook that subclasses
 * may override.
 */
package com.gartazo.android.activity

import android.os.CountDownTimer
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.gartazo.android.R
import com.gartazo.android.databinding.DialogEnergySuccedBinding
import com.zenronix.commonlib.BaseActivity
import com.zenronix.commonlib.BaseDialog
import com.zenronix.commonlib.BaseViewModel

abstract class AppBaseActivity<DB: ViewDataBinding, VM: BaseViewModel>(@LayoutRes contentLayoutId: Int)
    :BaseActivity<DB,VM>(contentLayoutId) {


    open fun showEnergyDialog(){
        // Returns early once the activity is destroyed, so no dialog is shown on a finished
        // window.
        if (this.isDestroyed) return
        BaseDialog<DialogEnergySuccedBinding>(this,R.layout.dialog_energy_succed).apply {
            // Dismiss the dialog automatically after one second
            val timer = object : CountDownTimer(1000,1000){
                override fun onFinish() {
                    dismiss()
                }

                override fun onTick(millisUntilFinished: Long) {

                }
            }.start()
            // Cancelling on dismiss stops the timer from calling dismiss again when the dialog is
            // closed before the second is up.
            setOnDismissListener {
                timer.cancel()
            }
        }.show()
    }


    open fun showGetEnergyDialog(){

    }

}
