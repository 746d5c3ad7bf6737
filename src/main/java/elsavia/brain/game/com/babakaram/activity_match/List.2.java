package elsavia.brain.game.com.babakaram.activity_match;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.text.DecimalFormat;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityAuto_isTest;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityClients_isTest;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityControl_isTest;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityFcm_isTest;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityGeneralInfo_isTest;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityHistory_isTest;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityLeague_isTest;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityMessage_isTest;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityPrize_isTest;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityPurchase_isTest;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityReceipt_isTest;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityRobots_isTest;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityServerSpeedTest_isTest;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityVerify_isTest;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Frag_DF;

/**
 * Screen listing leagues and today's matches. Leagues appear either as a plain list or as up to
 * four timed cards, today's matches take up to two slots, and a panel of test shortcuts appears
 * only in test mode. Data comes from the static lists in Main and is refreshed by a chained
 * request sequence started in onCreate.
 */
public class List extends ActivityEnhanced2 implements View.OnClickListener,Frag_DF.CallBackListener {
    ImageView iv_logo;
    RecyclerView liv;
    TextView tv_goldenTicket,lay_goldenTicket;
    TextView tv_goldenTicketHawk;
    TextView lay_ticket;
    TextView tv_newChance,lay_newChance;
    TextView tv_newChanceHawk;
    ImageView iv_back,iv_matchToday_logo1,iv_matchToday_logo2,iv_matchTomorrow_logo1,iv_matchTomorrow_logo2;
    LinearLayoutCompat lay_yesterdayWinner;
    LinearLayoutCompat lay_startMatch1,lay_startMatch2;
    LinearLayoutCompat lay_tomorrow1,lay_tomorrow2;
    LinearLayoutCompat lay_todayTitle,lay_tomorrowTitle;
    LinearLayoutCompat lay_match1,lay_match2;
    /**
     * The manager is fetched only once the match data has loaded, then reused.
     */
    private FragmentManager fm;

    // countdown digits: hours, minutes, seconds
    TextView h0,h0_5,h0_6,h1,h1_0,h1_1,h1_5,h1_6,h2_0,h2_1,h3_0,h3_1,h4_0,h4_1;
    TextView m0,m0_5,m0_6,m1,m1_0,m1_1,m1_5,m1_6,m2_0,m2_1,m3_0,m3_1,m4_0,m4_1;
    TextView s0,s0_5,s0_6,s1,s1_0,s1_1,s1_5,s1_6,s2_0,s2_1,s3_0,s3_1,s4_0,s4_1;

    LinearLayoutCompat lay_timer,lay_timerMatch1,lay_timerMatch2;
    TextView tv_matchToday_subject1,tv_matchToday_prize1,tv_matchToday_subject2,tv_matchToday_prize2,
    tv_matchTomorrow_subject1,tv_matchTomorrow_prize1,tv_matchTomorrow_subject2,tv_matchTomorrow_prize2,
            tv_matchNOPlayer1,tv_matchNOPlayer2;
    LinearLayoutCompat lay_tamrin;
    //isTest items
    private LinearLayoutCompat isTestLayout;
    private TextView tv_fcm_isTest,
            tv_message_isTest,
            tv_control_isTest,
            tv_league_isTest,
            tv_prize_isTest,
            tv_generalInfo_isTest
            ,tv_Auto_isTest,
            tv_history_isTest;

    /**
     * These flags are static, so they keep their last value across activity instances. They are
     * only set in onCreate from the first general-info entry.
     */
    public static boolean showLeagueNormal = false;
    public static boolean showLeagueTiming = false;
    private LinearLayoutCompat lay_startLeague1, lay_startLeague2, lay_startLeague3, lay_startLeague4;
    private RelativeLayout lay_league1, lay_league2, lay_league3, lay_league4;
    private LinearLayoutCompat lay_timer_league1, lay_timer_league2, lay_timer_league3, lay_timer_league4;
    private TextView tv_leagueSubject1,tv_givePrize1,tv_nuOfPlayers1,tv_leaguePrize1;
    private ImageView iv_leaguePrize1,iv_product1_,iv_leagueSubject1;
    private TextView tv_leagueSubject2,tv_givePrize2,tv_nuOfPlayers2,tv_leaguePrize2;
    private ImageView iv_leaguePrize2,iv_product2_,iv_leagueSubject2;
    private TextView tv_leagueSubject3,tv_givePrize3,tv_nuOfPlayers3,tv_leaguePrize3;
    private ImageView iv_leaguePrize3,iv_product3_,iv_leagueSubject3;
    private TextView tv_leagueSubject4,tv_givePrize4,tv_nuOfPlayers4,tv_leaguePrize4;
    private ImageView iv_leaguePrize4,iv_product4_,iv_leagueSubject4;
    TextView pm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Fullscreen is requested before setContentView, so the first layout pass already runs
        // without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_list_match);

         pm = findViewById(R.id.pm);
        tv_title1 = findViewById(R.id.tv_title1);
        tv_nuOfPlayers1 = findViewById(R.id.tv_nuOfPlayers1);
        tv_leaguePrize1 = findViewById(R.id.tv_leaguePrize1);
        tv_leagueSubject1 = findViewById(R.id.tv_leagueSubject1);
        iv_leagueSubject1 = findViewById(R.id.iv_leagueSubject1);
        iv_leaguePrize1 = findViewById(R.id.iv_leaguePrize1);
        tv_startLeague1 = findViewById(R.id.tv_startLeague1);
        lay_startLeague1 = findViewById(R.id.lay_startLeague1);
        lay_league1 = findViewById(R.id.lay_league1);
        lay_timer_league1 = findViewById(R.id.lay_timer_league1);
        tv_givePrize1 = findViewById(R.id.tv_givePrize1);
        tv_productCount1 = findViewById(R.id.tv_productCount1);
        iv_product1_ = findViewById(R.id.iv_product1_);

