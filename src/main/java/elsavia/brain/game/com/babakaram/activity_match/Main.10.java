package elsavia.brain.game.com.babakaram.activity_match;

import android.animation.Animator;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.AnyRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import ir.tapsell.sdk.Tapsell;
import ir.tapsell.sdk.TapsellAd;
import ir.tapsell.sdk.TapsellAdRequestListener;
import ir.tapsell.sdk.TapsellAdRequestOptions;
import ir.tapsell.sdk.TapsellAdShowListener;
import ir.tapsell.sdk.TapsellRewardListener;
import ir.tapsell.sdk.TapsellShowOptions;
import ir.tapsell.sdk.models.CacheTypeEnum;
import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.dialog.Notice_Dialog;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Frag_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Teach_DF;
import elsavia.brain.game.com.babakaram.model_match.GeneralInfoModel;

public class Main extends ActivityEnhanced2 implements View.OnClickListener, Frag_DF.CallBackListener {
    private boolean isHandlerVidRun = false;
    boolean isHistoryOpened = false;
    boolean lockPage = false;

    private TextView h0, m0, s0, h1, m1, s1;
    private LinearLayoutCompat lay_watchVidForTicket;
    LinearLayoutCompat lay_timer;
    RelativeLayout lay_tamasha;
    ProgressBar progress_loadingGT;

    /**
     * Static, so it is shared by every instance. It is measured on the same seconds clock as now.
     */
    public static int vidTime = 0;
    /**
     * Length of the wait between videos, in seconds, which is one hour.
     */
    private int vidTimeSlap = 3600;
    int now;
    Handler handlerVid;
    Runnable runnableVid;
    Handler handler1;
    Runnable runnable1;
    private int timerNow = 0;
    private CountDownTimer countDownTimer;
    public static ArrayList<GeneralInfoModel> generalInfoModels = new ArrayList<>();

    private FragmentManager fm;
    private RelativeLayout lay_leaderBoard;

    RelativeLayout lay_history;
    LinearLayoutCompat lay3;
    ImageView iv_arrow;
    TextView tv_history;
    TextView tv_delletAllHistory;
    RecyclerView liv;


    private Tapsell tapsell_Ticket;
    private TapsellAd add_Ticket, add_GTicket;
    private TapsellAdRequestOptions options_GTicket;
    private TapsellShowOptions showOptions_GTicket;
    private TapsellAdRequestListener tapsellAdRequestListener_GTicket;
    private TapsellAdShowListener tapsellAdShowListener_GTicket;
    private TapsellRewardListener tapsellRewardListener_GTicket;

    private class TapselVideoAdClass_GTicket {

        boolean showCompleteDialog = false;
        boolean completedd = false;
        boolean rewarded = false;
        String requestFrom="";

        Context context;

        /**
         * The Tapsell instance is stored in the outer activity's field rather than in this helper.
         */
        private TapselVideoAdClass_GTicket(Context context) {
            this.context = context;

            tapsell_Ticket = new Tapsell();

        }


