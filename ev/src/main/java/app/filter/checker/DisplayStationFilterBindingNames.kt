package app.filter.checker

import view.binding.DisplayStationFilterBinding

// The names CheckerEventHandler gives the display station sheet's views: the status text is the
// sheet's title, which the tabs set to the available or unavailable text (see FilterActionLambda),
// type A is the unavailable tab and type R the available one.
internal val DisplayStationFilterBinding.statusText get() = titleText
internal val DisplayStationFilterBinding.statusTypeA get() = unavailableTab
internal val DisplayStationFilterBinding.statusTypeR get() = availableTab