        tv_title2 = findViewById(R.id.tv_title2);
        tv_nuOfPlayers2 = findViewById(R.id.tv_nuOfPlayers2);
        tv_leaguePrize2 = findViewById(R.id.tv_leaguePrize2);
        tv_leagueSubject2 = findViewById(R.id.tv_leagueSubject2);
        iv_leagueSubject2 = findViewById(R.id.iv_leagueSubject2);
        iv_leaguePrize2 = findViewById(R.id.iv_leaguePrize2);
        tv_startLeague2 = findViewById(R.id.tv_startLeague2);
        lay_startLeague2 = findViewById(R.id.lay_startLeague2);
        lay_league2 = findViewById(R.id.lay_league2);
        lay_timer_league2 = findViewById(R.id.lay_timer_league2);
        tv_givePrize2 = findViewById(R.id.tv_givePrize2);
        tv_productCount2 = findViewById(R.id.tv_productCount2);
        iv_product2_ = findViewById(R.id.iv_product2_);

        tv_title3 = findViewById(R.id.tv_title3);
        tv_nuOfPlayers3 = findViewById(R.id.tv_nuOfPlayers3);
        tv_leaguePrize3 = findViewById(R.id.tv_leaguePrize3);
        tv_leagueSubject3 = findViewById(R.id.tv_leagueSubject3);
        iv_leagueSubject3 = findViewById(R.id.iv_leagueSubject3);
        iv_leaguePrize3 = findViewById(R.id.iv_leaguePrize3);
        tv_startLeague3 = findViewById(R.id.tv_startLeague3);
        lay_startLeague3 = findViewById(R.id.lay_startLeague3);
        lay_league3 = findViewById(R.id.lay_league3);
        lay_timer_league3 = findViewById(R.id.lay_timer_league3);
        tv_givePrize3 = findViewById(R.id.tv_givePrize3);
        tv_productCount3 = findViewById(R.id.tv_productCount3);
        iv_product3_ = findViewById(R.id.iv_product3_);

        tv_title4 = findViewById(R.id.tv_title4);
        tv_nuOfPlayers4 = findViewById(R.id.tv_nuOfPlayers4);
        tv_leaguePrize4 = findViewById(R.id.tv_leaguePrize4);
        tv_leagueSubject4 = findViewById(R.id.tv_leagueSubject4);
        iv_leagueSubject4 = findViewById(R.id.iv_leagueSubject4);
        iv_leaguePrize4 = findViewById(R.id.iv_leaguePrize4);
        tv_startLeague4 = findViewById(R.id.tv_startLeague4);
        lay_startLeague4 = findViewById(R.id.lay_startLeague4);
        lay_league4 = findViewById(R.id.lay_league4);
        lay_timer_league4 = findViewById(R.id.lay_timer_league4);
        tv_givePrize4 = findViewById(R.id.tv_givePrize4);
        tv_productCount4 = findViewById(R.id.tv_productCount4);
        iv_product4_ = findViewById(R.id.iv_product4_);
        
        lay_match1 =(LinearLayoutCompat) findViewById(R.id.lay_match1);
        lay_match2 = (LinearLayoutCompat)findViewById(R.id.lay_match2);

        liv = (RecyclerView) findViewById(R.id.liv);
        lay_tamrin = (LinearLayoutCompat) findViewById(R.id.lay_tamrin);

        isTestLayout = (LinearLayoutCompat) findViewById(R.id.isTestLayout);
        lay_yesterdayWinner = (LinearLayoutCompat) findViewById(R.id.lay_yesterdayWinner);
        iv_logo = (ImageView) findViewById(R.id.iv_logo);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_goldenTicket = (TextView) findViewById(R.id.tv_goldenTicket);
        tv_goldenTicketHawk = (TextView) findViewById(R.id.tv_goldenTicketHawk);
        lay_goldenTicket = (TextView) findViewById(R.id.lay_goldenTicket);
        tv_ticket = (TextView) findViewById(R.id.tv_ticket);
        tv_ticketHawk = (TextView) findViewById(R.id.tv_ticketHawk);
        lay_ticket = (TextView) findViewById(R.id.lay_ticket);
        tv_newChance = (TextView) findViewById(R.id.tv_newChance);
        tv_newChanceHawk = (TextView) findViewById(R.id.tv_newChanceHawk);
        lay_newChance = (TextView) findViewById(R.id.lay_newChance);
        
