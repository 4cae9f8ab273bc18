/*
 * Persists small pieces of app state in MMKV under fixed keys: timestamps, flags, rotating
 * indexes, request counters, out-pull thresholds and a Gson-serialized component config. Each
 * property or get/set pair reads or writes one key, and every access fetches the store again
 * through MmkvHelper with the application context instead of caching it. Stored values therefore
 * outlive the process, and this object keeps only the key strings in memory. Some members depend
 * on each other: three request counters reset to zero when their paired request time is not today,
 * and setting appStartTime can also set appFirstStartTime. Per-widget values add the widget type
 * to the end of a base key.
 */
package com.dorvoro.common.data

import com.google.gson.Gson
import com.dorvoro.common.MyApplication
import com.branevan.game.utils.util.DateTimeUtil
import unnamed.MmkvHelper
import unnamed.StringDecoder
import unnamed.StringUtils

object LocalDataManager {

    /**
     * Keys for the stored values, built once when the object is first initialized.
     * WIDGET_SET_SUCCESS, WIDGET_UPDATE_TIME and WIDGET_INDEX serve only as prefixes that the
     * per-widget methods extend with a type number.
     */
    private val APP_FIRST_START_TIME = StringDecoder.decode("")
    private val APP_START_TIME = StringDecoder.decode("")
    private val NEED_UPLOAD_FIRST_VIDEO_ECPM = StringDecoder.decode("")
    private val ONGOING_NOTIFICATION_TIME = StringDecoder.decode("")
    private val ONGOING_NOTIFICATION_INDEX = StringDecoder.decode("")
    private val NOTIFICATION_DIALOG_INDEX = StringDecoder.decode("")
    private val SHORTCUT_SET_SUCCESS = StringDecoder.decode("")
    private val REQUEST_SHORTCUT_TIME = StringDecoder.decode("")
    private val SHORTCUT_INDEX = StringDecoder.decode("")
    private val WIDGET_SET_SUCCESS = StringDecoder.decode("")
    private val REQUEST_WIDGET_TIME = StringDecoder.decode("")
    private val REQUEST_WIDGET_COUNT = StringDecoder.decode("")
    private val WIDGET_UPDATE_TIME = StringDecoder.decode("")
    private val WIDGET_INDEX = StringDecoder.decode("")
    private val WALLPAPER_SET_SUCCESS = StringDecoder.decode("")
    private val REQUEST_WALLPAPER_TIME = StringDecoder.decode("")
    private val REQUEST_WALLPAPER_COUNT = StringDecoder.decode("") //请求壁纸的次数
    private val WALLPAPER_BALL_UPDATE_TIME = StringDecoder.decode("")
    private val WALLPAPER_BALL_INDEX = StringDecoder.decode("")
    private val NEED_OUT_PULL = StringDecoder.decode("")
    private val OUT_PULL_TIME = StringDecoder.decode("")
    private val OUT_PULL_DAY_NEED = StringDecoder.decode("")
    private val OUT_PULL_TIME_INTERVAL = StringDecoder.decode("")
    private val REJECT_COMPONENT_COUNT = StringDecoder.decode("")//组件拒绝次数
    private val OUT_PULL_REJECT_COUNT_NEED = StringDecoder.decode("")
    private val REQUEST_ALL_WIDGET_TIME = StringDecoder.decode("") //请求组件的时间
    private val REQUEST_ALL_WIDGET_COUNT = StringDecoder.decode("") //请求组件的次数
    private val REQUEST_ALL_WALLPAPER_TIME = StringDecoder.decode("")//请求壁纸的时间
    private val REQUEST_ALL_WALLPAPER_COUNT = StringDecoder.decode("") //请求壁纸的次数
    private val NOTIFICATION_DIALOG_TIME = StringDecoder.decode("") //通知弹窗的时间
    private val WIDGET_SET_TIME = StringDecoder.decode("")
    private val HAS_GIF_ACTIVITY = StringDecoder.decode("")
    private val COMPONENT_CONFIG = StringDecoder.decode("")
    private val SHORT_WIDGET_FIRST = StringDecoder.decode("")

    /**
     * Reads false until a value has been written.
     */
    var isShortWidgetFirst: Boolean
        get() = MmkvHelper.getMmkv(MyApplication.getContext()).getBoolean(SHORT_WIDGET_FIRST, false)
        set(first) {
            MmkvHelper.getMmkv(MyApplication.getContext()).putBoolean(SHORT_WIDGET_FIRST, first)
        }

