/*
 * Runs one quiz question: it shows a subject with two options, sends the tapped option to the
 * shared GuessViewModel, and uses the result to choose which reward or relive dialog appears
 * before moving to the answer finish screen. initView loads a subject on first load and observes
 * user info, subject and power LiveData to fill the views. The answer buttons call checkAnswer,
 * which routes by result, user state, task progress and AdConfig flags to a dialog. Most dialog
 * exits end in navigateToRightFinish or navigateToWrongFinish, which load the next subject and
 * navigate with a boolean flag in the bundle. Counters and flags kept in SPHelper decide when ads
 * play and which one-time dialogs appear.
 */
package com.gartazo.android.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.strings.StringTable
import com.gartazo.android.IdiomApp
import com.gartazo.android.R
import com.gartazo.android.activity.AppBaseActivity
import com.gartazo.android.activity.ExplainActivity
import com.gartazo.android.activity.LevelActivity
import com.gartazo.android.activity.MainActivity
import com.gartazo.android.databinding.DialogDoubleSucceedCoinBinding
import com.gartazo.android.databinding.DialogFirstSubjectBinding
import com.gartazo.android.databinding.DialogFreshManBinding
import com.gartazo.android.databinding.DialogGongxifacaiBinding
import com.gartazo.android.databinding.DialogHappyRedpackBinding
import com.gartazo.android.databinding.DialogReliveBinding
import com.gartazo.android.databinding.DialogRight02Binding
import com.gartazo.android.databinding.DialogRight03Binding
import com.gartazo.android.databinding.DialogRightBinding
import com.gartazo.android.databinding.DialogWithChangeBinding
import com.gartazo.android.databinding.FragmentQuestionAnswerBinding
import com.gartazo.android.net.model.AnswerChecker
import com.gartazo.android.net.model.DoubleCoin
import com.gartazo.android.net.model.Subject
import com.gartazo.android.net.model.UserInfo
import com.gartazo.android.net.model.UserTask
import com.gartazo.android.utils.AdHelper
import com.gartazo.android.utils.AdConfig
import com.gartazo.android.utils.SPHelper
import com.gartazo.android.utils.LevelHelper
import com.gartazo.android.utils.SoundManager
import com.gartazo.android.utils.TextHelper
import com.gartazo.android.vm.GuessViewModel
import com.zenronix.commonlib.BaseDialog
import com.zenronix.commonlib.BaseFragment
import com.zenronix.commonlib.BaseViewModel
import kotlinx.coroutines.delay

/**
 * The ViewModel comes from the activity scope, so subject and user info loaded here stay available
 * while the finish fragment is shown and this fragment is built again.
 */
class AnswerFragment : BaseFragment<FragmentQuestionAnswerBinding, BaseViewModel>(R.layout.fragment_question_answer) {

    private val guessViewModel: GuessViewModel by activityViewModels()
    /**
     * Stays true until the subject observer first fires, so initView loads a subject only before
     * any subject has arrived through this instance's observer; the navigate functions load the
     * next subject themselves.
     */
    private var firstLoad: Boolean = true
    /**
     * Holds 1 or 2 for the tapped option, or 0 after any user info change; setAnswerBackground
     * treats every value other than 1 as the second button.
     */
    private var selectedOption: Int = 0
    /**
     * Counts correct answers for this fragment instance only, and is read modulo 3 to rotate the
     * three right-answer dialogs.
     */
    private var correctCount: Int = 0

