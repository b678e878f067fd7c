/*
 * Lets another object start the fragment's button animation with one call and no added logic.
 */
package com.gartazo.android.fragment

/**
 * 处理开始按钮动画动作
 */
class StartButtonAnimationAction(private val fragment: AnswerFragment) {
    
    /**
     * 处理开始按钮动画动作
     */
    fun callStartButtonAnimation() {
        fragment.startButtonAnimation()
    }
}
