// Stand-in for the content SDK's media service; hands out the short-video page.
package com.panglib.contentad.media

import androidx.fragment.app.Fragment

class MediaServiceImpl private constructor() {
    val drawFragment: Fragment
        get() = DrawFragment()

    companion object {
        private val instance = MediaServiceImpl()

        @JvmStatic
        fun getInstance(): MediaServiceImpl = instance
    }
}
