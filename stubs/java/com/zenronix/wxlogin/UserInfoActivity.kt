// Stand-in for the WeChat sign-in library's profile screen: shows the four values it is given.
package com.zenronix.wxlogin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class UserInfoActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, nickname: String, headimgurl: String, sex: Int, city: String) {
            val intent = Intent(context, UserInfoActivity::class.java)
                .putExtra("nickname", nickname)
                .putExtra("headimgurl", headimgurl)
                .putExtra("sex", sex)
                .putExtra("city", city)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pad = (16 * resources.displayMetrics.density).toInt()
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        listOf(
            "昵称：" + intent.getStringExtra("nickname").orEmpty(),
            "头像：" + intent.getStringExtra("headimgurl").orEmpty(),
            "性别：" + intent.getIntExtra("sex", 0),
            "城市：" + intent.getStringExtra("city").orEmpty()
        ).forEach { layout.addView(TextView(this).apply { text = it }) }
        setContentView(layout)
    }
}
