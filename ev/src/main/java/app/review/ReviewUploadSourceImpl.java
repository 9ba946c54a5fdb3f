/*
 * Builds a ReviewRequest from a review's score, text, anonymity flag and photos, then sends it
 * through the gateway's sendRequest. Photos are reduced to their url strings in their original
 * order, and the continuation goes to the gateway unchanged.
 */
package app.review;

import app.ads.ChargingGateway;
import app.photo.upload.PhotoItem;
import app.review.model.ReviewRequest;
import app.review2.UpdateReviewCoroutine;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class ReviewUploadSourceImpl implements ReviewUploadSource {
   public final ChargingGateway api;

   public ReviewUploadSourceImpl(ChargingGateway api) {
      this.api = api;
   }

   @Override
   public final Object uploadReview(String id, int score, String content, boolean isAnonymous, ArrayList photos, Continuation<? super Object> $completion) {
      ArrayList images = new ArrayList(CollectionsKt.collectionSizeOrDefault(photos, 10));
      Iterator iterator = photos.iterator();

      while(iterator.hasNext()) {
         PhotoItem photo = (PhotoItem)iterator.next();
         String url = photo.url;
         // A null url becomes an empty string instead of being skipped, so each photo keeps its
         // position in images.
         if (url == null) {
            url = "";
         }

         images.add(url);
      }

      ReviewRequest request = new ReviewRequest(score, content, isAnonymous, images);
      // The gateway's return value is handed straight back to the caller.
      return this.api.sendRequest(id, request, $completion);
   }
}
