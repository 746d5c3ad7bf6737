package elsavia.brain.game.com.babakaram.activity_match;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.dialog.MatchDisc_Dialog;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Frag_DF;

/**
 * Screen listing three leagues, each showing either a live timer and start button or a closed
 * state, depending on the time of day. Because this class is named List, java.util.List must be
 * fully qualified anywhere in this file.
 */
public class List extends ActivityEnhanced2 implements View.OnClickListener, Frag_DF.CallBackListener {

    private int now1, now2, now3;
    private int end1, end2, end3;
    private int hour;
    private Runnable runnable;
    private Handler handler;
    private Runnable runnable1;
    private Handler handler1;
    private Runnable runnable2;
    private Handler handler2;
    private Runnable runnable3;
    private Handler handler3;
    private Runnable runnable4;
    private Handler handler4;
    private MatchDisc_Dialog matchDisc_dialog;

    private FragmentManager fm;

    private TextView tv_startLeague1, tv_startLeague2, tv_startLeague3;
    private RelativeLayout lay_league1;
    private RelativeLayout lay_league2;
    private RelativeLayout lay_league3;
    private LinearLayoutCompat lay_timer_league1;
    private LinearLayoutCompat lay_timer_league2;
    private LinearLayoutCompat lay_timer_league3;

    private LinearLayoutCompat lay_startLeague1;
    private LinearLayoutCompat lay_startLeague2;
    private LinearLayoutCompat lay_startLeague3;

    private TextView tv_givePrize1;
    private TextView tv_givePrize2;
    private TextView tv_givePrize3;

    private Handler handlerMatch1;
    private Runnable runnableMatch1;

    private Handler handlerMatch2;
    private Runnable runnableMatch2;
    TextView tv_ticket, tv_goldenTicket, tv_newChance;
    TextView tv_ticketHawk, tv_goldenTicketHawk, tv_newChanceHawk;


    /**
     * Opens the match dialog for the league at index 3. The list must hold at least four entries.
     * Any exception, such as a short list or a non-numeric det2, is swallowed and no dialog
     * appears.
     */
    private void startLeague4() {

        try {
            if (fm == null) fm = getSupportFragmentManager();
            matchDisc_dialog = new MatchDisc_Dialog();
            Bundle bundle = new Bundle();
            // MatchNo is the zero-based index into Main.leagueModelArray, the same index used for
            // the other arguments.
            bundle.putInt("MatchNo", 3);
            bundle.putString("MatchType", Main.leagueModelArray.get(3).getType());
            bundle.putInt("MatchTime", Main.leagueModelArray.get(3).getAnswerTime());
            bundle.putInt("MatchSubject", Main.leagueModelArray.get(3).getLeagueSubject());
            // End uses the same seconds-of-day value that the configTimer methods compare against,
            // so the dialog and this screen agree on the deadline.
            bundle.putInt("End", Integer.parseInt(Main.leagueModelArray.get(3).getDet2()));
            matchDisc_dialog.setArguments(bundle);
            // All four dialogs share this tag. findFragmentByTag returns whichever one was added
            // most recently.
            matchDisc_dialog.show(fm, "DIALOG FRAGMENT");
        } catch (Exception e) {

        }
    }

    private void startLeague3() {
        try {

            if (fm == null) fm = getSupportFragmentManager();
            matchDisc_dialog = new MatchDisc_Dialog();
            Bundle bundle = new Bundle();
            bundle.putInt("MatchNo", 2);
            bundle.putString("MatchType", Main.leagueModelArray.get(2).getType());
            bundle.putInt("MatchTime", Main.leagueModelArray.get(2).getAnswerTime());
            bundle.putInt("MatchSubject", Main.leagueModelArray.get(2).getLeagueSubject());
            bundle.putInt("End", Integer.parseInt(Main.leagueModelArray.get(2).getDet2()));
            matchDisc_dialog.setArguments(bundle);
            matchDisc_dialog.show(fm, "DIALOG FRAGMENT");
        } catch (Exception e) {

        }
    }

    private void startLeague2() {
        try {

            if (fm == null) fm = getSupportFragmentManager();
            matchDisc_dialog = new MatchDisc_Dialog();
            Bundle bundle = new Bundle();
            bundle.putInt("MatchNo", 1);
            bundle.putString("MatchType", Main.leagueModelArray.get(1).getType());
            bundle.putInt("MatchTime", Main.leagueModelArray.get(1).getAnswerTime());
            bundle.putInt("MatchSubject", Main.leagueModelArray.get(1).getLeagueSubject());
            bundle.putInt("End", Integer.parseInt(Main.leagueModelArray.get(1).getDet2()));
            matchDisc_dialog.setArguments(bundle);
            matchDisc_dialog.show(fm, "DIALOG FRAGMENT");
        } catch (Exception e) {

        }
    }