    /**
     * Reads 0 until a value has been written.
     */
    var widgetSetTime: Long
        get() = MmkvHelper.getMmkv(MyApplication.getContext()).getLong(WIDGET_SET_TIME, 0)
        set(time: Long) {
            MmkvHelper.getMmkv(MyApplication.getContext()).putLong(WIDGET_SET_TIME, time)
        }

    var hasGifActivity: Boolean
        get() = MmkvHelper.getMmkv(MyApplication.getContext()).getBoolean(HAS_GIF_ACTIVITY, false)
        set(hasGifActivity: Boolean) {
            MmkvHelper.getMmkv(MyApplication.getContext()).putBoolean(HAS_GIF_ACTIVITY, hasGifActivity)
        }

    /**
     * Returns null when nothing is stored or the stored string is empty; otherwise a new Gson
     * instance parses the JSON. A malformed string is not caught here, so Gson's parse exception
     * propagates out of this getter instead of producing null.
     */
    val componentConfig: ComponentConfigData?
        get() {
            val config = MmkvHelper.getMmkv(MyApplication.getContext())
                .getString(COMPONENT_CONFIG, "") ?: ""
            return if (!StringUtils.isEmpty(config)) {
                Gson().fromJson(config, ComponentConfigData::class.java)
            } else {
                null
            }
        }

    /**
     * A null argument, including the default, leaves the stored config as it was, so this method
     * cannot clear it. A non-null config replaces the previous JSON entirely.
     */
    fun setComponentConfig(config: ComponentConfigData? = null) {
        if (config != null) {
            MmkvHelper.getMmkv(MyApplication.getContext())
                .putString(COMPONENT_CONFIG, Gson().toJson(config))
        }
    }

    /**
     * The setter also sets the first start time once. With no first time stored (0), setting 1000
     * writes 1000 to both keys; setting 2000 later updates only this key, and the first time stays
     * 1000.
     */
    var appStartTime: Long
        get() = MmkvHelper.getMmkv(MyApplication.getContext()).getLong(APP_START_TIME, 0)
        set(appStartTime) {
            MmkvHelper.getMmkv(MyApplication.getContext()).putLong(APP_START_TIME, appStartTime)
            // Any non-positive stored first time counts as unset, so a negative value would also
            // be replaced.
            if (appFirstStartTime <= 0) {
                appFirstStartTime = appStartTime
            }
        }

    /**
     * appStartTime's setter writes this on first start. Setting it directly skips that check and
     * can replace an existing first time.
     */
    var appFirstStartTime: Long
        get() = MmkvHelper.getMmkv(MyApplication.getContext()).getLong(APP_FIRST_START_TIME, 0)
        set(appFirstStartTime) {
            MmkvHelper.getMmkv(MyApplication.getContext()).putLong(APP_FIRST_START_TIME, appFirstStartTime)
        }


    /**
     * Defaults to true, so this reports true until false has been stored through
     * setNeedUploadFirstVideoEcpm.
     */
    fun needUploadFirstVideoEcpm(): Boolean {
        return MmkvHelper.getMmkv(MyApplication.getContext()).getBoolean(NEED_UPLOAD_FIRST_VIDEO_ECPM, true)
    }

    fun setNeedUploadFirstVideoEcpm(need: Boolean) {
        MmkvHelper.getMmkv(MyApplication.getContext()).putBoolean(NEED_UPLOAD_FIRST_VIDEO_ECPM, need)
    }

    /**
     * Reads 0 until a value has been written.
     */
    var ongoingNotificationTime: Long
        get() = MmkvHelper.getMmkv(MyApplication.getContext()).getLong(ONGOING_NOTIFICATION_TIME, 0)
        set(time) {
            MmkvHelper.getMmkv(MyApplication.getContext())
                .putLong(ONGOING_NOTIFICATION_TIME, time)
        }

    /**
     * Returns the caller's defIndex only while no index is stored. After
     * setOngoingNotificationIndex(2), any defIndex yields 2.
     */
    fun getOngoingNotificationIndex(defIndex: Int): Int {
        return MmkvHelper.getMmkv(MyApplication.getContext())
            .getInt(ONGOING_NOTIFICATION_INDEX, defIndex)
    }

