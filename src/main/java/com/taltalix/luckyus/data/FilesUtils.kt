/*
 * Finds a per-app "youtime" directory and writes bitmaps into it as JPEG files. saveBitmapFile
 * calls getAPPCacheFile on every save, so the directory is chosen again, and created if missing,
 * before each file is opened. A failed write comes back to the caller as a null return, not as an
 * exception.
 */
package com.taltalix.luckyus.data

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FilesUtils {

    companion object {

        /**
         * 获取存储根目录
         * @param context 上下文
         * @return 存储目录（不存在时会创建）
         */
        fun getAPPCacheFile(context: Context):File {
            var filePath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {//判断是否挂载了SD卡
                // The !! throws if getExternalFilesDir returns null even though storage reports as
                // mounted.
                File.separator + context.getExternalFilesDir("youtime")!!.absolutePath
            } else if (context.filesDir != null) {//判断FilesDir是否存在
                File.separator + context.filesDir.absolutePath + File.separator + "youtime"
            } else {
                // Used only when filesDir is null; the mkdirs call below creates the folder if it
                // is missing.
                context.cacheDir.absolutePath + File.separator + "youtime"
            }

            val file = File(filePath)//路径
            //判断当前路径是否存在
            if (!file.exists()) {
                //如果不存在创建路径
                file.mkdirs()
            }
            return file
        }

        /**
         *  保存文件到指定路径
         *  @param bitmap 需要保存的图片
         *  @param fileName 需要保存的文件名字
         *  @return the file, or null when it could not be written
         */
        fun saveBitmapFile(context: Context, bitmap: Bitmap, fileName: String?): File? {
            // java.io.File throws NullPointerException when fileName is null, before any write is
            // attempted.
            val file = File(
                getAPPCacheFile(context),
                fileName
            )//将要保存图片的路径
            try {
                val bos = BufferedOutputStream(FileOutputStream(file))
                // Quality is 80 of 100, and the output is always JPEG whatever extension fileName
                // has.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos)
                bos.flush()
                bos.close()
            } catch (e: IOException) {
                e.printStackTrace()
                // Only IOException is caught here, so other exceptions from the write still reach
                // the caller.
                return null
            }
            return file
        }
    }

}
