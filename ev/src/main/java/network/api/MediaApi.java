/*
 * Declares a multipart upload and a fixed address-file fetch as suspend Retrofit calls.
 */
package network.api;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import okhttp3.MultipartBody;
import app.address.AddressResponseItem;
import app.address.UploadMediaResponse;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public interface MediaApi {

    @Multipart
    @POST("media/upload")
    Object uploadMedia(
            @Part MultipartBody.Part file,
            @Part("path") String path,
            Continuation<? super UploadMediaResponse> cont
    );

    /**
     * The query string is fixed inside the path, so this call always requests the same file and
     * decodes it as a list of address items.
     */
    @GET("media/get?path=thai_address.json")
    Object getThaiAddressFile(
            Continuation<? super ArrayList<AddressResponseItem>> cont
    );
}
