package com.dorberex.profidt

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's start, not a test: under Robolectric, the host here, it opens the activity that the
 * manifest names as launcher, as a device would, lets each activity that the app starts come up in
 * turn, and prints what each screen shows. Run it as the README says. Settings (system properties):
 * remoteconfig.file, the remote config values; start.chrome=absent, a device without Chrome;
 * start.opens=N, the app opened N times in a row, as a user opens it again.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        if (System.getProperty("start.chrome") == "absent") shadowOf(app).checkActivities(true)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        repeat(System.getProperty("start.opens", "1").toInt()) {
            var intent: Intent? = launcher
            while (intent != null) {
                show(intent)
                intent = shadowOf(app).nextStartedActivity
            }
        }
    }

    private fun show(intent: Intent) {
        val component = intent.component
        if (component?.packageName != app.packageName) {
            println("Custom tab: ${intent.data} (package ${intent.`package`})")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("== ${type.simpleName}${if (activity.isFinishing) " (finished)" else ""}")
        describe(activity.window.decorView).forEach { println("  $it") }
    }

    private fun describe(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is WebView -> listOfNotNull(view.url?.let { "WebView: $it" })
        view is TextView -> listOf("Text: ${view.text}")
        view is ViewGroup -> (0 until view.childCount).flatMap { describe(view.getChildAt(it)) }
        else -> emptyList()
    }
}