        tv_startMatch1 = (TextView) findViewById(R.id.tv_startMatch1);
        tv_startMatch2 = (TextView) findViewById(R.id.tv_startMatch2);
        tv_today = (TextView) findViewById(R.id.tv_today);
        tv_tomorrow = (TextView) findViewById(R.id.tv_tomorrow);
        lay_startMatch1 = (LinearLayoutCompat) findViewById(R.id.lay_startMatch1);
        lay_startMatch2 = (LinearLayoutCompat) findViewById(R.id.lay_startMatch2);
        lay_tomorrow1 = (LinearLayoutCompat) findViewById(R.id.lay_tomorrow1);
        lay_tomorrow2 = (LinearLayoutCompat) findViewById(R.id.lay_tomorrow2);
        lay_todayTitle = (LinearLayoutCompat) findViewById(R.id.lay_todayTitle);
        lay_todayTitle = (LinearLayoutCompat) findViewById(R.id.lay_todayTitle);
        lay_tomorrowTitle = (LinearLayoutCompat) findViewById(R.id.lay_tomorrowTitle);
        lay_timer = (LinearLayoutCompat) findViewById(R.id.lay_timer);
        lay_timerMatch1 = (LinearLayoutCompat) findViewById(R.id.lay_timerMatch1);
        lay_timerMatch2 = (LinearLayoutCompat) findViewById(R.id.lay_timerMatch2);
        tv_totalTodayPrize = (TextView) findViewById(R.id.tv_totalTodayPrize);
        tv_totalTomorrowPrize = (TextView) findViewById(R.id.tv_totalTomorrowPrize);
        tv_matchToday_subject1 = (TextView) findViewById(R.id.tv_matchToday_subject1);
        tv_matchToday_prize1 = (TextView) findViewById(R.id.tv_matchToday_prize1);
        tv_matchToday_subject2 = (TextView) findViewById(R.id.tv_matchToday_subject2);
        tv_matchToday_prize2 = (TextView) findViewById(R.id.tv_matchToday_prize2);
        iv_matchToday_logo1 = (ImageView) findViewById(R.id.iv_matchToday_logo1);
        iv_matchToday_logo2 = (ImageView) findViewById(R.id.iv_matchToday_logo2);
        tv_matchNOPlayer1 = (TextView) findViewById(R.id.tv_matchNOPlayer1);
        tv_matchNOPlayer2 = (TextView) findViewById(R.id.tv_matchNOPlayer2);
        tv_matchTomorrow_subject1 = (TextView) findViewById(R.id.tv_matchTomorrow_subject1);
        tv_matchTomorrow_prize1 = (TextView) findViewById(R.id.tv_matchTomorrow_prize1);
        tv_matchTomorrow_subject2 = (TextView) findViewById(R.id.tv_matchTomorrow_subject2);
        tv_matchTomorrow_prize2 = (TextView) findViewById(R.id.tv_matchTomorrow_prize2);
        iv_matchTomorrow_logo1 = (ImageView) findViewById(R.id.iv_matchTomorrow_logo1);
        iv_matchTomorrow_logo2 = (ImageView) findViewById(R.id.iv_matchTomorrow_logo2);

        h1 = (TextView) findViewById(R.id.h1);
        h0 = (TextView) findViewById(R.id.h0);
        m1 = (TextView) findViewById(R.id.m1);
        m0 = (TextView) findViewById(R.id.m0);
        s1 = (TextView) findViewById(R.id.s1);
        s0 = (TextView) findViewById(R.id.s0);
        twodot0 = (TextView) findViewById(R.id.twodot0);
        twodot1 = (TextView) findViewById(R.id.twodot1);
        h1_5 = (TextView) findViewById(R.id.h1_5);
        h0_5 = (TextView) findViewById(R.id.h0_5);
        m1_5 = (TextView) findViewById(R.id.m1_5);
        m0_5 = (TextView) findViewById(R.id.m0_5);
        s1_5 = (TextView) findViewById(R.id.s1_5);
        s0_5 = (TextView) findViewById(R.id.s0_5);
        twodot0_5 = (TextView) findViewById(R.id.twodot0_5);
        twodot1_5 = (TextView) findViewById(R.id.twodot1_5);
        h1_6 = (TextView) findViewById(R.id.h1_6);
        h0_6 = (TextView) findViewById(R.id.h0_6);
        m1_6 = (TextView) findViewById(R.id.m1_6);
        m0_6 = (TextView) findViewById(R.id.m0_6);
        s1_6 = (TextView) findViewById(R.id.s1_6);
        s0_6 = (TextView) findViewById(R.id.s0_6);
        twodot0_6 = (TextView) findViewById(R.id.twodot0_6);
        twodot1_6 = (TextView) findViewById(R.id.twodot1_6);
        h1_1 = (TextView) findViewById(R.id.h1_1);
        h1_0 = (TextView) findViewById(R.id.h1_0);
        m1_1 = (TextView) findViewById(R.id.m1_1);
        m1_0 = (TextView) findViewById(R.id.m1_0);
        s1_1 = (TextView) findViewById(R.id.s1_1);
        s1_0 = (TextView) findViewById(R.id.s1_0);
        twodot1_0 = (TextView) findViewById(R.id.twodot1_0);
        twodot1_1 = (TextView) findViewById(R.id.twodot1_1);
        h2_1 = (TextView) findViewById(R.id.h2_1);
        h2_0 = (TextView) findViewById(R.id.h2_0);
        m2_1 = (TextView) findViewById(R.id.m2_1);
        m2_0 = (TextView) findViewById(R.id.m2_0);
        s2_1 = (TextView) findViewById(R.id.s2_1);
        s2_0 = (TextView) findViewById(R.id.s2_0);
        twodot2_0 = (TextView) findViewById(R.id.twodot2_0);
        twodot2_1 = (TextView) findViewById(R.id.twodot2_1);
        h3_1 = (TextView) findViewById(R.id.h3_1);
        h3_0 = (TextView) findViewById(R.id.h3_0);
        m3_1 = (TextView) findViewById(R.id.m3_1);
        m3_0 = (TextView) findViewById(R.id.m3_0);
        s3_1 = (TextView) findViewById(R.id.s3_1);
        s3_0 = (TextView) findViewById(R.id.s3_0);
        twodot3_0 = (TextView) findViewById(R.id.twodot3_0);
        twodot3_1 = (TextView) findViewById(R.id.twodot3_1);
        h4_1 = (TextView) findViewById(R.id.h4_1);
        h4_0 = (TextView) findViewById(R.id.h4_0);
        m4_1 = (TextView) findViewById(R.id.m4_1);
        m4_0 = (TextView) findViewById(R.id.m4_0);
        s4_1 = (TextView) findViewById(R.id.s4_1);
        s4_0 = (TextView) findViewById(R.id.s4_0);
        twodot4_0 = (TextView) findViewById(R.id.twodot4_0);
        twodot4_1 = (TextView) findViewById(R.id.twodot4_1);