    fun setOngoingNotificationIndex(index: Int) {
        MmkvHelper.getMmkv(MyApplication.getContext())
            .putInt(ONGOING_NOTIFICATION_INDEX, index)
    }

    /**
     * Reads 0 until a value has been written.
     */
    var notificationDialogTime: Long
        get() = MmkvHelper.getMmkv(MyApplication.getContext()).getLong(NOTIFICATION_DIALOG_TIME, 0)
        set(time) {
            MmkvHelper.getMmkv(MyApplication.getContext())
                .putLong(NOTIFICATION_DIALOG_TIME, time)
        }

    /**
     * Same default rule as getOngoingNotificationIndex, under its own key.
     */
    fun getNotificationDialogIndex(defIndex: Int): Int {
        return MmkvHelper.getMmkv(MyApplication.getContext())
            .getInt(NOTIFICATION_DIALOG_INDEX, defIndex)
    }

    fun setNotificationDialogIndex(index: Int) {
        MmkvHelper.getMmkv(MyApplication.getContext())
            .putInt(NOTIFICATION_DIALOG_INDEX, index)
    }

    /**
     * Reads false until setShortcutSetSuccess stores a value.
     */
    fun isShortcutSetSuccess(): Boolean {
        return MmkvHelper.getMmkv(MyApplication.getContext())
            .getBoolean(SHORTCUT_SET_SUCCESS, false)
    }

    fun setShortcutSetSuccess(success: Boolean) {
        MmkvHelper.getMmkv(MyApplication.getContext())
            .putBoolean(SHORTCUT_SET_SUCCESS, success)
    }

    /**
     * Unlike the widget and wallpaper request times, no counter's reset depends on this value.
     */
    var requestShortcutTime: Long
        get() = MmkvHelper.getMmkv(MyApplication.getContext()).getLong(REQUEST_SHORTCUT_TIME, 0)
        set(time) {
            MmkvHelper.getMmkv(MyApplication.getContext())
                .putLong(REQUEST_SHORTCUT_TIME, time)
        }

    /**
     * Returns defIndex until an index has been stored.
     */
    fun getShortcutIndex(defIndex: Int): Int {
        return MmkvHelper.getMmkv(MyApplication.getContext())
            .getInt(SHORTCUT_INDEX, defIndex)
    }

    fun setShortcutIndex(index: Int) {
        MmkvHelper.getMmkv(MyApplication.getContext())
            .putInt(SHORTCUT_INDEX, index)
    }

    /**
     * Each widget type has its own flag. Type 3 reads the base key followed by "3", so setting one
     * type leaves the other types at false.
     */
    fun isWidgetSetSuccess(widgetType: Int): Boolean {
        return MmkvHelper.getMmkv(MyApplication.getContext())
            .getBoolean(WIDGET_SET_SUCCESS + widgetType, false)
    }

    fun setWidgetSetSuccess(widgetType: Int, widgetSetSuccess: Boolean) {
        MmkvHelper.getMmkv(MyApplication.getContext())
            .putBoolean(WIDGET_SET_SUCCESS + widgetType, widgetSetSuccess)
    }

    /**
     * Kept per type like the set-success flag; a type that has never been updated reads 0.
     */
    fun getWidgetUpdateTime(widgetType: Int): Long {
        return MmkvHelper.getMmkv(MyApplication.getContext())
            .getLong(WIDGET_UPDATE_TIME + widgetType, 0)
    }

    fun setWidgetUpdateTime(widgetType: Int, time: Long) {
        MmkvHelper.getMmkv(MyApplication.getContext())
            .putLong(WIDGET_UPDATE_TIME + widgetType, time)
    }

    /**
     * requestWidgetCount's getter reads this to decide its daily reset. Storing a time from
     * another day makes the next count read return 0.
     */
    var requestWidgetTime: Long
        get() = MmkvHelper.getMmkv(MyApplication.getContext()).getLong(REQUEST_WIDGET_TIME, 0)
        set(time) {
            MmkvHelper.getMmkv(MyApplication.getContext())
                .putLong(REQUEST_WIDGET_TIME, time)
        }

