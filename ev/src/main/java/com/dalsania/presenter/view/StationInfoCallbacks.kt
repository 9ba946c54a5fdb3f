package com.dalsania.presenter.view

import android.view.View
import com.google.android.material.snackbar.Snackbar

// Snackbar members under the short names the station screen calls them by.

/** The snackbar's view. */
internal val Snackbar.i: View get() = view

/** Colours the snackbar's text. */
internal fun Snackbar.i(color: Int): Snackbar = setTextColor(color)

/** Shows the snackbar. */
internal fun Snackbar.j() = show()
