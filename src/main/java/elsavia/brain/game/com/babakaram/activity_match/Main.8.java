package elsavia.brain.game.com.babakaram.activity_match;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;
import ir.tapsell.sdk.TapsellAdRequestOptions;

import java.io.IOException;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Frag_DF;

/**
 * Match activity. Among other things it handles watching a video ad to earn a
 * ticket or a G-ticket, including the time and count limits between views.
 */
public class Main  extends ActivityEnhanced2
        implements View.OnClickListener, Frag_DF.CallBackListener {

    public static String vid = "";
    public static int vidCount = 0;
    public static int vidTime = 0;
    public static int hour, minute, secound;
    public static String today = "NF";
    ProgressBar progress_loadingGT,progress_loadingT;
    private TapselVideoAdClass_Ticket tapselVideoAdClass_Ticket;
    private TapselVideoAdClass_GTicket tapselVideoAdClass_GTicket;
    public String tapsellVideoZoneIdForTicketPrize = MainActivity.tapsellVideoZoneIdForTicketPrize;
    public String tapsellVideoZoneIdForGTicketPrize  = MainActivity.tapsellVideoZoneIdForGTicketPrize;
    private int vidTimeSlap = 3600; //3600 = 1 saat
    private int vidCountMax = 4;
    int now;

    /**
     * Shows the ticket spinner, then loads the ticket video unless vidCountMax views fall in the
     * current hour of today.
     */
    private void watchVideoForTicket() throws IOException {
        progress_loadingT.setVisibility(View.VISIBLE);
        getData("getDateTime", new MethodFinished() {

            @Override
            public void onMethodFinished() {
                // Seconds since midnight from the static hour, minute and secound fields, read
                // when the date-time request finishes; 13:05:20 gives 47120.
                now =hour*3600 + minute*60 + secound;
                // The limit applies only when the last view was on today's date; on any other day
                // the ad loads at once, so the one-hour window never spans midnight.
                if(vid.compareTo(today)==0){
                    // Views within vidTimeSlap seconds of vidTime are counted; once that window
                    // has passed, the ad loads regardless of vidCount.
                    if((now-vidTime)<vidTimeSlap){
                        if(vidCount<vidCountMax){
                            try {
                                tapselVideoAdClass_Ticket.loadAdT(tapsellVideoZoneIdForTicketPrize, TapsellAdRequestOptions.CACHE_TYPE_CACHED);
                            }catch (Exception e){
                                Log.i("TAG", "onMethodFinished: "+e.toString());
                                Toast.makeText(Main.this, "به دلایلی ویدیو آماده نیست",Toast.LENGTH_SHORT).show();

                            }
                        }else {
                            // Remaining wait: if 1000 s have passed since vidTime, 3600 - 1000 =
                            // 2600 gives h 0, m 43, s 20. The message lists seconds first and
                            // hours last.
                            int timeRem = (vidTimeSlap-(now-vidTime));
                            int h = (timeRem/3600);
                            int m = ((timeRem%3600)/60);
                            int s = ((timeRem%3600)%60);
                            String msg = String.valueOf(s).concat(" : ").concat(String.valueOf(m)).concat(" : ").concat(String.valueOf(h));
                            Toast.makeText(Main.this, "تا زمان دیدن ویدیو بعدی "+msg+" باقی مانده است",Toast.LENGTH_SHORT).show();
                            progress_loadingT.setVisibility(View.GONE);
                        }

                    }else{
                        try {
                            tapselVideoAdClass_Ticket.loadAdT(tapsellVideoZoneIdForTicketPrize, TapsellAdRequestOptions.CACHE_TYPE_CACHED);
                        }catch (Exception e){
                            Log.i("TAG", "onMethodFinished: "+e.toString());
                            Toast.makeText(Main.this, "به دلایلی ویدیو آماده نیست",Toast.LENGTH_SHORT).show();

                        }
                    }

                }else {
                    try {
                        tapselVideoAdClass_Ticket.loadAdT(tapsellVideoZoneIdForTicketPrize, TapsellAdRequestOptions.CACHE_TYPE_CACHED);
                    }catch (Exception e){
                        Log.i("TAG", "onMethodFinished: "+e.toString());
                        Toast.makeText(Main.this, "به دلایلی ویدیو آماده نیست",Toast.LENGTH_SHORT).show();
                        progress_loadingT.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onTryFinished() {
                Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                // Resets the shared MainActivity.tryCounter after the server error message.
                MainActivity.tryCounter =0;
            }
        }, false, false);

    }


    /**
     * Same limit for the G-ticket video, with its date, time and count kept in Hawk rather than in
     * static fields.
     */
    private void watchVideoForGTicket() throws IOException {
        progress_loadingGT.setVisibility(View.VISIBLE);
        getData("getDateTime", new MethodFinished() {
            @Override
            public void onMethodFinished() {
                now = hour*3600 + minute*60 + secound;
                if(!((String) Hawk.get("vforgticket_date", "NF")).equals(today)){
                    try {
                        tapselVideoAdClass_GTicket.loadAdGT(tapsellVideoZoneIdForGTicketPrize, TapsellAdRequestOptions.CACHE_TYPE_CACHED);
                    }catch (Exception e){
                        Log.i("TAG", "onMethodFinished: "+e.toString());
                        Toast.makeText(Main.this, "به دلایلی ویدیو آماده نیست",Toast.LENGTH_SHORT).show();
                        progress_loadingGT.setVisibility(View.GONE);
                    }
                }else{
                    // A missing time defaults to -vidTimeSlap, so now minus it is at least
                    // vidTimeSlap and the ad loads.
                    if((now-Hawk.get("vforgticket_time",-vidTimeSlap)) < vidTimeSlap){
                        // Fixed at 4 here, so changing vidCountMax leaves this limit unchanged.
                        if(Hawk.get("vforgticket_count",0)<4){
                            try {
                                tapselVideoAdClass_GTicket.loadAdGT(tapsellVideoZoneIdForGTicketPrize, TapsellAdRequestOptions.CACHE_TYPE_CACHED);
                            }catch (Exception e){
                                Log.i("TAG", "onMethodFinished: "+e.toString());
                                Toast.makeText(Main.this, "به دلایلی ویدیو آماده نیست",Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            int timeRem = vidTimeSlap-(now-(int) Hawk.get("vforgticket_time",-vidTimeSlap));
                            int h = (timeRem/3600);
                            int m = ((timeRem%3600)/60);
                            int s = ((timeRem%3600)%60);
                            String msg = String.valueOf(s).concat(" : ").concat(String.valueOf(m)).concat(" : ").concat(String.valueOf(h));
                            Toast.makeText(Main.this, "تا زمان دیدن ویدیو بعدی "+msg+" باقی مانده است",Toast.LENGTH_SHORT).show();
                            progress_loadingGT.setVisibility(View.GONE);
                        }
                    }else {
                        try {
                            tapselVideoAdClass_GTicket.loadAdGT(tapsellVideoZoneIdForGTicketPrize, TapsellAdRequestOptions.CACHE_TYPE_CACHED);
                        }catch (Exception e){
                            Log.i("TAG", "onMethodFinished: "+e.toString());
                            Toast.makeText(Main.this, "به دلایلی ویدیو آماده نیست",Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            }
            @Override
            public void onTryFinished() {
                Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                MainActivity.tryCounter =0;
            }
        }, false, false);
    }
    /**
     * Callback for getData: onMethodFinished on success, onTryFinished when the request fails.
     */
    interface MethodFinished{
        void onMethodFinished();
        void onTryFinished();
    }
}