    /**
     * 回答错误 显示复活 dialog
     */
    private fun showReliveDialog() {
        // Result callbacks can arrive after the fragment is detached; in that case no dialog is
        // shown and no navigation happens.
        if (!isAdded || activity == null) return
        SoundManager.playAnswerWrong()
        val activity = requireActivity()
        val dialog = BaseDialog<DialogReliveBinding>(activity, R.layout.dialog_relive)
        // Plays an ad before giving up only when the stored counter is a multiple of 5; for
        // example 10 gives true and 7 gives false.
        val toShowAd = (SPHelper.getInt(StringTable.lookupString(2911284114216044461L)) % 5 == 0)
        val binding = dialog.dialogBinding
        // The icon uses the same condition the give-up handler checks, so it is visible exactly
        // when giving up will first play a rewarded video.
        binding.adTipIcon.visibility = if (toShowAd && !AdConfig.isRewardTipsAllowed()) View.VISIBLE else View.GONE
        // INVISIBLE keeps the button's space in the layout while it waits to appear.
        binding.giveUpButton.visibility = View.INVISIBLE
        // 5 秒后可领取
        this.lifecycleScope.launchWhenResumed {
            delay(5_000L)
            binding.giveUpButton.visibility = View.VISIBLE
        }

        binding.giveUpButton.setOnClickListener {
            dialog.dismiss()
            if (toShowAd && !AdConfig.isRewardTipsAllowed()) {
                this@AnswerFragment.activity?.let { act ->
                    AdHelper.launchInspireVideo(act) { _, _ ->
                        navigateToWrongFinish()
                    }
                }
            } else {
                navigateToWrongFinish()
            }
        }
        // Reliving requires the rewarded video; only its callback calls relive, and relive's
        // callback then continues as if the answer were right.
        binding.reliveButton.setOnClickListener {
            dialog.dismiss()
            SoundManager.playBtnNormal()
            this@AnswerFragment.activity?.let { act ->
                AdHelper.launchInspireVideo(act) { _, _ ->
                    guessViewModel.relive(IdiomApp.instance.getOAID()) { navigateToRightFinish() }
                }
            }
        }
        // Reward tips show when AdConfig.isRewardTipsAllowed is true, which is also the case in
        // which the ad icon above stays hidden.
        binding.rewardTips.visibility = if (AdConfig.isRewardTipsAllowed()) View.VISIBLE else View.GONE
        dialog.show()
    }

    /**
     * The subject is loaded before navigating, so the subject observer has new data when this
     * fragment returns; the launch waits for RESUMED, which defers navigation until the fragment
     * is resumed again, for example after an ad screen closes.
     */
    private fun navigateToWrongFinish() {
        this.lifecycleScope.launchWhenResumed {
            SoundManager.playPagerAnswerFinish()
            guessViewModel.loadSubject(IdiomApp.instance.getOAID(), SPHelper.getSubjectNum())
            val bundle = bundleOf(StringTable.lookupString(2911275412612302765L) to false)
            findNavController().navigate(R.id.answer_finish_fragment, bundle)
        }
    }

    /**
     * 猜题成功 领取红包
     */
    private fun showHappyRedpackDialog() {
        if (!isAdded || activity == null) return
        SoundManager.playWithdrawChance()
        val activity = requireActivity()
        val dialog = BaseDialog<DialogHappyRedpackBinding>(activity, R.layout.dialog_happy_redpack)
        // Falls back to 39.8 when user info or its new_hongbao is null.
        dialog.dialogBinding.amountText.text =
            "${guessViewModel.userInfoLiveData.value?.new_hongbao ?: 39.8}元"
        // Reports the reward, then closes the dialog and continues down the right-answer path.
        dialog.dialogBinding.receiveButton.setOnClickListener {
            guessViewModel.reportNewReward(IdiomApp.instance.getOAID())
            dialog.dismiss()
            SoundManager.playBtnNormal()
            navigateToRightFinish()
        }
        dialog.show()
    }

    // 恭喜发财 提示语
    var wishIndex: Int = 0

    /**
     * 悬浮红包 恭喜发财
     */
    private fun showGongxifacaiDialog() {
        if (!isAdded || activity == null) return
        SoundManager.playAnswerRight()
        val activity = requireActivity()
        val dialog = BaseDialog<DialogGongxifacaiBinding>(activity, R.layout.dialog_gongxifacai)
        // Both arrays must hold at least three entries, since indices 0 to 2 are read.
        val textList = resources.getStringArray(if (wishIndex % 2 == 0) {
            R.array.wish_text_01
        } else {
            R.array.wish_text_02
        })
        wishIndex++
        dialog.dialogBinding.wishFirst.text = textList[0]
        dialog.dialogBinding.wishSecond.text = textList[1]
        dialog.dialogBinding.wishThird.text = textList[2]
        dialog.dialogBinding.closeButton.setOnClickListener {
            dialog.dismiss()
            SoundManager.playBtnNormal()
        }
        dialog.show()
    }

