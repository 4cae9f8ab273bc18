/*
 * Holds the three button image URLs for a win-score countdown view on top of BaseJsonViewData, and
 * gives it equality, hashing and text output based on those URLs alone.
 */
package com.torrerix.component.data

import unnamed.StringDecoder

/**
 * 赢积分倒计时数据类
 */
data class WinScoreTimerViewData(
    //开始按钮图片
    var startBtnImgUrl:String?="",
    //停止按钮图片
    var stopBtnImgUrl:String?="",
    //刷新按钮图片
    var freshBtnImgUrl:String?="",
):BaseJsonViewData() {
    /**
     * Only the three URLs are compared, so any state held in BaseJsonViewData does not affect
     * equality, and two null URLs count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WinScoreTimerViewData) return false

        if (startBtnImgUrl != other.startBtnImgUrl) return false
        if (stopBtnImgUrl != other.stopBtnImgUrl) return false
        if (freshBtnImgUrl != other.freshBtnImgUrl) return false

        return true
    }

    /**
     * Folds the hashes with factor 31 and null as 0, matching equals; for example, all three null
     * gives 0.
     */
    override fun hashCode(): Int {
        var result = startBtnImgUrl?.hashCode() ?: 0
        result = 31 * result + (stopBtnImgUrl?.hashCode() ?: 0)
        result = 31 * result + (freshBtnImgUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Joins decoded labels with each URL in field order and ends with a parenthesis; a null URL
     * prints as null.
     */
    override fun toString(): String {
        return StringDecoder.decode("") +
                startBtnImgUrl + StringDecoder.decode("") +
                stopBtnImgUrl + StringDecoder.decode("") +
                freshBtnImgUrl +
                ")"
    }


}
