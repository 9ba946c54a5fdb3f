package com.home.presenter.consent

import data.LocalizedItemSink
import data.remote.LocalizedItemSource

/** The consent screen's view model (AcceptTermViewModel) under the name its Kotlin parts use. */
typealias AcceptTermAndPolicyViewModel = AcceptTermViewModel

internal val AcceptTermViewModel.eventSink: LocalizedItemSink
    get() = localizedItemSink

internal suspend fun LocalizedItemSource.getItems() = fetchItems()
