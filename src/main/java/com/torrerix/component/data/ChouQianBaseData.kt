package com.torrerix.component.data

/**
 * 交通标志、记分卡等视图的数据 JSON：只用到主题色和背景图（themeColor、bgImgUrl，见 BaseJsonViewData）。
 */
open class ChouQianBaseData : BaseJsonViewData()
