package elsavia.brain.game.com.babakaram.activity_match;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import ir.tapsell.sdk.Tapsell;
import ir.tapsell.sdk.TapsellAd;
import ir.tapsell.sdk.TapsellAdRequestListener;
import ir.tapsell.sdk.TapsellAdRequestOptions;
import ir.tapsell.sdk.TapsellAdShowListener;
import ir.tapsell.sdk.TapsellRewardListener;
import ir.tapsell.sdk.TapsellShowOptions;
import ir.tapsell.sdk.models.CacheTypeEnum;
import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Frag_DF;
import elsavia.brain.game.com.babakaram.model_match.Client2Model;

public class Main extends ActivityEnhanced2 implements View.OnClickListener, Frag_DF.CallBackListener {

    /**
     * Static, so the list outlives this activity and is shared across the app; AvatarReceived
     * reads only element 0.
     */
    public static ArrayList<Client2Model> clients2 = new ArrayList<>();
    ProgressBar progress_loadingT;
    ImageView iv_avatar;
    private TapsellRewardListener tapsellRewardListener_Ticket;
    private TapsellAdRequestListener tapsellAdRequestListener_Ticket;
    private TapsellAdShowListener tapsellAdShowListener_Ticket;
    private Tapsell tapsell_Ticket;
    private TapsellShowOptions showOptions_Ticket;
    private TapsellAdRequestOptions options_Ticket;
    private TapsellAd add_Ticket;
    private LinearLayoutCompat lay_watchVidForTicket;
    boolean lockPage = false;

    private class TapselVideoAdClass_Ticket {
        boolean showCompleteDialog = false;
        boolean completedd = false;
        boolean rewarded = false;
        String requestFrom = "";
        Context context;

        private TapselVideoAdClass_Ticket(Context context) {
            this.context = context;
            // Each construction replaces the outer tapsell_Ticket with a new instance.
            tapsell_Ticket = new Tapsell();
        }

        /**
         * Requests an ad only when none is cached, and otherwise shows the cached one at once.
         * While a request is pending, the button is disabled and lockPage is true. Every callback
         * except onExpiring restores both.
         */
        private void loadAdT(String zoneId, CacheTypeEnum catchType) {
            if (add_Ticket == null) {
                options_Ticket = new TapsellAdRequestOptions(catchType);
                progress_loadingT.setVisibility(View.VISIBLE);

                lay_watchVidForTicket.setEnabled(false);

                lockPage=true;

                tapsellAdRequestListener_Ticket = new TapsellAdRequestListener() {
                    @Override
                    public void onError(String s) {
                        Log.e("Tapsell", "ERROR:" + s);
                        Toast.makeText(Main.this, "ظاهرا ایرادی وجود دارد. اینترنت گوشی را چک کنید.", Toast.LENGTH_SHORT).show();
                        progress_loadingT.setVisibility(View.GONE);

                        lay_watchVidForTicket.setEnabled(true);

                        lockPage=false;
                    }

                    @Override
                    public void onAdAvailable(TapsellAd ad) {
                        add_Ticket = ad;
                        Log.e("Tapsell", "adId: " + ((add_Ticket == null) ? "NULL" : add_Ticket.getId()) + " available, zoneId: " + ((add_Ticket == null) ? "NULL" : add_Ticket.getZoneId()));
                        progress_loadingT.setVisibility(View.GONE);

                        lay_watchVidForTicket.setEnabled(true);

                        lockPage=false;

                        // A freshly loaded ad is shown immediately, so one tap both loads and
                        // plays the video.
                        showAd_Ticket();
                    }

                    @Override
                    public void onNoAdAvailable() {
                        progress_loadingT.setVisibility(View.GONE);

                        lay_watchVidForTicket.setEnabled(true);

                        lockPage=false;

                        Toast.makeText(Main.this, "ویدئو آماده نیست!", Toast.LENGTH_SHORT).show();

                        Log.e("Tapsell", "No Ad Available");
                    }

                    @Override
                    public void onNoNetwork() {
                        Toast.makeText(Main.this, "اتصال اینترنت را چک کنید", Toast.LENGTH_SHORT).show();

                        progress_loadingT.setVisibility(View.GONE);

                        lay_watchVidForTicket.setEnabled(true);

                        lockPage=false;
                    }

                    // An expiring cached ad is dropped and a new one requested with the same zone
                    // and cache type. Since add_Ticket is then null, the new request disables the
                    // button and sets lockPage again until it answers.
                    @Override
                    public void onExpiring(TapsellAd ad) {

                        add_Ticket = null;
                        loadAdT(zoneId, catchType);

                    }
                };

                Tapsell.requestAd(context, zoneId, options_Ticket, tapsellAdRequestListener_Ticket);
            } else {
                showAd_Ticket();
            }
        }

