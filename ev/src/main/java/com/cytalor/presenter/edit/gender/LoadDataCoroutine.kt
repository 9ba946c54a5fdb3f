/*
 * Fetches genders from genderRepository and sends them to the view as a ShowGender event.
 */
package com.cytalor.presenter.edit.gender

import gender.GenderSelectorViewModel

suspend fun GenderSelectorViewModel.loadDataCoroutine() {

    val genderData = genderRepository.fetchGenders()
    sendEvent(GenderSelectorEvent.ShowGender(genderData))

}
