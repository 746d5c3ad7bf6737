package elsavia.brain.game.com.babakaram.activity_match;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Frag_DF;

public class Main extends ActivityEnhanced2 implements View.OnClickListener, Frag_DF.CallBackListener {

    /**
     * Every handler in this class treats onTryFinished as the failure path: it shows an error
     * toast and resets MainActivity.tryCounter to 0.
     */
    interface MethodFinished {
        void onMethodFinished();
        void onTryFinished();
    }

    boolean isUpdate = false;
    LinearLayoutCompat lay_timer;
    RelativeLayout lay_tamasha;
    /**
     * Static and shared by all instances. setVideoView reads these after getDateTime succeeds.
     */
    public static int hour = 0;
    public static int minute = 0;
    public static int secound = 0;
    public static String vid = "";
    public static int vidProduct = 1;
    public static int vidCount = 0;
    public static int vidLimiteCount = 0;
    public static int vidTime = 0;
    private boolean isHandlerVidRun = false;
    /**
     * Window length in seconds (one hour), compared against now - vidTime.
     */
    private int vidTimeSlap = 3600;
    /**
     * Within one window, the timer is shown once vidCount reaches this value.
     */
    private int vidCountMax = 4;
    private CircularProgressBar progressLevel;
    private LottieAnimationView iv_leaderBoard;
    private LottieAnimationView iv_foroshgah;
    private ImageView iv_product2;
    private ImageView iv_product3;
    private ImageView iv_product1;
    TextView tv_tamasha;
    public static boolean exitMatch = false;
    /**
     * "NF" stays until a real date is stored. It is compared with vid and used as a key suffix.
     */
    public static String today = "NF";
    public static String yesterday = "";
    int now;

    /**
     * Requests run strictly in sequence: each getData starts only from the previous one's success
     * callback. Any failure ends the chain, so updateUI is not reached and isUpdate keeps its old
     * value.
     */
    private void getDataAndUpdateUI() {

        getData("getClientByToken",
                new MethodFinished() {
                    @Override
                    public void onMethodFinished() {

                        getData("getClient2ByToken",
                                new MethodFinished() {
                                    @Override
                                    public void onMethodFinished() {

                                        // In test mode the flag is cleared first, so the sign-out
                                        // branch below is never taken.
                                        if (MainActivity.isTest)
                                            exitMatch = false;
                                        // When exitMatch is set, the session is ended.
                                        // MainActivity is started, and stored progress is reset to
                                        // MainActivity's *AtFirst values instead of being deleted.
                                        if (exitMatch) {

                                            iv_foroshgah.animate();
                                            iv_leaderBoard.animate();
                                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                            Toast.makeText(getApplicationContext(), "ورود به حساب کاربری فقط با یک کاربر مجاز است!!", Toast.LENGTH_LONG).show();

                                            Hawk.put("HaveAuth", false);
                                            Hawk.delete("USERCODE");
                                            Hawk.put("USER_COIN", MainActivity.userCoinAtFirst);
                                            Hawk.put("USER_SEASON", MainActivity.userSeasonAtFirst);
                                            Hawk.put("USER_BOOK", MainActivity.userBookAtFirst);
                                            Hawk.put("USER_LEVEL", MainActivity.userLevelAtFirst);
                                            Hawk.put("TOTAL_HIDEN_WORD_FINDED", 0);
                                            Hawk.put("EXTRA_PACK_COUNT_FINDED", 1);
                                            // Dating vforticket to yesterday with zero counts
                                            // means the stored record no longer matches today.
                                            Hawk.put("vforticket_date", yesterday);
                                            Hawk.put("vforticket_count", 0);
                                            Hawk.put("vforticket_limite_count", 0);
                                            // These keys carry today's date as a suffix. If today
                                            // was never set, it is still "NF" and the keys deleted
                                            // are e.g. "goldenTicketNF".
                                            Hawk.delete("goldenTicket" + today);
                                            Hawk.delete("ticket" + today);
                                            Hawk.delete("newChance" + today);
                                            Hawk.delete("AuthToken");
                                            // exitMatch is static, so it must be cleared here or
                                            // the next refresh in any instance would sign out
                                            // again.
                                            exitMatch = false;

                                        } else {

                                            getData("getGeneralInfo",
                                                    new MethodFinished() {
                                                        @Override
                                                        public void onMethodFinished() {

                                                            // Runs as soon as getGeneralInfo succeeds, before
                                                            // the history, time and match requests have
                                                            // returned.
                                                            leaderboardSet();

                                                            getData("getHistoryUserPlayByToken",
                                                                    new MethodFinished() {
                                                                        @Override
                                                                        public void onMethodFinished() {

                                                                            getData("getDateTime",
                                                                                    new MethodFinished() {
                                                                                        @Override
                                                                                        public void onMethodFinished() {

                                                                                            getData("getMatchByDate",
                                                                                                    new MethodFinished() {
                                                                                                        @Override
                                                                                                        public void onMethodFinished() {
                                                                                                            // Set only after all seven requests have succeeded.
                                                                                                            isUpdate = true;
                                                                                                            updateUI();
                                                                                                        }

                                                                                                        @Override
                                                                                                        public void onTryFinished() {
                                                                                                            Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                                                                                            MainActivity.tryCounter = 0;
                                                                                                        }
                                                                                                    },
                                                                                                    false, false);

                                                                                        }

                                                                                        @Override
                                                                                        public void onTryFinished() {
                                                                                            Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                                                                            MainActivity.tryCounter = 0;
                                                                                        }
                                                                                    },
                                                                                    false, false);

                                                                        }

                                                                        @Override
                                                                        public void onTryFinished() {
                                                                            Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                                                            MainActivity.tryCounter = 0;
                                                                        }
                                                                    },
                                                                    false, false);

                                                        }

                                                        @Override
                                                        public void onTryFinished() {
                                                            Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                                            MainActivity.tryCounter = 0;
                                                        }
                                                    },
                                                    false, false);

                                        }

                                    }

                                    @Override
                                    public void onTryFinished() {
                                        Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                        MainActivity.tryCounter = 0;
                                    }
                                },
                                false, false);

                    }

                    @Override
                    public void onTryFinished() {
                        Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                        MainActivity.tryCounter = 0;
                    }
                },
                false, false);

    }

