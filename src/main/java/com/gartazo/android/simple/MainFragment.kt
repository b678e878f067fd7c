package com.gartazo.android.simple

import androidx.fragment.app.Fragment
import com.gartazo.android.R

/**
 * 基础首页：布局 fragment_main 里的 FragmentContainerView 承载答题导航图
 */
class MainFragment : Fragment(R.layout.fragment_main)
