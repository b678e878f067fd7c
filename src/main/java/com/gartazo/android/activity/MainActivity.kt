/*
 * Hosts the app's tabbed home screen and the chain of sign-in, withdraw, energy, update and exit
 * dialogs around it. initView assigns guessViewModel first, then builds four parallel lists
 * (fragments, selected icons, unselected icons, titles) from the AdConfig flags and trims each
 * with setupTabList. The trimmed lists feed the ViewPager2 adapter and the TabLayoutMediator.
 * Selecting a tab stores currentTab, publishes it through guessViewModel.currentTabLiveData,
 * redraws the tab and switches background music on or off. Each dialog is a BaseDialog whose
 * buttons hand off to a private handler, and the handlers call GuessViewModel or AdHelper and then
 * open the next dialog from a callback.
 */
package com.gartazo.android.activity

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.gartazo.android.IdiomApp
import com.gartazo.android.R
import com.gartazo.android.databinding.ActivityMainBinding
import com.gartazo.android.databinding.DialogChooseSignBinding
import com.gartazo.android.databinding.DialogDailySignBinding
import com.gartazo.android.databinding.DialogExitBinding
import com.gartazo.android.databinding.DialogGetEnergyBinding
import com.gartazo.android.databinding.DialogSevelDaySignBinding
import com.gartazo.android.databinding.DialogSignFinishBinding
import com.gartazo.android.databinding.DialogSpeedSucceedBinding
import com.gartazo.android.databinding.DialogSpeedWithdrawBinding
import com.gartazo.android.databinding.DialogWithChangeBinding
import com.gartazo.android.ext.getColorCompat
import com.gartazo.android.ext.requestCalendarPermission
import com.gartazo.android.fragment.GuessFragment
import com.gartazo.android.fragment.MineFragment
import com.gartazo.android.content.novel.NovelAdInitializer
import com.gartazo.android.fragment.TaskFragment
import com.gartazo.android.simple.MainFragment
import com.gartazo.android.utils.AdConfig
import com.gartazo.android.utils.AdHelper
import com.gartazo.android.utils.ClipboardHelper
import com.gartazo.android.utils.SPHelper
import com.gartazo.android.utils.SignUtil
import com.gartazo.android.utils.SoundManager
import com.gartazo.android.vm.GuessViewModel
import com.gartazo.view.NovelWidgetProvider
import com.gartazo.view.VideoWidgetProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.panglib.contentad.media.DrawFragment
import com.panglib.contentad.media.MediaServiceImpl
import com.zenronix.commonlib.BaseDialog
import com.zenronix.commonlib.BaseViewModel
import com.zenronix.commonlib.VersionUtil
import com.zenronix.pushlib.PushLib

