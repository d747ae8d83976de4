package com.landarix.hnxy.box.data.base

/**
 * 请求参数基类
 */
open class ReqBaseBean
