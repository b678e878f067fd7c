// Stand-in for the content SDK's short-video page: a plain page with the text "短视频".
package com.panglib.contentad.media

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

class DrawFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply { text = "短视频" })
        }

    // The plain page has nothing of its own to close: true lets back go on to the exit or update dialog.
    fun canGoBack(): Boolean = true
}
