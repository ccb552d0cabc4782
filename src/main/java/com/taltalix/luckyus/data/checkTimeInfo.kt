/*
 * Wraps one Long value, zero by default, in a Serializable record.
 */
package com.taltalix.luckyus.data

import java.io.Serializable

data class checkTimeInfo(val data: Long = 0) : Serializable