    /**
     * index is 1 or 2 from the answer buttons. Power exactly 0 opens the energy dialog and stops
     * without recording the choice; a null power, before user info loads, does not equal 0 and
     * lets the answer through.
     */
    private fun checkAnswer(index: Int) {
        SoundManager.playBtnAnswer()
        val curPower = guessViewModel.userInfoLiveData.value?.power
        if (curPower == 0) {
            (requireActivity() as? AppBaseActivity<*, *>)?.showGetEnergyDialog()
            return
        }
        selectedOption = index
        // The stored answer counter is increased before the checker is examined, so it also grows
        // when the checker is null.
        guessViewModel.checkAnswer(IdiomApp.instance.getOAID(), index) { checker: AnswerChecker? ->
            val answerCount = SPHelper.getInt(StringTable.lookupString(2911274961640736685L))
            SPHelper.putInt(StringTable.lookupString(2911274905806161837L), answerCount + 1)
            checker?.let {

                // correctCount grows on every right answer, including when in-app ads are off and
                // no dialog is shown.
                if (checker.result) {
                    correctCount++
                    if (AdConfig.isInsideAdAllowed()) {
                        // 广告开关打开
                        if (guessViewModel.userInfoLiveData.value?.new == 1 && SPHelper.getBoolean(
                                StringTable.lookupString(2911274849971586989L), true)) {
                            // 新用户首次答对 显示新手引导
                            showFreshManDialog()
                        } else {
                            val task = guessViewModel.userInfoLiveData.value?.task
                            // A missing task counts as 0 progress and so never triggers the
                            // with-change dialog.
                            val taskProgress = if (task != null) task.progress else 0
                            // The with-change dialog needs progress of exactly 100 and a stored
                            // boolean that reads false; after showing it a boolean is stored as
                            // true, and while progress stays below 100 a boolean is stored as
                            // false.
                            if (!SPHelper.getBoolean(StringTable.lookupString(2911274802726946733L), false) && taskProgress == 100) {
                                // 任务进度 100% 首次显示
                                showWithChangeDialog()
                                SPHelper.putBoolean(StringTable.lookupString(2911274712532633517L), true)
                            } else {
                                if (taskProgress < 100) {
                                    SPHelper.putBoolean(StringTable.lookupString(2911274622338320301L), false)
                                }
                                // 轮流显示答对 dialog
                                when (correctCount % 3) {
                                    0 -> showRightDialog(checker.coin)
                                    1 -> showRight02Dialog(checker.coin)
                                    2 -> showRight03Dialog(checker.coin)
                                }
                            }
                        }
                    } else {
                        // With in-app ads off, a right answer skips every dialog and goes straight
                        // to the finish screen.
                        navigateToRightFinish()
                    }
                } else {
                    // With in-app ads on, a wrong answer offers reliving; otherwise it goes
                    // straight to the finish screen.
                    if (AdConfig.isInsideAdAllowed()) {
                        showReliveDialog()
                    } else {
                        navigateToWrongFinish()
                    }
                }
                // Colors the tapped button green or red for either result, using selectedOption
                // set before the request.
                setAnswerBackground(checker.result)

            } ?: run {
                // 没有结果时刷新用户信息与题目
                guessViewModel.loadUserInfo(IdiomApp.instance.getOAID())
                guessViewModel.loadSubject(IdiomApp.instance.getOAID(), SPHelper.getSubjectNum())
            }

        }
    }

