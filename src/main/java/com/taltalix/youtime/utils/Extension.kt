/*
 * Adds a Context extension that shows a short toast only for non-null, non-empty text.
 */
package com.taltalix.youtime.utils

import android.content.Context
import android.widget.Toast

/**
 * Context Extension
 */

fun Context.toast(content: String?) {
    if(!content.isNullOrEmpty()){
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show()
    }
}
