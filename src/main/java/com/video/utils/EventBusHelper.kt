/*
 * Thin wrappers over LiveEventBus; getObservable returns the channel for a key typed as Any, so
 * any payload type can be posted or observed on it.
 */
package com.video.utils

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Config
import com.jeremyliao.liveeventbus.core.Observable

object EventBusHelper {
    // 获取配置
    fun getConfig(): Config = LiveEventBus.config()

    // 按类型获取事件通道
    fun <T> getTypedObservable(key: String, type: Class<T>): Observable<T> = LiveEventBus.get(key, type)

    // 获取Any类型的事件通道
    fun getObservable(key: String): Observable<Any> = getTypedObservable(key, Any::class.java)
}
