// Stand-in for Firebase Remote Config, whose client and server can't be had here. The values that
// the server would hold are read from a properties file named by the system property
// "remoteconfig.file"; without a readable file, fetch fails as the real client does offline.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.IOException
import java.util.Properties

class FirebaseRemoteConfig private constructor() {
    private val defaults = mutableMapOf<String, String>()
    private var fetched: Map<String, String>? = null
    private var activated: Map<String, String> = emptyMap()

    /** The settings hold only the fetch interval, which fetch takes as its argument here. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults.clear()
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    /** Reads the source anew whatever the interval, as the server is asked with an interval of 0. */
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> {
        val path = System.getProperty(SOURCE_PROPERTY)
            ?: return Tasks.forException(IOException("$SOURCE_PROPERTY is not set"))
        return try {
            val values = Properties()
            File(path).reader(Charsets.UTF_8).use { values.load(it) }
            fetched = values.stringPropertyNames().associateWith { values.getProperty(it) }
            Tasks.forResult(null)
        } catch (e: IOException) {
            Tasks.forException(e)
        }
    }

    /** Makes the last fetched values the active ones; true when there were any to activate. */
    fun activate(): Task<Boolean> {
        val values = fetched ?: return Tasks.forResult(false)
        activated = values
        fetched = null
        return Tasks.forResult(true)
    }

    fun getString(key: String): String = activated[key] ?: defaults[key] ?: ""

    companion object {
        const val SOURCE_PROPERTY = "remoteconfig.file"
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