    /**
     * Opens the match dialog for the league at index 0. Failures are swallowed the same way as in
     * startLeague4.
     */
    private void startLeague1() {
        try {

            if (fm == null) fm = getSupportFragmentManager();
            matchDisc_dialog = new MatchDisc_Dialog();
            Bundle bundle = new Bundle();
            bundle.putInt("MatchNo", 0);
            bundle.putString("MatchType", Main.leagueModelArray.get(0).getType());
            bundle.putInt("MatchTime", Main.leagueModelArray.get(0).getAnswerTime());
            bundle.putInt("MatchSubject", Main.leagueModelArray.get(0).getLeagueSubject());
            bundle.putInt("End", Integer.parseInt(Main.leagueModelArray.get(0).getDet2()));
            matchDisc_dialog.setArguments(bundle);
            matchDisc_dialog.show(fm, "DIALOG FRAGMENT");
        } catch (Exception e) {

        }
    }


    /**
     * Maps a category number from 1 to 30 to a background. Any other value leaves the current
     * background unchanged.
     */
    private void setBack(int cat, View layout) {
        switch (cat) {
            case 1:
                layout.setBackgroundResource(R.mipmap.league_back1);
                break;
            case 2:
                layout.setBackgroundResource(R.mipmap.league_back2);
                break;
            case 3:
                layout.setBackgroundResource(R.mipmap.league_back3);
                break;
            case 4:
                layout.setBackgroundResource(R.mipmap.league_back4);
                break;
            case 5:
                layout.setBackgroundResource(R.mipmap.league_back5);
                break;
            case 6:
                layout.setBackgroundResource(R.mipmap.league_back6);
                break;
            case 7:
                layout.setBackgroundResource(R.mipmap.league_back7);
                break;
            case 8:
                layout.setBackgroundResource(R.mipmap.league_back8);
                break;
            case 9:
                layout.setBackgroundResource(R.mipmap.league_back9);
                break;
            case 10:
                layout.setBackgroundResource(R.mipmap.league_back10);
                break;
            case 11:
                layout.setBackgroundResource(R.mipmap.league_back11);
                break;
            case 12:
                layout.setBackgroundResource(R.mipmap.league_back12);
                break;
            case 13:
                layout.setBackgroundResource(R.mipmap.league_back13);
                break;
            case 14:
                layout.setBackgroundResource(R.mipmap.league_back14);
                break;
            case 15:
                layout.setBackgroundResource(R.mipmap.league_back15);
                break;
            case 16:
                layout.setBackgroundResource(R.mipmap.league_back16);
                break;
            case 17:
                layout.setBackgroundResource(R.mipmap.league_back17);
                break;
            case 18:
                layout.setBackgroundResource(R.mipmap.league_back18);

                break;
            case 19:
                layout.setBackgroundResource(R.mipmap.league_back19);

                break;
            case 20:
                layout.setBackgroundResource(R.mipmap.league_back20);

                break;
            case 21:
                layout.setBackgroundResource(R.mipmap.league_back21);

                break;
            case 22:
                layout.setBackgroundResource(R.mipmap.league_back22);

                break;
            case 23:
                layout.setBackgroundResource(R.mipmap.league_back23);

                break;
            case 24:
                layout.setBackgroundResource(R.mipmap.league_back24);

                break;
            case 25:
                layout.setBackgroundResource(R.mipmap.league_back25);

                break;
            case 26:
                layout.setBackgroundResource(R.mipmap.league_back26);

                break;
            case 27:
                layout.setBackgroundResource(R.mipmap.league_back27);

                break;
            case 28:
                layout.setBackgroundResource(R.mipmap.league_back28);

                break;
            case 29:
                layout.setBackgroundResource(R.mipmap.rank_null);

                break;
            case 30:
                layout.setBackgroundResource(R.mipmap.league_back26);

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Counts are refreshed each time the screen comes back into view. With no client loaded,
        // the labels keep their old text and the daily counters are not checked for rollover.
        if (Main.clients2.size() > 0) {
            tv_ticket.setText(Main.clients2.get(0).getTicket() + "+");
            tv_goldenTicket.setText(Main.clients2.get(0).getGoldenTicket() + "+");
            tv_newChance.setText(Main.clients2.get(0).getNewChance() + "+");
            fillDailyRes();

        }
    }

    private void fillDailyRes() {
        // Runs first so the stored dates and counters are current before they are compared with
        // today.
        StaticUtils.extractDet4Params();

        // compareTo treats any different date, earlier or later, as a new day and resets the
        // counter to 0. Main.today and each date field must be non-null, or compareTo throws.
        if (Main.goldenTicketD.compareTo(Main.today) != 0) {
            Main.goldenTicket = 0;
            Main.goldenTicketD = Main.today;
        }
        if (Main.ticketD.compareTo(Main.today) != 0) {
            Main.ticket = 0;
            Main.ticketD = Main.today;
        }
        if (Main.chanceD.compareTo(Main.today) != 0) {
            Main.chance = 0;
            Main.chanceD = Main.today;
        }

        tv_ticketHawk.setText(String.valueOf(Main.ticket));
        tv_goldenTicketHawk.setText(String.valueOf(Main.goldenTicket));
        tv_newChanceHawk.setText(String.valueOf(Main.chance));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Pending callbacks are removed so no posted runnable runs after this screen is left. A
        // handler that was never created is skipped.
        if (handler != null) handler.removeCallbacks(runnable);
        if (handler1 != null) handler1.removeCallbacks(runnable1);
        if (handler2 != null) handler2.removeCallbacks(runnable2);
        if (handler3 != null) handler3.removeCallbacks(runnable3);
        if (handler4 != null) handler4.removeCallbacks(runnable4);
        if (handlerMatch1 != null) handlerMatch1.removeCallbacks(runnableMatch1);
        if (handlerMatch2 != null) handlerMatch2.removeCallbacks(runnableMatch2);
        // Main is started explicitly, so it shows even if it is not on the back stack.
        startActivity(new Intent(this, Main.class));
    }


    /**
     * Sets league 1's widgets from the current time. Calling it again overwrites the previous
     * state.
     */
    private void configTimer_league1() {
        YoYo.with(Techniques.Landing).duration(150).playOn(lay_timer_league1);

        // Seconds since midnight. For example, 14:30:15 gives 14*3600 + 30*60 + 15 = 52215.
        now1 = Main.hour * 3600 + Main.minute * 60 + Main.secound;
        // det2 must be a plain decimal integer in the same seconds-of-day unit. Otherwise parseInt
        // throws, and nothing in this method catches it.
        end1 = Integer.parseInt(Main.leagueModelArray.get(0).getDet2());

        // The comparison is inclusive, so at exactly the end second the league still counts as
        // active.
        if (now1 <= end1) {
            //timer is active !
            lay_timer_league1.setVisibility(View.VISIBLE);
            tv_startLeague1.setEnabled(true);
            tv_startLeague1.setText("\u0634\u0631\u0648\u0639");
            lay_startLeague1.setBackgroundResource(R.mipmap.started_league);
            lay_startLeague1.setEnabled(true);

            tv_givePrize1.setVisibility(View.GONE);
            // The click listener is attached only while the league is active.
            lay_league1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaticUtils.btnClickAnimate(lay_league1, List.this);
                    startLeague1();
                }
            });
            // Runs only in the active state.
            itIsActiveLeague1();
        } else if (now1 > end1) {
            StaticUtils.btnClickAnimate(lay_league1, this);
            // Disabling the layout keeps touches from reaching a listener attached by an earlier
            // call.
            lay_league1.setEnabled(false);

            if (MainActivity.isTest)
                tv_givePrize1.setVisibility(View.VISIBLE);
            else tv_givePrize1.setVisibility(View.GONE);

            //time is passed !
            if (Main.leagueModelArray.get(0).getDet3().equals("0")) {
                lay_timer_league1.setVisibility(View.INVISIBLE);
                tv_startLeague1.setEnabled(false);
                tv_startLeague1.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                lay_startLeague1.setBackgroundResource(R.mipmap.locked);
                lay_startLeague1.setEnabled(false);

            } else if (Main.leagueModelArray.get(0).getDet3().equals("1")) {
                lay_timer_league1.setVisibility(View.INVISIBLE);
                tv_startLeague1.setEnabled(false);
                tv_startLeague1.setText("\u067e\u0640\u0640\u0627\u06cc\u0627\u0646");
                lay_startLeague1.setBackgroundResource(R.mipmap.finished);
                // In the finished state the layout stays enabled while its label is disabled. The
                // locked state disables both.
                lay_startLeague1.setEnabled(true);
                if (MainActivity.isTest)
                    tv_givePrize1.setVisibility(View.VISIBLE);
                else tv_givePrize1.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Sets league 2's widgets from the current time, using index 1. The rules are the same as for
     * league 1.
     */
    private void configTimer_league2() {
        YoYo.with(Techniques.Landing).duration(150).playOn(lay_timer_league2);

        now2 = Main.hour * 3600 + Main.minute * 60 + Main.secound;
        end2 = Integer.parseInt(Main.leagueModelArray.get(1).getDet2());

        // Inclusive comparison, the same as for league 1.
        if (now2 <= end2) {
            //timer is active !
            lay_timer_league2.setVisibility(View.VISIBLE);
            tv_startLeague2.setEnabled(true);
            tv_startLeague2.setText("\u0634\u0631\u0648\u0639");
            lay_startLeague2.setBackgroundResource(R.mipmap.started_league);
            lay_startLeague2.setEnabled(true);
            tv_givePrize2.setVisibility(View.GONE);

            lay_league2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaticUtils.btnClickAnimate(lay_league2, List.this);
                    startLeague2();
                }
            });
            // Runs only in the active state.
            itIsActiveLeague2();

        } else if (now2 > end2) {
            lay_league2.setEnabled(false);
            StaticUtils.btnClickAnimate(lay_league2, this);
            if (MainActivity.isTest)
                tv_givePrize2.setVisibility(View.VISIBLE);
            else tv_givePrize2.setVisibility(View.GONE);
            //time is passed !
            if (Main.leagueModelArray.get(1).getDet3().equals("0")) {
                lay_timer_league2.setVisibility(View.INVISIBLE);
                tv_startLeague2.setEnabled(false);
                tv_startLeague2.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                lay_startLeague2.setBackgroundResource(R.mipmap.locked);
                lay_startLeague2.setEnabled(false);

            } else if (Main.leagueModelArray.get(1).getDet3().equals("1")) {
                lay_timer_league2.setVisibility(View.INVISIBLE);
                tv_startLeague2.setEnabled(false);
                tv_startLeague2.setText("\u067e\u0640\u0640\u0627\u06cc\u0627\u0646");
                lay_startLeague2.setBackgroundResource(R.mipmap.finished);
                lay_startLeague2.setEnabled(true);
                if (MainActivity.isTest) tv_givePrize2.setVisibility(View.VISIBLE);
                else tv_givePrize2.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Sets league 3's widgets from the current time, using index 2. The rules are the same as for
     * league 1.
     */
    private void configTimer_league3() {
        YoYo.with(Techniques.Landing).duration(150).playOn(lay_timer_league3);

        now3 = Main.hour * 3600 + Main.minute * 60 + Main.secound;
        // Throws if det2 is not numeric, the same as for leagues 1 and 2.
        end3 = Integer.parseInt(Main.leagueModelArray.get(2).getDet2());

        // Inclusive comparison, the same as for league 1.
        if (now3 <= end3) {
            //timer is active !
            lay_timer_league3.setVisibility(View.VISIBLE);
            tv_startLeague3.setEnabled(true);
            tv_startLeague3.setText("\u0634\u0631\u0648\u0639");
            lay_startLeague3.setBackgroundResource(R.mipmap.started_league);
            lay_startLeague3.setEnabled(true);


            tv_givePrize3.setVisibility(View.GONE);
            lay_league3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaticUtils.btnClickAnimate(lay_league3, List.this);
                    startLeague3();
                }
            });
            // Runs only in the active state.
            itIsActiveLeague3();

        } else if (now3 > end3) {
            lay_league3.setEnabled(false);
            StaticUtils.btnClickAnimate(lay_league3, this);
            if (MainActivity.isTest)
                tv_givePrize3.setVisibility(View.VISIBLE);
            else tv_givePrize3.setVisibility(View.GONE);
            //time is passed !
            if (Main.leagueModelArray.get(2).getDet3().equals("0")) {
                lay_timer_league3.setVisibility(View.INVISIBLE);
                tv_startLeague3.setEnabled(false);
                tv_startLeague3.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                lay_startLeague3.setBackgroundResource(R.mipmap.locked);
                lay_startLeague3.setEnabled(false);
                tv_startLeague3.setEnabled(false);
            } else if (Main.leagueModelArray.get(2).getDet3().equals("1")) {
                lay_timer_league3.setVisibility(View.INVISIBLE);
                tv_startLeague3.setEnabled(false);
                tv_startLeague3.setText("\u067e\u0640\u0640\u0627\u06cc\u0627\u0646");
                lay_startLeague3.setBackgroundResource(R.mipmap.finished);
                lay_startLeague3.setEnabled(true);
                if (MainActivity.isTest)
                    tv_givePrize3.setVisibility(View.VISIBLE);
                else tv_givePrize3.setVisibility(View.GONE);

            }
        }
    }

}
