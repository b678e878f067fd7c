// Stand-in for the game's server (test scope): serves every endpoint of DictionaryApi.ApiService on
// 127.0.0.1 with plain rules, state per oaid in memory and subjects from idioms.json. start() points
// DictionaryApi.create() at it through the system property "dictionary.base_url".
package com.gartazo.server

import com.gartazo.android.net.model.AnswerChecker
import com.gartazo.android.net.model.DoubleCoin
import com.gartazo.android.net.model.Login
import com.gartazo.android.net.model.LotteryProgress
import com.gartazo.android.net.model.Power
import com.gartazo.android.net.model.SignModel
import com.gartazo.android.net.model.Subject
import com.gartazo.android.net.model.Task
import com.gartazo.android.net.model.TaskInfo
import com.gartazo.android.net.model.UserInfo
import com.gartazo.android.net.model.UserTask
import com.gartazo.android.net.model.Withdraw
import com.gartazo.android.net.model.WithdrawLog
import com.gartazo.android.net.model.Word
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GameServer {
    class Idiom(
        val sid: Int, val word: String, val hidden: Int, val options: List<String>, val answer: String,
        val pinyin: String, val explanation: String, val derivation: String, val example: String
    )

    class Config(var clipboard: String = "", var vercode: Long = 128, var durl: String = "http://127.0.0.1/app.apk")

    /** One user's state; names follow UserInfo. */
    class User {
        var power = 18
        var coin = 0
        var money = 0f
        var correct = 0
        var continuous = 0
        var sign_count = 0
        var signed_today = 0 // no day roll-over: set it back to 0 for a new day
        var draw = 0
        var withdraw_chance = 0
        var countdown = 0L
        var new = 1
        var new_hongbao = 39.8f
        var openid = ""
        var nickname = ""
        var taskProgress = 0
        var sid = 1 // current subject; it keeps counting (it is the level), the idioms cycle
        var lastReward = 0 // coins of the last right answer, for doubleCoin
        var draws = 0 // lotteries drawn, picks the coupon value
        var limit_times = 3
        val withdrawnTasks = mutableSetOf<Float>() // task money values already withdrawn (state 2)
        val log = mutableListOf<WithdrawLog>() // newest first

        val taskMoney get() = TASK_MONEY.firstOrNull { it !in withdrawnTasks } ?: 0f
    }

    private class Fail(val code: Int, val msg: String)

    private val gson = Gson()
    private val idioms: List<Idiom> = gson.fromJson(
        GameServer::class.java.getResource("idioms.json")!!.readText(),
        object : TypeToken<List<Idiom>>() {}.type
    )
    private val users = HashMap<String, User>()
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { handle(it) }
    }
    val url = "http://127.0.0.1:${http.address.port}"
    val reports: MutableList<Map<String, String>> = mutableListOf()
    val feedbacks: MutableList<Map<String, String>> = mutableListOf()
    var config = Config()
    /** Answers sent so far: a test waits until this stops changing. */
    @Volatile
    var answered = 0
        private set

    fun start(): GameServer {
        http.start()
        System.setProperty("dictionary.base_url", url)
        return this
    }

    fun stop() {
        http.stop(0)
        System.clearProperty("dictionary.base_url")
    }

    @Synchronized
    fun user(oaid: String = ""): User = users.getOrPut(oaid) { User() }

    /** sid 1, 2, 3 ... maps onto the idioms in turn; sid below 1 is unknown. */
    private fun idiom(sid: Int) = if (sid < 1) null else idioms[(sid - 1) % idioms.size]

    private fun subject(sid: Int) = idiom(sid)?.let { s ->
        // AnswerFragment shows the four characters as they come, so the hidden one is sent as ""
        Subject(s.answer, s.explanation, s.options, sid, s.pinyin,
            s.word.map { it.toString() }.mapIndexed { i, c -> if (i == s.hidden) "" else c })
    } ?: Fail(404, "题目不存在")

    private fun userInfo(u: User) = UserInfo(
        u.coin, u.continuous, u.correct, u.money, u.openid, u.power, u.withdraw_chance, u.countdown, u.new,
        u.new_hongbao, u.sign_count, u.signed_today, u.draw,
        UserTask(u.taskMoney, u.taskProgress,
            if (u.taskProgress < 100) "再答对${(100 - u.taskProgress + 9) / 10}题可提现${u.taskMoney}元" else "可提现${u.taskMoney}元")
    )

    @Synchronized
    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val p = form(ex.requestURI.rawQuery) + form(ex.requestBody.readBytes().toString(Charsets.UTF_8))
        val u = user(p["oaid"] ?: "")
        val sid = p["sid"]?.toIntOrNull()
        val data: Any? = when (path) {
            "/ad_platform/ad_client_report.php", "/ad_platform/client_report.php" -> {
                reports += p + ("path" to path)
                emptyMap<String, String>()
            }
            "/dictionary/feedback.php" -> {
                feedbacks += p
                emptyMap<String, String>()
            }
            "/sign/login.php" -> {
                u.openid = p["openid"] ?: ""
                u.nickname = p["nickname"] ?: ""
                Login()
            }
            "/dictionary/getIconLink.php" -> config
            "/dictionary/getUserInfo.php" -> userInfo(u)
            // no sid: the user's current subject
            "/dictionary/getSubject.php" -> subject(sid ?: u.sid)
            // the same subject again, power unchanged
            "/dictionary/revive.php" -> subject(if (sid == null || sid == 0) u.sid else sid)
            "/dictionary/getSubjectDetail.php" -> idiom(sid ?: 0)?.let {
                Word(it.derivation, it.example, it.explanation, sid!!, it.pinyin, it.word, 0, false)
            } ?: Fail(404, "题目不存在")
            "/dictionary/checkAnswer.php" -> {
                val s = idiom(sid ?: 0)
                when {
                    s == null -> Fail(404, "题目不存在")
                    // power 0: nothing is answered, result false and nothing changes
                    u.power == 0 -> AnswerChecker(false, 0)
                    // right: +10 coins, +0.01 money, +10% task, next subject
                    p["answer"] == s.answer -> {
                        u.coin += 10
                        u.lastReward = 10
                        u.correct++
                        u.continuous++
                        u.money = cents(u.money + 0.01f)
                        u.taskProgress = minOf(100, u.taskProgress + 10)
                        u.new = 0
                        u.sid = sid!! + 1
                        AnswerChecker(true, 10)
                    }
                    // wrong: power -1, the subject stays
                    else -> {
                        u.power--
                        u.continuous = 0
                        AnswerChecker(false, 0)
                    }
                }
            }
            // adds the last right answer's coins once more (doubled); replies with the totals
            "/dictionary/doubleCoin.php" -> {
                u.coin += u.lastReward
                u.lastReward = 0
                DoubleCoin(u.coin, u.money)
            }
            "/dictionary/resetPower.php" -> {
                u.power = 18
                Power(u.power)
            }
            // the new-user red pack: new_hongbao goes to the balance once
            "/dictionary/getNewReward.php" -> {
                u.money = cents(u.money + u.new_hongbao)
                u.new_hongbao = 0f
                mapOf("coin" to u.coin, "money" to u.money)
            }
            "/dictionary/sign.php" -> when (val type = p["type"]?.toIntOrNull()) {
                // lottery: coupon values 10, 50, 100 in turn
                3 -> {
                    u.draw = 1
                    LotteryProgress(LOTTERY[u.draws++ % LOTTERY.size])
                }
                // sign-in once a day: 100 coins, 200 for type 2 (after a video)
                else -> if (u.signed_today == 1) Fail(1, "今日已签到") else {
                    val reward = if (type == 2) 200 else 100
                    u.signed_today = 1
                    u.sign_count++
                    u.coin += reward
                    SignModel(u.sign_count, reward)
                }
            }
            // more than the balance fails; a task's money marks that task withdrawn and starts the next one at 0%
            "/dictionary/applyWithdraw.php" -> {
                val money = p["money"]?.toFloatOrNull() ?: 0f
                if (money > u.money) Fail(1, "余额不足") else {
                    u.money = cents(u.money - money)
                    u.log.add(0, WithdrawLog(SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date()), money.toString(), "审核中"))
                    if (money in TASK_MONEY && u.withdrawnTasks.add(money)) u.taskProgress = 0
                    u.limit_times = maxOf(0, u.limit_times - 1)
                    Withdraw(u.coin, u.money)
                }
            }
            "/dictionary/getWithdrawLog.php" -> u.log
            "/dictionary/getTaskList.php" -> TaskInfo(u.limit_times, u.money, TASK_MONEY.map {
                if (it in u.withdrawnTasks) Task(it, 100, 2) else Task(it, u.taskProgress, 0)
            })
            else -> null
        }
        if (data == null) {
            ex.sendResponseHeaders(404, -1)
            ex.close()
            return
        }
        val body = gson.toJson(
            if (data is Fail) mapOf("code" to data.code, "msg" to data.msg)
            else mapOf("code" to 0, "msg" to "ok", "data" to data)
        ).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        answered++
        ex.sendResponseHeaders(200, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    private fun form(s: String?): Map<String, String> =
        if (s.isNullOrEmpty()) emptyMap() else s.split('&').associate {
            val kv = it.split('=', limit = 2)
            URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
        }

    private fun cents(f: Float) = Math.round(f * 100) / 100f

    companion object {
        val TASK_MONEY = listOf(0.3f, 1f, 180f)
        val LOTTERY = listOf(10, 50, 100)
    }
}
