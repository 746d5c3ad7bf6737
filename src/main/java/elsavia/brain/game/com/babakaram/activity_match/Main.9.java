package elsavia.brain.game.com.babakaram.activity_match;

import android.animation.Animator;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.io.IOException;
import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.adapet_match.HistoryMatchUserAdapter;
import elsavia.brain.game.com.babakaram.dialog.Notice_Dialog;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Accont_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Avatar_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.ChanceCards_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.ContactUs_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Frag_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Package_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Roules_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Setting_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Wallet_DF;
import elsavia.brain.game.com.babakaram.model_match.Client2Model;
import elsavia.brain.game.com.babakaram.model_match.GeneralInfoModel;
import elsavia.brain.game.com.babakaram.model_match.HistoryUserPlayModel;
import elsavia.brain.game.com.babakaram.model_match.MessageModel;

/**
 * Hub screen for the match section. One onClick routes every button by view id, and most branches
 * refresh server data through getData before opening a dialog or activity. The static fields are
 * shared with the dialogs and activities opened from here.
 */
public class Main extends ActivityEnhanced2 implements View.OnClickListener, Frag_DF.CallBackListener {

    public static String vip = "";
    public static String packagePrize = "";

    public static int vidProduct = 1;

    public static ArrayList<Client2Model> clients2 = new ArrayList<>();
    public static ArrayList<GeneralInfoModel> generalInfoModels = new ArrayList<>();
    public static ArrayList<HistoryUserPlayModel> historyUserPlayModelArray = new ArrayList<>();
    public static boolean exitMatch = false;
    /**
     * Stays "NF" until a date is stored. Every branch below that calls Integer.parseInt(today)
     * needs it to hold digits by then, since that call has no catch.
     */
    public static String today = "NF";
    public static String yesterday = "";


    ImageView iv_message, iv_wallet, iv_card, iv_avatar, iv_setting, iv_chanceMashin;
    LinearLayoutCompat lay1,lay3;

    private LottieAnimationView iv_package, iv_foroshgah, iv_leaderBoard;
    RecyclerView liv;
    Handler handler1;
    TextView tv_startMatch;
    TextView tv_history;
    TextView tv_delletAllHistory;
    ImageView iv_arrow;
    RelativeLayout lay_history;
    private LinearLayoutCompat lay_watchVidForTicket;
    private RelativeLayout lay_watchVidForGTicket;
    private Setting_DF   setting_df;

    private LinearLayoutCompat lay_quizcraft;
    private CheckBox ch_acceptRules;
    private LinearLayoutCompat lay_acceptRules;
    private TextView tv_rules;
    private Package_DF package_df;
    private FragmentManager fm;
    Runnable runnable1;
    Runnable runnableVid;
    Handler handlerVid;
    Accont_DF accont_df;
    TextView tv_stock;


    /**
     * The newest-first copy of historyUserPlayModelArray that the history adapter shows. It is
     * rebuilt on every opening.
     */
    public  ArrayList<HistoryUserPlayModel>   reverseArrayList;

    /**
     * Cleared whenever runnableVid is removed from handlerVid before leaving this screen.
     */
    private boolean isHandlerVidRun = false;
    boolean isHistoryOpened = false;

    /**
     * Callback pair passed to getData and postData. Callers put the follow-up work in
     * onMethodFinished. Where onTryFinished has a body, it shows the server-error toast and resets
     * MainActivity.tryCounter to 0.
     */
    interface MethodFinished {
        void onMethodFinished();

        void onTryFinished();
    }


