package elsavia.brain.game.com.babakaram.retrofit;

import retrofit2.Retrofit;

/**
 * The Retrofit of the purchase checks: RetrofitClient's set-up (lenient Gson, TLS, 60 s timeouts) on its own base
 * URL, cached on its own.
 */
public class ApiClientPHP {

    private static Retrofit retrofit = null;

    public static Retrofit getClient(String baseUrl) {
        if (retrofit == null) {
            Retrofit shared = RetrofitClient.getClient(baseUrl);
            if (shared != null) {
                retrofit = shared.newBuilder().baseUrl(baseUrl).build();
            }
        }
        return retrofit;
    }
}
