/*
 * Sells six coin packs and adds the purchased coins to the balance stored in Hawk. A tap on a pack
 * copies that pack's constants into the static purchase fields and opens DialogPayment. An "OK"
 * result leads to verifyDeveloperPayload, which saves the purchase fields, posts them, and credits
 * coins only when the server answer equals the expected SHA-256 string. onCreate also handles a
 * returning link that carries result and sku, preselects a pack from the "SKU" extra, and
 * re-verifies a pending purchase saved in Hawk, choosing the path from MainActivity.market and
 * Main.switchToZp. Every request goes through postData or getData, which show a Progress_Dialog
 * and pass failures to tryAgainMethod. All these callbacks share the static prize, prizeType,
 * price and SKU_PREMIUM, so whichever code last wrote them decides what a later callback credits
 * and shows.
 */
package elsavia.brain.game.com.babakaram.activity_match;

import android.animation.Animator;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.dialog.Prize_Dialog;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.dialog.TryAgain_Dialog;
import elsavia.brain.game.com.babakaram.dialog_fragment.Notice_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Frag_DF;
import elsavia.brain.game.com.babakaram.model_match.PaymentModel;
import elsavia.brain.game.com.babakaram.model_match.PaymentZPModel;
import elsavia.brain.game.com.babakaram.model_match.PurchaseModel;
import elsavia.brain.game.com.gamegap.DialogPayment;

/**
 * Registers itself as the click listener of the six pack views, so onClick receives every pack
 * tap, including the taps made from code for the "SKU" intent extra.
 */
public class Bazarche extends AppCompatActivity implements View.OnClickListener {
    TextView tv_userCoin;
    /**
     * Constants of pack 6. Each pack group from 1 to 6 has the same six roles: a notice key for
     * setNotice, a price sent to the payment dialog and stored as text, a coin count to credit, an
     * SKU, and a request code copied into RC_REQUEST. The SKU is sent to the dialog and the
     * server, and the reward switches match on it; the group number, not the order of declaration,
     * ties constants to a pack view.
     */
    private static final String notice6 = "53200coin";
    private static final String prizeType6 = "coin";
    private static final int price6 = 100000;
    private static final int prize6 = 53200;
    private static final String SKU_PREMIUM6 = "coin53200";
    private static final int RC_REQUEST6 = 2006;

    /**
     * Pack 1 opens the dialog with price 2000, and a confirmed purchase adds 650 coins; the reward
     * switches map the SKU "coin650" back to prize 650 of type "coin".
     */
    private static final String notice1 = "650coin";
    private static final String prizeType1 = "coin";
    private static final int price1 = 2000;
    private static final int prize1 = 650;
    private static final String SKU_PREMIUM1 = "coin650";
    private static final int RC_REQUEST1 = 2001;

    private static final String notice2 = "1800coin";
    private static final String prizeType2 = "coin";
    private static final int price2 = 5000;
    private static final int prize2 = 1800;
    private static final String SKU_PREMIUM2 = "coin1800";
    private static final int RC_REQUEST2 = 2002;

    private static final String notice3 = "4100coin";
    private static final String prizeType3 = "coin";
    private static final int price3 = 10000;
    private static final int prize3 = 4100;
    private static final String SKU_PREMIUM3 = "coin4100";
    private static final int RC_REQUEST3 = 2003;

    private static final String notice4 = "8800coin";
    private static final String prizeType4 = "coin";
    private static final int price4 = 20000;
    private static final int prize4 = 8800;
    private static final String SKU_PREMIUM4 = "coin8800";
    private static final int RC_REQUEST4 = 2004;

    private static final String notice5 = "24200coin";
    private static final String prizeType5 = "coin";
    private static final int price5 = 50000;
    private static final int prize5 = 24200;
    private static final String SKU_PREMIUM5 = "coin24200";
    private static final int RC_REQUEST5 = 2005;

    /**
     * Purchase state of the current selection. Being static, it is shared by every instance of the
     * activity in the process. onClick fills all six fields from one pack group, and the reward
     * switches later overwrite prize and prizeType from the stored product before the success
     * dialog reads them. SKU_PREMIUM keeps its placeholder text until a pack is chosen.
     */
    private static String notice = "";
    private static String prizeType = "";
    private static int price = 0;
    private static int prize = 0;
    private static String SKU_PREMIUM = "-----";
    private static int RC_REQUEST = 0;
    /**
     * The six purchasable pack views; verifyDeveloperPayload disables them as a group while its
     * countdown runs.
     */
    private ImageView iv_coin650_2000t_Pack1;
    private ImageView iv_coin2000_5000t_Pack2;
    private ImageView iv_coin4000_10000t_Pack3;
    private ImageView iv_coin7000_20000t_Pack4;
    private ImageView iv_coin20000_50000t_Pack5;
    private ImageView iv_coin70000_100000t_Pack6;

    private Frag_DF.CallBackListener callBackListener;
    FragmentManager fragmentManager;
    private ProgressDialog nDialog;
    private Frag_DF frag_df;
    private Handler handler;
    private AnimationDrawable animationDrawable;
    private ImageView iv_shine;
    private ImageView imageView2;
    private ImageView imageView3;
    private ImageView iv_back1;
    private ImageView iv_back2;
    private ImageView iv_back3;
    private ImageView iv_back4;
    ImageView iv_music;
    ImageView iv_note;
    ImageView iv_path;
    ImageView iv_sound;
    ImageView iv_setting;
    ImageView iv_backSetting;
    ImageView iv_backSetting2;
    ImageView iv_theme;
    String sku_;
    ImageView iv_purchase;
    ImageView iv_coin;
    private ImageView imageView5;
    private ImageView imageView6;
    private ImageView imageView7;
    private ImageView imageView8;
    private ImageView imageView12;
    private ImageView imageView16;
    private ImageView imageView17;
    private ImageView imageView18;
    private ImageView iv_close;
    private ImageView imageView13;
    private ImageView imageView14;
    private CountDownTimer countDownTimer;
    String result;
    private ImageView iv_back;
    private ImageView iv_back5;
    private ImageView iv_back6;

