/*
 * Shows the result screen after a question is answered. It styles the screen as right or wrong
 * from the fragment arguments, shows how many subjects are finished, and shows task progress taken
 * from the shared GuessViewModel's LiveData. initView loads user info, subscribes observers and
 * wires the two click handlers. When inside ads are allowed, it also loads template ads and then
 * shows either a level-upgrade dialog or, on a stored count divisible by three, an interstitial.
 * Continue either advances the stored subject number and pops back, or, with zero power, asks the
 * host activity for the energy dialog.
 */
package com.gartazo.android.fragment

import android.os.Bundle
import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.gartazo.android.IdiomApp
import com.gartazo.android.R
import com.gartazo.android.activity.AppBaseActivity
import com.gartazo.android.activity.MainActivity
import com.gartazo.android.databinding.DialogUpgradeBinding
import com.gartazo.android.databinding.FragmentAnswerFinishBinding
import com.gartazo.android.net.model.Subject
import com.gartazo.android.net.model.UserInfo
import com.gartazo.android.utils.AdConfig
import com.gartazo.android.utils.AdHelper
import com.gartazo.android.utils.LevelHelper
import com.gartazo.android.utils.SPHelper
import com.gartazo.android.utils.UserActionHelper
import com.gartazo.android.vm.GuessViewModel
import com.zenronix.commonlib.BaseDialog
import com.zenronix.commonlib.BaseFragment
import com.zenronix.commonlib.BaseViewModel

import stringcrypt.runtime.core.StringDecryptor

class AnswerFinishFragment : BaseFragment<FragmentAnswerFinishBinding, BaseViewModel>(R.layout.fragment_answer_finish) {

    /**
     * Scoped to the activity, so user info and the current subject are the same instances the
     * question screens use.
     */
    private val guessViewModel: GuessViewModel by activityViewModels()

    private fun onContinueClick(view: View) {
        UserActionHelper.instance.onContinueClicked()
        val currentUserInfo = guessViewModel.userInfoLiveData.value
        // Missing user info is treated as having power. Only power of exactly 0 blocks continuing,
        // and then nothing is stored or popped.
        if (currentUserInfo == null || currentUserInfo.power != 0) {
            SPHelper.putSubjectNum()
            findNavController().popBackStack()
        } else {
            // 能量用光了
            val activity = requireActivity()
            // Hosts that are not AppBaseActivity get no dialog, so the click does nothing.
            if (activity is AppBaseActivity<*, *>) {
                activity.showGetEnergyDialog()
            }

        }
    }

