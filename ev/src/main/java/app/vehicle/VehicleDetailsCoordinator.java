/*
 * Holds a BiometricRepository, a VehicleDetailsApi and a CarRepositoryState under the fields api,
 * cache and scope, all supplied through the constructor; it adds no behavior beyond BaseViewModel.
 */
package app.vehicle;

import address.data.VehicleDetailsApi;

import app.ui.common.BaseViewModel;

import biometric.BiometricRepository;

import car.CarRepositoryState;

public final class VehicleDetailsCoordinator extends BaseViewModel {
    public final BiometricRepository api;
    public final VehicleDetailsApi cache;
    public final CarRepositoryState scope;

    public VehicleDetailsCoordinator(BiometricRepository api, VehicleDetailsApi cache, CarRepositoryState scope) {
        this.api = api;
        this.cache = cache;
        this.scope = scope;
    }
}
