package elsavia.brain.game.com.babakaram.activity_match;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Frag_DF;

/**
 * Match list screen with three once-a-second countdowns: the main timer (unsuffixed fields), match
 * 1 (fields ending _5) and match 2 (fields ending _6). Every Handler here is created on the
 * calling thread, so setup must run on a thread with a Looper, normally the UI thread.
 */
public class List extends ActivityEnhanced2 implements View.OnClickListener, Frag_DF.CallBackListener {

    LinearLayoutCompat lay_timer,lay_timerMatch1,lay_timerMatch2, lay_startMatch1, lay_startMatch2, lay_match1, lay_match2;
    TextView tv_startMatch1, tv_startMatch2;
    TextView h0, m0, s0, h1, m1, s1, twodot0, twodot1;
    TextView h0_5, m0_5, s0_5, h1_5, m1_5, s1_5, twodot0_5, twodot1_5;
    TextView h0_6, m0_6, s0_6, h1_6, m1_6, s1_6, twodot0_6, twodot1_6;
    private Handler handler;private Handler handlerMatch1;private Handler handlerMatch2;
    private int now, end, def, min, sec, t, hour, counterUpdate;
    private Runnable runnable;private Runnable runnableMatch1;private Runnable runnableMatch2;
    private int now_5, end_5, def_5, min_5, sec_5, t_5, hour_5, counterUpdate_5;
    private int now_6, end_6, def_6, min_6, sec_6, t_6, hour_6, counterUpdate_6;
    /**
     * Each of these flags, once true, stops its runnable from rescheduling in finally. Nothing
     * shown sets them back to false.
     */
    boolean isFinishDialogOpen = false;
    boolean isFinishedMatch1 = false;
    boolean isFinishedMatch2 = false;

    /**
     * Callbacks for getData. Only onMethodFinished is used here, to chain the next request.
     */
    interface MethodFinished {
        void onTryFinished();
        void onMethodFinished();
    }

