/*
 * Reads one string field from JSON text; any parse or lookup failure yields an empty string.
 */
package com.taltalix.youtime.utils

import org.json.JSONException
import org.json.JSONObject

class ResonseParsing {
    companion object {
       fun get_key_string(key: String, jsonString: String): String {
            var result = ""
            try {
                val jsonObject = JSONObject(jsonString)
                // A missing key also throws JSONException, which leaves result empty.
                result = jsonObject.getString(key)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
           return result
        }
    }

}
