package ir.tapsell.sdk.models;

/**
 * Stand-in for the Tapsell ad SDK (ir.tapsell.sdk), written from its callers (FreeCoin_DF, WatchVid_DF,
 * FinishLevel_DF, activity_match.Main, Question). An ad service cannot be had here, so this plain stand-in
 * ignores the cache type; the callers only use CACHED.
 */
public enum CacheTypeEnum {
    CACHED
}
