/*
 * Shows the explanation for one item chosen by the "sid" extra. loadExplain shows a loading view
 * and asks ExplainViewModel for the detail. The LiveData observer fills in four word views and the
 * HTML-formatted pinyin, explanation, derivation and example. The callback's success flag switches
 * the screen to the content or to an error view with a retry button. Ads load only when AdConfig
 * allows them.
 */
package com.gartazo.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import com.gartazo.android.IdiomApp
import com.gartazo.android.R
import com.gartazo.android.databinding.ActivityExplainBinding
import com.gartazo.android.utils.AdConfig
import com.gartazo.android.utils.AdHelper
import com.gartazo.android.vm.ExplainViewModel
import com.zenronix.commonlib.BaseActivity
import com.zenronix.commonlib.rotateAnimation

class ExplainActivity : BaseActivity<ActivityExplainBinding, ExplainViewModel>(
    R.layout.activity_explain
) {

    companion object {
        fun start(context: Context, sid: Int?) {
            context.startActivity(Intent(context, ExplainActivity::class.java).apply {
                putExtra("sid", sid)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(dataBinding.titleBar, "解释")
        loadExplain()
        viewModel.getExplainData().observe(this) { explain ->
            with(dataBinding) {
                // Indices 0 to 3 are read, one per view, so word must hold at least four entries.
                word1.text = explain.word[0].toString()
                word2.text = explain.word[1].toString()
                word3.text = explain.word[2].toString()
                word4.text = explain.word[3].toString()
                pinyin.text =
                    Html.fromHtml(getString(R.string.detail_pingyin, explain.pinyin))
                explanation.text =
                    Html.fromHtml(getString(R.string.detail_explain, explain.explanation))
                derivation.text =
                    Html.fromHtml(getString(R.string.detail_origin, explain.derivation))
                example.text = Html.fromHtml(
                    getString(R.string.detail_example, explain.example)
                )
            }
        }

        if(AdConfig.isInsideAdAllowed()){
            AdHelper.loadTemplateAdvert(dataBinding.adContainer)
            AdHelper.showInterstitialAd(this)
        }
    }

    /**
     * Each call first resets the views to the loading state: content hidden, spinner shown, error
     * hidden. Because retry calls this again, every new attempt starts from the same state.
     */
    private fun loadExplain() {
        with(dataBinding) {
            contentLayout.visibility = View.GONE
            viewLoadingNetwork.root.visibility = View.VISIBLE
            viewLoadingNetwork.loadingText.visibility = View.VISIBLE
            viewLoadingNetwork.errorLayout.visibility = View.GONE
            viewLoadingNetwork.loadingIcon.rotateAnimation()
        }
        // The OAID and the sid extra (0 when absent) go to the view model. The Boolean callback
        // only reports success; the content is shown by the observer above.
        viewModel.getSubjectDetail(IdiomApp.instance.getOAID(), intent.getIntExtra("sid", 0)) {
            if (it) {
                dataBinding.contentLayout.visibility = View.VISIBLE
                dataBinding.viewLoadingNetwork.root.visibility = View.GONE
            } else {
                // On failure the loading root stays visible and its text is swapped for the error
                // layout.
                dataBinding.viewLoadingNetwork.errorLayout.visibility =
                    View.VISIBLE
                dataBinding.viewLoadingNetwork.loadingText.visibility =
                    View.GONE
                with(dataBinding.viewLoadingNetwork.retryButton) {
                    setOnClickListener {
                        loadExplain()
                    }
                }
            }
        }
    }



}
