/*
 * Stores and reads boolean flags in the private "Cache" SharedPreferences file, and a key never
 * written reads as false.
 */
package com.example.thumbnailMakerForVideo.utils

import android.content.Context
import android.content.SharedPreferences

object PreferenceClass {
    /**
     * Each set_download_state call replaces the editor held here.
     */
    var editor: SharedPreferences.Editor? = null

    fun set_download_state(
        context: Context, key: String?, value: Boolean
    ) {
        editor = context.getSharedPreferences("Cache", Context.MODE_PRIVATE).edit()
        editor?.putBoolean(key, value)
        // commit writes synchronously, so the value is persisted before set_download_state
        // returns.
        editor?.commit()
    }

    fun get_download_state(context: Context, key: String?): Boolean {
        val prefs: SharedPreferences =
            context.getSharedPreferences("Cache", Context.MODE_PRIVATE)
        return prefs.getBoolean(key, false)
    }
}
