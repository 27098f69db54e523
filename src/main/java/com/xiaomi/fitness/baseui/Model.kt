/*
 * Declares a suspend request contract that takes a target class, a dispatcher that defaults to IO,
 * and a block that receives a T.
 */
package com.xiaomi.fitness.baseui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

interface Model {

    /**
     * @param block 要执行请求
     */
    suspend fun <T : Any> request(
        cls: Class<T>,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        block: suspend CoroutineScope.(T) -> Unit
    )
}
