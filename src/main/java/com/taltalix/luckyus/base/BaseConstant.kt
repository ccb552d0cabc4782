/*
 * Returns the ad unit ID strings for two ad slots, choosing one of two fixed values per slot based
 * on whether DebugInfoUtils reports the running APK as a debug build.
 */
package com.taltalix.luckyus.base

import android.content.Context

import com.taltalix.luckyus.utils.DebugInfoUtils

/**
 * 常量配置类：广告位 ID（调试包使用测试 ID）
 */
class BaseConstant {
    companion object{

        fun getAdId(context: Context):String{
            return if(DebugInfoUtils.isApkInDebug(context)){
                "ca-app-pub-3940256099942544/5224354917";
            }else{
                "ca-app-pub-0000000000000000/0000000001";
            }
        }

        /**
         * Runs the same debug check as getAdId on every call, but returns the pair of IDs for the
         * second slot.
         */
        fun getFirstId(context: Context):String{
            return if(DebugInfoUtils.isApkInDebug(context)){
                "ca-app-pub-3940256099942544/1033173712";
            }else{
                "ca-app-pub-0000000000000000/0000000002";
            }
        }

    }
}