        private void showAd_Ticket() {
            if (add_Ticket != null) {
                showOptions_Ticket = new TapsellShowOptions();
                // Back is not disabled during playback; the WarnBackPressed texts, colors and
                // backgrounds set below style the dialog shown when back is pressed.
                showOptions_Ticket.setBackDisabled(false);
                showOptions_Ticket.setImmersiveMode(true);
                showOptions_Ticket.setRotationMode(3);
                showOptions_Ticket.setShowDialog(true);

                showOptions_Ticket.setWarnBackPressedDialogMessage("درصورت خروج جایزه نمیگیرید. ویدیو را ادامه میدهید؟");
                showOptions_Ticket.setWarnBackPressedDialogMessageTextColor(Color.WHITE);
                showOptions_Ticket.setWarnBackPressedDialogPositiveButtonText("بله");
                showOptions_Ticket.setWarnBackPressedDialogNegativeButtonText("خیر");
                showOptions_Ticket.setWarnBackPressedDialogPositiveButtonBackgroundResId(R.drawable.backred);
                showOptions_Ticket.setWarnBackPressedDialogNegativeButtonBackgroundResId(R.drawable.backgreen0);

                showOptions_Ticket.setWarnBackPressedDialogPositiveButtonTextColor(Color.RED);
                showOptions_Ticket.setWarnBackPressedDialogNegativeButtonTextColor(Color.GREEN);

                showOptions_Ticket.setWarnBackPressedDialogBackgroundResId(R.mipmap.backpoints);
                showOptions_Ticket.setBackDisabledToastMessage("لطفا جهت بازگشت تا انتهای پخش ویدیو صبر کنید.");
                tapsellAdShowListener_Ticket = new TapsellAdShowListener() {
                    @Override
                    public void onOpened(TapsellAd ad) {
                        Log.e("MainActivity", "on ad opened");
                    }

                    @Override
                    public void onClosed(TapsellAd ad) {
                        Log.e("MainActivity", "on ad closed");
                    }
                };

                add_Ticket.show(context, showOptions_Ticket, tapsellAdShowListener_Ticket);
                // Cleared right after show so the same ad object is never shown twice; the next
                // loadAdT call requests a fresh one.
                add_Ticket = null;
            }
        }

        /**
         * The reward listener is set through a static Tapsell call, so it replaces any listener
         * registered earlier. It only records the outcome in these fields for later handling.
         */
        private void onPermissionsGranted_Ticket() {
            tapsellRewardListener_Ticket = new TapsellRewardListener() {
                @Override
                public void onAdShowFinished(TapsellAd ad, boolean completedd) {
                    // Clears the cached ad once playback finishes, so the next loadAdT call always
                    // requests a new ad.
                    add_Ticket = null;

                    showCompleteDialog = true;
                    TapselVideoAdClass_Ticket.this.completedd = completedd;

                    // When ad is null, rewarded keeps whatever value it had before.
                    if (ad != null) {
                        rewarded = ad.isRewardedAd();
                    }
                }
            };

            Tapsell.setRewardListener(tapsellRewardListener_Ticket);
        }
    }


    public class SignReceived extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            updateSigns();

        }
    }

   public class AvatarReceived extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            StaticUtils.btnClickAnimate(iv_avatar,Main.this);

            // Needs clients2 to hold at least one entry, because get(0) throws on an empty list.
            // Avatar values outside 0 to 8 leave the current image unchanged.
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
        }
    }

    public class AcceptRulesReceived extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateSigns();

        }
    }

    public class ConnectionInternetCheck extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) Main.this.getSystemService(CONNECTIVITY_SERVICE);

            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

            // A null active network counts as disconnected, while a network still connecting
            // already counts as connected. The result goes to the static flag in MainActivity, not
            // to a field of this activity.
            MainActivity.isConnected = activeNetInfo != null && activeNetInfo.isConnectedOrConnecting();

            boolean isConnected2 = MainActivity.isConnected;

        }
    }

    interface MethodFinished {
        void onTryFinished();

        void onMethodFinished();
    }

}
