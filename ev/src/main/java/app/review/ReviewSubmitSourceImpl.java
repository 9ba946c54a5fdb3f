/*
 * Turns a review form into a ReviewRequest and submits it through the gateway's sendCommand. Each
 * PhotoItem in images adds its url, in order, to the request's image list, so the request carries
 * URL strings instead of photo objects.
 */
package app.review;

import app.ads.ChargingGateway;
import app.photo.upload.PhotoItem;
import app.review.model.ReviewRequest;
import app.review2.AddReviewContinuation;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public final class ReviewSubmitSourceImpl implements ReviewSubmitSource {
   public final ChargingGateway api;

   public ReviewSubmitSourceImpl(ChargingGateway api) {
      this.api = api;
   }

   @Override
   public final Object submitReview(String stationId, int rating, String comment, boolean anonymous, ArrayList images, Continuation<? super Object> completion) {
      // The constructor argument only sets the initial capacity; the list starts empty.
      ArrayList imageUrls = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
      // images is cast to ArrayList<PhotoItem>, so an element of any other type throws
      // ClassCastException here.
      for (PhotoItem photo : (ArrayList<PhotoItem>) images) {
         String url = photo.url;
         // A photo with no url still takes a slot as an empty string, so imageUrls keeps the size
         // and order of images. For example, three photos whose second url is null give a, empty,
         // c.
         if (url == null) {
            url = "";
         }
         imageUrls.add(url);
      }

      ReviewRequest request =
              new ReviewRequest(
                      rating,
                      comment,
                      anonymous,
                      imageUrls);

      // Goes through sendCommand, unlike uploadReview, which uses sendRequest.
      return api.sendCommand(stationId, request, completion);
   }
}