    /**
     * Daily counter. The getter checks requestWidgetTime with DateTimeUtil.isToday and, if that
     * check fails, stores 0 before reading. For example, a time from yesterday with a count of 3
     * makes the getter persist 0 and return 0. The setter does not update the time, so code that
     * increments the count must also store the current time, or the next read resets the count.
     */
    var requestWidgetCount: Int
        get() {
            if (!DateTimeUtil.isToday(requestWidgetTime)) {
                requestWidgetCount = 0
            }
            return MmkvHelper.getMmkv(MyApplication.getContext())
                .getInt(REQUEST_WIDGET_COUNT, 0)
        }
        set(count) {
            MmkvHelper.getMmkv(MyApplication.getContext())
                .putInt(REQUEST_WIDGET_COUNT, count)
        }

    /**
     * Kept per type; returns defIndex for a type that has no stored index.
     */
    fun getWidgetIndex(widgetType: Int, defIndex: Int): Int {
        return MmkvHelper.getMmkv(MyApplication.getContext())
            .getInt(WIDGET_INDEX + widgetType, defIndex)
    }

    fun setWidgetIndex(widgetType: Int, index: Int) {
        MmkvHelper.getMmkv(MyApplication.getContext())
            .putInt(WIDGET_INDEX + widgetType, index)
    }

    /**
     * Reads false until setWallpaperSetSuccess stores a value.
     */
    fun isWallpaperSetSuccess(): Boolean {
        return MmkvHelper.getMmkv(MyApplication.getContext())
            .getBoolean(WALLPAPER_SET_SUCCESS, false)
    }

    fun setWallpaperSetSuccess(success: Boolean) {
        MmkvHelper.getMmkv(MyApplication.getContext())
            .putBoolean(WALLPAPER_SET_SUCCESS, success)
    }

    /**
     * Reads 0 until a value has been written.
     */
    var wallpaperBallUpdateTime: Long
        get() = MmkvHelper.getMmkv(MyApplication.getContext()).getLong(WALLPAPER_BALL_UPDATE_TIME, 0)
        set(time) {
            MmkvHelper.getMmkv(MyApplication.getContext())
                .putLong(WALLPAPER_BALL_UPDATE_TIME, time)
        }

    /**
     * Returns defIndex until an index has been stored.
     */
    fun getWallpaperBallIndex(defIndex: Int): Int {
        return MmkvHelper.getMmkv(MyApplication.getContext())
            .getInt(WALLPAPER_BALL_INDEX, defIndex)
    }

    fun setWallpaperBallIndex(index: Int) {
        MmkvHelper.getMmkv(MyApplication.getContext())
            .putInt(WALLPAPER_BALL_INDEX, index)
    }

    /**
     * getRequestWallpaperCount compares this time with today before returning the count.
     */
    var requestWallpaperTime: Long
        get() = MmkvHelper.getMmkv(MyApplication.getContext()).getLong(REQUEST_WALLPAPER_TIME, 0)
        set(time) {
            MmkvHelper.getMmkv(MyApplication.getContext())
                .putLong(REQUEST_WALLPAPER_TIME, time)
        }

    /**
     * Applies the same daily reset as requestWidgetCount, written as a function and tied to
     * requestWallpaperTime.
     */
    fun getRequestWallpaperCount(): Int {
        if (!DateTimeUtil.isToday(requestWallpaperTime)) {
            setRequestWallpaperCount(0)
        }

        return MmkvHelper.getMmkv(MyApplication.getContext())
            .getInt(REQUEST_WALLPAPER_COUNT, 0)
    }

    /**
     * Does not update requestWallpaperTime. Store the current time along with the count, or the
     * next read resets the count to 0.
     */
    fun setRequestWallpaperCount(count: Int) {
        MmkvHelper.getMmkv(MyApplication.getContext())
            .putInt(REQUEST_WALLPAPER_COUNT, count)
    }

    /**
     * Reads false until setNeedOutPull stores a value.
     */
    fun needOutPull(): Boolean {
        return MmkvHelper.getMmkv(MyApplication.getContext())
            .getBoolean(NEED_OUT_PULL, false)
    }

    fun setNeedOutPull(need: Boolean) {
        MmkvHelper.getMmkv(MyApplication.getContext())
            .putBoolean(NEED_OUT_PULL, need)
    }


    /**
     * Reads 0 until a value has been written.
     */
    var outPullTime: Long
        get() = MmkvHelper.getMmkv(MyApplication.getContext())
            .getLong(OUT_PULL_TIME, 0)
        set(time) {
            MmkvHelper.getMmkv(MyApplication.getContext())
                .putLong(OUT_PULL_TIME, time)
        }

