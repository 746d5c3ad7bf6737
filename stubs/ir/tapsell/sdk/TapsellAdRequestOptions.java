package ir.tapsell.sdk;

import ir.tapsell.sdk.models.CacheTypeEnum;

/**
 * Stand-in for the Tapsell ad SDK (ir.tapsell.sdk), written from its callers (FreeCoin_DF, WatchVid_DF,
 * FinishLevel_DF, activity_match.Main, Question). An ad service cannot be had here, so this plain stand-in
 * serves every ad at once, so the cache type changes nothing.
 */
public class TapsellAdRequestOptions {

    public static final CacheTypeEnum CACHE_TYPE_CACHED = CacheTypeEnum.CACHED;

    public TapsellAdRequestOptions(CacheTypeEnum cacheType) {
    }
}
