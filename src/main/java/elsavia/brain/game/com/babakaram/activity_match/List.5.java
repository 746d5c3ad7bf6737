package elsavia.brain.game.com.babakaram.activity_match;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Frag_DF;

/**
 * Screen with two league countdowns (3 and 4) and two of today's matches, each opened by clicking
 * its layout.
 */
public class List extends ActivityEnhanced2 implements View.OnClickListener, Frag_DF.CallBackListener {
    private LinearLayoutCompat lay_timer_league3;
    private LinearLayoutCompat lay_startLeague3;
    private TextView tv_startLeague3;
    private RelativeLayout lay_league3;
    private int counterUpdate3;
    private int hour3, min3, sec3;
    /**
     * These are counted in seconds. Each tick adds one to now3 or now4, once per second, while
     * end3 and end4 stay fixed.
     */
    private int now3, end3, def3, t3;
    private Handler handler3;
    private Runnable runnable3;
    private int hour;

    private LinearLayoutCompat lay_timer_league4;
    private LinearLayoutCompat lay_startLeague4;
    private TextView tv_startLeague4;
    private RelativeLayout lay_league4;
    private int counterUpdate4;
    private int hour4, min4, sec4;
    private int now4, end4, def4, t4;
    private Handler handler4;
    private Runnable runnable4;

    private int now_5, end_5;
    private int now_6, end_6;

    /**
     * Set once a league's countdown locks it. After that, the finally block no longer reposts the
     * runnable.
     */
    boolean isFinishedLeague3 = false;
    boolean isFinishedLeague4 = false;

    LinearLayoutCompat lay_match1;
    LinearLayoutCompat lay_timerMatch1;
    LinearLayoutCompat lay_startMatch1;
    TextView tv_startMatch1;

    LinearLayoutCompat lay_match2;
    LinearLayoutCompat lay_timerMatch2;
    LinearLayoutCompat lay_startMatch2;
    TextView tv_startMatch2;


    TextView m3_0, h3_1, m3_1, h3_0, s3_0, s3_1, twodot3_0, twodot3_1;
    TextView h4_0, h4_1, m4_1, m4_0, s4_0, s4_1, twodot4_0, twodot4_1;

