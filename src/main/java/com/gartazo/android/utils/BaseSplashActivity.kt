package com.gartazo.android.utils

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.gartazo.android.activity.MainActivity

/**
 * 启动页基类：onCountingDown 等待 1 秒后跳转，跳转交给子类的 onJump
 */
abstract class BaseSplashActivity : AppCompatActivity() {

    private val handler = Handler(Looper.getMainLooper())
    private val jumpRunnable = Runnable { performJumping() }

    open fun onCountingDown() {
        handler.postDelayed(jumpRunnable, 1000L)
    }

    fun performJumping() {
        onJump(Intent(this, MainActivity::class.java))
    }

    abstract fun onJump(intent: Intent)

    override fun onDestroy() {
        // A pending jump must not start the next page after the splash is gone.
        handler.removeCallbacks(jumpRunnable)
        super.onDestroy()
    }
}
