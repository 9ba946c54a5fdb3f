/*
 * Handles photo changes on the write-review screen by sorting each new list into photos that
 * already have a URL and photos still to upload. Pending photos are uploaded one at a time.
 * uploadedPhotos and photosWithUrl keep their state across calls, and the number of entries in
 * uploadedPhotos selects which pending photo goes next. A Dismiss event is sent when nothing is
 * left to upload.
 */
package app.review2;

import app.charger.repository.AppPreferences;
import data.feedback.FeedbackRepository;
import app.photo.upload.PhotoItem;
import app.review.ReviewSubmitSource;
import app.review.ReviewUploadSource;
import app.ui.common.BaseViewModel;
import station.review.event.CarInfoAction;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class WriteReviewViewModel extends BaseViewModel {
    public final AppPreferences reviewRepository;
    public final ReviewSubmitSource addUseCase;
    public final FeedbackRepository photoSource;
    public final ArrayList<PhotoItem> photosWithUrl;
    public final ArrayList<PhotoItem> uploadedPhotos;
    public final ReviewUploadSource updateUseCase;

    public WriteReviewViewModel(AppPreferences appPreferences, FeedbackRepository feedbackRepository, ReviewSubmitSource reviewSubmitSource, ReviewUploadSource reviewUploadSource) {
        this.reviewRepository = appPreferences;
        this.photoSource = feedbackRepository;
        this.addUseCase = reviewSubmitSource;
        this.updateUseCase = reviewUploadSource;
        this.uploadedPhotos = new ArrayList<>();
        this.photosWithUrl = new ArrayList<>();
    }

    public final void onPhotosChanged(ArrayList<PhotoItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "photos");
        // An empty list leaves nothing to upload, so the Dismiss event is sent at once.
        if (arrayList.isEmpty()) {
            sendEvent(CarInfoAction.Dismiss.instance);
            return;
        }
        // The list is rebuilt from scratch on every call so that removed photos do not linger.
        this.photosWithUrl.clear();
        ArrayList arrayList2 = new ArrayList();
        for (PhotoItem photoItem : arrayList) {
            String url = photoItem.url;
            if (url == null || url.length() == 0) {
                arrayList2.add(photoItem);
            } else {
                this.photosWithUrl.add(photoItem);
            }
        }
        // Take three photos, one of which has a URL: the pending list holds two. If uploadedPhotos
        // holds one, index 1 is uploaded next, and once it holds two the Dismiss event is sent
        // instead.
        if (this.uploadedPhotos.size() != arrayList2.size()) {
            // Upload the next photo that has no URL yet
            Object obj = arrayList2.get(this.uploadedPhotos.isEmpty() ? 0 : this.uploadedPhotos.size());
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            launchSafely(new UploadReviewImageCoroutine(this, (PhotoItem) obj, arrayList2, null), new UploadImageFailureHandler(this, null));
            return;
        }
        sendEvent(CarInfoAction.Dismiss.instance);
    }
}
