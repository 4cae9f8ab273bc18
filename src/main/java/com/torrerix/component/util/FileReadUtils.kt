/*
 * Reads bundled text for callers. readAssetsFile uses the given Context, or else the one stored by
 * init; with neither it returns an empty string. It tries the assets first, then a file path, and
 * returns an empty string when neither has the file. The other read names delegate to it, and
 * init's aliases all store the same Context.
 */
package com.torrerix.component.util

import android.content.Context
import java.io.File

/**
 * 读取随应用发布的文本文件（题库、标志列表等 JSON）。
 * 先按名字在 assets 中找；找不到时按文件路径读（绝对路径，或 filesDir 下的相对路径）；都没有时返回空串。
 */
object FileReadUtils {

    private var appContext: Context? = null

    /** 记住应用的 Context；几个名字是同一个初始化。 */
    @JvmStatic
    fun init(context: Context?) {
        if (context != null) {
            // Keeps the application Context, so the stored reference does not hold on to an
            // Activity.
            appContext = context.applicationContext ?: context
        }
    }

    @JvmStatic
    fun initialize(context: Context?) = init(context)

    @JvmStatic
    fun prepare(context: Context?) = init(context)

    @JvmStatic
    fun setContext(context: Context?) = init(context)

    /** 读取名为 [name] 的文本文件的全部内容。 */
    @JvmStatic
    fun readAssetsFile(context: Context?, name: String): String {
        val ctx = context ?: appContext ?: return ""
        try {
            return ctx.assets.open(name).bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: Exception) {
            // 不在 assets 中，按文件读
        }
        // For example, "bank.json" resolves to filesDir/bank.json, while an absolute path such as
        // "/data/x.json" is used as given.
        val file = if (File(name).isAbsolute) File(name) else File(ctx.filesDir, name)
        return if (name.isNotEmpty() && file.isFile) file.readText(Charsets.UTF_8) else ""
    }

    @JvmStatic
    fun read(context: Context?, name: String): String = readAssetsFile(context, name)

    @JvmStatic
    fun readFile(context: Context?, name: String): String = readAssetsFile(context, name)

    @JvmStatic
    fun readText(context: Context?, name: String): String = readAssetsFile(context, name)
}
