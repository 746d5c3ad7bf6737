package elsavia.brain.game.com.babakaram.activity_match;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.text.DecimalFormat;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.adapet_match.LeagueAdapter;
import elsavia.brain.game.com.babakaram.dialog.MatchDisc_Dialog;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Frag_DF;

/**
 * Screen listing leagues and today's and tomorrow's matches. All data comes from static lists on
 * Main, which must be filled before updateUI runs.
 */
public class List extends ActivityEnhanced2 implements View.OnClickListener, Frag_DF.CallBackListener {
    /**
     * The last league deadline (end) and current time (now) computed for each of the four fixed
     * league slots, both in seconds since midnight.
     */
    private int end1, end2, end3, end4;
    private int now1, now2, now3, now4;
    private FragmentManager fm;
    private int hour;
    private MatchDisc_Dialog matchDisc_dialog;
    private DecimalFormat df = new DecimalFormat("###,###,###");
    TextView tv_newChance, tv_goldenTicket, tv_ticket;
    TextView tv_today, tv_totalTodayPrize, tv_matchToday_subject1, tv_matchToday_subject2,
            tv_matchToday_prize1, tv_matchToday_prize2, tv_tomorrow, tv_totalTomorrowPrize,
            tv_matchTomorrow_subject1, tv_matchTomorrow_subject2, tv_matchTomorrow_prize1,
            tv_matchTomorrow_prize2, tv_matchNOPlayer1, tv_matchNOPlayer2,
            tv_startMatch1, tv_startMatch2;
    ImageView iv_matchToday_logo1, iv_matchToday_logo2, iv_matchTomorrow_logo1, iv_matchTomorrow_logo2;
    LinearLayoutCompat lay_todayTitle, lay_tomorrowTitle;
    LinearLayoutCompat lay_match1, lay_match2, lay_tomorrow1, lay_tomorrow2;
    private RelativeLayout lay_league1, lay_league2, lay_league3, lay_league4;
    private LinearLayoutCompat lay_timer_league1, lay_timer_league2, lay_timer_league3, lay_timer_league4;
    LinearLayoutCompat lay_startMatch1, lay_startMatch2, lay_timerMatch1, lay_timerMatch2;
    private LinearLayoutCompat lay_startLeague1, lay_startLeague2, lay_startLeague3, lay_startLeague4;
    private TextView tv_title1, tv_title2, tv_title3, tv_title4,
            tv_nuOfPlayers1, tv_nuOfPlayers2, tv_nuOfPlayers3, tv_nuOfPlayers4,
            tv_leaguePrize1, tv_leaguePrize2, tv_leaguePrize3, tv_leaguePrize4,
            tv_leagueSubject1, tv_leagueSubject2, tv_leagueSubject3, tv_leagueSubject4,
            tv_startLeague1, tv_startLeague2, tv_startLeague3, tv_startLeague4;
    private ImageView iv_leagueSubject1, iv_leagueSubject2, iv_leagueSubject3, iv_leagueSubject4,
            iv_leaguePrize1, iv_leaguePrize2, iv_leaguePrize3, iv_leaguePrize4;
    RecyclerView liv;
    /**
     * Completion callbacks passed to getData. This screen acts only on onMethodFinished and leaves
     * onTryFinished empty.
     */
    interface MethodFinished {
        void onTryFinished();
        void onMethodFinished();
    }
    /**
     * Same pair for the first today-match row; now_6 and end_6 hold it for the second row.
     */
    private int now_5;
    private int end_5;
    private int now_6;
    private int end_6;
    /**
     * Rebuilds every section from Main's lists, then fetches the date and time and starts the
     * timer. The order matters because configTimer runs only once that fetch reports it has
     * finished.
     */
    private void updateUI() {
        // An empty league list hides only the RecyclerView. The four fixed league slots are not
        // touched in that case and keep their current state.
        if (Main.leagueModelArray.size() > 0) {
            YoYo.with(Techniques.Landing).duration(150).playOn(liv);
            LeagueAdapter adapter = new LeagueAdapter(List.this, Main.leagueModelArray,
                    new LeagueAdapter.AdapterListener() {
                        @Override
                        public void onClick(View v, int position) {
                            // Only taps on the start view open the description dialog. Other views
                            // inside a row do nothing here.
                            if (v.getId() == R.id.tv_startLeague) {
                                try {
                                    // The FragmentManager is fetched once and reused on later
                                    // taps.
                                    if (fm == null) fm = getSupportFragmentManager();
                                    matchDisc_dialog = new MatchDisc_Dialog();
                                    Bundle args = new Bundle();
                                    // The adapter position doubles as the match number, so it must
                                    // match the index into Main.leagueModelArray.
                                    args.putInt("MatchNo", position);
                                    args.putString("MatchType", "League");
                                    args.putInt("MatchTime", Main.leagueModelArray.get(position).getAnswerTime());
                                    args.putInt("MatchSubject", Main.leagueModelArray.get(position).getLeagueSubject());
                                    // "End" comes from the first general-info entry and must be a
                                    // decimal integer string. A parse failure, an empty list or a
                                    // bad position is swallowed by the catch below, and then no
                                    // dialog is shown.
                                    args.putInt("End", Integer.parseInt(Main.generalInfoModels.get(0).getDet1()));
                                    matchDisc_dialog.setArguments(args);
                                    matchDisc_dialog.show(fm, "DIALOG FRAGMENT");
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    });

            // reverseLayout is true, so position 0 sits at the bottom of the list and later
            // entries stack above it.
            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
            // The scroll is requested before the manager is attached. It is applied on the first
            // layout pass, 20 pixels from the edge.
            manager.scrollToPositionWithOffset(0, 20);
            liv.setLayoutManager(manager);
            liv.setAdapter(adapter);

            DecimalFormat formatter = new DecimalFormat("###,###,###");


            // The four fixed slots show entries 0 to 3 of the league list. A slot with no matching
            // entry is set to GONE.
            if (Main.leagueModelArray.size() > 0) {
                tv_title1.setText(Main.leagueModelArray.get(0).getLeagueName());
                tv_nuOfPlayers1.setText(String.valueOf(Main.leagueModelArray.get(0).getNuOfPlayers()));
                String prize1 = formatter.format(Main.leagueModelArray.get(0).getPrize()) + " " + Main.leagueModelArray.get(0).getCurency();
                tv_leaguePrize1.setText(prize1);
                tv_leagueSubject1.setText(StaticUtils.getMatchNameById(Main.leagueModelArray.get(0).getLeagueSubject()));
                iv_leagueSubject1.setImageResource(StaticUtils.getMatchLogoById(Main.leagueModelArray.get(0).getLeagueSubject()));
                // Only this exact currency string selects the dolar icon. Any other value,
                // including an empty one, gets toman1, and a null currency throws here.
                if (Main.leagueModelArray.get(0).getCurency().equals("\u062f\u0644\u0627\u0631"))
                    iv_leaguePrize1.setImageResource(R.mipmap.dolar);
                else
                    iv_leaguePrize1.setImageResource(R.mipmap.toman1);

                // current time as seconds since midnight
                now1 = Main.hour * 3600 + Main.minute * 60 + Main.secound;
                // Det2 must be a decimal integer in the same seconds-since-midnight unit as now1.
                // A non-numeric value throws NumberFormatException out of updateUI, because this
                // parse is not inside a try.
                end1 = Integer.parseInt(Main.leagueModelArray.get(0).getDet2());
                // The check is inclusive. At 14:30:05, now is 14*3600 + 30*60 + 5 = 52205, so a
                // deadline of 52205 still shows the league as open.
                if (now1 <= end1) {
                    lay_timer_league1.setVisibility(View.VISIBLE);
                    tv_startLeague1.setEnabled(true);
                    tv_startLeague1.setText("\u0634\u0631\u0648\u0639");
                    lay_startLeague1.setBackgroundResource(R.mipmap.started_league);
                    lay_startLeague1.setEnabled(true);
                } else if (now1 > end1) {
                    // Once the deadline has passed, the whole slot is disabled before the click
                    // animation is attached. The Det3 value then decides which closed state is
                    // shown.
                    lay_league1.setEnabled(false);
                    StaticUtils.btnClickAnimate(lay_league1, this);
                    // Det3 "0" shows the locked state with both start views disabled. Det3 "1"
                    // shows the finished state, where the label is disabled but its layout stays
                    // enabled. Any other value leaves the start views as they were.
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
                        lay_startLeague1.setEnabled(true);
                    }
                }
            } else lay_league1.setVisibility(View.GONE);

            if (Main.leagueModelArray.size() > 1) {
                tv_title2.setText(Main.leagueModelArray.get(1).getLeagueName());
                tv_nuOfPlayers2.setText(String.valueOf(Main.leagueModelArray.get(1).getNuOfPlayers()));
                String prize2 = formatter.format(Main.leagueModelArray.get(1).getPrize()) + " " + Main.leagueModelArray.get(1).getCurency();
                tv_leaguePrize2.setText(prize2);
                tv_leagueSubject2.setText(StaticUtils.getMatchNameById(Main.leagueModelArray.get(1).getLeagueSubject()));
                iv_leagueSubject2.setImageResource(StaticUtils.getMatchLogoById(Main.leagueModelArray.get(1).getLeagueSubject()));
                if (Main.leagueModelArray.get(1).getCurency().equals("\u062f\u0644\u0627\u0631"))
                    iv_leaguePrize2.setImageResource(R.mipmap.dolar);
                else
                    iv_leaguePrize2.setImageResource(R.mipmap.toman1);

                now2 = Main.hour * 3600 + Main.minute * 60 + Main.secound;
                end2 = Integer.parseInt(Main.leagueModelArray.get(1).getDet2());
                if (now2 <= end2) {
                    lay_timer_league2.setVisibility(View.VISIBLE);
                    tv_startLeague2.setEnabled(true);
                    tv_startLeague2.setText("\u0634\u0631\u0648\u0639");
                    lay_startLeague2.setBackgroundResource(R.mipmap.started_league);
                    lay_startLeague2.setEnabled(true);
                } else if (now2 > end2) {
                    lay_league2.setEnabled(false);
                    StaticUtils.btnClickAnimate(lay_league2, this);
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
                    }
                }
            } else lay_league2.setVisibility(View.GONE);

            if (Main.leagueModelArray.size() > 2) {
                tv_title3.setText(Main.leagueModelArray.get(2).getLeagueName());
                tv_nuOfPlayers3.setText(String.valueOf(Main.leagueModelArray.get(2).getNuOfPlayers()));
                String prize3 = formatter.format(Main.leagueModelArray.get(2).getPrize()) + " " + Main.leagueModelArray.get(2).getCurency();
                tv_leaguePrize3.setText(prize3);
                tv_leagueSubject3.setText(StaticUtils.getMatchNameById(Main.leagueModelArray.get(2).getLeagueSubject()));
                iv_leagueSubject3.setImageResource(StaticUtils.getMatchLogoById(Main.leagueModelArray.get(2).getLeagueSubject()));
                if (Main.leagueModelArray.get(2).getCurency().equals("\u062f\u0644\u0627\u0631"))
                    iv_leaguePrize3.setImageResource(R.mipmap.dolar);
                else
                    iv_leaguePrize3.setImageResource(R.mipmap.toman1);

                now3 = Main.hour * 3600 + Main.minute * 60 + Main.secound;
                end3 = Integer.parseInt(Main.leagueModelArray.get(2).getDet2());
                if (now3 <= end3) {
                    lay_timer_league3.setVisibility(View.VISIBLE);
                    tv_startLeague3.setEnabled(true);
                    tv_startLeague3.setText("\u0634\u0631\u0648\u0639");
                    lay_startLeague3.setBackgroundResource(R.mipmap.started_league);
                    lay_startLeague3.setEnabled(true);
                } else if (now3 > end3) {
                    lay_league3.setEnabled(false);
                    StaticUtils.btnClickAnimate(lay_league3, this);
                    if (Main.leagueModelArray.get(2).getDet3().equals("0")) {
                        lay_timer_league3.setVisibility(View.INVISIBLE);
                        tv_startLeague3.setEnabled(false);
                        tv_startLeague3.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                        lay_startLeague3.setBackgroundResource(R.mipmap.locked);
                        lay_startLeague3.setEnabled(false);
                        tv_startLeague3.setEnabled(false);
                    } else if (Main.leagueModelArray.get(2).getDet3().equals("1")){
                        lay_timer_league3.setVisibility(View.INVISIBLE);
                        tv_startLeague3.setEnabled(false);
                        tv_startLeague3.setText("\u067e\u0640\u0640\u0627\u06cc\u0627\u0646");
                        lay_startLeague3.setBackgroundResource(R.mipmap.finished);
                        lay_startLeague3.setEnabled(true);
                    }
                }
            } else lay_league3.setVisibility(View.GONE);

            if (Main.leagueModelArray.size() > 3) {
                tv_title4.setText(Main.leagueModelArray.get(3).getLeagueName());
                tv_nuOfPlayers4.setText(String.valueOf(Main.leagueModelArray.get(3).getNuOfPlayers()));
                String prize4 = formatter.format(Main.leagueModelArray.get(3).getPrize()) + " " + Main.leagueModelArray.get(3).getCurency();
                tv_leaguePrize4.setText(prize4);
                tv_leagueSubject4.setText(StaticUtils.getMatchNameById(Main.leagueModelArray.get(3).getLeagueSubject()));
                iv_leagueSubject4.setImageResource(StaticUtils.getMatchLogoById(Main.leagueModelArray.get(3).getLeagueSubject()));
                if (Main.leagueModelArray.get(3).getCurency().equals("\u062f\u0644\u0627\u0631"))
                    iv_leaguePrize4.setImageResource(R.mipmap.dolar);
                else
                    iv_leaguePrize4.setImageResource(R.mipmap.toman1);

                now4 = Main.hour * 3600 + Main.minute * 60 + Main.secound;
                end4 = Integer.parseInt(Main.leagueModelArray.get(3).getDet2());
                if (now4 <= end4) {
                    lay_timer_league4.setVisibility(View.VISIBLE);
                    tv_startLeague4.setEnabled(true);
                    tv_startLeague4.setText("\u0634\u0631\u0648\u0639");
                    lay_startLeague4.setBackgroundResource(R.mipmap.started_league);
                    lay_startLeague4.setEnabled(true);
                } else if (now4 > end4) {
                    lay_league4.setEnabled(false);
                    StaticUtils.btnClickAnimate(lay_league4, this);
                    if (Main.leagueModelArray.get(3).getDet3().equals("0")) {
                        lay_timer_league4.setVisibility(View.INVISIBLE);
                        tv_startLeague4.setEnabled(false);
                        tv_startLeague4.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                        lay_startLeague4.setBackgroundResource(R.mipmap.locked);
                        lay_startLeague4.setEnabled(false);
                    } else if (Main.leagueModelArray.get(3).getDet3().equals("1")) {
                        lay_timer_league4.setVisibility(View.INVISIBLE);
                        tv_startLeague4.setEnabled(false);
                        tv_startLeague4.setText("\u067e\u0640\u0640\u0627\u06cc\u0627\u0646");
                        lay_startLeague4.setBackgroundResource(R.mipmap.finished);
                        lay_startLeague4.setEnabled(true);
                    }
                }
            } else lay_league4.setVisibility(View.GONE);

        } else liv.setVisibility(View.GONE);


        YoYo.with(Techniques.Landing).duration(150).playOn(tv_newChance);
        YoYo.with(Techniques.Landing).duration(150).playOn(tv_ticket);
        YoYo.with(Techniques.Landing).duration(150).playOn(tv_goldenTicket);

        // Main.clients2 must hold at least one entry, otherwise get(0) throws. Each count is shown
        // with a trailing "+".
        tv_ticket.setText(Main.clients2.get(0).getTicket() + "+");

        tv_goldenTicket.setText(Main.clients2.get(0).getGoldenTicket() + "+");

        tv_newChance.setText(Main.clients2.get(0).getNewChance() + "+");


        fillDailyRes();

        // Main.today needs at least 8 characters. Characters 5–6 and 7–8 are joined with a slash,
        // so "ABCDEFGH" becomes "EF/GH". A shorter value throws here, because unlike tomorrow's
        // value this substring is not inside a try.
        tv_today.setText(Main.today.substring(4, 6).concat("/").concat(Main.today.substring(6, 8)));
        // The total is an int sum of every today-match prize, so it adds across currencies and a
        // large sum can wrap past Integer.MAX_VALUE.
        int todayPrize = 0;
        for (int i = 0; i < Main.todayMatchArray.size(); i++) {
            todayPrize += Main.todayMatchArray.get(i).getPrize();
        }
        // df is replaced by a fresh formatter, and every match row below formats prizes with it.
        // "###,###,###" groups by thousands, so 1500000 becomes "1,500,000".
        df = new DecimalFormat("###,###,###");
        String res = df.format(todayPrize) + " \u062a\u0648\u0645\u0627\u0646";
        tv_totalTodayPrize.setText(res);

        try {
            // A Main.tomorrow value shorter than 8 characters is caught here. Only a short toast
            // is shown and the tomorrow label keeps its old text.
            tv_tomorrow.setText(Main.tomorrow.substring(4, 6).concat("/").concat(Main.tomorrow.substring(6, 8)));
        } catch (Exception e) {
            Toast.makeText(this, "yesterday Date wrong format", Toast.LENGTH_SHORT).show();
        }
        int tomorrowPrize = 0;
        for (int i = 0; i < Main.tomorrowMatchArray.size(); i++) {
            tomorrowPrize += Main.tomorrowMatchArray.get(i).getPrize();
        }
        df = new DecimalFormat("###,###,###");
        tv_totalTomorrowPrize.setText(df.format(tomorrowPrize) + " \u062a\u0648\u0645\u0627\u0646");

        // Only sizes 0, 1 and 2 are handled. With three or more today-matches neither branch runs,
        // and the rows keep whatever they showed before.
        if (Main.todayMatchArray.size() == 0) {
            lay_todayTitle.setVisibility(View.GONE);
            lay_match1.setVisibility(View.GONE);
            lay_match2.setVisibility(View.GONE);
        } else if (Main.todayMatchArray.size() == 1) {
            lay_todayTitle.setVisibility(View.VISIBLE);
            lay_match1.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.Landing).duration(150).playOn(lay_match1);

            tv_matchToday_subject1.setText(StaticUtils.getMatchNameById(Main.todayMatchArray.get(0).getLeagueSubject()));
            tv_matchToday_prize1.setText(df.format(Main.todayMatchArray.get(0).getPrize()) + " " + Main.todayMatchArray.get(0).getCurency());
            iv_matchToday_logo1.setImageResource(StaticUtils.getMatchLogoById(Main.todayMatchArray.get(0).getLeagueSubject()));
            tv_matchNOPlayer1.setText(String.valueOf(Main.todayMatchArray.get(0).getNuOfPlayers()));
            lay_match2.setVisibility(View.GONE);
            // Same deadline rule as the league slots (seconds since midnight, inclusive), but the
            // open state uses the started background instead of started_league.
            now_5 = Main.hour * 3600 + Main.minute * 60 + Main.secound;
            end_5 = Integer.parseInt(Main.todayMatchArray.get(0).getDet2());
            if (now_5 <= end_5) {
                lay_timerMatch1.setVisibility(View.VISIBLE);
                tv_startMatch1.setEnabled(true);
                tv_startMatch1.setText("\u0634\u0631\u0648\u0639");
                lay_startMatch1.setBackgroundResource(R.mipmap.started);
                lay_startMatch1.setEnabled(true);
            } else if (now_5 > end_5) {
                // When the deadline is past, the row is disabled first. The Det3 check then picks
                // locked ("0") or finished ("1"), and finished keeps the start layout enabled.
                lay_match1.setEnabled(false);
                StaticUtils.btnClickAnimate(lay_match1, this);
                if (Main.todayMatchArray.get(0).getDet3().equals("0")) {
                    lay_timerMatch1.setVisibility(View.INVISIBLE);
                    tv_startMatch1.setEnabled(false);
                    tv_startMatch1.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                    lay_startMatch1.setBackgroundResource(R.mipmap.locked);
                    lay_startMatch1.setEnabled(false);

                } else if (Main.todayMatchArray.get(0).getDet3().equals("1")) {
                    lay_timerMatch1.setVisibility(View.INVISIBLE);
                    tv_startMatch1.setEnabled(false);
                    tv_startMatch1.setText("\u067e\u0640\u0640\u0627\u06cc\u0627\u0646");
                    lay_startMatch1.setBackgroundResource(R.mipmap.finished);
                    lay_startMatch1.setEnabled(true);
                }
            }
        }

        // This is a separate if rather than an else-if. It is still exclusive with the size-1
        // branch because both test the same size.
        if (Main.todayMatchArray.size() == 2) {
            lay_todayTitle.setVisibility(View.VISIBLE);
            lay_match1.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.Landing).duration(150).playOn(lay_match1);
            tv_matchToday_subject1.setText(StaticUtils.getMatchNameById(Main.todayMatchArray.get(0).getLeagueSubject()));
            tv_matchToday_prize1.setText(df.format(Main.todayMatchArray.get(0).getPrize()) + " " + Main.todayMatchArray.get(0).getCurency());
            iv_matchToday_logo1.setImageResource(StaticUtils.getMatchLogoById(Main.todayMatchArray.get(0).getLeagueSubject()));
            tv_matchNOPlayer1.setText(String.valueOf(Main.todayMatchArray.get(0).getNuOfPlayers()));

            now_5 = Main.hour * 3600 + Main.minute * 60 + Main.secound;
            end_5 = Integer.parseInt(Main.todayMatchArray.get(0).getDet2());
            if (now_5 <= end_5) {
                lay_timerMatch1.setVisibility(View.VISIBLE);
                tv_startMatch1.setEnabled(true);
                tv_startMatch1.setText("\u0634\u0631\u0648\u0639");
                lay_startMatch1.setBackgroundResource(R.mipmap.started);
                lay_startMatch1.setEnabled(true);
            } else if (now_5 > end_5) {
                lay_match1.setEnabled(false);
                StaticUtils.btnClickAnimate(lay_match1, this);
                if (Main.todayMatchArray.get(0).getDet3().equals("0")) {
                    lay_timerMatch1.setVisibility(View.INVISIBLE);
                    tv_startMatch1.setEnabled(false);
                    tv_startMatch1.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                    lay_startMatch1.setBackgroundResource(R.mipmap.locked);
                    lay_startMatch1.setEnabled(false);

                } else if (Main.todayMatchArray.get(0).getDet3().equals("1")) {
                    lay_timerMatch1.setVisibility(View.INVISIBLE);
                    tv_startMatch1.setEnabled(false);
                    tv_startMatch1.setText("\u067e\u0640\u0640\u0627\u06cc\u0627\u0646");
                    lay_startMatch1.setBackgroundResource(R.mipmap.finished);
                    lay_startMatch1.setEnabled(true);
                }
            }

            lay_match2.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.Landing).duration(150).playOn(lay_match2);
            tv_matchToday_subject2.setText(StaticUtils.getMatchNameById(Main.todayMatchArray.get(1).getLeagueSubject()));
            tv_matchToday_prize2.setText(df.format(Main.todayMatchArray.get(1).getPrize()) + " " + Main.todayMatchArray.get(1).getCurency());
            iv_matchToday_logo2.setImageResource(StaticUtils.getMatchLogoById(Main.todayMatchArray.get(1).getLeagueSubject()));
            tv_matchNOPlayer2.setText(String.valueOf(Main.todayMatchArray.get(1).getNuOfPlayers()));

