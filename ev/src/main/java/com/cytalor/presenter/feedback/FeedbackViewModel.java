package com.cytalor.presenter.feedback;

import app.ads.ProfileRepository;
import app.photo.upload.PhotoItem;
import app.ui.common.BaseViewModel;
import data.feedback.FeedbackRepository;

import java.util.ArrayList;

/** View model of the feedback / issue report screen (FeedbackFragment). */
public final class FeedbackViewModel extends BaseViewModel {
    /** Uploads the attached photos one by one. */
    public final FeedbackRepository feedbackRepository;
    /** Posts the report (AccountApi.reportIssue). */
    public final ProfileRepository profileRepository;
    /** The photos uploaded so far, each carrying the server path in url. */
    public final ArrayList<PhotoItem> photos = new ArrayList<>();

    public FeedbackViewModel(FeedbackRepository feedbackRepository, ProfileRepository profileRepository) {
        this.feedbackRepository = feedbackRepository;
        this.profileRepository = profileRepository;
    }

    /**
     * Uploads the first photo of sortPhotos not uploaded yet (the one after those in photos), and
     * after it the rest in turn (uploadImageCoroutine calls back here with the same list), so a send
     * tapped again after a failed one uploads none twice. With none left, UploadImageFinish carries
     * the server paths of the uploaded photos, and the fragment posts the report with them. The
     * given list is not changed.
     */
    public final void loadPhotos(ArrayList<PhotoItem> sortPhotos) {
        if (photos.size() >= sortPhotos.size()) {
            ArrayList<String> imageList = new ArrayList<>();
            for (PhotoItem photo : photos) {
                imageList.add(photo.url);
            }
            sendEvent(new FeedbackEvent.UploadImageFinish(imageList));
            return;
        }
        PhotoItem photo = sortPhotos.get(photos.size());
        launchSafely(new UploadImageCoroutine(this, photo, sortPhotos, null), new UploadImageErrorHandler(this, null));
    }
}
