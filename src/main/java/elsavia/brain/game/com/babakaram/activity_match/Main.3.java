package elsavia.brain.game.com.babakaram.activity_match;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import com.bumptech.glide.Glide;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.dialog.Prize_Dialog;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Frag_DF;
import elsavia.brain.game.com.babakaram.model.FcmModel;
import elsavia.brain.game.com.babakaram.model_match.Client2Model;
import elsavia.brain.game.com.babakaram.model_match.GeneralInfoModel;
import elsavia.brain.game.com.babakaram.model_match.InfoModel;
import elsavia.brain.game.com.babakaram.model_match.MessageModel;
import elsavia.brain.game.com.babakaram.model_match.PurchaseModel;

/**
 * Home screen of the match section. It shows custom ads, counts rewarded videos toward ticket and
 * chance rewards, and, in test mode, polls the server for new purchases and messages.
 */
public class Main extends ActivityEnhanced2 implements View.OnClickListener, Frag_DF.CallBackListener {

    /**
     * These counters are static, so they are shared across instances and survive the activity
     * being recreated within the process.
     */
    public static int vidCount = 0;
    private int vidTimeSlap = 3600;
    public static int vidLimiteCount = 0;
    public static int vidTime = 0;
    public static int goldenTicket = 0;
    public static int chance = 0;

    public static String goldenTicketD = "";
    public static String chanceD = "";
    public static InfoModel infoModel = new InfoModel();

    public static int vidProduct = 1;
    public static String vid = "";//day of the last watched video
    int now;

    public static String dateIsTest;

    private static int purchaseCounter = 0;
    Handler purchaseCheckHandler;
    Runnable purchaseCheckRunable;

    private static int messageCounter = 0;

    public static ArrayList<Client2Model> clients2 = new ArrayList<>();
    public static ArrayList<GeneralInfoModel> generalInfoModels = new ArrayList<>();
    public static ArrayList<MessageModel> messageModelArray = new ArrayList<>();
    public static ArrayList<PurchaseModel> purchaseModelArray = new ArrayList<>();
    /**
     * "NF" stays until today is assigned. Day comparisons such as vid against today use this
     * value.
     */
    public static String today = "NF";

    ImageView ads;
    private LinearLayoutCompat lay_quizcraft;
    private LinearLayoutCompat lay_watchVidForTicket;
    private ProgressBar progresVidForGT;
    private CircularProgressBar progressLevel;
    private TextView s1;
    TextView tv_progress;


