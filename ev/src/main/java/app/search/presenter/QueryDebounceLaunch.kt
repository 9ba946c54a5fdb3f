package app.search.presenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/** Starts the debounced report of a typed query in the search screen's scope. */
fun launchQueryDebounce(scope: CoroutineScope, queryState: Ref.ObjectRef<String>, query: String, listener: QueryListener): Job =
    scope.launch { QueryChangeDebounce(queryState, query, listener)() }
