package com.torrerix.component.data

/**
 * 五子棋入口数据类
 */
class StepFiveChessViewData(
    //人机对战入口图片
    var pveImgUrl: String? = "",
    //双人对战入口图片
    var pvpImgUrl: String? = "",
    //实名认证弹窗背景图片
    var authenticationBgImgUrl: String? = "",
    //认证成功图片
    var authenticationSuccessImgUrl: String? = "",
    //认证审核中图片
    var authenticationIsNotAuditImgUrl: String? = "",
    //认证失败图片
    var authenticationFailureImgUrl: String? = "",
) : BaseJsonViewData()
