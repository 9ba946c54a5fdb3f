/*
 * Each property is a getter that returns one field of the binding unchanged. No lookup happens
 * here, so these names always reflect whatever that field currently holds.
 */
package com.ixnelio.presenter.main.view.customview.station

import app.binding.ContentBarBinding
import app.binding.MainScreenBinding
import app.binding.SpendTimeBinding

// The sheet's names for the views of content_bar (ContentBarBinding), its station panel
// (MainScreenBinding) and the panel's distance row (SpendTimeBinding).
internal val ContentBarBinding.stationDetail get() = innerBinding

/**
 * The names follow the sheet's use, not the field's. For example, favoriteButton reads rightIcon
 * and stationName reads titleText, so renaming or retyping a MainScreenBinding field changes what
 * these names return.
 */
internal val MainScreenBinding.routeActionButton get() = actionBar
internal val MainScreenBinding.routeActionButtonContainer get() = bottomBar
internal val MainScreenBinding.navigationButton get() = titleBar
internal val MainScreenBinding.stationLogo get() = icon
internal val MainScreenBinding.connectorsCharging get() = labelsList
internal val MainScreenBinding.ratingLayout get() = infoView
internal val MainScreenBinding.stationDetailLayout get() = mainLayout
internal val MainScreenBinding.operatorLogo get() = leftIcon
internal val MainScreenBinding.favoriteButton get() = rightIcon
internal val MainScreenBinding.ratingContainer get() = topview
internal val MainScreenBinding.stationName get() = titleText
internal val MainScreenBinding.removeStopContainer get() = topUpBar
internal val MainScreenBinding.repeatPoiAdd get() = viewButton
internal val MainScreenBinding.spendTime get() = content_sb
internal val MainScreenBinding.ratingPoints get() = infoText

/**
 * These four read fields of SpendTimeBinding in the same way, one field per name.
 */
internal val SpendTimeBinding.spendTimeView get() = timerView
internal val SpendTimeBinding.kilometersSecondLine get() = descriptionText
internal val SpendTimeBinding.roamingView get() = statusRow
internal val SpendTimeBinding.openStatus get() = stationStatusText
