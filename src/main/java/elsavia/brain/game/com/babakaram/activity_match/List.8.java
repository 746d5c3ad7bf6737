package elsavia.brain.game.com.babakaram.activity_match;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.dialog.MatchDisc_Dialog;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.dialog.TamrinDisc_Dialog;
import elsavia.brain.game.com.babakaram.dialog.TryAgain_Dialog;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Frag_DF;

/**
 * Screen listing today's two matches, practice mode and the yesterday-winner view, with the ticket
 * counters linking to the shop. Implements Frag_DF.CallBackListener so the counters refresh when
 * that dialog closes.
 */
public class List extends ActivityEnhanced2 implements View.OnClickListener, Frag_DF.CallBackListener {
    private FragmentManager fm;
    private MatchDisc_Dialog matchDisc_dialog;

    LinearLayoutCompat lay_startMatch1, lay_startMatch2, lay_tamrin, lay_yesterdayWinner;
    TextView tv_startMatch1, tv_startMatch2, tv_ticket, tv_ticketHawk, tv_goldenTicket, tv_goldenTicketHawk, tv_newChance,
            tv_newChanceHawk, lay_ticket, lay_goldenTicket, lay_newChance;
    ImageView iv_logo, iv_back;
    public List.ConnectionInternetCheck connectionInternetCheck;
    private Handler handler1, handlerMatch1, handlerMatch2, handler2, handler3, handler4;
    private Runnable runnable1, runnableMatch1, runnableMatch2, runnable2, runnable3, runnable4;
    private Handler handler;
    private Runnable runnable;


