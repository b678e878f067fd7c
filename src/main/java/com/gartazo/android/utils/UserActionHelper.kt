/*
 * One shared instance maps two user actions, continue and level-up, to SoundManager's button and
 * right-answer sounds.
 */
package com.gartazo.android.utils

/**
 * 用户操作的音效
 */
class UserActionHelper {
    companion object {
        val instance = UserActionHelper()
    }

    fun onContinueClicked() {
        SoundManager.playBtnNormal()
    }

    fun onLevelUpgrade() {
        SoundManager.playAnswerRight()
    }
}