    /**
     * now3 and end3 must already be set. The views this runnable touches must be bound first, or
     * the first tick throws and the timer never reschedules.
     */
    private void itIsActiveLeague3(){
        def3 = end3 - now3;
        hour3 = 0;
        t3 = min3 = sec3 = counterUpdate3 = 0;
        // The no-argument Handler binds to the calling thread's Looper. This must run on the UI
        // thread because every tick updates views.
        handler3 = new Handler();
        // Ticks once a second until the league is locked
        runnable3 = new Runnable() {
            @Override
            public void run() {
                try {
                    now3++;
                    def3 = end3 - now3;
                    // For example, def3 = 3725 seconds gives hour3 = 1, t3 = 125, min3 = 2 and
                    // sec3 = 5.
                    hour3 = def3 / 3600;
                    t3 = def3 % 3600;
                    min3 = t3 / 60;
                    sec3 = t3 % 60;

                    // The separate digit views are hidden on every tick. Only h3_1 shows the
                    // remaining time, as one text.
                    h3_0.setVisibility(View.GONE);
                    m3_1.setVisibility(View.GONE);
                    m3_0.setVisibility(View.GONE);
                    s3_1.setVisibility(View.GONE);
                    s3_0.setVisibility(View.GONE);
                    twodot3_0.setVisibility(View.GONE);
                    twodot3_1.setVisibility(View.GONE);

                    String str = "";
                    // From one hour up, hours and minutes are shown and seconds are dropped. Below
                    // an hour, minutes are shown, or seconds once under a minute.
                    if (hour3 > 0) {
                        StaticUtils.btnClickAnimateNoSoundNoVib(h3_1, List.this);
                        h3_1.setTextColor(Color.WHITE);
                        str = String.valueOf(hour3) + " \u0633\u0627\u0639\u062a \u0648 " + String.valueOf(min3) + " \u062f\u0642\u06cc\u0642\u0647";
                    } else if (hour3 == 0) {
                        if (min3 == 0) {
                            str = String.valueOf(sec3) + " \u062b\u0627\u0646\u06cc\u0647";
                        } else {
                            str = String.valueOf(min3) + " \u062f\u0642\u06cc\u0642\u0647";
                        }
                        // Under an hour the text alternates white and yellow with the parity of
                        // sec3, so it blinks once a second.
                        if (sec3 % 2 == 0) {
                            h3_1.setTextColor(Color.WHITE);
                        } else {
                            h3_1.setTextColor(Color.YELLOW);
                        }
                    }
                    h3_1.setText(str);
                    counterUpdate3++;

                    // Java division and remainder keep the sign of the dividend, so this holds
                    // exactly when end3 - now3 has gone negative. For example, def3 = -5 gives
                    // sec3 = -5, and def3 = -3600 gives hour3 = -1.
                    if ((hour3 / 10 < 0) || (hour3 % 10 < 0) || (min3 / 10 < 0) || (min3 % 10 < 0) || (sec3 / 10 < 0) || (sec3 % 10 < 0)) {
                        StaticUtils.btnClickAnimate(lay_league3, List.this);
                        // The league is locked unless both isTest and exitFinishTime are set. In
                        // that case isFinishedLeague3 stays false and the countdown keeps ticking
                        // past zero.
                        if ((!MainActivity.isTest) || (!MainActivity.exitFinishTime)) {
                            if (handler3 != null)
                                handler3.removeCallbacks(runnable3);
                            isFinishedLeague3 = true;

                            h3_0.setText(" ");
                            h3_1.setText(" ");
                            m3_0.setText(" ");
                            m3_1.setText(" ");
                            s3_0.setText(" ");
                            s3_1.setText(" ");
                            lay_timer_league3.setVisibility(View.INVISIBLE);
                            lay_league3.setEnabled(false);
                            tv_startLeague3.setEnabled(false);
                            tv_startLeague3.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                            lay_startLeague3.setBackgroundResource(R.mipmap.locked);
                            lay_startLeague3.setEnabled(false);
                            tv_startLeague3.setEnabled(false);
                        }

                    } else if (((now3 - end3) > 0) && ((now3 - end3) <= Integer.parseInt(Main.generalInfoModels.get(2).getDet2()))) {
                        if ((!isFinishedLeague3) && ((!MainActivity.isTest) || (!MainActivity.exitFinishTime))) {
                            StaticUtils.btnClickAnimate(lay_league3, List.this);
                            if (handler3 != null)
                                handler3.removeCallbacks(runnable3);
                            isFinishedLeague3 = true;

                            h3_0.setText(" ");
                            h3_1.setText(" ");
                            m3_0.setText(" ");
                            m3_1.setText(" ");
                            s3_0.setText(" ");
                            s3_1.setText(" ");
                            lay_timer_league3.setVisibility(View.INVISIBLE);
                            lay_league3.setEnabled(false);
                            tv_startLeague3.setEnabled(false);
                            tv_startLeague3.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                            lay_startLeague3.setBackgroundResource(R.mipmap.locked);
                            lay_startLeague3.setEnabled(false);
                            tv_startLeague3.setEnabled(false);

                        }
                    }
                } catch (Exception e) {
                } finally {
                    // The runnable reschedules itself only after a tick has reached
                    // counterUpdate3++. If the first tick throws before that, for example on a
                    // null view, the timer stops for good. Later exceptions are swallowed and
                    // ticking goes on.
                    if ((counterUpdate3 != 0) && ((!isFinishedLeague3))) {
                        handler3.postDelayed(runnable3, 1000);
                    }
                }
            }
        };
        // The first tick runs one second after the call, so the label stays as it was until then.
        handler3.postDelayed(runnable3, 1000);
    }