    /**
     * 新手引导红包
     */
    private fun showFreshManDialog() {
        // Returns without showing anything or navigating when in-app ads are off.
        if (!AdConfig.isInsideAdAllowed()) return
        if (!isAdded || activity == null) return
        SoundManager.playFreshman()
        val activity = requireActivity()
        val dialog = BaseDialog<DialogFreshManBinding>(activity, R.layout.dialog_fresh_man)
        // Opening chains straight into the happy red pack dialog, which handles navigation.
        dialog.dialogBinding.openButton.setOnClickListener {
            dialog.dismiss()
            // 显示红包
            showHappyRedpackDialog()
        }
        // The stored boolean is written false when the dialog appears, not when the button is
        // tapped.
        dialog.setOnShowListener {
            SPHelper.putBoolean(StringTable.lookupString(2911280227270641581L), false)
        }
        dialog.show()
    }

    /**
     * 正确答案 1/3 几率领取页面
     *
     */
    private fun showRightDialog(coin: Int) {
        if (!isAdded || activity == null) return
        SoundManager.playAnswerRight()
        val activity = requireActivity()
        val dialog = BaseDialog<DialogRightBinding>(activity, R.layout.dialog_right)
        // Same multiple-of-5 rule as the relive dialog: when it holds and reward tips are off, the
        // next button plays a rewarded video first.
        val toShowAd = (SPHelper.getInt(StringTable.lookupString(2911283981072058285L)) % 5 == 0)
        dialog.dialogBinding.adTipIcon.visibility = if (toShowAd && !AdConfig.isRewardTipsAllowed()) View.VISIBLE else View.GONE
        dialog.dialogBinding.coinText.text = StringTable.lookupString(2911283925237483437L) + coin
        dialog.dialogBinding.nextButton.visibility = View.INVISIBLE
        // 5 秒后可领取
        this.lifecycleScope.launchWhenResumed {
            delay(5_000L)
            dialog.dialogBinding.nextButton.visibility = View.VISIBLE
        }
        dialog.dialogBinding.nextButton.setOnClickListener {
            dialog.dismiss()
            if (toShowAd && !AdConfig.isRewardTipsAllowed()) {
                this@AnswerFragment.activity?.let { act ->
                    AdHelper.launchInspireVideo(act) { _, _ ->
                        navigateToRightFinish()
                    }
                }
            } else {
                navigateToRightFinish()
            }
        }
        // Doubling passes the video's reward info to doubleCoin; its callback shows the double
        // coin dialog, which then navigates to the finish screen.
        dialog.dialogBinding.doubleButton.setOnClickListener {
            dialog.dismiss()
            SoundManager.playBtnNormal()
            this@AnswerFragment.activity?.let { act ->
                AdHelper.launchInspireVideo(act) { _, rewardInfo ->
                    guessViewModel.doubleCoin(IdiomApp.instance.getOAID(), rewardInfo) { showDoubleCoinDialog(it) }
                }
            }
        }
        // Chooses one of two string table texts by whether reward tips are allowed.
        dialog.dialogBinding.doubleText.text =
            StringTable.lookupString(if (AdConfig.isRewardTipsAllowed()) 2911283916647548845L else 2911283860812973997L)
        dialog.show()
    }

    /**
     * 弹出翻倍金币
     */
    fun showDoubleCoinDialog(coin: DoubleCoin) {
        if (!isAdded || activity == null) return
        val activity = requireActivity()
        val dialog = BaseDialog<DialogDoubleSucceedCoinBinding>(activity, R.layout.dialog_double_succeed_coin)
        dialog.dialogBinding.coinText.text =
            StringTable.lookupString(2911282868675528621L) + coin.coin
        dialog.dialogBinding.moneyText.text =
            StringTable.lookupString(2911282860085594029L) + coin.money
        dialog.dialogBinding.confirmButton.setOnClickListener {
            SoundManager.playBtnNormal()
            dialog.dismiss()
            navigateToRightFinish()
        }
        dialog.show()
    }