    /**
     * The default 1000 * 60 * 60 * 6 is computed in Int as 21,600,000, which fits in Int, and is
     * then widened to Long for getLong. It applies only while no interval is stored.
     */
    var outPullTimeInterval: Long
        get() {
            val timeInterval = MmkvHelper.getMmkv(MyApplication.getContext())
                .getLong(OUT_PULL_TIME_INTERVAL, 1000 * 60 * 60 * 6)
            return  timeInterval
        }
        set(timeInterval) {
            MmkvHelper.getMmkv(MyApplication.getContext())
                .putLong(OUT_PULL_TIME_INTERVAL, timeInterval)
        }

    /**
     * Reads 0 until a value has been written.
     */
    var outPullRejectCountNeed: Int
        get() = MmkvHelper.getMmkv(MyApplication.getContext()).getInt(OUT_PULL_REJECT_COUNT_NEED, 0)
        set(countNeed) {
            MmkvHelper.getMmkv(MyApplication.getContext())
                .putInt(OUT_PULL_REJECT_COUNT_NEED, countNeed)
        }

    /**
     * 查询几天后外拉（安装几天后）
     */
    var outPullDayNeed: Int
        get() = MmkvHelper.getMmkv(MyApplication.getContext()).getInt(OUT_PULL_DAY_NEED, 2)
        set(dayNeed) {
            // Replaces the default of 2 that the getter returns while nothing is stored.
            MmkvHelper.getMmkv(MyApplication.getContext())
                .putInt(OUT_PULL_DAY_NEED, dayNeed)
        }

    /**
     * A plain counter with no daily reset: it keeps its value across days until it is set again.
     */
    var rejectComponentCount: Int
        get() = MmkvHelper.getMmkv(MyApplication.getContext())
            .getInt(REJECT_COMPONENT_COUNT, 0)
        set(count) {
            MmkvHelper.getMmkv(MyApplication.getContext())
                .putInt(REJECT_COMPONENT_COUNT, count)
        }

    /**
     * requestAllWidgetCount's getter reads this for its daily reset, separately from
     * requestWidgetTime.
     */
    var requestAllWidgetTime: Long
        get() = MmkvHelper.getMmkv(MyApplication.getContext()).getLong(REQUEST_ALL_WIDGET_TIME, 0)
        set(time) {
            MmkvHelper.getMmkv(MyApplication.getContext())
                .putLong(REQUEST_ALL_WIDGET_TIME, time)
        }

    /**
     * Resets to 0 on read when requestAllWidgetTime is not today. The check works like
     * requestWidgetCount's but uses its own time key, so the two widget counters reset on
     * different days if their times differ.
     */
    var requestAllWidgetCount: Int
        get() {
            if (!DateTimeUtil.isToday(requestAllWidgetTime)) {
                requestAllWidgetCount = 0
            }
            return MmkvHelper.getMmkv(MyApplication.getContext())
                .getInt(REQUEST_ALL_WIDGET_COUNT, 0)
        }
        set(count) {
            MmkvHelper.getMmkv(MyApplication.getContext())
                .putInt(REQUEST_ALL_WIDGET_COUNT, count)
        }

    /**
     * requestAllWallpaperCount's getter reads this; it is separate from requestWallpaperTime.
     */
    var requestAllWallpaperTime: Long
        get() = MmkvHelper.getMmkv(MyApplication.getContext()).getLong(REQUEST_ALL_WALLPAPER_TIME, 0)
        set(time) {
            MmkvHelper.getMmkv(MyApplication.getContext())
                .putLong(REQUEST_ALL_WALLPAPER_TIME, time)
        }

    /**
     * Applies the same daily reset, tied to requestAllWallpaperTime. Its count is stored
     * separately from getRequestWallpaperCount's, so each counter resets on its own schedule.
     */
    var requestAllWallpaperCount: Int
        get() {
            if (!DateTimeUtil.isToday(requestAllWallpaperTime)) {
                requestAllWallpaperCount = 0
            }
            return MmkvHelper.getMmkv(MyApplication.getContext()).getInt(REQUEST_ALL_WALLPAPER_COUNT, 0)
        }
        set(count) {
            MmkvHelper.getMmkv(MyApplication.getContext())
                .putInt(REQUEST_ALL_WALLPAPER_COUNT, count)
        }

}
