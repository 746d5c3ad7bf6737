/*
 * Builds one Retrofit instance on first use and hands it back on every later call. That instance
 * uses lenient Gson parsing and an OkHttp client with a custom TLS socket factory and 60-second
 * timeouts. The base URL passed on the first successful call is fixed for the life of the process.
 */
package elsavia.brain.game.com.babakaram.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * Shared by every caller. Nothing synchronizes access, so two threads arriving together while
     * it is null can each build one, and the last assignment wins.
     */
    private static Retrofit retrofit = null;

    public static Retrofit getClient(String baseUrl) {
        // After a successful build the baseUrl argument is ignored. For example, a call with URL A
        // and then a call with URL B both get the client for A.
        if (retrofit == null) {
            try {
                // Lenient parsing lets Gson accept slightly malformed JSON, such as unquoted
                // names, instead of throwing.
                Gson gson = new GsonBuilder()
                        .setLenient()
                        .create();

                // The TLS factory's constructor can throw the three security exceptions caught
                // below, so it must come before the client is built.
                TLSSocketFactory tlsSocketFactory = new TLSSocketFactory();
                OkHttpClient client = new OkHttpClient.Builder()
                        .sslSocketFactory(tlsSocketFactory, tlsSocketFactory.getTrustManager())
                        .readTimeout(60, TimeUnit.SECONDS)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .build();

                // The field is set only when every step above succeeds.
                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .client(client)
                        .build();
            } catch (KeyStoreException e) {
                // If any of these exceptions occurs, retrofit stays null, the method returns null,
                // and the next call tries the build again.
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