    private fun onTaskClick(view: View) {
        val currentUserInfo = guessViewModel.userInfoLiveData.value
        // Null user info or task counts as 0 progress. For example, 99 opens the speed-withdraw
        // dialog, while 100 or more opens the other one. Either way it acts only inside
        // MainActivity.
        if ((currentUserInfo?.task?.progress ?: 0) < 100) {
            val activity = requireActivity()
            if (activity is MainActivity) {
                activity.showSpeedWithdrawDialog()
            }
        } else {
            val activity = requireActivity()
            if (activity is MainActivity) {
                activity.showWithChangeDialog()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // The load result arrives through userInfoLiveData, which the observer below applies to
        // the progress views.
        guessViewModel.loadUserInfo(IdiomApp.instance.getOAID())
        guessViewModel.userInfoLiveData.observe(this) {
            updateTaskProgress(it)
        }

        guessViewModel.subjectLiveData.observe(this) {
            bindSubject(it)
        }

        dataBinding.btnContinue.setOnClickListener { onContinueClick(it) }

        // Defaults to a right answer when there are no arguments or the flag is absent.
        val isRightAnswer = arguments?.getBoolean(StringDecryptor.decrypt(2911288426363209645L), true) ?: true
        dataBinding.tvAnswerResult.text =
            StringDecryptor.decrypt(if (isRightAnswer) 2911288387708503981L else 2911288366233667501L)


        // A visible image is hidden when inside ads are allowed; an image that is already gone
        // stays gone.
        if (dataBinding.ivResult.isVisible) {
            dataBinding.ivResult.isGone = AdConfig.isInsideAdAllowed()
        }

        dataBinding.ivResult.setBackgroundResource(if (isRightAnswer) R.drawable.answer_finish_dadui_icon else R.drawable.answer_finish_cuowu_bg)
        dataBinding.tvAnswerResult.setBackgroundResource(if (isRightAnswer) R.drawable.gongxiwanchen_right_bg else R.drawable.gongxiwanchen_wrong_bg)
        // Progress, money, bar and tips are shown only under the same condition that hides
        // ivResult above.
        dataBinding.tvProgress.isVisible = AdConfig.isInsideAdAllowed()
        dataBinding.tvMoney.isVisible = AdConfig.isInsideAdAllowed()
        dataBinding.progressBar.isVisible = AdConfig.isInsideAdAllowed()
        dataBinding.tvTips.isVisible = AdConfig.isInsideAdAllowed()
        dataBinding.tvMoney.setOnClickListener { onTaskClick(it) }


        // Read once here. A missing subject gives 0, which also makes showUpgradeDialog return
        // false.
        val finishSubject = guessViewModel.subjectLiveData.value
        val successedSubjectNum = finishSubject?.sid ?: 0
        dataBinding.tvResult.text = StringDecryptor.decrypt(2911288344758831021L) + successedSubjectNum +
                StringDecryptor.decrypt(2911288331873929133L)


        if (AdConfig.isInsideAdAllowed()) {
            AdHelper.loadTemplateAdvert(dataBinding.adContainer)

            AdHelper.preloadTemplateAd(requireContext(), AdConfig.posScreenLImgRText)


            // Runs before the count check, so its result decides whether the interstitial can
            // appear.
            val showUpgradeDialogSuccessfully = showUpgradeDialog(successedSubjectNum)
            val lockScreenBannerCount = SPHelper.getInt(StringDecryptor.decrypt(2911288142895368109L))
            // Every third count shows an interstitial, unless the upgrade dialog was shown instead
            if (lockScreenBannerCount % 3 == 0) {
                if (showUpgradeDialogSuccessfully) {
                    // With the dialog shown, the count minus one is stored instead (6 becomes 5),
                    // and no interstitial appears.
                    SPHelper.putInt(StringDecryptor.decrypt(2911288087060793261L), lockScreenBannerCount - 1)
                } else {
                    val activity = getActivity()
                    if (activity != null) {
                        AdHelper.showInterstitialAd(activity)
                    }
                }
            }
        }

    }

    /**
     * Returns true only when a dialog was actually shown; initView uses this to skip the
     * interstitial.
     */
    private fun showUpgradeDialog(successedSubjectNum: Int): Boolean {
        // Guards requireActivity below, which throws when the fragment is not attached.
        if (!isAdded || getActivity() == null) return false
        if (!AdConfig.isInsideAdAllowed()) return false
        if (successedSubjectNum == 0) return false

        // Compares the level for one fewer finished subject with the current one. For example, 10
        // checks the levels at 9 and 10, and a dialog appears only if their names (first) differ.
        // The second value is the drawable shown above each name.
        val previousLevelInfo = LevelHelper.getLevelInfo(successedSubjectNum - 1, true)
        val currentLevelInfo = LevelHelper.getLevelInfo(successedSubjectNum, true)

        if (previousLevelInfo.first == currentLevelInfo.first) return false

        UserActionHelper.instance.onLevelUpgrade()

        val activity = requireActivity()
        val dialog = BaseDialog<DialogUpgradeBinding>(activity, R.layout.dialog_upgrade)

        dialog.dialogBinding.tvPreviousLevel.text = previousLevelInfo.first
        dialog.dialogBinding.tvPreviousLevel.setCompoundDrawablesWithIntrinsicBounds(0, previousLevelInfo.second, 0, 0)

        dialog.dialogBinding.tvCurrentLevel.text = currentLevelInfo.first
        dialog.dialogBinding.tvCurrentLevel.setCompoundDrawablesWithIntrinsicBounds(0, currentLevelInfo.second, 0, 0)


        dialog.dialogBinding.btnClose.setOnClickListener {
            onDismissDialogClick(dialog, it)
        }

        if (AdConfig.isInsideAdAllowed()) {
            AdHelper.loadTemplateAdvert(dialog.dialogBinding.adContainer)
        }

        dialog.show()


        return true
    }

    private fun onDismissDialogClick(dialog: BaseDialog<*>, view: View) {
        dialog.dismiss()
    }


    /**
     * Writes sid - 1 into tvResult, replacing the text set in initView each time subjectLiveData
     * delivers a subject.
     */
    private fun bindSubject(subject: Subject) {
        dataBinding.tvResult.text = StringDecryptor.decrypt(2911287734873474989L) + (subject.sid - 1) +
                StringDecryptor.decrypt(2911287721988573101L)
    }

    private fun updateTaskProgress(userInfo: UserInfo) {
        // The same progress value feeds both the percentage text and the bar; onTaskClick treats
        // 100 as complete.
        dataBinding.tvProgress.text = StringDecryptor.decrypt(2911287786413082541L) + userInfo.task.progress + "%"
        dataBinding.progressBar.progress = userInfo.task.progress
        dataBinding.tvTips.text = userInfo.task.tips
        dataBinding.tvMoney.text = "${userInfo.task.money}元"
    }


}
