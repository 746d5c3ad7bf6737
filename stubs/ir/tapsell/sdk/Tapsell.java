package ir.tapsell.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Stand-in for the Tapsell ad SDK (ir.tapsell.sdk), written from its callers (FreeCoin_DF, WatchVid_DF,
 * FinishLevel_DF, activity_match.Main, Question). An ad service cannot be had here, so this plain stand-in
 * answers every request with an ad (see TapsellAd.show).
 */
public class Tapsell {

    static TapsellRewardListener rewardListener;

    /** Answers on the main thread with a new ad for the zone; without a context or listener nothing is asked. */
    public static void requestAd(Context context, String zoneId, TapsellAdRequestOptions options,
                                 final TapsellAdRequestListener listener) {
        if (context == null || listener == null) {
            return;
        }
        final TapsellAd ad = new TapsellAd(UUID.randomUUID().toString(), zoneId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdAvailable(ad);
            }
        });
    }

    public static void setRewardListener(TapsellRewardListener listener) {
        rewardListener = listener;
    }
}
