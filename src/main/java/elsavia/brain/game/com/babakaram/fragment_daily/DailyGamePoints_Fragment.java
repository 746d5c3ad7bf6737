/*
 * Shows the daily game screen: a date label, a weekday label, three star icons, five subject icons
 * and a play button, all drawn from the shared GameState singleton and static date fields on Main
 * and BirthActivity. When the view is created, it registers a receiver for the unexported action
 * "KEY", writes the date from Main's day and month and the weekday from BirthActivity.week. When
 * that broadcast arrives, the receiver unregisters itself and rewrites both labels from
 * BirthActivity's day and month and Main.week. Each resume either resets the daily game or opens
 * the chosen subjects' sub-levels, then redraws the stars and subject icons.
 */
package elsavia.brain.game.com.babakaram.fragment_daily;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity.BirthActivity;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.model.GameState;

public class DailyGamePoints_Fragment extends Fragment {

    /**
     * Subject icons 1–5 pair with GameState subjects 1–5, and star icons 1–3 pair with star levels
     * 1–3.
     */
    private ImageView iv_playGame, iv_subject1, iv_subject2, iv_subject3, iv_subject4, iv_subject5;
    private ImageView iv_star1, iv_star2 , iv_star3;
    /**
     * Both start at -1 and are written only by jsonStringToTimeDateModel.
     */
    private int month = -1 , day = -1;
    private TextView tv_dm , tv_week;
    /**
     * Holds the date label text. onCreateView builds it first, and the receiver rebuilds it later,
     * so the two code paths share it.
     */
    private String dmText;
    private ProgressBar progressBar;
    /**
     * The same instance that GameState.getSingletonGameState() returns to the rest of the app, so
     * the changes made in onResume and prepareDailyGame are visible elsewhere.
     */
    private GameState gameState;
    private IntentFilter intentFilter;
    /**
     * Set to null after the receiver fires once, which tells onDestroy not to unregister it a
     * second time.
     */
    private MyReceiver myReceiver;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dailygamepoints, container, false);
        iv_playGame = view.findViewById(R.id.iv_playGame);
        iv_subject1 = view.findViewById(R.id.iv_subject1);
        iv_subject2 = view.findViewById(R.id.iv_subject2);
        iv_subject3 = view.findViewById(R.id.iv_subject3);
        iv_subject4 = view.findViewById(R.id.iv_subject4);
        iv_subject5 = view.findViewById(R.id.iv_subject5);
        iv_star1 = view.findViewById(R.id.iv_star1);
        iv_star2 = view.findViewById(R.id.iv_star2);
        iv_star3 = view.findViewById(R.id.iv_star3);
        gameState = GameState.getSingletonGameState();

        // The receiver is registered against the activity as not exported, so only broadcasts with
        // action "KEY" sent from inside the app reach it. It stays registered until it fires or
        // the fragment is destroyed.
        intentFilter = new IntentFilter("KEY");
        myReceiver = new MyReceiver();
        if (getActivity() != null) {
            ContextCompat.registerReceiver(getActivity(), myReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        tv_dm    = view.findViewById(R.id.tv_dm);
        tv_week = view.findViewById(R.id.tv_week);
        progressBar = view.findViewById(R.id.progressBar);
        // The day number comes first, followed by a space. The month switch below then appends the
        // month name.
        dmText = String.valueOf(Main.day) + " ";

        // Connectivity is checked on each tap. When online, the button shows the progress bar and
        // disables itself. When offline, it shows a short toast and leaves the button enabled.
        iv_playGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hasInternetConnection dereferences getContext() without a check, so this guard
                // must stay ahead of the call.
                if(getContext() != null) {
                    if (hasInternetConnection()) {
                        progressBar.setVisibility(View.VISIBLE);
                        iv_playGame.setEnabled(false);
                    } else {
                        if(getContext() != null)
                            Toast.makeText(getContext(), "تنظیمات اینترنت را چک کنید", Toast.LENGTH_SHORT).show();
                        iv_playGame.setEnabled(true);
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        // Months 1–12 each append one name. Any other value leaves only the day and its trailing
        // space, so day 7 with month 0 gives "7 ".
        switch (Main.month){
            case 1:
                dmText = dmText + "فروردین";
                break;
            case 2:
                dmText = dmText + "اردیبهشت";
                break;
            case 3:
                dmText = dmText + "خرداد";
                break;
            case 4:
                dmText = dmText + "تیر";
                break;
            case 5:
                dmText = dmText + "مرداد";
                break;
            case 6:
                dmText = dmText + "شهریور";
                break;
            case 7:
                dmText = dmText + "مهر";
                break;
            case 8:
                dmText = dmText + "آبان";
                break;
            case 9:
                dmText = dmText + "آذر";
                break;
            case 10:
                dmText = dmText + "دی";
                break;
            case 11:
                dmText = dmText + "بهمن";
                break;
            case 12:
                dmText = dmText + "اسفند";
                break;
        }

        tv_dm.setText(dmText);

        // Week value 5 is drawn in red. Every other value, out-of-range ones included, uses
        // rgb(109, 78, 78).
        if (BirthActivity.week == 5)
            tv_week.setTextColor(Color.RED);
        else
            tv_week.setTextColor(Color.rgb(109, 78, 78));

        // Values 0–6 each map to one weekday name. Any other value leaves tv_week's text
        // untouched.
        switch (BirthActivity.week){
            case 0:
                tv_week.setText("یکشنبه");
                break;
            case 1:
                tv_week.setText("دوشنبه");
                break;
            case 2:
                tv_week.setText("سه شنبه");
                break;
            case 3:
                tv_week.setText("چهار شنبه");
                break;
            case 4:
                tv_week.setText("پنج شنبه");
                break;
            case 5:
                tv_week.setText("جمعه");
                break;
            case 6:
                tv_week.setText("شنبه");
                break;
        }

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

        // A subject1 value of -1 means no subject is chosen, so the daily game is reset. Otherwise
        // the chosen subjects' sub-levels are opened.
        if (gameState.getSubject1() == -1)
            gameState.resetDailyGame();
        else
            prepareDailyGame(gameState);

        // All stars are cleared first, so a lower counter on a later resume does not leave old
        // stars lit.
        iv_star1.setImageResource(R.mipmap.star_off);
        iv_star2.setImageResource(R.mipmap.star_off);
        iv_star3.setImageResource(R.mipmap.star_off);

        // Thresholds are checked in rising order, so setStar ends on the highest level reached. A
        // counter of 13 calls setStar(1) and then setStar(2), and lights stars one and two.
        if (gameState.getDailyGameResultCounter() >= 3) {
            gameState.setStar(1);
            iv_star1.setImageResource(R.mipmap.star_on);
        }
        if (gameState.getDailyGameResultCounter() >= 12) {
            gameState.setStar(2);
            iv_star2.setImageResource(R.mipmap.star_on);
        }
        if (gameState.getDailyGameResultCounter() >= 15) {
            gameState.setStar(3);
            iv_star3.setImageResource(R.mipmap.star_on);
        }

        // Every subject icon is set to its "on" image first, then switched to "off" where that
        // subject is still -1.
        iv_subject1.setImageResource(R.mipmap.on1);
        iv_subject2.setImageResource(R.mipmap.on2);
        iv_subject3.setImageResource(R.mipmap.on3);
        iv_subject4.setImageResource(R.mipmap.on4);
        iv_subject5.setImageResource(R.mipmap.on5);
        if (gameState.getSubject1() == -1)
            iv_subject1.setImageResource(R.mipmap.off1);
        if (gameState.getSubject2() == -1)
            iv_subject2.setImageResource(R.mipmap.off2);
        if (gameState.getSubject3() == -1)
            iv_subject3.setImageResource(R.mipmap.off3);
        if (gameState.getSubject4() == -1)
            iv_subject4.setImageResource(R.mipmap.off4);
        if (gameState.getSubject5() == -1)
            iv_subject5.setImageResource(R.mipmap.off5);
    }

    /**
     * Subject k owns sub-levels 3k-2 to 3k, so subject 5 owns 13–15 and subject 1 owns 1–3. For
     * each chosen subject, any of its sub-levels still at -1 is set to 0. Sub-levels that already
     * hold another value are kept.
     */
    private void prepareDailyGame(GameState gameState){
        boolean change = false;
        if (gameState.getSubject5() != -1) {
            if (gameState.getSubLevelStates15() == -1) {
                gameState.setSubLevelStates15(0);
                change = true;
            }
            if (gameState.getSubLevelStates14() == -1) {
                gameState.setSubLevelStates14(0);
                change = true;
            }
            if (gameState.getSubLevelStates13() == -1) {
                gameState.setSubLevelStates13(0);
                change = true;
            }
        }
        if(gameState.getSubject4() != -1) {
            if(gameState.getSubLevelStates12() == -1) {
                gameState.setSubLevelStates12(0);
                change = true;
            }
            if(gameState.getSubLevelStates11() == -1) {
                gameState.setSubLevelStates11(0);
                change = true;
            }
            if(gameState.getSubLevelStates10() == -1) {
                gameState.setSubLevelStates10(0);
                change = true;
            }
        }
        if(gameState.getSubject3() != -1) {
            if(gameState.getSubLevelStates9() == -1) {
                gameState.setSubLevelStates9(0);
                change = true;
            }
            if(gameState.getSubLevelStates8() == -1) {
                gameState.setSubLevelStates8(0);
                change = true;
            }
            if(gameState.getSubLevelStates7() == -1) {
                gameState.setSubLevelStates7(0);
                change = true;
            }
        }
        if(gameState.getSubject2() != -1) {
            if(gameState.getSubLevelStates6() == -1) {
                gameState.setSubLevelStates6(0);
                change = true;
            }
            if(gameState.getSubLevelStates5() == -1) {
                gameState.setSubLevelStates5(0);
                change = true;
            }
            if(gameState.getSubLevelStates4() == -1) {
                gameState.setSubLevelStates4(0);
                change = true;
            }
        }
        if(gameState.getSubject1() != -1) {
            if(gameState.getSubLevelStates3() == -1) {
                gameState.setSubLevelStates3(0);
                change = true;
            }
            if(gameState.getSubLevelStates2() == -1) {
                gameState.setSubLevelStates2(0);
                change = true;
            }
            if(gameState.getSubLevelStates1() == -1) {
                gameState.setSubLevelStates1(0);
                change = true;
            }
        }

        // The count and current level are rewritten only when some sub-level was just opened. If
        // subjects 1 and 3 are chosen, the count is 2 and curLevel becomes 3.
        if (change) {
            int nuOfSubjectSelected = 0;
            // This is an assignment, not an increment, but the count starts at 0, so the result is
            // the same.
            if (gameState.getSubject1() != -1)
                nuOfSubjectSelected = 1;
            if (gameState.getSubject2() != -1)
                nuOfSubjectSelected++;
            if (gameState.getSubject3() != -1)
                nuOfSubjectSelected++;
            if (gameState.getSubject4() != -1)
                nuOfSubjectSelected++;
            if (gameState.getSubject5() != -1)
                nuOfSubjectSelected++;
            gameState.setNuOfSubjectSelected(nuOfSubjectSelected);
            gameState.setCurLevel(nuOfSubjectSelected + 1);
        }

        // These two resets run on every resume, whether or not any sub-level changed.
        gameState.resetSubLevelResult();
        gameState.resetCurSubLevel();

        // Same thresholds as in onResume, so the stored star level matches the icons drawn
        // afterwards.
        if (gameState.getDailyGameResultCounter() >= 3)
            gameState.setStar(1);
        if (gameState.getDailyGameResultCounter() >= 12)
            gameState.setStar(2);
        if (gameState.getDailyGameResultCounter() >= 15)
            gameState.setStar(3);

    }

    /**
     * Spaces become commas before splitting, so both separators count. The third token is matched
     * against English month abbreviations and the fourth is parsed as the day. For tokens "x y Jun
     * 9", month becomes 6 and day becomes 9.
     */
    private void jsonStringToTimeDateModel(String timeString){
        String[] tempTime = timeString.replace(' ' , ',').split(",");

        // An abbreviation that matches none of the twelve leaves month at its earlier value, -1 if
        // it was never set.
        if (tempTime[2].compareTo("Jan") == 0) {
            month = 1;
        }else if (tempTime[2].compareTo("Feb") == 0) {
            month = 2;
        }else if (tempTime[2].compareTo("Mar") == 0) {
            month = 3;
        }else if (tempTime[2].compareTo("Apr") == 0) {
            month = 4;
        }else if (tempTime[2].compareTo("May") == 0) {
            month = 5;
        }else if (tempTime[2].compareTo("Jun") == 0) {
            month = 6;
        }else if (tempTime[2].compareTo("Jul") == 0) {
            month = 7;
        }else if (tempTime[2].compareTo("Aug") == 0) {
            month = 8;
        }else if (tempTime[2].compareTo("Sep") == 0) {
            month = 9;
        }else if (tempTime[2].compareTo("Oct") == 0) {
            month = 10;
        }else if (tempTime[2].compareTo("Nov") == 0) {
            month = 11;
        }else if (tempTime[2].compareTo("Dec") == 0) {
            month = 12;
        }
        // Fewer than four tokens throws ArrayIndexOutOfBoundsException. A non-numeric fourth token
        // throws NumberFormatException.
        day = Integer.parseInt(tempTime[3]);
    }

    /**
     * Requires an attached fragment, because getContext() is used without a null check. Wi-Fi,
     * then mobile, then the active network are tried, and the first connected one returns true.
     */
    public boolean hasInternetConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if(wifiNetwork != null && wifiNetwork.isConnected())  return true;

        NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if(mobileNetwork != null && mobileNetwork.isConnected())  return true;

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if(activeNetwork != null && activeNetwork.isConnected())  return true;

        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // the receiver may already have unregistered itself in onReceive
        if(getContext() != null && myReceiver != null)
            getContext().unregisterReceiver(myReceiver);
    }

    /**
     * Fires once: it unregisters itself on its first broadcast, so later "KEY" broadcasts do not
     * change the labels.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            if(getContext() != null) {
                // Clearing the field right after unregistering stops onDestroy from unregistering
                // again, which would throw IllegalArgumentException.
                getContext().unregisterReceiver(myReceiver);
                myReceiver = null;
            }

            // Rebuilt from scratch, so the text written in onCreateView is replaced rather than
            // added to.
            dmText = String.valueOf(BirthActivity.day) + " ";

            // Same month mapping as in onCreateView, but read from BirthActivity.month. Values
            // outside 1–12 leave only the day and its space.
            switch (BirthActivity.month){
                case 1:
                    dmText = dmText + "فروردین";
                    break;
                case 2:
                    dmText = dmText + "اردیبهشت";
                    break;
                case 3:
                    dmText = dmText + "خرداد";
                    break;
                case 4:
                    dmText = dmText + "تیر";
                    break;
                case 5:
                    dmText = dmText + "مرداد";
                    break;
                case 6:
                    dmText = dmText + "شهریور";
                    break;
                case 7:
                    dmText = dmText + "مهر";
                    break;
                case 8:
                    dmText = dmText + "آبان";
                    break;
                case 9:
                    dmText = dmText + "آذر";
                    break;
                case 10:
                    dmText = dmText + "دی";
                    break;
                case 11:
                    dmText = dmText + "بهمن";
                    break;
                case 12:
                    dmText = dmText + "اسفند";
                    break;
            }

            tv_dm.setText(dmText);

            // Same colour rule as in onCreateView, now read from Main.week.
            if (Main.week == 5)
                tv_week.setTextColor(Color.RED);
            else
                tv_week.setTextColor(Color.rgb(109, 78, 78));

            switch (Main.week){
                case 0:
                    tv_week.setText("یکشنبه");
                    break;
                case 1:
                    tv_week.setText("دوشنبه");
                    break;
                case 2:
                    tv_week.setText("سه شنبه");
                    break;
                case 3:
                    tv_week.setText("چهار شنبه");
                    break;
                case 4:
                    tv_week.setText("پنج شنبه");
                    break;
                case 5:
                    tv_week.setText("جمعه");
                    break;
                case 6:
                    tv_week.setText("شنبه");
                    break;
            }
        }
    }

}
