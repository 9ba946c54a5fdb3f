package app.viewmodel

import androidx.lifecycle.ViewModel

/** Written from its one caller (app.di7.EmptyViewModelDefinition): a view model built with no dependencies and no state. */
class EmptyViewModel : ViewModel()
