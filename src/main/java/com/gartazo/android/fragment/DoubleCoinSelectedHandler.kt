/*
 * Hands the selected double-coin item straight to the owning fragment's showDoubleCoinDialog, with
 * no filtering or stored state.
 */
package com.gartazo.android.fragment

import com.gartazo.android.net.model.DoubleCoin

/**
 * 处理双倍金币选择
 */
class DoubleCoinSelectedHandler(private val fragment: AnswerFragment) {
    
    /**
     * 处理双倍金币选择
     * @param coin 选择的金币
     */
    fun onDoubleCoinSelected(coin: DoubleCoin) {
        fragment.showDoubleCoinDialog(coin)
    }
}
