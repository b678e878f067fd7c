/*
 * Profile tab that wires the About and Setting rows, shows the days since install and manages the
 * signed-in user's avatar. The user record is rebuilt from JSON in shared preferences on every
 * resume, so the avatar always reflects what wxLogin last stored. Tapping the avatar either opens
 * the user info screen or starts WeChat login, whose result is cached in the view model and
 * preferences and then uploaded. Once the fragment is resumed, a server config check can prompt an
 * update through MainActivity.
 */
package com.gartazo.android.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.gartazo.android.IdiomApp
import com.gartazo.android.R
import com.gartazo.android.activity.AboutActivity
import com.gartazo.android.activity.MainActivity
import com.gartazo.android.activity.SettingActivity
import com.gartazo.android.databinding.FragmentMineBinding
import com.gartazo.android.utils.AdConfig
import com.gartazo.android.utils.AdHelper
import com.gartazo.android.utils.SPHelper
import com.gartazo.android.vm.GuessViewModel
import com.gartazo.android.vm.TaskViewModel
import com.google.gson.Gson
import com.zenronix.commonlib.BaseFragment
import com.zenronix.commonlib.VersionUtil
import com.zenronix.wxlogin.UserEntity
import com.zenronix.wxlogin.UserInfoActivity
import com.zenronix.wxlogin.YWXLoginManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MineFragment : BaseFragment<FragmentMineBinding, TaskViewModel>(R.layout.fragment_mine) {
    /**
     * activityViewModels scopes GuessViewModel to the host activity, so other fragments of that
     * activity share it, unlike the generic viewModel used for the user entity.
     */
    private val viewModelDelegate = activityViewModels<GuessViewModel>()
    private val guessViewModel: GuessViewModel
        get() = viewModelDelegate.value

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.aboutItem.setupItem(R.drawable.ic_guanyu, getString(R.string.about)) {
            startActivity(Intent(requireContext(), AboutActivity::class.java))
        }
        dataBinding.settingItem.setupItem(R.drawable.ic_shezhi, getString(R.string.setting)) {
            SettingActivity.launch(requireActivity())
        }
        dataBinding.installDaysText.text =
            getString(R.string.install_days, SPHelper.getFirstDays())
        // The avatar listener and the template ad share one gate; when it is closed the avatar has
        // no click handler, so login cannot be started from this screen.
        if (AdConfig.isInsideAdAllowed()) {
            dataBinding.avatar.setOnClickListener {
                it.onUserInfoClick()
            }
            AdHelper.loadTemplateAdvert(dataBinding.adLayout)
        }
        // The config request starts only once the fragment is resumed; the as? cast makes the
        // update prompt a no-op when the host is not MainActivity.
        lifecycleScope.launchWhenResumed {
            guessViewModel.getConfig { config ->
                config?.apply {
                    // Offer the update only when the server has a newer version than the installed one
                    if (vercode > VersionUtil.getVersionCode(requireContext())) {
                        (requireActivity() as? MainActivity)?.showUpdateDialog(durl, false)
                    }
                }
            }
        }
    }

    private fun View.onUserInfoClick() {
        // A null entity means nothing was restored in onResume and no login has succeeded since,
        // as on first launch.
        val entity = viewModel.userEntity
        if (entity == null) {
            wxLogin()
        } else {
            UserInfoActivity.start(
                this@MineFragment.requireContext(),
                entity.nickname,
                entity.headimgurl,
                entity.sex,
                entity.city
            )
        }
    }

    override fun onResume() {
        super.onResume()
        val userJson = SPHelper.getUserJson()

        // Re-read on each resume, replacing any in-memory entity; when no JSON is stored the
        // entity becomes null and the elvis branch below sets the default avatar.
        viewModel.userEntity = Gson().fromJson(userJson, UserEntity::class.java)

        viewModel.userEntity?.apply {
            Glide.with(requireContext())
                .load(headimgurl)
                .circleCrop()
                .placeholder(R.drawable.mine_tuoxiang)
                .into(dataBinding.avatar)
        } ?: dataBinding.avatar.setImageResource(R.drawable.mine_tuoxiang)
    }

    private fun wxLogin() {
        val ctx = requireContext()
        // A false result from init takes the else branch, which asks the user to install WeChat.
        if (YWXLoginManager.init(
                ctx,
                AdConfig.wxAppId,
                AdConfig.wxAppSecret
            )
        ) {
            // Only a non-null entity is kept; its JSON is persisted so that onResume can rebuild
            // the same entity later.
            YWXLoginManager.login { userJson, userEntity ->
                if (userEntity != null) {
                    viewModel.userEntity = userEntity
                    SPHelper.putUserJson(userJson)
                    // View and Glide work runs on Main through lifecycleScope, so it is cancelled
                    // if the fragment's lifecycle ends first.
                    lifecycleScope.launch(Dispatchers.Main) {
                        try {
                            Glide.with(this@MineFragment.requireContext())
                                .load(userEntity.headimgurl)
                                .circleCrop()
                                .placeholder(R.drawable.mine_tuoxiang)
                                .into(dataBinding.avatar)
                            // The upload pairs the device OAID with the WeChat openid and
                            // nickname. Anything thrown here or by Glide is only printed, so the
                            // stored login stays in place.
                            viewModel.uploadUserInfo(
                                IdiomApp.instance.getOAID(),
                                userEntity.openid,
                                userEntity.nickname
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } else {
            Toast.makeText(ctx, getString(R.string.please_install_wechat), Toast.LENGTH_SHORT).show()
        }
    }
}
