package com.zalvabex.presenter.mycar;

import app.ui.common.BaseViewModel;
import biometric.BiometricRepository;
import car.CarRepositoryState;
import vehicle.MyCarListRepository;

/** View model of the my-car list (MyCarActivity). */
public final class MyCarViewModel extends BaseViewModel {
    /** Loads the user's cars from the server (loadData, performDeleted). */
    public final MyCarListRepository carRepository;
    /** The cars the my-car screens hold in memory: the list, the picked car and the current car. */
    public final CarRepositoryState carUseCase;
    /** The my-car flow's shared repository; events for the activity (e.g. ClearAllEvent) go through it. */
    public final BiometricRepository carSelection;

    public MyCarViewModel(MyCarListRepository carRepository, CarRepositoryState carUseCase, BiometricRepository carSelection) {
        this.carRepository = carRepository;
        this.carUseCase = carUseCase;
        this.carSelection = carSelection;
    }
}
