package elsavia.brain.game.com.babakaram.activity_match;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.easyandroidanimations.library.FlipHorizontalAnimation;
import com.easyandroidanimations.library.ParallelAnimator;
import com.easyandroidanimations.library.ParallelAnimatorListener;
import com.easyandroidanimations.library.ScaleInAnimation;

import ir.tapsell.sdk.Tapsell;
import ir.tapsell.sdk.TapsellAd;
import ir.tapsell.sdk.TapsellAdRequestListener;
import ir.tapsell.sdk.TapsellAdShowListener;
import ir.tapsell.sdk.TapsellRewardListener;
import ir.tapsell.sdk.TapsellShowOptions;
import java.text.DecimalFormat;
import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.dialog.Notice_Dialog;
import elsavia.brain.game.com.babakaram.dialog.Prize_Dialog;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Frag_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Teach_DF;
import elsavia.brain.game.com.babakaram.model_match.Client2Model;
import elsavia.brain.game.com.babakaram.model_match.MatchModel;

public class Main extends ActivityEnhanced2 implements
        View.OnClickListener, Frag_DF.CallBackListener {

    /**
     * These statics are shared by every instance and outlive the activity while the process lives.
     * Other screens fill them before this one reads them.
     */
    public static int dayPlay = 0;
    public static int goldenTicket = 0;
    /**
     * The day that the in-memory goldenTicket count belongs to.
     */
    public static String goldenTicketD = "";
    public static ArrayList<Client2Model> clients2 = new ArrayList<>();
    public static ArrayList<MatchModel> todayMatchArray = new ArrayList<>();
    public static ArrayList<MatchModel> leagueModelArray = new ArrayList<>();
    public static ArrayList<MatchModel> chaleshModelArray = new ArrayList<>();
    /**
     * Holds "NF" until a real date is set. The per-day ticket key uses whatever value it holds at
     * that time.
     */
    public static String today = "NF";
    ImageView iv_card, iv_avatar;
    TextView tv_name, tv_point, tv_earn, tv_tomanPrize, tv_dollarPrize, tv_euroPrize,
            tv_timer;
    LinearLayoutCompat lay1, lay2, lay3;
    RelativeLayout lay_history;
    private View view1, view2, view3, view4, view5;
    private CheckBox ch_acceptRules;
    private FragmentManager fm;
    boolean isUpdate = false;
    Handler handler1,handlerVid;
    Runnable runnable1,runnableVid;
    private TapselVideoAdClass_Ticket tapselVideoAdClass_Ticket;
    private TapsellAd add_Ticket;
    private TapsellShowOptions showOptions_Ticket;
    private TapsellAdRequestListener tapsellAdRequestListener_Ticket;
    private Tapsell tapsell_Ticket;
    private TapsellRewardListener tapsellRewardListener_Ticket;
    private TapsellAdShowListener tapsellAdShowListener_Ticket;
    private TapselVideoAdClass_GTicket tapselVideoAdClass_GTicket;
    private TapsellAd add_GTicket;
    private TapsellShowOptions showOptions_GTicket;
    private TapsellAdRequestListener tapsellAdRequestListener_GTicket;
    private Tapsell tapsell_GTicket;
    private TapsellRewardListener tapsellRewardListener_GTicket;
    private TapsellAdShowListener tapsellAdShowListener_GTicket;
    public ConnectionInternetCheck connectionInternetCheck;
    private boolean isHandlerVidRun = false;

    /**
     * A new receiver is registered on every start and unregistered in onStop, so registrations
     * stay paired with the visible lifetime.
     */
    @Override
    protected void onStart() {
        super.onStart();
        connectionInternetCheck = new ConnectionInternetCheck();
        ContextCompat.registerReceiver(this, connectionInternetCheck,
                new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Keeps MainActivity.isConnected in step with connectivity broadcasts while this screen is
     * started.
     */
    public class ConnectionInternetCheck extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Uses the enclosing activity's system service, not the context passed in.
            ConnectivityManager conn_man = (ConnectivityManager)
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            @SuppressLint("MissingPermission")
            NetworkInfo activeNet = conn_man.getActiveNetworkInfo();
            // Connecting counts as connected. When no network is active, the flag is false.
            if (activeNet != null && activeNet.isConnectedOrConnecting())
                MainActivity.isConnected = true;
            else
                MainActivity.isConnected = false;

            boolean con = MainActivity.isConnected;
        }
    }

    /**
     * Rebuilds the whole screen from the static lists and clients2. clients2 must hold at least
     * one entry before this runs, because every profile field below reads clients2.get(0) and an
     * empty list throws.
     */
    private void updateUI() {
        view1.setBackgroundResource(R.drawable.green100);
        view2.setBackgroundResource(R.drawable.green100);
        view3.setBackgroundResource(R.drawable.green100);
        view4.setBackgroundResource(R.drawable.green100);
        view5.setBackgroundResource(R.drawable.green100);
        // All five tiles go back to green and scale in together over 200 ms. The flips then run
        // one after another, 200 ms each, and each flip starts only when the previous one ends.
        // For example, dayPlay = 3 turns the first three tiles blue about 600 ms after the
        // scale-in.
        new ParallelAnimator()
                .add(new ScaleInAnimation(view1))
                .add(new ScaleInAnimation(view2))
                .add(new ScaleInAnimation(view3))
                .add(new ScaleInAnimation(view4))
                .add(new ScaleInAnimation(view5))
                .setDuration(200)
                .setListener(new ParallelAnimatorListener() {
                    @Override
                    public void onAnimationEnd(ParallelAnimator animator) {
                        // Each step in this chain reads the static dayPlay when its animation
                        // ends, not when updateUI started. The number of tiles that flip therefore
                        // follows the value at that moment.
                        if (dayPlay > 0) {
                            view1.setBackgroundResource(R.drawable.blue500);
                            new ParallelAnimator()
                                    .add(new FlipHorizontalAnimation(view1).setDuration(200))
                                    .setListener(new ParallelAnimatorListener() {
                                        @Override
                                        public void onAnimationEnd(ParallelAnimator animator1) {
                                            if (dayPlay > 1) {
                                                view2.setBackgroundResource(R.drawable.blue500);
                                                new ParallelAnimator()
                                                        .add(new FlipHorizontalAnimation(view2).setDuration(200))
                                                        .setListener(new ParallelAnimatorListener() {
                                                            @Override
                                                            public void onAnimationEnd(ParallelAnimator animator2) {
                                                                if (dayPlay > 2) {
                                                                    view3.setBackgroundResource(R.drawable.blue500);
                                                                    new ParallelAnimator()
                                                                            .add(new FlipHorizontalAnimation(view3).setDuration(200))
                                                                            .setListener(new ParallelAnimatorListener() {
                                                                                @Override
                                                                                public void onAnimationEnd(ParallelAnimator animator3) {
                                                                                    if (dayPlay > 3) {
                                                                                        view4.setBackgroundResource(R.drawable.blue500);
                                                                                        new ParallelAnimator()
                                                                                                .add(new FlipHorizontalAnimation(view4).setDuration(200))
                                                                                                .setListener(new ParallelAnimatorListener() {
                                                                                                    @Override
                                                                                                    public void onAnimationEnd(ParallelAnimator animator4) {
                                                                                                        if (dayPlay > 4) {
                                                                                                            view5.setBackgroundResource(R.drawable.blue500);
                                                                                                            new ParallelAnimator()
                                                                                                                    .add(new FlipHorizontalAnimation(view5).setDuration(200))
                                                                                                                    .setListener(new ParallelAnimatorListener() {
                                                                                                                        @Override
                                                                                                                        public void onAnimationEnd(ParallelAnimator animator) {

                                                                                                                        }
                                                                                                                    }).animate();
                                                                                                        }
                                                                                                    }
                                                                                                }).animate();
                                                                                    }
                                                                                }
                                                                            }).animate();
                                                                }
                                                            }
                                                        }).animate();
                                            }
                                        }
                                    }).animate();
                        }
                    }
                }).animate();
        // Five days of play earn one golden ticket. The counter goes back to 0, so the award is
        // given once per five days.
        if (dayPlay >= 5) {
            dayPlay = 0;
            // The stored count is keyed by the day, as "goldenTicket" + today. A missing key
            // counts as 0, so the first award of a day stores 1.
            Hawk.put("goldenTicket" + today, Hawk.get("goldenTicket" + today, 0) + 1);
            // The in-memory count only covers the day held in goldenTicketD. On a new day it
            // restarts from 0 before the increment. With goldenTicketD still "", the first award
            // sets goldenTicket to 1 and goldenTicketD to today.
            if (goldenTicketD.compareTo(today) != 0) {
                goldenTicket = 0;
                goldenTicketD = today;
            }
            goldenTicket++;

            // det4 is rebuilt before the client record is posted, so the server receives the
            // updated value with the ticket award.
            clients2.get(0).setDet4(StaticUtils.makeDet4forClients2());
            postData("updateClient2", clients2.get(0),
                    new MethodFinished() {
                        @Override
                        public void onMethodFinished() {
                            try {
                                if (fm == null)
                                    fm = getSupportFragmentManager();
                                // The prize dialog opens only after the update call reports
                                // success. If showing it throws, the exception is dropped: the
                                // award has already been counted and only the dialog is lost.
                                new Prize_Dialog("دریافت هدیه 5 روز بازی",
                                        "تعداد 1 بلیط طلایی",
                                        R.mipmap.noche, R.mipmap.golden_ticket,
                                        false, 0, true, false,
                                        new Prize_Dialog.PublicNoticeListener() {
                                            @Override
                                            public void onYesClicked() {

                                            }

                                            @Override
                                            public void onNoClicked() {

                                            }

                                            @Override
                                            public void onOkClicked() {
                                                Toast.makeText(Main.this,
                                                        "هدیه 5 روز بازی شما واریز شد.(مهلت استفاده فقط امروز)",
                                                        Toast.LENGTH_SHORT).show();
                                                updateSigns();
                                            }
                                        }).show(fm, "");
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onTryFinished() {

                        }
                    }, true, true);
        }
        updateSigns();

        // The header shows one total per currency. League entries are summed by their currency,
        // and entries with any other currency string are left out. For example, league prizes of
        // 50,000 and 20,000 toman plus one 5 dollar entry give 70,000 toman and 5 dollar.
        int tPrize = 0, dPrize = 0, ePrize = 0;
        for (int i = 0; i < leagueModelArray.size(); i++) {
            switch (leagueModelArray.get(i).getCurency()) {
                case "تومان":
                    tPrize += +leagueModelArray.get(i).getPrize();
                    break;
                case "دلار":
                    dPrize += +leagueModelArray.get(i).getPrize();
                    break;
                case "یورو":
                    ePrize += +leagueModelArray.get(i).getPrize();
                    break;
            }
        }
        // Today's matches all count as toman, whatever their currency. Only one or two entries are
        // added. With three or more, nothing from this list is counted.
        if (todayMatchArray.size() != 0) {
            if (todayMatchArray.size() == 1)
                tPrize += +todayMatchArray.get(0).getPrize();
            else if (todayMatchArray.size() == 2) {
                tPrize += +todayMatchArray.get(0).getPrize();
                tPrize += +todayMatchArray.get(1).getPrize();
            }
        }

        // The challenge prize counts only when exactly one challenge is loaded. It is added under
        // its own currency.
        if (chaleshModelArray.size() != 0)
            if (chaleshModelArray.size() == 1) {
                switch (chaleshModelArray.get(0).getCurency()) {
                    case "تومان":
                        tPrize += +chaleshModelArray.get(0).getPrize();
                        break;
                    case "دلار":
                        dPrize += +chaleshModelArray.get(0).getPrize();
                        break;
                    case "یورو":
                        ePrize += +chaleshModelArray.get(0).getPrize();
                        break;
                }
            }

        // Groups digits by thousands using the default locale's separator, so 1234567 shows as
        // "1,234,567".
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###");
        // A total of zero or below hides its line instead of showing "0".
        if (tPrize > 0)
            tv_tomanPrize.setText(decimalFormat.format(tPrize)
                    + " تومان");
        else
            tv_tomanPrize.setVisibility(View.GONE);

        if (dPrize > 0)
            tv_dollarPrize.setText(decimalFormat.format(dPrize)
                    + " دلار");
        else
            tv_dollarPrize.setVisibility(View.GONE);

        if (ePrize > 0)
            tv_euroPrize.setText(decimalFormat.format(ePrize)
                    + " یورو");
        else
            tv_euroPrize.setVisibility(View.GONE);

        // det1 holds the account status. An empty value means the profile needs completing. "1"
        // means the name is under review, "0" shows the real name, "-1" means the account needs
        // correcting, and "-2" means it is blocked. Any other value leaves the name text
        // unchanged.
        if (clients2.get(0).getDet1().trim().equals(""))
            tv_name.setText("نیاز به تکمیل حساب کاربری");
        else if (clients2.get(0).getDet1().trim().equals("1"))
            tv_name.setText("درحال بررسی نام کاربر");
        else if (clients2.get(0).getDet1().trim().equals("0"))
            tv_name.setText(clients2.get(0).getName());
        else if (clients2.get(0).getDet1().trim().equals("-1"))
            tv_name.setText("نیاز به اصلاح حساب کاربری");
        else if (clients2.get(0).getDet1().trim().equals("-2"))
            tv_name.setText("حساب مسدود است!");

        tv_point.setText(String.valueOf(clients2.get(0).getUserPoint()));

        tv_earn.setText(decimalFormat.format(clients2.get(0).getTotalEarn())
                + " تومان");

        // det3 records whether the rules were accepted. Values other than "0" or "1" leave the
        // checkbox as it was.
        if (clients2.get(0).getDet3().equals("0"))
            ch_acceptRules.setChecked(false);
        else if (clients2.get(0).getDet3().equals("1"))
            ch_acceptRules.setChecked(true);

        // Card numbers 1 to 9 map to card images. Other values keep whatever image the view
        // already has.
        switch (clients2.get(0).getCard()) {
            case 1:
                iv_card.setImageResource(R.mipmap.card1);
                break;
            case 2:
                iv_card.setImageResource(R.mipmap.card2);
                break;
            case 3:
                iv_card.setImageResource(R.mipmap.card3);
                break;
            case 4:
                iv_card.setImageResource(R.mipmap.card4);
                break;
            case 5:
                iv_card.setImageResource(R.mipmap.card5);
                break;
            case 6:
                iv_card.setImageResource(R.mipmap.card6);
                break;
            case 7:
                iv_card.setImageResource(R.mipmap.card7);
                break;
            case 8:
                iv_card.setImageResource(R.mipmap.card8);
                break;
            case 9:
                iv_card.setImageResource(R.mipmap.card9);
                break;
        }

        // for avatar
        switch (clients2.get(0).getAvatar()) {
            case 0:
                iv_avatar.setImageResource(R.mipmap.avatar_default);
                break;
            case 1:
                iv_avatar.setImageResource(R.mipmap.avatar_lot1);
                break;
            case 2:
                iv_avatar.setImageResource(R.mipmap.avatar_lot2);
                break;
            case 3:
                iv_avatar.setImageResource(R.mipmap.avatar_lot3);
                break;
            case 4:
                iv_avatar.setImageResource(R.mipmap.avatar_lot4);
                break;
            case 5:
                iv_avatar.setImageResource(R.mipmap.avatar_lot5);
                break;
            case 6:
                iv_avatar.setImageResource(R.mipmap.avatar_lot6);
                break;
            case 7:
                iv_avatar.setImageResource(R.mipmap.avatar_lot7);
                break;
            case 8:
                iv_avatar.setImageResource(R.mipmap.avatar_lot8);
                break;
        }

        lay1.setVisibility(View.VISIBLE);
        lay2.setVisibility(View.VISIBLE);
        lay3.setVisibility(View.VISIBLE);
        lay_history.setVisibility(View.VISIBLE);
        // The staggered zoom-in runs only on the first build. Refreshes with isUpdate set just
        // show the layouts without animating.
        if (!isUpdate) {
            YoYo.with(Techniques.ZoomIn)
                    .duration(100)
                    .playOn(lay1);
            YoYo.with(Techniques.ZoomIn)
                    .duration(200)
                    .playOn(lay2);
            YoYo.with(Techniques.ZoomIn)
                    .duration(400)
                    .playOn(lay3);
            YoYo.with(Techniques.ZoomIn)
                    .duration(300)
                    .playOn(lay_history);
        }


        // The timers are set up only after the server date and time arrive. Without any challenge,
        // the timer shows as disabled in red. On failure, a toast is shown and
        // MainActivity.tryCounter is reset to 0.
        getData("getDateTime",
                new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        configTimer();
                        if (chaleshModelArray.size() > 0)
                            configTimerChalesh();
                        else {
                            tv_timer.setTextColor(Color.RED);
                            tv_timer.setText("غیرفعال");
                        }
                    }

                    @Override
                    public void onTryFinished() {
                        Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                        MainActivity.tryCounter = 0;
                    }
                }, false, false);

        // Tutorials are skipped entirely in test mode.
        if (!MainActivity.isTest) {
            if (!Hawk.get("Teach_Main", false)) {
                try {
                    if (fm == null)
                        fm = getSupportFragmentManager();
                    new Teach_DF().show(fm, "");
                    // The flag is saved only after show() returns. If showing throws, the tutorial
                    // is offered again on the next build.
                    Hawk.put("Teach_Main", true);
                    Hawk.put("VIB", false);
                } catch (Exception e) {
                    // hich
                }
            } else if (!Hawk.get("ShowCase_Main", false)) {
                try {
                    if (fm == null)
                        fm = getSupportFragmentManager();
                    new Notice_Dialog("",
                            "نیاز به آموزش داری؟",
                            R.mipmap.noche, false, 0,
                            false, true,
                            new Notice_Dialog.PublicNoticeListener() {
                                @Override
                                public void onYesClicked() {
                                    showCastMethod();
                                }

                                @Override
                                public void onNoClicked() {
                                    Hawk.put("ShowCase_Main", true);
                                }

                                @Override
                                public void onOkClicked() {

                                }
                            }).show(fm, "");
                } catch (Exception e) {
                    // hich
                }
            }
        }
    }

    /**
     * Callback for server calls. onMethodFinished runs on success, and onTryFinished is where
     * callers handle the failure path, as the getDateTime call does.
     */
    interface MethodFinished {
        void onMethodFinished();

        void onTryFinished();
    }

    /**
     * Pairs with the registration in onStart. The null check covers a stop without a prior start.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (connectionInternetCheck != null)
            unregisterReceiver(connectionInternetCheck);
    }

    /**
     * Pending timer and video runnables are removed, so none of them runs against a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(handler1 != null)
            handler1.removeCallbacks(runnable1);
        if(handlerVid != null) {
            handlerVid.removeCallbacks(runnableVid);
            isHandlerVidRun = false;
        }

        tapselVideoAdClass_Ticket = null;

        // Clears the Tapsell reward listener, which is shared across screens and would otherwise
        // still point at this activity's callback.
        Tapsell.setRewardListener(null);
        Tapsell.requestAd(null, "");
        Tapsell.requestAd(null, null);
        Tapsell.requestAd(null, null, null);
        Tapsell.isDebugMode(null);
        add_Ticket = null;
        showOptions_Ticket = null;
        tapsellAdRequestListener_Ticket = null;
        tapsell_Ticket = null;
        tapsellRewardListener_Ticket = null;
        tapsellAdShowListener_Ticket = null;

        tapselVideoAdClass_GTicket = null;

        add_GTicket = null;
        showOptions_GTicket = null;
        tapsellAdRequestListener_GTicket = null;
        tapsell_GTicket = null;
        tapsellRewardListener_GTicket = null;
        tapsellAdShowListener_GTicket = null;
    }
}