    /**
     * Overlay holding tv_timer and tv_pm, which shows the seconds left while a purchase is
     * checked; unLockPage and the countdown's onFinish hide it.
     */
    private RelativeLayout lay_timer;
    TextView tv_timer, tv_pm;
    private CountDownTimer countDown;
    /**
     * Set while a verification countdown exists, so neither verification method creates a second
     * countdown; only the countdown's onFinish clears it, and only when a result was received.
     */
    private boolean isTimerActive = false;
    private static final String TAG = "aaaaa";
    private boolean mIsPremium = true;
    private boolean javab_server = false;
    private boolean bo = false;
    private boolean isInstaledStore = false;
    private boolean isLock = false;
    /**
     * Cleared when a verification starts; each countdown tick and onFinish read it to decide
     * whether to close the overlay early or ask the user to keep waiting.
     */
    private boolean isRecevedResult = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bazarche);
        // A non-null data URI means the activity was opened by a link that returns from payment
        // with the query parameters "result" and "sku".
        Uri data = getIntent().getData();
        if (data != null) {
            result= data.getQueryParameter("result");
            // The "nok" test runs first and uses contains, so any result that holds that substring
            // shows the not-found toast. Only the exact value "ok" goes on to crediting, and any
            // other value does nothing.
            if(result.contains("nok"))
                Toast.makeText(Bazarche.this, "خریدی یافت نشد."
                        , Toast.LENGTH_SHORT).show();
            else if (result.equals("ok")) {
                // Kept in a field because it is read only later, inside the nested completion
                // callback.
                sku_=data.getQueryParameter("sku");
                // Chains two getData("getClient2ByToken") calls: the outer completion tests result
                // again and starts the second fetch, and only the inner completion credits coins
                // and shows the dialog. Both calls pass true for isProgress and isFull, so each
                // shows a full progress dialog.
                getData("getClient2ByToken", new MethodFinished() {

                    @Override
                    public void onMethodFinished() {
                        if (result.equals("ok"))
                            getData("getClient2ByToken", new MethodFinished() {
                                @Override
                                public void onMethodFinished() {
                                    Toast.makeText(Bazarche.this, "خرید با موفقیت انجام شد"
                                            , Toast.LENGTH_SHORT).show();
                                    // setPackage limits the "Sign" broadcast to this app's own
                                    // package, so only its own receivers get the refresh signal.
                                    Intent intent = new Intent("Sign");
                                    intent.setPackage(getApplicationContext().getPackageName());
                                    sendBroadcast(intent);
                                    updateRes();
                                    String s_sku = Hawk.get("product", "");
                                    // Reset before the switch so an SKU that is not listed leaves
                                    // prize 0 and prizeType empty: no coins are credited and the
                                    // dialog text stays blank. Example: sku "coin4100" gives prize
                                    // 4100 of type "coin".
                                    prize = 0;
                                    prizeType = "";
                                    switch (sku_) {
                                        case SKU_PREMIUM6:
                                            prize = prize6;
                                            prizeType = prizeType6;
                                            break;
                                        case SKU_PREMIUM5:
                                            prize = prize5;
                                            prizeType = prizeType5;
                                            break;
                                        case SKU_PREMIUM4:
                                            prize = prize4;
                                            prizeType = prizeType4;
                                            break;
                                        case SKU_PREMIUM3:
                                            prize = prize3;
                                            prizeType = prizeType3;
                                            break;
                                        case SKU_PREMIUM2:
                                            prize = prize2;
                                            prizeType = prizeType2;
                                            break;
                                        case SKU_PREMIUM1:
                                            prize = prize1;
                                            prizeType = prizeType1;
                                            break;
                                        case "coin_10":
                                            prize = 10;
                                            prizeType = "coin";
                                            break;
                                        case "coin_5":
                                            prize = 5;
                                            prizeType = "coin";
                                            break;
                                        case "coin_2":
                                            prize = 2;
                                            prizeType = "coin";
                                            break;
                                        case "coin_100":
                                            prize = 100;
                                            prizeType = "coin";
                                            break;
                                        // SKUs that start with "jon_" are rewarded as newChance
                                        // with the count from the name; "jon_20_new" gives 20 and
                                        // "jon_45" gives 45.
                                        case "jon_20_new":
                                            prize = 20;
                                            prizeType = "newChance";
                                            break;
                                        case "jon_2":
                                            prize = 2;
                                            prizeType = "newChance";
                                            break;
                                        case "jon_5":
                                            prize = 5;
                                            prizeType = "newChance";
                                            break;
                                        case "jon_45":
                                            prize = 45;
                                            prizeType = "newChance";
                                            break;
                                        // The golden_ticket SKUs set prizeType goldenTicket with
                                        // the count from the name, and none of them change the
                                        // coin balance.
                                        case "golden_ticket_1":
                                            prize = 1;
                                            prizeType = "goldenTicket";
                                            break;
                                        case "golden_ticket_5":
                                            prize = 5;
                                            prizeType = "goldenTicket";
                                            break;
                                        case "golden_ticket_20":
                                            prize = 20;
                                            prizeType = "goldenTicket";
                                            break;
                                        case "golden_ticket_32":
                                            prize = 32;
                                            prizeType = "goldenTicket";
                                            break;
                                        // Bundles of type "mix" carry prize 0; both dialog
                                        // builders use a fixed label for them and do not read
                                        // prize.
                                        case "mix":
                                            prize = 0;
                                            prizeType = "mix";
                                            break;
                                        // SKUs that start with "star_" are rewarded exactly like
                                        // the golden ticket SKUs with the same count, e.g.
                                        // "star_20" gives 20 golden tickets.
                                        case "star_1":
                                            prize = 1;
                                            prizeType = "goldenTicket";
                                            break;
                                        case "star_5":
                                            prize = 5;
                                            prizeType = "goldenTicket";
                                            break;
                                        case "star_20":
                                            prize = 20;
                                            prizeType = "goldenTicket";
                                            break;
                                        case "star_32":
                                            prize = 32;
                                            prizeType = "goldenTicket";
                                            break;
                                        // "mix_30_30" appears only in this switch; the other three
                                        // reward switches do not list it, so there it would leave
                                        // prize 0 and an empty type.
                                        case "mix_30_30":
                                            prize = 0;
                                            prizeType = "mix";
                                            break;
                                    }
                                    // Only coin rewards change the local balance on this path.
                                    // Example: a stored USER_COIN of 100 plus prize 650 stores
                                    // 750; with no stored value, MainActivity.userCoinAtFirst is
                                    // the starting amount.
                                    if (prizeType.equals("coin"))
                                        Hawk.put("USER_COIN", Hawk.get("USER_COIN", MainActivity.userCoinAtFirst) + prize);
                                    // Reads with default -1, so the text shows -1 when no balance
                                    // has been stored yet.
                                    tv_userCoin.setText(String.valueOf(Hawk.get("USER_COIN", -1)));
                                    // Shows the success Prize_Dialog built from the prize and
                                    // prizeType just chosen; unLockPage then hides the timer
                                    // overlay.
                                    makeHistoryPurchase();
                                    unLockPage();
                                }

                                @Override
                                public void onTryFinished() {
                                }
                            }, true, true);
                    }

                    @Override
                    public void onTryFinished() {

                    }
                }, true, true);
            }
        }
        // Views are bound only after the link branch has started its requests; updateRes fills the
        // balance text further below.
        tv_userCoin = findViewById(R.id.tv_userCoin);
        iv_setting = findViewById(R.id.iv_setting);
        tv_timer = findViewById(R.id.tv_timer);
        tv_pm = findViewById(R.id.tv_pm);
        lay_timer = findViewById(R.id.lay_timer);
        iv_purchase = findViewById(R.id.iv_purchase);
        iv_music = findViewById(R.id.iv_music);
        iv_note = findViewById(R.id.iv_note);
        iv_path = findViewById(R.id.iv_path);
        iv_sound = findViewById(R.id.iv_sound);
        iv_setting = findViewById(R.id.iv_setting);
        iv_backSetting = findViewById(R.id.iv_backSetting);
        iv_backSetting2 = findViewById(R.id.iv_backSetting2);
        iv_theme = findViewById(R.id.iv_theme);
        iv_coin = findViewById(R.id.iv_coin);
        // Header icons this screen does not use are made INVISIBLE rather than GONE, so they keep
        // their space in the layout.
        iv_setting.setVisibility(View.INVISIBLE);
        iv_music.setVisibility(View.INVISIBLE);
        iv_note.setVisibility(View.INVISIBLE);
        iv_path.setVisibility(View.INVISIBLE);
        iv_sound.setVisibility(View.INVISIBLE);
        iv_setting.setVisibility(View.INVISIBLE);
        iv_backSetting.setVisibility(View.INVISIBLE);
        iv_backSetting2.setVisibility(View.INVISIBLE);
        iv_theme.setVisibility(View.INVISIBLE);
        // The purchase icon is drawn at half opacity, and the header coin icon is set to coin1.
        iv_purchase.setAlpha(0.5f);
        iv_coin.setImageResource(R.mipmap.coin1);
        // Fills the balance text from Hawk, copies it into the first entry of Main.clients2, and
        // hides the timer overlay.
        updateRes();

        iv_close = findViewById(R.id.iv_close);
        // Instead of finishing at once, close_animate_out zooms the screen out and finishes the
        // activity when that animation ends.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close_animate_out();
            }
        });
        iv_coin650_2000t_Pack1 = findViewById(R.id.iv_coin650_2000t_Pack1);
        iv_coin2000_5000t_Pack2 = findViewById(R.id.iv_coin2000_5000t_Pack2);
        iv_coin4000_10000t_Pack3 = findViewById(R.id.iv_coin4000_10000t_Pack3);
        iv_coin7000_20000t_Pack4 = findViewById(R.id.iv_coin7000_20000t_Pack4);
        iv_coin20000_50000t_Pack5 = findViewById(R.id.iv_coin20000_50000t_Pack5);
        iv_coin70000_100000t_Pack6 = findViewById(R.id.iv_coin70000_100000t_Pack6);
        iv_back = findViewById(R.id.iv_back);
        iv_back1 = findViewById(R.id.goldT1);
        iv_back2 = findViewById(R.id.goldT5);
        iv_back3 = findViewById(R.id.goldT20);
        iv_back4 = findViewById(R.id.jon2);
        iv_back5 = findViewById(R.id.jon5);
        iv_back6 = findViewById(R.id.jon20);
        iv_shine = findViewById(R.id.iv_shine);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);
        imageView5 = findViewById(R.id.imageView5);
        imageView6 = findViewById(R.id.imageView6);
        imageView7 = findViewById(R.id.imageView7);
        imageView8 = findViewById(R.id.imageView8);
        imageView12 = findViewById(R.id.imageView12);
        imageView13 = findViewById(R.id.imageView13);
        imageView14 = findViewById(R.id.imageView14);
        imageView16 = findViewById(R.id.imageView16);
        imageView17 = findViewById(R.id.imageView17);
        imageView18 = findViewById(R.id.imageView18);

        // All six packs share this activity as their listener, and onClick tells them apart by
        // view id.
        iv_coin650_2000t_Pack1.setOnClickListener(this);
        iv_coin2000_5000t_Pack2.setOnClickListener(this);
        iv_coin4000_10000t_Pack3.setOnClickListener(this);
        iv_coin7000_20000t_Pack4.setOnClickListener(this);
        iv_coin20000_50000t_Pack5.setOnClickListener(this);
        iv_coin70000_100000t_Pack6.setOnClickListener(this);

        if (getIntent() != null) {
            // A caller can preselect a pack by passing its SKU in the "SKU" extra. The matching
            // onClick call opens the payment dialog straight away, and an unknown or missing SKU
            // does nothing. When MainActivity.isTest is set, the received value is shown in a
            // toast.
            String s = getIntent().getStringExtra("SKU");
            if (MainActivity.isTest)
                Toast.makeText(this, "" + s, Toast.LENGTH_SHORT).show();
            if (s != null)
                switch (s) {
                    case SKU_PREMIUM1:
                        onClick(iv_coin650_2000t_Pack1);
                        break;
                    case SKU_PREMIUM2:
                        onClick(iv_coin2000_5000t_Pack2);
                        break;
                    case SKU_PREMIUM3:
                        onClick(iv_coin4000_10000t_Pack3);
                        break;
                    case SKU_PREMIUM4:
                        onClick(iv_coin7000_20000t_Pack4);
                        break;
                    case SKU_PREMIUM5:
                        onClick(iv_coin20000_50000t_Pack5);
                        break;
                    case SKU_PREMIUM6:
                        onClick(iv_coin70000_100000t_Pack6);
                        break;
                }
        }


        // Recovers a pending purchase at start-up. The first test wins, so Main.switchToZp equal
        // to 1 selects checkUnSuccessPurchase (keyed on "merchant_id") even when market is 1 or 2.
        // Otherwise markets 1 and 2 use checkUnSuccessPurchaseBM (keyed on "haveNeedCheck"), and
        // any other market value runs no check.
        if (MainActivity.market == 4 || Main.switchToZp == 1) {
            checkUnSuccessPurchase();
        } else if (MainActivity.market == 1
                || MainActivity.market == 2) {
            checkUnSuccessPurchaseBM();
        }
    }
    /**
     * Sets all four margins in pixels; when the view's layout params are not MarginLayoutParams,
     * nothing changes. requestLayout is needed for the new margins to be applied.
     */
    private void setMargins (View v,int l,int t,int r,int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Posted to the view so it runs after layout, when getWidth and getHeight return measured
     * sizes. The pivot goes at the centre using integer division, so a view 101 px wide gets pivot
     * 50.
     */
    private void setPivote(final View v) {
        v.post(new Runnable() {
            @Override
            public void run() {
                v.setPivotX(v.getWidth() / 2);
                v.setPivotY(v.getHeight() / 2);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume creates a new Handler and posts an empty runnable to it with a 2000 ms
        // delay.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 2000);

        // Timer of 20000 ms that ticks every 2000 ms; each tick sets the left and top margins of
        // iv_shine to 200 px through setMargins.
        new CountDownTimer(20000, 2000) {

            public void onTick(long millisUntilFinished) {
                setMargins(iv_shine,200,200,0,0);
            }

            public void onFinish() {
            }
        };

    }

    /**
     * Completion callback for postData and getData. onMethodFinished runs after data arrives and
     * the shared try counter is reset; onTryFinished runs once the retry limit is reached, just
     * before the TryAgain_Dialog is offered.
     */
    interface MethodFinished {
        void onMethodFinished();

        void onTryFinished();
    }

    /**
     * Verifies a purchase that the payment dialog reported as "OK" for token_id. It saves every
     * field needed to repeat the check, starts an 8-second countdown overlay, and posts a
     * PaymentModel under "verifyDeveloperPayload". In the callback it credits coins only when
     * Main.verificationResult equals a hash built from "ok" and the same purchase data.
     */
    private void verifyDeveloperPayload(final String token_id, final OnResultListener onResultListener) {
        // MainActivity.market values 1 and 2 each select a store label sent to the server; any
        // other market value sends an empty label.
        String market = "";
        if (MainActivity.market == 1)
            market = "Bazaar";
        else if (MainActivity.market == 2)
            market = "Myket";
        // h is the SHA-256 of the user token, MainActivity.SCRT, SKU_PREMIUM and token_id joined
        // by "&", e.g. "T&S&coin650&P" for those four parts. The token comes from Main.clients2
        // when it has entries, and from Main.clients otherwise.
        String h = "";
        if (Main.clients2.size() > 0)
            h = StaticUtils.sha256(Main.clients2.get(0).getToken()
                    .concat("&").concat(MainActivity.SCRT).concat("&")
                    .concat(SKU_PREMIUM).concat("&").concat(token_id));
        else
            h = StaticUtils.sha256(Main.clients.get(0).getToken()
                    .concat("&").concat(MainActivity.SCRT).concat("&")
                    .concat(SKU_PREMIUM).concat("&").concat(token_id));

        PaymentModel paymentModel;
        isRecevedResult = false;
        // Allows only one countdown at a time. While it runs, all six packs are disabled, so no
        // pack tap can overwrite the static purchase fields during the check.
        if (!isTimerActive) {
            isTimerActive = true;
            iv_coin70000_100000t_Pack6.setEnabled(false);
            iv_coin20000_50000t_Pack5.setEnabled(false);
            iv_coin7000_20000t_Pack4.setEnabled(false);
            iv_coin4000_10000t_Pack3.setEnabled(false);
            iv_coin2000_5000t_Pack2.setEnabled(false);
            iv_coin650_2000t_Pack1.setEnabled(false);
            lay_timer.setVisibility(View.VISIBLE);
            // A one-element array lets the anonymous timer change the count. It starts at 8 to
            // match 8000 ms at 1000 ms per tick, so the first tick shows 7.
            final int[] t = {8};
            tv_timer.setText(String.valueOf(t[0]));
            tv_pm.setText("استعلام خرید ..");
            countDown = new CountDownTimer(8000, 1000) {
                public void onTick(long millisUntilFinished) {
                    t[0]--;
                    tv_timer.setText(String.valueOf(t[0]));
                    // Once the result is in, onFinish is called directly and the timer is
                    // cancelled, so the overlay closes before the 8 seconds are up and onFinish
                    // does not run a second time.
                    if (isRecevedResult) {
                        onFinish();
                        countDown.cancel();
                    }
                }

                public void onFinish() {
                    // With no result, the overlay stays up, the packs stay disabled and
                    // isTimerActive stays true, so a later verification in this instance starts no
                    // new countdown; the only effect is a toast asking the user to wait.
                    if (isRecevedResult) {
                        lay_timer.setVisibility(View.GONE);
                        isTimerActive = false;
                        iv_coin70000_100000t_Pack6.setEnabled(true);
                        iv_coin20000_50000t_Pack5.setEnabled(true);
                        iv_coin7000_20000t_Pack4.setEnabled(true);
                        iv_coin4000_10000t_Pack3.setEnabled(true);
                        iv_coin2000_5000t_Pack2.setEnabled(true);
                        iv_coin650_2000t_Pack1.setEnabled(true);
                        // ZoomInDown plays on the overlay after it has been hidden, and its end
                        // callback hides it again, so the overlay ends up gone.
                        YoYo.with(Techniques.ZoomInDown)
                                .duration(500)
                                .repeat(0)
                                .onEnd(new YoYo.AnimatorCallback() {
                                    @Override
                                    public void call(Animator animator) {
                                        lay_timer.setVisibility(View.GONE);
                                    }
                                })
                                .playOn(lay_timer);
                    } else
                        Toast.makeText(Bazarche.this, "لطفا بیشتر صبر کنید!!", Toast.LENGTH_LONG).show();
                }
            }.start();
        }
        // An empty username is replaced by "AutoReg" before it is sent and stored.
        String userName = Main.clients2.get(0).getUsername();
        if (userName.isEmpty())
            userName = "AutoReg";
        // Argument order: market label, package name, SKU, purchase token, h, user token, name,
        // price as text, user name, Main.today and ".". The recovery path rebuilds the same model,
        // in the same order, from the Hawk keys below.
        paymentModel = new PaymentModel(market, MainActivity.PACKAGE_NAME, SKU_PREMIUM, token_id, h,
                Main.clients2.get(0).getToken(), Main.clients2.get(0).getName(),
                String.valueOf(price), userName, Main.today, ".");
        // kept so an unconfirmed purchase can be verified again later
        Hawk.put("haveNeedCheck", market);
        // Each field goes under its own key, and verifyDeveloperPayloadUnSuccessPurchaseBM reads
        // exactly these key names back, so renaming one breaks recovery. "haveNeedCheck" holds the
        // market label, so when the label is empty (any market other than 1 or 2)
        // checkUnSuccessPurchaseBM finds nothing to check.
        Hawk.put("market", market);
        Hawk.put("pack", MainActivity.PACKAGE_NAME);
        Hawk.put("product", SKU_PREMIUM);
        Hawk.put("token_id", token_id);
        Hawk.put("h", h);
        Hawk.put("token_user", Main.clients2.get(0).getToken());
        Hawk.put("name", Main.clients2.get(0).getName());
        Hawk.put("price", String.valueOf(price));
        Hawk.put("phone", userName);
        Hawk.put("date", Main.today);
        Hawk.put("detail", ".");
        // Saved so that the response check below hashes the token this request was made for.
        Main.purchaseToken = token_id;


        postData("verifyDeveloperPayload", paymentModel, new MethodFinished() {
            @Override
            public void onMethodFinished() {
                if (MainActivity.isTest) {
                    Toast.makeText(Bazarche.this, "payment result" + Main.verificationResult, Toast.LENGTH_SHORT).show();
                }
                // The expected answer is the SHA-256 of "ok", the user token, SCRT, SKU_PREMIUM
                // and the purchase token joined by "&". A plain "ok" or any other text falls into
                // the error branches. SKU_PREMIUM is read when the answer arrives, not when the
                // request is sent.
                if (Main.verificationResult.equals(StaticUtils.sha256("ok".concat("&")
                        .concat(Main.clients2.get(0).getToken()).concat("&").concat(MainActivity.SCRT).concat("&")
                        .concat(SKU_PREMIUM).concat("&").concat(Main.purchaseToken)))) {
                    lay_timer.setVisibility(View.GONE);
                    // Credits the prize set by onClick before the switch runs, whatever its type,
                    // e.g. 650 for pack 1; the switch below only decides what the success dialog
                    // shows.
                    Hawk.put("USER_COIN", Hawk.get("USER_COIN", MainActivity.userCoinAtFirst) + prize);
                    updateRes();
                    Intent intent = new Intent("Sign");
                    intent.setPackage(getApplicationContext().getPackageName());
                    sendBroadcast(intent);
                    // "product" was written from SKU_PREMIUM just before the request, so it names
                    // the same pack unless a later write changed it.
                    String s_sku = Hawk.get("product", "");
                    prize = 0;
                    prizeType = "";
                    // Same mapping as the link switch in onCreate, without "mix_30_30". A product
                    // that is not listed leaves prize 0 and an empty prizeType, so the dialog
                    // label is blank.
                    switch (s_sku) {
                        case SKU_PREMIUM6:
                            prize = prize6;
                            prizeType = prizeType6;
                            break;
                        case SKU_PREMIUM5:
                            prize = prize5;
                            prizeType = prizeType5;
                            break;
                        case SKU_PREMIUM4:
                            prize = prize4;
                            prizeType = prizeType4;
                            break;
                        case SKU_PREMIUM3:
                            prize = prize3;
                            prizeType = prizeType3;
                            break;
                        case SKU_PREMIUM2:
                            prize = prize2;
                            prizeType = prizeType2;
                            break;
                        case SKU_PREMIUM1:
                            prize = prize1;
                            prizeType = prizeType1;
                            break;
                        case "coin_10":
                            prize = 10;
                            prizeType = "coin";
                            break;
                        case "coin_5":
                            prize = 5;
                            prizeType = "coin";
                            break;
                        case "coin_2":
                            prize = 2;
                            prizeType = "coin";
                            break;
                        case "coin_100":
                            prize = 100;
                            prizeType = "coin";
                            break;
                        case "jon_20_new":
                            prize = 20;
                            prizeType = "newChance";
                            break;
                        case "jon_2":
                            prize = 2;
                            prizeType = "newChance";
                            break;
                        case "jon_5":
                            prize = 5;
                            prizeType = "newChance";
                            break;
                        case "jon_45":
                            prize = 45;
                            prizeType = "newChance";
                            break;
                        case "golden_ticket_1":
                            prize = 1;
                            prizeType = "goldenTicket";
                            break;
                        case "golden_ticket_5":
                            prize = 5;
                            prizeType = "goldenTicket";
                            break;
                        case "golden_ticket_20":
                            prize = 20;
                            prizeType = "goldenTicket";
                            break;
                        case "golden_ticket_32":
                            prize = 32;
                            prizeType = "goldenTicket";
                            break;
                        case "mix":
                            prize = 0;
                            prizeType = "mix";
                            break;
                        case "star_1":
                            prize = 1;
                            prizeType = "goldenTicket";
                            break;
                        case "star_5":
                            prize = 5;
                            prizeType = "goldenTicket";
                            break;
                        case "star_20":
                            prize = 20;
                            prizeType = "goldenTicket";
                            break;
                        case "star_32":
                            prize = 32;
                            prizeType = "goldenTicket";
                            break;
                    }

                    // makeHistoryPurchase0 has a coin branch, so coin packs get a label and the
                    // coin icon here.
                    makeHistoryPurchase0();
                    updateRes();

                } else if (Main.verificationResult.equals("Error 404")) {
                    // Every error code shows a toast with that code and hides the overlay; all
                    // codes except 401, 407 and 408 also delete the "K" entry. Codes here are
                    // matched with a space, as in "Error 404", unlike the recovery path.
                    Hawk.delete("K");
                    Toast.makeText(Bazarche.this
                            , "پرداختی صورت نگرفته است!!(404)", Toast.LENGTH_LONG).show();
                    unLockPage();
                } else if (Main.verificationResult.equals("Error 400")) {
                    Hawk.delete("K");
                    Toast.makeText(Bazarche.this
                            , "پرداختی صورت نگرفته است!!(400)", Toast.LENGTH_LONG).show();
                    unLockPage();
                } else if (Main.verificationResult.equals("Error 401")) {
                    Toast.makeText(Bazarche.this
                            , "پرداختی صورت نگرفته است!!(401)", Toast.LENGTH_LONG).show();
                    unLockPage();
                } else if (Main.verificationResult.equals("Error 402")) {
                    Hawk.delete("K");
                    Toast.makeText(Bazarche.this
                            , "پرداختی صورت نگرفته است!!(402)", Toast.LENGTH_LONG).show();
                    unLockPage();
                } else if (Main.verificationResult.equals("Error 403")) {
                    Hawk.delete("K");
                    Toast.makeText(Bazarche.this
                            , "پرداختی صورت نگرفته است!!(403)", Toast.LENGTH_LONG).show();
                    unLockPage();
                } else if (Main.verificationResult.equals("Error 405")) {
                    Hawk.delete("K");
                    Toast.makeText(Bazarche.this
                            , "پرداختی صورت نگرفته است!!(405)", Toast.LENGTH_LONG).show();
                    unLockPage();
                } else if (Main.verificationResult.equals("Error 406")) {
                    Hawk.delete("K");
                    Toast.makeText(Bazarche.this
                            , "پرداختی صورت نگرفته است!!(406)", Toast.LENGTH_LONG).show();
                    unLockPage();
                } else if (Main.verificationResult.equals("Error 407")) {
                    Toast.makeText(Bazarche.this
                            , "پرداختی صورت نگرفته است!!(407)", Toast.LENGTH_LONG).show();
                    unLockPage();
                } else if (Main.verificationResult.equals("Error 408")) {
                    Toast.makeText(Bazarche.this
                            , "پرداختی صورت نگرفته است!!(408)", Toast.LENGTH_LONG).show();
                    unLockPage();
                } else if (Main.verificationResult.equals("Error 409")) {
                    Hawk.delete("K");
                    Toast.makeText(Bazarche.this
                            , "پرداختی صورت نگرفته است!!(409)", Toast.LENGTH_LONG).show();
                    unLockPage();
                } else {
                    // Any other answer is appended unchanged to the message that tells the user to
                    // contact support.
                    Toast.makeText(Bazarche.this
                            , "خطایی صورت گرفته است!! تماس با پشتیبانی" + Main.verificationResult, Toast.LENGTH_LONG).show();
                    unLockPage();
                }
            }

            @Override
            public void onTryFinished() {

            }
        }, true, true);
    }

    /**
     * Builds the success dialog from prizeType and prize: ticket, newChance and goldenTicket get a
     * "buy N ..." label with a matching icon, and mix gets a fixed 30-and-30 label. There is no
     * coin branch, so for a coin prize the label stays empty and the icon id stays 0. Any
     * exception while building or showing the dialog is swallowed, so a credit already stored is
     * kept.
     */
    private void makeHistoryPurchase() {
        String s_coin = "";
        if (prizeType.equals("ticket"))
            s_coin = "خرید " + prize + " بلیط روزانه ";
        else if (prizeType.equals("newChance"))
            s_coin = "خرید " + prize + " شانس مجدد ";
        else if (prizeType.equals("goldenTicket"))
            s_coin = "خرید " + prize + " بلیط طلایی ";
        else if (prizeType.equals("mix"))
            s_coin = "خرید 30 طلایی و 30 شانس";

        Toast.makeText(this, "خرید با موفقیت ثبت شد.", Toast.LENGTH_SHORT).show();
        try {
            int drawableId = 0;
            if (prizeType.equals("ticket"))
                drawableId = (R.mipmap.ticket);
            else if (prizeType.equals("newChance"))
                drawableId = (R.mipmap.jon);
            else if (prizeType.equals("goldenTicket"))
                drawableId = (R.mipmap.golden_ticket);
            else if (prizeType.equals("mix"))
                drawableId = (R.mipmap.mix);
            // The fragment manager is fetched once and then reused by every dialog this activity
            // shows.
            if (fragmentManager == null)
                fragmentManager = getSupportFragmentManager();
            Prize_Dialog dialog = new Prize_Dialog(s_coin, "خرید با موفقیت انجام شد"
                    , R.mipmap.noche, drawableId
                    , false, 0, true, false, new Prize_Dialog.PublicNoticeListener() {
                @Override
                public void onYesClicked() {

                }

                @Override
                public void onNoClicked() {

                }

                @Override
                public void onOkClicked() {
                    // The OK button only shows two toasts; the balance was already updated before
                    // the dialog opened.
                    Toast.makeText(Bazarche.this, "به موجودی شما اضافه شد.", Toast.LENGTH_SHORT).show();
                    Toast.makeText(Bazarche.this, "موفق باشید.", Toast.LENGTH_SHORT).show();
                }
            });
            dialog.show(fragmentManager, "");
        } catch (Exception ignore) {
        }
    }

    /**
     * Runs sendClient to credit and sync the prize, keeps the result string in
     * MainActivity.noticeReceived and under the "SKU" key, then shows a Notice_DF; if showing it
     * fails, the failure is ignored.
     */
    private void makeHistoryPurchaseForCharkhoneAndIranApps(String purchaseResultString) {
        sendClient();
        MainActivity.noticeReceived = purchaseResultString;
        Hawk.put("SKU", purchaseResultString);
        try {
            FragmentManager fm = getSupportFragmentManager();
            Notice_DF removeDialog = new Notice_DF();
            if (fm != null)
                removeDialog.show(fm, "Dialog Fragment");
        } catch (Exception ignore) {
        }
    }

    /**
     * Syncs a credited purchase through a chain of requests. It fetches the client, adds the prize
     * coins locally, and posts "updateClient". If "HaveAuth" is set and Main.clients2 has an
     * entry, it then posts "updateClient2" and finally a PurchaseModel under "postPurchase".
     * Nothing runs when offline or when Main.clients is empty. The first fetch passes isProgress
     * false, but postData shows its dialog for the later posts regardless.
     */
    private void sendClient() {
        if (hasInternetConnection())
            if (Main.clients.size() > 0)
                getData("getClientByToken", new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        // Coins are added here, before any server update, for every prize type,
                        // using the static prize as it stands when the fetch completes.
                        Hawk.put("USER_COIN", Hawk.get("USER_COIN", MainActivity.userCoinAtFirst) + prize);
                        StaticUtils.btnClickAnimate(tv_userCoin, Bazarche.this);
                        updateRes();
                        if (Main.clients.size() > 0)
                            Main.clients.get(0).setsDate(String.valueOf(Hawk.get("USER_COIN", MainActivity.userCoinAtFirst)));
                        if (Main.clients.size() > 0)
                            Main.clients.get(0).setLvl(Hawk.get("USER_LEVEL", 1));
                        postData("updateClient", Main.clients.get(0), new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                if (hasInternetConnection() && Hawk.get("HaveAuth", false))
                                    if (Main.clients2.size() > 0) {
                                        // The first entry of Main.clients2 receives the same local
                                        // balance and level before "updateClient2" is posted.
                                        Main.clients2.get(0).setCoin(Hawk.get("USER_COIN", MainActivity.userCoinAtFirst));
                                        Main.clients2.get(0).setLvl(Hawk.get("USER_LEVEL", 1));
                                        postData("updateClient2", Main.clients2.get(0), new MethodFinished() {
                                            @Override
                                            public void onMethodFinished() {
                                                String target = "";
                                                // Maps market 1 to 4 to a lowercase target label;
                                                // any other value sends an empty target.
                                                if (MainActivity.market == 1)
                                                    target = "bazaar";
                                                else if (MainActivity.market == 2)
                                                    target = "myket";
                                                else if (MainActivity.market == 3)
                                                    target = "charkhone";
                                                else if (MainActivity.market == 4)
                                                    target = "google";
                                                // The details text reports the prize count, and the
                                                // first PurchaseModel argument is "ZP " followed by
                                                // Main.ref.
                                                String details = "خرید بسته " + prize + " سکه";
                                                PurchaseModel postPurchase = new PurchaseModel("ZP " + Main.ref,
                                                        details, SKU_PREMIUM,
                                                        price, Main.clients2.get(0).getToken(),
                                                        Main.clients2.get(0).getName()
                                                                + "_" + Main.clients2.get(0).getUsername(),
                                                        target, Main.today);
                                                postData("postPurchase", postPurchase, new MethodFinished() {
                                                    @Override
                                                    public void onMethodFinished() {
                                                        Toast.makeText(Bazarche.this, "ok", Toast.LENGTH_SHORT).show();
                                                    }

                                                    @Override
                                                    public void onTryFinished() {
                                                    }
                                                }, false, false);

                                            }

                                            @Override
                                            public void onTryFinished() {

                                            }
                                        }, false, false);
                                    }
                            }

                            @Override
                            public void onTryFinished() {

                            }
                        }, false, false);
                    }

                    @Override
                    public void onTryFinished() {

                    }
                }, false, false);

    }

    /**
     * Posts model under flag through a Progress_Dialog, which is shown whatever isProgress is;
     * isProgress and isFull are only passed on to retries. The dialog receives the current
     * MainActivity.tryCounter and the counter is incremented afterwards, so the first attempt
     * passes 0.
     */
    private void postData(String flag, Object model, MethodFinished methodFinished
            , boolean isProgress, boolean isFull) {
        try {
            if (fragmentManager == null)
                fragmentManager = getSupportFragmentManager();
            final Progress_Dialog dialog = new Progress_Dialog(flag, model, MainActivity.tryCounter++);
            dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    // A success resets the shared counter, so the next request starts with its own
                    // full retry budget.
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    // Errors go to tryAgainMethod on the UI thread, where the request is posted
                    // again or the TryAgain_Dialog is shown.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tryAgainMethod("post", flag, model, methodFinished, isProgress, isFull);
                        }
                    });

                }
            });
            dialog.show(fragmentManager,
                    "DIALOG FRAGMENT");
        } catch (Exception ignore) {
        }
    }

    /**
     * Retries while MainActivity.tryCounter is below MainActivity.tryCounterLimit, and each
     * attempt post-increments the counter. With a limit of 3 and a counter of 0, the attempts pass
     * 0, 1 and 2; the third failure finds 3 and stops. The counter is static and shared, so
     * overlapping requests draw on one budget.
     */
    private void tryAgainMethod(final String requestMethod, final String method, final Object object
            , final MethodFinished methodFinished, final boolean isProgress, final boolean isFull) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (MainActivity.tryCounter < MainActivity.tryCounterLimit) {
                    // Only "post" posts again with the stored model; any other request method is
                    // retried as a get.
                    if (requestMethod.equals("post"))
                        postData(method, object, methodFinished, isProgress, isFull);
                    else
                        getData(method, methodFinished, isProgress, isFull);
                } else {
                    // onTryFinished runs before the dialog appears, and a later successful retry
                    // from the dialog still calls onMethodFinished on the same callback.
                    methodFinished.onTryFinished();
                    try {
                        if (fragmentManager == null)
                            fragmentManager = getSupportFragmentManager();
                        TryAgain_Dialog dialog = new TryAgain_Dialog("",
                                "ظاهراً به اینترنت وصل نیستید\nلطفا تنظیمات اینترنت را چک کنید",
                                R.mipmap.wifi
                                , false, 0, false, true, "تلاش مجدد", "خروج", ""
                                , new TryAgain_Dialog.PublicNoticeListener() {
                            @Override
                            public void onYesClicked() {
                                // Yes resets the counter, which gives a full new budget, and
                                // repeats the request with the same arguments; here only "get" and
                                // "post" are recognised.
                                MainActivity.tryCounter = 0;
                                if (requestMethod.equals("get"))
                                    getData(method, methodFinished, isProgress, isFull);
                                else if (requestMethod.equals("post"))
                                    postData(method, object, methodFinished, isProgress, isFull);
                            }

                            @Override
                            public void onNoClicked() {
                                // No only resets the counter: the request is dropped, and the
                                // callback receives nothing more.
                                MainActivity.tryCounter = 0;
                            }

                            @Override
                            public void onOkClicked() {

                            }
                        });
                        dialog.show(fragmentManager, "");
                    } catch (Exception ignore) {
                    }
                }
            }
        });
    }

    /**
     * Requests flag through a Progress_Dialog, shown only when isProgress is true, and passes
     * isFull to the dialog. Like postData, it passes the counter and then increments it, resets it
     * on success, and hands errors to tryAgainMethod as a get.
     */
    private void getData(String flag, final MethodFinished methodFinished,
                         boolean isProgress, boolean isFull) {
        try {
            if (fragmentManager == null)
                fragmentManager = getSupportFragmentManager();
            Progress_Dialog progress_d = new Progress_Dialog(flag,
                    MainActivity.tryCounter++, isFull);

            progress_d.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    Log.i("data00", "onDataReceived: receive Data successfully");
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    tryAgainMethod("get", flag, new Object(), methodFinished, isProgress, isFull);
                }
            });
            if (isProgress)
                progress_d.show(fragmentManager,
                        "Open");
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Copies the tapped pack's constants into the six static purchase fields, then opens the
     * payment dialog. Example: pack 3 sets SKU "coin4100", price 10000, prize 4100 and notice
     * "4100coin". A view that is not one of the six only gets the click animation.
     */
    @Override
    public void onClick(View v) {
        lockPage();
        StaticUtils.btnClickAnimate(v, this);
        int id = v.getId();
        if (id == R.id.iv_coin650_2000t_Pack1) {
            SKU_PREMIUM = SKU_PREMIUM1;
            RC_REQUEST = RC_REQUEST1;
            prize = prize1;
            price = price1;
            prizeType = prizeType1;
            notice = notice1;
            startKatlin(price);
        } else if (id == R.id.iv_coin2000_5000t_Pack2) {
            SKU_PREMIUM = SKU_PREMIUM2;
            RC_REQUEST = RC_REQUEST2;
            prize = prize2;
            price = price2;
            prizeType = prizeType2;
            notice = notice2;
            startKatlin(price);
        } else if (id == R.id.iv_coin4000_10000t_Pack3) {
            SKU_PREMIUM = SKU_PREMIUM3;
            RC_REQUEST = RC_REQUEST3;
            prize = prize3;
            price = price3;
            prizeType = prizeType3;
            notice = notice3;
            startKatlin(price);
        } else if (id == R.id.iv_coin7000_20000t_Pack4) {
            SKU_PREMIUM = SKU_PREMIUM4;
            RC_REQUEST = RC_REQUEST4;
            prize = prize4;
            price = price4;
            prizeType = prizeType4;
            notice = notice4;
            startKatlin(price);
        } else if (id == R.id.iv_coin20000_50000t_Pack5) {
            SKU_PREMIUM = SKU_PREMIUM5;
            RC_REQUEST = RC_REQUEST5;
            prize = prize5;
            price = price5;
            prizeType = prizeType5;
            notice = notice5;
            startKatlin(price);
        } else if (id == R.id.iv_coin70000_100000t_Pack6) {
            SKU_PREMIUM = SKU_PREMIUM6;
            RC_REQUEST = RC_REQUEST6;
            prize = prize6;
            price = price6;
            prizeType = prizeType6;
            notice = notice6;
            startKatlin(1000000L);
        }

    }

    /**
     * Opens DialogPayment for the current SKU when a connection exists. The price sent is the
     * static price set by onClick (100000 for pack 6), and the label comes from setNotice.
     * Offline, it shows a toast and hides the overlay.
     */
    private void startKatlin(long amount) {
        String notice_ = setNotice(notice);
        // Local copy of the static price, which shadows the field of the same name inside this
        // method.
        int price = Bazarche.price;
        if (hasInternetConnection()) {
            // newInstance is called through the Kotlin Companion with "bazarche" as its last
            // argument, and the dialog is added under the tag "dialogPay".
            DialogPayment.Companion.newInstance(SKU_PREMIUM,
                    price, notice_,
                    new DialogPayment.Interaction() {
                        @Override
                        public void onChangeName(String _s, String token_id) {
                            // Every status is shown in a toast. Only "OK" continues, passing the
                            // purchase token to verifyDeveloperPayload; the listed failure
                            // statuses, the "zp" statuses and any status not listed end here.
                            Toast.makeText(Bazarche.this, "" + _s, Toast.LENGTH_SHORT).show();
                            if (_s.equals("OK"))
                                verifyDeveloperPayload(token_id, new OnResultListener() {
                                    @Override
                                    public void onResult(String result) {
                                        Toast.makeText(Bazarche.this, "verifyDeveloperPayload", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            else if (_s.equals("error consumption") || _s.equals("before purchase") || _s.equals("error in last purchase")
                                    || _s.equals("error in purchase") || _s.equals("cancle")) {
                                // nothing to do for these results
                            }
                            //zp
                            else if (_s.equals("zp success") || _s.equals("zp disconnect") || _s.equals("zp connect")
                                    || _s.equals("zp failure")) {
                                // nothing to do for these results
                            }
                        }
                    }, "bazarche").show(getSupportFragmentManager(), "dialogPay");
        } else {
            Toast.makeText(this, "برای خرید باید به اینترنت وصل باشید", Toast.LENGTH_SHORT).show();
            unLockPage();
        }
    }

    /**
     * Single-method callback that carries a string; one is passed to verifyDeveloperPayload.
     */
    interface OnResultListener {
        void onResult(String a);
    }

    /**
     * Maps a notice key to the Persian product label shown in the payment dialog. The coin, heart,
     * ticket and chance keys are tested first, then this activity's notice1 to notice6; for
     * example, "650coin" gives the 650-coin pack label. Any other key, including the initial empty
     * notice, yields the generic product label.
     */
    private String setNotice(String str) {
        if (str.equals("1000coin"))
            return "خزانه سکه (1000 سکه) 30% تخفیف";
        else if (str.equals("500coin"))
            return "بانک سکه (500 سکه) 28% تخفیف";
        else if (str.equals("200coin"))
            return "گنج سکه (200 سکه) 20% تخفیف";
        else if (str.equals("80coin"))
            return "کوزه سکه (80 سکه) 20% تخفیف";
        else if (str.equals("18coin"))
            return "18 سکه";
        else if (str.equals("500heart"))
            return "خزانه قلب (500 قلب) 34% تخفیف";
        else if (str.equals("250heart"))
            return "بانک قلب (250 قلب) 28% تخفیف";
        else if (str.equals("100heart"))
            return "گنجینه قلب (100 قلب) 20% تخفیف";
        else if (str.equals("35heart"))
            return "ضربان قلب (35 قلب) 10% تخفیف";
        else if (str.equals("10heart"))
            return "بسته 10 قلب";
        else if (str.equals("2coin"))
            return "خرید 2 سکه";
        else if (str.equals("5coin"))
            return "خرید 5 سکه";
        else if (str.equals("10coin"))
            return "خرید 10 سکه";
        else if (str.equals("2newChance"))
            return "خرید 2 شانس مجدد";
        else if (str.equals("5newChance"))
            return "خرید 5 شانس مجدد";
        else if (str.equals("20newChance"))
            return "خرید 20 شانس مجدد";
        else if (str.equals("1goldenTicket"))
            return "خرید 1 بلیط طلایی";
        else if (str.equals("5goldenTicket"))
            return "خرید 5 بلیط طلایی";
        else if (str.equals("20goldenTicket"))
            return "خرید 20 بلیط طلایی";
        else if (str.equals("32goldenTicket"))
            return "خرید 32 بلیط طلایی" + " (20% تخفیف)";
        else if (str.equals("45newChance"))
            return "خرید 45 شانس مجدد" + " (20% تخفیف)";
        else if (str.equals("30goldenTicket30newChance"))
            return "خرید 30 بلیط طلایی و 30 شانس مجدد" + " (28% تخفیف)";
        else if (str.equals("2ticket"))
            return "خرید 2 بلیط روزانه";
        else if (str.equals("5ticket"))
            return "خرید 5 بلیط روزانه";
        else if (str.equals("10ticket"))
            return "خرید 10 بلیط روزانه";
        else if (str.equals(notice1))
            return "خرید بسته 650 سکه";
        else if (str.equals(notice2))
            return "خرید بسته 1800 سکه";
        else if (str.equals(notice3))
            return "خرید بسته 4100 سکه";
        else if (str.equals(notice4))
            return "خرید بسته 8800 سکه";
        else if (str.equals(notice5))
            return "خرید بسته 24200 سکه";
        else if (str.equals(notice6))
            return "خرید بسته 53200 سکه";
        else
            return "محصول";

    }

    /**
     * Disables the close button so repeated taps cannot restart the exit, then zooms out, at the
     * same time, the close button, the six packs, the background views and the numbered image
     * views. The activity finishes in the end callbacks of iv_back at 300 ms and iv_close at 400
     * ms; every other end callback is empty.
     */
    private void close_animate_out() {
        StaticUtils.btnClickAnimate(iv_close, Bazarche.this);
        iv_close.setEnabled(false);
        YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        Bazarche.this.finish();
                    }
                })
                .playOn(iv_back);
        YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                    }
                })
                .playOn(iv_back1);
        YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                    }
                })
                .playOn(iv_back2);
        YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                    }
                })
                .playOn(iv_back3);
        YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                    }
                })
                .playOn(iv_back4);
        YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                    }
                })
                .playOn(iv_back5);
        YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                    }
                })
                .playOn(iv_back6);
        // The close button alone uses 400 ms, so its zoom outlasts the others, and its end
        // callback also calls finish.
        YoYo.with(Techniques.ZoomOut)
                .duration(400)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        Bazarche.this.finish();
                    }
                })
                .playOn(iv_close);
        YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                    }
                })
                .playOn(iv_coin650_2000t_Pack1);
        YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                    }
                })
                .playOn(iv_coin2000_5000t_Pack2);
        YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                    }
                })
                .playOn(iv_coin4000_10000t_Pack3);
        YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                    }
                })
                .playOn(iv_coin7000_20000t_Pack4);
        YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                    }
                })
                .playOn(iv_coin20000_50000t_Pack5);
        YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                    }
                })
                .playOn(iv_coin70000_100000t_Pack6);
        YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                    }
                })
                .playOn(imageView2);
        YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                    }
                })
                .playOn(imageView3);
        YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                    }
                })
                .playOn(imageView5);
        YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                    }
                })
                .playOn(imageView6);
        YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                    }
                })
                .playOn(imageView7);
        YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                    }
                })
                .playOn(imageView8);
        YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                    }
                })
                .playOn(imageView12);
        YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                    }
                })
                .playOn(imageView13);
        YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                    }
                })
                .playOn(imageView14);
        YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                    }
                })
                .playOn(imageView16);
        YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                    }
                })
                .playOn(imageView17);
        YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                    }
                })
                .playOn(imageView18);

    }

    /**
     * Reports a connection if the Wi-Fi network, the mobile network or the active network is
     * connected, tested in that order. getNetworkInfo can return null for a network type the
     * device lacks, so each result is checked for null.
     */
    private boolean hasInternetConnection() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if (wifiInfo != null && wifiInfo.isConnected()) {

            return true;

        }
        wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if (wifiInfo != null && wifiInfo.isConnected()) {

            return true;

        }
        wifiInfo = connectivityManager.getActiveNetworkInfo();

        return wifiInfo != null && wifiInfo.isConnected();
    }


    private void lockPage() {
    }

    /**
     * Only hides the timer overlay; the pack buttons disabled during verification are re-enabled
     * only in the countdown's onFinish.
     */
    private void unLockPage() {
        lay_timer.setVisibility(View.GONE);

    }

    // verifies a Zarinpal payment that was not confirmed in an earlier session
    private boolean checkUnSuccessPurchase() {
        // Does its work only when "merchant_id" holds a value; with none, a toast is shown in
        // every build, unlike the test-only toast of checkUnSuccessPurchaseBM. Otherwise the
        // PaymentZPModel is rebuilt from the keys verifyDeveloperPayload saved plus the merchant
        // id, amount and authority keys, with ".C" appended to the stored market label.
        final boolean[] result = {false};
        String haveNeedCheckString = Hawk.get("merchant_id", "");
        if (haveNeedCheckString.equals(""))
            Toast.makeText(Bazarche.this, "purchase not found", Toast.LENGTH_SHORT).show();
        else {
            PaymentZPModel paymentModel;
            paymentModel = new PaymentZPModel(Hawk.get("merchant_id", ""),
                    Hawk.get("amount", 0L), Hawk.get("authority", "")
                    , Hawk.get("market", "").concat(".C"), Hawk.get("pack", "")
                    , Hawk.get("product", ""), Hawk.get("token_id", "")
                    , Hawk.get("h", ""), Hawk.get("token_user", "")
                    , Hawk.get("name", ""), Hawk.get("price", "")
                    , Hawk.get("phone", ""), Hawk.get("date", "")
                    , Hawk.get("detail", ""));


            // Posted with a full progress dialog; the callback reads the server answer from
            // Main.verificationResult.
            postData("verifyZarinPalPayment", paymentModel, new MethodFinished() {
                @Override
                public void onMethodFinished() {
                    if (MainActivity.isTest)
                        Toast.makeText(Bazarche.this, "verify " + Main.verificationResult, Toast.LENGTH_SHORT).show();
                    // Success here is the plain text "ok", not the hash checked in
                    // verifyDeveloperPayload. On success, "K" is deleted and the client is fetched
                    // again, then the reward is rebuilt from the stored product and shown.
                    if (Main.verificationResult.equals("ok")) {
                        result[0] = true;
                        Hawk.delete("K");
                        Toast.makeText(Bazarche.this, "خرید  ناموفق با موفقیت اصلاح گردید.", Toast.LENGTH_SHORT).show();
                        getData("getClient2ByToken", new MethodFinished() {

                            @Override
                            public void onMethodFinished() {
                                updateRes();
                                String s_sku = Hawk.get("product", "");
                                prize = 0;
                                prizeType = "";
                                // Same mapping as the other switches. Example: a stored product
                                // "golden_ticket_5" gives prize 5 of type goldenTicket, so the
                                // dialog shows 5 golden tickets and the coin balance is unchanged.
                                switch (s_sku) {
                                    case SKU_PREMIUM6:
                                        prize = prize6;
                                        prizeType = prizeType6;
                                        break;
                                    case SKU_PREMIUM5:
                                        prize = prize5;
                                        prizeType = prizeType5;
                                        break;
                                    case SKU_PREMIUM4:
                                        prize = prize4;
                                        prizeType = prizeType4;
                                        break;
                                    case SKU_PREMIUM3:
                                        prize = prize3;
                                        prizeType = prizeType3;
                                        break;
                                    case SKU_PREMIUM2:
                                        prize = prize2;
                                        prizeType = prizeType2;
                                        break;
                                    case SKU_PREMIUM1:
                                        prize = prize1;
                                        prizeType = prizeType1;
                                        break;
                                    case "coin_10":
                                        prize = 10;
                                        prizeType = "coin";
                                        break;
                                    case "coin_5":
                                        prize = 5;
                                        prizeType = "coin";
                                        break;
                                    case "coin_2":
                                        prize = 2;
                                        prizeType = "coin";
                                        break;
                                    case "coin_100":
                                        prize = 100;
                                        prizeType = "coin";
                                        break;
                                    case "jon_20_new":
                                        prize = 20;
                                        prizeType = "newChance";
                                        break;
                                    case "jon_2":
                                        prize = 2;
                                        prizeType = "newChance";
                                        break;
                                    case "jon_5":
                                        prize = 5;
                                        prizeType = "newChance";
                                        break;
                                    case "jon_45":
                                        prize = 45;
                                        prizeType = "newChance";
                                        break;
                                    case "golden_ticket_1":
                                        prize = 1;
                                        prizeType = "goldenTicket";
                                        break;
                                    case "golden_ticket_5":
                                        prize = 5;
                                        prizeType = "goldenTicket";
                                        break;
                                    case "golden_ticket_20":
                                        prize = 20;
                                        prizeType = "goldenTicket";
                                        break;
                                    case "golden_ticket_32":
                                        prize = 32;
                                        prizeType = "goldenTicket";
                                        break;
                                    case "mix":
                                        prize = 0;
                                        prizeType = "mix";
                                        break;
                                    case "star_1":
                                        prize = 1;
                                        prizeType = "goldenTicket";
                                        break;
                                    case "star_5":
                                        prize = 5;
                                        prizeType = "goldenTicket";
                                        break;
                                    case "star_20":
                                        prize = 20;
                                        prizeType = "goldenTicket";
                                        break;
                                    case "star_32":
                                        prize = 32;
                                        prizeType = "goldenTicket";
                                        break;
                                }
                                makeHistoryPurchase0();
                                // Coins are added only after the dialog call, and only when the
                                // stored product is a coin pack; "coin1800" adds 1800.
                                if (prizeType.equals("coin"))
                                    Hawk.put("USER_COIN", Hawk.get("USER_COIN", MainActivity.userCoinAtFirst) + prize);
                                updateRes();
                                Intent intent = new Intent("Sign");
                                intent.setPackage(getApplicationContext().getPackageName());
                                sendBroadcast(intent);

                            }

                            @Override
                            public void onTryFinished() {

                            }
                        }, true, true);
                    } else if (MainActivity.isTest)
                        Toast.makeText(Bazarche.this, "خرید ناموفقی یافت نشد", Toast.LENGTH_LONG).show();
                    lockPage();
                    // Runs after every answer, "ok" or not, so the stored merchant id is removed
                    // and the same pending purchase is checked only once.
                    Hawk.delete("merchant_id");
                }

                @Override
                public void onTryFinished() {

                }
            }, true, true);
        }
        return result[0];
    }

    /**
     * Same dialog as makeHistoryPurchase with a coin branch added: prize 650 of type "coin" gives
     * a "buy 650 coins" label and the coin1 icon, and the same empty label and icon 0 apply when
     * prizeType matches nothing.
     */
    private void makeHistoryPurchase0() {
        String s_coin = "";
        if (prizeType.equals("coin"))
            s_coin = "خرید " + prize + " سکه ";
        else if (prizeType.equals("ticket"))
            s_coin = "خرید " + prize + " بلیط روزانه ";
        else if (prizeType.equals("newChance"))
            s_coin = "خرید " + prize + " شانس مجدد ";
        else if (prizeType.equals("goldenTicket"))
            s_coin = "خرید " + prize + " بلیط طلایی ";
        else if (prizeType.equals("mix"))
            s_coin = "خرید 30 طلایی و 30 شانس";

        Toast.makeText(this, "خرید با موفقیت ثبت شد.", Toast.LENGTH_SHORT).show();
        try {
            int drawableId = 0;
            if (prizeType.equals("coin"))
                drawableId = (R.mipmap.coin1);
            else if (prizeType.equals("ticket"))
                drawableId = (R.mipmap.ticket);
            else if (prizeType.equals("newChance"))
                drawableId = (R.mipmap.jon);
            else if (prizeType.equals("goldenTicket"))
                drawableId = (R.mipmap.golden_ticket);
            else if (prizeType.equals("mix"))
                drawableId = (R.mipmap.mix);
            if (fragmentManager == null)
                fragmentManager = getSupportFragmentManager();
            Prize_Dialog dialog = new Prize_Dialog(s_coin, "خرید با موفقیت انجام شد"
                    , R.mipmap.noche, drawableId
                    , false, 0, true, false, new Prize_Dialog.PublicNoticeListener() {
                @Override
                public void onYesClicked() {

                }

                @Override
                public void onNoClicked() {

                }

                @Override
                public void onOkClicked() {
                    Toast.makeText(Bazarche.this, "به موجودی شما اضافه شد.", Toast.LENGTH_SHORT).show();
                    Toast.makeText(Bazarche.this, "موفق باشید.", Toast.LENGTH_SHORT).show();
                }
            });
            dialog.show(fragmentManager, "");
        } catch (Exception ignore) {
        }
    }

    /**
     * Animates the balance text, shows USER_COIN (or -1 when it is not set), and copies the
     * balance into the first entry of Main.clients2. An exception at either step is swallowed, so
     * unLockPage still hides the overlay afterwards.
     */
    private void updateRes() {
        StaticUtils.btnClickAnimate(tv_userCoin, Bazarche.this);
        try {
            tv_userCoin.setText(String.valueOf(Hawk.get("USER_COIN", -1)));
            Main.clients2.get(0).setCoin(Hawk.get("USER_COIN", MainActivity.userCoinAtFirst));
        } catch (Exception ignore) {
        }
        unLockPage();
    }


    // verifies a Bazaar/Myket purchase that was not confirmed in an earlier session
    private boolean checkUnSuccessPurchaseBM() {
        // Starts recovery when "haveNeedCheck" holds a market label; an empty value means nothing
        // is pending, and only test builds then show a toast.
        final boolean[] result = {false};
        String haveNeedCheckString = Hawk.get("haveNeedCheck", "");
        if (haveNeedCheckString.equals("")) {
            if (MainActivity.isTest)
                Toast.makeText(Bazarche.this, "purchase not found for bazaar myket", Toast.LENGTH_SHORT).show();
        } else
            verifyDeveloperPayloadUnSuccessPurchaseBM("");
        return result[0];
    }

    /**
     * Posts the last stored purchase again from the Hawk keys, with ".C" appended to the market
     * label and Main.purchaseToken set from the stored token. Its 8-second countdown works like
     * the one in verifyDeveloperPayload but leaves the pack buttons enabled.
     */
    private void verifyDeveloperPayloadUnSuccessPurchaseBM(final String token_id) {
        StaticUtils.sha256(Main.clients2.get(0).getToken()
                .concat("&").concat(MainActivity.SCRT).concat("&")
                .concat(SKU_PREMIUM).concat("&").concat(Hawk.get("token_id", "")));

        PaymentModel paymentModel;
        isRecevedResult = false;
        if (!isTimerActive) {
            isTimerActive = true;
            lay_timer.setVisibility(View.VISIBLE);
            final int[] t = {8};
            tv_timer.setText(String.valueOf(t[0]));
            tv_pm.setText("استعلام خرید ..");
            countDown = new CountDownTimer(8000, 1000) {
                public void onTick(long millisUntilFinished) {
                    t[0]--;
                    tv_timer.setText(String.valueOf(t[0]));
                    if (isRecevedResult) {
                        onFinish();
                        countDown.cancel();
                    }
                }

                public void onFinish() {
                    if (isRecevedResult) {
                        lay_timer.setVisibility(View.GONE);
                        // Resets only the overlay and the active flag, since this path never
                        // disabled the pack buttons.
                        isTimerActive = false;
                        YoYo.with(Techniques.ZoomInDown)
                                .duration(500)
                                .repeat(0)
                                .onEnd(new YoYo.AnimatorCallback() {
                                    @Override
                                    public void call(Animator animator) {
                                        lay_timer.setVisibility(View.GONE);
                                    }
                                })
                                .playOn(lay_timer);
                    } else
                        Toast.makeText(Bazarche.this, "لطفا بیشتر صبر کنید!!", Toast.LENGTH_LONG).show();
                }
            }.start();
        }
        Main.clients2.get(0).getUsername().isEmpty();
        paymentModel = new PaymentModel(Hawk.get("market", "").concat(".C"), Hawk.get("pack", "")
                , Hawk.get("product", ""), Hawk.get("token_id", ""), Hawk.get("h", "")
                , Hawk.get("token_user", ""), Hawk.get("name", "")
                , Hawk.get("price", ""), Hawk.get("phone", ""), Hawk.get("date", "")
                , Hawk.get("detail", ""));

        // Main.purchaseToken is set from the stored token, as verifyDeveloperPayload does for a
        // new purchase.
        Main.purchaseToken = Hawk.get("token_id", "");


        postData("verifyDeveloperPayload", paymentModel, new MethodFinished() {
            @Override
            public void onMethodFinished() {
                // "haveNeedCheck" is removed as soon as any answer arrives, so this recovery runs
                // once per stored purchase, and the answer itself is shown in a toast in every
                // build.
                Hawk.delete("haveNeedCheck");
                Toast.makeText(Bazarche.this, "payment result" + Main.verificationResult, Toast.LENGTH_SHORT).show();
                // Success here is the plain "ok". The client is fetched again, the reward is
                // rebuilt from the stored product, and coins are added only for coin prizes.
                if (Main.verificationResult.equals("ok")) {
                    getData("getClient2ByToken", new MethodFinished() {

                        @Override
                        public void onMethodFinished() {
                            updateRes();
                            Intent intent = new Intent("Sign");
                            intent.setPackage(getApplicationContext().getPackageName());
                            sendBroadcast(intent);
                            String s_sku = Hawk.get("product", "");
                            prize = 0;
                            prizeType = "";
                            switch (s_sku) {
                                case SKU_PREMIUM6:
                                    prize = prize6;
                                    prizeType = prizeType6;
                                    break;
                                case SKU_PREMIUM5:
                                    prize = prize5;
                                    prizeType = prizeType5;
                                    break;
                                case SKU_PREMIUM4:
                                    prize = prize4;
                                    prizeType = prizeType4;
                                    break;
                                case SKU_PREMIUM3:
                                    prize = prize3;
                                    prizeType = prizeType3;
                                    break;
                                case SKU_PREMIUM2:
                                    prize = prize2;
                                    prizeType = prizeType2;
                                    break;
                                case SKU_PREMIUM1:
                                    prize = prize1;
                                    prizeType = prizeType1;
                                    break;
                                case "coin_10":
                                    prize = 10;
                                    prizeType = "coin";
                                    break;
                                case "coin_5":
                                    prize = 5;
                                    prizeType = "coin";
                                    break;
                                case "coin_2":
                                    prize = 2;
                                    prizeType = "coin";
                                    break;
                                case "coin_100":
                                    prize = 100;
                                    prizeType = "coin";
                                    break;
                                case "jon_20_new":
                                    prize = 20;
                                    prizeType = "newChance";
                                    break;
                                case "jon_2":
                                    prize = 2;
                                    prizeType = "newChance";
                                    break;
                                case "jon_5":
                                    prize = 5;
                                    prizeType = "newChance";
                                    break;
                                case "jon_45":
                                    prize = 45;
                                    prizeType = "newChance";
                                    break;
                                case "golden_ticket_1":
                                    prize = 1;
                                    prizeType = "goldenTicket";
                                    break;
                                case "golden_ticket_5":
                                    prize = 5;
                                    prizeType = "goldenTicket";
                                    break;
                                case "golden_ticket_20":
                                    prize = 20;
                                    prizeType = "goldenTicket";
                                    break;
                                case "golden_ticket_32":
                                    prize = 32;
                                    prizeType = "goldenTicket";
                                    break;
                                case "mix":
                                    prize = 0;
                                    prizeType = "mix";
                                    break;
                                case "star_1":
                                    prize = 1;
                                    prizeType = "goldenTicket";
                                    break;
                                case "star_5":
                                    prize = 5;
                                    prizeType = "goldenTicket";
                                    break;
                                case "star_20":
                                    prize = 20;
                                    prizeType = "goldenTicket";
                                    break;
                                case "star_32":
                                    prize = 32;
                                    prizeType = "goldenTicket";
                                    break;
                            }
                            makeHistoryPurchase0();
                            if (prizeType.equals("coin"))
                                Hawk.put("USER_COIN", Hawk.get("USER_COIN", MainActivity.userCoinAtFirst) + prize);
                            updateRes();


                        }

                        @Override
                        public void onTryFinished() {
                        }
                    }, true, true);
                    // Hides the overlay right after the client fetch is started.
                    unLockPage();

                } else if (Main.verificationResult.equals("Error404")) {
                    // Error codes here are matched without a space, as in "Error404". Every branch
                    // hides the overlay, and all but 401, 407 and 408 also delete "K"; no toast
                    // beyond the result toast above is shown for them.
                    Hawk.delete("K");
                    unLockPage();
                } else if (Main.verificationResult.equals("Error400")) {
                    Hawk.delete("K");
                    unLockPage();
                } else if (Main.verificationResult.equals("Error401")) {
                    unLockPage();
                } else if (Main.verificationResult.equals("Error402")) {
                    Hawk.delete("K");
                    unLockPage();
                } else if (Main.verificationResult.equals("Error403")) {
                    Hawk.delete("K");
                    unLockPage();
                } else if (Main.verificationResult.equals("Error405")) {
                    Hawk.delete("K");
                    unLockPage();
                } else if (Main.verificationResult.equals("Error406")) {
                    Hawk.delete("K");
                    unLockPage();
                } else if (Main.verificationResult.equals("Error407")) {
                    unLockPage();
                } else if (Main.verificationResult.equals("Error408")) {
                    unLockPage();
                } else if (Main.verificationResult.equals("Error409")) {
                    Hawk.delete("K");
                    unLockPage();
                } else {
                    unLockPage();
                }
            }

            @Override
            public void onTryFinished() {

            }
        }, true, true);
    }


    private void progress() {
    }

    private void repeat() {
    }


    /**
     * Nested listener with a single onDismiss method, separate from Frag_DF.CallBackListener,
     * which is the type of the callBackListener field.
     */
    public interface CallBackListener {
        void onDismiss();

    }
}
