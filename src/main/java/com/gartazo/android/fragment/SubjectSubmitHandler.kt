/*
 * Submits an answer by getting a GuessViewModel from the fragment and calling checkAnswer with the
 * app's OAID.
 */
package com.gartazo.android.fragment

import com.gartazo.android.IdiomApp
import com.gartazo.android.net.model.Subject
import com.gartazo.android.vm.GuessViewModel

/**
 * 处理主题提交
 */
class SubjectSubmitHandler(private val fragment: AnswerFragment) {
    
    /**
     * 处理主题提交
     * @param subject 提交的主题
     */
    fun submitSubject(subject: Subject) {
        val viewModel: GuessViewModel = fragment.getViewModelOf()
        
        // OAID is read from IdiomApp.getInstance() on each call, so the current value is sent.
        viewModel.checkAnswer(IdiomApp.getInstance().OAID)
    }
}