    /**
     * Needs now_5 and end_5 set beforehand, both in seconds on the same scale. Only match 1 data
     * is touched.
     */
    private void itIsActiveMatch1(){

        def_5 = (end_5 - now_5);
        hour_5 = 0;
        t_5 = 0;
        min_5 = 0;
        sec_5 = 0;
        counterUpdate_5 = 0;
        // The first tick runs one second after this call, so the view keeps its layout text until
        // then.
        handlerMatch1 = new Handler();
        // Ticks once a second and reschedules itself until the match is locked.
        runnableMatch1 = new Runnable() {
            public void run() {
                try {
                    now_5++;
                    def_5 = (end_5 - now_5);
                    hour_5 = def_5 / 3600;
                    t_5 = def_5 % 3600;
                    min_5 = t_5 / 60;
                    sec_5 = t_5 % 60;
                    // The digit views are hidden on every tick, and the whole countdown is shown
                    // as one string in h1_5.
                    h0_5.setVisibility(View.GONE);
                    m1_5.setVisibility(View.GONE);
                    m0_5.setVisibility(View.GONE);
                    s1_5.setVisibility(View.GONE);
                    s0_5.setVisibility(View.GONE);
                    twodot0_5.setVisibility(View.GONE);
                    twodot1_5.setVisibility(View.GONE);

                    String timer = "";

                    // Example: def_5 = 3725 gives hour 1, t 125, min 2, sec 5, so hours and
                    // minutes are shown and the seconds are dropped.
                    if (hour_5 > 0) {
                        h1_5.setTextColor(Color.WHITE);
                        timer = String.valueOf(hour_5) + " ساعت و " + String.valueOf(min_5) + " دقیقه";
                    } else if (hour_5 == 0) {
                        if (min_5 == 0) {
                            timer = String.valueOf(sec_5) + " ثانیه";
                        } else {
                            timer = String.valueOf(min_5) + " دقیقه";
                        }
                        // Under one hour the text alternates white and yellow each second.
                        boolean even = sec_5 % 2 == 0;
                        if (even) {
                            h1_5.setTextColor(Color.WHITE);
                        } else {
                            h1_5.setTextColor(Color.YELLOW);
                        }
                    }

                    h1_5.setText(timer);
                    counterUpdate_5++;
                    // Java division truncates toward zero, so any negative def_5 leaves at least
                    // one part negative. This check therefore holds exactly while def_5 >= 0, and
                    // the else branch runs once now_5 passes end_5.
                    if (hour_5 / 10 >= 0 && hour_5 % 10 >= 0 && min_5 / 10 >= 0 && min_5 % 10 >= 0 && sec_5 / 10 >= 0 && sec_5 % 10 >= 0) {
                        // The upper bound is parsed on every tick. A non-numeric getDet2() throws,
                        // is caught below, and the tick is still rescheduled.
                        if (now_5 - end_5 > 0 && (now_5 - end_5) <= Integer.parseInt(Main.generalInfoModels.get(0).getDet2()) && !isFinishedMatch1) {
                            // The lock is skipped only when isTest and exitFinishTime are both
                            // true.
                            if (!MainActivity.isTest || !MainActivity.exitFinishTime) {
                                StaticUtils.btnClickAnimate(lay_match1,List.this);
                                if (handlerMatch1 != null)
                                    handlerMatch1.removeCallbacks(runnableMatch1);
                                // Set before finally runs, so this tick is the last one posted.
                                isFinishedMatch1 = true;
                                h1_5.setText(" ");
                                h1_5.setText(" ");
                                m1_5.setText(" ");
                                m1_5.setText(" ");
                                s1_5.setText(" ");
                                s1_5.setText(" ");
                                lay_timerMatch1.setVisibility(View.INVISIBLE);
                                lay_match1.setEnabled(false);
                                tv_startMatch1.setEnabled(false);
                                lay_startMatch1.setEnabled(false);
                                tv_startMatch1.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                                lay_startMatch1.setBackgroundResource(R.mipmap.locked);
                            }
                        }
                    } else {
                            // The animation plays on every tick in this branch. In test mode with
                            // exitFinishTime set it keeps playing each second while the lock
                            // itself is skipped.
                            StaticUtils.btnClickAnimate(lay_match1,List.this);
                            if (!MainActivity.isTest || !MainActivity.exitFinishTime) {
                                if (handlerMatch1 != null)
                                    handlerMatch1.removeCallbacks(runnableMatch1);
                                isFinishedMatch1 = true;
                                h1_5.setText(" ");
                                h1_5.setText(" ");
                                m1_5.setText(" ");
                                m1_5.setText(" ");
                                s1_5.setText(" ");
                                s1_5.setText(" ");
                                lay_timerMatch1.setVisibility(View.INVISIBLE);
                                lay_match1.setEnabled(false);
                                tv_startMatch1.setEnabled(false);
                                lay_startMatch1.setEnabled(false);
                                tv_startMatch1.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                                lay_startMatch1.setBackgroundResource(R.mipmap.locked);
                            }
                    }

                } catch (Exception ex) {
                    // rescheduled in finally
                } finally {
                    // counterUpdate_5 is still 0 only if the first tick threw before its
                    // increment. In that case the timer stops for good.
                    if (counterUpdate_5 != 0 && !isFinishedMatch1) {
                        handlerMatch1.postDelayed(runnableMatch1, 1000);
                    }
                }

            }
        };

        handlerMatch1.postDelayed(runnableMatch1, 1000);
    }

