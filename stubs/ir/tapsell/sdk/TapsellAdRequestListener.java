package ir.tapsell.sdk;

/**
 * Stand-in for the Tapsell ad SDK (ir.tapsell.sdk), written from its callers (FreeCoin_DF, WatchVid_DF,
 * FinishLevel_DF, activity_match.Main, Question). An ad service cannot be had here, so this plain stand-in
 * only ever calls onAdAvailable.
 */
public interface TapsellAdRequestListener {
    void onError(String error);

    void onAdAvailable(TapsellAd ad);

    void onNoAdAvailable();

    void onNoNetwork();

    void onExpiring(TapsellAd ad);
}