    /**
     * Shows either the watch button (lay_tamasha) or the countdown (lay_timer), never both. The
     * choice depends on today's video count and the hour since vidTime.
     */
    private void setVideoView() {


        // Scales the count by 10, e.g. vidLimiteCount 3 gives progress 30.
        progressLevel.setProgress(vidLimiteCount * 10);

        // vidProduct 4 is the finished state. Values 1 to 3 dim the current product to 0.7 and
        // later ones to 0.4. Any other value leaves the alphas as they were.
        if (vidProduct != 4) {

            StaticUtils.btnClickAnimate(iv_product1, this);

            switch (vidProduct) {

                case 1:
                    iv_product1.setAlpha((float) 0.7);
                    iv_product2.setAlpha((float) 0.4);
                    iv_product3.setAlpha((float) 0.4);
                    break;

                case 2:
                    iv_product1.setAlpha((float) 1);
                    iv_product2.setAlpha((float) 0.7);
                    iv_product3.setAlpha((float) 0.4);
                    break;

                case 3:
                    iv_product1.setAlpha((float) 1);
                    iv_product2.setAlpha((float) 1);
                    iv_product3.setAlpha((float) 0.7);
                    break;

            }

            // The window is measured against the time fetched here. This runs asynchronously, so
            // the visibility set below may arrive after this method returns.
            getData("getDateTime",
                    new MethodFinished() {
                        @Override
                        public void onMethodFinished() {

                            // Seconds since midnight, e.g. 14:05:30 gives 14*3600 + 5*60 + 30 =
                            // 50730.
                            now = hour * 3600 + minute * 60 + secound;

                            // A stored date other than today means the last record belongs to
                            // another day, so watching is always allowed.
                            if (vid.compareTo(Main.today) != 0) {
                                lay_tamasha.setVisibility(View.VISIBLE);
                                lay_timer.setVisibility(View.GONE);
                            } else {

                                // within the time slot the video can be watched until the daily cap is reached
                                if (now - vidTime < vidTimeSlap)
                                    if (vidCount < vidCountMax){
                                        lay_tamasha.setVisibility(View.VISIBLE);
                                        lay_timer.setVisibility(View.GONE);
                                    }
                                    else {
                                        lay_tamasha.setVisibility(View.GONE);
                                        lay_timer.setVisibility(View.VISIBLE);
                                        // The guard keeps repeated calls from starting a second
                                        // countdown while one is already running.
                                        if (!isHandlerVidRun)
                                            configTimer_vid();
                                    }
                                else {
                                    // Once vidTimeSlap (3600 s) has passed since vidTime, the
                                    // button returns whatever vidCount is. For example, vidTime
                                    // 50000 and now 53600 gives a difference of 3600, which is not
                                    // under the limit.
                                    lay_tamasha.setVisibility(View.VISIBLE);
                                    lay_timer.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onTryFinished() {
                            Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                            MainActivity.tryCounter = 0;
                        }
                    },
                    false, false);

        } else {

            lay_tamasha.setVisibility(View.VISIBLE);
            lay_timer.setVisibility(View.GONE);
            tv_tamasha.setText("تمام شد");
            iv_product1.setAlpha((float) 1);
            iv_product2.setAlpha((float) 1);
            iv_product3.setAlpha((float) 1);
        }
    }

}
