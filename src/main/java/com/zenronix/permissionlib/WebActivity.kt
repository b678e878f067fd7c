/*
 * Shows one web page in a WebView built in code: start puts the url in the url extra, and onCreate
 * loads it, or an empty string when the extra is missing.
 */
package com.zenronix.permissionlib

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

class WebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    companion object {
        /** The page does not depend on [type]. */
        fun start(context: Context, url: String, type: Int) {
            context.startActivity(Intent(context, WebActivity::class.java).putExtra("url", url))
        }
    }
}