    /**
     * Same as itIsActiveMatch1, but for match 2 state, using generalInfoModels.get(1).
     */
    private void itIsActiveMatch2(){

        def_6 = (end_6 - now_6);
        hour_6 = 0;
        t_6 = 0;
        min_6 = 0;
        sec_6 = 0;
        counterUpdate_6 = 0;
        handlerMatch2 = new Handler();
        // Ticks once a second and reschedules itself until the match is locked.
        runnableMatch2 = new Runnable() {
            public void run() {
                try {
                    now_6++;
                    def_6 = (end_6 - now_6);
                    hour_6 = def_6 / 3600;
                    t_6 = def_6 % 3600;
                    min_6 = t_6 / 60;
                    sec_6 = t_6 % 60;
                    // Digit views are hidden every tick. Only h1_6 carries the text.
                    h0_6.setVisibility(View.GONE);
                    m1_6.setVisibility(View.GONE);
                    m0_6.setVisibility(View.GONE);
                    s1_6.setVisibility(View.GONE);
                    s0_6.setVisibility(View.GONE);
                    twodot0_6.setVisibility(View.GONE);
                    twodot1_6.setVisibility(View.GONE);

                    String timer = "";

                    if (hour_6 > 0) {
                        h1_6.setTextColor(Color.WHITE);
                        timer = String.valueOf(hour_6) + " ساعت و " + String.valueOf(min_6) + " دقیقه";
                    } else if (hour_6 == 0) {
                        if (min_6 == 0) {
                            timer = String.valueOf(sec_6) + " ثانیه";
                        } else {
                            timer = String.valueOf(min_6) + " دقیقه";
                        }
                        boolean even = sec_6 % 2 == 0;
                        if (even) {
                            h1_6.setTextColor(Color.WHITE);
                        } else {
                            h1_6.setTextColor(Color.YELLOW);
                        }
                    }

                    h1_6.setText(timer);
                    counterUpdate_6++;
                    // Holds exactly while def_6 >= 0, by the same truncation rule as match 1.
                    if (hour_6 / 10 >= 0 && hour_6 % 10 >= 0 && min_6 / 10 >= 0 && min_6 % 10 >= 0 && sec_6 / 10 >= 0 && sec_6 % 10 >= 0) {
                        if (now_6 - end_6 > 0 && (now_6 - end_6) <= Integer.parseInt(Main.generalInfoModels.get(1).getDet2()) && !isFinishedMatch1) {
                            if (!MainActivity.isTest || !MainActivity.exitFinishTime) {
                                StaticUtils.btnClickAnimate(lay_match2,List.this);
                                if (handlerMatch2 != null)
                                    handlerMatch2.removeCallbacks(runnableMatch2);
                                // Set before finally runs, so no further tick is posted.
                                isFinishedMatch2 = true;
                                h1_6.setText(" ");
                                h1_6.setText(" ");
                                m1_6.setText(" ");
                                m1_6.setText(" ");
                                s1_6.setText(" ");
                                s1_6.setText(" ");
                                lay_timerMatch2.setVisibility(View.INVISIBLE);
                                lay_match2.setEnabled(false);
                                tv_startMatch2.setEnabled(false);
                                lay_startMatch2.setEnabled(false);
                                tv_startMatch2.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                                lay_startMatch2.setBackgroundResource(R.mipmap.locked);
                            }
                        }
                    } else {
                        StaticUtils.btnClickAnimate(lay_match2,List.this);
                        if (!MainActivity.isTest || !MainActivity.exitFinishTime) {
                            if (handlerMatch2 != null)
                                handlerMatch2.removeCallbacks(runnableMatch2);
                            isFinishedMatch2 = true;
                            h1_6.setText(" ");
                            h1_6.setText(" ");
                            m1_6.setText(" ");
                            m1_6.setText(" ");
                            s1_6.setText(" ");
                            s1_6.setText(" ");
                            lay_timerMatch2.setVisibility(View.INVISIBLE);
                            lay_match2.setEnabled(false);
                            tv_startMatch2.setEnabled(false);
                            lay_startMatch2.setEnabled(false);
                            tv_startMatch2.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                            lay_startMatch2.setBackgroundResource(R.mipmap.locked);
                        }
                    }

                } catch (Exception ex) {
                    // rescheduled in finally
                } finally {
                    // Reschedules only after at least one counted tick and while match 2 is not
                    // locked.
                    if (counterUpdate_6 != 0 && !isFinishedMatch2) {
                        handlerMatch2.postDelayed(runnableMatch2, 1000);
                    }
                }

            }
        };

        handlerMatch2.postDelayed(runnableMatch2, 1000);
    }

