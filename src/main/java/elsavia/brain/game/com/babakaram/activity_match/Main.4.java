package elsavia.brain.game.com.babakaram.activity_match;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import java.text.DecimalFormat;
import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.dialog.TryAgain_Dialog;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Frag_DF;
import elsavia.brain.game.com.babakaram.model_match.Client2Model;
import elsavia.brain.game.com.babakaram.model_match.MessageModel;
import elsavia.brain.game.com.babakaram.model_match.RecyptModel;

/**
 * Hub screen that shows the user's balance, daily counters and the package, roulette and message
 * badges. It refreshes those badges whenever a Frag_DF dialog is dismissed.
 */
public class Main extends ActivityEnhanced2
        implements View.OnClickListener,
        Frag_DF.CallBackListener {

    /**
     * Shared statics that keep their values across instances. today starts as "NF", and
     * updateSigns requests getDateTime first while it still holds that value.
     */
    public static String vip = "",
            packagePrize = ""
            ,today = "NF";
    private CheckBox  ch_acceptRules;
    TextView  tv_golden_ticket, tv_ticket, tv_newChance, tv_point, tv_stock,tv_messageSign,tv_packageSign,tv_roulleteSign;
    private LottieAnimationView iv_package;

    /**
     * Daily bonus counters. Each one is zeroed once its matching ...D stamp stops equalling today.
     */
    public static int goldenTicket=0,ticket=0,chance=0;
    public static String goldenTicketD="",ticketD="",chanceD="";

    private Progress_Dialog progress_dialog ;
    public static ArrayList<Client2Model> clients2 = new ArrayList<>();
    public static   ArrayList<MessageModel> messageModelArray = new ArrayList<>();
    public static   ArrayList<RecyptModel> recyptModelArray = new ArrayList<>();

    private FragmentManager fm;


    @Override
    public void onDismiss() {
        updateSigns();
    }

    interface MethodFinished {
        void onMethodFinished();

        void onTryFinished();
    }



    /**
     * Callers reach this only once clients2 is non-empty or getClient2ByToken has returned,
     * because get(0) below needs at least one element.
     */
    private void updateSign0() {

        int receiptCost = 0;
        for (int i = 0; i < recyptModelArray.size(); i++) {
            receiptCost += recyptModelArray.get(i).getCost();
        }
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###");
        // Balance is total earnings minus all receipt costs. For example, 50000 earned with
        // receipts of 12000 and 3000 shows "35,000 تومان".
        int stock = clients2.get(0).getTotalEarn() - receiptCost;
        tv_stock.setText(decimalFormat.format(stock) + " تومان");


        // An empty packagePrize triggers a silent refetch of the client before any badges are
        // drawn. The false, false arguments mean no progress dialog is shown.
        if (packagePrize.isEmpty())
            getData("getClient2ByToken", new MethodFinished() {
                @Override
                public void onMethodFinished() {

                    int received_date =0;
                    try {
                        received_date = Integer.parseInt(packagePrize);
                    } catch (Exception ignored) {
                    }
                    // The package badge is hidden when packagePrize equals today or parses to a
                    // number at least as large. An unparsable packagePrize counts as 0, which
                    // keeps the badge showing. For example, with today "20", a packagePrize of
                    // "20" or "21" hides it and "19" shows it.
                    if ( packagePrize.compareTo(today) == 0||  received_date >= Integer.parseInt(today) )
                    {
                        tv_packageSign.setVisibility(View.GONE);
                        iv_package.cancelAnimation();
                    }
                    else
                    {
                        tv_packageSign.setVisibility(View.VISIBLE);
                        iv_package.animate();
                    }
                    if (clients2.size() > 0) {
                        // Called before the daily resets, so those resets act on whatever values
                        // it leaves.
                        StaticUtils.extractDet4Params();

                        // Here a stale counter is zeroed and re-stamped with today, so it will not
                        // be zeroed again later in the same day.
                        if (goldenTicketD.compareTo(today) != 0) {
                            goldenTicket = 0;
                            goldenTicketD = today;
                        }
                        if (ticketD.compareTo(today) != 0) {
                            ticket = 0;
                            ticketD = today;
                        }
                        if (chanceD.compareTo(today) != 0) {
                            chance = 0;
                            chanceD = today;
                        }
                        tv_ticket.setText(clients2.get(0).getTicket() + "+" + ticket);
                        tv_golden_ticket.setText(clients2.get(0).getGoldenTicket() + "+" + goldenTicket);
                        tv_newChance.setText(clients2.get(0).getNewChance() + "+" + chance);
                        tv_point.setText(String.valueOf(clients2.get(0).getUserPoint()));
                        // "1" checks the box and null, "0" or "" uncheck it. Any other value
                        // leaves the checkbox as it was.
                        if ((clients2.get(0).getDet3()==null) || (clients2.get(0).getDet3().equals("0")) || (clients2.get(0).getDet3().equals("")))
                            ch_acceptRules.setChecked(false);
                        else if (clients2.get(0).getDet3().equals("1"))
                            ch_acceptRules.setChecked(true);
                    }

                    if ( clients2.size() > 0)
                    {

                        // Roulette badge rules: a positive VIP level shows green. "vip" plus today
                        // hides the badge, and any other "vip..." value shows red. A bare vip
                        // equal to today shows green.
                        if ( clients2.get(0).getVip() > 0)
                            tv_roulleteSign.setBackgroundResource(R.drawable.greenround);
                        else if (vip.startsWith("vip"))
                        {
                            if (vip.equals("vip" + today))
                                tv_roulleteSign.setVisibility(View.GONE);

                            else
                                tv_roulleteSign.setBackgroundResource(R.drawable.redround);
                        }
                        else
                        {
                            if (vip.equals(today))
                                tv_roulleteSign.setBackgroundResource(R.drawable.greenround);
                            else
                            {
                                // A numeric vip later than today, or equal to it, hides the badge,
                                // and an earlier one shows red. An unparsable vip counts as 0,
                                // which is earlier than any positive today.
                                int p = 0;
                                try {
                                    p = Integer.parseInt(vip);
                                } catch (Exception ignored) {
                                }

                                if ( p > Integer.parseInt(today) )
                                    tv_roulleteSign.setVisibility(View.GONE);
                                else if ( p < Integer.parseInt(today) )
                                    tv_roulleteSign.setBackgroundResource(R.drawable.redround);
                                else
                                    tv_roulleteSign.setVisibility(View.GONE);
                            }
                        }
                    }
                    int received_date2 =0;
                    try {
                        received_date2 = Integer.parseInt(packagePrize);
                    } catch (Exception ignored) {
                    }
                    if ( packagePrize.compareTo(today) == 0||  received_date2 >= Integer.parseInt(today))
                    {
                        tv_packageSign.setVisibility(View.GONE);
                        iv_package.cancelAnimation();
                    }
                    else
                    {
                        tv_packageSign.setVisibility(View.VISIBLE);
                        iv_package.animate();
                    }

                    // The message badge shows only while more messages are loaded than the count
                    // stored under "MessageCount", which defaults to 0.
                    int mcount = Hawk.get("MessageCount", 0);
                    if((messageModelArray.size()>mcount) )
                        tv_messageSign.setVisibility(View.VISIBLE);
                    else
                        tv_messageSign.setVisibility(View.GONE);

                }

                @Override
                public void onTryFinished() {

                }
            }, false, false);
        else {
            int received_date =0;
            try {
                received_date = Integer.parseInt(packagePrize);
            } catch (Exception ignored) {
            }
            if ( packagePrize.compareTo(today) == 0||  received_date >=Integer.parseInt(today))
            {
                tv_packageSign.setVisibility(View.GONE);
                iv_package.cancelAnimation();
            }
            else
            {
                tv_packageSign.setVisibility(View.VISIBLE);
                iv_package.animate();
            }

            if (clients2.size() > 0) {
                StaticUtils.extractDet4Params();
                // In this branch stale counters are zeroed, but their stamps are left unchanged.
                if (goldenTicketD.compareTo(today) != 0)
                    goldenTicket = 0;
                if (ticketD.compareTo(today) != 0)
                    ticket = 0;
                if (chanceD.compareTo(today) != 0)
                    chance = 0;

                tv_ticket.setText(clients2.get(0).getTicket() + "+" + ticket);
                tv_golden_ticket.setText(clients2.get(0).getGoldenTicket() + "+" + goldenTicket);
                tv_newChance.setText(clients2.get(0).getNewChance() + "+" + chance);
                tv_point.setText(String.valueOf(clients2.get(0).getUserPoint()));

                if ((clients2.get(0).getDet3()==null) || (clients2.get(0).getDet3().equals("0")) || (clients2.get(0).getDet3().equals("")))
                    ch_acceptRules.setChecked(false);
                else if (clients2.get(0).getDet3().equals("1"))
                    ch_acceptRules.setChecked(true);

            }

            if ( clients2.size() > 0)
            {

                if ( clients2.get(0).getVip() > 0)
                    tv_roulleteSign.setBackgroundResource(R.drawable.greenround);
                else if (vip.startsWith("vip"))
                {
                    if (vip.equals("vip" + today))
                        tv_roulleteSign.setVisibility(View.GONE);

                    else
                        tv_roulleteSign.setBackgroundResource(R.drawable.redround);
                }
                else
                {
                    if (vip.equals(today))
                        tv_roulleteSign.setBackgroundResource(R.drawable.greenround);
                    else
                    {
                        int p = 0;
                        try {
                            p = Integer.parseInt(vip);
                        } catch (Exception ignored) {
                        }

                        if ( p > Integer.parseInt(today) )
                            tv_roulleteSign.setVisibility(View.GONE);
                        else if ( p < Integer.parseInt(today) )
                            tv_roulleteSign.setBackgroundResource(R.drawable.redround);
                        else
                            tv_roulleteSign.setVisibility(View.GONE);
                    }
                }
            }

            int received_date2 =0;
            try {
                received_date2 = Integer.parseInt(packagePrize);
            } catch (Exception ignored) {
            }
            if ( packagePrize.compareTo(today) == 0||  received_date2 >= Integer.parseInt(today))
            {
                tv_packageSign.setVisibility(View.GONE);
                iv_package.cancelAnimation();
            }
            else
            {
                tv_packageSign.setVisibility(View.VISIBLE);
                iv_package.animate();
            }

            int mcount = Hawk.get("MessageCount", 0);
            if((messageModelArray.size()>mcount) )
                tv_messageSign.setVisibility(View.VISIBLE);
            else
                tv_messageSign.setVisibility(View.GONE);

        }
    }

    /**
     * Makes sure today and the client record are both loaded, in that order, before drawing the
     * badges. These calls pass true, true, so the progress dialog is shown.
     */
    private void updateSigns() {
        if (today.equals("NF")) {
            this.getData("getDateTime", new MethodFinished() {
                @Override
                public void onMethodFinished() {
                    if (clients2.size() > 0) {
                        updateSign0();
                    } else {
                        getData("getClient2ByToken", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                updateSign0();
                            }

                            @Override
                            public void onTryFinished() {

                            }
                        }, true, true);

                    }
                }

                @Override
                public void onTryFinished() {

                }
            }, true, true);
        } else {
            if (clients2.size() > 0) {
                updateSign0();
            } else {
                getData("getClient2ByToken", new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        updateSign0();
                    }

                    @Override
                    public void onTryFinished() {

                    }
                }, true, true);
            }
        }
    }


    /**
     * Same flow as getData, but the request carries a payload. The progress dialog is always shown
     * here, whatever showProgress says.
     */
    private void postData(final String method,final  Object obj,final MethodFinished methodFinished,final boolean showProgress,final boolean showAL) {
        try {
            if (fm == null)
                fm = getSupportFragmentManager();

            // The post-increment hands the dialog the current attempt number and counts this
            // attempt towards tryCounterLimit.
            Progress_Dialog pd = new Progress_Dialog(method,obj, MainActivity.tryCounter++);
            pd.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {

                    // A success resets the shared attempt count, so the next failure starts
                    // retrying from zero.
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    // The retry is posted to the UI thread because it may show dialogs.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tryAgainMethod("post",method,new Object(), methodFinished, showProgress, showAL);
                        }
                    });
                }
            });
            pd.show(fm, "DIALOG FRAGMENT");

        } catch (Exception ignored) {

        }

    }

    /**
     * Retries on its own until MainActivity.tryCounter reaches tryCounterLimit. After that it
     * reports onTryFinished and offers a manual retry dialog. reguest ("get" or "post") decides
     * which call the manual retry repeats.
     */
    private void tryAgainMethod(final String reguest,final String method,final  Object obj,final MethodFinished methodFinished,
                                final boolean showProgress,final boolean showAL) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Automatic retries go back through getData, which raises tryCounter again. That
                // keeps this loop bounded by the limit.
                if (MainActivity.tryCounter < MainActivity.tryCounterLimit) {
                    getData(method, methodFinished, showProgress, showAL);
                } else {
                    methodFinished.onTryFinished();

                    // Closes any progress dialog still open, so it does not stay above the retry
                    // prompt.
                    if (progress_dialog != null) {
                        progress_dialog.dismissAllowingStateLoss();
                    }
                    try {
                        if (fm == null)
                            fm = getSupportFragmentManager();
                        new TryAgain_Dialog("", "ظاهراً به اینترنت وصل نیستید\nلطفا تنظیمات اینترنت را چک کنید",
                                R.mipmap.wifi,
                                false, 0, false,
                                true, "تلاش مجدد",
                                "خروج", "",
                                new TryAgain_Dialog.PublicNoticeListener() {
                                    @Override
                                    public void onYesClicked() {
                                        // A manual retry starts a fresh run of automatic attempts.
                                        MainActivity.tryCounter = 0;
                                        if (reguest.equals("get"))
                                            getData(method, methodFinished, showProgress, showAL);
                                        else if (reguest.equals("post"))
                                            postData(method,obj,methodFinished,showProgress,showAL);
                                    }

                                    @Override
                                    public void onNoClicked() {
                                        // Leaving also resets the counter, so the next request
                                        // gets its full set of attempts.
                                        MainActivity.tryCounter = 0;
                                    }

                                    @Override
                                    public void onOkClicked() {
                                    }
                                }).show(fm, "");
                    } catch (Exception ignored) {

                    }
                }
            }
        });
    }

    /**
     * Runs a named request through a Progress_Dialog. onMethodFinished runs on success. Failures
     * go to tryAgainMethod, which ends in onTryFinished once attempts run out.
     */
    private void getData(final String method,final MethodFinished methodFinished,final boolean showProgress,final boolean showAL) {
        try {
            if (fm == null)
                fm = getSupportFragmentManager();
            // The post-increment passes the current attempt number and counts this attempt.
            Progress_Dialog pd = new Progress_Dialog(method, MainActivity.tryCounter++, showAL);
            pd.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    Log.i("data00", "onDataReceived: receive Data successfully");
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    tryAgainMethod("get", method, new Object(), methodFinished, showProgress, showAL);
                }
            });
            // With showProgress false the dialog is prepared but never shown.
            if (showProgress)
                pd.show(fm, "Open");

        } catch (Exception ignored) {

        }
    }
}
