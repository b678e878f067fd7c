/*
 * Shows the user's balance, a sign-in button and a fixed, non-scrolling list of withdrawal tasks,
 * and runs the withdrawal flow when a task is tapped. Two view models feed it: the fragment's own
 * TaskViewModel holds the task data, the logged-in UserEntity and the withdraw call, while the
 * activity-scoped GuessViewModel supplies the summary UserInfo. initView wires the observers and
 * click handlers once, and onResume reloads tasks and restores the user from JSON kept in
 * SPHelper. The task click handler and openUserInfo both read that restored user. Every result is
 * shown in a BaseDialog, and several confirm buttons send the user to tab 0 of MainActivity.
 */
package com.gartazo.android.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.strings.StringTable
import com.bumptech.glide.Glide
import com.gartazo.android.BR
import com.gartazo.android.IdiomApp
import com.gartazo.android.R
import com.gartazo.android.activity.LotteryActivity
import com.gartazo.android.activity.MainActivity
import com.gartazo.android.adapter.TaskAdapter
import com.gartazo.android.databinding.DialogExitBinding
import com.gartazo.android.databinding.DialogWechatLoginBinding
import com.gartazo.android.databinding.DialogWithdrawFailBinding
import com.gartazo.android.databinding.DialogWithdrawProcessBinding
import com.gartazo.android.databinding.DialogWithdrawRulesBinding
import com.gartazo.android.databinding.DialogWithdrawSucceedBinding
import com.gartazo.android.databinding.FragmentTaskBinding
import com.gartazo.android.net.model.Task
import com.gartazo.android.net.model.UserInfo
import com.gartazo.android.utils.AdConfig
import com.gartazo.android.utils.AdHelper
import com.gartazo.android.utils.SPHelper
import com.gartazo.android.utils.SoundManager
import com.gartazo.android.vm.GuessViewModel
import com.gartazo.android.vm.TaskViewModel
import com.google.gson.Gson
import com.zenronix.commonlib.BaseDialog
import com.zenronix.commonlib.BaseFragment
import com.zenronix.wxlogin.UserEntity
import com.zenronix.wxlogin.UserInfoActivity
import com.zenronix.wxlogin.YWXLoginManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TaskFragment : BaseFragment<FragmentTaskBinding, TaskViewModel>(R.layout.fragment_task) {

    /**
     * Scoped to the activity, so user info and loadUserInfo are shared with other fragments of the
     * same activity.
     */
    private val guessViewModel: GuessViewModel by activityViewModels()

    // ===== 生命周期与数据绑定 =====
    override fun initView(savedInstanceState: Bundle?) {
        // 观察用户汇总信息（余额/签到）
        guessViewModel.userInfoLiveData.observe(this, Observer {
            // The task observer also writes moneyView, so whichever of the two LiveData emits last
            // decides the balance shown.
            refreshUserInfo(it)
        })

        // 头像点击
        dataBinding.avatarView.setOnClickListener { openUserInfo() }
        // 提现规则
        dataBinding.rulesView.setOnClickListener {
            showWithdrawRulesDialog()
        }
        // 昵称点击等同于点击头像
        dataBinding.nicknameView.setOnClickListener { dataBinding.avatarView.performClick() }



        // Starts empty; rows appear only when taskInfoLiveData emits and the observer passes them
        // to updateList.
        val list = arrayListOf<Task>()
        val adapter =
            TaskAdapter(requireContext(), R.layout.item_task_speed, BR.task, list) { v, pos, task ->
                SoundManager.playBtnNormal()
                // The checks run in a fixed order, and each one returns before the next. State 2
                // ignores the tap. Progress below 100 shows the progress dialog. Next comes the
                // time gate, then login, then the withdraw call. Example: progress 80 shows the
                // process dialog with "80%" and nothing else runs.
                if (task.state == 2) return@TaskAdapter
                // 进度未满：显示进度弹窗
                if (task.progress < 100) {
                    showWithdrawProcessDialog(task.money, task.progress)
                    return@TaskAdapter
                }
                // 距上次提现不足 5 分钟：显示退出弹窗
                if (System.currentTimeMillis() - SPHelper.getLong(
                        StringTable.lookupString(2911279634565154733L)
                    ) < 5 * 60 * 1000
                ) {
                    showExitDialog()
                    return@TaskAdapter
                }
                // 触发提现
                val userEntity = viewModel.userEntity
                // userEntity is set only in onResume from saved JSON or after a successful WeChat
                // login, so a user who never logged in gets the login dialog here.
                if (userEntity == null) {
                    showWechatLoginDialog()
                } else {
                    if (task.progress < 100) {
                        (requireActivity() as? MainActivity)?.showSpeedWithdrawDialog() ?: run {
                            showWechatLoginDialog()
                        }
                    } else {
                        // 调用提现接口
                        val amount = task.money
                        // amount is captured before the call so the callback reports the tapped
                        // task's money. A null response shows the fail dialog with its default
                        // title. A response with a non-zero code shows the fail dialog with the
                        // server's msg.
                        viewModel.withdraw(
                            IdiomApp.instance.getOAID(),
                            amount,
                            userEntity.openid
                        ) { resp ->
                            if (resp == null) {
                                showWithdrawFailDialog(amount)
                            } else {
                                if (resp.code == 0) {
                                    // The time is written only when code is 0, before the success
                                    // dialog opens. A failed attempt leaves the stored time
                                    // unchanged.
                                    SPHelper.putLong(
                                        StringTable.lookupString(2911288486492751789L),
                                        System.currentTimeMillis()
                                    )
                                    showWithdrawSucceedDialog(amount)
                                } else {
                                    showWithdrawFailDialog(amount, resp.msg)
                                }
                            }
                        }
                    }
                }
            }
        // Vertical scrolling is turned off so the list never scrolls by itself. Every row has to
        // fit in the laid-out height.
        val layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean = false
        }
        dataBinding.taskList.layoutManager = layoutManager
        dataBinding.taskList.adapter = adapter

        // 观察任务数据并刷新列表
        viewModel.taskInfoLiveData.observe(this, Observer { taskInfo ->
            dataBinding.moneyView.text = "${taskInfo.money}元"
            dataBinding.limitTimesView.text = "${taskInfo.limit_times}次"
            adapter.updateList(taskInfo.task)
        })

        // The same AdConfig check guards every ad container in this fragment, including those
        // inside the dialogs. When it is false, the containers stay empty.
        if (AdConfig.isInsideAdAllowed()) {
            AdHelper.loadTemplateAdvert(dataBinding.adContainer)
        }
    }

    /**
     * onResume runs on every return to the fragment, such as after UserInfoActivity or the WeChat
     * login screen. The task list is refreshed and the user is re-read from SPHelper each time. If
     * fromJson yields null, the placeholder avatar is shown.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshTasks(IdiomApp.instance.getOAID())
        val json = SPHelper.getUserJson()
        viewModel.userEntity = Gson().fromJson(json, UserEntity::class.java)
        val userEntity = viewModel.userEntity
        if (userEntity != null) {
            Glide.with(requireContext()).load(userEntity.headimgurl).circleCrop()
                .placeholder(R.drawable.mine_tuoxiang).into(dataBinding.avatarView)
            dataBinding.nicknameView.text = userEntity.nickname
        } else {
            dataBinding.avatarView.setImageResource(R.drawable.mine_tuoxiang)
        }
    }

    // ===== UI 绑定与弹窗 =====
    private fun refreshUserInfo(user: UserInfo) {
        dataBinding.moneyView.text = "${user.money}元"
        dataBinding.signButton.apply {
            // A sign_count up to 6 shows the sign-in state, and from 7 on the button shows the
            // draw state. Example: sign_count 6 with signed_today 1 gives the center_yitixian
            // background and black text, and a click switches to tab 0. sign_count 7 with draw 0
            // gives white text, and a click opens LotteryActivity.
            if (user.sign_count <= 6) {
                val signed = user.signed_today == 1
                setBackgroundResource(if (signed) R.drawable.center_yitixian else R.drawable.center_lijitixian)
                text = StringTable.lookupString(if (signed) 2911277766254380973L else 2911277749074511789L)
                setTextColor(
                    if (signed) resources.getColor(R.color.black)
                    else resources.getColor(R.color.white)
                )
                // The listener is replaced on every UserInfo emission, so the click always uses
                // the flag from the latest data.
                dataBinding.signButton.setOnClickListener { withdraw(signed) }
            } else {
                val draw = user.draw == 1
                setText(StringTable.lookupString(if (draw) 2911277731894642605L else 2911277714714773421L))
                setBackgroundResource(if (draw) R.drawable.center_yitixian else R.drawable.center_lijitixian)
                setTextColor(
                    if (draw) resources.getColor(R.color.black)
                    else resources.getColor(R.color.white)
                )
                dataBinding.signButton.setOnClickListener { check(draw) }
            }
        }
    }

    private fun showWechatLoginDialog() {
        // The login button dismisses the dialog before starting loginWithWechat. The close button
        // only dismisses.
        BaseDialog<DialogWechatLoginBinding>(
            requireActivity(), R.layout.dialog_wechat_login
        ).also { dialog ->
            dialog.dialogBinding.loginButton.setOnClickListener { onWechatLoginClick(dialog) }
            dialog.dialogBinding.closeButton.setOnClickListener { onCloseClick(dialog) }
            dialog.show()
        }
    }

    /**
     * The default message comes from the string table and is used when the response is null. The
     * guard skips the dialog once the fragment is detached, because requireActivity throws in that
     * state.
     */
    private fun showWithdrawFailDialog(
        amount: Float,
        msg: String = StringTable.lookupString(2911278835701237677L)
    ) {
        if (!isAdded || activity == null) return
        SoundManager.playWithdrawFail()
        BaseDialog<DialogWithdrawFailBinding>(
            requireActivity(),
            R.layout.dialog_withdraw_fail
        ).also { dialog ->
            dialog.dialogBinding.titleText.text = msg
            dialog.dialogBinding.messageText.text = StringTable.lookupString(2911279007499929517L) + "${amount}元"
            dialog.dialogBinding.closeButton.setOnClickListener { onCloseClick(dialog) }
            dialog.dialogBinding.confirmButton.setOnClickListener { onFailConfirmClick(dialog) }
            if (AdConfig.isInsideAdAllowed()) {
                AdHelper.loadTemplateAdvert(dialog.dialogBinding.adContainer)
            }
            dialog.show()
        }
    }

    /**
     * amount and progress are shown as label plus value, for example "…50%" for progress 50. The
     * confirm button leads to tab 0 of MainActivity.
     */
    private fun showWithdrawProcessDialog(amount: Float, progress: Int) {
        if (!isAdded || activity == null) return
        BaseDialog<DialogWithdrawProcessBinding>(
            requireActivity(),
            R.layout.dialog_withdraw_process
        ).also { dialog ->
            dialog.dialogBinding.amountText.text = StringTable.lookupString(2911278754096859053L) + "${amount}元"
            dialog.dialogBinding.closeButton.setOnClickListener { onCloseClick(dialog) }
            dialog.dialogBinding.progressText.text = StringTable.lookupString(2911278719737120685L) + "${progress}%"
            dialog.dialogBinding.confirmButton.setOnClickListener { onProcessConfirmClick(dialog) }
            if (AdConfig.isInsideAdAllowed()) {
                AdHelper.loadTemplateAdvert(dialog.dialogBinding.adContainer)
            }
            dialog.show()
        }
    }

    /**
     * The dismiss listener fires for both buttons and for any other dismissal. It reloads user
     * info in the shared GuessViewModel and refreshes the task list, so the balance and task
     * states reflect the withdrawal.
     */
    private fun showWithdrawSucceedDialog(amount: Float) {
        if (!isAdded || activity == null) return
        SoundManager.playMoneyReach()
        BaseDialog<DialogWithdrawSucceedBinding>(
            requireActivity(),
            R.layout.dialog_withdraw_succeed
        ).also { dlg ->
            dlg.dialogBinding.amountText.text = "￥${amount}元"
            dlg.dialogBinding.appNameText.text =
                "" + getString(R.string.app_name) + StringTable.lookupString(2911279243723130797L)
            dlg.dialogBinding.closeButton.setOnClickListener { onSucceedCloseClick(dlg, it) }
            dlg.dialogBinding.confirmButton.setOnClickListener { onSucceedConfirmClick(dlg, it) }
            dlg.setOnDismissListener {
                guessViewModel.loadUserInfo(IdiomApp.instance.getOAID())
                viewModel.refreshTasks(IdiomApp.instance.getOAID())
            }

            if (AdConfig.isInsideAdAllowed()) {
                AdHelper.loadTemplateAdvert(dlg.dialogBinding.adContainer)
            }
            dlg.show()
        }
    }

    /**
     * This dialog has only a confirm button, which just dismisses it.
     */
    private fun showWithdrawRulesDialog() {
        if (!isAdded || activity == null) return
        BaseDialog<DialogWithdrawRulesBinding>(
            requireActivity(),
            R.layout.dialog_withdraw_rules
        ).also { dialog ->
            dialog.dialogBinding.confirmButton.setOnClickListener { onRulesConfirmClick(dialog) }
            if (AdConfig.isInsideAdAllowed()) {
                AdHelper.loadTemplateAdvert(dialog.dialogBinding.adContainer)
            }
            dialog.show()
        }
    }

    // ===== 交互处理 =====
    private fun onWechatLoginClick(dialog: BaseDialog<DialogWechatLoginBinding>) {
        // The dialog is dismissed before login starts, so it is gone when the WeChat screen takes
        // over.
        SoundManager.playBtnNormal()
        dialog.dismiss()
        loginWithWechat()
    }

    private fun onCloseClick(dialog: BaseDialog<*>) {
        dialog.dismiss()
    }

    /**
     * selectTab runs only when the host is MainActivity. The dialog is dismissed either way.
     */
    private fun onFailConfirmClick(dialog: BaseDialog<DialogWithdrawFailBinding>) {
        SoundManager.playBtnNormal()
        (requireActivity() as? MainActivity)?.selectTab(0)
        dialog.dismiss()
    }

    private fun onProcessConfirmClick(dialog: BaseDialog<DialogWithdrawProcessBinding>) {
        SoundManager.playBtnNormal()
        (requireActivity() as? MainActivity)?.selectTab(0)
        dialog.dismiss()
    }

    private fun onSucceedConfirmClick(
        dialog: BaseDialog<DialogWithdrawSucceedBinding>,
        view: View
    ) {
        SoundManager.playBtnNormal()
        (requireActivity() as? MainActivity)?.selectTab(0)
        dialog.dismiss()
    }

    private fun onSucceedCloseClick(dialog: BaseDialog<DialogWithdrawSucceedBinding>, view: View) {
        dialog.dismiss()
    }

    private fun onRulesConfirmClick(dialog: BaseDialog<DialogWithdrawRulesBinding>) {
        dialog.dismiss()
    }

    /**
     * The whole dialog depends on the inside-ad flag. When that flag is off, a tap blocked by the
     * five-minute gate shows nothing at all.
     */
    private fun showExitDialog() {
        if (!isAdded || activity == null) return
        if (AdConfig.isInsideAdAllowed()) {

            BaseDialog<DialogExitBinding>(requireActivity(), R.layout.dialog_exit).also { dialog ->
                dialog.dialogBinding.titleText.text = StringTable.lookupString(2911278268765554605L)
                dialog.dialogBinding.descText.text = StringTable.lookupString(2911278247290718125L)
                dialog.dialogBinding.confirmButton.setOnClickListener { onExitConfirmClick(dialog) }
                if (AdConfig.isInsideAdAllowed()) {
                    AdHelper.loadTemplateAdvert(dialog.dialogBinding.adContainer)
                }
                dialog.show()

            }
        }
    }

    /**
     * Called from the sign button once sign_count exceeds 6. Only the tab switch needs a
     * MainActivity host. LotteryActivity starts from any context.
     */
    private fun check(drawn: Boolean) {
        if (drawn) (activity as? MainActivity)?.selectTab(0)
        else LotteryActivity.start(requireContext())
    }

    /**
     * When already signed, the activity switches to its default tab. Otherwise it opens the
     * daily sign-in dialog. Both do nothing if the host is not MainActivity.
     */
    private fun withdraw(signed: Boolean) {
        if (signed) {
            (activity as? MainActivity)?.selectTab(0)
        } else {
            (activity as? MainActivity)?.showDailySignDialog()
        }
    }

    /**
     * Reached from both the avatar and the nickname. Without a saved user it starts login instead
     * of opening the profile screen.
     */
    private fun openUserInfo() {
        val userEntity = viewModel.userEntity
        if (userEntity == null) loginWithWechat() else {
            UserInfoActivity.start(
                requireContext(),
                userEntity.nickname,
                userEntity.headimgurl,
                userEntity.sex,
                userEntity.city
            )
        }
    }

    /**
     * When init returns false, only the install-WeChat toast is shown and no login is attempted.
     */
    private fun loginWithWechat() {
        // 微信登录：初始化失败时提示安装微信
        if (!YWXLoginManager.init(
                requireContext(),
                AdConfig.wxAppId,
                AdConfig.wxAppSecret
            )
        ) {
            Toast.makeText(
                context,
                getString(R.string.please_install_wechat),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Only a non-null entity is kept. It is stored in the view model and as raw JSON in
            // SPHelper, so the next onResume restores the same user.
            YWXLoginManager.login { json, entity ->
                if (entity != null) {
                    viewModel.userEntity = entity
                    SPHelper.putUserJson(json)
                    // The work runs on the Main dispatcher because Glide's into needs the UI
                    // thread for the avatar view. If the fragment is detached, requireContext
                    // throws, and the catch logs the error, which skips both the avatar load and
                    // the upload.
                    lifecycleScope.launch(Dispatchers.Main) {
                        try {
                            Glide.with(requireContext()).load(entity.headimgurl).circleCrop()
                                .placeholder(R.drawable.mine_tuoxiang)
                                .into(dataBinding.avatarView)
                            viewModel.uploadUserInfo(
                                IdiomApp.instance.getOAID(),
                                entity.openid,
                                entity.nickname
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Only dismisses the dialog. The five-minute gate is not reset by this.
     */
    private fun onExitConfirmClick(dialog: BaseDialog<*>) {
        dialog.dismiss()
    }
}
