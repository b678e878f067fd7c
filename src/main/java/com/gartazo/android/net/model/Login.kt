package com.gartazo.android.net.model

/**
 * 登录结果（不读取任何字段）
 */
class Login