    /**
     * Same countdown as league 3, using the fields with suffix 4.
     */
    private void itIsActiveLeague4(){
        def4 = end4 - now4;
        hour4 = 0;
        t4 = min4 = sec4 = counterUpdate4 = 0;
        handler4 = new Handler();
        // Ticks once a second until the league is locked
        runnable4 = new Runnable() {
            @Override
            public void run() {
                try {

                    now4++;
                    def4 = end4 - now4;
                    hour4 = def4 / 3600;
                    t4 = def4 % 3600;
                    min4 = t4 / 60;
                    sec4 = t4 % 60;

                    h4_0.setVisibility(View.GONE);
                    m4_1.setVisibility(View.GONE);
                    m4_0.setVisibility(View.GONE);
                    s4_1.setVisibility(View.GONE);
                    s4_0.setVisibility(View.GONE);
                    twodot4_0.setVisibility(View.GONE);
                    twodot4_1.setVisibility(View.GONE);


                    String str = "";
                    if (hour4 > 0) {
                        StaticUtils.btnClickAnimateNoSoundNoVib(h4_1, List.this);
                        h4_1.setTextColor(Color.WHITE);
                        str = String.valueOf(hour4) + " \u0633\u0627\u0639\u062a \u0648 " + String.valueOf(min4) + " \u062f\u0642\u06cc\u0642\u0647";
                    } else if (hour4 == 0) {
                        if (min4 == 0) {
                            str = String.valueOf(sec4) + " \u062b\u0627\u0646\u06cc\u0647";
                        } else {
                            str = String.valueOf(min4) + " \u062f\u0642\u06cc\u0642\u0647";
                        }
                        if (sec4 % 2 == 0) {
                            h4_1.setTextColor(Color.WHITE);
                        } else {
                            h4_1.setTextColor(Color.YELLOW);
                        }
                    }
                    h4_1.setText(str);
                    counterUpdate4++;

                    if ((hour4 / 10 < 0) || (hour4 % 10 < 0) || (min4 / 10 < 0) || (min4 % 10 < 0) || (sec4 / 10 < 0) || (sec4 % 10 < 0)) {
                        StaticUtils.btnClickAnimate(lay_league4, List.this);
                        if ((!MainActivity.isTest) || (!MainActivity.exitFinishTime)) {
                            if (handler4 != null)
                                handler4.removeCallbacks(runnable4);
                            isFinishedLeague4 = true;

                            h4_0.setText(" ");
                            h4_1.setText(" ");
                            m4_0.setText(" ");
                            m4_1.setText(" ");
                            s4_0.setText(" ");
                            s4_1.setText(" ");
                            lay_timer_league4.setVisibility(View.INVISIBLE);
                            lay_league4.setEnabled(false);
                            tv_startLeague4.setEnabled(false);
                            lay_startLeague4.setEnabled(false);
                            tv_startLeague4.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                            lay_startLeague4.setBackgroundResource(R.mipmap.locked);
                        }
                    } else if (((now4 - end4) > 0) && ((now4 - end4) <= Integer.parseInt(Main.generalInfoModels.get(3).getDet2()))) {
                        if ((!isFinishedLeague4) && ((!MainActivity.isTest) || (!MainActivity.exitFinishTime))) {
                            StaticUtils.btnClickAnimate(lay_league4, List.this);
                            if (handler4 != null)
                                handler4.removeCallbacks(runnable4);
                            isFinishedLeague4 = true;

                            h4_0.setText(" ");
                            h4_1.setText(" ");
                            m4_0.setText(" ");
                            m4_1.setText(" ");
                            s4_0.setText(" ");
                            s4_1.setText(" ");
                            lay_timer_league4.setVisibility(View.INVISIBLE);
                            lay_league4.setEnabled(false);
                            tv_startLeague4.setEnabled(false);
                            lay_startLeague4.setEnabled(false);
                            tv_startLeague4.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                            lay_startLeague4.setBackgroundResource(R.mipmap.locked);

                        }
                    }

                } catch (Exception e) {
                } finally {
                    if ((counterUpdate4 != 0) && ((!isFinishedLeague4))) {
                        handler4.postDelayed(runnable4, 1000);
                    }
                }
            }
        };
        handler4.postDelayed(runnable4, 1000);
    }

