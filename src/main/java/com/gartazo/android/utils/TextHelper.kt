package com.gartazo.android.utils

import android.widget.TextView

object TextHelper {
    /**
     * Inserts line breaks so that no line is wider than maxWidthPx as view's paint measures it.
     * Existing line breaks are kept; a single character wider than maxWidthPx gets a line of its
     * own.
     */
    fun formatText(view: TextView, text: String, maxWidthPx: Float): CharSequence {
        val paint = view.paint
        val result = StringBuilder()
        text.split("\n").forEachIndexed { i, line ->
            if (i > 0) result.append('\n')
            var start = 0
            for (end in 1..line.length) {
                if (end - start > 1 && paint.measureText(line, start, end) > maxWidthPx) {
                    result.append(line, start, end - 1).append('\n')
                    start = end - 1
                }
            }
            result.append(line, start, line.length)
        }
        return result.toString()
    }
}