        //isTest Items
        tv_fcm_isTest= (TextView) findViewById(R.id.tv_fcm_isTest);
        tv_purchase_isTest = (TextView) findViewById(R.id.tv_purchase_isTest);
        tv_message_isTest= (TextView) findViewById(R.id.tv_message_isTest);
        tv_receipt_isTest= (TextView) findViewById(R.id.tv_receipt_isTest);
        tv_control_isTest= (TextView) findViewById(R.id.tv_control_isTest);
        tv_user_isTest= (TextView) findViewById(R.id.tv_user_isTest);
        tv_verify_isTest = (TextView) findViewById(R.id.tv_verify_isTest);
        tv_robots_isTest = (TextView) findViewById(R.id.tv_robots_isTest);
        tv_generalInfo_isTest = (TextView) findViewById(R.id.tv_generalInfo_isTest);
        tv_league_isTest = (TextView) findViewById(R.id.tv_league_isTest);
        tv_prize_isTest = (TextView) findViewById(R.id.tv_prize_isTest);
        tv_speedTest_isTest = (TextView) findViewById(R.id.tv_speedTest_isTest);
        tv_history_isTest = (TextView) findViewById(R.id.tv_history_isTest);
        isTestLayout = (LinearLayoutCompat) findViewById(R.id.isTestLayout);
        // The short message comes from the first general-info entry. With no entries, the label
        // keeps its layout text.
        if (Main.generalInfoModels.size()>0){
            pm.setText(Main.generalInfoModels.get(0).getShortMessageInListActivity());
        }
        // Market 4 hides the logo with INVISIBLE instead of GONE, so the header keeps its spacing.
        if (MainActivity.market == 4) {
            iv_logo.setVisibility(View.INVISIBLE);
        }else {
            iv_logo.setVisibility(View.VISIBLE);
        }