    @Override
    protected void onStart() {
        super.onStart();
        // A new receiver is created on every start, and onStop unregisters that same instance, so
        // registration always stays paired with the visible lifecycle.
        connectionInternetCheck = new ConnectionInternetCheck();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // RECEIVER_NOT_EXPORTED keeps other apps from sending to this receiver, while the system
        // connectivity broadcast still arrives.
        ContextCompat.registerReceiver(this, connectionInternetCheck, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // This must mirror the register call in onStart. Unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(connectionInternetCheck);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancel any pending timer callbacks so they don't run after the activity is gone
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        if (handler1 != null) {
            handler1.removeCallbacks(runnable1);
        }
        if (handler2 != null) {
            handler2.removeCallbacks(runnable2);
        }
        if (handler3 != null) {
            handler3.removeCallbacks(runnable3);
        }
        if (handler4 != null) {
            handler4.removeCallbacks(runnable4);
        }
        if (handlerMatch1 != null) {
            handlerMatch1.removeCallbacks(runnableMatch1);
        }
        if (handlerMatch2 != null) {
            handlerMatch2.removeCallbacks(runnableMatch2);
        }
    }

    @Override
    public void onDismiss() {
        // An empty clients2 leaves the counters and daily results unchanged. The "+" suffix is
        // appended to each count.
        if (Main.clients2.size() > 0) {
            tv_ticket.setText(Main.clients2.get(0).getTicket() + "+");
            tv_goldenTicket.setText(Main.clients2.get(0).getGoldenTicket() + "+");
            tv_newChance.setText(Main.clients2.get(0).getNewChance() + "+");
            fillDailyRes();
        }
    }

    /**
     * onMethodFinished runs after a successful request. onTryFinished runs once the retry limit is
     * hit, before the retry dialog appears.
     */
    interface MethodFinished {
        void onMethodFinished();
        void onTryFinished();
    }

    /**
     * Runs a request through Progress_Dialog. The current MainActivity.tryCounter is passed in and
     * then incremented. It is reset to 0 only on success, so consecutive failures keep counting
     * toward tryCounterLimit.
     */
    private void postData(String method, Object data, MethodFinished methodFinished, boolean putImage, boolean putImagePath) {
        try {
            if (fm == null) {
                fm = getSupportFragmentManager();
            }
            Progress_Dialog progressDialog = new Progress_Dialog(method, data, MainActivity.tryCounter++);
            progressDialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The retry is sent as "post" with a fresh empty Object, not the
                            // original data. That request type only matters for the user-triggered
                            // retry in tryAgainMethod.
                            tryAgainMethod("post", method, new Object(), methodFinished, putImage, putImagePath);
                        }
                    });
                }
            });

            progressDialog.show(fm, "DIALOG FRAGMENT");
        } catch (Exception ignored) {
        }
    }

    /**
     * Below tryCounterLimit, the retry always goes through getData, whatever the request value is.
     * Once the limit is reached, onTryFinished fires and a retry dialog is shown instead. "yes"
     * resets the counter and repeats the call, using getData for "get" and postData for "post".
     * "no" only resets the counter.
     */
    private void tryAgainMethod(String request, String method, Object data, MethodFinished methodFinished, boolean putImage, boolean putImagePath) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (MainActivity.tryCounter < MainActivity.tryCounterLimit) {
                    getData(method, methodFinished, putImage, putImagePath);
                } else {
                    methodFinished.onTryFinished();
                    try {
                        if (fm == null) {
                            fm = getSupportFragmentManager();
                        }
                        TryAgain_Dialog successDialog = new TryAgain_Dialog("", "ظاهراً به اینترنت وصل نیستید\n" +
                                "لطفا تنظیمات اینترنت را چک کنید", R.mipmap.wifi, false,
                                0, false, true, "تلاش مجدد",
                                "خروج", "", new TryAgain_Dialog.PublicNoticeListener() {
                            @Override
                            public void onOkClicked() {
                            }

                            @Override
                            public void onYesClicked() {

                                MainActivity.tryCounter = 0;
                                if (request.equals("get")) {
                                    getData(method, methodFinished, putImage, putImagePath);
                                } else if (request.equals("post")) {
                                    postData(method, data, methodFinished, putImage, putImagePath);
                                }
                            }

                            @Override
                            public void onNoClicked() {
                                MainActivity.tryCounter = 0;
                            }
                        });
                        successDialog.show(fm, "");
                    } catch (Exception ignored) {
                    }
                }
            }
        });
    }

    /**
     * The third argument reaches callers as putImage but acts here as openProgress. When it is
     * false, the dialog is never shown.
     */
    private void getData(String method, MethodFinished methodFinished, boolean openProgress, boolean putImagePath) {
        try {
            if (fm == null) {
                fm = getSupportFragmentManager();
            }
            Progress_Dialog progressDialog = new Progress_Dialog(method, MainActivity.tryCounter++, putImagePath);
            progressDialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    Log.i("data00", "onDataReceived: receive Data successfully");
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    tryAgainMethod("get", method, new Object(), methodFinished, openProgress, putImagePath);
                }
            });
            if (openProgress) {
                progressDialog.show(fm, "Open");
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View v) {
        StaticUtils.btnClickAnimate(v, this);

        int id = v.getId();
        if (id == R.id.lay_tamrin) {
            try {

                if (fm == null) {
                    fm = getSupportFragmentManager();
                }

                Bundle bundle = new Bundle();
                bundle.putInt("MatchNo", 0);
                bundle.putString("MatchType", "Tamrin");
                // The practice answer time comes from the first general-info entry. A missing
                // entry throws and is swallowed, and then no dialog opens.
                bundle.putInt("MatchTime", Main.generalInfoModels.get(0).getTamrinTimeAnswer());
                TamrinDisc_Dialog myDialogFragment = new TamrinDisc_Dialog();
                myDialogFragment.setArguments(bundle);
                myDialogFragment.show(fm, "DIALOG FRAGMENT");
            } catch (Exception e) {
            }
        } else if (id == R.id.lay_yesterdayWinner) {
            Intent intent = new Intent(this, Yesterday.class);
            startActivity(intent);
        } else if (id == R.id.iv_back) {
            Intent intent = new Intent(this, Main.class);
            startActivity(intent);
        } else if (id == R.id.iv_logo) {
        } else if (id == R.id.tv_goldenTicket || id == R.id.tv_goldenTicketHawk ||
                id == R.id.lay_goldenTicket || id == R.id.tv_ticket || id == R.id.tv_ticketHawk ||
                id == R.id.lay_ticket || id == R.id.tv_newChance || id == R.id.tv_newChanceHawk ||
                id == R.id.lay_newChance) {
            // A det1 value of "-2" on the first client blocks the shop entirely. Clients2 must
            // hold at least one entry here, because get(0) is not guarded.
            if (Main.clients2.get(0).getDet1().trim().equals("-2")) {
                Toast.makeText(List.this, "شما امکان استفاده از فروشگاه را ندارید", Toast.LENGTH_SHORT).show();
            } else {
                // When market is 4, the shop opens only after a fresh getVersion. If
                // needCheckIpUrl is 1, a getGeo call with no progress dialog must also report
                // isIr. Any other market skips both checks and forces isIr to true.
                if (MainActivity.market == 4) {
                    // Refresh version info, and check the region when required, before opening the shop
                    getData("getVersion", new MethodFinished() {
                        @Override
                        public void onMethodFinished() {
                            // Market is checked again once getVersion has returned, so a value
                            // changed during the request stops the shop from opening.
                            if (MainActivity.market == 4) {
                                if (MainActivity.appModel2Array.get(0).getNeedCheckIpUrl() == 1) {
                                    getData("getGeo", new MethodFinished() {
                                        @Override
                                        public void onMethodFinished() {
                                            if (MainActivity.isIr) {
                                                Intent intent = new Intent(List.this, Froshgah.class);
                                                startActivity(intent);

                                            } else {
                                                Toast.makeText(List.this, "در حال حاضر فروشگاه در دسترس نیست", Toast.LENGTH_LONG).show();
                                            }
                                        }

                                        @Override
                                        public void onTryFinished() {
                                        }
                                    }, false, false);
                                } else {
                                    Intent intent = new Intent(List.this, Froshgah.class);
                                    startActivity(intent);
                                }
                            }
                        }

                        @Override
                        public void onTryFinished() {
                        }
                    }, true, true);
                } else {
                    MainActivity.isIr = true;
                    Intent intent = new Intent(List.this, Froshgah.class);
                    startActivity(intent);
                }
            }

        } else if (id == R.id.tv_startMatch1) {
            StaticUtils.btnClickAnimate(lay_startMatch1, this);
            startMatch1();
        } else if (id == R.id.lay_startMatch1) {
            StaticUtils.btnClickAnimate(lay_startMatch1, this);
            // An enabled start label means the match can still be played. Otherwise the layout
            // opens the winner board instead, WinnerBoard0 when isTest is set.
            if (tv_startMatch1.isEnabled()) {

                startMatch1();

            } else {
                StaticUtils.btnClickAnimate(lay_startMatch1, this);
                Intent intent;
                if (MainActivity.isTest) {
                    intent = new Intent(List.this, WinnerBoard0.class);
                } else {
                    intent = new Intent(List.this, WinnerBoard.class);
                }
                intent.putExtra("MatchType", "Match");
                // MatchNo is also the index into todayMatchArray, so 0 here must pair with get(0)
                // below.
                intent.putExtra("MatchNo", 0);
                intent.putExtra("MatchTime", Main.todayMatchArray.get(0).getAnswerTime());
                intent.putExtra("MatchSubject", Main.todayMatchArray.get(0).getLeagueSubject());
                intent.putExtra("MatchTime", Main.todayMatchArray.get(0).getAnswerTime());
                startActivity(intent);
            }
        } else if (id == R.id.tv_startMatch2) {
            StaticUtils.btnClickAnimate(lay_startMatch2, this);

            startMatch2();
        } else if (id == R.id.lay_startMatch2) {
            StaticUtils.btnClickAnimate(lay_startMatch2, this);
            if (tv_startMatch2.isEnabled()) {

                startMatch2();
            } else {
                StaticUtils.btnClickAnimate(lay_startMatch2, this);
                Intent intent;
                if (MainActivity.isTest) {
                    intent = new Intent(List.this, WinnerBoard0.class);
                } else {
                    intent = new Intent(List.this, WinnerBoard.class);
                }
                intent.putExtra("MatchType", "Match");
                // MatchNo 1 reads the second entry of todayMatchArray, which must therefore hold
                // at least two matches.
                intent.putExtra("MatchNo", 1);
                intent.putExtra("MatchTime", Main.todayMatchArray.get(1).getAnswerTime());
                intent.putExtra("MatchSubject", Main.todayMatchArray.get(1).getLeagueSubject());
                intent.putExtra("MatchTime", Main.todayMatchArray.get(1).getAnswerTime());
                startActivity(intent);
            }
        }

    }

    private void startMatch2() {
        try {

            if (fm == null) {
                fm = getSupportFragmentManager();
            }
            matchDisc_dialog = new MatchDisc_Dialog();
            Bundle bundle = new Bundle();
            bundle.putInt("MatchNo", 1);
            bundle.putString("MatchType", "Match");
            bundle.putInt("MatchTime", Main.todayMatchArray.get(1).getAnswerTime());
            bundle.putInt("MatchSubject", Main.todayMatchArray.get(1).getLeagueSubject());
            // "End" comes from parsing det2 as an int. A non-numeric value throws before the
            // dialog is shown, and the catch below turns it into a toast.
            bundle.putInt("End", Integer.parseInt(Main.todayMatchArray.get(1).getDet2()));
            matchDisc_dialog.setArguments(bundle);
            matchDisc_dialog.show(fm, "DIALOG FRAGMENT");
        } catch (Exception e) {
            Toast.makeText(List.this, "" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    private void startMatch1() {
        try {

            if (fm == null) {
                fm = getSupportFragmentManager();
            }
            matchDisc_dialog = new MatchDisc_Dialog();
            Bundle bundle = new Bundle();
            bundle.putInt("MatchNo", 0);
            bundle.putString("MatchType", "Match");
            bundle.putInt("MatchTime", Main.todayMatchArray.get(0).getAnswerTime());
            bundle.putInt("MatchSubject", Main.todayMatchArray.get(0).getLeagueSubject());
            // The same det2 parse as startMatch2, but a failure here is swallowed silently and no
            // dialog appears.
            bundle.putInt("End", Integer.parseInt(Main.todayMatchArray.get(0).getDet2()));
            matchDisc_dialog.setArguments(bundle);
            matchDisc_dialog.show(fm, "DIALOG FRAGMENT");
        } catch (Exception e) {
        }
    }

    /**
     * Updates the shared MainActivity.isConnected flag on each connectivity change. It uses the
     * activity's getSystemService rather than the context passed in.
     */
    public class ConnectionInternetCheck extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // A null active network means there is no network at all, so the flag becomes false. A
            // network that is still connecting counts as connected.
            MainActivity.isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            boolean isConnected2 = MainActivity.isConnected;
        }
    }
}
