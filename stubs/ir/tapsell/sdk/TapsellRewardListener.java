package ir.tapsell.sdk;

/**
 * Stand-in for the Tapsell ad SDK (ir.tapsell.sdk), written from its callers (FreeCoin_DF, WatchVid_DF,
 * FinishLevel_DF, activity_match.Main, Question). An ad service cannot be had here, so this plain stand-in
 * calls this from StandInAdActivity, with completed true, once the stand-in ad has run its time.
 */
public interface TapsellRewardListener {
    void onAdShowFinished(TapsellAd ad, boolean completed);
}
