/*
 * Runs a caller's block on a given dispatcher, passing it the service of the requested class from
 * the injected remote repository.
 */
package com.norvezo.ui

import com.norvezo.ui.repository.RemoteQualifier
import com.norvezo.ui.repository.Repository
import com.xiaomi.fitness.baseui.Model
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

open class BaseModel : Model {

    @Inject
    @RemoteQualifier
    lateinit var repository: Repository

    override suspend fun <T : Any> request(
        t: Class<T>,
        dispatcher: CoroutineDispatcher,
        block: suspend CoroutineScope.(T) -> Unit
    ) {
        withContext(dispatcher) {
            // The block runs with the withContext scope as receiver, and repository must already
            // be injected or the lateinit access throws.
            block(this, repository.getService(t))
        }
    }
}
