package ir.tapsell.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the Tapsell ad SDK (ir.tapsell.sdk), written from its callers (FreeCoin_DF, WatchVid_DF,
 * FinishLevel_DF, activity_match.Main, Question). An ad service cannot be had here, so this plain stand-in
 * shows this plain screen in place of an ad video. Like a real ad it covers the host, so the host
 * pauses and resumes. It reports onOpened, then after SHOW_TIME onAdShowFinished(ad, true) and
 * onClosed, and closes itself.
 */
public class StandInAdActivity extends Activity {

    private static final long SHOW_TIME = 1000;

    /** The ad being shown and its listener, set by TapsellAd.show. */
    static TapsellAd ad;
    static TapsellAdShowListener showListener;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable finishShow = new Runnable() {
        @Override
        public void run() {
            if (Tapsell.rewardListener != null) {
                Tapsell.rewardListener.onAdShowFinished(ad, true);
            }
            if (showListener != null) {
                showListener.onClosed(ad);
            }
            ad = null;
            showListener = null;
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Ad");
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(Color.BLACK);
        setContentView(text);
        if (showListener != null) {
            showListener.onOpened(ad);
        }
        handler.postDelayed(finishShow, SHOW_TIME);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(finishShow);
        super.onDestroy();
    }
}
