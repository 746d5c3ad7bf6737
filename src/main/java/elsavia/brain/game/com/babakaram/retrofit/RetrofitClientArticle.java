/*
 * Keeps its own lazily built Retrofit, separate from RetrofitClient, so it can serve a different
 * base URL. The setup is the same: lenient Gson, a custom TLS socket factory and 60-second
 * timeouts. Whatever URL reaches the first successful call is kept from then on.
 */
package elsavia.brain.game.com.babakaram.retrofit;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClientArticle {

    /**
     * Separate from RetrofitClient's field, so the two classes can each hold a client for a
     * different host.
     */
    private static Retrofit retrofit = null;

    public static Retrofit getClient(String baseUrl) {
        // Later calls reuse the stored instance whatever baseUrl they pass. Access is
        // unsynchronized, so concurrent first calls may each build one.
        if (retrofit == null) {
            // Logs the URL at error level, and only while no client exists yet, so it repeats if
            // earlier builds failed.
            Log.e("baseurl", baseUrl);
            try {
                Gson gson = new GsonBuilder()
                        .setLenient()
                        .create();

                // This step can throw the checked security exceptions handled below.
                TLSSocketFactory tlsSocketFactory = new TLSSocketFactory();
                OkHttpClient client = new OkHttpClient.Builder()
                        .sslSocketFactory(tlsSocketFactory, tlsSocketFactory.getTrustManager())
                        .readTimeout(60, TimeUnit.SECONDS)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .build();

                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .client(client)
                        .build();
            } catch (KeyStoreException e) {
                // On any of these failures the field stays null and null is returned. Callers that
                // call create() on the result get a NullPointerException.
                e.printStackTrace();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }

        return retrofit;
    }
}