    // In test mode, periodically fetches today's purchases and messages from the server and announces new ones.
    private void startAutoCheckPurcheseMessage() {
        if (MainActivity.isTest) {
            if (purchaseCheckHandler == null) {
                purchaseCheckHandler = new Handler();
            }
            if (purchaseCheckRunable == null) {
                purchaseCheckRunable = new Runnable() {
                    public void run() {
                        try {
                            purchaseCounter++;
                            messageCounter++;
                            dateIsTest = today;
                            getData("getPurchaseByDateIsTest", new MethodFinished() {
                                @Override
                                public void onMethodFinished() {
                                    // "PurchaseCount" holds the list size at the last
                                    // announcement. Only the newest entry is shown, even when
                                    // several arrived between polls.
                                    if (Hawk.get("PurchaseCount", 0) < purchaseModelArray.size()) {
                                        String[] phoneArray;
                                        String phone;
                                        String productText;
                                        phone = purchaseModelArray.get(purchaseModelArray.size() - 1).getPhone();
                                        phoneArray = phone.split("\\.");
                                        for (int i = 0; i < phoneArray.length; i++) {
                                            if (!phoneArray[i].contains("@") && !phoneArray[i].contains("09") && !phoneArray[i].equals("") && !phoneArray[i].equals("com")) {
                                                phone = phoneArray[i];
                                            }
                                        }

                                        productText = purchaseModelArray.get(purchaseModelArray.size() - 1).getProductText();

                                        // When the newest product text contains this word, nothing
                                        // is shown and the stored count stays the same. The same
                                        // entry is then checked again on every poll until a newer
                                        // purchase arrives.
                                        if (!productText.contains("تبدیل")) {

                                            Toast.makeText(Main.this, "(BK): " + purchaseModelArray.get(purchaseModelArray.size() - 1).getMarket() + " " + phone + " " + purchaseModelArray.get(purchaseModelArray.size() - 1).getPrice() + " " + purchaseModelArray.get(purchaseModelArray.size() - 1).getSKU(), 1).show();
                                            MainActivity.s.playShortResource(R.raw.success);
                                            Hawk.put("PurchaseCount", purchaseModelArray.size());

                                        }
                                    }
                                    dateIsTest = today;
                                    // Messages are fetched only from inside the purchase callback.
                                    // A failed purchase request therefore skips the message check
                                    // for that cycle.
                                    getData("getMessageByDateIsTest", new MethodFinished() {
                                        @Override
                                        public void onMethodFinished() {
                                            // Same rule as for purchases: only the newest message
                                            // is shown, and "MessageCount" then records the
                                            // current list size.
                                            if (Hawk.get("MessageCount", 0) < messageModelArray.size()) {
                                                Toast.makeText(Main.this, "(BK)" + messageModelArray.get(messageModelArray.size() - 1).getMessage(), 1).show();
                                                MainActivity.s.playShortResource(R.raw.sound_help);
                                                Hawk.put("MessageCount", messageModelArray.size());
                                            }
                                        }

                                        @Override
                                        public void onTryFinished() {
                                            Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                            // After a failed request the shared retry counter goes
                                            // back to zero.
                                            MainActivity.tryCounter = 0;
                                        }
                                    }, false, false);
                                }

                                @Override
                                public void onTryFinished() {
                                    Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                    MainActivity.tryCounter = 0;
                                }
                            }, false, false);
                        } catch (Exception e) {
                        } finally {
                            // This rescheduling sits in finally, so it runs even if getData
                            // throws. It also runs as soon as the request is issued, without
                            // waiting for its callbacks, so polls are spaced from request start.
                            // Turning "isActiveAutoGet" off ends the loop after this run.
                            if (Hawk.get("isActiveAutoGet", true)) {
                                // The delay is in milliseconds. A stored
                                // "spanPurchseMessageGetfromServer" value is used as is. Otherwise
                                // "autoGetTimer" is read as seconds and multiplied by 1000, so 30
                                // gives 30000 ms, and the default of 1000 gives 1000000 ms. The
                                // inner lookup runs even when the outer key exists.
                                purchaseCheckHandler.postDelayed(purchaseCheckRunable, Hawk.get("spanPurchseMessageGetfromServer", Hawk.get("autoGetTimer", 1000) * 1000));
                            } else {
                                Toast.makeText(Main.this, "AutoGet is DeActive", Toast.LENGTH_LONG).show();
                            }
                        }

                    }

                };
            }


            // purchaseCounter is static and only the runnable increments it. The first post
            // therefore happens only before the runnable has ever run in this process; after that
            // the runnable keeps itself going from its finally block, and later resumes do not
            // start a second loop.
            if (purchaseCounter == 0) {
                if (Hawk.get("isActiveAutoGet", true)) {
                    purchaseCheckHandler.postDelayed(purchaseCheckRunable, Hawk.get("spanPurchseMessageGetfromServer", Hawk.get("autoGetTimer", 1000) * 1000));
                } else {
                    Toast.makeText(Main.this, "AutoGet is DeActive", Toast.LENGTH_LONG).show();
                }
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Market 4 hides both the custom ad and the quizcraft entry. Every other market reads
        // generalInfoModels.get(0), so that list must be filled before this activity resumes.
        if (MainActivity.market == 4) {
            lay_quizcraft.setVisibility(View.GONE);
            ads.setVisibility(View.GONE);
        } else {
            if (generalInfoModels.get(0).getIsActiveCustomAds() == 1) {
                ads.setVisibility(View.VISIBLE);
                Glide.with(this).load(generalInfoModels.get(0).getCustomeAdsPictureLink()).into(ads);

                ads.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StaticUtils.btnClickAnimate(ads, Main.this);
                        StaticUtils.btnClickAnimate(ads, Main.this);

                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        String url = "";
                        // The link is chosen by market number. If the matching link is null or the
                        // market is outside 1..4, the url stays empty. Any exception from
                        // startActivity is caught below.
                        if (MainActivity.market == 1 && generalInfoModels.get(0).getCustomeAdsLink1() != null) {
                            url = generalInfoModels.get(0).getCustomeAdsLink1();
                        } else if (MainActivity.market == 2 && generalInfoModels.get(0).getCustomeAdsLink2() != null) {
                            url = generalInfoModels.get(0).getCustomeAdsLink2();
                        } else if (MainActivity.market == 3 && generalInfoModels.get(0).getCustomeAdsLink3() != null) {
                            url = generalInfoModels.get(0).getCustomeAdsLink3();
                        } else if (MainActivity.market == 4 && generalInfoModels.get(0).getCustomeAdsLink4() != null) {
                            url = generalInfoModels.get(0).getCustomeAdsLink4();
                        }
                        browserIntent.setData(Uri.parse(url));
                        try {
                            startActivity(browserIntent);
                        } catch (Exception e) {
                        }
                    }
                });
                adsTimerAnimate();
            }
        }
        updateSigns();
        // needSendedFcm is cleared only when postFcm succeeds. A failure, or getIsFullIR() being
        // nonzero, leaves it true, so the send is tried again on the next resume.
        if (MainActivity.needSendedFcm) {

            if (MainActivity.isTest) {
                Toast.makeText(this, "send Fcm", Toast.LENGTH_SHORT).show();
            }
            String name;
            String token;
            int market;
            String username;

            // Each field is read in its own try so that an empty clients2 falls back to
            // placeholder text instead of aborting the send.
            try {
                name = clients2.get(0).getName();
            } catch (Exception e) {
                name = "no name";
            }
            try {
                token = clients2.get(0).getToken();
            } catch (Exception e) {
                token = "no token";
            }
            try {
                market = MainActivity.market;
            } catch (Exception e) {
                market = -1;
            }
            try {
                username = clients2.get(0).getUsername();
            } catch (Exception e) {
                username = "no username";
            }
            if (generalInfoModels.get(0).getIsFullIR() == 0) {
                postData("postFcm", new FcmModel(name, token, MainActivity.fcmToken, today, today, 1, market, username, 0, 0, 0, 0, "0", "0", "0"), new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        MainActivity.needSendedFcm = false;
                    }

                    @Override
                    public void onTryFinished() {

                    }
                }, false, false);
            }
        }

        int vidForGtLimitecount = Hawk.get("vforgticket_limite_count", 0);
        progresVidForGT.setProgress(vidForGtLimitecount);
        // The label reads as count/required, for example "3/5".
        tv_progress.setText(String.valueOf(vidForGtLimitecount).concat("/").concat(String.valueOf(infoModel.getNuOfVid_Gticket())));

        if (tapselVideoAdClass_Ticket != null) {
            tapselVideoAdClass_Ticket.onPermissionsGranted_Ticket();
            // The flag is cleared before the reward logic runs, so one completed video is counted
            // on only one resume.
            if (tapselVideoAdClass_Ticket.showCompleteDialog && tapselVideoAdClass_Ticket.completedd) {
                tapselVideoAdClass_Ticket.showCompleteDialog = false;
                // There are three cases. A video on the same day inside the vidTimeSlap window
                // counts only while vidCount is below 4. A video on the same day after the window
                // has passed starts a new window. A video on a different day restarts vid and
                // vidTime.
                if (vid.compareTo(today) == 0) {
                    // now - vidTime is compared against vidTimeSlap (3600).
                    if ((now - vidTime) < vidTimeSlap) {
                        if (vidCount < 4) {
                            vidCount++;
                            vidLimiteCount++;
                            // Ten counted videos fill the ring: 10 * 10 = 100.
                            progressLevel.setProgress(vidLimiteCount * 10);
                            StaticUtils.btnClickAnimate(progressLevel, this);
                            // The tenth counted video gives a reward. vidProduct 1 gives a golden
                            // ticket, and 2 or 3 give a chance. Any other value leaves d and
                            // giftText empty.
                            if (vidLimiteCount == 10) {
                                int icon = 0;
                                String d;
                                String giftText;
                                if (vidProduct == 1) {
                                    giftText = "بلیط طلایی";
                                    d = "goldenTicket" + today;
                                    // Daily counters restart when their stored day differs from
                                    // today.
                                    if (goldenTicketD.compareTo(today) != 0) {
                                        goldenTicket = 0;
                                        goldenTicketD = today;
                                    }
                                    goldenTicket++;
                                    icon = R.mipmap.golden_ticket;
                                } else if (vidProduct == 2) {
                                    giftText = "شانس مجدد";
                                    d = "newChance" + today;
                                    if (chanceD.compareTo(today) != 0) {
                                        chance = 0;
                                        chanceD = today;
                                    }
                                    chance++;
                                    icon = R.mipmap.jon;
                                } else if (vidProduct == 3) {
                                    giftText = "شانس مجدد";
                                    d = "newChance" + today;
                                    if (chanceD.compareTo(today) != 0) {
                                        chance = 0;
                                        chanceD = today;
                                    }
                                    chance++;
                                    icon = R.mipmap.jon;
                                } else {
                                    d = "";
                                    giftText = "";
                                }
                                clients2.get(0).setDet4(StaticUtils.makeDet4forClients2());
                                Hawk.put(d, Hawk.get(d, 0) + 1);

                                // vidProduct moves on after each reward, so the next reward is of
                                // the next kind. Once it passes 3, rewards fall into the empty
                                // branch.
                                vidProduct++;
                                Hawk.put(d, Hawk.get(d, 0) + 1);
                                updateSigns();

                                vidLimiteCount = 0;
                                progressLevel.setProgress(0);
                                StaticUtils.btnClickAnimate(progressLevel, this);
                                try {
                                    if (fm == null) {
                                        fm = getSupportFragmentManager();
                                    }
                                    String giftText2_1 = " تعداد 1 ";
                                    String giftText2_2 = " یکروزه دریافت شد ";
                                    String giftText2_3 = giftText2_1 + giftText + giftText2_2;
                                    new Prize_Dialog("دریافت " + giftText, giftText2_3, R.mipmap.noche, icon, false, 1800, true, false, new Prize_Dialog.PublicNoticeListener() {
                                        @Override
                                        public void onOkClicked() {

                                        }

                                        @Override
                                        public void onYesClicked() {

                                        }

                                        @Override
                                        public void onNoClicked() {

                                        }
                                    }).show(fm, "");

                                } catch (Exception e) {
                                }
                            }
                        } else {

                            // The time left is vidTimeSlap - (now - vidTime). With 1000 elapsed,
                            // the toast shows 2600.
                            Toast.makeText(this, "تا زمان دیدن ویدیو بعدی " + String.valueOf(vidTimeSlap - (now - vidTime)) + "باقی مانده است", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Same day with the window elapsed: the window restarts from now, and this
                        // video counts as the first in it.
                        vid = today;
                        vidTime = now;

                        vidCount = 1;
                        vidLimiteCount++;
                        progressLevel.setProgress(vidLimiteCount * 10);
                        StaticUtils.btnClickAnimate(progressLevel, this);
                        if (vidLimiteCount == 10) {
                            int icon = 0;
                            String d;
                            String giftText;
                            if (vidProduct == 1) {
                                giftText = "بلیط طلایی";
                                d = "goldenTicket" + today;
                                if (goldenTicketD.compareTo(today) != 0) {
                                    goldenTicket = 0;
                                    goldenTicketD = today;
                                }
                                goldenTicket++;
                                icon = R.mipmap.golden_ticket;
                            } else if (vidProduct == 2) {
                                giftText = "شانس مجدد";
                                d = "newChance" + today;
                                if (chanceD.compareTo(today) != 0) {
                                    chance = 0;
                                    chanceD = today;
                                }
                                chance++;
                                icon = R.mipmap.jon;
                            } else if (vidProduct == 3) {
                                giftText = "شانس مجدد";
                                d = "newChance" + today;
                                if (chanceD.compareTo(today) != 0) {
                                    chance = 0;
                                    chanceD = today;
                                }
                                chance++;
                                icon = R.mipmap.jon;
                            } else {
                                d = "";
                                giftText = "";
                            }
                            clients2.get(0).setDet4(StaticUtils.makeDet4forClients2());
                            Hawk.put(d, Hawk.get(d, 0) + 1);

                            vidProduct++;
                            updateSigns();

                            vidLimiteCount = 0;
                            progressLevel.setProgress(0);
                            StaticUtils.btnClickAnimate(progressLevel, this);
                            try {
                                if (fm == null) {
                                    fm = getSupportFragmentManager();
                                }
                                String giftText2_1 = " تعداد 1 ";
                                String giftText2_2 = " یکروزه دریافت شد ";
                                String giftText2_3 = giftText2_1 + giftText + giftText2_2;
                                new Prize_Dialog("دریافت " + giftText, giftText2_3, R.mipmap.noche, icon, false, 1800, true, false, new Prize_Dialog.PublicNoticeListener() {
                                    @Override
                                    public void onOkClicked() {

                                    }

                                    @Override
                                    public void onYesClicked() {

                                    }

                                    @Override
                                    public void onNoClicked() {

                                    }
                                }).show(fm, "");

                            } catch (Exception e) {
                            }
                        }
                    }
                } else {
                    vid = today;
                    vidTime = now;

                    vidCount++;
                    vidLimiteCount++;
                    progressLevel.setProgress(vidLimiteCount * 10);
                    // This branch uses >= 10, while the two branches above use == 10.
                    if (vidLimiteCount >= 10) {
                        int icon = 0;
                        String d;
                        String giftText;
                        if (vidProduct == 1) {
                            giftText = "بلیط طلایی";
                            d = "goldenTicket" + today;
                            if (goldenTicketD.compareTo(today) != 0) {
                                goldenTicket = 0;
                                goldenTicketD = today;
                            }
                            goldenTicket++;
                            icon = R.mipmap.golden_ticket;
                        } else if (vidProduct == 2) {
                            giftText = "شانس مجدد";
                            d = "newChance" + today;
                            if (chanceD.compareTo(today) != 0) {
                                chance = 0;
                                chanceD = today;
                            }
                            chance++;
                            icon = R.mipmap.jon;
                        } else if (vidProduct == 3) {
                            giftText = "شانس مجدد";
                            d = "newChance" + today;
                            if (chanceD.compareTo(today) != 0) {
                                chance = 0;
                                chanceD = today;
                            }
                            chance++;
                            icon = R.mipmap.jon;
                        } else {
                            d = "";
                            giftText = "";
                        }
                        clients2.get(0).setDet4(StaticUtils.makeDet4forClients2());
                        Hawk.put(d, Hawk.get(d, 0) + 1);

                        vidProduct++;
                        Hawk.put(d, Hawk.get(d, 0) + 1);
                        updateSigns();


                        vidLimiteCount = 0;
                        progressLevel.setProgress(0);
                        StaticUtils.btnClickAnimate(progressLevel, this);
                        try {
                            if (fm == null) {
                                fm = getSupportFragmentManager();
                            }
                            String giftText2_1 = " تعداد 1 ";
                            String giftText2_2 = " یکروزه دریافت شد ";
                            String giftText2_3 = giftText2_1 + giftText + giftText2_2;
                            new Prize_Dialog("دریافت " + giftText, giftText2_3, R.mipmap.noche, icon, false, 1800, true, false, new Prize_Dialog.PublicNoticeListener() {
                                @Override
                                public void onOkClicked() {

                                }

                                @Override
                                public void onYesClicked() {

                                }

                                @Override
                                public void onNoClicked() {

                                }
                            }).show(fm, "");

                        } catch (Exception e) {
                        }
                    }
                    StaticUtils.btnClickAnimate(progressLevel, this);
                }


                // The client record is rebuilt and posted after every completed video, including
                // ones refused by the cooldown.
                clients2.get(0).setDet4(StaticUtils.makeDet4forClients2());
                postData("updateClient2", clients2.get(0), new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        if (MainActivity.isTest) {
                            Toast.makeText(Main.this, "اطلاعات مشاهده ویدیو در سابقه کاربر در سرور ذخیره شد", Toast.LENGTH_SHORT).show();
                        }
                        StaticUtils.btnClickAnimate(lay_watchVidForTicket, Main.this);
                        updateSigns();
                    }

                    @Override
                    public void onTryFinished() {

                    }
                }, true, true);

            }
        }

        setVideoView();
    }

    /**
     * Callback for getData and postData. onMethodFinished runs on success; onTryFinished runs on
     * the failure path, where callers above show the connection error.
     */
    interface MethodFinished {
        void onMethodFinished();

        void onTryFinished();
    }

    private FragmentManager fm;

    private TapselVideoAdClass_Ticket tapselVideoAdClass_Ticket;

}
