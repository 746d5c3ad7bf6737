/*
 * Declares the one request of the location lookup service, to which Retrofit binds through a
 * generated implementation. The ip argument becomes the path after the base URL.
 */
package elsavia.brain.game.com.babakaram.retrofit;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

/**
 * The caller parses the reply into GeoModel with Gson.
 */
public interface APIServiceGeo {

    /**
     * Get the Geo
     */
    @Headers("Accept: application/json")
    @GET("{ip}")
    Call<GeoModel> getCountry(@Path(encoded = true, value = "ip") String ip);
}
