/*
 * Wraps a suspend action as a flow that runs it and emits once per collection.
 */
package app.weather2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun toFlow(action: suspend () -> Unit): Flow<Unit> = flow {
    emit(action())
}
