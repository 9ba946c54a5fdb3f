/*
 * Declares one suspend GET for an external news item's details. newsId fills the path, and a null
 * bodyFormat drops that query parameter.
 */
package network.api;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import data.news.NewsDetailResponse;
import kotlin.coroutines.Continuation;

public interface NewsApi {
    @GET("news/external/{newsId}/details")
    Object getExternalNewsDetails(
            @Path("newsId") String newsId,
            @Query("bodyFormat") String bodyFormat,
            Continuation<? super NewsDetailResponse> cont
    );
}
