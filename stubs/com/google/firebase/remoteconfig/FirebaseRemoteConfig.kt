// Stand-in for Firebase Remote Config, which no registry reached here serves, and whose servers
// these machines must not reach. It serves the defaults the app ships in an XML resource
// (<defaultsMap><entry><key/><value/></entry>...</defaultsMap>); nothing is fetched.
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val app: FirebaseApp) {

    private val defaults = HashMap<String, String>()

    /**
     * Here the defaults load at once and nothing is returned, whereas Firebase's setDefaultsAsync
     * returns a Task that completes later.
     */
    fun setDefaultsAsync(resourceId: Int) {
        val parser = app.applicationContext.resources.getXml(resourceId)
        var tag: String? = null
        var key: String? = null
        var value = ""
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text
                    "value" -> value = parser.text
                }
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry" && key != null) {
                        defaults[key] = value
                        key = null
                        value = ""
                    }
                    tag = null
                }
            }
        }
    }

    /**
     * An unknown key gives "", as the real one answers.
     */
    fun getString(key: String): String = defaults[key] ?: ""

    companion object {
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig {
            val app = FirebaseApp.getInstance()
            return instance?.takeIf { it.app === app } ?: FirebaseRemoteConfig(app).also { instance = it }
        }
    }
}
