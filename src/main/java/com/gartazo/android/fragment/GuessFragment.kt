/*
 * Drives the guessing screen's header and its load-error view from the activity-scoped
 * GuessViewModel. On start, loadGuess requests user info. Success reveals the content and may
 * offer the daily sign-in popup; failure shows one of two error states with a retry that reloads
 * user info and the subject. An observer on userInfoLiveData renders power and money and, while
 * power is zero, runs a single countdown whose end reloads user info and the subject. The timer is
 * the fragment's only mutable state, and it is cancelled when power returns or when the fragment
 * is destroyed.
 */
package com.gartazo.android.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import com.gartazo.android.IdiomApp
import com.gartazo.android.R
import com.gartazo.android.activity.MainActivity
import com.gartazo.android.activity.PowerActivity
import com.gartazo.android.activity.WithdrawActivity
import com.gartazo.android.databinding.FragmentGuessBinding
import com.gartazo.android.utils.AdConfig
import com.gartazo.android.utils.SPHelper
import com.gartazo.android.vm.GuessViewModel
import com.zenronix.commonlib.BaseFragment
import com.zenronix.commonlib.BaseViewModel
import com.zenronix.commonlib.rotateAnimation
import iIu4e28LLL1.IL1Iii.IL1Iii.oOooOu119oOooOu1051u119

class GuessFragment : BaseFragment<FragmentGuessBinding, BaseViewModel>(R.layout.fragment_guess) {

    /**
     * Holds the running countdown, and null means none is running; the observer and onFinish rely
     * on this to decide when to start or clear it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Obtained through activityViewModels, so this fragment shares one GuessViewModel instance
     * with its host activity.
     */
    private val guessViewModel: GuessViewModel by activityViewModels()

    override fun initView(savedInstanceState: Bundle?) {

        loadGuess()

        // Observed with the fragment itself as lifecycle owner, so updates stop once the fragment
        // is destroyed.
        guessViewModel.userInfoLiveData.observe(this, {
            // Power 18 gets a different suffix after the number than every other value.
            if (it.power == 18) {
                dataBinding.powerText.text = "${it.power}${oOooOu119oOooOu1051u119.肌緭(2911285926692243373L)}"
            } else {
                dataBinding.powerText.text = "${it.power}${oOooOu119oOooOu1051u119.肌緭(2911285909512374189L)}"
            }
            dataBinding.moneyText.text = "${it.money}元"

            // Only a power-0 update with no timer running starts one; an update with power cancels and
            // clears it and an ended timer clears itself, so the next power-0 update starts afresh.
            if (countDownTimer == null && it.power == 0) {
                // The duration is padded by two seconds, so a countdown of 60 gives a 62000 ms
                // timer that ticks every second.
                countDownTimer = object : CountDownTimer(
                    (it.countdown + 2) * 1000L,
                    1000L
                ) {
                    // Clears the field first so the next power-0 update can start a fresh timer,
                    // then reloads user info and the subject.
                    override fun onFinish() {
                        countDownTimer = null
                        guessViewModel.loadUserInfo(IdiomApp.instance.getOAID())
                        guessViewModel.loadSubject(
                            IdiomApp.instance.getOAID(),
                            SPHelper.getSubjectNum()
                        )
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        // Strips the padding before display: at 61000 ms left this gives 59, shown
                        // as 0 minutes and 59 seconds; at 1500 ms, (1500 - 2000) / 1000 truncates
                        // toward zero to 0.
                        val totalSeconds = (millisUntilFinished - 2000) / 1000
                        // Minutes wrap at 60, so a countdown of an hour or more shows only the
                        // minutes past the hour.
                        val minutes = totalSeconds / 60 % 60
                        val seconds = totalSeconds % 60
                        val minuteStr = oOooOu119oOooOu1051u119.肌緭(2911288744190789549L) + minutes
                        // Seconds under 10 get a prefix, while 10 and above show as the bare
                        // number.
                        val secondStr = if (seconds < 10) {
                            oOooOu119oOooOu1051u119.肌緭(2911288735600854957L) + seconds
                        } else {
                            "$seconds"
                        }
                        dataBinding.powerText.text = "$minuteStr:$secondStr"
                        // In the last two padded seconds each tick also requests user info and the
                        // next subject, before onFinish runs.
                        if (millisUntilFinished < 2000) {
                            guessViewModel.loadUserInfo(IdiomApp.instance.getOAID())
                            guessViewModel.loadSubject(
                                IdiomApp.instance.getOAID(),
                                SPHelper.getSubjectNum()
                            )
                        }
                    }
                }
                countDownTimer?.start()
            } else if (it.power != 0) {
                // Any nonzero power stops the running countdown, so the timer text no longer
                // overwrites the power text.
                countDownTimer?.cancel()
                countDownTimer = null
            }
        })

        dataBinding.powerText.setOnClickListener {
            // Passes 0 while no user info has arrived yet.
            PowerActivity.launch(requireActivity(), guessViewModel.userInfoLiveData.value?.power ?: 0)
        }

        // The money text and the withdraw button are both shown or hidden by the same ad
        // condition.
        dataBinding.moneyText.visibility =
            if (AdConfig.isInsideAdAllowed()) View.VISIBLE else View.GONE

        dataBinding.withdrawButton.visibility =
            if (!AdConfig.isInsideAdAllowed()) View.GONE else View.VISIBLE

        dataBinding.withdrawButton.setOnClickListener {
            WithdrawActivity.start(requireContext())
        }

    }

