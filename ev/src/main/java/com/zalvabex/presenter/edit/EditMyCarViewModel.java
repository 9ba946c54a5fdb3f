/*
 * Holds the repositories behind the edit-car screen and sends events to that screen through the
 * inherited sendEvent. EditMyCarFragment reads carRepository in onResume and renders the events
 * this view model sends. flashLoading is a suspending helper that hides the loading indicator and
 * then waits.
 */
package com.zalvabex.presenter.edit;

import address.data.CarBandRepository;
import address.data.CarConnectorRepository;

import app.charger.repository.AppPreferences;

import app.ui.common.BaseViewModel;

import biometric.BiometricRepository;

import car.CarRepositoryState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.Continuation;

public final class EditMyCarViewModel extends BaseViewModel {

    public final BiometricRepository navigationState;

    public final AppPreferences carModelRepository;

    public final CarRepositoryState carRepository;

    public final CarBandRepository carBandRepository;

    public final CarConnectorRepository carConnectorRepository;

    public EditMyCarViewModel(BiometricRepository navigationState, AppPreferences carModelRepository, CarRepositoryState carRepository, CarBandRepository carBandRepository, CarConnectorRepository carConnectorRepository) {
        this.navigationState = navigationState;
        this.carModelRepository = carModelRepository;
        this.carRepository = carRepository;
        this.carBandRepository = carBandRepository;
        this.carConnectorRepository = carConnectorRepository;
    }


    // Hides the loading indicator, then suspends for 100 ms
    public static final Object flashLoading(EditMyCarViewModel editMyCarViewModel, Continuation<? super Unit> continuation) {
        // The fragment's render turns ShowLoading(false) into a hideLoading call.
        editMyCarViewModel.sendEvent(new EditMyCarAction.ShowLoading(false));

        Object delay = DelayKt.delay(100L, continuation);
        // Follows the coroutine calling convention: the suspension marker is passed up when delay
        // suspends, and Unit is returned when delay completes at once.
        return delay == CoroutineSingletons.COROUTINE_SUSPENDED ? delay : Unit.INSTANCE;
    }
}
