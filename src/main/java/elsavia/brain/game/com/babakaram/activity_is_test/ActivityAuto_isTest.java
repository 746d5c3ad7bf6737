/*
 * Loads data in two chained requests and fills up to three rows on the screen. First getVersion,
 * from whose result three integer flags are read off the first entry of
 * MainActivity.appModel2Array. Then getMatchByDate, whose leagues in Main.leagueModelArray are
 * matched to subjects 24, 25 and 26. Each row has a button that posts a setAutoFlag change and
 * then reruns the whole load. Every request goes through getData or postData, which share
 * MainActivity.tryCounter, retry on error with the same arguments, and call a MethodFinished
 * callback on success. Results come back through static lists on MainActivity and Main, not return
 * values, so dependent steps are nested inside those callbacks.
 */
package elsavia.brain.game.com.babakaram.activity_is_test;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.istest.RoboIsTestAdaptr;
import elsavia.brain.game.com.babakaram.istest.UserIsTestAdaptr;
import elsavia.brain.game.com.babakaram.model_match.FlagModel;

/**
 * Screen whose state lives in its views and in statics of MainActivity and Main; a reload always
 * rebuilds the rows from those statics.
 */
public class ActivityAuto_isTest extends AppCompatActivity {

    private ImageView iv_close, iv_refresh;
    private RecyclerView liv, liv0;
    /**
     * Row containers for the three league subjects; l4 is hidden on every load.
     */
    private LinearLayoutCompat l1, l2, l3, l4;
    private TextView leagueId1, type1, date1, time1, flag1, flagValue1;
    private TextView leagueId2, type2, date2, time2, flag2, flagValue2;
    private TextView leagueId3, type3, date3, time3, flag3, flagValue3;
    private TextView leagueId4, type4, date4, time4, flag4, flagValue4;
    private Button control1, flagState1;
    private Button control2, flagState2;
    private Button control3, flagState3;
    private Button control4, flagState4;
    /**
     * Fetched lazily on the first request and reused to show every Progress_Dialog after that.
     */
    private FragmentManager fragmentManager;
    private boolean userIsOpened = true;
    public static boolean makeNewIsTestResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //hide status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_auto_is_test);

        iv_close = findViewById(R.id.iv_close);
        liv = findViewById(R.id.liv);
        liv0 = findViewById(R.id.liv0);
        l1 = findViewById(R.id.l1);
        l2 = findViewById(R.id.l2);
        l3 = findViewById(R.id.l3);
        l4 = findViewById(R.id.l4);
        leagueId1 = findViewById(R.id.leagueId1);
        type1 = findViewById(R.id.type1);
        date1 = findViewById(R.id.date1);
        time1 = findViewById(R.id.time1);
        flag1 = findViewById(R.id.flag1);
        flagValue1 = findViewById(R.id.flagValue1);
        flagState1 = findViewById(R.id.flagState1);
        control1 = findViewById(R.id.control1);
        leagueId2 = findViewById(R.id.leagueId2);
        type2 = findViewById(R.id.type2);
        date2 = findViewById(R.id.date2);
        time2 = findViewById(R.id.time2);
        flag2 = findViewById(R.id.flag2);
        flagValue2 = findViewById(R.id.flagValue2);
        flagState2 = findViewById(R.id.flagState2);
        leagueId3 = findViewById(R.id.leagueId3);
        type3 = findViewById(R.id.type3);
        date3 = findViewById(R.id.date3);
        time3 = findViewById(R.id.time3);
        flag3 = findViewById(R.id.flag3);
        flagValue3 = findViewById(R.id.flagValue3);
        flagState3 = findViewById(R.id.flagState3);
        leagueId4 = findViewById(R.id.leagueId4);
        type4 = findViewById(R.id.type4);
        date4 = findViewById(R.id.date4);
        time4 = findViewById(R.id.time4);
        flag4 = findViewById(R.id.flag4);
        flagValue4 = findViewById(R.id.flagValue4);
        flagState4 = findViewById(R.id.flagState4);
        iv_refresh = findViewById(R.id.iv_refresh);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StaticUtils.btnClickAnimate(iv_refresh, ActivityAuto_isTest.this);

