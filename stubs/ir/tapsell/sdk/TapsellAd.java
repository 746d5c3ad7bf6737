package ir.tapsell.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Tapsell ad SDK (ir.tapsell.sdk), written from its callers (FreeCoin_DF, WatchVid_DF,
 * FinishLevel_DF, activity_match.Main, Question). An ad service cannot be had here, so this plain stand-in
 * has one kind of ad: a rewarded one whose show opens StandInAdActivity.
 */
public class TapsellAd {

    private final String id;
    private final String zoneId;

    TapsellAd(String id, String zoneId) {
        this.id = id;
        this.zoneId = zoneId;
    }

    public String getId() {
        return id;
    }

    public String getZoneId() {
        return zoneId;
    }

    public boolean isRewardedAd() {
        return true;
    }

    /** Opens the stand-in ad screen, which reports to the listener and closes itself. */
    public void show(Context context, TapsellShowOptions options, TapsellAdShowListener listener) {
        StandInAdActivity.ad = this;
        StandInAdActivity.showListener = listener;
        Intent intent = new Intent(context, StandInAdActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
