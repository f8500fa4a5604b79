// Local stand-in for Firebase Remote Config (com.google.firebase:firebase-config), not served by a reachable registry:
// values come from the java.util.Properties file named by the system property flow.remoteconfig.file.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.IOException
import java.util.Properties

/**
 * Active values are those of the file when first used (standing for values activated in an
 * earlier run); fetchAndActivate reads the file again and activates it. No file, no values.
 */
class FirebaseRemoteConfig private constructor() {
    @Volatile
    private var active: Map<String, String> = try { readValues() } catch (e: IOException) { emptyMap() }

    /** Reads the file and makes its values active; the result is true when the values changed. */
    fun fetchAndActivate(): Task<Boolean> {
        val fetched = try { readValues() } catch (e: IOException) { return Tasks.forException(e) }
        val changed = synchronized(this) { (fetched != active).also { active = fetched } }
        return Tasks.forResult(changed)
    }

    fun getString(key: String): String = active[key] ?: ""

    fun getBoolean(key: String): Boolean = active[key]?.let { TRUE_VALUE.matches(it) } ?: false

    companion object {
        private const val PROPERTY = "flow.remoteconfig.file"
        private val TRUE_VALUE = Regex("1|true|t|yes|y|on", RegexOption.IGNORE_CASE)
        private val shared = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared

        private fun readValues(): Map<String, String> {
            val file = System.getProperty(PROPERTY)?.let { File(it) }
            if (file == null || !file.isFile) return emptyMap()
            val properties = Properties()
            file.reader().use { properties.load(it) }
            return properties.stringPropertyNames().associateWith { properties.getProperty(it) }
        }
    }
}