import app.strings.StringTable

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** 三页：猜成语、任务、我的*/
class MainActivity : AppBaseActivity<ActivityMainBinding, BaseViewModel>
    (R.layout.activity_main) {
    /**
     * 短视频页
     */
    private var drawFragment: DrawFragment? = null

    /**
     * Assigned at the top of initView. setupTabList, the dialogs and onResume all read it, so any
     * use before initView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var guessViewModel: GuessViewModel

    /**
     * 默认选中的tab
     */
    private val defaultTab = 0

    /**
     * 当前选中的tab
     */
    var currentTab = defaultTab

    //默认
    private val fragments: MutableList<Fragment> = mutableListOf(
        GuessFragment(),
        TaskFragment(),
        MineFragment()
    )
    /**
     * Kept index-aligned with fragments, unselectedIcons and tabTitles: index i of each list
     * describes the same tab, so every replace, insert or remove in initView is applied to all
     * four lists.
     */
    private val selectedIcons = mutableListOf(
        R.drawable.tab_chengyu_on,
        R.drawable.tab_renwu_on,
        R.drawable.tab_wode_on
    )

    private val unselectedIcons = mutableListOf(
        R.drawable.tab_chengyu_off,
        R.drawable.tab_renwu_off,
        R.drawable.tab_wode_off
    )

    /**
     * Lazy, so resources are first read inside initView. Copied to a mutable list so initView can
     * replace, insert and remove entries just like the other three lists.
     */
    private val tabTitles: MutableList<String> by lazy {
        resources.getStringArray(R.array.tabs).toMutableList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must come before setupTabList, which writes currentTabLiveData.
        guessViewModel = ViewModelProvider(this).get(GuessViewModel::class.java)
        //只有插屏广告开启时才申请权限
        if (AdConfig.isInsideAdAllowed()) {
            PushLib.requestOppoNotificationPermission(this)
        } else {
            //插屏广告没开启时，第一页改为主页
            fragments[0] = MainFragment()
            // Swaps the icons and title at index 0 along with the fragment so the four lists stay
            // aligned.
            selectedIcons[0] = R.drawable.simple_chengyu_on
            unselectedIcons[0] = R.drawable.simple_chengyu_off
            tabTitles[0] = getString(R.string.main_tab_name)
        }
        if (AdConfig.isShortVideoAllowed()) {
            //短视频
            drawFragment = MediaServiceImpl.getInstance().drawFragment as DrawFragment
            // The `!!` cannot fail because drawFragment was assigned on the line above. The list
            // is now [first, video, task, mine], so the next insert at 3 gives [first, video,
            // task, novel, mine].
            fragments.add(1, drawFragment!!)

            //小说
            fragments.add(3, NovelAdInitializer.instance.getNovelFragment())

            // Same two insert positions as the fragments, so icons and titles line up with their
            // pages.
            selectedIcons.add(1, R.drawable.tab_shipin_on)
            selectedIcons.add(3, R.drawable.tab_xiaoshui_on)

            unselectedIcons.add(1, R.drawable.tab_shipin_off)
            unselectedIcons.add(3, R.drawable.tab_xiaoshui_off)

            //标题
            tabTitles.add(1, StringTable.lookupString(2911294263223764909L))
            tabTitles.add(3, StringTable.lookupString(2911294250338863021L))
        }

        if (AdConfig.isCalendarAllowed()) {
            //申请日历权限
            if (!SPHelper.getBoolean(StringTable.lookupString(2911294237453961133L))) {
                requestCalendarPermission { _ ->
                    //无论是否授权，说明已经请求过
                    SPHelper.putBoolean(StringTable.lookupString(2911295079267551149L), true)
                }
            }
        }

        // Without inside ads, each call drops index 1 from its list. For example [Main, video,
        // task, novel, mine] becomes [Main, task, novel, mine], and [Main, task, mine] becomes
        // [Main, mine]. Each call also resets currentTab to 0.
        setupTabList(fragments)
        setupTabList(selectedIcons)
        setupTabList(unselectedIcons)
        setupTabList(tabTitles)

        // createFragment returns the instance already held in fragments at that position rather
        // than building a new one, so the list must be final before the adapter reads it.
        dataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int) = fragments[position]
        }

        // A limit equal to the page count keeps every page within range of the current one, so
        // pages are not torn down when tabs switch.
        dataBinding.viewPager.offscreenPageLimit = fragments.size
        //禁止swipe
        dataBinding.viewPager.isUserInputEnabled = false
        //设置tabLayout
        TabLayoutMediator(dataBinding.tabLayout, dataBinding.viewPager, false, false)
        { tab, position ->
            tab.setCustomView(R.layout.main_tab_layout)
            // currentTab is 0 at this point after setupTabList, so the first tab starts with the
            // "on" icon and primary colour, and all others start "off".
            tab.view.findViewById<ImageView>(R.id.icon).setImageResource(
                if (position == currentTab) selectedIcons[position] else unselectedIcons[position]
            )
            tab.view.findViewById<TextView>(R.id.title).apply {
                text = tabTitles[position]
                setTextColor(
                    getColorCompat(
                        if (position == currentTab) R.color.colorPrimary else R.color.normal_text_color
                    )
                )
            }
            // Runs once per tab as the mediator builds it. Music resumes only while currentTab
            // equals defaultTab.
            updateBackgroundMusic()
        }.attach()

        dataBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Redraws the tab that lost selection. updateTabView picks the "off" icon from
                // tab.isSelected, not from currentTab.
                updateTabView(tab, tab?.position ?: 0)
            }

            // currentTab is set before updateTabView because updateBackgroundMusic reads it to decide
            // on background music.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                currentTab = tab?.position ?: defaultTab
                guessViewModel.currentTabLiveData.value = currentTab
                updateTabView(tab, currentTab)
                // Positions 1 and 3 ask for a widget pin. requestPinWidget returns at once when
                // short video is off, so in layouts without the video and novel pages these
                // positions do nothing extra.
                if (currentTab == 1) {
                    //视频页
                    requestPinWidget(true)
                } else if (currentTab == 3) {
                    //小说页
                    requestPinWidget(false)
                }
            }
        })
        // Selects the tab at currentTab, which is defaultTab after setupTabList.
        dataBinding.tabLayout.getTabAt(currentTab)?.select()

        //预请求
        if (AdConfig.isInsideAdAllowed()) {
            //1、激励视频预请求
            AdHelper.preloadInspireVideo(this)

            //2、请求粘贴板
            guessViewModel.getConfig { config ->
                if (config != null && config.clipboard.isNotEmpty()) {
                    // Reported only when a config came back and its clipboard field is non-empty;
                    // a null config is skipped.
                    ClipboardHelper.reportClickAdEvent(this, config.clipboard)
                }
            }
        }
    }

    /**
     * 新的widget
     * videoPage:是否是视频页
     */
    private fun requestPinWidget(videoPage: Boolean) {
        // The video and novel widgets exist only in the short-video layout, so nothing is
        // requested otherwise.
        if (!AdConfig.isShortVideoAllowed()) return
        val key = if (videoPage)
            StringTable.lookupString(2911292480812337069L) else
            StringTable.lookupString(2911292399207958445L)
        // Returns when the stored flag for this page type is already true, so no pin prompt
        // appears.
        if (SPHelper.getBoolean(
                key
            )
        ) {
            return
        }
        val appWidgetManager =
            getSystemService(AppWidgetManager::class.java)
        val provider = ComponentName(
            this,
            if (videoPage) VideoWidgetProvider::class.java else NovelWidgetProvider::class.java
        )
        // requestPinAppWidget exists only from API 26, and the launcher must report support. The
        // flag below is still written when pinning is unsupported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager.isRequestPinAppWidgetSupported) {
            appWidgetManager.requestPinAppWidget(provider, null, null)
        }
        //标记已请求
        SPHelper.putBoolean(
            if (videoPage) StringTable.lookupString(2911291965416261549L) else StringTable.lookupString(
                2911291883811882925L
            ), true
        )
    }

    /**
     * 退出应用 插屏广告
     */
    private fun showExitDialog() {
        // Guards against building a dialog on a destroyed activity, which would fail when the
        // window is attached.
        if (isDestroyed) return
        if (!AdConfig.isInsideAdAllowed()) return
        // The confirm button exits through exitAppOnConfirm. The back key inside the dialog
        // finishes the activity directly without dismissing the dialog.
        BaseDialog<DialogExitBinding>(this, R.layout.dialog_exit).apply {
            dialogBinding.confirmButton.setOnClickListener {
                //退出
                exitAppOnConfirm(this, this@MainActivity)
            }
            //点击了返回键
            setKeyDown {
                //关闭
                finish()
            }
            //调取模板广告
            if (AdConfig.isInsideAdAllowed()) {
                AdHelper.launchTemplateAd(dialogBinding.adContainer)
            }
            show()
        }
    }

    /**
     * Update Dialog 升级插屏广告
     */
    fun showUpdateDialog(downloadUrl: String, mustUpdate: Boolean) {
        // Reuses the exit dialog layout and overwrites its button, title and description texts.
        if (isDestroyed) return
        if (!AdConfig.isInsideAdAllowed()) return
        BaseDialog<DialogExitBinding>(this, R.layout.dialog_exit).apply {
            dialogBinding.cancelButton.text = StringTable.lookupString(2911292858769459117L)
            dialogBinding.titleText.text = StringTable.lookupString(2911292837294622637L)
            dialogBinding.descText.text = StringTable.lookupString(2911292678380832685L)
            dialogBinding.confirmButton.setOnClickListener {
                dismiss()
                // With an empty URL the confirm button only dismisses the dialog and opens
                // nothing.
                if (downloadUrl.isNotEmpty()) {
                    val uri: Uri = Uri.parse(downloadUrl)
                    // Opens the parsed URI with an Intent whose action comes from the string
                    // table.
                    startActivity(Intent(StringTable.lookupString(2911290131465226157L), uri))
                }
            }
            //点击了返回键
            setKeyDown {
                // onBackPressed always passes true, so from that path the back key closes the
                // activity.
                if (mustUpdate) {
                    finish()
                } else {
                    dismiss()
                }
            }
            //调取模板广告
            if (AdConfig.isInsideAdAllowed()) {
                AdHelper.launchTemplateAd(dialogBinding.adContainer)
            }
            show()
        }
    }

    /**
     * 连续签到（7天及以上）
     */
    private fun showSevenDaySignDialog() {
        // Unlike most of the other dialogs, this one has no isDestroyed or inside-ad guard before
        // it is built.
        BaseDialog<DialogSevelDaySignBinding>(this, R.layout.dialog_sevel_day_sign).apply {
            dialogBinding.closeButton.setOnClickListener {
                dismissSevenDaySign(this)
            }
            dialogBinding.confirmButton.setOnClickListener {
                //开宝箱
                dismiss()
                // The dialog is dismissed first. LotteryActivity opens only from signToday's
                // callback, that is, after the sign-in call completes.
                guessViewModel.signToday(IdiomApp.instance.getOAID(), true) {
                    LotteryActivity.start(this@MainActivity)
                }
            }
            // Not cancelable, so only the close and confirm buttons dismiss it.
            setCancelable(false)
            //调取模板广告
            if (AdConfig.isInsideAdAllowed()) {
                AdHelper.launchTemplateAd(dialogBinding.adContainer)
            }
            show()
        }
    }

    /**
     * 极速提现插屏广告
     */
    fun showSpeedWithdrawDialog() {
        if (!AdConfig.isInsideAdAllowed()) return
        if (isDestroyed) return
        BaseDialog<DialogSpeedWithdrawBinding>(this, R.layout.dialog_speed_withdraw).apply {
            // Falls back to 0 when user info has not loaded yet or has no task.
            dialogBinding.progress = guessViewModel.userInfoLiveData.value?.task?.progress ?: 0
            dialogBinding.confirmButton.setOnClickListener {
                confirmWithdraw(this)
            }
            dialogBinding.closeButton.setOnClickListener { dismiss() }
            show()
        }
    }

    /**
     * 极速提现提现
     */
    private fun confirmWithdraw(dialog: BaseDialog<*>) {
        //激励视频
        AdHelper.launchInspireVideo(
            this
        ) { adShow, _ ->
            if (adShow) {
                //显示提现结果
                lifecycleScope.launch {
                    // The short delay runs in lifecycleScope, so it is cancelled if the activity
                    // is destroyed first. showSpeedSucceedDialog also checks isDestroyed.
                    delay(200)
                    showSpeedSucceedDialog()
                }
            } else {
                // Shown only when the rewarded video did not display; no success dialog follows.
                Toast.makeText(applicationContext, StringTable.lookupString(2911294645475854253L), Toast.LENGTH_LONG).show()
            }
        }
        // Runs right after launching the video, without waiting for its callback.
        dialog.dismiss()
    }

    /**
     * 签到完成插屏广告
     */
    fun showSignFinishDialog(num: Int = 0) {
        BaseDialog<DialogSignFinishBinding>(this, R.layout.dialog_sign_finish).apply {
            // A count of 0 replaces the title and uses a fixed description. Otherwise the layout's
            // title stays and the description is prefix + num + suffix, for example 5 gives
            // prefix, "5", suffix.
            if (num == 0) {
                dialogBinding.titleText.text = StringTable.lookupString(2911293253906450349L)
            }
            dialogBinding.descText.text = if (num == 0) {
                StringTable.lookupString(2911293228136646573L)
            } else {
                StringTable.lookupString(2911293185186973613L) + num + StringTable.lookupString(2911293172302071725L)
            }
            dialogBinding.confirmButton.setOnClickListener {
                dismissSignFinish(this)
            }
            setCancelable(false)
            if (AdConfig.isInsideAdAllowed()) {
                AdHelper.launchTemplateAd(dialogBinding.adContainer)
            }
            show()
        }
    }

    /**
     * 选择签到弹窗（插屏广告）
     */
    private fun showChooseSignDialog(index: Int) {
        BaseDialog<DialogChooseSignBinding>(this, R.layout.dialog_choose_sign).apply {
            // The index comes from SignUtil.signIndexOf on the current sign count, via
            // confirmDailySign.
            dialogBinding.index = index
            // Confirm signs with the flag true. The exit button first plays a rewarded video and
            // then signs with false. Cancel only dismisses.
            dialogBinding.confirmButton.setOnClickListener { confirmChooseSign(this, this@MainActivity) }
            dialogBinding.exitButton.setOnClickListener { confirmExitAd(this, this@MainActivity) }
            dialogBinding.cancelButton.setOnClickListener { dismissChooseSign(this) }
            setCancelable(false)
            if (AdConfig.isInsideAdAllowed()) {
                AdHelper.launchTemplateAd(dialogBinding.adContainer)
            }
            show()
        }
    }

    /**
     * 提现成功
     */
    private fun showSpeedSucceedDialog() {
        if (isDestroyed) return
        BaseDialog<DialogSpeedSucceedBinding>(this, R.layout.dialog_speed_succeed).apply {
            dialogBinding.confirmButton.setOnClickListener {
                confirmSpeedSucceed(this@MainActivity, this)
            }
            dialogBinding.closeButton.setOnClickListener { dismissSpeedSucceed(this) }
            show()
        }
    }

    /**
     * 每日签到
     */
    fun showDailySignDialog() {
        BaseDialog<DialogDailySignBinding>(this, R.layout.dialog_daily_sign).apply {
            // Defaults to 0 when user info is missing, which routes the confirm button to the
            // choose-sign dialog.
            dialogBinding.signCount = guessViewModel.userInfoLiveData.value?.sign_count ?: 0
            dialogBinding.signButton.setOnClickListener {
                confirmDailySign(this, this@MainActivity)
            }
            dialogBinding.closeButton.setOnClickListener {
                dismiss()
            }
            setCancelable(false)
            //调取模板广告
            if (AdConfig.isInsideAdAllowed()) {
                AdHelper.launchTemplateAd(dialogBinding.adContainer)
            }
            show()
        }
    }

    /**
     * 提示弹窗，确认后切换tab
     */
    fun showWithChangeDialog() {
        if (!AdConfig.isInsideAdAllowed()) return
        // The sound plays before the dialog is built.
        SoundManager.playWithdrawChance()
        BaseDialog<DialogWithChangeBinding>(this, R.layout.dialog_with_change).apply {
            dialogBinding.confirmButton.setOnClickListener {
                dismiss()
                // The index from getAdStyle is used as a tab position in the trimmed list, so its
                // meaning depends on which pages initView kept.
                selectTab(AdConfig.getAdStyle())
            }
            dialogBinding.cancelButton.setOnClickListener {
                dismiss()
            }
            show()
        }
    }

    /**
     * 获取体力
     */
    override fun showGetEnergyDialog() {
        if (isDestroyed) return
        // power is null when user info is missing. null is not 0, so noEnergy is false and
        // powerText becomes an empty string through orEmpty.
        val power = guessViewModel.userInfoLiveData.value?.power
        val noEnergy = (power == 0)
        BaseDialog<DialogGetEnergyBinding>(this, R.layout.dialog_get_energy).apply {
            dialogBinding.powerText.text = if (noEnergy) {
                StringTable.lookupString(2911294104309974957L)
            } else {
                power?.toString().orEmpty()
            }
            dialogBinding.titleText.apply {
                text = if (noEnergy) {
                    StringTable.lookupString(2911294087130105773L)
                } else {
                    StringTable.lookupString(2911294065655269293L)
                }
                // A resource id of 0 clears the left drawable, so the flash icon shows only in the
                // no-energy case.
                setCompoundDrawablesWithIntrinsicBounds(if (noEnergy) R.drawable.flash_white else 0, 0, 0, 0)
            }
            dialogBinding.descText.text = if (noEnergy) {
                StringTable.lookupString(2911294044180432813L)
            } else {
                StringTable.lookupString(2911294018410629037L)
            }
            dialogBinding.cancelButton.setOnClickListener { dismiss() }
            dialogBinding.confirmButton.setOnClickListener { confirmEnergy(noEnergy, this@MainActivity, this) }
            // The ad hint is shown or hidden by its own flag, separate from whether a template ad
            // loads.
            dialogBinding.adHint.visibility =
                if (AdConfig.isRewardTipsAllowed()) View.VISIBLE else View.GONE
            //调取模板广告
            if (AdConfig.isInsideAdAllowed()) {
                AdHelper.launchTemplateAd(dialogBinding.adContainer)
            }
            show()
        }
    }

    /**
     * 签到逻辑
     */
    private fun confirmDailySign(
        dialog: BaseDialog<*>,
        activity: MainActivity
    ) {
        dialog.dismiss()
        val dialogBinding = dialog.dialogBinding as DialogDailySignBinding
        // Counts 0 to 5 go to the choose-sign dialog; 6 or more goes to the seven-day dialog. For
        // example 5 shows choose-sign and 6 shows the seven-day box.
        if (dialogBinding.signCount < 6) {
            activity.showChooseSignDialog(SignUtil.signIndexOf(dialogBinding.signCount))
        } else {
            activity.showSevenDaySignDialog()
        }
    }

    /**
     * 选择签到
     */
    private fun confirmChooseSign(dialog: BaseDialog<*>, activity: MainActivity) {
        dialog.dismiss()
        // signToday's callback passes the new count, which becomes num in showSignFinishDialog.
        activity.guessViewModel.signToday(IdiomApp.instance.getOAID(), true) { count ->
            //显示签到完成
            activity.showSignFinishDialog(count)
        }
    }

    /**
     * 选择退出
     */
    private fun confirmExitAd(dialog: BaseDialog<*>, activity: MainActivity) {
        dialog.dismiss()
        // Both callback arguments are ignored, so signToday runs whether or not the video was
        // shown.
        AdHelper.launchInspireVideo(
            activity
        ) { _, _ ->
            activity.guessViewModel.signToday(
                IdiomApp.instance.getOAID(),
                false
            ) {
                //显示签到完成
                activity.showSignFinishDialog(it)
            }
        }
    }

    /**
     * 关闭提现成功弹窗
     */
    private fun dismissSpeedSucceed(dialog: BaseDialog<*>) {
        dialog.dismiss()
    }

    /**
     * 提现成功确认
     */
    private fun confirmSpeedSucceed(activity: MainActivity, dialog: BaseDialog<*>) {
        SoundManager.playBtnNormal()
        // Jumps back to the first tab before closing the dialog.
        activity.selectTab(0)
        dialog.dismiss()
    }

    /**
     * 关闭选择签到弹窗
     */
    private fun dismissChooseSign(dialog: BaseDialog<*>) {
        dialog.dismiss()
    }

    /**
     * 关闭签到完成弹窗
     */
    private fun dismissSignFinish(dialog: BaseDialog<*>) {
        dialog.dismiss()
    }


    /**
     * 关闭连续签到弹窗
     */
    private fun dismissSevenDaySign(dialog: BaseDialog<*>) {
        dialog.dismiss()
    }

    /**
     * 体力的确认按钮
     */
    private fun confirmEnergy(
        noEnergy: Boolean,
        activity: MainActivity,
        dialog: BaseDialog<*>
    ) {
        SoundManager.playBtnNormal()
        // Only the empty-power case resets power; with power left, confirm just closes the dialog.
        if (noEnergy) {
            if (!AdConfig.isInsideAdAllowed()) {
                // Without inside ads, power resets directly without a video.
                guessViewModel.resetPower(IdiomApp.instance.getOAID()) {
                    activity.showEnergyDialog()
                }
                dialog.dismiss()
            } else {
                // With inside ads, power resets after the rewarded video callback, whatever its
                // result. The dialog is dismissed right away in both branches.
                AdHelper.launchInspireVideo(
                    activity
                ) { _, _ ->
                    guessViewModel.resetPower(IdiomApp.instance.getOAID()) {
                        activity.showEnergyDialog()
                    }
                }
                dialog.dismiss()
            }
        } else {
            dialog.dismiss()
        }
    }

    /**
     * 修改标签
     */
    fun updateTabView(tab: TabLayout.Tab?, position: Int) {
        // A null tab is ignored. The position is used to index the icon and title lists and must
        // be in range of the trimmed lists.
        if (tab != null) {
            val view = tab.view
            val iconView: ImageView = view.findViewById(R.id.icon)
            iconView.setImageResource(
                if (tab.isSelected) selectedIcons[position] else unselectedIcons[position]
            )
            val titleView: TextView = view.findViewById(R.id.title)
            titleView.text = tabTitles[position]
            titleView.setTextColor(
                getColorCompat(if (tab.isSelected) R.color.colorPrimary else R.color.normal_text_color)
            )
            // Re-evaluated on every redraw, so music follows currentTab as tabs change.
            updateBackgroundMusic()
        }
    }

    /**
     * 切换到指定tab
     */
    fun selectTab(targetPosition: Int) {
        // The position refers to the trimmed tab list, not the full list of five.
        dataBinding.tabLayout.selectTab(dataBinding.tabLayout.getTabAt(targetPosition))
    }

    /**
     * 准备tab数据
     */
    private fun setupTabList(list: MutableList<*>) {
        // Removes index 1 whatever that entry is, so all four lists must share the same layout
        // before this runs.
        if (!AdConfig.isInsideAdAllowed()) {
            list.removeAt(1)
        }
        // Resets the selection and republishes it, so observers of currentTabLiveData see 0 after
        // initView.
        currentTab = defaultTab
        guessViewModel.currentTabLiveData.value = currentTab
    }

    /**
     * 退出
     */
    private fun exitAppOnConfirm(dialog: BaseDialog<*>, activity: MainActivity) {
        dialog.dismiss()
        activity.finish()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, which decides again whether music should play.
        SoundManager.pauseBackgroundMusic()
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the music state and reloads user info, so later dialogs read fresh power,
        // sign_count and task values from userInfoLiveData.
        updateBackgroundMusic()
        guessViewModel.loadUserInfo(IdiomApp.instance.getOAID())
    }

    private fun updateBackgroundMusic() {
        // Only the default tab plays background music; every other tab pauses it.
        if (currentTab == defaultTab) {
            SoundManager.resumeBackgroundMusic()
        } else {
            SoundManager.pauseBackgroundMusic()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Request code 18 with RESULT_OK refills power through the view model.
            18 -> {
                if (resultCode == Activity.RESULT_OK) {
                    guessViewModel.refillPower()
                }
            }
            // Request code 23 with RESULT_OK relaunches SplashActivity and finishes this activity.
            23 -> {
                if (resultCode == Activity.RESULT_OK) {
                    startActivity(Intent(this, SplashActivity::class.java))
                    finish()
                }
            }
        }
        // super runs after the app's own handling, so fragments still receive their results.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // selectTab needs the tab layout populated, so this has to run after super.onCreate.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Lets a new intent to a running instance switch tabs the same way a fresh launch does.
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        // A missing extra gives page 0. A present but non-numeric value makes toInt throw
        // NumberFormatException.
        val page = intent?.getStringExtra(StringTable.lookupString(2911291802207504301L))?.toInt() ?: 0
        if (AdConfig.isShortVideoAllowed()) {
            //短视频是第二项
            when (page) {
                // Opening these pages from an intent sets a stored flag for each of them.
                1 -> {//短视频
                    SPHelper.putBoolean(StringTable.lookupString(2911291742077962157L), true)
                }
                3 -> { //小说
                    SPHelper.putBoolean(StringTable.lookupString(2911291660473583533L), true)
                }
            }
        }
        // Runs even when short video is off, so page refers to whatever tab sits at that index in
        // the current layout.
        selectTab(page)
    }

    override fun onBackPressed() {
        if (!AdConfig.isInsideAdAllowed()) {
            // Without inside ads, back behaves normally and no dialog is shown.
            super.onBackPressed()
        } else {
            // On the video tab, back does nothing while drawFragment's canGoBack returns false.
            if (AdConfig.isShortVideoAllowed() && currentTab == 1 && drawFragment?.canGoBack() == false) {
                return
            }
            //升级弹窗
            guessViewModel.getConfig {
                // A newer server version code shows the update dialog, and its back key then
                // closes the app. A null config or one that is not newer shows the exit dialog
                // instead.
                if (it != null && it.vercode > VersionUtil.getVersionCode(this)) {
                    showUpdateDialog(it.durl, true)
                } else {
                    showExitDialog()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released after super.onDestroy, once nothing in this activity will play sound again.
        SoundManager.release()
    }
}
