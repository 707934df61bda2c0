/*
 * Robolectric tests of MainActivity's start logic, driven by remote config values and shared
 * preferences. config writes a properties file, or deletes it for the unreadable case, and points
 * FirebaseRemoteConfig.SOURCE_PROPERTY at it. The @After method clears that property so the next
 * test starts without a source. open builds the activity and idles the main looper so work posted
 * to the main thread runs before the assertions. Started activities are popped one at a time from
 * the application's shadow, so the helpers check both the target and that nothing else was
 * started.
 */
package com.dorberex.profidt

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The preferences file is named after the package, and it holds the url and isFirstOpenApp
     * keys the tests read and write.
     */
    private val prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)

    @After
    fun clearSource() {
        System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
    }

    private fun config(text: String?) {
        val file = File.createTempFile("remote", ".properties").apply { deleteOnExit() }
        // With null text the new temp file is deleted, so the property names a path that cannot be
        // read.
        if (text == null) file.delete() else file.writeText(text)
        System.setProperty(FirebaseRemoteConfig.SOURCE_PROPERTY, file.path)
    }

    private fun open(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    private fun assertOnlyMenuStarted() {
        assertEquals(Dota2MenuActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // A null second pop shows that the menu was the only activity started.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    private fun assertTabOpened(url: String) {
        val tab = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals(Uri.parse(url), tab.data)
        // The tab is expected to be an ACTION_VIEW intent for the URL, pinned to the Chrome
        // package.
        assertEquals("com.android.chrome", tab.`package`)
    }

    @Test
    fun emptyUrlOpensMenu() {
        config("url=\n")
        val activity = open().get()
        assertTrue(activity.isFinishing)
        assertOnlyMenuStarted()
        // The read defaults to true, so false proves the flag was stored even though the URL was
        // empty.
        assertFalse(prefs.getBoolean("isFirstOpenApp", true))
    }

    @Test
    fun unsetUrlOpensMenu() {
        config("")
        assertTrue(open().get().isFinishing)
        assertOnlyMenuStarted()
        assertNull(prefs.getString("url", null))
    }

    @Test
    fun urlIsSavedAndOpenedInChromeTabThenClosesOnReturn() {
        config("url=http://localhost:8080/start\n")
        val controller = open()
        assertEquals("http://localhost:8080/start", prefs.getString("url", null))
        assertTabOpened("http://localhost:8080/start")
        assertFalse(controller.get().isFinishing)
        // Pausing and resuming mimics the user returning from the tab, and only then should the
        // activity finish.
        controller.pause().resume()
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun unreadableConfigOpensMenuOnce() {
        config(null)
        assertTrue(open().get().isFinishing)
        assertOnlyMenuStarted()
        assertNull(prefs.getString("url", null))
    }

    @Test
    fun withoutChromeUrlLoadsInWebView() {
        // With checkActivities on, starting an intent that nothing resolves throws, as on a device
        // without Chrome. The URL must then load in the activity's WebView.
        shadowOf(app).checkActivities(true)
        config("url=http://localhost:8080/start\n")
        val activity = open().get()
        val webView = activity.requireViewById<WebView>(R.id.web_view)
        val web = shadowOf(webView)
        assertEquals("http://localhost:8080/start", web.lastLoadedUrl)
        web.pushEntryToHistory(web.lastLoadedUrl) // the page loads
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(webView.settings.domStorageEnabled)
        assertTrue(webView.settings.databaseEnabled)

        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("http://localhost:8080/next")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // A true result means the client handled the link itself, by loading it into the same
        // WebView, as the next assertion checks.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(webView, link))
        assertEquals("http://localhost:8080/next", web.lastLoadedUrl)
        web.pushEntryToHistory(web.lastLoadedUrl)

        // The first back press returns to the previous page in history and keeps the activity
        // open. The second, with no history left, finishes it.
        activity.onBackPressed()
        assertEquals("http://localhost:8080/start", webView.url)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun laterOpenReopensSavedUrl() {
        // commit writes synchronously, so both values are stored before the activity starts and
        // reads them.
        prefs.edit().putBoolean("isFirstOpenApp", false).putString("url", "http://localhost:8080/saved").commit()
        open()
        assertTabOpened("http://localhost:8080/saved")
    }

    @Test
    fun laterOpenWithoutSavedUrlOpensMenu() {
        prefs.edit().putBoolean("isFirstOpenApp", false).commit()
        // A config URL is present, but on a later open without a saved URL the menu must open
        // anyway.
        config("url=http://localhost:8080/start\n")
        assertTrue(open().get().isFinishing)
        assertOnlyMenuStarted()
    }
}