        private void loadAdGT(final String zoneId, final CacheTypeEnum catchType) {

            // A request is made only when add_Ticket is null. While it is pending, the button is
            // disabled and lockPage is set. Every callback except onExpiring undoes both.
            if (add_Ticket == null) {
                options_GTicket = new TapsellAdRequestOptions(catchType);

                progress_loadingGT.setVisibility(View.VISIBLE);
                lay_watchVidForTicket.setEnabled(false);
                lockPage = true;

                tapsellAdRequestListener_GTicket=new TapsellAdRequestListener() {
                    @Override
                    public void onError(String s) {
                        Log.e("Tapsell","ERROR:"+s);
                        Toast.makeText(Main.this, "ظاهرا ایرادی وجود دارد. اینترنت گوشی را چک کنید.", Toast.LENGTH_SHORT).show();

                        progress_loadingGT.setVisibility(View.GONE);
                        lay_watchVidForTicket.setEnabled(true);
                        lockPage = false;

                    }

                    @Override
                    public void onAdAvailable(TapsellAd tapsellAd) {
                        // The ad is kept and shown at once, so no separate show step follows a
                        // successful load.
                        add_GTicket = tapsellAd;
                        Log.e("Tapsell", "adId: " + (tapsellAd == null ? "NULL" : tapsellAd.getId()) + " available, zoneId: " + (tapsellAd == null ? "NULL" : tapsellAd.getZoneId()));

                        progress_loadingGT.setVisibility(View.GONE);
                        lay_watchVidForTicket.setEnabled(true);
                        lockPage = false;

                        showAd_GTicket();

                    }

                    @Override
                    public void onNoAdAvailable() {

                        progress_loadingGT.setVisibility(View.GONE);
                        lay_watchVidForTicket.setEnabled(true);
                        lockPage = false;

                        Toast.makeText(Main.this, "ویدئو آماده نیست!", Toast.LENGTH_SHORT).show();
                        Log.e("Tapsell", "No Ad Available");

                    }

                    @Override
                    public void onNoNetwork() {
                        Toast.makeText(Main.this, "اتصال اینترنت را چک کنید", Toast.LENGTH_SHORT).show();

                        progress_loadingGT.setVisibility(View.GONE);
                        lay_watchVidForTicket.setEnabled(true);
                        lockPage = false;

                    }

                    // An expiring ad is dropped and requested again with the same zone and cache
                    // type.
                    @Override
                    public void onExpiring(TapsellAd tapsellAd) {
                        add_Ticket = null;
                        loadAdGT(zoneId, catchType);
                    }
                };

                Tapsell.requestAd(context, zoneId, options_GTicket, tapsellAdRequestListener_GTicket);


            } else {
                showAd_GTicket();
            }

        }

        private void showAd_GTicket() {

            if (add_Ticket != null) {

                showOptions_GTicket = new TapsellShowOptions();
                showOptions_GTicket.setBackDisabled(false);
                showOptions_GTicket.setImmersiveMode(true);
                showOptions_GTicket.setRotationMode(3);
                showOptions_GTicket.setShowDialog(true);
                showOptions_GTicket.setWarnBackPressedDialogMessage("درصورت خروج جایزه نمیگیرید. ویدیو را ادامه میدهید؟");
                showOptions_GTicket.setWarnBackPressedDialogMessageTextColor(Color.WHITE);
                showOptions_GTicket.setWarnBackPressedDialogPositiveButtonText("بله");
                showOptions_GTicket.setWarnBackPressedDialogNegativeButtonText("خیر");
                showOptions_GTicket.setWarnBackPressedDialogPositiveButtonBackgroundResId(R.drawable.backred);
                showOptions_GTicket.setWarnBackPressedDialogNegativeButtonBackgroundResId(R.drawable.backgreen0);
                showOptions_GTicket.setWarnBackPressedDialogPositiveButtonTextColor(Color.RED);
                showOptions_GTicket.setWarnBackPressedDialogNegativeButtonTextColor(Color.GREEN);
                showOptions_GTicket.setWarnBackPressedDialogBackgroundResId(R.mipmap.backpoints);
                showOptions_GTicket.setBackDisabledToastMessage("لطفا جهت بازگشت تا انتهای پخش ویدیو صبر کنید.");


                tapsellAdShowListener_GTicket=new TapsellAdShowListener() {
                    @Override
                    public void onOpened(TapsellAd tapsellAd) {
                        Log.e("MainActivity", "on ad opened");

                    }

                    @Override
                    public void onClosed(TapsellAd tapsellAd) {
                        Log.e("MainActivity", "on ad closed");

                    }
                };


                add_GTicket.show(context, showOptions_GTicket, tapsellAdShowListener_GTicket);
                // Cleared right after show so that the same ad object is not shown twice.
                add_GTicket = null;


            } else {
                progress_loadingGT.setVisibility(View.GONE);
            }

        }