    /**
     * 正确答案 第一次100% 领取页面
     *
     */
    private fun showWithChangeDialog() {
        // Returns without navigating when in-app ads are off; checkAnswer only calls it when they
        // are on.
        if (!AdConfig.isInsideAdAllowed()) return
        if (!isAdded || activity == null) return
        SoundManager.playWithdrawChance()
        val activity = requireActivity()
        val dialog = BaseDialog<DialogWithChangeBinding>(activity, R.layout.dialog_with_change)
        dialog.dialogBinding.confirmButton.setOnClickListener {
            dialog.dismiss()
            // Confirming also asks a MainActivity host to select the tab given by
            // AdConfig.getAdStyle; with any other host the safe cast gives null and the tab call
            // is skipped.
            navigateToRightFinish()
            (requireActivity() as? MainActivity)?.selectTab(AdConfig.getAdStyle())
        }
        dialog.dialogBinding.cancelButton.setOnClickListener {
            dialog.dismiss()
            navigateToRightFinish()
        }
        dialog.show()
    }

    /**
     * 任务进行中进度
     */
    private fun updateTaskProgress(item: UserTask) {
        // The same progress value drives the percentage text and the bar, so both stay in step;
        // money is suffixed with 元.
        dataBinding.taskProgressText.text = "${StringTable.lookupString(2911284213000292269L)}${item.progress}%"
        dataBinding.taskProgressBar.progress = item.progress
        dataBinding.taskTips.text = item.tips
        dataBinding.taskMoney.text = "${item.money}元"
    }

    private fun onExplainClick() {
        // sid is null when no subject has loaded and is passed on as is.
        ExplainActivity.start(requireContext(), guessViewModel.subjectLiveData.value?.sid)
    }

    /**
     * Makes the floating red pack visible and clickable, then moves it for 10 seconds horizontally
     * from -20sp to the screen width and vertically from 50sp to -60sp at the same time.
     */
    fun startButtonAnimation() {
        dataBinding.floatRedPack.clearAnimation()
        dataBinding.floatRedPack.invalidate()
        dataBinding.floatRedPack.visibility = View.VISIBLE
        dataBinding.floatRedPack.setOnClickListener {
            onFloatingRedPackClick()
        }
        // System display metrics give the whole screen size, not the size of this fragment's
        // layout.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        // The animated property names come from the string table.
        val horizontalAnimator: ObjectAnimator = ObjectAnimator.ofFloat(
            dataBinding.floatRedPack,
            StringTable.lookupString(2911282628157360045L),
            spToPx(-20f),
            screenWidth.toFloat()
        )
        horizontalAnimator.repeatMode = ValueAnimator.REVERSE
        val verticalAnimator: ObjectAnimator = ObjectAnimator.ofFloat(
            dataBinding.floatRedPack,
            StringTable.lookupString(2911282400524093357L),
            spToPx(50f),
            spToPx(-60f)
        )
        verticalAnimator.repeatMode = ValueAnimator.RESTART
        val animatorSet = AnimatorSet()
        // The set's duration overrides both children, so both moves take 10 seconds.
        animatorSet.duration = 10_000L
        animatorSet.playTogether(verticalAnimator, horizontalAnimator)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                dataBinding.floatRedPack.visibility = View.VISIBLE
            }

            // Android calls onAnimationEnd after a cancel as well, so the view is hidden in both
            // cases.
            override fun onAnimationEnd(animation: Animator) {
                dataBinding.floatRedPack.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.start()
    }