            // The second row reads its own deadline from entry 1. Its timer, label and background
            // are independent of the first row.
            now_6 = Main.hour * 3600 + Main.minute * 60 + Main.secound;
            end_6 = Integer.parseInt(Main.todayMatchArray.get(1).getDet2());
            if (now_6 <= end_6) {
                lay_timerMatch2.setVisibility(View.VISIBLE);
                tv_startMatch2.setEnabled(true);
                tv_startMatch2.setText("\u0634\u0631\u0648\u0639");
                lay_startMatch2.setBackgroundResource(R.mipmap.started);
                lay_startMatch2.setEnabled(true);
            } else if (now_6 > end_6) {
                lay_match2.setEnabled(false);
                StaticUtils.btnClickAnimate(lay_match2, this);
                if (Main.todayMatchArray.get(1).getDet3().equals("0")) {
                    lay_timerMatch2.setVisibility(View.INVISIBLE);
                    tv_startMatch2.setEnabled(false);
                    tv_startMatch2.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                    lay_startMatch2.setBackgroundResource(R.mipmap.locked);
                    lay_startMatch2.setEnabled(false);

                } else if (Main.todayMatchArray.get(1).getDet3().equals("1")) {
                    lay_timerMatch2.setVisibility(View.INVISIBLE);
                    tv_startMatch2.setEnabled(false);
                    tv_startMatch2.setText("\u067e\u0640\u0640\u0627\u06cc\u0627\u0646");
                    lay_startMatch2.setBackgroundResource(R.mipmap.finished);
                    lay_startMatch2.setEnabled(true);
                }
            }
        }

        // Tomorrow rows show only the subject, prize and logo. They have no timer, player count or
        // start state, and three or more entries leave them untouched.
        if (Main.tomorrowMatchArray.size() == 0) {
            lay_tomorrowTitle.setVisibility(View.GONE);
            lay_tomorrow1.setVisibility(View.GONE);
            lay_tomorrow2.setVisibility(View.GONE);
        } else if (Main.tomorrowMatchArray.size() == 1) {
            lay_tomorrowTitle.setVisibility(View.VISIBLE);
            lay_tomorrow1.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.Landing).duration(150).playOn(lay_tomorrow1);
            tv_matchTomorrow_subject1.setText(StaticUtils.getMatchNameById(Main.tomorrowMatchArray.get(0).getLeagueSubject()));
            tv_matchTomorrow_prize1.setText(df.format(Main.tomorrowMatchArray.get(0).getPrize()) + " " + Main.tomorrowMatchArray.get(0).getCurency());
            iv_matchTomorrow_logo1.setImageResource(StaticUtils.getMatchLogoById(Main.tomorrowMatchArray.get(0).getLeagueSubject()));
            lay_tomorrow2.setVisibility(View.GONE);
        }


        // Size 2 fills both tomorrow rows from entries 0 and 1. Size 1 is handled above and hides
        // the second row.
        if (Main.tomorrowMatchArray.size() == 2) {
            lay_tomorrowTitle.setVisibility(View.VISIBLE);
            lay_tomorrow1.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.Landing).duration(150).playOn(lay_tomorrow1);

            tv_matchTomorrow_subject1.setText(StaticUtils.getMatchNameById(Main.tomorrowMatchArray.get(0).getLeagueSubject()));
            tv_matchTomorrow_prize1.setText(df.format(Main.tomorrowMatchArray.get(0).getPrize()) + " " + Main.tomorrowMatchArray.get(0).getCurency());
            iv_matchTomorrow_logo1.setImageResource(StaticUtils.getMatchLogoById(Main.tomorrowMatchArray.get(0).getLeagueSubject()));

            lay_tomorrow2.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.Landing).duration(150).playOn(lay_tomorrow2);

            tv_matchTomorrow_subject2.setText(StaticUtils.getMatchNameById(Main.tomorrowMatchArray.get(1).getLeagueSubject()));
            tv_matchTomorrow_prize2.setText(df.format(Main.tomorrowMatchArray.get(1).getPrize()) + " " + Main.tomorrowMatchArray.get(1).getCurency());
            iv_matchTomorrow_logo2.setImageResource(StaticUtils.getMatchLogoById(Main.tomorrowMatchArray.get(1).getLeagueSubject()));
        }

        // The "getDateTime" fetch runs on every updateUI call. configTimer starts only from
        // onMethodFinished, so it runs after the fetch completes and not when only the try block
        // ends.
        getData("getDateTime", new MethodFinished() {
            @Override
            public void onTryFinished() {

            }

            @Override
            public void onMethodFinished() {
                configTimer();
            }
        }, false, false);
    }

}