        // Both branches map the league time mode the same way: "0" shows the plain league list and
        // "1" shows the timed league cards. Any other value leaves both static flags as they were,
        // which may be a value from an earlier visit, since they outlive the activity.
        if (MainActivity.isTest){
            if(Main.generalInfoModels.get(0).getLeagueTimeMode().equals("0"))
            {
                showLeagueNormal = true;
                showLeagueTiming = false;
            }
            else if (Main.generalInfoModels.get(0).getLeagueTimeMode().equals("1"))
            {
                showLeagueNormal = false;
                showLeagueTiming = true;
            }

        }else{
            if(Main.generalInfoModels.get(0).getLeagueTimeMode().equals("0"))
            {
                showLeagueNormal = true;
                showLeagueTiming = false;
            }
            else if (Main.generalInfoModels.get(0).getLeagueTimeMode().equals("1"))
            {
                showLeagueNormal = false;
                showLeagueTiming = true;
            }

        }
        // Every league view is hidden first and then shown only for the active mode. If neither
        // flag is set, no league section appears at all.
        liv.setVisibility(View.GONE);
        lay_league1.setVisibility(View.GONE);lay_league2.setVisibility(View.GONE);lay_league3.setVisibility(View.GONE);lay_league4.setVisibility(View.GONE);
        if (showLeagueNormal) {
            liv.setVisibility(View.VISIBLE);
        }
        if (showLeagueTiming) {
            // Up to four timed league cards exist. Card n is filled only when leagueModelArray
            // holds at least n entries, and entries past the fourth are never shown.
            if (Main.leagueModelArray.size() > 0) {
                lay_league1.setVisibility(View.VISIBLE);
                setBack(Main.leagueModelArray.get(0).getLeagueSubject(), lay_league1);
                // Only active == 1 shows the start label at full opacity; every other value dims
                // it to 0.3. Alpha changes the look only, so the click listeners below still fire.
                if( Main.leagueModelArray.get(0).getActive() ==1){
                    tv_startLeague1.setAlpha(1f);
                }
                else{
                    tv_startLeague1.setAlpha(0.3f);
                }
                tv_title1.setText(Main.leagueModelArray.get(0).getLeagueName());
                tv_nuOfPlayers1.setText(String.valueOf(Main.leagueModelArray.get(0).getNuOfPlayers()));
                // The pattern groups thousands, so a prize of 1500000 with a currency after it
                // shows as "1,500,000" plus a space and the currency. The separator follows the
                // default locale's symbols.
                DecimalFormat df = new DecimalFormat("###,###,###");
                String moblag = df.format(Main.leagueModelArray.get(0).getPrize())+" "+Main.leagueModelArray.get(0).getCurency();
                tv_leaguePrize1.setText(moblag);
                tv_leagueSubject1.setText(StaticUtils.getMatchNameById(Main.leagueModelArray.get(0).getLeagueSubject()));
                // The prize icon below is chosen by exact string match on the currency. Any other
                // currency text falls back to the toman icon.
                iv_leagueSubject1.setImageResource(StaticUtils.getMatchLogoById(Main.leagueModelArray.get(0).getLeagueSubject()));
                //prize currency icon
                if(Main.leagueModelArray.get(0).getCurency().equals("دلار"))iv_leaguePrize1.setImageResource(R.mipmap.dolar);
                else                                  iv_leaguePrize1.setImageResource(R.mipmap.toman1);
                configTimer_league1();
                // A league number of 0 is rewritten to 1 in the shared model itself, not just in
                // the label. Every later reader of this entry sees 1.
                if (Main.leagueModelArray.get(0).getLeagueNo() == 0)Main.leagueModelArray.get(0).setLeagueNo(1);
                tv_productCount1.setText(String.valueOf(Main.leagueModelArray.get(0).getLeagueNo()));

                // The start label always starts the league, whatever its enabled state.
                tv_startLeague1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StaticUtils.btnClickAnimate(lay_startLeague1,List.this);

                        startLeague1();
                    }
                });

                // The surrounding layout starts the league only while the start label is enabled.
                // Otherwise it opens the winner board for this league.
                lay_startLeague1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StaticUtils.btnClickAnimate(lay_startLeague1,List.this);
                        if (tv_startLeague1.isEnabled())startLeague1();
                        else{
                            //start WinnerBoard
                            Intent intent = null;
                            // Test mode opens WinnerBoard0 instead of WinnerBoard, with the same
                            // extras.
                            if(MainActivity.isTest) intent = new Intent(List.this, WinnerBoard0.class);
                            else  intent = new Intent(List.this, WinnerBoard.class);
                            intent.putExtra("MatchType",Main.leagueModelArray.get(0).getType());
                            // MatchNo is this card's index in leagueModelArray (0 to 3) and must
                            // match the entry the other extras are read from.
                            intent.putExtra("MatchNo",0);
                            intent.putExtra("MatchTime",Main.leagueModelArray.get(0).getAnswerTime());
                            intent.putExtra("MatchSubject",Main.leagueModelArray.get(0).getLeagueSubject());
                            intent.putExtra("MatchTime",Main.leagueModelArray.get(0).getAnswerTime());
                            startActivity(intent);
                        }
                    }
                });


                // In test mode the give-prize label doubles as a shortcut to the control screen.
                if(MainActivity.isTest) {
                    tv_givePrize1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            StaticUtils.btnClickAnimate(tv_givePrize1, List.this);
                            startActivity(new Intent(List.this, ActivityControl_isTest.class));

                        }
                    });
                }
            } else {
                lay_league1.setVisibility(View.GONE);
            }
            // The second card follows the same rules as the first, using index 1.
            if (Main.leagueModelArray.size() > 1) {
                lay_league2.setVisibility(View.VISIBLE);
                setBack(Main.leagueModelArray.get(1).getLeagueSubject(), lay_league2);
                if( Main.leagueModelArray.get(1).getActive() ==1){
                    tv_startLeague2.setAlpha(1f);
                }
                else{
                    tv_startLeague2.setAlpha(0.3f);
                }
                tv_title2.setText(Main.leagueModelArray.get(1).getLeagueName());
                tv_nuOfPlayers2.setText(String.valueOf(Main.leagueModelArray.get(1).getNuOfPlayers()));
                DecimalFormat df2 = new DecimalFormat("###,###,###");
                String moblag2 = df2.format(Main.leagueModelArray.get(1).getPrize())+" "+Main.leagueModelArray.get(1).getCurency();
                tv_leaguePrize2.setText(moblag2);

                tv_leagueSubject2.setText(StaticUtils.getMatchNameById(Main.leagueModelArray.get(1).getLeagueSubject()));
                iv_leagueSubject2.setImageResource(StaticUtils.getMatchLogoById(Main.leagueModelArray.get(1).getLeagueSubject()));
                //prize currency icon
                if(Main.leagueModelArray.get(1).getCurency().equals("دلار"))iv_leaguePrize2.setImageResource(R.mipmap.dolar);
                else                                  iv_leaguePrize2.setImageResource(R.mipmap.toman1);
                configTimer_league2();

                if (Main.leagueModelArray.get(1).getLeagueNo() == 0)Main.leagueModelArray.get(1).setLeagueNo(1);
                tv_productCount2.setText(String.valueOf(Main.leagueModelArray.get(1).getLeagueNo()));
                tv_startLeague2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StaticUtils.btnClickAnimate(lay_startLeague2,List.this);
                        startLeague2();
                    }
                });

                lay_startLeague2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StaticUtils.btnClickAnimate(lay_startLeague2,List.this);
                        if (tv_startLeague2.isEnabled())startLeague2();
                        else{
                            //start WinnerBoard
                            Intent intent = null;
                            if(MainActivity.isTest) intent = new Intent(List.this, WinnerBoard0.class);
                            else  intent = new Intent(List.this, WinnerBoard.class);
                            intent.putExtra("MatchType",Main.leagueModelArray.get(1).getType());
                            intent.putExtra("MatchNo",1);
                            intent.putExtra("MatchTime",Main.leagueModelArray.get(1).getAnswerTime());
                            intent.putExtra("MatchSubject",Main.leagueModelArray.get(1).getLeagueSubject());
                            intent.putExtra("MatchTime",Main.leagueModelArray.get(1).getAnswerTime());
                            startActivity(intent);
                        }
                    }
                });

                if(MainActivity.isTest) {
                    tv_givePrize2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            StaticUtils.btnClickAnimate(tv_givePrize2, List.this);
                            startActivity(new Intent(List.this, ActivityControl_isTest.class));

                        }
                    });
                }
            } else {
                lay_league2.setVisibility(View.GONE);
            }
            // The third card follows the same rules, using index 2.
            if (Main.leagueModelArray.size() > 2) {
                lay_league3.setVisibility(View.VISIBLE);
                setBack(Main.leagueModelArray.get(2).getLeagueSubject(), lay_league3);
                if( Main.leagueModelArray.get(2).getActive() ==1){
                    tv_startLeague3.setAlpha(1f);
                }
                else{
                    tv_startLeague3.setAlpha(0.3f);
                }
                tv_title3.setText(Main.leagueModelArray.get(2).getLeagueName());
                tv_nuOfPlayers3.setText(String.valueOf(Main.leagueModelArray.get(2).getNuOfPlayers()));
                DecimalFormat df3 = new DecimalFormat("###,###,###");
                String moblag3 = df3.format(Main.leagueModelArray.get(2).getPrize())+" "+Main.leagueModelArray.get(2).getCurency();
                tv_leaguePrize3.setText(moblag3);
                tv_leagueSubject3.setText(StaticUtils.getMatchNameById(Main.leagueModelArray.get(2).getLeagueSubject()));
                iv_leagueSubject3.setImageResource(StaticUtils.getMatchLogoById(Main.leagueModelArray.get(2).getLeagueSubject()));
                //prize currency icon
                if(Main.leagueModelArray.get(2).getCurency().equals("دلار"))iv_leaguePrize3.setImageResource(R.mipmap.dolar);
                else                                  iv_leaguePrize3.setImageResource(R.mipmap.toman1);
                configTimer_league3();
                if (Main.leagueModelArray.get(2).getLeagueNo() == 0)Main.leagueModelArray.get(2).setLeagueNo(1);
                tv_productCount3.setText(String.valueOf(Main.leagueModelArray.get(2).getLeagueNo()));
                tv_startLeague3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StaticUtils.btnClickAnimate(lay_startLeague3,List.this);
                        startLeague3();
                    }
                });

                lay_startLeague3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StaticUtils.btnClickAnimate(lay_startLeague3,List.this);
                        if (tv_startLeague3.isEnabled())startLeague3();
                        else{
                            //start WinnerBoard
                            Intent intent = null;
                            if(MainActivity.isTest) intent = new Intent(List.this, WinnerBoard0.class);
                            else  intent = new Intent(List.this, WinnerBoard.class);
                            intent.putExtra("MatchType",Main.leagueModelArray.get(2).getType());
                            intent.putExtra("MatchNo",2);
                            intent.putExtra("MatchTime",Main.leagueModelArray.get(2).getAnswerTime());
                            intent.putExtra("MatchSubject",Main.leagueModelArray.get(2).getLeagueSubject());
                            intent.putExtra("MatchTime",Main.leagueModelArray.get(2).getAnswerTime());
                            startActivity(intent);
                        }
                    }
                });

                if( MainActivity.isTest) {
                    tv_givePrize3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            StaticUtils.btnClickAnimate(tv_givePrize3, List.this);
                            startActivity(new Intent(List.this, ActivityControl_isTest.class));

                        }
                    });
                }
            } else {
                lay_league3.setVisibility(View.GONE);
            }
            // The fourth card follows the same rules, using index 3.
            if (Main.leagueModelArray.size() > 3) {
                lay_league4.setVisibility(View.VISIBLE);
                setBack(Main.leagueModelArray.get(3).getLeagueSubject(), lay_league4);
                if( Main.leagueModelArray.get(3).getActive() ==1){
                    tv_startLeague4.setAlpha(1f);
                }
                else{
                    tv_startLeague4.setAlpha(0.3f);
                }
                tv_title4.setText(Main.leagueModelArray.get(3).getLeagueName());
                tv_nuOfPlayers4.setText(String.valueOf(Main.leagueModelArray.get(3).getNuOfPlayers()));
                DecimalFormat df4 = new DecimalFormat("###,###,###");
                String moblag4 = df4.format(Main.leagueModelArray.get(3).getPrize())+" "+Main.leagueModelArray.get(3).getCurency();
                tv_leaguePrize4.setText(moblag4);
                tv_leagueSubject4.setText(StaticUtils.getMatchNameById(Main.leagueModelArray.get(3).getLeagueSubject()));
                iv_leagueSubject4.setImageResource(StaticUtils.getMatchLogoById(Main.leagueModelArray.get(3).getLeagueSubject()));
                //prize currency icon
                if(Main.leagueModelArray.get(3).getCurency().equals("دلار"))iv_leaguePrize4.setImageResource(R.mipmap.dolar);
                else                                  iv_leaguePrize4.setImageResource(R.mipmap.toman1);
                configTimer_league4();
                if (Main.leagueModelArray.get(3).getLeagueNo() == 0)Main.leagueModelArray.get(3).setLeagueNo(1);
                tv_productCount4.setText(String.valueOf(Main.leagueModelArray.get(3).getLeagueNo()));
                tv_startLeague4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StaticUtils.btnClickAnimate(lay_startLeague4, List.this);
                        startLeague4();
                    }
                });

                lay_startLeague4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StaticUtils.btnClickAnimate(lay_startLeague4, List.this);
                        if (tv_startLeague4.isEnabled())startLeague4();
                        else{
                            //start WinnerBoard
                            Intent intent = null;
                            if(MainActivity.isTest) intent = new Intent(List.this, WinnerBoard0.class);
                            else  intent = new Intent(List.this, WinnerBoard.class);
                            intent.putExtra("MatchType",Main.leagueModelArray.get(3).getType());
                            intent.putExtra("MatchNo",3);
                            intent.putExtra("MatchTime",Main.leagueModelArray.get(3).getAnswerTime());
                            intent.putExtra("MatchSubject",Main.leagueModelArray.get(3).getLeagueSubject());
                            intent.putExtra("MatchTime",Main.leagueModelArray.get(3).getAnswerTime());
                            startActivity(intent);
                        }
                    }
                });

                if(MainActivity.isTest) {
                    tv_givePrize4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            StaticUtils.btnClickAnimate(tv_givePrize4, List.this);
                            startActivity(new Intent(List.this, ActivityControl_isTest.class));

                        }
                    });
                }
            } else {
               lay_league4.setVisibility(View.GONE);
            }
        }

        // Today's section handles exactly zero, one or two matches. With three or more, none of
        // these branches runs, so the match views keep their layout defaults and are not filled.
        if (Main.todayMatchArray.size() == 0) {
            lay_todayTitle.setVisibility(View.GONE);
            lay_match1.setVisibility(View.GONE);
            lay_match2.setVisibility(View.GONE);
        }
        // With one match only the first slot is filled and shown. The second slot is hidden.
        if (Main.todayMatchArray.size() == 1) {
            lay_todayTitle.setVisibility(View.VISIBLE);
            lay_match1.setVisibility(View.VISIBLE);
            // A short 150 ms landing animation plays on each match slot as it appears.
            YoYo.with(Techniques.Landing).duration(150).playOn(lay_match1);

            tv_matchToday_subject1.setText(StaticUtils.getMatchNameById(Main.todayMatchArray.get(0).getLeagueSubject()));
            tv_matchToday_prize1.setText(df.format(Main.todayMatchArray.get(0).getPrize()) + " " +Main.todayMatchArray.get(0).getCurency());
            iv_matchToday_logo1.setImageResource(StaticUtils.getMatchLogoById(Main.todayMatchArray.get(0).getLeagueSubject()));
            tv_matchNOPlayer1.setText(String.valueOf(Main.todayMatchArray.get(0).getNuOfPlayers()));
            lay_match2.setVisibility(View.GONE);

            // In test mode tapping a match logo opens the control screen.
            if(MainActivity.isTest) {
                iv_matchToday_logo1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StaticUtils.btnClickAnimate(iv_matchToday_logo1, List.this);
                        startActivity(new Intent(List.this, ActivityControl_isTest.class));

                    }
                });
            }

            // The countdown is set up only after the slot's fields are filled, and only for slots
            // that are shown.
            configTimer_match1();
        }
        // With two matches both slots are filled in order, and each gets its own timer.
        if (Main.todayMatchArray.size() == 2) {
            lay_todayTitle.setVisibility(View.VISIBLE);
            lay_match1.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.Landing).duration(150).playOn(lay_match1);

            tv_matchToday_subject1.setText(StaticUtils.getMatchNameById(Main.todayMatchArray.get(0).getLeagueSubject()));
            tv_matchToday_prize1.setText(df.format(Main.todayMatchArray.get(0).getPrize()) + " " +Main.todayMatchArray.get(0).getCurency());
            iv_matchToday_logo1.setImageResource(StaticUtils.getMatchLogoById(Main.todayMatchArray.get(0).getLeagueSubject()));
            tv_matchNOPlayer1.setText(String.valueOf(Main.todayMatchArray.get(0).getNuOfPlayers()));
            if(MainActivity.isTest) {
                iv_matchToday_logo1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StaticUtils.btnClickAnimate(iv_matchToday_logo1, List.this);
                        startActivity(new Intent(List.this, ActivityControl_isTest.class));

                    }
                });
            }
            configTimer_match1();
            lay_match2.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.Landing).duration(150).playOn(lay_match2);
            tv_matchToday_subject2.setText(StaticUtils.getMatchNameById(Main.todayMatchArray.get(1).getLeagueSubject()));
            tv_matchToday_prize2.setText(df.format(Main.todayMatchArray.get(1).getPrize()) + " " +Main.todayMatchArray.get(1).getCurency());
            iv_matchToday_logo2.setImageResource(StaticUtils.getMatchLogoById(Main.todayMatchArray.get(1).getLeagueSubject()));
            tv_matchNOPlayer2.setText(String.valueOf(Main.todayMatchArray.get(1).getNuOfPlayers()));

            if(MainActivity.isTest) {
                iv_matchToday_logo2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StaticUtils.btnClickAnimate(iv_matchToday_logo2, List.this);
                        startActivity(new Intent(List.this, ActivityControl_isTest.class));

                    }
                });
            }
            configTimer_match2();

        }

        //isTest
        tv_fcm_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_fcm_isTest, List.this);
                startActivity(new Intent(List.this, ActivityFcm_isTest.class));
            }
        });
        tv_purchase_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_purchase_isTest, List.this);
                startActivity(new Intent(List.this, ActivityPurchase_isTest.class));
            }
        });
        tv_message_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_message_isTest, List.this);
                startActivity(new Intent(List.this, ActivityMessage_isTest.class));
            }
        });
        tv_control_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_control_isTest, List.this);
                startActivity(new Intent(List.this, ActivityControl_isTest.class));
            }
        });
        tv_receipt_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_receipt_isTest, List.this);
                startActivity(new Intent(List.this, ActivityReceipt_isTest.class));
            }
        });
        tv_user_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_user_isTest, List.this);
                startActivity(new Intent(List.this, ActivityClients_isTest.class));
            }
        });
        tv_league_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_league_isTest, List.this);
                startActivity(new Intent(List.this, ActivityLeague_isTest.class));
            }
        });
        tv_prize_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_prize_isTest, List.this);
                startActivity(new Intent(List.this, ActivityPrize_isTest.class));
            }
        });
        tv_verify_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_verify_isTest, List.this);
                startActivity(new Intent(List.this, ActivityVerify_isTest.class));
            }
        });
         // This view is looked up here rather than with the other test views. The lookup must stay
         // before its listener is set.
         tv_Auto_isTest = (TextView) findViewById(R.id.tv_Auto_isTest);
        tv_Auto_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_Auto_isTest, List.this);
                startActivity(new Intent(List.this, ActivityAuto_isTest.class));
            }
        });

        tv_robots_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_robots_isTest, List.this);
                startActivity(new Intent(List.this, ActivityRobots_isTest.class));
            }
        });

        tv_generalInfo_isTest .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_generalInfo_isTest, List.this);
                startActivity(new Intent(List.this, ActivityGeneralInfo_isTest.class));
            }
        });

        tv_speedTest_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_speedTest_isTest, List.this);
                startActivity(new Intent(List.this, ActivityServerSpeedTest_isTest.class));
            }
        });

        tv_history_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_history_isTest, List.this);
                startActivity(new Intent(List.this, ActivityHistory_isTest.class));
            }
        });

        // GONE both hides the test panel and takes it out of layout, so the screen does not
        // reserve space for it.
        if(!MainActivity.isTest){
            isTestLayout.setVisibility(View.GONE);
        }
        lay_tamrin.setOnClickListener(this);
        lay_yesterdayWinner.setOnClickListener(this);
        iv_logo.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        // Each ticket type has a label, a count from Hawk and a container. All three route to this
        // activity's onClick, so any of them responds.
        tv_goldenTicket.setOnClickListener(this);tv_goldenTicketHawk.setOnClickListener(this);lay_goldenTicket.setOnClickListener(this);
        tv_ticket.setOnClickListener(this);tv_ticketHawk.setOnClickListener(this);lay_ticket.setOnClickListener(this);
        tv_newChance.setOnClickListener(this);tv_newChanceHawk.setOnClickListener(this);lay_newChance.setOnClickListener(this);
        // Both the container and the label of each start button are wired, so a tap on either
        // reaches the same handler.
        lay_startMatch1.setOnClickListener(this);tv_startMatch1.setOnClickListener(this);
        lay_startMatch2.setOnClickListener(this);tv_startMatch2.setOnClickListener(this);
        // Startup runs one chain of requests, each started only from the previous one's
        // onMethodFinished: date and time first, then the client record, then either the
        // single-login exit or today's and tomorrow's matches. Reordering them would let later
        // steps read data that has not arrived yet.
        getData("getDateTime", new MethodFinished() {
            @Override
            public void onMethodFinished() {
                getData("getClient2ByToken", new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        // store a device description in the phone field when it is empty
                        if (Main.clients2.get(0).getPhone().isEmpty()){
                            // Each device property is read in its own try block, so one failure
                            // keeps its default and the others are still filled. A failed release
                            // read leaves "NotAvalable", and a failed SDK read leaves 0.
                            String olr = "NotAvalable";
                            try{
                                olr = Build.VERSION.RELEASE;
                            }catch(Exception e){
                            }
                            int sdk = 0;
                            try{
                                sdk = Build.VERSION.SDK_INT;
                            }catch(Exception e){
                            }
                            String device = "NotAvalable";
                            try{
                                device = StaticUtils.getDeviceName();
                            }catch(Exception e){
                            }
                            try{
                                // The phone field gets a compact device summary instead of a
                                // number. For example, market 4, device X1, release 11, SDK 30 and
                                // app version 25 give "Sto.4 dev.X1 Ver.11 Sdk.30 AppVer.25".
                                Main.userDevicePeroperty = "Sto."+MainActivity.market+" dev."+device+" Ver."+olr+" Sdk."+sdk+" AppVer."+MainActivity.appVersionCode;
                            }catch(Exception e){
                                Main.userDevicePeroperty = "NotEvalable";
                            }
                            // After this assignment the phone field is no longer empty in memory,
                            // so the block above does not run again for this client object.
                            Main.clients2.get(0).setPhone(Main.userDevicePeroperty);
                            // The update's callbacks are empty, so its result is ignored. The code
                            // below runs right away without waiting for the server.
                            postData("updateClient2", Main.clients2.get(0), new MethodFinished() {
                                @Override
                                public void onMethodFinished() {

                                }

                                @Override
                                public void onTryFinished() {

                                }
                            },true,true);
                        }

                        // Test mode never takes the single-login exit, even if the flag was set.
                        if (MainActivity.isTest)Main.exitMatch = false;
                        // When the server reports another login on this account, this device is
                        // sent back to MainActivity and its stored session is reset. Auth flag,
                        // user code and token are cleared, and coin, season, book and level go
                        // back to the values MainActivity captured at first launch.
                        if(Main.exitMatch){
                            startActivity(new Intent(List.this, MainActivity.class));
                            Toast.makeText(getApplicationContext(), "ورود به حساب کاربری فقط با یک کاربر مجاز است!!", Toast.LENGTH_LONG).show();
                            Hawk.put("HaveAuth",false);
                            Hawk.delete("USERCODE");
                            Hawk.put("USER_COIN",MainActivity.userCoinAtFirst);
                            Hawk.put("USER_SEASON",MainActivity.userSeasonAtFirst);
                            Hawk.put("USER_BOOK",MainActivity.userBookAtFirst);
                            Hawk.put("USER_LEVEL",MainActivity.userLevelAtFirst);
                            Hawk.put("TOTAL_HIDEN_WORD_FINDED",0);
                            Hawk.put("EXTRA_PACK_COUNT_FINDED",1);
                            Hawk.put("vforticket_date",Main.yesterday);
                            Hawk.put("vforticket_count",0);
                            Hawk.put("vforticket_limite_count",0);
                            // Ticket keys carry the day in their name, so only today's entries are
                            // removed. Keys stored under earlier days stay in Hawk.
                            Hawk.delete("goldenTicket"+Main.today);
                            Hawk.delete("ticket"+Main.today);
                            Hawk.delete("newChance"+Main.today);
                            Hawk.delete("AuthToken");
                            // Clearing the flag keeps a later visit to this screen from repeating
                            // the logout and reset.
                            Main.exitMatch = false;
                        }else {
                            // The match requests run only when the account was not logged out
                            // above, so updateUI is never reached on the exit path.
                            getData("getMatchByDate", new MethodFinished() {
                                @Override
                                public void onMethodFinished() {
                                    getData("getMatchTomorrow", new MethodFinished() {
                                        @Override
                                        public void onMethodFinished() {
                                            // The fragment manager is fetched lazily on the first
                                            // response. Any dialog shown under the tag "Open" is
                                            // closed before the UI is refreshed.
                                            // dismissAllowingStateLoss avoids the
                                            // IllegalStateException a normal dismiss throws when
                                            // the response arrives after the activity saved its
                                            // state.
                                            if(fm == null)fm = getSupportFragmentManager();
                                            Fragment prev = fm.findFragmentByTag("Open");
                                            if (prev != null) ((DialogFragment) prev).dismissAllowingStateLoss();

                                            // updateUI runs only after both today's and tomorrow's
                                            // matches have been fetched.
                                            updateUI();
                                        }

                                        @Override
                                        public void onTryFinished() {

                                        }
                                    }, false, false);
                                }

                                @Override
                                public void onTryFinished() {

                                }
                            }, false, false);
                        }
                    }

                    @Override
                    public void onTryFinished() {

                    }
                },false,false);
            }

            @Override
            public void onTryFinished() {

            }
        }, true, false);
    }

}
