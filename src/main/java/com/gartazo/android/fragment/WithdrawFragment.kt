/*
 * Lets the user cash out a fixed amount and shows a success or failure dialog, with a WeChat login
 * step when no user is known. The TaskViewModel's userEntity is the shared state: onResume fills
 * it from the JSON saved through SPHelper, and startWechatLogin sets and saves it. The withdraw
 * button reads the checked radio button, checks a saved timestamp, then calls viewModel.withdraw
 * with the OAID and the openid. The reply picks a dialog. A successful withdrawal stores a new
 * timestamp, and closing the success dialog calls guessViewModel.resetPower.
 */
package com.gartazo.android.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.gartazo.android.IdiomApp
import com.gartazo.android.R
import com.gartazo.android.databinding.DialogExitBinding
import com.gartazo.android.databinding.DialogWechatLoginBinding
import com.gartazo.android.databinding.DialogWithdrawFailBinding
import com.gartazo.android.databinding.DialogWithdrawSucceedBinding
import com.gartazo.android.databinding.FragmentWithdrawBinding
import com.gartazo.android.utils.AdConfig
import com.gartazo.android.utils.AdHelper
import com.gartazo.android.utils.ClickWrapper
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

import iIu4e28LLL1.IL1Iii.IL1Iii.oOooOu119oOooOu1051u119

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The fragment's own viewModel is a TaskViewModel; the money and coin labels come from
 * GuessViewModel instead.
 */
class WithdrawFragment : BaseFragment<FragmentWithdrawBinding, TaskViewModel>(R.layout.fragment_withdraw) {