        /**
         * Registers a reward listener through the static Tapsell.setRewardListener, so it receives
         * results for every ad shown. It records whether the ad completed and whether it was
         * rewarded.
         */
        private void onPermissionsGranted_GTicket() {

            tapsellRewardListener_GTicket=new TapsellRewardListener() {
                @Override
                public void onAdShowFinished(TapsellAd tapsellAd, boolean completedd) {
                    add_Ticket = null;
                    showCompleteDialog=true;
                    TapselVideoAdClass_GTicket.this.completedd=completedd;
                    // The rewarded flag keeps its previous value when the callback passes a null
                    // ad.
                    if (tapsellAd != null)
                        TapselVideoAdClass_GTicket.this.rewarded=tapsellAd.isRewardedAd();
                }
            };

            Tapsell.setRewardListener(tapsellRewardListener_GTicket);

        }

    }

    /**
     * Shows a notice dialog with no-op buttons. Any exception while showing it is dropped, so a
     * failed show is silent. fm is fetched again only when resetFragmentManager is true.
     */
    private void roulleteUsedBefore(boolean resetFragmentManager, String message, int dialogMode, String tag) {
        try {
            if (resetFragmentManager)
                fm = getSupportFragmentManager();

            new Notice_Dialog("", message, R.mipmap.noche, false, dialogMode, true, false,
                    new Notice_Dialog.PublicNoticeListener() {
                        @Override
                        public void onNoClicked() {
                        }

                        @Override
                        public void onOkClicked() {
                        }

                        @Override
                        public void onYesClicked() {
                        }
                    }).show(fm, tag);
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {

        // Cancels the pending countdown tick and clears the flag so that configTimer_vid can start
        // a fresh chain later.
        if (handlerVid != null) {
            handlerVid.removeCallbacks(runnableVid);
            isHandlerVidRun = false;
        }

        // Back first collapses an open history panel and only leaves the screen when the panel is
        // already closed.
        if (isHistoryOpened)
            closeBarge();
        else {
            if (handler1 != null)
                handler1.removeCallbacks(runnable1);
            startActivity(new Intent(Main.this, MainActivity.class));
        }

    }

    // Collapses the history panel back to its compact size.
    private void closeBarge() {

        tv_delletAllHistory.setVisibility(View.GONE);

        YoYo.with(Techniques.FadeIn).duration(1000).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
            }
        }).playOn(lay3);

