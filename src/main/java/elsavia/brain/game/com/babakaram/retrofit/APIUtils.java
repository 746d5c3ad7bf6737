/*
 * Gives one entry point that returns the location lookup service, built on the shared
 * RetrofitClient with this class's base URL.
 */
package elsavia.brain.game.com.babakaram.retrofit;

import android.content.Context;

public class APIUtils {

    public static final String BASE_URL = "https://www.iplocate.io/api/lookup/";

    /**
     * Constructor
     */
    private APIUtils() {
    }

    /**
     * Build the service
     */
    public static APIServiceGeo getAPIService(Context context) {
        // RetrofitClient keeps the first Retrofit it builds. If another caller built it first with
        // a different URL, that URL is used here, and if that build failed, this line throws a
        // NullPointerException.
        return RetrofitClient.getClient(BASE_URL)
                .create(APIServiceGeo.class);
    }
}