    /**
     * Decides once, on call, whether match 1 is still open. There is no running timer here;
     * itIsActiveMatch1 handles the active case.
     */
    private void configTimer_match1(){
        // The landing animation plays on the timer layout in every branch, including the one that
        // hides it.
        YoYo.with(Techniques.Landing).duration(150).playOn(lay_timerMatch1);
        // Seconds since midnight from Main's clock, for example 14:05:30 gives 14*3600 + 5*60 + 30
        // = 50730.
        now_5 = Main.hour * 3600 + Main.minute * 60 + Main.secound;
        // Match 1's end is read from the first today-match entry as seconds of the day. parseInt
        // throws NumberFormatException if the text is not an integer.
        end_5 = Integer.parseInt(Main.todayMatchArray.get(0).getDet2());
        // The comparison is inclusive, so a match whose end equals the current second still counts
        // as open.
        if (now_5 <= end_5){
            lay_timerMatch1.setVisibility(View.VISIBLE);
            tv_startMatch1.setEnabled(true);
            tv_startMatch1.setText("\u0634\u0631\u0648\u0639");
            lay_startMatch1.setBackgroundResource(R.mipmap.started);
            lay_startMatch1.setEnabled(true);
            // The click listener is attached only while the match is open. In the other branch the
            // layout is disabled instead.
            lay_match1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StaticUtils.btnClickAnimate(lay_match1,List.this);
                    startMatch1();
                }
            });
            itIsActiveMatch1();
        }
        else if (now_5 > end_5){
            StaticUtils.btnClickAnimate(lay_match1,List.this);
            lay_match1.setEnabled(false);
            // getDet3 selects the closed state: "0" shows the locked background with the start
            // button disabled, and "1" shows the finished background with the start layout left
            // enabled. Any other value leaves these views unchanged.
            if (Main.todayMatchArray.get(0).getDet3().equals("0")) {
                lay_timerMatch1.setVisibility(View.INVISIBLE);
                tv_startMatch1.setEnabled(false);
                tv_startMatch1.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                lay_startMatch1.setBackgroundResource(R.mipmap.locked);
                lay_startMatch1.setEnabled(false);
            }
            else if (Main.todayMatchArray.get(0).getDet3().equals("1")){
                lay_timerMatch1.setVisibility(View.INVISIBLE);
                tv_startMatch1.setEnabled(false);
                tv_startMatch1.setText("\u067e\u0640\u0640\u0627\u06cc\u0627\u0646");
                lay_startMatch1.setBackgroundResource(R.mipmap.finished);
                lay_startMatch1.setEnabled(true);
            }
        }
    }

    /**
     * Same as configTimer_match1, for the second today-match entry.
     */
    private void configTimer_match2(){
        YoYo.with(Techniques.Landing).duration(150).playOn(lay_timerMatch2);
        now_6 = Main.hour * 3600 + Main.minute * 60 + Main.secound;
        // Index 1 requires todayMatchArray to hold at least two entries, or get throws.
        end_6 = Integer.parseInt(Main.todayMatchArray.get(1).getDet2());
        if (now_6 <= end_6){
            lay_timerMatch2.setVisibility(View.VISIBLE);
            tv_startMatch2.setEnabled(true);
            tv_startMatch2.setText("\u0634\u0631\u0648\u0639");
            lay_startMatch2.setBackgroundResource(R.mipmap.started);
            lay_startMatch2.setEnabled(true);
            lay_match2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StaticUtils.btnClickAnimate(lay_match2,List.this);
                    startMatch2();
                }
            });
            itIsActiveMatch2();
        }
        else if (now_6 > end_6){
            StaticUtils.btnClickAnimate(lay_match2,List.this);
            lay_match2.setEnabled(false);
            if (Main.todayMatchArray.get(1).getDet3().equals("0")) {
                lay_timerMatch2.setVisibility(View.INVISIBLE);
                tv_startMatch2.setEnabled(false);
                tv_startMatch2.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                lay_startMatch2.setBackgroundResource(R.mipmap.locked);
                lay_startMatch2.setEnabled(false);
            }
            else if (Main.todayMatchArray.get(1).getDet3().equals("1")){
                lay_timerMatch2.setVisibility(View.INVISIBLE);
                tv_startMatch2.setEnabled(false);
                tv_startMatch2.setText("\u067e\u0640\u0640\u0627\u06cc\u0627\u0646");
                lay_startMatch2.setBackgroundResource(R.mipmap.finished);
                lay_startMatch2.setEnabled(true);
            }
        }
    }

}
