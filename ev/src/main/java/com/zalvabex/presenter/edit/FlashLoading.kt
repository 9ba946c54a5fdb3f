package com.zalvabex.presenter.edit

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The Kotlin callers' form of the static [EditMyCarViewModel.flashLoading]: hide the loader, wait 100 ms. */
internal suspend fun EditMyCarViewModel.flashLoading() {
    suspendCoroutineUninterceptedOrReturn<Unit> { EditMyCarViewModel.flashLoading(this, it) }
}
