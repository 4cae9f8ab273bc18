/*
 * Saves images to the device's shared Pictures storage from three sources: a rendered View, an
 * in-memory Bitmap, or an image downloaded over HTTP. A View is drawn into a Bitmap by
 * createViewBitmap and handed to saveBitmapToGallery, which writes it as a JPEG through MediaStore
 * on API 29 and above, or as a plain file on older versions. The download path runs on an IO
 * coroutine, streams the response into a new file, then calls sendMediaScanBroadcast. Results are
 * reported to the user with toasts, always shown on the main thread.
 */
package com.torrerix.component.util

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringDecoder
import unnamed.ToastUtils2

object AlbumUtils {
    // 将 View 保存到相册
    fun saveViewToGallery(context: Context, view: View) {
        // Deferred through view.post so the drawing and the toasts run on the UI thread that owns
        // the view.
        view.post {
            // 创建一个 Bitmap
            val bitmap = createViewBitmap(view)
            // 保存到相册
            if (bitmap != null) {
                // saveBitmapToGallery recycles the bitmap whatever the outcome, so it must not be
                // used after this call.
                if (saveBitmapToGallery(context, bitmap)) {
                    Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                }
            }
            else{
                // A separate toast for the case where no bitmap was produced.
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Announces a saved file through a broadcast carrying its file Uri; any exception is printed
     * and swallowed, so callers never see a failure.
     */
    private fun sendMediaScanBroadcast(context: Context, filePath: String) {
        try {
            val uri = Uri.fromFile(File(filePath))
            val intent = Intent(StringDecoder.decode(""), uri)
            context.sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 将 View 转换为 Bitmap
    fun createViewBitmap(view: View): Bitmap? {
        // Sized from the view's current measured width and height, which must both be above zero
        // or createBitmap throws; ARGB_8888 keeps transparency.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * 下载网络图片
     * @param imageUrl 图片链接
     */
    fun downloadImageToGallery(context:Context,imageUrl: String){
        // A fresh IO scope per call, so the network and file work stay off the main thread; the
        // caller gets no handle to wait on or cancel.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            val downloadUrl = imageUrl

            try {
                val url = URL(downloadUrl)
                val conn: HttpURLConnection = url.openConnection() as HttpURLConnection
                // 5 * 1000 gives 5000 ms for both connecting and reading.
                conn.connectTimeout = 5 * 1000
                conn.readTimeout = 5 * 1000
                conn.requestMethod = StringDecoder.decode("")
                val code = conn.responseCode
                // Any status other than 200, including redirects, shows a toast and ends the
                // coroutine before any file is created.
                if (code != 200) {
                    withContext(Dispatchers.Main) {
                        ToastUtils2.showToast(context, StringDecoder.decode(""), 600L)
                    }
                    return@launch
                }
                inputStream = conn.inputStream
                //创建父文件夹
                val dirPath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + File.separator + System.currentTimeMillis()
                val dirFile = File(dirPath)
                if (!dirFile.exists()) {
                    dirFile.mkdirs()
                }

                //创建子文件
                val fileName = StringDecoder.decode("") + System.currentTimeMillis() + StringDecoder.decode("")
                val saveFile = File(dirFile, fileName)
                outputStream = FileOutputStream(saveFile)
                val buffer = ByteArray(1024)
                var len = -1
                // Copies in chunks of up to 1024 bytes: a 2500-byte body is read as 1024, 1024 and
                // 452 bytes, then read returns -1 and the loop stops.
                while (inputStream.read(buffer).also { len = it } != -1) {
                    outputStream.write(buffer, 0, len)
                }
                outputStream.flush()
                //发广播通知
                sendMediaScanBroadcast(context, saveFile.absolutePath)
                withContext(Dispatchers.Main) {
                    ToastUtils2.showToast(context, StringDecoder.decode(""), 600L)

                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    // The exception message is appended to the failure text, so the toast reads as
                    // the message followed by the error detail.
                    ToastUtils2.showToast(context, StringDecoder.decode("") + e.message, 600L)
                }
            } finally {
                try {
                    inputStream?.close()
                    outputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * 保存bitmap到相册
     * @param context 上下文
     * @param bitmap 图片bitmap
     */
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap): Boolean {
        var result = false
        try {
            val simpleDateFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
            // The name is a prefix, the formatted current date and a trailing underscore; the
            // extension is added where each branch builds its file.
            val imgName = StringDecoder.decode("") + simpleDateFormat.format(Date()) + "_"
            // API 29 and above write through MediaStore with a ContentResolver; older versions
            // write a file directly under the public Pictures directory.
            if (Build.VERSION.SDK_INT >= 29) {
                val resolver: ContentResolver = context.contentResolver
                val contentValues = ContentValues()
                contentValues.put(StringDecoder.decode(""), imgName + StringDecoder.decode(""))
                contentValues.put(StringDecoder.decode(""), StringDecoder.decode(""))
                contentValues.put(
                    StringDecoder.decode(""),
                    Environment.DIRECTORY_PICTURES + StringDecoder.decode("")
                )
                val insertUri =
                    resolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    )
                        ?: return false
                var saveFileOs: OutputStream? = null
                saveFileOs = resolver.openOutputStream(insertUri)
                if (saveFileOs == null) {
                    //打开输出流失败
                    return false
                }
                // Quality 100 is the highest JPEG quality.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, saveFileOs)
                saveFileOs.flush()
                saveFileOs.close()
                result = true
            } else {
                val imgDirPath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                //创建存储目录
                val albumPath = File(imgDirPath, StringDecoder.decode(""))
                if (!albumPath!!.exists()) {
                    albumPath!!.mkdirs()
                }
                val imgFile = File(albumPath, imgName + StringDecoder.decode(""))
                val fOut = FileOutputStream(imgFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.flush()
                fOut.close()
                // After writing the file, insertImage also adds the image to the MediaStore image
                // collection.
                MediaStore.Images.Media.insertImage(
                    context.contentResolver,
                    imgFile.absolutePath,
                    imgFile.name,
                    null
                );
                result = true

            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            // Runs on success, early return and exception alike, so the bitmap's pixel memory is
            // always released here.
            if (!bitmap.isRecycled) {
                //回收bitmap空间
                bitmap.recycle()
            }
        }
        return result
    }
}
