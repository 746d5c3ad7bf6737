package elsavia.brain.game.com.babakaram.activity_match;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.dialog.InternetConnection_Dialog;
import elsavia.brain.game.com.babakaram.dialog.MatchDisc_Dialog;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Frag_DF;
import elsavia.brain.game.com.babakaram.model_match.QuestionModel;

public class List extends ActivityEnhanced2 implements View.OnClickListener, Frag_DF.CallBackListener {

    // Updates the shared connection flag whenever the network state changes
    public class ConnectionInternetCheck extends BroadcastReceiver {
        /**
         * Dynamically registered receivers run on the main thread, so this write does not race
         * with UI reads.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // Uses the enclosing activity's getSystemService, not the passed context, so this
            // receiver only works as an inner instance of a live List.
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);


            // A null result means no network at all, and the check below turns that into false
            // rather than throwing.
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // A network that is still connecting counts as connected. The flag is static on
            // MainActivity, so every screen reading it sees this value.
            MainActivity.isConnected = activeNetwork != null &&
                    activeNetwork.isConnectedOrConnecting();

        }


    }
    /**
     * Static, so the question list outlives this activity and is shared by every instance of it.
     */
    public static ArrayList<QuestionModel> questions = new ArrayList<>();
    public static ArrayList<Integer> questionRand;
    public static int questionNu;
    public static QuestionModel currentQuestion;
    /**
     * Static like the list, so the position carries across recreations of this screen unless
     * something resets it.
     */
    public static int counter = -1;
    public static int counterQuestion = -1;
    public static boolean showLeagueNormal;
    public static boolean showLeagueTiming;
    private FragmentManager fm;
    Frag_DF frag_df;
    public static String thisToken;

    RecyclerView liv;

    LinearLayoutCompat lay_timer;
    TextView tv_ticket, tv_ticketHawk, pm, h0, h1, twodot0, twodot1, m0, m1, s0, s1, tv_goldenTicket, tv_newChance, tv_goldenTicketHawk, tv_newChanceHawk;


    LinearLayoutCompat lay_dots;

    ImageView iv_logo;

    ImageView iv_back;


    LinearLayoutCompat lay_todayTitle;

    LinearLayoutCompat lay_tomorrowTitle;

    TextView h1_0, h2_0, h3_0, h4_0, s1_0, s2_0, s3_0, s4_0, m1_0, m2_0, m3_0, m4_0, lay_ticket, lay_goldenTicket, tv_today, tv_tomorrow, lay_newChance, tv_totalTodayPrize, tv_totalTomorrowPrize,
            twodot1_0, twodot2_0, twodot3_0, twodot4_0, h1_5, h1_6, m1_5, m1_6, twodot1_5, twodot1_6, s1_5, s1_6, h0_5, h0_6, s0_5, s0_6, m0_5, m0_6, twodot0_5, twodot0_6;
    TextView h1_1, h2_1, h3_1, h4_1, s1_1, s2_1, s3_1, s4_1, m1_1, m2_1, m3_1, m4_1, twodot1_1, twodot2_1, twodot3_1, twodot4_1;

    private LottieAnimationView clock1, clock2, clock3, clock4, hat1, hat2, hat3, hat4;

    private int hour, min, sec, hour1, min1, sec1, hour2, min2, sec2, hour3, min3, sec3, hour4, min4, sec4, hour_5, hour_6, min_5, min_6, sec_5, sec_6;
    private int now, end, t, def, now1, end1, t1, def1, now2, end2, t2, def2, now3, end3, t3, def3, now4, end4, t4, def4, now_5, end_5, t_5, now_6, end_6, t_6, def_5, def_6;
    private int counterUpdate, counterUpdate1, counterUpdate2, counterUpdate3, counterUpdate4, counterUpdate_5, counterUpdate_6;


    /**
     * Each handler is paired by position with the runnable on the next line. Pending callbacks can
     * only be removed by passing the same runnable instance.
     */
    private Handler handler, handler1, handler2, handler3, handler4, handlerMatch1, handlerMatch2;
    private Runnable runnable, runnable1, runnable2, runnable3, runnable4, runnableMatch1, runnableMatch2;

    private ImageView iv_leagueSubject1, iv_leagueSubject2, iv_leagueSubject3, iv_leagueSubject4, iv_winner1, iv_winner2, iv_winner3, iv_winner4,
            iv_product1_, iv_product2_, iv_product3_, iv_product4_, iv_leaguePrize1, iv_leaguePrize2, iv_leaguePrize3, iv_leaguePrize4;
    private TextView tv_leagueSubject1, tv_leagueSubject2, tv_leagueSubject3, tv_leagueSubject4,
            tv_leaguePrize1, tv_leaguePrize2, tv_leaguePrize3, tv_leaguePrize4, tv_startLeague1, tv_startLeague2, tv_startLeague3, tv_startLeague4, tv_nuOfPlayers1, tv_nuOfPlayers2, tv_nuOfPlayers3, tv_nuOfPlayers4,
            tv_title1, tv_title2, tv_title3, tv_title4,
            tv_productCount1, tv_productCount2, tv_productCount3, tv_productCount4,
            tv_givePrize1, tv_givePrize2, tv_givePrize3, tv_givePrize4, tv_prize_isTest,
            tv_league_isTest, tv_user_isTest, tv_purchase_isTest, tv_receipt_isTest, tv_message_isTest,
            tv_speedTest_isTest, tv_robots_isTest, tv_control_isTest, tv_history_isTest, tv_fcm_isTest, tv_generalInfo_isTest, tv_Auto_isTest, tv_verify_isTest;
    private LinearLayoutCompat lay_startLeague1, lay_startLeague2, lay_startLeague3, lay_startLeague4, lay_timer_league1, lay_timer_league2, lay_timer_league3, lay_timer_league4, isTestLayout;
    private RelativeLayout lay_league1, lay_league2, lay_league3, lay_league4;


    TextView tv_startMatch1, tv_startMatch2, tv_matchNOPlayer1, tv_matchNOPlayer2,
            tv_matchToday_subject1, tv_matchToday_subject2, tv_matchToday_prize1, tv_matchToday_prize2,
            tv_matchTomorrow_subject1, tv_matchTomorrow_subject2, tv_matchTomorrow_prize1, tv_matchTomorrow_prize2;
    ImageView iv_matchToday_logo1, iv_matchToday_logo2, iv_matchTomorrow_logo1, iv_matchTomorrow_logo2;

    LinearLayoutCompat
            lay_timerMatch1, lay_timerMatch2,
            lay_startMatch1, lay_startMatch2,
            lay_tomorrow1, lay_tomorrow2,
            lay_match1, lay_match2,
            lay_tamrin,
            lay_yesterdayWinner;

    boolean isFinishDialogOpen = false, isFinishedLeague1 = false, isFinishedLeague2 = false, isFinishedLeague3 = false, isFinishedLeague4 = false
            , isFinishedMatch1 = false, isFinishedMatch2 = false;


    /**
     * Kept as a field because unregistering requires the exact instance that was registered.
     */
    public ConnectionInternetCheck connectionInternetCheck;

     private MatchDisc_Dialog matchDisc_dialog;
     private Progress_Dialog progress_dialog;
     private InternetConnection_Dialog internetConnection_dialog;
    /**
     * No fraction digits, and the default rounding is half-even: 1234567 gives "1,234,567" and
     * 1234.5 gives "1,234". The separator follows the default locale.
     */
    private DecimalFormat df = new DecimalFormat("###,###,###");

}
