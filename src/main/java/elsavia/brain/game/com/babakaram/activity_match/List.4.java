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

public class List extends ActivityEnhanced2 implements
        View.OnClickListener, Frag_DF.CallBackListener {


    TextView h1_1, h1_0, m1_1, m1_0, s1_1, s1_0, twodot1_0, twodot1_1,
            h2_1, h2_0, m2_1, m2_0, s2_1, s2_0, twodot2_0, twodot2_1;

    private TextView tv_startLeague4, tv_startLeague1, tv_startLeague2;

    private LinearLayoutCompat lay_startLeague4, lay_startLeague1, lay_startLeague2;
    private RelativeLayout lay_league4, lay_league1, lay_league2;
    private LinearLayoutCompat lay_timer_league4, lay_timer_league1, lay_timer_league2;

    private TextView tv_givePrize4;

    private Handler handler1, handler2;
    private Runnable runnable1, runnable2;

    boolean isFinishedLeague1 = false;
    boolean isFinishedLeague2 = false;

    private int now1, now2, now4;
    private int end1, end2, end4;
    private int hour1, hour2, hour;

    private int def1, def2;
    private int t1, t2;
    private int min1, min2;
    private int sec1, sec2;
    private int counterUpdate1, counterUpdate2;

    //////////////////////////////////////////////////////////////////////////////////////////////////

    private void configTimer_league4() {

        YoYo.with(Techniques.Landing)
                .duration(150)
                .playOn(lay_timer_league4);
        // Seconds since midnight; for example, 13:05:20 gives 47120. end4 is read in the same unit
        // from det2 of entry 3, and a non-numeric det2 throws NumberFormatException here.
        now4 = Main.hour * 3600 + Main.minute * 60 + Main.secound;
        end4 = Integer.parseInt(Main.leagueModelArray.get(3).getDet2());
        // A now4 equal to end4 still counts as open.
        if (now4 <= end4) {
            lay_timer_league4.setVisibility(View.VISIBLE);
            tv_startLeague4.setEnabled(true);
            tv_startLeague4.setText("شروع");
            lay_startLeague4.setBackgroundResource(R.mipmap.started_league);
            lay_startLeague4.setEnabled(true);
            tv_givePrize4.setVisibility(View.GONE);
            // The click listener is attached only while the league is open. The closed branch
            // disables lay_league4 rather than removing a listener.
            lay_league4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StaticUtils.btnClickAnimate(lay_league4, List.this);
                    startLeague4();
                }
            });
            itIsActiveLeague4();

        } else if (now4 > end4) {
            lay_league4.setEnabled(false);
            StaticUtils.btnClickAnimate(lay_league4, this);
            if (MainActivity.isTest)
                tv_givePrize4.setVisibility(View.VISIBLE);
            else
                tv_givePrize4.setVisibility(View.GONE);
            // A det3 other than "0" or "1" leaves the start button and timer as they were; only
            // lay_league4 is disabled.
            if (Main.leagueModelArray.get(3).getDet3().equals("0")) {
                lay_timer_league4.setVisibility(View.INVISIBLE);

                tv_startLeague4.setEnabled(false);
                tv_startLeague4.setText("قفل شــد");
                lay_startLeague4.setBackgroundResource(R.mipmap.locked);
                lay_startLeague4.setEnabled(false);
                tv_startLeague4.setEnabled(false);

            } else if (Main.leagueModelArray.get(3).getDet3().equals("1")) {
                lay_timer_league4.setVisibility(View.INVISIBLE);

                tv_startLeague4.setEnabled(false);
                tv_startLeague4.setText("پــایان");
                lay_startLeague4.setBackgroundResource(R.mipmap.finished);
                lay_startLeague4.setEnabled(true);
                if (MainActivity.isTest)
                    tv_givePrize4.setVisibility(View.VISIBLE);
                else
                    tv_givePrize4.setVisibility(View.GONE);
            }

        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    // Counts league 1 down once per second and locks it when the time is up.
    private void itIsActiveLeague1() {
        def1 = end1 - now1;
        hour1 = 0;
        t1 = 0;
        min1 = 0;
        sec1 = 0;
        counterUpdate1 = 0;

        // The no-argument Handler binds to the calling thread's Looper, so this must run on the UI
        // thread, which the view updates in the runnable also need.
        handler1 = new Handler();
        runnable1 = new Runnable() {
            public void run() {
                try {
                    // now1 goes up by one per tick instead of rereading the clock, so any delay in
                    // delivering a posted tick leaves the display behind real time.
                    now1++;
                    def1 = end1 - now1;
                    // For example, def1 = 3725 gives hour1 = 1, t1 = 125, min1 = 2 and sec1 = 5.
                    hour1 = def1 / 3600;
                    t1 = def1 % 3600;
                    min1 = t1 / 60;
                    sec1 = t1 % 60;

                    // The separate digit views are hidden on every tick so that h1_1 alone carries
                    // the text.
                    h1_0.setVisibility(View.GONE);
                    m1_1.setVisibility(View.GONE);
                    m1_0.setVisibility(View.GONE);
                    s1_1.setVisibility(View.GONE);
                    s1_0.setVisibility(View.GONE);
                    twodot1_0.setVisibility(View.GONE);
                    twodot1_1.setVisibility(View.GONE);
                    String st = "";

                    // An hour or more shows hours and minutes. Under an hour only whole minutes
                    // are shown, and the last minute shows seconds.
                    if (hour1 > 0) {
                        StaticUtils.btnClickAnimateNoSoundNoVib(h1_1, List.this);
                        h1_1.setTextColor(Color.WHITE);
                        st = String.valueOf(hour1) + " ساعت و " + String.valueOf(min1) + " دقیقه";
                    } else if (hour1 == 0) {
                        if (min1 == 0)
                            st = String.valueOf(sec1) + " ثانیه";
                        else
                            st = String.valueOf(min1) + " دقیقه";
                        // In the last hour the text colour switches between white and yellow every
                        // second.
                        if (sec1 % 2 == 0)
                            h1_1.setTextColor(Color.WHITE);
                        else
                            h1_1.setTextColor(Color.YELLOW);
                    }
                    h1_1.setText(st);

                    counterUpdate1++;
                    // Java's / and % round toward zero, so this is true exactly when def1 is
                    // negative, that is once now1 has passed end1. For example, def1 = -1 gives
                    // sec1 = -1. A countdown that lands on exactly zero does not lock yet.
                    if ((int) hour1 / 10 < 0 || (int) hour1 % 10 < 0 || (int) min1 / 10 < 0 || (int) min1 % 10 < 0 || (int) sec1 / 10 < 0 || (int) sec1 % 10 < 0) {
                        StaticUtils.btnClickAnimate(lay_league1, List.this);
                        // The return still runs the finally block, and isFinishedLeague1 is still
                        // false, so the tick is posted again and in this test mode the countdown
                        // keeps running into negative values.
                        if (MainActivity.isTest && MainActivity.exitFinishTime)
                            return;

                        if (handler1 != null)
                            handler1.removeCallbacks(runnable1);
                        // This flag, not removeCallbacks, is what ends the loop, because the
                        // finally block posts again after the removal unless the flag is set.
                        isFinishedLeague1 = true;
                        h1_0.setText(" ");
                        h1_1.setText(" ");
                        m1_0.setText(" ");
                        m1_1.setText(" ");
                        s1_0.setText(" ");
                        s1_1.setText(" ");
                        lay_timer_league1.setVisibility(View.INVISIBLE);
                        lay_league1.setEnabled(false);
                        tv_startLeague1.setEnabled(false);
                        lay_startLeague1.setEnabled(false);
                        tv_startLeague1.setText("قفل شــد");
                        lay_startLeague1.setBackgroundResource(R.mipmap.locked);
                    } else if (now1 - end1 > 0 && (now1 - end1) <= Integer.parseInt(Main.generalInfoModels.get(0).getDet2()) && !isFinishedLeague1
                            && (!MainActivity.isTest || !MainActivity.exitFinishTime)) {
                        StaticUtils.btnClickAnimate(lay_league1, List.this);
                        if (handler1 != null)
                            handler1.removeCallbacks(runnable1);
                        isFinishedLeague1 = true;
                        h1_0.setText(" ");
                        h1_1.setText(" ");
                        m1_0.setText(" ");
                        m1_1.setText(" ");
                        s1_0.setText(" ");
                        s1_1.setText(" ");
                        lay_timer_league1.setVisibility(View.INVISIBLE);
                        lay_league1.setEnabled(false);
                        tv_startLeague1.setEnabled(false);
                        lay_startLeague1.setEnabled(false);
                        tv_startLeague1.setText("قفل شــد");
                        lay_startLeague1.setBackgroundResource(R.mipmap.locked);
                    }
                } catch (Exception e) {
                } finally {
                    // Exceptions are swallowed and the tick still posts again. The exception is
                    // the first tick: if it throws before counterUpdate1 is incremented, the
                    // counter stays 0 and the countdown stops for good.
                    if (counterUpdate1 != 0 && !isFinishedLeague1)
                        handler1.postDelayed(runnable1, 1 * 1000);
                }
            }
        };
        // The first update comes one second after the start, so the timer text stays as it was
        // until then.
        handler1.postDelayed(runnable1, 1 * 1000);

    }

    ////////////////////////////////////////////////////////////////////////////////
    // Counts league 2 down once per second and locks it when the time is up.
    private void itIsActiveLeague2() {
        // Same countdown as league 1, except that it reads generalInfoModels entry 1.
        def2 = end2 - now2;
        hour2 = 0;
        t2 = 0;
        min2 = 0;
        sec2 = 0;
        counterUpdate2 = 0;

        handler2 = new Handler();
        runnable2 = new Runnable() {
            public void run() {
                try {
                    now2++;
                    def2 = end2 - now2;
                    hour2 = def2 / 3600;
                    t2 = def2 % 3600;
                    min2 = t2 / 60;
                    sec2 = t2 % 60;

                    h2_0.setVisibility(View.GONE);
                    m2_1.setVisibility(View.GONE);
                    m2_0.setVisibility(View.GONE);
                    s2_1.setVisibility(View.GONE);
                    s2_0.setVisibility(View.GONE);
                    twodot2_0.setVisibility(View.GONE);
                    twodot2_1.setVisibility(View.GONE);
                    String st = "";

                    if (hour2 > 0) {
                        StaticUtils.btnClickAnimateNoSoundNoVib(h2_1, List.this);
                        h2_1.setTextColor(Color.WHITE);
                        st = String.valueOf(hour2) + " ساعت و " + String.valueOf(min2) + " دقیقه";
                    } else if (hour2 == 0) {
                        if (min2 == 0)
                            st = String.valueOf(sec2) + " ثانیه";
                        else
                            st = String.valueOf(min2) + " دقیقه";
                        if (sec2 % 2 == 0)
                            h2_1.setTextColor(Color.WHITE);
                        else
                            h2_1.setTextColor(Color.YELLOW);
                    }
                    h2_1.setText(st);

                    counterUpdate2++;
                    // True exactly when def2 is negative, as for league 1.
                    if ((int) hour2 / 10 < 0 || (int) hour2 % 10 < 0 || (int) min2 / 10 < 0 || (int) min2 % 10 < 0 || (int) sec2 / 10 < 0 || (int) sec2 % 10 < 0) {
                        StaticUtils.btnClickAnimate(lay_league2, List.this);
                        // As for league 1, returning here still posts again from the finally
                        // block.
                        if (MainActivity.isTest && MainActivity.exitFinishTime)
                            return;
                        if (handler2 != null)
                            handler2.removeCallbacks(runnable2);
                        // Setting this flag is what stops the finally block from posting again.
                        isFinishedLeague2 = true;
                        h2_0.setText(" ");
                        h2_1.setText(" ");
                        m2_0.setText(" ");
                        m2_1.setText(" ");
                        s2_0.setText(" ");
                        s2_1.setText(" ");
                        lay_timer_league2.setVisibility(View.INVISIBLE);
                        lay_league2.setEnabled(false);
                        tv_startLeague2.setEnabled(false);
                        lay_startLeague2.setEnabled(false);
                        tv_startLeague2.setText("قفل شــد");
                        lay_startLeague2.setBackgroundResource(R.mipmap.locked);
                    } else if (now2 - end2 > 0 && (now2 - end2) <= Integer.parseInt(Main.generalInfoModels.get(1).getDet2()) && !isFinishedLeague2
                            && (!MainActivity.isTest || !MainActivity.exitFinishTime)) {
                        StaticUtils.btnClickAnimate(lay_league2, List.this);
                        if (handler2 != null)
                            handler2.removeCallbacks(runnable2);
                        isFinishedLeague2 = true;
                        h2_0.setText(" ");
                        h2_1.setText(" ");
                        m2_0.setText(" ");
                        m2_1.setText(" ");
                        s2_0.setText(" ");
                        s2_1.setText(" ");
                        lay_timer_league2.setVisibility(View.INVISIBLE);
                        lay_league2.setEnabled(false);
                        tv_startLeague2.setEnabled(false);
                        lay_startLeague2.setEnabled(false);
                        tv_startLeague2.setText("قفل شــد");
                        lay_startLeague2.setBackgroundResource(R.mipmap.locked);
                    }
                } catch (Exception e) {
                } finally {
                    // Same rule as league 1: an exception on the first tick, before counterUpdate2
                    // is incremented, stops the countdown.
                    if (counterUpdate2 != 0 && !isFinishedLeague2)
                        handler2.postDelayed(runnable2, 1 * 1000);
                }
            }
        };
        handler2.postDelayed(runnable2, 1 * 1000);

    }
}