                // getVersion must finish first, because the flag values shown in the rows are read
                // from its result.
                getData("getVersion", new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        // Reads index 0 only, so getVersion must leave at least one entry in
                        // appModel2Array. The three values are copied into locals here, so the
                        // rows show the flags from this refresh even though the match request
                        // comes later.
                        int LAllRobo = MainActivity.appModel2Array.get(0).getLAllRobo();
                        int PFootRobo = MainActivity.appModel2Array.get(0).getPFootRobo();
                        int PCinemaRobo = MainActivity.appModel2Array.get(0).getPCinemaRobo();

                        // Nested in the first callback, so the league list is fetched only after
                        // the flags have arrived.
                        getData("getMatchByDate", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {

                                // Example: leagues with subjects 24, 25, 24 in that order give
                                // index24 = 2, index25 = 1 and index26 = -1, so rows 1 and 2 show
                                // and row 3 is hidden.
                                int index24 = -1, index25 = -1, index26 = -1;

                                // Scans every league and keeps the last index whose subject is 24,
                                // 25 or 26. A subject that never appears leaves its index at -1, so
                                // that row is then hidden.
                                for (int i = 0; i < Main.leagueModelArray.size(); i++) {
                                    if (Main.leagueModelArray.get(i).getLeagueSubject() == 24) {
                                        index24 = i;
                                    } else if (Main.leagueModelArray.get(i).getLeagueSubject() == 25) {
                                        index25 = i;
                                    } else if (Main.leagueModelArray.get(i).getLeagueSubject() == 26) {
                                        index26 = i;
                                    }
                                }

                                // Each row is visible only when its subject (24, 25 or 26) was
                                // found in the list.
                                if (index24 >= 0) {
                                    l1.setVisibility(View.VISIBLE);

                                    leagueId1.setText(Main.leagueModelArray.get(index24).getLeagueId());
                                    // Builds "type active" with one space between, e.g. type "A"
                                    // and active 1 give "A 1".
                                    type1.setText(Main.leagueModelArray.get(index24).getType().concat(" ").concat(String.valueOf(Main.leagueModelArray.get(index24).getActive())));
                                    date1.setText(Main.leagueModelArray.get(index24).getDate());
                                    time1.setText(Main.leagueModelArray.get(index24).getDet2());
                                    flag1.setText("LAllRobo");
                                    flagValue1.setText(String.valueOf(LAllRobo));
                                    // Only the exact value 1 counts as on and gets the green500
                                    // background; 0 or any other number gets the other label and
                                    // orange200.
                                    if (LAllRobo == 1) {
                                        flagState1.setText("فعال");
                                        flagState1.setBackgroundResource(R.drawable.green500);
                                    } else {
                                        flagState1.setText("غیر فعال");
                                        flagState1.setBackgroundResource(R.drawable.orange200);
                                    }
                                    // setOnClickListener replaces the previous listener, so
                                    // repeated refreshes do not pile up handlers on this button.
                                    flagState1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            StaticUtils.btnClickAnimate(flagState1, ActivityAuto_isTest.this);

                                            // The flag name goes into the shared static
                                            // MainActivity.autoFlag before the FlagModel is built
                                            // from it, so other code reading autoFlag sees the
                                            // last button pressed.
                                            MainActivity.autoFlag = "LAllRobo";
                                            // The league id is read from the row's TextView when
                                            // the button is clicked, that is, the value the latest
                                            // refresh wrote there.
                                            FlagModel flagModel = new FlagModel(MainActivity.autoFlag, leagueId1.getText().toString());
                                            postData("setAutoFlag", flagModel, new MethodFinished() {
                                                @Override
                                                public void onMethodFinished() {
                                                    // Re-running the refresh reloads both requests, so
                                                    // the label and colour show the flag as the server
                                                    // now reports it. The toast shows
                                                    // MainActivity.flagState as it stands after the
                                                    // post.
                                                    iv_refresh.callOnClick();
                                                    Toast.makeText(ActivityAuto_isTest.this, "auto " + MainActivity.flagState, Toast.LENGTH_SHORT).show();
                                                }
                                            }, true);
                                        }
                                    });
                                } else {
                                    l1.setVisibility(View.GONE);
                                }
                                // Same pattern as row 1, for subject 25 and the PFootRobo flag.
                                if (index25 >= 0) {
                                    l2.setVisibility(View.VISIBLE);

                                    leagueId2.setText(Main.leagueModelArray.get(index25).getLeagueId());
                                    type2.setText(Main.leagueModelArray.get(index25).getType().concat(" ").concat(String.valueOf(Main.leagueModelArray.get(index25).getActive())));
                                    date2.setText(Main.leagueModelArray.get(index25).getDate());
                                    time2.setText(Main.leagueModelArray.get(index25).getDet2());
                                    flag2.setText("PFootRobo");
                                    flagValue2.setText(String.valueOf(PFootRobo));
                                    if (PFootRobo == 1) {
                                        flagState2.setText("فعال");
                                        flagState2.setBackgroundResource(R.drawable.green500);
                                    } else {
                                        flagState2.setText("غیر فعال");
                                        flagState2.setBackgroundResource(R.drawable.orange200);
                                    }
                                    flagState2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            StaticUtils.btnClickAnimate(flagState2, ActivityAuto_isTest.this);

                                            MainActivity.autoFlag = "PFootRobo";
                                            FlagModel flagModel = new FlagModel(MainActivity.autoFlag, leagueId2.getText().toString());
                                            postData("setAutoFlag", flagModel, new MethodFinished() {
                                                @Override
                                                public void onMethodFinished() {
                                                    iv_refresh.callOnClick();
                                                    Toast.makeText(ActivityAuto_isTest.this, "auto " + MainActivity.flagState, Toast.LENGTH_SHORT).show();
                                                }
                                            }, true);
                                        }
                                    });
                                } else {
                                    l2.setVisibility(View.GONE);
                                }
                                // Same pattern as row 1, for subject 26 and the PCinemaRobo flag.
                                if (index26 >= 0) {
                                    l3.setVisibility(View.VISIBLE);

                                    leagueId3.setText(Main.leagueModelArray.get(index26).getLeagueId());
                                    type3.setText(Main.leagueModelArray.get(index26).getType().concat(" ").concat(String.valueOf(Main.leagueModelArray.get(index26).getActive())));
                                    date3.setText(Main.leagueModelArray.get(index26).getDate());
                                    time3.setText(Main.leagueModelArray.get(index26).getDet2());
                                    flag3.setText("PCinemaRobo");
                                    flagValue3.setText(String.valueOf(PCinemaRobo));
                                    if (PCinemaRobo == 1) {
                                        flagState3.setText("فعال");
                                        flagState3.setBackgroundResource(R.drawable.green500);
                                    } else {
                                        flagState3.setText("غیر فعال");
                                        flagState3.setBackgroundResource(R.drawable.orange200);
                                    }
                                    flagState3.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            StaticUtils.btnClickAnimate(flagState3, ActivityAuto_isTest.this);

                                            MainActivity.autoFlag = "PCinemaRobo";
                                            FlagModel flagModel = new FlagModel(MainActivity.autoFlag, leagueId3.getText().toString());
                                            postData("setAutoFlag", flagModel, new MethodFinished() {
                                                @Override
                                                public void onMethodFinished() {
                                                    iv_refresh.callOnClick();
                                                    Toast.makeText(ActivityAuto_isTest.this, "auto " + MainActivity.flagState, Toast.LENGTH_SHORT).show();
                                                }
                                            }, true);
                                        }
                                    });
                                } else {
                                    l3.setVisibility(View.GONE);
                                }

                                // Row 4 has no subject mapped, so every load hides it.
                                l4.setVisibility(View.GONE);
                            }
                        }, true, true);
                    }
                }, true, true);
            }
        });

        // Starts the first load on creation by simulating a tap, which also plays the refresh
        // button animation.
        iv_refresh.callOnClick();
    }

    /**
     * Fetches the list with getIsTest and binds MainActivity.isTestList to liv0 through
     * UserIsTestAdaptr in one step.
     */
    private void showAll0() {
        getData("getIsTest", new MethodFinished() {
            @Override
            public void onMethodFinished() {
                UserIsTestAdaptr isTestAdaptr = new UserIsTestAdaptr(ActivityAuto_isTest.this, MainActivity.isTestList);
                liv0.setLayoutManager(new LinearLayoutManager(ActivityAuto_isTest.this));
                liv0.setAdapter(isTestAdaptr);
            }
        }, true, true);

    }

    /**
     * Fetches the getIsTest list, then requests one client per token in list order and collects
     * the results into Main.RoboClient2isTest.
     */
    private void showAll() {
        // Emptied before the request so entries from an earlier load are not counted in the size
        // checks below.
        MainActivity.isTestList.clear();
        getData("getIsTest", new MethodFinished() {
            @Override
            public void onMethodFinished() {
                Main.RoboClient2isTest = new ArrayList<>();
                Main.RoboClient2isTest.clear();
                // A one-element array serves as a mutable counter, because the anonymous callbacks
                // can only capture effectively final locals.
                final int[] conter = {0};
                // The token is passed through the static Main.tokenIsTest rather than as an
                // argument, so requests must run one at a time or a later one would overwrite it.
                // Reading index 0 requires isTestList to hold at least one entry.
                Main.tokenIsTest = MainActivity.isTestList.get(conter[0]).getToken();
                getData("getClient2ByTokenIsTest", new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        // Each request's answer is taken as the first element of
                        // Main.clients2isTest, so one client is appended per token in token order.
                        Main.RoboClient2isTest.add(Main.clients2isTest.get(0));
                        conter[0]++;
                        // Example: with three tokens, this first reply raises the counter to 1,
                        // getNextRoboClient then moves it to 2 and 3, and at 3 the chain stops.
                        if (conter[0] == MainActivity.isTestList.size()) {
                            Toast.makeText(ActivityAuto_isTest.this, "همه دریافت شدند.", Toast.LENGTH_SHORT).show();
                        } else {
                            getNextRoboClient(conter);
                        }
                    }
                }, true, true);
                userIsOpened = true;
            }
        }, true, true);
    }

    /**
     * Continues the token chain from the counter's current position. Each call issues one request
     * and, from its callback, either calls itself for the next token or finishes.
     */
    private void getNextRoboClient(int[] conter) {
        Main.tokenIsTest = MainActivity.isTestList.get(conter[0]).getToken();
        getData("getClient2ByTokenIsTest", new MethodFinished() {
            @Override
            public void onMethodFinished() {
                Main.RoboClient2isTest.add(Main.clients2isTest.get(0));
                conter[0]++;
                // The adapter for liv is created only once the counter equals the list size, so it
                // receives the complete list in token order.
                if (conter[0] == MainActivity.isTestList.size()) {
                    RoboIsTestAdaptr isTestAdaptr = new RoboIsTestAdaptr(ActivityAuto_isTest.this, Main.RoboClient2isTest);
                    liv.setLayoutManager(new LinearLayoutManager(ActivityAuto_isTest.this));
                    liv.setAdapter(isTestAdaptr);
                    Toast.makeText(ActivityAuto_isTest.this, "همه دریافت شدند.", Toast.LENGTH_SHORT).show();
                } else {
                    getNextRoboClient(conter);
                }
            }
        }, true, true);
    }

    /**
     * Sends Data under MethodName through a Progress_Dialog and calls methodFinished once it
     * reports success. On error it calls itself again with the same arguments.
     */
    private void postData(String MethodName, Object Data, final MethodFinished methodFinished, boolean isOpenDialog) {
        try {
            if (fragmentManager == null)
                fragmentManager = getSupportFragmentManager();
            // tryCounter is post-incremented and shared with getData. Example: from 0, the first
            // attempt gets 0 and leaves 1, and a retry gets 1 and leaves 2.
            final Progress_Dialog progress_dialog = new Progress_Dialog(MethodName, Data, MainActivity.tryCounter++);
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    // A success resets the shared counter, so the next request, from either
                    // method, starts again at 0.
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    // The retry creates and shows a new dialog, so it is posted to the UI thread
                    // whichever thread reports the error.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("data00", "run: onDataError");
                            // Retries reuse the same Data object and callback, so the success
                            // callback runs once for the attempt that succeeds.
                            postData(MethodName, Data, methodFinished, isOpenDialog);
                        }
                    });
                }
            });

            // When isOpenDialog is false, the dialog is built and its listener set but it is not
            // shown through the fragment manager.
            if (isOpenDialog)
                progress_dialog.show(fragmentManager, "DIALOG FRAGMENT");
        } catch (Exception ex) {
        }
    }

    /**
     * Requests MethodName with no payload through a Progress_Dialog and calls methodFinished on
     * success. It retries itself on error with the same arguments and the next tryCounter value.
     */
    private void getData(String MethodName, final MethodFinished methodFinished, boolean isOpenDialog, boolean isCloseDialog) {
        try {
            if (fragmentManager == null)
                fragmentManager = getSupportFragmentManager();
            // Unlike postData, this passes isCloseDialog to the dialog and takes the counter
            // before the flag.
            final Progress_Dialog progress_dialog = new Progress_Dialog(MethodName, MainActivity.tryCounter++, isCloseDialog);
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    Log.i("data00", "onDataReceived: receive Data successfully");
                    // Clearing the counter before the callback lets a request chained from inside
                    // methodFinished start again at 0.
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("data00", "run: onDataError");
                            // Every argument is passed through unchanged, so a retried request
                            // opens and closes its dialog the same way as the first attempt.
                            getData(MethodName, methodFinished, isOpenDialog, isCloseDialog);
                        }
                    });
                }
            });

            // With isOpenDialog false the dialog is never shown; the request still runs and calls
            // back.
            if (isOpenDialog)
                progress_dialog.show(fragmentManager, "Open");
        } catch (Exception ex) {
        }
    }

    /**
     * Callback run after a request succeeds. Code that must follow a request goes inside it, since
     * results arrive in static fields rather than being returned.
     */
    public interface MethodFinished {
        void onMethodFinished();
    }

}
