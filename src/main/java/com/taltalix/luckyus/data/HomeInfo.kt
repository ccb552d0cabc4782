/*
 * Carries the home screen totals and its ranked and winner lists as one Serializable value.
 */
package com.taltalix.luckyus.data

import java.io.Serializable
import java.util.ArrayList

/**
 * The four counts default to 0; each list has no default and may be null, so callers must pass
 * every list explicitly.
 */
data class HomeInfo(val fail_num: Int = 0,
                    val join_user: Int = 0,
                    val succ_num: Int = 0,
                    val total: Int = 0,
                    val early_rank: ArrayList<EarlyInfo>?,
                    val lucky_rank: ArrayList<luckyInfo>?,
                    val super_rank: ArrayList<superInfo>?,
                    val new_user: ArrayList<NewUserInfo>?,
                    val winners: ArrayList<ListBean>?
                    ) : Serializable
