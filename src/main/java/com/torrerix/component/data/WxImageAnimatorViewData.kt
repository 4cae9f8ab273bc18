/*
 * Carries five image URLs for an image animation: a button, an icon, two wheat-ear images and a
 * red packet. Like the other view data types, it extends BaseJsonViewData and overrides equality,
 * hashing and text output so they use only these five fields. Because the fields are val, these
 * results stay fixed after construction.
 */
package com.torrerix.component.data

import unnamed.StringDecoder

/**
 * 微信图片动画数据类
 */
data class WxImageAnimatorViewData(
    //按钮
    val btUrl: String? = "",
    //微信图标
    val iconUrl: String?  = "",
    //麦穗1
    val corn1Url: String?  = "",
    //麦穗2
    val corn2Url: String?  = "",
    //红包
    val redPackUrl: String?  = "",

):BaseJsonViewData(){
    /**
     * Equal only when all five URLs match pairwise, with null matching null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WxImageAnimatorViewData) return false

        if (btUrl != other.btUrl) return false
        if (iconUrl != other.iconUrl) return false
        if (corn1Url != other.corn1Url) return false
        if (corn2Url != other.corn2Url) return false
        if (redPackUrl != other.redPackUrl) return false

        return true
    }

    /**
     * Folds the hashes in declaration order with factor 31, null as 0; if only btUrl is non-null,
     * the result is its hash times 31^4, which is 923521.
     */
    override fun hashCode(): Int {
        var result = btUrl?.hashCode() ?: 0
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (corn1Url?.hashCode() ?: 0)
        result = 31 * result + (corn2Url?.hashCode() ?: 0)
        result = 31 * result + (redPackUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Builds the text from decoded labels followed by each of the five URLs in declaration order,
     * closing with a parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode("") + btUrl +
                StringDecoder.decode("") + iconUrl +
                StringDecoder.decode("") + corn1Url +
                StringDecoder.decode("") + corn2Url +
                StringDecoder.decode("") + redPackUrl +
                ")"
    }


}