        // The cast requires lay_history's parent to be a LinearLayoutCompat. The margins below are
        // in pixels.
        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) lay_history.getLayoutParams();
        layoutParams.width = LinearLayoutCompat.LayoutParams.WRAP_CONTENT;
        layoutParams.height = LinearLayoutCompat.LayoutParams.WRAP_CONTENT;
        layoutParams.leftMargin = 45;
        layoutParams.rightMargin = 45;
        layoutParams.bottomMargin = 30;
        lay_history.setLayoutParams(layoutParams);

        iv_arrow.setRotation(180);
        tv_history.setText("تاریخچه بازی");
        liv.setVisibility(View.GONE);
        isHistoryOpened = false;

    }

    private void configTimer_vid() {

        YoYo.with(Techniques.Landing).duration(300).playOn(lay_timer);

        timerNow = now;
        // Remaining wait in seconds: the window minus the time since vidTime. For example, with
        // vidTime 1000 and now 1500, this gives 3600 - 500 = 3100, shown as 00:51:40.
        int secLeft = vidTimeSlap - (timerNow - vidTime);

        // Each part is split into a tens digit and a units digit for the six TextViews. Hours fit
        // two digits only while secLeft stays below 360000.
        int hourLeft = secLeft / 3600;
        int restLeft = secLeft % 3600;
        int minLeft = restLeft / 60;
        int secOfMinLeft = restLeft % 60;

        h1.setText(String.valueOf(hourLeft / 10));
        h0.setText(String.valueOf(hourLeft % 10));
        m1.setText(String.valueOf(minLeft / 10));
        m0.setText(String.valueOf(minLeft % 10));
        s1.setText(String.valueOf(secOfMinLeft / 10));
        s0.setText(String.valueOf(secOfMinLeft % 10));

        handlerVid = new Handler();
        runnableVid = new Runnable() {
            @Override
            public void run() {

                // Advances one second per tick, so the count stays correct only while ticks arrive
                // about 1000 ms apart.
                timerNow++;
                int secLeft = vidTimeSlap - (timerNow - vidTime);

                int hourLeft = secLeft / 3600;
                int restLeft = secLeft % 3600;
                int minLeft = restLeft / 60;
                int secOfMinLeft = restLeft % 60;

                h1.setText(String.valueOf(hourLeft / 10));
                h0.setText(String.valueOf(hourLeft % 10));
                m1.setText(String.valueOf(minLeft / 10));
                m0.setText(String.valueOf(minLeft % 10));
                s1.setText(String.valueOf(secOfMinLeft / 10));
                s0.setText(String.valueOf(secOfMinLeft % 10));

                // Reschedules only while time remains. At zero or below, the chain stops and the
                // watch-video option replaces the timer.
                if (secLeft > 0)
                    handlerVid.postDelayed(runnableVid, 1000);
                else {
                    lay_tamasha.setVisibility(View.VISIBLE);
                    lay_timer.setVisibility(View.GONE);
                    YoYo.with(Techniques.Landing).duration(300).playOn(lay_watchVidForTicket);
                }

            }
        };

        // The flag stops a second tick chain from being posted while one is already running.
        // onBackPressed clears it when it removes the pending tick.
        if (!isHandlerVidRun) {
            handlerVid.postDelayed(runnableVid, 1000);
            isHandlerVidRun = true;
        }


    }

    private void showCastMethod() {

        // The tutorial dialog shows while the "ShowCase_Main" flag is false or missing. This
        // method never sets the flag.
        boolean teach_lay1 = Hawk.get("ShowCase_Main", false);

        if (!teach_lay1) {

            View imageView = findViewById(R.id.iv_logo);

            try {
                if (fm == null)
                    fm = getSupportFragmentManager();

                new Teach_DF().show(fm, "");
            } catch (final Exception e) {
            }

        }

    }

    /**
     * Uppercases the first letter after the start or after any whitespace. Non-letters do not
     * consume the capitalization, so "1st place" becomes "1St Place". Null and empty strings are
     * returned unchanged.
     */
    private static String capitalize(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }

        char[] arr = str.toCharArray();
        boolean capitalizeNext = true;

        StringBuilder phrase = new StringBuilder();
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase.append(c);
        }

        return phrase.toString();
    }

    /**
     * Checks Wi-Fi, then mobile, then the active network, so other transports still count as
     * connected.
     */
    public boolean hasInternetConnection() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetworkInfo != null && wifiNetworkInfo.isConnected()) {
            return true;
        }
        NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileNetworkInfo != null && mobileNetworkInfo.isConnected()) {
            return true;
        }

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }


    private static Uri getUriToDrawable(@NonNull Context context,
                                        @AnyRes int drawableId) {

        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + context.getResources().getResourcePackageName(drawableId)
                + '/' + context.getResources().getResourceTypeName(drawableId)
                + '/' + context.getResources().getResourceEntryName(drawableId));
    }

    ImageView ads;

    private void adsTimerAnimate() {

        // Bounces the ads view every 12 seconds. onFinish starts a new timer each cycle, and the
        // field holds the latest one, so cancelling it stops the loop.
        countDownTimer = new CountDownTimer(12000, 1000) {

            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {

                countDownTimer.cancel();

                YoYo.with(Techniques.Bounce).duration(500).playOn(ads);

                adsTimerAnimate();

            }
        }.start();

    }

    private void leaderboardSet() {

        // Test mode always shows the leaderboard. Otherwise generalInfoModels must already hold an
        // entry, or get(0) throws IndexOutOfBoundsException.
        if (MainActivity.isTest)
            lay_leaderBoard.setVisibility(View.VISIBLE);
        else {
            if (generalInfoModels.get(0).getIsActiveLeaderBoard() == 1)
                lay_leaderBoard.setVisibility(View.VISIBLE);
            else
                lay_leaderBoard.setVisibility(View.GONE);
        }

    }

}