    /**
     * activityViewModels scopes this instance to the hosting activity, so its user info and power
     * state are shared with other fragments of that activity.
     */
    private val guessViewModel: GuessViewModel by activityViewModels()

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // Rewrites both labels each time the user info changes; the money line ends in the
        // currency word appended here.
        guessViewModel.userInfoLiveData.observe(this) {
            dataBinding.moneyView.text = oOooOu119oOooOu1051u119.肌緭(2911272346005653421L) + it.money + "元"
            dataBinding.coinView.text = oOooOu119oOooOu1051u119.肌緭(2911272320235849645L) + it.coin
        }
        // Without a user the avatar starts a login; with one it opens UserInfoActivity with the
        // stored profile fields.
        dataBinding.avatarView.setOnClickListener {
            val userEntity = viewModel.userEntity
            if (userEntity == null) {
                startWechatLogin()
            } else {
                UserInfoActivity.start(requireContext(), userEntity.nickname, userEntity.headimgurl, userEntity.sex, userEntity.city)
            }
        }
        // A missing arguments bundle counts as false, so rb_1 is preselected.
        val isGold = arguments?.getBoolean(oOooOu119oOooOu1051u119.肌緭(2911273436927346605L)) ?: false
        dataBinding.radioGroup.check(if (isGold) R.id.rb_2 else R.id.rb_1)
        dataBinding.withdrawButton.setOnClickListener(ClickWrapper {
            SoundManager.playBtnNormal()
            // The checked button maps to a fixed amount, for example rb_3 gives 180f; any other
            // id, including none checked, falls back to 0.3f.
            val withdrawAmount = when (dataBinding.radioGroup.checkedRadioButtonId) {
                R.id.rb_1 -> 0.3f
                R.id.rb_2 -> 1f
                R.id.rb_3 -> 180f
                else -> 0.3f
            }
            // A new withdrawal within five minutes of the last successful one is not submitted
            if (System.currentTimeMillis() - SPHelper.getLong(oOooOu119oOooOu1051u119.肌緭(2911276494944061357L)) < (5 * 60 * 1000)) {
                showExitDialog()
                return@ClickWrapper
            }

            // Without a logged-in user, the withdrawal is not sent and the login dialog is shown
            // instead.
            val userEntity = viewModel.userEntity
            if (userEntity == null) {
                showWechatLoginDialog()
            } else {
                IdiomApp.instance.getOAID().let {
                    viewModel.withdraw(it, withdrawAmount, userEntity.openid) { resp ->
                        if (resp == null) {
                            showWithdrawFailDialog(withdrawAmount)
                        } else {
                            if (resp.code == 0) {
                                // Only a reply with code 0 records the current time before the
                                // success dialog opens.
                                SPHelper.putLong(oOooOu119oOooOu1051u119.肌緭(2911274356050347949L), System.currentTimeMillis())
                                showSucceedDialog(withdrawAmount)
                            } else {
                                showWithdrawFailDialog(withdrawAmount, resp.msg)
                            }
                        }
                    }
                }
            }
        })
    }

    private fun showExitDialog() {
        // These dialog methods run from callbacks that can arrive after the fragment is detached;
        // returning early keeps requireActivity from throwing.
        if (!isAdded || activity == null) {
            return
        }
        // Because of this early return, the dialog appears only when inside ads are allowed;
        // otherwise a blocked withdrawal gives no feedback at all.
        if (!AdConfig.isInsideAdAllowed()) {
            return
        }
        val dialog = BaseDialog<DialogExitBinding>(requireActivity(), R.layout.dialog_exit)
        dialog.dialogBinding.titleText.text = oOooOu119oOooOu1051u119.肌緭(2911272715372840877L)
        dialog.dialogBinding.descText.text = oOooOu119oOooOu1051u119.肌緭(2911272693898004397L)
        dialog.dialogBinding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        if (AdConfig.isInsideAdAllowed()) {
            AdHelper.loadTemplateAdvert(dialog.dialogBinding.adContainer);
        }
        dialog.show()
    }

    /**
     * The amount is printed straight from the Float, so 1f shows as "1.0" and 0.3f as "0.3".
     */
    @SuppressLint("SetTextI18n")
    private fun showSucceedDialog(withdrawAmount: Float) {
        if (!isAdded || activity == null) {
            return
        }
        SoundManager.playMoneyReach()
        val dialog = BaseDialog<DialogWithdrawSucceedBinding>(requireActivity(), R.layout.dialog_withdraw_succeed)
        dialog.dialogBinding.amountText.text = "￥${withdrawAmount}元"
        dialog.dialogBinding.appNameText.text = getString(R.string.app_name) + oOooOu119oOooOu1051u119.肌緭(2911273204999112621L)
        dialog.dialogBinding.confirmButton.setOnClickListener {
            dialog.dismiss()
        }
        // The close button finishes the activity before dismissing. The dismiss listener still
        // runs, so resetPower is requested on either button.
        dialog.dialogBinding.closeButton.setOnClickListener {
            SoundManager.playBtnNormal()
            requireActivity().finish()
            dialog.dismiss()
        }
        // Any dismissal, whether by confirm, by close or by other means, triggers resetPower with
        // an empty callback.
        dialog.setOnDismissListener {
            guessViewModel.resetPower(IdiomApp.instance.getOAID()) {}
        }
        if (AdConfig.isInsideAdAllowed()) {
            AdHelper.loadTemplateAdvert(dialog.dialogBinding.adContainer);
        }
        dialog.show()
    }

    private fun showWechatLoginDialog() {
        // Both buttons dismiss the dialog; only the login button goes on to start the WeChat
        // login.
        val dialog = BaseDialog<DialogWechatLoginBinding>(requireActivity(), R.layout.dialog_wechat_login)
        dialog.dialogBinding.loginButton.setOnClickListener {
            SoundManager.playBtnNormal()
            dialog.dismiss()
            startWechatLogin()
        }
        dialog.dialogBinding.closeButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun startWechatLogin() {
        // A false result from init stops the login with a toast asking the user to install WeChat.
        if (!YWXLoginManager.init(requireContext(), AdConfig.wxAppId, AdConfig.wxAppSecret)) {
            Toast.makeText(context, getString(R.string.please_install_wechat), Toast.LENGTH_SHORT).show()
            return
        }
        // A null userEntity in the callback is ignored, leaving the previous state unchanged.
        YWXLoginManager.login { userJson, userEntity ->
            if (userEntity != null) {
                // The user is kept in the view model for later withdrawals and saved as JSON,
                // which onResume parses back.
                viewModel.userEntity = userEntity
                SPHelper.putUserJson(userJson)
                lifecycleScope.launch(Dispatchers.Main) {
                    // Both calls share one try block, so an exception from the avatar load also
                    // skips uploadUserInfo. Errors are only printed.
                    try {
                        Glide.with(requireContext()).load(userEntity.headimgurl)
                            .circleCrop().placeholder(R.drawable.mine_tuoxiang)
                            .into(dataBinding.avatarView)
                        viewModel.uploadUserInfo(IdiomApp.instance.getOAID(), userEntity.openid, userEntity.nickname)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * The default description is used when no server message is given, as with a null reply.
     */
    private fun showWithdrawFailDialog(withdrawAmount: Float, desc: String = oOooOu119oOooOu1051u119.肌緭(2911272796977219501L)) {
        if (!isAdded || activity == null) {
            return
        }
        SoundManager.playWithdrawFail()
        val dialog = BaseDialog<DialogWithdrawFailBinding>(requireActivity(), R.layout.dialog_withdraw_fail)
        dialog.dialogBinding.titleText.text = desc
        // The message line is this prefix plus the Float amount and the currency word, e.g. 0.3f
        // gives "…0.3元".
        dialog.dialogBinding.messageText.text = oOooOu119oOooOu1051u119.肌緭(2911272968775911341L) + withdrawAmount + "元"
        dialog.dialogBinding.confirmButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.dialogBinding.closeButton.setOnClickListener {
            SoundManager.playBtnNormal()
            requireActivity().finish()
            dialog.dismiss()
        }
        if (AdConfig.isInsideAdAllowed()) {
            AdHelper.loadTemplateAdvert(dialog.dialogBinding.adContainer);
        }
        dialog.show()
    }

    /**
     * Runs on every resume, so a login saved elsewhere is picked up when the fragment comes back
     * into view.
     */
    override fun onResume() {
        super.onResume()
        val userJson = SPHelper.getUserJson()
        // This overwrites userEntity on each resume with whatever the saved JSON parses to.
        viewModel.userEntity = Gson().fromJson(userJson, UserEntity::class.java)
        // apply returns its non-null receiver, so the default avatar after ?: is set only when no
        // user was parsed.
        viewModel.userEntity?.apply {
            Glide.with(requireContext()).load(headimgurl).circleCrop().placeholder(R.drawable.mine_tuoxiang)
                .into(dataBinding.avatarView)
            dataBinding.nicknameView.text = nickname
        } ?: dataBinding.avatarView.setImageResource(R.drawable.mine_tuoxiang)
    }
}
