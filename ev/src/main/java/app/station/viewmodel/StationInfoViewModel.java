/*
 * Holds the dependencies for a station info screen: a station info source, a user reviews source,
 * a scoped request source, a location holder, the use cases that look up, save and unsave a
 * favorite station, and a charger reservation source. The constructor takes each one once and
 * stores it in a final field, while stationInfo and isSessionCheckRunning stay mutable and start
 * at their defaults.
 */
package app.station.viewmodel;

import app.review.StationUserReviewsSource;

import app.ui.common.BaseViewModel;

import app.station2.FavoriteStationByIdUseCase;
import app.station2.SaveFavoriteStationUseCase;
import app.station2.UnSaveFavoriteStationUseCase;

import app.charger.usecase.ReserveChargerSource;

import app.charger.repository.LocationHolder;

import dorletix.mapper.StationInfoSource;

import app.review.ScopedRequestSource;

import share.data.domain.station.model.StationInfoModel;

public final class StationInfoViewModel extends BaseViewModel {
    public final SaveFavoriteStationUseCase analyticsTracker;
    public final FavoriteStationByIdUseCase stationPresenter;
    /**
     * Starts false, since the constructor never sets it.
     */
    public boolean isSessionCheckRunning;
    public final UnSaveFavoriteStationUseCase dispatcher;
    public final StationInfoSource sessionRepository;
    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public StationInfoModel stationInfo;
    public final ReserveChargerSource navigator;
    public final ScopedRequestSource ratingMapper;
    public final LocationHolder reviewLoader;
    public final StationUserReviewsSource reviewRepository;

    public StationInfoViewModel(StationInfoSource stationInfoSource, StationUserReviewsSource stationUserReviewsSource, ScopedRequestSource ratingMapper, LocationHolder locationHolder, SaveFavoriteStationUseCase saveFavoriteStationUseCase, FavoriteStationByIdUseCase favoriteStationByIdUseCase, UnSaveFavoriteStationUseCase unSaveFavoriteStationUseCase, ReserveChargerSource reserveChargerSource) {
        // Field names do not track the types they hold, so use this mapping to trace which
        // dependency lives in which field.
        this.sessionRepository = stationInfoSource;
        this.reviewRepository = stationUserReviewsSource;
        this.ratingMapper = ratingMapper;
        this.reviewLoader = locationHolder;
        this.analyticsTracker = saveFavoriteStationUseCase;
        this.stationPresenter = favoriteStationByIdUseCase;
        this.dispatcher = unSaveFavoriteStationUseCase;
        this.navigator = reserveChargerSource;
    }
}
