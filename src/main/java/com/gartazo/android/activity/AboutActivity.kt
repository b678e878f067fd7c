/*
 * Shows the about screen: a title bar, the app's version name read from the package manager, and
 * two rows that each open a bundled HTML page from the app's assets in WebActivity.
 */
package com.gartazo.android.activity

import android.os.Bundle
import com.gartazo.android.R
import com.gartazo.android.databinding.ActivityAboutBinding
import com.zenronix.commonlib.BaseActivity
import com.zenronix.commonlib.BaseViewModel
import com.zenronix.permissionlib.WebActivity

class AboutActivity : BaseActivity<ActivityAboutBinding, BaseViewModel>(
    R.layout.activity_about
) {

    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(dataBinding.activityAboutTitleBar, getString(R.string.about))
        // Flag 0 requests no extra package details, since only versionName is needed for the
        // version text below.
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        dataBinding.appVersion.text = getString(R.string.activity_about_app_version_text, versionName)

        setupItem(dataBinding.serviceAgreement, R.drawable.ic_fuwuxieyi20, getString(R.string.service_agreement_text)) {
            WebActivity.start(this, "file:///android_asset/service.html", 300)
        }
        setupItem(dataBinding.privacyPolicy, R.drawable.ic_yinsizhengce2345, getString(R.string.privacy_policy_text)) {
            WebActivity.start(this, "file:///android_asset/privacy.html", 300)
        }
    }

}
