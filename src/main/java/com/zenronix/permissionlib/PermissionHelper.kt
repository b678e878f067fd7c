/*
 * Runs the agreement and runtime-permission flow from shared object state. setupPermissions stores
 * the permissions and their reasons, and showUseProtocol lists the reasons in a dialog. Agreeing
 * leads to checkDirectPermission with the stored list, which asks through the activity result
 * registry only for the permissions not yet granted. Refusing leads to a second dialog that turns
 * on base-function mode or finishes the activity; the agreement and base mode are both stored in
 * the permission_lib preferences.
 */
package com.zenronix.permissionlib

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

object PermissionHelper {

    private const val PREFS = "permission_lib"

    /**
     * Both lists stay empty until setupPermissions runs; until then, a request with null
     * permissions asks for nothing and reports success at once.
     */
    private var descs: List<String> = emptyList()
    private var permissions: List<String> = emptyList()
    /**
     * Gives each registration its own registry key: permission_lib_0, then permission_lib_1 and so
     * on.
     */
    private var requestCount = 0

    /** Keeps what the next request asks for and the reasons shown in the agreement. */
    fun setupPermissions(descs: MutableList<String>, permissions: MutableList<String>) {
        // toList copies, so later edits to the caller's mutable lists leave the stored ones
        // unchanged.
        this.descs = descs.toList()
        this.permissions = permissions.toList()
    }

    /**
     * Asks [permissions] (null: the kept ones) that are not granted yet, then reports: [onGranted]
     * when none is refused, and always [onResult] with the refused and the granted lists.
     */
    fun checkDirectPermission(
        activity: Activity,
        permissions: List<String>?,
        onGranted: () -> Unit,
        onResult: (refused: List<String>, granted: List<String>) -> Unit
    ) {
        val asked = permissions ?: this.permissions
        val granted = asked.filter {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        // List subtraction keeps the asking order: asking CAMERA and RECORD_AUDIO with CAMERA
        // granted leaves RECORD_AUDIO missing.
        val missing = asked - granted
        val report = { refused: List<String>, ok: List<String> ->
            if (refused.isEmpty()) onGranted()
            onResult(refused, ok)
        }
        // When nothing is missing, or the activity has no result registry, nothing is asked and
        // the current state is reported at once, with the missing ones counted as refused.
        if (missing.isEmpty() || activity !is ComponentActivity) {
            report(missing, granted)
            return
        }
        // lateinit lets the callback reach its own launcher and unregister it after the single
        // answer.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "permission_lib_" + requestCount++, ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            // Only entries mapped to true count; a permission absent from the result map stays
            // refused.
            val nowGranted = missing.filter { result[it] == true }
            // For example, with granted [A], missing [B, C] and the answer B true, C false,
            // refused is [C] and granted is [A, B].
            report(missing - nowGranted, granted + nowGranted)
        }
        // The answer comes back later, so onGranted and onResult run after this method returns.
        launcher.launch(missing.toTypedArray())
    }

    /**
     * The agreement dialog. Agree: stores permission_agree, runs [agreeAction], asks the kept
     * permissions and hands the refused and granted lists to [disagreeAction]. Refuse: offers the
     * base-function mode ([confirmAction] true after storing base_fun_open) or closes the app
     * ([confirmAction] false). [index] and [isNeedCreate] do not change this flow.
     */
    fun showUseProtocol(
        activity: Activity,
        index: Boolean,
        isNeedCreate: Boolean,
        agreeAction: () -> Unit,
        disagreeAction: (refused: List<String>, granted: List<String>) -> Unit,
        confirmAction: (agree: Boolean) -> Unit
    ) {
        val text = SpannableStringBuilder("感谢您的信任！使用前请仔细阅读")
        appendLink(text, activity, "《服务协议》", "file:///android_asset/service.html")
        text.append("和")
        appendLink(text, activity, "《隐私政策》", "file:///android_asset/privacy.html")
        text.append("，了解我们如何收集、使用和保护您的信息。")
        // The reasons block appears only when setupPermissions gave reasons, one reason per line.
        if (descs.isNotEmpty()) text.append("\n\n为提供服务，我们会申请以下权限：\n").append(descs.joinToString("\n"))
        text.append("\n\n点击“同意”即表示您已阅读并同意上述协议。")
        val dialog = AlertDialog.Builder(activity)
            .setTitle("用户协议与隐私政策")
            .setMessage(text)
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ ->
                activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putBoolean("permission_agree", true).commit()
                // commit writes the agreement flag before returning, so it is stored by the time
                // agreeAction runs. Next the stored list is asked with an empty onGranted, and
                // disagreeAction gets both lists even when nothing is refused.
                agreeAction()
                checkDirectPermission(activity, null, {}, disagreeAction)
            }
            .setNegativeButton("不同意") { _, _ -> showBaseFunction(activity, confirmAction) }
            .show()
        // Makes the two document names clickable.
        dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Shown after a refusal and not cancelable. Base mode is committed before confirmAction(true)
     * runs, and after finish is requested confirmAction(false) still runs.
     */
    private fun showBaseFunction(activity: Activity, confirmAction: (Boolean) -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle("温馨提示")
            .setMessage("不同意协议将无法使用全部功能。您可以进入基础功能模式，仅使用基本的答题功能，或退出应用。")
            .setCancelable(false)
            .setPositiveButton("进入基础功能模式") { _, _ ->
                activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putBoolean("base_fun_open", true).commit()
                confirmAction(true)
            }
            .setNegativeButton("退出应用") { _, _ ->
                activity.finish()
                confirmAction(false)
            }
            .show()
    }

    /**
     * start is the length before the append, so the span covers exactly the label: with 15
     * characters before and a six-character label, it covers 15 to 21. A tap opens the url in
     * WebActivity.
     */
    private fun appendLink(text: SpannableStringBuilder, activity: Activity, label: String, url: String) {
        val start = text.length
        text.append(label)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = WebActivity.start(activity, url, 0)
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
