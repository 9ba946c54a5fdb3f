package com.zalvabex.presenter;

import androidx.lifecycle.MutableLiveData;

import app.charger.repository.AppPreferences;
import app.ui.common.BaseViewModel;
import app.ui.common.Event;
import biometric.BiometricRepository;
import vehicle.MyCarListRepository;

/**
 * Written from its caller (MyCarActivity): the my-car activity's own view model, beside the list
 * screen's com.zalvabex.presenter.mycar.MyCarViewModel.
 * Shaped like the PIN activity's PinViewModel: after login, a user who skipped adding a car
 * (repository) or who already has cars goes on through commands; otherwise events gets Start.
 */
public final class MyCarViewModel extends BaseViewModel {
    /** The app's preferences; isSkipMyCarKey says the user skipped adding a car before. */
    public final AppPreferences repository;
    /** The my-car flow's BiometricRepository (MyCarActivity's scope); gets MyCarCommand. */
    public final BiometricRepository commands;
    /** The user's cars, loaded once after login (RequestBlock). */
    public final MyCarListRepository carRepository;
    /** Error texts for the activity (MyCarMessageHandler shows them). */
    public final MutableLiveData<Event<String>> messages = new MutableLiveData<>();
    /** The same LiveData as events, under the name the activity posts to. */
    public final MutableLiveData mutableEvents;

    public MyCarViewModel(AppPreferences repository, BiometricRepository commands, MyCarListRepository carRepository) {
        this.repository = repository;
        this.commands = commands;
        this.carRepository = carRepository;
        this.mutableEvents = events;
    }
}