    /**
     * Uses system metrics, so the result follows the user's font scale; at density 2 and font
     * scale 1, -20sp becomes -40px.
     */
    private fun spToPx(sp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            Resources.getSystem().displayMetrics
        )
    }

    /**
     * Loading happens before the observers are attached; LiveData then delivers the latest value
     * when the view becomes active.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (firstLoad) {
            guessViewModel.loadSubject(IdiomApp.instance.getOAID(), SPHelper.getSubjectNum())
        }

        // Each user info change refreshes the correct-answer count and task views and puts both
        // answer buttons back to neutral.
        guessViewModel.userInfoLiveData.observe(viewLifecycleOwner, object : Observer<UserInfo> {
            override fun onChanged(userInfo: UserInfo) {
                dataBinding.correctText.text = StringTable.lookupString(2911281799228671917L) + userInfo.correct
                updateTaskProgress(userInfo.task)
                selectedOption = 0
                resetBackgrounds()
            }
        })

        // Needs at least four subject entries and two options. The level index is sid minus 1, so
        // sid 1 reads level entry 0; each getLevelInfo pair gives the name first and the icon
        // second.
        guessViewModel.subjectLiveData.observe(viewLifecycleOwner, object : Observer<Subject> {
            override fun onChanged(item: Subject) {
                firstLoad = false
                dataBinding.levelTitle.text =
                    "${StringTable.lookupString(2911281721919260589L)}${item.sid}${StringTable.lookupString(2911281709034358701L)}"
                dataBinding.subjectFirst.text = item.subject[0]
                dataBinding.subjectSecond.text = item.subject[1]
                dataBinding.subjectThird.text = item.subject[2]
                dataBinding.subjectFourth.text = item.subject[3]
                dataBinding.pinyin.text = StringTable.lookupString(2911281696149456813L) + item.pinyin
                dataBinding.explanation.text = TextHelper.formatText(
                    dataBinding.explanation,
                    item.explanation,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 270f, Resources.getSystem().displayMetrics)
                )
                dataBinding.answerOne.text = item.option[0]
                dataBinding.answerTwo.text = item.option[1]
                if (AdConfig.isInsideAdAllowed()) {
                    val levelIndex = item.sid - 1
                    dataBinding.levelName.text = LevelHelper.getLevelInfo(levelIndex).first
                    dataBinding.levelIcon.setImageResource(LevelHelper.getLevelInfo(levelIndex).second)
                }
            }
        })

        // Power reaching 0 shows the first-subject dialog once resumed, and its dismissal starts
        // the floating red pack; if that dialog returns early its callback never runs, so no
        // animation starts.
        guessViewModel.powerLiveData.observe(viewLifecycleOwner, object : Observer<Int?> {
            override fun onChanged(power: Int?) {
                if (power == 0) {
                    this@AnswerFragment.lifecycleScope.launchWhenResumed {
                        showFirstSubjectDialog { startButtonAnimation() }
                    }
                }
            }
        })

        // These indices match selectedOption, where 1 means answerOne.
        dataBinding.answerOne.setOnClickListener {
            checkAnswer(1)
        }

        dataBinding.answerTwo.setOnClickListener {
            checkAnswer(2)
        }

        // Task and banner views show only when in-app ads are allowed.
        dataBinding.taskMoney.visibility = if (AdConfig.isInsideAdAllowed()) View.VISIBLE else View.GONE
        dataBinding.taskProgressBar.visibility = if (AdConfig.isInsideAdAllowed()) View.VISIBLE else View.GONE
        dataBinding.taskTips.visibility = if (AdConfig.isInsideAdAllowed()) View.VISIBLE else View.GONE
        dataBinding.taskGroup.visibility = if (AdConfig.isInsideAdAllowed()) View.VISIBLE else View.GONE
        dataBinding.bannerPlaceholder.visibility = if (AdConfig.isInsideAdAllowed()) View.VISIBLE else View.GONE

        dataBinding.taskMoney.setOnClickListener {
            // Missing user info or task counts as 0, which opens the speed withdraw dialog.
            val progress = guessViewModel.userInfoLiveData.value?.task?.progress ?: 0
            if (progress < 100) {
                (requireActivity() as? MainActivity)?.showSpeedWithdrawDialog()
            } else {
                (requireActivity() as? MainActivity)?.showWithChangeDialog()
            }
        }

        dataBinding.explanation.setOnClickListener { onExplainClick() }

        dataBinding.levelIcon.setOnClickListener { onLevelClick() }

        // Read once per initView; the checks below test it against 9 and 7.
        val floatRedPackNum = SPHelper.getInt(StringTable.lookupString(2911284513648002989L))

        if (AdConfig.isInsideAdAllowed()) {
            AdHelper.preloadInspireVideo(requireActivity())

            activity?.let { act ->
                AdHelper.preloadInterstitialAd(act)
            }

            // The floating red pack starts when the stored boolean reads false and the counter is
            // a multiple of 9; for example 18 starts it and 20 does not.
            if (!SPHelper.getBoolean(StringTable.lookupString(2911284384798984109L), true) &&
                floatRedPackNum % 9 == 0
            ) {
                // 启动悬浮红包动画
                startButtonAnimation()
            }

            // A multiple of 7 shows the banner placeholder; any other value shows an interstitial
            // ad instead. For example 63 matches both rules, giving the animation and the banner
            // but no interstitial.
            if (floatRedPackNum % 7 == 0) {
                dataBinding.bannerPlaceholder.visibility = View.VISIBLE
            } else {
                AdHelper.showInterstitialAd(requireActivity())
                dataBinding.bannerPlaceholder.visibility = View.GONE
            }
        }
    }

    private fun onLevelClick() {
        // Falls back to 0 when no subject is loaded.
        LevelActivity.start(requireContext(), guessViewModel.subjectLiveData.value?.sid ?: 0)
    }

    private fun onFloatingRedPackClick() {
        // Hidden before the video plays so it cannot be tapped again; the wish dialog shows from
        // the video callback.
        dataBinding.floatRedPack.visibility = View.GONE
        activity?.let { act ->
            AdHelper.launchInspireVideo(act) { _, _ -> showGongxifacaiDialog() }
        }
    }

    private fun setAnswerBackground(result: Boolean) {
        // Any selectedOption other than 1, including 0, colors the second button.
        val curButton = if (selectedOption == 1) dataBinding.answerOne else dataBinding.answerTwo
        curButton.setBackgroundResource(if (result) R.drawable.answer_right_bg else R.drawable.answer_wrong_bg)
    }

    /**
     * 弹出第一道题提示页面
     *
     */
    private fun showFirstSubjectDialog(onDismissAction: (() -> Unit)?) {
        // Shows only while the stored boolean reads true, its default, and in-app ads are allowed.
        val showFirstTime = SPHelper.getBoolean(StringTable.lookupString(2911283323942061997L), true)
        if (!showFirstTime || !AdConfig.isInsideAdAllowed()) return
        if (!isAdded || activity == null) return
        SoundManager.playFirstQuestion()
        val activity = requireActivity()
        val dialog = BaseDialog<DialogFirstSubjectBinding>(activity, R.layout.dialog_first_subject)
        dialog.dialogBinding.confirmButton.setOnClickListener {
            SoundManager.playBtnNormal()
            dialog.dismiss()
        }
        dialog.dialogBinding.closeButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setOnShowListener { }
        // Every way of dismissing, whether by confirm, close or back, stores false and runs the
        // callback.
        dialog.setOnDismissListener {
            SPHelper.putBoolean(StringTable.lookupString(2911280377594496941L), false)
            onDismissAction?.invoke()
        }
        dialog.show()
    }

    /***
     * 正确答案 1/3 几率领取页面
     * @param coin 金币
     */
    private fun showRight02Dialog(coin: Int) {
        if (!isAdded || activity == null) return
        SoundManager.playAnswerRight()
        val activity = requireActivity()
        val dialog = BaseDialog<DialogRight02Binding>(activity, R.layout.dialog_right_02)
        val toShowAd = (SPHelper.getInt(StringTable.lookupString(2911283736258922413L)) % 5 == 0)
        dialog.dialogBinding.adTipIcon.visibility =
            if (toShowAd && !AdConfig.isRewardTipsAllowed()) View.VISIBLE else View.GONE
        dialog.dialogBinding.coinText.text =
            StringTable.lookupString(2911283680424347565L) + coin
        dialog.dialogBinding.openButton.setOnClickListener {
            dialog.dismiss()
            // Opening dismisses this dialog and then runs the double button's handler, so it
            // follows the coin-doubling path.
            dialog.dialogBinding.doubleButton.performClick()
        }
        dialog.dialogBinding.doubleButton.setOnClickListener {
            dialog.dismiss()
            SoundManager.playBtnNormal()
            this@AnswerFragment.activity?.let { act ->
                AdHelper.launchInspireVideo(act) { _, rewardInfo ->
                    guessViewModel.doubleCoin(IdiomApp.instance.getOAID(), rewardInfo) { showDoubleCoinDialog(it) }
                }
            }
        }
        dialog.dialogBinding.nextButton.setOnClickListener {
            dialog.dismiss()
            navigateToRightFinish()
        }
        // Tapping the coin text also starts the coin-doubling path.
        dialog.dialogBinding.coinText.setOnClickListener {
            dialog.dialogBinding.doubleButton.performClick()
        }
        dialog.dialogBinding.doubleText.text =
            StringTable.lookupString(if (AdConfig.isRewardTipsAllowed()) 2911283663244478381L else 2911283607409903533L)
        dialog.show()
    }

    /**
     * 显示简单的金币获得弹框，1/3几率
     */
    private fun showRight03Dialog(coin: Int) {
        if (!isAdded || activity == null) return
        SoundManager.playAnswerRight()
        val activity = requireActivity()
        val dialog = BaseDialog<DialogRight03Binding>(activity, R.layout.dialog_right_03)
        // Same multiple-of-5 ad rule as showRightDialog, with the next button also hidden for 5
        // seconds.
        val toShowAd = (SPHelper.getInt(StringTable.lookupString(2911283482855851949L)) % 5 == 0)
        dialog.dialogBinding.adTipIcon.visibility =
            if (toShowAd && !AdConfig.isRewardTipsAllowed()) View.VISIBLE else View.GONE
        dialog.dialogBinding.coinText.text =
            StringTable.lookupString(2911283427021277101L) + coin
        dialog.dialogBinding.nextButton.visibility = View.INVISIBLE
        // 5 秒后可领取 按钮
        this.lifecycleScope.launchWhenResumed {
            delay(5_000L)
            dialog.dialogBinding.nextButton.visibility = View.VISIBLE
        }
        dialog.dialogBinding.nextButton.setOnClickListener {
            dialog.dismiss()
            if (toShowAd && !AdConfig.isRewardTipsAllowed()) {
                this@AnswerFragment.activity?.let { act ->
                    AdHelper.launchInspireVideo(act) { _, _ ->
                        navigateToRightFinish()
                    }
                }
            } else {
                navigateToRightFinish()
            }
        }
        dialog.dialogBinding.doubleButton.setOnClickListener {
            dialog.dismiss()
            SoundManager.playBtnNormal()
            this@AnswerFragment.activity?.let { act ->
                AdHelper.launchInspireVideo(act) { _, rewardInfo ->
                    guessViewModel.doubleCoin(IdiomApp.instance.getOAID(), rewardInfo) { showDoubleCoinDialog(it) }
                }
            }
        }
        dialog.dialogBinding.doubleText.text =
            StringTable.lookupString(if (AdConfig.isRewardTipsAllowed()) 2911283418431342509L else 2911283371186702253L)
        dialog.show()
    }

    /**
     * Restores the neutral background on both answer buttons after a right or wrong color was
     * applied.
     */
    private fun resetBackgrounds() {
        dataBinding.answerOne.setBackgroundResource(R.drawable.answer_bg)
        dataBinding.answerTwo.setBackgroundResource(R.drawable.answer_bg)
    }

    /**
     * 下一题
     */
    private fun navigateToRightFinish() {
        // Mirrors navigateToWrongFinish but passes true, and waits for RESUMED in the same way
        // before loading and navigating.
        this@AnswerFragment.lifecycleScope.launchWhenResumed {
            SoundManager.playPagerAnswerFinish()
            guessViewModel.loadSubject(IdiomApp.instance.getOAID(), SPHelper.getSubjectNum())
            val bundle = bundleOf(StringTable.lookupString(2911288989003925421L) to true)
            findNavController().navigate(R.id.answer_finish_fragment, bundle)
        }
    }


}