    // Shows the sign-in popup at most once a day while the user has not signed in yet.
    private fun trySignIn() {
        if (AdConfig.isInsideAdAllowed()) {
            // Returns when the stored flag is true (true is also its default when unset) or when
            // the stored timestamp falls on today.
            if (SPHelper.getBoolean(
                    oOooOu119oOooOu1051u119.肌緭(2911286154325510061L),
                    true
                ) || DateUtils.isToday(SPHelper.getLong(oOooOu119oOooOu1051u119.肌緭(2911286085606033325L)))
            ) {
                return
            }
            // Also returns when the user info marks the user as signed today; a null value does
            // not return here.
            if (guessViewModel.userInfoLiveData.value?.signed_today == 1) {
                return
            }
            // Saving the time before showing the dialog makes the date check block a second popup
            // today, even if this one is dismissed; the dialog only shows when the host is a
            // MainActivity.
            SPHelper.putLong(oOooOu119oOooOu1051u119.肌緭(2911286021181523885L), System.currentTimeMillis())
            (activity as? MainActivity)?.showDailySignDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the timer's callbacks from writing to the binding and starting
        // loads after the fragment is gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun loadGuess() {
        // Starts in the waiting state: the error container is shown with its spinning icon group
        // and without the retry view.
        dataBinding.loading.visibility = View.GONE
        dataBinding.netError.root.visibility = View.VISIBLE
        dataBinding.netError.netErrorGroup.visibility = View.VISIBLE
        dataBinding.netError.netErrorRetryView.visibility = View.GONE
        dataBinding.netError.netErrorIcon.rotateAnimation()
        guessViewModel.loadUserInfo(IdiomApp.instance.getOAID()) { success, code ->
            if (success) {
                dataBinding.loading.visibility = View.VISIBLE
                dataBinding.netError.root.visibility = View.GONE
                trySignIn()
            } else {
                // Codes of 500 and above pick one drawable and text with the hint hidden; any
                // lower code picks the other drawable and text with the hint shown.
                if (code >= 500) {
                    dataBinding.netError.netErrorText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.wuwangluo,
                        0,
                        0
                    )
                    dataBinding.netError.netErrorText.text = oOooOu119oOooOu1051u119.肌緭(2911274532144007085L)
                    dataBinding.netError.netErrorHint.visibility = View.GONE
                } else {
                    dataBinding.netError.netErrorText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.wangluobugeili,
                        0,
                        0
                    )
                    dataBinding.netError.netErrorText.text = oOooOu119oOooOu1051u119.肌緭(2911274446244661165L)
                    dataBinding.netError.netErrorHint.visibility = View.VISIBLE
                }
                dataBinding.netError.netErrorRetryView.visibility = View.VISIBLE
                dataBinding.netError.netErrorGroup.visibility = View.GONE

                // Retry re-enters loadGuess and also reloads the subject; each failure sets this
                // listener again, replacing the earlier one.
                dataBinding.netError.netErrorRetry.setOnClickListener {
                    loadGuess()
                    guessViewModel.loadSubject(
                        IdiomApp.instance.getOAID(),
                        SPHelper.getSubjectNum()
                    )
                }
            }
        }
    }
}