    @Override
    public void onClick(View view) {
        StaticUtils.btnClickAnimate(view, this);
        // All three views open the rules. Each needs clients2 to hold at least one entry, because
        // get(0) throws on an empty list.
        if (view.getId() == R.id.lay_acceptRules || view.getId() == R.id.ch_acceptRules ||
                view.getId() == R.id.tv_rules) {
            // The checkbox mirrors Det3 before the rules are shown. Any value other than "1" or
            // "0" leaves it as it was.
            if (clients2.get(0).getDet3().equals("1")) {
                ch_acceptRules.setChecked(true);
            } else if (clients2.get(0).getDet3().equals("0")) {
                ch_acceptRules.setChecked(false);
            }

            Main.this.getData("getRoules", new MethodFinished() {
                @Override
                public void onMethodFinished() {
                    try {
                        if (fm == null) {
                            fm = getSupportFragmentManager();
            }
                        new Roules_DF().show(fm,
                                "Dialog Fragment");
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onTryFinished() {

                }
            }, true, true);

        }
        else if (view.getId() == R.id.lay_watchVidForGTicket) {
            try {
                watchVideoForGTicket();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else if (view.getId() == R.id.lay_watchVidForTicket) {
            // A vidProduct of 4 blocks the ticket video with the daily-quota toast. Any other
            // value goes on to watchVideoForTicket.
            if (vidProduct != 4) {
                try {
                    watchVideoForTicket();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, "سهمیه تمام شد،دیگه تا فردا", Toast.LENGTH_SHORT).show();
            }
        }
        else if (view.getId() == R.id.tv_delletAllHistory) {
            try {
                if (fm == null) {
                    fm = getSupportFragmentManager();
                }

                new Notice_Dialog("کاربر عزیز", "آیا به درخواست شما تمام تاریخچه مسابقات (بجز امروز) حذف شوند؟", R.mipmap.noche,
                        false, 0, false, true,
                        new Notice_Dialog.PublicNoticeListener() {
                            @Override
                            public void onOkClicked() {

                            }

                            @Override
                            public void onNoClicked() {

                            }

                            @Override
                            public void onYesClicked() {
                                // List.thisToken is set to this client's token before the delete
                                // request is made.
                                List.thisToken = clients2.get(0).getToken();

                                Main.this.getData("deleteHistoryByToken", new MethodFinished() {
                                    @Override
                                    public void onMethodFinished() {

                                        Toast.makeText(Main.this, "تاریخچه باموفقیت حذف شد.", Toast.LENGTH_SHORT).show();

                                        MessageModel messageModel = new MessageModel(0, 0,
                                                clients2.get(0).getToken(),
                                                2, clients2.get(0).getName() +
                                                ":به درخواست شما تاریخچه رقابتهای شما حذف شد.",
                                                1, today);
                                        Main.this.postData("postMessage",
                                                messageModel, new MethodFinished() {
                                                    @Override
                                                    public void onTryFinished() {

                                                    }

                                                    @Override
                                                    public void onMethodFinished() {

                                                        Toast.makeText(Main.this, "درخواست حذف تاریخچه ارسال شد.", Toast.LENGTH_LONG).show();
                                                        // The flag key carries today's date, so the disabled
                                                        // state lasts only for this day. On a new day the
                                                        // key is missing and gets seeded false when the
                                                        // history is next opened.
                                                        Hawk.put("RequestHistoryDelete" + today, true);
                                                        StaticUtils.btnClickAnimate(tv_delletAllHistory, Main.this);
                                                        tv_delletAllHistory.setText("درخواست حذف");
                                                        tv_delletAllHistory.setEnabled(false);
                                                        // Clearing the list and then clicking tv_history
                                                        // runs the else branch, since isHistoryOpened is
                                                        // still true. That closes the history panel instead
                                                        // of reloading it.
                                                        historyUserPlayModelArray.clear();
                                                        tv_history.callOnClick();


                                                    }

                                                }, true, true);

                                    }

                                    @Override
                                    public void onTryFinished() {

                                    }
                                }, true, true);

                            }
                        }).show(fm,
                        "DIALOG FRAGMENT");

            } catch (Exception e) {

            }
        }
        else if (view.getId() == R.id.iv_arrow || view.getId() == R.id.tv_history) {

            // The same click toggles the panel. A closed panel fetches and opens the history; an
            // open one is closed by closeBarge.
            if (!isHistoryOpened) {

                getData("getHistoryUserPlayByToken", new MethodFinished() {

                    @Override
                    public void onMethodFinished() {

                        // An empty history leaves the panel closed and shows the "no history
                        // found" notice for 2500 ms instead.
                        if (historyUserPlayModelArray.size() > 0) {
                            YoYo.with(Techniques.FadeOut)
                                    .duration(1000)
                                    .onEnd(new YoYo.AnimatorCallback() {
                                        @Override
                                        public void call(Animator animator) {

                                        }
                                    })
                                    .playOn(lay3);
                            // The cast requires lay_history to sit inside a LinearLayoutCompat.
                            // The margins are raw pixels, not dp.
                            LinearLayoutCompat.LayoutParams paramsh = (LinearLayoutCompat.LayoutParams) lay_history.getLayoutParams();
                            paramsh.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            paramsh.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            paramsh.leftMargin = 90;
                            paramsh.rightMargin = 90;
                            paramsh.bottomMargin = 20;
                            lay_history.setLayoutParams(paramsh);
                            iv_arrow.setRotation(360);
                            tv_history.setText("نمایش کمتر");
                            // show the history in reverse order
                            reverseArrayList = new ArrayList<>();
                            // The for-each only counts iterations; m walks backwards from the last
                            // index. For 3 entries, items 2, 1, 0 are added in that order.
                            int m = historyUserPlayModelArray.size() - 1;
                            for (HistoryUserPlayModel hist : historyUserPlayModelArray) {
                                reverseArrayList.add(historyUserPlayModelArray.get(m));
                                m--;
                            }


                            HistoryMatchUserAdapter adapt = new HistoryMatchUserAdapter(Main.this, reverseArrayList);
                            liv.setLayoutManager(new LinearLayoutManager(Main.this));
                            liv.setAdapter(adapt);

                            // Seeding false means the default of true in the next get is used only
                            // when the key is missing, which the seeding has just ruled out.
                            if (!Hawk.contains("RequestHistoryDelete" + today)) {
                                Hawk.put("RequestHistoryDelete" + today, false);
                            }
                            // True once a delete request was sent today. The button then stays
                            // disabled and relabelled until the date changes.
                            if (Hawk.get("RequestHistoryDelete" + today, true)) {
                                tv_delletAllHistory.setEnabled(false);
                                tv_delletAllHistory.setText("درخواست حذف");
                            } else {
                                tv_delletAllHistory.setEnabled(true);
                                tv_delletAllHistory.setText("حذف همه");
                            }


                            tv_delletAllHistory.setVisibility(View.VISIBLE);
                            liv.setVisibility(View.VISIBLE);
                            isHistoryOpened = true;

                        } else {
                            roulleteUsedBefore(fm == null, "سابقه ای از مسابقات شما یافت نشد. با شرکت در مسابقات جوایز نقدی دریافت کنید.", 2500, "DIALOG FRAGMENT");

                        }

                    }

                    @Override
                    public void onTryFinished() {

                    }
                }, true, true);

            } else {
                closeBarge();
            }
        }
        else if (view.getId() == R.id.lay_quizcraft) {

            // The store link is chosen by MainActivity.market, 1 to 4. Any other market value does
            // nothing. generalInfoModels must be non-empty here.
            if (hasInternetConnection()) {
                if (MainActivity.market == 1) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(generalInfoModels.get(0).getQuizCraftLinkStore1()));
                    // startActivity throws when no installed app can open the link. The catch
                    // turns that into a toast asking the user to install the store.
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(this, "جهت دیدن محصولات ، لطفا کافه بازار را نصب کنید", Toast.LENGTH_SHORT).show();

                    }
                } else if (MainActivity.market == 2) {
                    Intent in = new Intent();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(generalInfoModels.get(0).getQuizCraftLinkStore2()));
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(this, "جهت دیدن محصولات ، لطفا مایکت را نصب کنید", Toast.LENGTH_SHORT).show();

                    }
                } else if (MainActivity.market == 3) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(generalInfoModels.get(0).getQuizCraftLinkStore3()));
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(this, "جهت دیدن محصولات ، لطفا استور مورد نظر را نصب کنید", Toast.LENGTH_SHORT).show();
                    }
                } else if (MainActivity.market == 4) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(generalInfoModels.get(0).getQuizCraftLinkStore4()));
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(this, "جهت دیدن محصولات ، لطفا استور مورد نظر را نصب کنید", Toast.LENGTH_SHORT).show();

                    }
                }
            } else {
                Toast.makeText(this, "اتصال اینترنت را چک کنید", Toast.LENGTH_SHORT).show();
            }
        }
        else if (view.getId() == R.id.iv_wallet || view.getId() == R.id.tv_stock) {

            getData("getRecyptByToken", new MethodFinished() {
                @Override
                public void onMethodFinished() {

                    try {
                        if (fm == null) {
                            fm = getSupportFragmentManager();
                        }

                        new Wallet_DF().show(fm,
                                "DIALOG FRAGMENT");
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onTryFinished() {

                }
            }, true, true);

        }
        else if (view.getId() == R.id.iv_setting) {
            try {
                if (fm == null) {
                    fm = getSupportFragmentManager();
                }
                if (setting_df == null)
                    setting_df = new Setting_DF();

                setting_df.show(fm,
                        "Dialog Fragment");
            } catch (Exception e) {

            }
        }
        else if (view.getId() == R.id.iv_chanceMashin) {

            // A Det1 of "-2" shuts this user out of the chance machine. The same check guards the
            // shop below.
            if (clients2.get(0).getDet1().trim().equals("-2")) {
                Toast.makeText(this, "شما امکان استفاده از گردونه شانس را ندارید", Toast.LENGTH_SHORT).show();

            } else {
                // The date is fetched first, then the client record, so today and the client
                // fields are current before vip is compared.
                Main.this.getData("getDateTime", new MethodFinished() {
                    @Override
                    public void onMethodFinished() {

                        Main.this.getData("getClient2ByToken", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {

                                // Stops the pending video runnable before leaving this screen.
                                // isHandlerVidRun is reset so the runnable can be started again
                                // later.
                                if (handlerVid != null) {
                                    handlerVid.removeCallbacks(runnableVid);
                                    isHandlerVidRun = false;
                                }


                                // exitMatch set after getClient2ByToken sends the user back to
                                // MainActivity and resets local state. That covers the auth flags,
                                // the progress values restored to their first-seen ones, the
                                // video-ticket counters, and today's ticket and chance keys.
                                // exitMatch is then cleared so this runs once per flag. Unlike the
                                // package and card branches, MainActivity.isTest does not clear it
                                // here.
                                if (exitMatch) {
                                    Main.this.startActivity(
                                            new Intent(getApplicationContext(), MainActivity.class));
                                    Toast.makeText(getApplicationContext(), "ورود به حساب کاربری فقط با یک کاربر مجاز است!!", Toast.LENGTH_LONG).show();
                                    Hawk.put("HaveAuth", false);
                                    Hawk.delete("USERCODE");
                                    Hawk.put("USER_COIN", MainActivity.userCoinAtFirst);
                                    Hawk.put("USER_SEASON", MainActivity.userSeasonAtFirst);
                                    Hawk.put("USER_BOOK", MainActivity.userBookAtFirst);
                                    Hawk.put("USER_LEVEL", MainActivity.userLevelAtFirst);
                                    Hawk.put("TOTAL_HIDEN_WORD_FINDED", 0);
                                    Hawk.put("EXTRA_PACK_COUNT_FINDED", 1);
                                    Hawk.put("vforticket_date", yesterday);
                                    Hawk.put("vforticket_count", 0);
                                    Hawk.put("vforticket_limite_count", 0);
                                    Hawk.delete("goldenTicket" + Main.today);
                                    Hawk.delete("ticket" + Main.today);
                                    Hawk.delete("newChance" + Main.today);
                                    Hawk.delete("AuthToken");

                                    exitMatch = false;
                                } else {
                                    // A positive getVip() always opens the machine. Otherwise the
                                    // stored vip string decides.
                                    if (clients2.get(0).getVip() > 0) {
                                        Main.this.startActivity(new Intent(Main.this, ChanceMashin.class));
                                    } else {
                                        // In the "vip" + date form, a match with today means the
                                        // machine was already used today. Any other date opens it.
                                        if (vip.startsWith("vip")) {
                                            if (vip.equals("vip" + today)) {
                                                roulleteUsedBefore(fm != null, "ماشین شانس امروز را قبلا استفاده کرده اید.", 0, "");

                                            } else {
                                                Main.this.startActivity(new Intent(Main.this, ChanceMashin.class));
                                            }
                                        } else {
                                            // Without the prefix, a string equal to today opens
                                            // the machine. Otherwise vip is compared numerically
                                            // with today, and an unparsable vip counts as 0, which
                                            // is below any positive today.
                                            if (vip.equals(today)) {
                                                Main.this.startActivity(new Intent(Main.this, ChanceMashin.class));
                                            } else {

                                                int v = 0;
                                                try {
                                                    v = Integer.parseInt(vip);
                                                } catch (Exception e) {
                                                }
                                                if (v > Integer.parseInt(today)) {
                                                    roulleteUsedBefore(fm != null, "ماشین شانس امروز را قبلا استفاده کرده اید.", 0, "");
                                                } else if (v < Integer.parseInt(today)) {
                                                    Main.this.startActivity(new Intent(Main.this, ChanceMashin.class));
                                                } else {
                                                    Toast.makeText(Main.this, "وضعیت نامشخص ... ", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                }

                            }

                            @Override
                            public void onTryFinished() {
                                Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                MainActivity.tryCounter = 0;
                            }
                        }, true, true);

                    }

                    @Override
                    public void onTryFinished() {
                        Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                        MainActivity.tryCounter = 0;
                    }
                }, true, true);

            }
        } else if (view.getId() == R.id.tv_startMatch) {

            // Det3 "1" means the rules were accepted. Only then is the list screen opened, after
            // handler1's pending runnable is removed so it does not keep firing.
            if (clients2.get(0).getDet3().equals("1")) // ایام اکانت رول را قبول کرده است
            {
                if (handler1 != null) {
                    handler1.removeCallbacks(runnable1);
                }
                startActivity(new Intent(Main.this, List.class));
            } else {
                try {
                    if (fm == null) {
                        fm = getSupportFragmentManager();
                    }

                    // Without acceptance, OK on the notice fetches the rules and shows them. Yes
                    // and No do nothing.
                    new Notice_Dialog("توجه", "کاربر گرامی، لطفا قوانین و مقررات بازی را مطالعه و تایید نمایید.", R.mipmap.noche,
                            false, 0, true, false,
                            new Notice_Dialog.PublicNoticeListener() {
                                @Override
                                public void onOkClicked() {
                                    Main.this.getData("getRoules", new MethodFinished() {
                                        @Override
                                        public void onMethodFinished() {
                                            try {
                                                if (fm == null) {
                                                    fm = getSupportFragmentManager();
                                                }
                                                new Roules_DF().show(fm,
                                                        "Dialog Fragment");
                                            } catch (Exception e) {
                                            }
                                        }

                                        @Override
                                        public void onTryFinished() {
                                            Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                            MainActivity.tryCounter = 0;
                                        }
                                    }, true, true);

                                }

                                @Override
                                public void onNoClicked() {

                                }

                                @Override
                                public void onYesClicked() {

                                }
                            }).show(fm,
                            "DIALOG FRAGMENT");
                } catch (Exception e) {
                }
            }
        } else if (view.getId() == R.id.iv_package) {

            Main.this.getData("getClient2ByToken", new MethodFinished() {
                @Override
                public void onMethodFinished() {

                    // In test mode exitMatch is cleared before the check, so the forced logout
                    // never happens there.
                    if (MainActivity.isTest) {
                        exitMatch = false;
                    }

                    if (exitMatch) {
                        Main.this.startActivity(
                                new Intent(getApplicationContext(), MainActivity.class));
                        Toast.makeText(getApplicationContext(), "ورود به حساب کاربری فقط با یک کاربر مجاز است!!", Toast.LENGTH_LONG).show();
                        Hawk.put("HaveAuth", false);
                        Hawk.delete("USERCODE");
                        Hawk.put("USER_COIN", MainActivity.userCoinAtFirst);
                        Hawk.put("USER_SEASON", MainActivity.userSeasonAtFirst);
                        Hawk.put("USER_BOOK", MainActivity.userBookAtFirst);
                        Hawk.put("USER_LEVEL", MainActivity.userLevelAtFirst);
                        Hawk.put("TOTAL_HIDEN_WORD_FINDED", 0);
                        Hawk.put("EXTRA_PACK_COUNT_FINDED", 1);
                        Hawk.put("vforticket_date", yesterday);
                        Hawk.put("vforticket_count", 0);
                        Hawk.put("vforticket_limite_count", 0);
                        Hawk.delete("goldenTicket" + Main.today);
                        Hawk.delete("ticket" + Main.today);
                        Hawk.delete("newChance" + Main.today);
                        Hawk.delete("AuthToken");
                        exitMatch = false;
                        return;
                    }

                    // packagePrize holds the date of the last package claim. An equal string, or a
                    // number not below today, means the card was already taken today. An
                    // unparsable or empty value becomes 0 and so always allows a new claim.
                    int v = 0;
                    if (packagePrize.compareTo(today) != 0) {
                        try {
                            v = Integer.parseInt(packagePrize);
                        } catch (Exception e) {
                        }
                        // Before the package dialog opens, the date is refreshed and then the
                        // prizes are loaded.
                        if (v < Integer.parseInt(today)) {
                            Main.this.getData("getDateTime", new MethodFinished() {
                                @Override
                                public void onMethodFinished() {

                                    Main.this.getData("getPackagePrizes", new MethodFinished() {
                                        @Override
                                        public void onMethodFinished() {

                                            // On market 1, when getIsDisableWordGameForBazar() is
                                            // 1, the chance-cards dialog takes the place of the
                                            // package dialog.
                                            if (MainActivity.market == 1 &&
                                                    generalInfoModels.get(0).getIsDisableWordGameForBazar() == 1) {
                                                try {
                                                    if (fm == null) {
                                                        fm = getSupportFragmentManager();
                                                    }

                                                    new ChanceCards_DF().show(fm,
                                                            "Dialog Fragment");

                                                } catch (Exception e) {
                                                }

                                            } else {
                                                try {
                                                    if (fm == null) {
                                                        fm = getSupportFragmentManager();
                                                    }
                                                    // package_df and setting_df are created once and
                                                    // reused, so later openings show the same instance.
                                                    if (package_df == null)
                                                        package_df = new Package_DF();

                                                    package_df.show(fm,
                                                            "Dialog Fragment");

                                                } catch (Exception e) {
                                                }
                                            }

                                        }

                                        @Override
                                        public void onTryFinished() {
                                            Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                            MainActivity.tryCounter = 0;
                                        }
                                    }, false, false);
                                }

                                @Override
                                public void onTryFinished() {
                                    Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                    MainActivity.tryCounter = 0;
                                }
                            }, true, true);

                        } else {
                            roulleteUsedBefore(fm == null, "کارت شانس امروز را قبلا دریافت کرده اید.", 0, "DIALOG FRAGMENT");
                            return;
                        }

                    } else {
                        roulleteUsedBefore(fm == null, "کارت شانس امروز را قبلا دریافت کرده اید.", 0, "DIALOG FRAGMENT");
                        return;
                    }


                }

                @Override
                public void onTryFinished() {
                    Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                    MainActivity.tryCounter = 0;
                }
            }, true, true);

        } else if (view.getId() == R.id.lay1 || view.getId() == R.id.iv_foroshgah) {


            // Det1 "-2" blocks the shop. Market 4 needs a version check first; every other market
            // sets isIr to true and opens the shop directly.
            if (clients2.get(0).getDet1().trim().equals("-2")) {
                Toast.makeText(this, "شما امکان استفاده از فروشگاه را ندارید", Toast.LENGTH_SHORT).show();

            } else if (MainActivity.market == 4) {

                Main.this.getData("getVersion", new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        if (MainActivity.market == 4) {
                            // Only when getNeedCheckIpUrl() is 1 is the geo lookup made, and then
                            // the shop opens only if it sets isIr. appModel2Array must be
                            // non-empty here.
                            if (MainActivity.appModel2Array.get(0).getNeedCheckIpUrl() == 1) {
                                Main.this.getData("getGeo", new MethodFinished() {
                                    @Override
                                    public void onMethodFinished() {
                                        if (MainActivity.isIr) {
                                            Main.this.startActivity(new Intent(Main.this, Froshgah.class));
                                        } else {
                                            Toast.makeText(Main.this, "در حال حاضر فروشگاه در دسترس نیست", Toast.LENGTH_LONG).show();
                                        }
                                    }

                                    @Override
                                    public void onTryFinished() {

                                    }
                                }, false, false);
                            } else {
                                Main.this.startActivity(new Intent(Main.this, Froshgah.class));
                            }
                        }

                    }

                    @Override
                    public void onTryFinished() {

                    }
                }, true, true);
            } else {
                MainActivity.isIr = true;
                startActivity(new Intent(this, Froshgah.class));
            }
        }
        else if (view.getId() == R.id.iv_card) {

            Main.this.getData("getClient2ByToken", new MethodFinished() {
                @Override
                public void onMethodFinished() {

                    // The same exitMatch handling as the package branch. It runs after the client
                    // record is refreshed and returns before the account dialog is built.
                    if (MainActivity.isTest)
                        exitMatch = false;

                    if (exitMatch) {
                        Main.this.startActivity(
                                new Intent(getApplicationContext(), MainActivity.class));
                        Toast.makeText(getApplicationContext(), "ورود به حساب کاربری فقط با یک کاربر مجاز است!!", Toast.LENGTH_LONG).show();
                        Hawk.put("HaveAuth", false);
                        Hawk.delete("USERCODE");
                        Hawk.put("USER_COIN", MainActivity.userCoinAtFirst);
                        Hawk.put("USER_SEASON", MainActivity.userSeasonAtFirst);
                        Hawk.put("USER_BOOK", MainActivity.userBookAtFirst);
                        Hawk.put("USER_LEVEL", MainActivity.userLevelAtFirst);
                        Hawk.put("TOTAL_HIDEN_WORD_FINDED", 0);
                        Hawk.put("EXTRA_PACK_COUNT_FINDED", 1);
                        Hawk.put("vforticket_date", yesterday);
                        Hawk.put("vforticket_count", 0);
                        Hawk.put("vforticket_limite_count", 0);
                        Hawk.delete("goldenTicket" + Main.today);
                        Hawk.delete("ticket" + Main.today);
                        Hawk.delete("newChance" + Main.today);
                        Hawk.delete("AuthToken");
                        exitMatch = false;
                        return;
                    }

                    try {
                        if (fm == null) {
                            fm = getSupportFragmentManager();
                        }

                        // A new Accont_DF is made on each click, so the dialog always starts from
                        // the freshly fetched client data.
                        accont_df = new Accont_DF();


                        accont_df.show(fm,
                                "Dialog Fragment");
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onTryFinished() {
                    Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                    MainActivity.tryCounter = 0;
                }
            }, true, true);
        }
        else if (view.getId() == R.id.iv_avatar) {
            try {
                if (fm == null) {
                    fm = getSupportFragmentManager();
                }

                new Avatar_DF().show(fm,
                        "Dialog Fragment");
            } catch (Exception e) {

            }
        }
        else if (view.getId() == R.id.iv_leaderBoard) {
            // The pending video runnable is stopped before the leaderboard opens, as in the
            // chance-machine branch.
            if (handlerVid != null) {
                handlerVid.removeCallbacks(runnableVid);
                isHandlerVidRun = false;
            }
            startActivity(new Intent(this, LeaderBoard.class));
        }
        else if (view.getId() == R.id.iv_message) {

            Main.this.getData("getMessageByToken", new MethodFinished() {
                @Override
                public void onMethodFinished() {

                    try {
                        if (fm == null) {
                            fm = getSupportFragmentManager();
                        }

                        ContactUs_DF contactUs_df = new ContactUs_DF();
                        contactUs_df.show(fm,
                                "DIALOG Fragment");

                        // The dismiss listener is attached only if the dialog object already
                        // exists right after show(). updateSigns then runs when the messages
                        // dialog closes.
                        if (contactUs_df.getDialog() != null) {
                            contactUs_df.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    updateSigns();
                                }
                            });
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onTryFinished() {
                    Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                    MainActivity.tryCounter = 0;
                }
            }, true, true);
        }
    }



}
