/*
 * Turns objects into JSON strings with one shared Gson instance and stores them as strings under
 * keys in a Bundle or as Intent extras. It also reads them back the same way. setGson must be
 * called before any conversion, because every path dereferences the field with !! and throws
 * NullPointerException while it is null. The Type overloads let generic types such as lists keep
 * their element types. The Class overloads suit plain types. Saving skips null objects, and
 * reading returns null when the bundle or key is missing.
 */
package net.dorrilin.rewrite.util

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import java.lang.reflect.Type

class BundleUtil {
    companion object {
        /**
         * This replaces the instance used by every method here. Passing null makes later
         * conversions throw.
         */
        fun setGson(gson: Gson?) {
            mGson = gson
        }

        fun toJsonString(obj: Any?): String {
            return mGson!!.toJson(obj)
        }

        fun toJsonString(obj: Any?, type: Type?): String {
            return mGson!!.toJson(obj, type)
        }

        fun <T> fromJsonString(jsonStr: String, classObj: Class<T>?): T {
            return mGson!!.fromJson(jsonStr, classObj)
        }

        fun <T> fromJsonString(jsonStr: String, type: Type?): T? {
            return mGson!!.fromJson<T>(jsonStr, type)
        }

        fun saveIntoBundle(bundle: Bundle, key: String?, obj: Any?) {
            // A null object leaves any value already stored under the key untouched instead of
            // removing it.
            if (obj == null) return
            bundle.putString(key, toJsonString(obj))
        }

        fun saveIntoBundle(bundle: Bundle, key: String?, obj: Any?, type: Type?) {
            if (obj == null) return
            bundle.putString(key, toJsonString(obj, type))
        }

        fun saveIntoBundle(intent: Intent, key: String?, obj: Any?) {
            if (obj == null) return
            intent.putExtra(key, toJsonString(obj))
        }

        fun saveIntoBundle(intent: Intent, key: String?, obj: Any?, type: Type?) {
            if (obj == null) return
            intent.putExtra(key, toJsonString(obj, type))
        }

        fun <T> getFromBundle(bundle: Bundle?, key: String?, classObj: Class<T>?): T? {
            if (bundle == null) return null
            // getString gives null both for an absent key and for a key holding a non-String
            // value, so either case returns null here.
            val jsonStr = bundle.getString(key) ?: return null
            return fromJsonString(jsonStr, classObj)
        }

        fun <T> getFromBundle(bundle: Bundle?, key: String?, type: Type?): T? {
            if (bundle == null) return null
            val jsonStr = bundle.getString(key) ?: return null
            return fromJsonString<T>(jsonStr, type)
        }

        fun getSafeString(bundle: Bundle?, key: String?, defaultValue: String): String {
            if (bundle == null) {
                return defaultValue
            }
            // The default is returned when the key is absent or maps to null.
            return bundle.getString(key, defaultValue)
        }

        /**
         * Companion state is shared by every caller in the process.
         */
        private var mGson: Gson? = null
    }
}
