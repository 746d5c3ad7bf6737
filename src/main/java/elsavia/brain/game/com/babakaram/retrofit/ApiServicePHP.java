/*
 * Declares two GET requests whose paths are relative to the base URL of the Retrofit that creates
 * this interface. Every argument becomes a query parameter. Both return the raw ResponseBody, so
 * the caller reads and parses the body itself, and Retrofit leaves a parameter out of the URL when
 * its value is null.
 */
package elsavia.brain.game.com.babakaram.retrofit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiServicePHP {
    /**
     * Sends four query values. The "h" value is passed through as given.
     */
    @GET("PhpApiController.php")
    Call<ResponseBody> updateGhost(
            @Query("date") String date,
            @Query("token") String token,
            @Query("name") String name,
            @Query("h") String h
    );

    /**
     * Each of the eleven arguments maps to the query key named in its annotation. Keep argument
     * order and keys in step when adding parameters.
     */
    @GET("PaymentsController.php")
    Call<ResponseBody> paymentCheck(
            @Query("market") String market,
            @Query("package") String packageName,
            @Query("product") String product,
            @Query("token_id") String token_id,
            @Query("h") String h,
            @Query("token_user") String token_user,
            @Query("name") String name,
            @Query("price") String price,
            @Query("phone") String phone,
            @Query("date") String date,
            @Query("detail") String detail
    );
}
