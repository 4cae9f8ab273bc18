/*
 * Lets a user pick an image from a gallery Intent, but only after a runtime permission check, and
 * can copy the chosen content URI into a timestamped file under the app's private files directory.
 * bindImagePicker and bindPickerToText register a permission launcher on the owner, plus a
 * pick-result launcher in bindImagePicker. They use the Fragment's registry when the owner is a
 * Fragment and otherwise cast it to AppCompatActivity. A click launches the picker when the
 * permission is granted; otherwise the first click shows the hint view and requests the
 * permission, and later clicks only toast. Registration has to run before the owner reaches
 * STARTED, while getStorageImage registers nothing and relies on a launcher the caller already
 * holds.
 */
package com.torrerix.component.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.PermissionUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Calendar
import unnamed.PermissionRequester
import unnamed.StringDecoder

object ImageSelectUtil {

    /**
     * 启动图库选择器
     * @param launcher 系统图库选择器回调
     */
    private fun launchPicker(launcher: ActivityResultLauncher<Intent>) {
        // The result goes only to the given launcher's callback, so the caller decides what
        // happens with the picked data.
        val intent = Intent(StringDecoder.decode(""))
        intent.type = StringDecoder.decode("")
        launcher.launch(intent)
    }

    /**
     * 复制输入流
     *
     * @param input  原始输入流
     * @param output 复制输出流
     */
    private fun copyStream(input: InputStream?, output: OutputStream?) {
        // Reads in 2048-byte chunks until read returns -1; a 5000-byte source is written as 2048,
        // 2048 and 904 bytes before the loop stops.
        val slice = ByteArray(2048)
        val iStream = BufferedInputStream(input)
        val oStream = BufferedOutputStream(output)
        var count: Int
        try {
            do {
                count = iStream.read(slice, 0, slice.size)
                if (count > 0) {
                    oStream.write(slice, 0, count)
                }
            } while (count > 0)
            // Flushing before close pushes the last buffered chunk to the output. Any IOException
            // is printed and swallowed, so the caller gets no signal that a copy was partial.
            oStream.flush()
            oStream.close()
            iStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 将uri内容复制到应用私有目录下的文件，返回该文件路径
     *
     * @param uri     本地URI
     * @param context 上下文内容
     */
    fun copyUriToFile(uri: Uri, context: Context): String {
        // The file name is the current time in milliseconds plus a decoded suffix, so two calls in
        // the same millisecond produce the same path and the second overwrites the first.
        val dirPath = context.filesDir.toString() + "/" + Calendar.getInstance().timeInMillis + StringDecoder.decode("")
        val dirFile = File(dirPath)
        // If the resolver returns null, the decoded fallback is returned in place of a path, and
        // no file is created because the FileOutputStream is not opened yet.
        val input = context.contentResolver.openInputStream(uri)
            ?: return StringDecoder.decode("")
        val output = FileOutputStream(dirFile)
        copyStream(input, output)
        input.close()
        output.close()
        return dirPath
    }

    /** 对触发按钮注册选图事件，选图结果复制为文件后回调其路径
     * @param lifecycleOwner 内容来源
     * @param context 上下文内容
     * @param view 触发按钮
     * @param dialogStatement 权限点击的提示文本
     * @param permissionView 权限提示控件
     * @param callback 获取到文件路径后的回调
     */
    fun bindImagePicker(lifecycleOwner: LifecycleOwner, context: Context, view: View, dialogStatement: String, permissionView: View?, callback: (String) -> Unit) {
        //权限拉起次数
        var permissionTimes = 0

        // Casting any owner that is neither a Fragment nor an AppCompatActivity throws
        // ClassCastException here. permissionTimes is captured by the click listener, so it lasts
        // for as long as this binding does.
        val pickBind = (lifecycleOwner as? Fragment)?.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val resultData: Intent? = result.data
                val uri: Uri? = resultData?.data
                permissionView?.visibility = View.GONE
                // A null URI gives the callback an empty string. A non-OK result, such as a
                // cancel, never calls the callback.
                callback(if (uri != null) copyUriToFile(uri, context) else "")
            }
        }?: (lifecycleOwner as AppCompatActivity).registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                val resultData: Intent? = result.data
                val uri: Uri? = resultData?.data
                permissionView?.visibility = View.GONE
                callback(if (uri != null) copyUriToFile(uri, context) else "")
            }
        }

        // The permission result is the only path from a fresh grant to the picker; the hint view
        // is hidden whether access was granted or denied.
        val permissionBind = (lifecycleOwner as? Fragment)?.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            permissionView?.visibility = View.GONE
            if (it) {
                launchPicker(pickBind)
            } else {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }?: (lifecycleOwner as AppCompatActivity).registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            permissionView?.visibility = View.GONE
            if (it) {
                launchPicker(pickBind)
            } else {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }

        view.setOnClickListener {
            // The permission name is chosen by SDK level on each click, so one branch applies from
            // TIRAMISU upward and the other below it.
            val permissionGroup: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                StringDecoder.decode("")
            } else {
                StringDecoder.decode("")
            }

            when {
                // The grant check runs first, so users who already granted never see the hint.
                // Only the first ungranted click opens the system request; every later ungranted
                // click just shows a toast.
                PermissionUtils.isGranted(permissionGroup) -> launchPicker(pickBind)
                permissionTimes == 0 -> {
                    permissionTimes ++
                    if (!dialogStatement.isBlank()) (permissionView as TextView?)?.text = dialogStatement

                    // The hint stays visible until the permission callback hides it.
                    permissionView?.visibility = View.VISIBLE
                    permissionBind.launch(permissionGroup)
                }

                else -> {
                    Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    /**
     * 对触发按钮注册点击调用图片选择的事件
     * @param lifecycleOwner 接口注册响应者
     * @param context 上下文对象
     * @param view 触发按钮
     * @param launcher 选图的启动器
     * @param dialogStatement 权限提示文本，为空则为默认
     * @param permissionView 权限不足提示文本显示
     */
    fun bindPickerToText(lifecycleOwner: LifecycleOwner, context: Context, view: View, launcher: ActivityResultLauncher<Intent>, dialogStatement: String, permissionView: TextView?) {
        //权限拉起次数
        var permissionTimes = 0

        //记录使用者传入提示文本
        var tips = dialogStatement

        val permissionBind = (lifecycleOwner as? Fragment)?.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            //权限拉起以后
            permissionView?.visibility = View.GONE
            if (it) {
                launchPicker(launcher)
            } else {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }

        }?: (lifecycleOwner as AppCompatActivity).registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            permissionView?.visibility = View.GONE
            //权限拉起以后
            if (it) {
                //权限通过则直接拉起图库
                launchPicker(launcher)
            } else {
                //权限被拒绝则提示

                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }

        view.setOnClickListener {
            // A blank dialogStatement is replaced once by the decoded default; because tips is
            // captured, later clicks keep that value.
            if (tips.isBlank()) tips = StringDecoder.decode("")

            //触发时调取选图请求权限

            when {
                // This variant checks and requests a single fixed permission string whatever the
                // SDK level.
                PermissionUtils.isGranted(StringDecoder.decode("")) -> launchPicker(launcher)
                permissionTimes == 0 -> {
                    permissionTimes ++
                    permissionView?.text = tips
                    permissionView?.visibility = View.VISIBLE

                    permissionBind.launch(StringDecoder.decode(""))
                }

                else -> {
                    Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * 已授权则直接选图，否则带提示请求权限后选图
     * @param activity 发起请求的页面
     * @param tips 文本提示
     * @param launcher 系统图库的回调Provider
     */
    fun getStorageImage(activity: FragmentActivity, tips: String, launcher: ActivityResultLauncher<Intent>) {
        val permissionGroup: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            StringDecoder.decode("")
        } else {
            StringDecoder.decode("")
        }

        // Nothing is registered here, so this can run at any point in the lifecycle; after a
        // request, the lambda passed to PermissionRequester.request is what launches the picker.
        if (PermissionUtils.isGranted(permissionGroup)) {
            launchPicker(launcher)
        } else {
            //未授权时带提示文本请求权限，回调中拉起选择
            PermissionRequester.request(activity, StringDecoder.decode(""), tips) {
                launchPicker(launcher)
            }
        }
    }
}