    /**
     * Main countdown toward getDet1() of the first model. It also drives the periodic server
     * refresh.
     */
    private void configTimer() {
        YoYo.with(Techniques.Landing).duration(150).playOn(lay_timer);
        // Seconds since midnight, e.g. 14:30:05 gives 52205. end must be on the same scale for def
        // to be a countdown.
        now = Main.hour * 3600 + Main.minute * 60 + Main.secound;
        end = Integer.parseInt(Main.generalInfoModels.get(0).getDet1());
        def = (end - now);
        hour = 0;
        t = 0;
        min = 0;
        sec = 0;
        counterUpdate = 0;
        handler = new Handler();
        // Counts down once a second; every getDet3() ticks the match data is refreshed from the server.
        runnable = new Runnable()
        {
            public void run()
            {
                try
                {
                    now++;
                    def = (end - now);
                    hour = def / 3600;
                    t = def % 3600;
                    min = t / 60;
                    sec = t % 60;
                    h0.setVisibility(View.GONE);
                    m1.setVisibility(View.GONE);m0.setVisibility(View.GONE);s1.setVisibility(View.GONE);s0.setVisibility(View.GONE);twodot0.setVisibility(View.GONE);twodot1.setVisibility(View.GONE);

                    String timer = "";

                    if (hour > 0) {
                        h1.setTextColor(Color.WHITE);
                        timer = String.valueOf(hour) + " ساعت و " + String.valueOf(min) + " دقیقه";
                    } else if (hour == 0) {
                        if (min == 0) {
                            timer = String.valueOf(sec) + " ثانیه";
                        } else {
                            timer = String.valueOf(min) + " دقیقه";
                        }
                        boolean even = sec % 2 == 0;
                        if (even) {
                            h1.setTextColor(Color.WHITE);
                        } else {
                            h1.setTextColor(Color.YELLOW);
                        }
                    }

                        h1.setText(timer);
                    counterUpdate++;
                    // True exactly while def >= 0, because negative remainders appear in some part
                    // once def drops below zero.
                    if (hour / 10 >= 0 && hour % 10 >= 0 && min / 10 >= 0 && min % 10 >= 0 && sec / 10 >= 0 && sec % 10 >= 0) {
                        if (now <= Integer.parseInt(Main.generalInfoModels.get(0).getDet2()) && !isFinishDialogOpen) {
                            if (!MainActivity.isTest || !MainActivity.exitFinishTime) {
                                if (handler != null)
                                    handler.removeCallbacks(runnable);
                                // Set before starting Main so that finally stops the loop and the
                                // activity is launched only once.
                                isFinishDialogOpen = true;
                                h0.setText(" ");
                                h1.setText(" ");
                                m0.setText(" ");
                                m1.setText(" ");
                                s0.setText(" ");
                                s1.setText(" ");
                                // Launched on the tick that meets the condition. The screen is
                                // cleared first so stale digits don't show behind it.
                                startActivity(new Intent(List.this, Main.class));
                            }
                        }
                    } else {
                        // Once the countdown has passed end, Main is opened on the next tick
                        // unless isTest and exitFinishTime are both true.
                        if (!MainActivity.isTest || !MainActivity.exitFinishTime) {
                            if (handler != null)
                                handler.removeCallbacks(runnable);
                            isFinishDialogOpen = true;
                            h0.setText(" ");
                            h1.setText(" ");
                            m0.setText(" ");
                            m1.setText(" ");
                            s0.setText(" ");
                            s1.setText(" ");
                            startActivity(new Intent(List.this, Main.class));
                        }
                    }

                    // Refresh every getDet3() ticks, e.g. 60 means about once a minute. The value
                    // is re-parsed on every tick.
                    if (counterUpdate == (Integer.parseInt(Main.generalInfoModels.get(0).getDet3()))) {
                            if (handler != null)
                                handler.removeCallbacks(runnable);
                            // Resetting to 0 makes the finally block skip the repost, so the
                            // countdown pauses while the refresh runs. Nothing in this callback
                            // chain reposts runnable.
                            counterUpdate = 0;
                            // The requests are nested so that each starts only after the previous
                            // one finishes: date/time, client check, today's match, tomorrow's
                            // match, then updateUI.
                            getData("getDateTime", new MethodFinished() {
                                @Override
                                public void onTryFinished() {
                                }

                                @Override
                                public void onMethodFinished() {
                                    getData("getClient2ByToken", new MethodFinished() {
                                        @Override
                                        public void onTryFinished() {
                                        }

                                        @Override
                                        public void onMethodFinished() {
                                            // In test mode the single-login check is ignored.
                                            if (MainActivity.isTest) {
                                                Main.exitMatch = false;
                                            }
                                            // Another session holds this account. Local progress
                                            // is reset to the values captured in MainActivity, and
                                            // today's keyed entries are removed.
                                            if (Main.exitMatch) {
                                                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                                Toast.makeText(getApplicationContext(), "ورود به حساب کاربری فقط با یک کاربر مجاز است!!", Toast.LENGTH_LONG).show();
                                                Hawk.put("HaveAuth",false);
                                                Hawk.delete("USERCODE");
                                                Hawk.put("USER_COIN", MainActivity.userCoinAtFirst);
                                                Hawk.put("USER_SEASON", MainActivity.userSeasonAtFirst);
                                                Hawk.put("USER_BOOK", MainActivity.userBookAtFirst);
                                                Hawk.put("USER_LEVEL", MainActivity.userLevelAtFirst);
                                                Hawk.put("TOTAL_HIDEN_WORD_FINDED", 0);
                                                Hawk.put("EXTRA_PACK_COUNT_FINDED", 1);
                                                Hawk.put("vforticket_date", Main.yesterday);
                                                Hawk.put("vforticket_count", 0);
                                                Hawk.put("vforticket_limite_count", 0);
                                                // These keys carry today's date as a suffix, so only
                                                // today's entries are deleted.
                                                Hawk.delete("goldenTicket" + Main.today);
                                                Hawk.delete("ticket" + Main.today);
                                                Hawk.delete("newChance" + Main.today);
                                                Hawk.delete("AuthToken");
                                                // Cleared so the next refresh does not log out
                                                // again. The return skips the match requests.
                                                Main.exitMatch = false;
                                                return;
                                            }

                                            getData("getMatchByDate", new MethodFinished() {
                                                @Override
                                                public void onTryFinished() {
                                                }

                                                @Override
                                                public void onMethodFinished() {
                                                    getData("getMatchTomorrow", new MethodFinished() {
                                                        @Override
                                                        public void onTryFinished() {
                                                        }

                                                        @Override
                                                        public void onMethodFinished() {
                                                            // UI is refreshed only after both match requests
                                                            // have finished.
                                                            updateUI();
                                                            YoYo.with(Techniques.Landing).duration(150).playOn(lay_timer);
                                                        }
                                                    }, false, false);
                                                }
                                            }, false, false);
                                        }
                                    }, false, false);
                                }
                            }, false, false);
                    }
                }
                catch (Exception ex)
                {
                    // rescheduled in finally
                }
                finally {
                    // Stops after the Main launch, or while a refresh has reset counterUpdate to
                    // 0.
                    if(counterUpdate!=0 && !isFinishDialogOpen){
                        handler.postDelayed(runnable, 1000);
                    }
                }

            }
        };

        handler.postDelayed(runnable, 1000);
    }


}
