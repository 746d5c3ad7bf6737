/*
 * Runs an in-game store screen that sells daily tickets, golden tickets, new chances and a mixed
 * bundle, and credits each purchase only after a server check. A click on a product view copies
 * that product's constants into the static selection fields and opens a payment dialog. The
 * dialog's callback then either verifies a store purchase token through verifyDeveloperPayload or
 * rechecks a gateway payment through the verifyZarinPalPayment request. Every server call goes
 * through postData or getData, which show a Progress_Dialog, count attempts in
 * MainActivity.tryCounter and hand failures to tryAgainMethod. Purchase details are saved with
 * Hawk before verification, so checkUnSuccessPurchase and checkUnSuccessPurchaseBM can resend an
 * unfinished purchase on a later start or click. Success paths refresh the balance labels with
 * updateRes, broadcast a package-limited "Sign" intent, show a history dialog and unlock the page.
 */
package elsavia.brain.game.com.babakaram.activity_match;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.widget.ProgressBar;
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
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Frag_DF;
import elsavia.brain.game.com.babakaram.model_match.PaymentModel;
import elsavia.brain.game.com.babakaram.model_match.PaymentZPModel;
import elsavia.brain.game.com.gamegap.DialogPayment;

/**
 * Activity that is its own click listener for all twelve product views, while the close button
 * gets a separate listener; the annotation silences the lint warning about switching on resource
 * ids, which onClick does.
 */
@SuppressLint("NonConstantResourceId")
public class Froshgah extends AppCompatActivity implements View.OnClickListener {
    /**
     * Tag for the log lines that startKatlin writes when the payment dialog reports a gateway
     * state.
     */
    private static final String TAG = "aaaaa";
    /**
     * The three discount bundle views are the only views that enableAll and desableAll toggle
     * during a countdown.
     */
    private ImageView discountGold, discountChane, discountMix, iv_close;
    private ImageView goldT1, goldT5, goldT20;
    private ImageView jon2, jon5, jon20;
    /**
     * In onClick these three views select the ticket_2, ticket_5 and ticket_10 products, so
     * despite their names they sell daily tickets.
     */
    private ImageView coin2, coin5, coin10;
    /**
     * Balance labels for tickets, golden tickets and new chances; updateRes fills them from
     * Main.clients2.get(0).
     */
    private TextView tv_goldenTicket, tv_newChance, tv_ticket;

    /**
     * Kind and amount of the purchase being credited or reported. They are static, so their values
     * outlive this activity instance. onClick sets them from the product table, the recheck paths
     * overwrite them from the stored SKU, and makeHistoryPurchase and the verify success branch
     * read them.
     */
    private static String prizeType = "";
    private static int prize = 0;
    private ProgressDialog nDialog;
    private Handler handler;
    /**
     * Holds the verification countdown so that its own onTick can cancel it once a result has been
     * flagged.
     */
    private CountDownTimer countDown;
    /**
     * Product table: each group of six constants describes one product, giving the balance kind it
     * adds, the amount, the price passed to the payment dialog and sent to the server, the store
     * SKU, a request code, and the notice key that setNotice turns into the dialog label. For
     * example, group 4 (jon_2) adds 2 new chances at a price of 5600.
     */
    private static final String prizeType0 = "ticket";
    private static final int prize0 = 1;
    private static final int price0 = 1000;
    private static final String SKU_PREMIUM0 = "test1000";
    private static final int RC_REQUEST0 = 2000;
    private static final String notice0 = "2ticket";

    private static final String prizeType1 = "ticket";
    private static final int prize1 = 2;
    private static final int price1 = 4500;
    private static final String SKU_PREMIUM1 = "ticket_2";
    private static final int RC_REQUEST1 = 2001;
    private static final String notice1 = "2ticket";

    private static final String prizeType2 = "ticket";
    private static final int prize2 = 5;
    private static final int price2 = 10000;
    private static final String SKU_PREMIUM2 = "ticket_5";
    private static final int RC_REQUEST2 = 2002;
    private static final String notice2 = "5ticket";

    private static final String prizeType3 = "ticket";
    private static final int prize3 = 10;
    private static final int price3 = 18000;
    private static final String SKU_PREMIUM3 = "ticket_10";
    private static final int RC_REQUEST3 = 2003;
    private static final String notice3 = "10ticket";

    private static final String prizeType4 = "newChance";
    private static final int prize4 = 2;
    private static final int price4 = 5600;
    private static final String SKU_PREMIUM4 = "jon_2";
    private static final int RC_REQUEST4 = 2004;
    private static final String notice4 = "2newChance";

    private static final String prizeType5 = "newChance";
    private static final int prize5 = 5;
    private static final int price5 = 12800;
    private static final String SKU_PREMIUM5 = "jon_5";
    private static final int RC_REQUEST5 = 2005;
    private static final String notice5 = "5newChance";

    private static final String prizeType6 = "newChance";
    private static final int prize6 = 20;
    private static final int price6 = 49800;
    private static final String SKU_PREMIUM6 = "jon_20_new";
    private static final int RC_REQUEST6 = 2006;
    private static final String notice6 = "20newChance";

    private static final String prizeType7 = "goldenTicket";
    private static final int prize7 = 1;
    private static final int price7 = 4000;
    private static final String SKU_PREMIUM7 = "golden_ticket_1";
    private static final int RC_REQUEST7 = 2007;
    private static final String notice7 = "1goldenTicket";

    private static final String prizeType8 = "goldenTicket";
    private static final int prize8 = 5;
    private static final int price8 = 19200;
    private static final String SKU_PREMIUM8 = "golden_ticket_5";
    private static final int RC_REQUEST8 = 2008;
    private static final String notice8 = "5goldenTicket";

    private static final String prizeType9 = "goldenTicket";
    private static final int prize9 = 20;
    private static final int price9 = 71200;
    private static final String SKU_PREMIUM9 = "golden_ticket_20";
    private static final int RC_REQUEST9 = 2009;
    private static final String notice9 = "20goldenTicket";

    private static final String prizeType10 = "goldenTicket";
    private static final int prize10 = 32;
    private static final int price10 = 100000;
    private static final String SKU_PREMIUM10 = "golden_ticket_32";
    private static final int RC_REQUEST10 = 2010;
    private static final String notice10 = "32goldenTicket";

    private static final String prizeType11 = "newChance";
    private static final int prize11 = 45;
    private static final int price11 = 100000;
    private static final String SKU_PREMIUM11 = "jon_45";
    private static final int RC_REQUEST11 = 2011;
    private static final String notice11 = "45newChance";

    /**
     * The mix bundle's prize of 60 is only copied into prize; crediting and the history title
     * treat mix as a fixed 30 golden tickets plus 30 new chances, which matches the two halves of
     * its notice key.
     */
    private static final String prizeType12 = "mix";
    private static final int prize12 = 60;
    private static final int price12 = 150000;
    private static final String SKU_PREMIUM12 = "mix_30_30";
    private static final int RC_REQUEST12 = 2012;
    private static final String notice12 = "30goldenTicket30newChance";

    /**
     * Current selection, copied by onClick from one group of the product table. SKU_PREMIUM starts
     * as "-----" and is one of the hash inputs in both verify methods.
     */
    private static String SKU_PREMIUM = "-----";
    private static int RC_REQUEST;
    /**
     * Sent as a string inside PaymentModel and also saved with Hawk under "price".
     */
    private static int price;
    private static String notice = "";
    /**
     * Read on every countdown tick; when it is true, the countdown ends early and hides the timer
     * overlay.
     */
    private boolean isRecevedResult = false;
    /**
     * Stops a second countdown from starting while one is showing. It is set when a countdown
     * starts and cleared in the success branch of the verify countdowns or at the end of repeat's
     * countdown.
     */
    private boolean isTimerActive = false;
    private boolean mIsPremium = true;
    private CountDownTimer countDownTimer;
    TextView tv_timer;
    TextView tv_pm;
    /**
     * Overlay holding tv_timer and tv_pm; it is shown during countdowns and hidden by unLockPage.
     */
    private RelativeLayout lay_timer;
    private ProgressBar progress;
    private AnimationDrawable animationDrawable;
    private Frag_DF.CallBackListener callBackListener;
    /**
     * Chooses which branch repeat() takes.
     */
    private boolean javab_server = false;
    /**
     * result and sku_ hold the "result" and "sku" query parameters of the launch URI read in
     * onCreate.
     */
    String result, sku_;
    /**
     * Fragment manager used for every dialog, fetched on first use at each dialog site.
     */
    FragmentManager fm;
    TextView tv_userCoin;
    private boolean bo = false;
    private boolean isInstaledStore = false;
    private boolean isLock = false;
    private Frag_DF frag_df;

    /**
     * Handles a payment-result URI first, then binds the views and listeners, and finally rechecks
     * any stored unfinished purchase according to the market setting.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_froshgah);
        // A launch URI carries the outcome of an external payment; without a URI the whole result
        // block is skipped.
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri != null) {
            result = uri.getQueryParameter("result");
            // Any result containing "nok" counts as no purchase found; only an exact "ok" goes on
            // to refresh the client from the server.
            if (result.contains("nok")) {
                Toast.makeText(Froshgah.this, "خریدی یافت نشد.", Toast.LENGTH_SHORT).show();
            } else if (result.equals("ok")) {
                sku_ = uri.getQueryParameter("sku");
                // The client is fetched from the server twice in a row before success is reported.
                // The inner callback runs only after the second fetch finishes, and both
                // onTryFinished bodies are empty, so running out of retries leaves the screen
                // unchanged.
                getData("getClient2ByToken", new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        // result is the field read from the URI, so this repeats the check made by
                        // the outer branch.
                        if (result.equals("ok")) {
                            getData("getClient2ByToken", new MethodFinished() {
                                @Override
                                public void onMethodFinished() {
                                    Toast.makeText(Froshgah.this, "خرید با موفقیت انجام شد", Toast.LENGTH_SHORT).show();
                                    // The "Sign" broadcast is limited to this app's package; it is
                                    // sent on every path where balances may have changed, and also
                                    // on close.
                                    Intent ii2 = new Intent("Sign");
                                    ii2.setPackage(getApplicationContext().getPackageName());
                                    sendBroadcast(ii2);
                                    // updateRes reads the refreshed Main.clients2 entry. The
                                    // switch below only picks what the history dialog shows and
                                    // does not change any balance.
                                    updateRes();
                                    String product = Hawk.get("product", "");
                                    // Reset first, so an SKU not listed below (for example
                                    // ticket_2) leaves prize at 0 and prizeType empty;
                                    // makeHistoryPurchase then builds an empty title with image id
                                    // 0.
                                    prize = 0;
                                    prizeType = "";
                                    // Maps the URI's SKU to a kind and amount. The star_ names
                                    // share cases with the matching golden_ticket_ names, and both
                                    // mix SKUs set prize 0 because the mix title and credit are
                                    // fixed.
                                    switch (sku_) {
                                        case "star_1":
                                        case "golden_ticket_1":
                                            prize = 1;
                                            prizeType = "goldenTicket";

                                            break;
                                        case "coin_100":
                                            prize = 100;
                                            prizeType = "coin";

                                            break;
                                        case "coin53200":
                                            prize = 53200;
                                            prizeType = "coin";

                                            break;
                                        case "coin24200":
                                            prize = 24200;
                                            prizeType = "coin";

                                            break;
                                        case "coin650":
                                            prize = 650;
                                            prizeType = "coin";

                                            break;
                                        case "jon_2":
                                            prize = 2;
                                            prizeType = "newChance";

                                            break;
                                        case "coin4100":
                                            prize = 4100;
                                            prizeType = "coin";

                                            break;
                                        case "jon_5":
                                            prize = 5;
                                            prizeType = "newChance";

                                            break;
                                        case "star_20":
                                        case "golden_ticket_20":
                                            prize = 20;
                                            prizeType = "goldenTicket";

                                            break;
                                        case "jon_20_new":
                                            prize = 20;
                                            prizeType = "newChance";

                                            break;
                                        case "star_5":
                                        case "golden_ticket_5":
                                            prize = 5;
                                            prizeType = "goldenTicket";

                                            break;
                                        case "star_32":
                                        case "golden_ticket_32":
                                            prize = 32;
                                            prizeType = "goldenTicket";

                                            break;
                                        case "jon_45":
                                            prize = 45;
                                            prizeType = "newChance";

                                            break;
                                        case "coin_5":
                                            prize = 5;
                                            prizeType = "coin";

                                            break;
                                        case "coin_10":
                                            prize = 10;
                                            prizeType = "coin";

                                            break;
                                        case "coin8800":
                                            prize = 8800;
                                            prizeType = "coin";

                                            break;
                                        case "coin1800":
                                            prize = 1800;
                                            prizeType = "coin";

                                            break;
                                        case "mix":
                                            prize = 0;
                                            prizeType = "mix";

                                            break;
                                        case "coin_2":
                                            prize = 2;
                                            prizeType = "coin";

                                            break;
                                        case "mix_30_30":
                                            prize = 0;
                                            prizeType = "mix";

                                            break;

                                    }
                                    // The history dialog appears first; unLockPage then hides the
                                    // overlay and clears the shared verification fields.
                                    makeHistoryPurchase();
                                    unLockPage();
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
            }
        }

        tv_ticket = findViewById(R.id.tv_ticket);
        tv_goldenTicket = findViewById(R.id.tv_goldenTicket);
        tv_newChance = findViewById(R.id.tv_newChance);
        // Run right after the three balance labels are bound, so they show whatever Main.clients2
        // already holds before any refresh.
        updateRes();
        tv_timer = findViewById(R.id.tv_timer);
        tv_pm = findViewById(R.id.tv_pm);
        lay_timer = findViewById(R.id.lay_timer);
        progress = findViewById(R.id.progress);

        discountGold = findViewById(R.id.discountGold);
        discountChane = findViewById(R.id.discountChane);
        discountMix = findViewById(R.id.discountMix);
        iv_close = findViewById(R.id.iv_close);
        goldT1 = findViewById(R.id.goldT1);
        goldT5 = findViewById(R.id.goldT5);
        goldT20 = findViewById(R.id.goldT20);

        jon2 = findViewById(R.id.jon2);
        jon5 = findViewById(R.id.jon5);
        jon20 = findViewById(R.id.jon20);

        coin2 = findViewById(R.id.coin2);
        coin5 = findViewById(R.id.coin5);
        coin10 = findViewById(R.id.coin10);

        // All twelve product views share onClick below.
        discountGold.setOnClickListener(this);
        discountChane.setOnClickListener(this);
        discountMix.setOnClickListener(this);
        goldT1.setOnClickListener(this);
        goldT5.setOnClickListener(this);
        goldT20.setOnClickListener(this);
        jon2.setOnClickListener(this);
        jon5.setOnClickListener(this);
        jon20.setOnClickListener(this);
        coin2.setOnClickListener(this);
        coin5.setOnClickListener(this);
        coin10.setOnClickListener(this);

        // Closing sends the same "Sign" broadcast as a purchase does, then finishes the activity.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(iv_close, Froshgah.this);
                close_animate_out();
                Intent ii = new Intent("Sign");
                ii.setPackage(getApplicationContext().getPackageName());
                sendBroadcast(ii);

                finish();

            }
        });

        // ZarinPal purchases are checked on market 4 or when switched to ZarinPal; Bazaar/Myket otherwise
        if (MainActivity.market == 4 || Main.switchToZp == 1) {
            checkUnSuccessPurchase();
        } else if (MainActivity.market == 1 || MainActivity.market == 2) {
            checkUnSuccessPurchaseBM();
        }

    }

    /**
     * Applies pixel margins only when the view's layout params support margins; any other params
     * are left untouched. requestLayout makes the new margins take effect on the next layout pass.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Single-method callback that startKatlin hands to verifyDeveloperPayload.
     */
    static interface OnResultListener {
        void onResult(String str);
    }

    /**
     * Posts to the view's message queue so the size is read after layout, because before layout
     * getWidth and getHeight return 0. Integer division centres the pivot: a view 49 px wide gets
     * pivot x 24.
     */
    private void setPivote(View v) {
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
        // On every resume the three discount views are hidden and at once shown again, and the
        // close button's pivot is re-centred for its click animation.
        discountGold.setVisibility(View.INVISIBLE);
        discountChane.setVisibility(View.INVISIBLE);
        discountMix.setVisibility(View.INVISIBLE);
        setPivote(iv_close);
        discountGold.setVisibility(View.VISIBLE);
        discountChane.setVisibility(View.VISIBLE);
        discountMix.setVisibility(View.VISIBLE);
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
            }
        }, 2000);
        new CountDownTimer(20000, 2000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
            }

        };
    }

    /**
     * Sends a store purchase token to the server, saves the whole attempt with Hawk so it can be
     * resent, and credits the local client when the reply equals the expected hash. It is called
     * from startKatlin when the payment dialog reports "OK", and it reads the static selection
     * that onClick set.
     */
    private void verifyDeveloperPayload(String payload, final OnResultListener onResultListener) {
        // One-element array so the anonymous timer can change the counter.
        final int[] timer = {8};
        // Only markets 1 and 2 get a label. Any other market leaves it empty, which also stores an
        // empty haveNeedCheck, so checkUnSuccessPurchaseBM later finds nothing to resend.
        String market = "";
        if (MainActivity.market == 1) {
            market = "Bazaar";
        } else if (MainActivity.market == 2) {
            market = "Myket";
        }
        // hash of user token, secret, sku and purchase token
        final String K = StaticUtils.sha256(Main.clients2.get(0).getToken().concat("&").concat(MainActivity.SCRT).concat("&").concat(SKU_PREMIUM).concat("&").concat(payload));
        // Cleared before each verification so that an earlier flag cannot end this countdown
        // early.
        isRecevedResult = false;

        // Only one countdown shows at a time; a call made while one is running skips the overlay
        // but still posts to the server below.
        if (!isTimerActive) {
            isTimerActive = true;
            desableAll();
            lay_timer.setVisibility(View.VISIBLE);
            timer[0] = 8;
            tv_timer.setText(String.valueOf(timer[0]));
            tv_pm.setText("استعلام خرید ..");

            // Counts 8 seconds in 1-second ticks, showing the counter from 8 downward. Each tick
            // checks the flag and, if it is set, runs the finish logic itself and then cancels the
            // timer.
            countDown = new CountDownTimer(8 * 1000, 1000) {
                public void onTick(long millisUntilFinished) {
                    timer[0]--;
                    tv_timer.setText(String.valueOf(timer[0]));
                    if (isRecevedResult) {
                        onFinish();
                        countDown.cancel();
                    }
                }

                public void onFinish() {
                    // Without a flagged result the overlay stays visible, a "please wait" toast
                    // appears, and isTimerActive is not cleared on this branch.
                    if (isRecevedResult) {
                        lay_timer.setVisibility(View.GONE);
                        isTimerActive = false;
                        enableAll();
                        YoYo.with(Techniques.ZoomInDown).duration(500).repeat(0).onEnd(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {
                                lay_timer.setVisibility(View.GONE);
                            }
                        }).playOn(lay_timer);
                    } else {
                        Toast.makeText(Froshgah.this, "لطفا بیشتر صبر کنید!!", Toast.LENGTH_LONG).show();
                    }
                }
            }.start();

        }

        // Needs Main.clients2 to hold at least one client; an empty username is sent as "AutoReg".
        String username = Main.clients2.get(0).getUsername();
        if (username.isEmpty()) {
            username = "AutoReg";
        }

        // Today's date from Main.today and "." as the detail complete the request body.
        PaymentModel paymentModel =
                new PaymentModel(market, MainActivity.PACKAGE_NAME,
                        SKU_PREMIUM, payload, K, Main.clients2.get(0).getToken(), Main.clients2.get(0).getName(),
                        String.valueOf(price),
                        username, Main.today, ".");

        // Saves every field of the request, plus haveNeedCheck set to the market label. If this
        // verification never completes, checkUnSuccessPurchaseBM can resend the same purchase on a
        // later start or click.
        Hawk.put("haveNeedCheck", market);
        Hawk.put("market", market);
        Hawk.put("pack", MainActivity.PACKAGE_NAME);
        Hawk.put("product", SKU_PREMIUM);
        Hawk.put("token_id", payload);
        Hawk.put("h", K);
        Hawk.put("token_user", Main.clients2.get(0).getToken());
        Hawk.put("name", Main.clients2.get(0).getName());
        Hawk.put("price", String.valueOf(price));
        Hawk.put("phone", username);
        Hawk.put("date", Main.today);
        Hawk.put("detail", ".");

        // Kept in Main.purchaseToken so the reply handler can rebuild the expected hash;
        // unLockPage clears it afterwards.
        Main.purchaseToken = payload;
        // The reply arrives in Main.verificationResult. onTryFinished is empty, so once retries
        // run out only the try-again dialog reacts.
        postData("verifyDeveloperPayload", paymentModel, new MethodFinished() {
            @Override
            public void onMethodFinished() {
                Toast.makeText(Froshgah.this, "payment result" + Main.verificationResult, Toast.LENGTH_SHORT).show();
                String verificationResult = Main.verificationResult;
                String tokenId = Main.purchaseToken;
                // With user token "t", SKU "jon_5" and purchase token "p", the text hashed here is
                // ok&t&SCRT&jon_5&p, with the value of MainActivity.SCRT in the SCRT position; the
                // request hash differs only by lacking the "ok&" prefix.
                String K0 = ("ok".concat("&").concat(Main.clients2.get(0).getToken()).concat("&").concat(MainActivity.SCRT).concat("&").concat(SKU_PREMIUM).concat("&").concat(tokenId));
                K0 = StaticUtils.sha256(K0);
                // A matching hash counts as verified, and the selected prizeType and prize are
                // added to the local client; the mix kind adds a fixed 30 golden tickets and 30
                // new chances regardless of prize.
                if (verificationResult.equals(K0)) {
                    Hawk.delete("K");
                    Toast.makeText(Froshgah.this, "خرید با موفقیت انجام شد", Toast.LENGTH_SHORT).show();
                    // For example, after jon_5 prizeType is newChance and prize is 5, so a balance
                    // of 3 new chances becomes 8.
                    if (prizeType.equals("ticket")) {
                        Main.clients2.get(0).setTicket(Main.clients2.get(0).getTicket() + prize);
                    } else if (prizeType.equals("coin")) {
                        Main.clients2.get(0).setCoin(Main.clients2.get(0).getCoin() + prize);
                    } else if (prizeType.equals("newChance")) {
                        Main.clients2.get(0).setNewChance(Main.clients2.get(0).getNewChance() + prize);
                    } else if (prizeType.equals("goldenTicket")) {
                        Main.clients2.get(0).setGoldenTicket(Main.clients2.get(0).getGoldenTicket() + prize);
                    } else if (prizeType.equals("mix")) {
                        Main.clients2.get(0).setGoldenTicket(Main.clients2.get(0).getGoldenTicket() + 30);
                        Main.clients2.get(0).setNewChance(Main.clients2.get(0).getNewChance() + 30);
                    }
                    updateRes();
                    Intent ii = new Intent("Sign");
                    ii.setPackage(getApplicationContext().getPackageName());
                    sendBroadcast(ii);
                    makeHistoryPurchase();
                    unLockPage();
                } else if (verificationResult.equals("Error 404")) {
                    Hawk.delete("K");
                    Toast.makeText(Froshgah.this, "پرداختی صورت نگرفته است!!(404)", Toast.LENGTH_LONG).show();
                    unLockPage();
                } else if (verificationResult.equals("Error 400")) {
                    Hawk.delete("K");
                    Toast.makeText(Froshgah.this, "پرداختی صورت نگرفته است!!(400)", Toast.LENGTH_LONG).show();
                    unLockPage();
                } else if (verificationResult.equals("Error 401")) {
                    Toast.makeText(Froshgah.this, "پرداختی صورت نگرفته است!!(401)", Toast.LENGTH_LONG).show();
                    unLockPage();
                } else if (verificationResult.equals("Error 402")) {
                    Hawk.delete("K");
                    Toast.makeText(Froshgah.this, "پرداختی صورت نگرفته است!!(402)", Toast.LENGTH_LONG).show();
                    unLockPage();
                } else if (verificationResult.equals("Error 403")) {
                    Hawk.delete("K");
                    Toast.makeText(Froshgah.this, "پرداختی صورت نگرفته است!!(403)", Toast.LENGTH_LONG).show();
                    unLockPage();
                } else if (verificationResult.equals("Error 405")) {
                    Hawk.delete("K");
                    Toast.makeText(Froshgah.this, "پرداختی صورت نگرفته است!!(405)", Toast.LENGTH_LONG).show();
                    unLockPage();
                } else if (verificationResult.equals("Error 406")) {
                    Hawk.delete("K");
                    Toast.makeText(Froshgah.this, "پرداختی صورت نگرفته است!!(406)", Toast.LENGTH_LONG).show();
                    unLockPage();
                } else if (verificationResult.equals("Error 407")) {
                    Toast.makeText(Froshgah.this, "پرداختی صورت نگرفته است!!(407)", Toast.LENGTH_LONG).show();
                    unLockPage();
                } else if (verificationResult.equals("Error 408")) {
                    Toast.makeText(Froshgah.this, "پرداختی صورت نگرفته است!!(408)", Toast.LENGTH_LONG).show();
                    unLockPage();
                } else if (verificationResult.equals("Error 409")) {
                    Hawk.delete("K");
                    Toast.makeText(Froshgah.this, "پرداختی صورت نگرفته است!!(409)", Toast.LENGTH_LONG).show();
                    unLockPage();
                } else {
                    Toast.makeText(Froshgah.this, "خطایی صورت گرفته است!! تماس با پشتیبانی" + Main.verificationResult, Toast.LENGTH_LONG).show();
                    unLockPage();
                }
            }

            @Override
            public void onTryFinished() {

            }
        }, true, true);

    }

    /**
     * Builds a title and image from prizeType and prize and shows a Prize_Dialog. Coin purchases
     * and unknown kinds fall through with an empty title and image id 0. For example, ticket with
     * prize 5 gives the title for buying 5 daily tickets.
     */
    private void makeHistoryPurchase() {
        String title = "";
        if (prizeType.equals("ticket")) {
            title = "خرید " + prize + " بلیط روزانه ";
        } else if (prizeType.equals("newChance")) {
            title = "خرید " + prize + " شانس مجدد ";
        } else if (prizeType.equals("goldenTicket")) {
            title = "خرید " + prize + " بلیط طلایی ";
        } else if (prizeType.equals("mix")) {
            title = "خرید 30 طلایی و 30 شانس";
        }
        // This toast appears before the dialog is built, so it shows even if the dialog then
        // fails.
        Toast.makeText(Froshgah.this, "خرید با موفقیت ثبت شد.", Toast.LENGTH_SHORT).show();
        try {
            int imageId = 0;
            if (prizeType.equals("ticket")) {
                imageId = R.mipmap.ticket;
            } else if (prizeType.equals("newChance")) {
                imageId = R.mipmap.jon;
            } else if (prizeType.equals("goldenTicket")) {
                imageId = R.mipmap.golden_ticket;
            } else if (prizeType.equals("mix")) {
                imageId = R.mipmap.mix;
            }

            // Any exception from building or showing the dialog is swallowed by the catch below,
            // so a failure here only loses the dialog.
            if (fm == null) {
                fm = getSupportFragmentManager();
            }
            Prize_Dialog dialog = new Prize_Dialog(title, "خرید با موفقیت انجام شد", R.mipmap.noche, imageId, false, 0, true, false, new Prize_Dialog.PublicNoticeListener() {
                @Override
                public void onYesClicked() {

                }

                @Override
                public void onNoClicked() {

                }

                // Only the OK button reacts, with two toasts; the yes and no callbacks do nothing.
                @Override
                public void onOkClicked() {
                    if (Froshgah.this != null) {
                        Toast.makeText(Froshgah.this, "به موجودی شما اضافه شد.", Toast.LENGTH_SHORT).show();
                    }
                    Toast.makeText(Froshgah.this, "موفق باشید.", Toast.LENGTH_SHORT).show();
                }
            });
            dialog.show(fm, "");
        } catch (Exception igonre) {
        }


    }

    /**
     * Sends entity to the server under tag through a Progress_Dialog, which this method always
     * shows; showProgressDialog and repeat are only forwarded to retries. Success resets
     * MainActivity.tryCounter to 0 and calls onMethodFinished, and an error hands the same request
     * to tryAgainMethod on the UI thread.
     */
    private void postData(String tag, Object entity, MethodFinished methodFinished, boolean showProgressDialog, boolean repeat) {
        try {
            if (fm == null) {
                fm = getSupportFragmentManager();
            }
            // The current counter is passed in and then incremented. With a limit of 3, the first
            // call passes 0 and leaves 1, the first retry passes 1 and leaves 2, and the second
            // retry passes 2 and leaves 3, so a third failure brings up the try-again dialog.
            Progress_Dialog progress_dialog = new Progress_Dialog(tag, entity, MainActivity.tryCounter++);
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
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
                            tryAgainMethod("post", tag, entity, methodFinished, showProgressDialog, repeat);
                        }
                    });

                }
            });
            progress_dialog.show(fm, "DIALOG FRAGMENT");

        } catch (Exception ignored) {
        }


    }

    /**
     * Retries a failed get or post while MainActivity.tryCounter is below
     * MainActivity.tryCounterLimit. At the limit it calls onTryFinished and shows a try-again
     * dialog whose buttons decide whether the request runs again.
     */
    private void tryAgainMethod(final String request, final String tag, final Object entity, final MethodFinished methodFinished, final boolean showProgressDialog, final boolean repeat) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (MainActivity.tryCounter < MainActivity.tryCounterLimit) {
                    if (request.equals("post"))
                        postData(tag, entity, methodFinished, showProgressDialog, repeat);
                    else
                        getData(tag, methodFinished, showProgressDialog, repeat);
                } else {
                    // Reached only at the limit; every caller in this class leaves onTryFinished
                    // empty.
                    methodFinished.onTryFinished();
                    try {
                        if (fm == null) {
                            fm = getSupportFragmentManager();
                        }
                        TryAgain_Dialog dialog = new TryAgain_Dialog("", "ظاهراً به اینترنت وصل نیستید\n" +
                                "لطفا تنظیمات اینترنت را چک کنید", R.mipmap.wifi, false, 0, false, true, "تلاش مجدد", "خروج", "", new TryAgain_Dialog.PublicNoticeListener() {
                            @Override
                            public void onYesClicked() {
                                // Both buttons reset the counter, so "try again" restarts the same
                                // request with a full new set of attempts, and "exit" leaves the
                                // next request a full set too.
                                MainActivity.tryCounter = 0;
                                if (request.equals("get")) {
                                    getData(tag, methodFinished, showProgressDialog, repeat);
                                } else if (request.equals("post")) {
                                    postData(tag, entity, methodFinished, showProgressDialog, repeat);
                                }
                            }

                            @Override
                            public void onNoClicked() {
                                MainActivity.tryCounter = 0;
                            }

                            @Override
                            public void onOkClicked() {

                            }
                        });
                        dialog.show(fm, "");
                    } catch (Exception ignored) {

                    }

                }
            }
        });
    }

    /**
     * Fetches data for tag through a Progress_Dialog that receives the counter and the repeat
     * flag; the dialog is shown only when showProgressDialog is true. Success resets the counter
     * and calls onMethodFinished.
     */
    private void getData(String tag, MethodFinished methodFinished, boolean showProgressDialog, boolean repeat) {
        try {
            if (fm == null) {
                fm = getSupportFragmentManager();
            }
            Progress_Dialog progress_dialog = new Progress_Dialog(tag, MainActivity.tryCounter++, repeat);
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {

                    Log.i("data00", "onDataReceived: receive Data successfully");
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();

                }

                @Override
                public void onDataError() {
                    // A get has no body, so a new empty Object is passed as the entity;
                    // tryAgainMethod does not use it for get requests.
                    tryAgainMethod("get", tag, new Object(), methodFinished, showProgressDialog, repeat);

                }
            });
            if (showProgressDialog) {
                progress_dialog.show(fm, "Open");
            }

        } catch (Exception ignored) {
        }

    }

    /**
     * Completion callback for postData and getData: onMethodFinished follows a successful
     * response, and onTryFinished follows running out of retries.
     */
    interface MethodFinished {
        void onMethodFinished();

        void onTryFinished();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * When javab_server is set, this dismisses nDialog, gathers the client's name and token with
     * "NF" fallbacks and clears the flag. Otherwise it dismisses nDialog and shows an 8-second
     * countdown with the purchase-entry message.
     */
    private void repeat() {
        if (javab_server) {
            nDialog.dismiss();
            String name;
            String phone;
            String ticket = "NF";
            try {
                phone = Main.clients2.get(0).getUsername();
            } catch (Exception ignored) {
            }

            try {
                name = Main.clients2.get(0).getName();
            } catch (Exception ignored) {
                // A failed read, such as an empty client list, falls back to "NF" so the text
                // below can still be built.
                name = "NF";

            }
            try {
                ticket = Main.clients2.get(0).getToken();
            } catch (Exception ignored) {

            }


            String text = "".concat(name).concat(" ").concat(ticket).concat(" ").concat("BK").concat(" ");
            javab_server = false;
        } else {
            if (MainActivity.isTest) {
                Toast.makeText(Froshgah.this, "javab_server = false", Toast.LENGTH_SHORT).show();
            }

            nDialog.dismiss();
            // Unlike the verify countdown, this one always hides the overlay, re-enables the
            // discount views and clears isTimerActive when it ends.
            if (!isTimerActive) {
                isTimerActive = true;
                desableAll();
                lay_timer.setVisibility(View.VISIBLE);
                final int[] timer = {8};
                tv_timer.setText(String.valueOf(timer[0]));
                tv_pm.setText("ورود به مراحل خرید ..");

                new CountDownTimer(8 * 1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        timer[0]--;
                        tv_timer.setText(String.valueOf(timer[0]));
                    }

                    public void onFinish() {
                        lay_timer.setVisibility(View.GONE);
                        isTimerActive = false;
                        enableAll();
                        YoYo.with(Techniques.ZoomInDown).duration(500).repeat(0).onEnd(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {
                                lay_timer.setVisibility(View.GONE);
                                // When MainActivity.isTest is set, the selected SKU is toasted
                                // after the overlay animation ends.
                                if (MainActivity.isTest) {
                                    Toast.makeText(Froshgah.this, "" + Froshgah.SKU_PREMIUM, Toast.LENGTH_SHORT).show();

                                }

                            }
                        }).playOn(lay_timer);
                    }
                }.start();
            }


        }


    }

    /**
     * Only the three discount views are toggled; the nine single-product views stay clickable
     * during a countdown.
     */
    private void enableAll() {
        discountGold.setEnabled(true);
        discountChane.setEnabled(true);
        discountMix.setEnabled(true);

    }

    private void desableAll() {
        discountGold.setEnabled(false);
        discountChane.setEnabled(false);
        discountMix.setEnabled(false);

    }

    /**
     * Every product click first rechecks any stored unfinished purchase using the same market rule
     * as onCreate. It then copies the product's six constants into the static selection and opens
     * the payment dialog. The recheck runs asynchronously, so it can still be in flight while the
     * payment dialog is open.
     */
    @Override
    public void onClick(View view) {
        lockPage();

        if (MainActivity.market == 4 || Main.switchToZp == 1) {
            checkUnSuccessPurchase();

        } else if (MainActivity.market == 1 || MainActivity.market == 2) {
            checkUnSuccessPurchaseBM();

        }


        StaticUtils.btnClickAnimate(view, this);
        // Each case selects one group of the product table. For example, goldT5 selects group 8:
        // SKU golden_ticket_5, 5 golden tickets, price 19200, notice 5goldenTicket.
        switch (view.getId()) {
            case R.id.discountGold:
                SKU_PREMIUM = SKU_PREMIUM10;
                RC_REQUEST = RC_REQUEST10;
                prize = prize10;
                price = price10;
                prizeType = prizeType10;
                notice = notice10;
                startKatlin(price10);
                break;
            case R.id.discountChane:
                SKU_PREMIUM = SKU_PREMIUM11;
                RC_REQUEST = RC_REQUEST11;
                prize = prize11;
                price = price11;
                prizeType = prizeType11;
                notice = notice11;
                startKatlin(price11);
                break;
            case R.id.discountMix:
                SKU_PREMIUM = SKU_PREMIUM12;
                RC_REQUEST = RC_REQUEST12;
                prize = prize12;
                price = price12;
                prizeType = prizeType12;
                notice = notice12;
                startKatlin(price12);

                break;


            // The coin views map to the ticket groups 1 to 3, so coin2 sells 2 daily tickets for
            // 4500.
            case R.id.coin2:
                SKU_PREMIUM = SKU_PREMIUM1;
                RC_REQUEST = RC_REQUEST1;
                prize = prize1;
                price = price1;
                prizeType = prizeType1;
                notice = notice1;
                startKatlin(price1);

                break;
            case R.id.coin5:
                SKU_PREMIUM = SKU_PREMIUM2;
                RC_REQUEST = RC_REQUEST2;
                prize = prize2;
                price = price2;
                prizeType = prizeType2;
                notice = notice2;
                startKatlin(price2);

                break;
            case R.id.coin10:
                SKU_PREMIUM = SKU_PREMIUM3;
                RC_REQUEST = RC_REQUEST3;
                prize = prize3;
                price = price3;
                prizeType = prizeType3;
                notice = notice3;
                startKatlin(price3);

                break;
            case R.id.jon2:
                SKU_PREMIUM = SKU_PREMIUM4;
                RC_REQUEST = RC_REQUEST4;
                prize = prize4;
                price = price4;
                prizeType = prizeType4;
                notice = notice4;
                startKatlin(price4);

                break;
            case R.id.jon5:
                SKU_PREMIUM = SKU_PREMIUM5;
                RC_REQUEST = RC_REQUEST5;
                prize = prize5;
                price = price5;
                prizeType = prizeType5;
                notice = notice5;
                startKatlin(price5);

                break;
            case R.id.jon20:
                SKU_PREMIUM = SKU_PREMIUM6;
                RC_REQUEST = RC_REQUEST6;
                prize = prize6;
                price = price6;
                prizeType = prizeType6;
                notice = notice6;
                startKatlin(price6);

                break;
            case R.id.goldT1:
                SKU_PREMIUM = SKU_PREMIUM7;
                RC_REQUEST = RC_REQUEST7;
                prize = prize7;
                price = price7;
                prizeType = prizeType7;
                notice = notice7;
                startKatlin(price7);

                break;
            case R.id.goldT5:
                SKU_PREMIUM = SKU_PREMIUM8;
                RC_REQUEST = RC_REQUEST8;
                prize = prize8;
                price = price8;
                prizeType = prizeType8;
                notice = notice8;
                startKatlin(price8);

                break;
            case R.id.goldT20:
                SKU_PREMIUM = SKU_PREMIUM9;
                RC_REQUEST = RC_REQUEST9;
                prize = prize9;
                price = price9;
                prizeType = prizeType9;
                notice = notice9;
                startKatlin(price9);

                break;
        }

    }

    /**
     * Opens the payment dialog for the current SKU with the given price and a label from
     * setNotice, then reacts to the state strings the dialog reports. "OK" sends the returned
     * token to verifyDeveloperPayload, "zp disconnect" and "zp connect" recheck a gateway payment,
     * and the other listed states only log or do nothing. Without a network it shows a toast and
     * unlocks the page instead.
     */
    private void startKatlin(long price) {
        // The returned text is the product label, not a price; this local name hides the price0
        // constant inside this method.
        String price0 = setNotice(notice);

        // The largest price in the table, 150000, fits in an int, so the cast keeps the value.
        int price_int = (int) price;
        if (hasInternetConnection()) {
            DialogPayment dialogPayment = DialogPayment.Companion.newInstance(SKU_PREMIUM, price_int, price0, new DialogPayment.Interaction() {
                @Override
                public void onChangeName(String state, String token) {
                    // Every reported state is also shown as a raw toast before it is handled.
                    Toast.makeText(Froshgah.this, "" + state, Toast.LENGTH_SHORT).show();

                    if (state.equals("OK")) {
                        // The listener passed here only toasts; the payment result itself is
                        // handled inside verifyDeveloperPayload.
                        verifyDeveloperPayload(token, new OnResultListener() {
                            @Override
                            public void onResult(String result) {
                                Toast.makeText(Froshgah.this, "verifyDeveloperPayload", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else if (state.equals("error consumption")) {
                    } else if (state.equals("before purchase")) {
                    } else if (state.equals("cancle")) {
                    } else if (state.equals("error in last purchase")) {
                    } else if (state.equals("error in purchase")) {

                    } else if (state.equals("zp success")) {
                        Log.i(TAG, "onChangeName Froshgah: ZPLOG :zp success");

                    } else if (state.equals("zp failure")) {
                        Log.i(TAG, "onChangeName Froshgah: ZPLOG :zp failure");

                    } else if (state.equals("zp disconnect")) {
                        Log.i(TAG, "onChangeName Froshgah: ZPLOG :zp disconnect");
                        // After a gateway disconnect the client is refreshed first, and the
                        // payment is re-verified only when the client's det2 text contains both
                        // the user token and "OK".
                        getData("getClient2ByToken", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                String detail = Main.clients2.get(0).getDet2();
                                if (detail.contains(Main.clients2.get(0).getToken()) && detail.contains("OK")) {
                                        // Rebuilt entirely from values stored with Hawk, including
                                        // merchant_id, amount and authority. Unlike
                                        // checkUnSuccessPurchase, this sends the market label
                                        // unchanged and does not require a stored detail.
                                        PaymentZPModel paymentZPModel =
                                                new PaymentZPModel(Hawk.get("merchant_id", ""),
                                                        Hawk.get("amount", 0l),
                                                        Hawk.get("authority", ""),
                                                        Hawk.get("market", ""),
                                                        Hawk.get("pack", ""),
                                                        Hawk.get("product", ""),
                                                        Hawk.get("token_id", ""),
                                                        Hawk.get("h", ""),
                                                        Hawk.get("token_user", ""),
                                                        Hawk.get("name", ""),
                                                        Hawk.get("price", ""),
                                                        Hawk.get("phone", ""),
                                                        Hawk.get("date", ""),
                                                        Hawk.get("detail", ""));

                                        // Posted under the verifyZarinPalPayment tag; the server's
                                        // answer is read back from Main.verificationResult.
                                        postData("verifyZarinPalPayment", paymentZPModel, new MethodFinished() {
                                            @Override
                                            public void onMethodFinished() {
                                                if (MainActivity.isTest) {
                                                    Toast.makeText(Froshgah.this, "verify " + Main.verificationResult, Toast.LENGTH_SHORT).show();
                                                }
                                                // Only an exact "ok" counts as success; a reply
                                                // starting with "nok" means no purchase was found,
                                                // and anything else is unknown. Both of those
                                                // branches only show a toast and leave the page as
                                                // it is.
                                                if (Main.verificationResult.equals("ok")) {
                                                    getData("getClient2ByToken", new MethodFinished() {
                                                        @Override
                                                        public void onMethodFinished() {
                                                            Toast.makeText(Froshgah.this, "خرید با موفقیت انجام شد", Toast.LENGTH_SHORT).show();

                                                            Intent ii2 = new Intent("Sign");
                                                            ii2.setPackage(getApplicationContext().getPackageName());
                                                            sendBroadcast(ii2);
                                                            updateRes();
                                                            // The SKU here comes from the stored product rather
                                                            // than the static selection, so the dialog describes
                                                            // the purchase that was saved.
                                                            String product = Hawk.get("product", "");
                                                            prize = 0;
                                                            prizeType = "";
                                                            switch (product) {
                                                                case "star_1":
                                                                case "golden_ticket_1":
                                                                    prize = 1;
                                                                    prizeType = "goldenTicket";

                                                                    break;
                                                                case "coin_100":
                                                                    prize = 100;
                                                                    prizeType = "coin";

                                                                    break;
                                                                case "coin53200":
                                                                    prize = 53200;
                                                                    prizeType = "coin";

                                                                    break;
                                                                case "coin24200":
                                                                    prize = 24200;
                                                                    prizeType = "coin";

                                                                    break;
                                                                case "coin650":
                                                                    prize = 650;
                                                                    prizeType = "coin";

                                                                    break;
                                                                case "jon_2":
                                                                    prize = 2;
                                                                    prizeType = "newChance";

                                                                    break;
                                                                case "coin4100":
                                                                    prize = 4100;
                                                                    prizeType = "coin";

                                                                    break;
                                                                case "jon_5":
                                                                    prize = 5;
                                                                    prizeType = "newChance";

                                                                    break;
                                                                case "star_20":
                                                                case "golden_ticket_20":
                                                                    prize = 20;
                                                                    prizeType = "goldenTicket";

                                                                    break;
                                                                case "jon_20_new":
                                                                    prize = 20;
                                                                    prizeType = "newChance";

                                                                    break;
                                                                case "star_5":
                                                                case "golden_ticket_5":
                                                                    prize = 5;
                                                                    prizeType = "goldenTicket";

                                                                    break;
                                                                case "star_32":
                                                                case "golden_ticket_32":
                                                                    prize = 32;
                                                                    prizeType = "goldenTicket";

                                                                    break;
                                                                case "jon_45":
                                                                    prize = 45;
                                                                    prizeType = "newChance";

                                                                    break;
                                                                case "coin_5":
                                                                    prize = 5;
                                                                    prizeType = "coin";

                                                                    break;
                                                                case "coin_10":
                                                                    prize = 10;
                                                                    prizeType = "coin";

                                                                    break;
                                                                case "coin8800":
                                                                    prize = 8800;
                                                                    prizeType = "coin";

                                                                    break;
                                                                case "coin1800":
                                                                    prize = 1800;
                                                                    prizeType = "coin";

                                                                    break;
                                                                case "mix":
                                                                    prize = 0;
                                                                    prizeType = "mix";

                                                                    break;
                                                                case "coin_2":
                                                                    prize = 2;
                                                                    prizeType = "coin";

                                                                    break;
                                                                case "mix_30_30":
                                                                    prize = 0;
                                                                    prizeType = "mix";

                                                                    break;

                                                            }
                                                            makeHistoryPurchase();
                                                            unLockPage();
                                                        }

                                                        @Override
                                                        public void onTryFinished() {

                                                        }
                                                    }, true, true);
                                                } else if (Main.verificationResult.startsWith("nok")) {
                                                    Toast.makeText(Froshgah.this, "خریدی یافت نشد. " + Main.verificationResult, Toast.LENGTH_LONG).show();
                                                } else {
                                                    Toast.makeText(Froshgah.this, "خطای ناشناخته" + Main.verificationResult, Toast.LENGTH_SHORT).show();
                                                }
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
                    } else if (state.equals("zp connect")) {
                        // A gateway connect state triggers the same stored-payment recheck that
                        // onCreate and onClick run for market 4.
                        checkUnSuccessPurchase();
                        Log.i(TAG, "onChangeName Froshgah: ZPLOG :zp connect");

                    }
                }
            }, "froshgah");
            dialogPayment.show(getSupportFragmentManager(), "dialogPay");

        } else {
            Toast.makeText(this, "برای خرید باید به اینترنت وصل باشید", Toast.LENGTH_SHORT).show();
            unLockPage();
        }

    }

    /**
     * Maps a notice key to the product label shown in the payment dialog. Keys are compared
     * exactly, and any key not listed, including the empty initial notice, gets the generic
     * fallback label. For example, "45newChance" returns the label for 45 new chances at 20% off.
     */
    private String setNotice(String name) {
        if (name.equals("1000coin")) {
            return "خزانه سکه (1000 سکه) 30% تخفیف";
        } else if (name.equals("500coin")) {
            return "بانک سکه (500 سکه) 28% تخفیف";
        } else if (name.equals("200coin")) {
            return "گنج سکه (200 سکه) 20% تخفیف";
        } else if (name.equals("80coin")) {
            return "کوزه سکه (80 سکه) 20% تخفیف";
        } else if (name.equals("18coin")) {
            return "18 سکه";
        } else if (name.equals("500heart")) {
            return "خزانه قلب (500 قلب) 34% تخفیف";
        } else if (name.equals("250heart")) {
            return "بانک قلب (250 قلب) 28% تخفیف";
        } else if (name.equals("100heart")) {
            return "گنجینه قلب (100 قلب) 20% تخفیف";
        } else if (name.equals("35heart")) {
            return "ضربان قلب (35 قلب) 10% تخفیف";
        } else if (name.equals("10heart")) {
            return "بسته 10 قلب";
        } else if (name.equals("2coin")) {
            return "خرید 2 سکه";
        } else if (name.equals("5coin")) {
            return "خرید 5 سکه";
        } else if (name.equals("10coin")) {
            return "خرید 10 سکه";
        } else if (name.equals("2newChance")) {
            return "خرید 2 شانس مجدد";
        } else if (name.equals("5newChance")) {
            return "خرید 5 شانس مجدد";
        } else if (name.equals("20newChance")) {
            return "خرید 20 شانس مجدد";
        } else if (name.equals("1goldenTicket")) {
            return "خرید 1 بلیط طلایی";
        } else if (name.equals("5goldenTicket")) {
            return "خرید 5 بلیط طلایی";
        } else if (name.equals("20goldenTicket")) {
            return "خرید 20 بلیط طلایی";
        } else if (name.equals("32goldenTicket")) {
            return "خرید 32 بلیط طلایی (20% تخفیف)";
        } else if (name.equals("45newChance")) {
            return "خرید 45 شانس مجدد (20% تخفیف)";
        } else if (name.equals("30goldenTicket30newChance")) {
            return "خرید 30 بلیط طلایی و 30 شانس مجدد (28% تخفیف)";
        } else if (name.equals("2ticket")) {
            return "خرید 2 بلیط روزانه";
        } else if (name.equals("5ticket")) {
            return "خرید 5 بلیط روزانه";
        } else if (name.equals("10ticket")) {
            return "خرید 10 بلیط روزانه";
        }
        return "محصول";
    }

    public interface CallBackListener {
        void onDismiss();
    }

    /**
     * Returns true as soon as Wi-Fi and then mobile data report a connection, and otherwise falls
     * back to the active network; a null NetworkInfo counts as not connected.
     */
    private boolean hasInternetConnection() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetwork != null && wifiNetwork.isConnected()) {
            return true;
        }

        NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileNetwork != null && mobileNetwork.isConnected()) {
            return true;
        }

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Hides the timer overlay, re-enables the discount views and clears the shared verification
     * result and purchase token, so the next verification starts from empty values; isTimerActive
     * is left unchanged.
     */
    private void unLockPage() {
        lay_timer.setVisibility(View.GONE);
        enableAll();
        Main.verificationResult = "";
        Main.purchaseToken = "";

    }

    /**
     * Refreshes the client and, when its det2 text contains the user token and "OK" and a detail
     * is stored with Hawk, resends the stored gateway payment. The market label gets "C" appended,
     * so a stored label L goes out as LC and an empty one as just C. On "ok" it refreshes again,
     * maps the stored product to a prize and shows the history dialog.
     */
    private void checkUnSuccessPurchase() {
        getData("getClient2ByToken", new MethodFinished() {
            @Override
            public void onMethodFinished() {
                String detail = Main.clients2.get(0).getDet2();
                if (detail.contains(Main.clients2.get(0).getToken()) && detail.contains("OK")) {
                        String h = Hawk.get("detail", "");
                        // An empty stored detail means no attempt was saved, so nothing is sent.
                        if (!h.equals("")) {
                            PaymentZPModel paymentZPModel =
                                    new PaymentZPModel(Hawk.get("merchant_id", ""),
                                            Hawk.get("amount", 0l),
                                            Hawk.get("authority", ""),
                                            Hawk.get("market", "") + "C",
                                            Hawk.get("pack", ""),
                                            Hawk.get("product", ""),
                                            Hawk.get("token_id", ""),
                                            Hawk.get("h", ""),
                                            Hawk.get("token_user", ""),
                                            Hawk.get("name", ""),
                                            Hawk.get("price", ""),
                                            Hawk.get("phone", ""),
                                            Hawk.get("date", ""),
                                            Hawk.get("detail", ""));

                            // Posted under the same verifyZarinPalPayment tag as startKatlin's
                            // disconnect path; the reply handling below mirrors that path.
                            postData("verifyZarinPalPayment", paymentZPModel, new MethodFinished() {
                                @Override
                                public void onMethodFinished() {
                                    if (MainActivity.isTest) {
                                        Toast.makeText(Froshgah.this, "verify " + Main.verificationResult, Toast.LENGTH_SHORT).show();
                                    }
                                    // As in startKatlin, the "nok" and unknown branches only show
                                    // a toast and do not unlock the page.
                                    if (Main.verificationResult.equals("ok")) {
                                        getData("getClient2ByToken", new MethodFinished() {
                                            @Override
                                            public void onMethodFinished() {
                                                Toast.makeText(Froshgah.this, "خرید با موفقیت انجام شد", Toast.LENGTH_SHORT).show();

                                                Intent ii2 = new Intent("Sign");
                                                ii2.setPackage(getApplicationContext().getPackageName());
                                                sendBroadcast(ii2);
                                                updateRes();
                                                String product = Hawk.get("product", "");
                                                prize = 0;
                                                prizeType = "";
                                                // Unlike the store recheck, this mapping has no
                                                // ticket_ cases, so a stored daily-ticket SKU leaves
                                                // prize 0 and an empty kind for the history dialog.
                                                switch (product) {
                                                    case "star_1":
                                                    case "golden_ticket_1":
                                                        prize = 1;
                                                        prizeType = "goldenTicket";

                                                        break;
                                                    case "coin_100":
                                                        prize = 100;
                                                        prizeType = "coin";

                                                        break;
                                                    case "coin53200":
                                                        prize = 53200;
                                                        prizeType = "coin";

                                                        break;
                                                    case "coin24200":
                                                        prize = 24200;
                                                        prizeType = "coin";

                                                        break;
                                                    case "coin650":
                                                        prize = 650;
                                                        prizeType = "coin";

                                                        break;
                                                    case "jon_2":
                                                        prize = 2;
                                                        prizeType = "newChance";

                                                        break;
                                                    case "coin4100":
                                                        prize = 4100;
                                                        prizeType = "coin";

                                                        break;
                                                    case "jon_5":
                                                        prize = 5;
                                                        prizeType = "newChance";

                                                        break;
                                                    case "star_20":
                                                    case "golden_ticket_20":
                                                        prize = 20;
                                                        prizeType = "goldenTicket";

                                                        break;
                                                    case "jon_20_new":
                                                        prize = 20;
                                                        prizeType = "newChance";

                                                        break;
                                                    case "star_5":
                                                    case "golden_ticket_5":
                                                        prize = 5;
                                                        prizeType = "goldenTicket";

                                                        break;
                                                    case "star_32":
                                                    case "golden_ticket_32":
                                                        prize = 32;
                                                        prizeType = "goldenTicket";

                                                        break;
                                                    case "jon_45":
                                                        prize = 45;
                                                        prizeType = "newChance";

                                                        break;
                                                    case "coin_5":
                                                        prize = 5;
                                                        prizeType = "coin";

                                                        break;
                                                    case "coin_10":
                                                        prize = 10;
                                                        prizeType = "coin";

                                                        break;
                                                    case "coin8800":
                                                        prize = 8800;
                                                        prizeType = "coin";

                                                        break;
                                                    case "coin1800":
                                                        prize = 1800;
                                                        prizeType = "coin";

                                                        break;
                                                    case "mix":
                                                        prize = 0;
                                                        prizeType = "mix";

                                                        break;
                                                    case "coin_2":
                                                        prize = 2;
                                                        prizeType = "coin";

                                                        break;
                                                    case "mix_30_30":
                                                        prize = 0;
                                                        prizeType = "mix";

                                                        break;

                                                }
                                                makeHistoryPurchase();
                                                unLockPage();
                                            }

                                            @Override
                                            public void onTryFinished() {

                                            }
                                        }, true, true);
                                    } else if (Main.verificationResult.startsWith("nok")) {
                                        Toast.makeText(Froshgah.this, "خریدی یافت نشد. " + Main.verificationResult, Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(Froshgah.this, "خطای ناشناخته" + Main.verificationResult, Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onTryFinished() {

                                }
                            }, true, true);
                        }

                    }

            }

            @Override
            public void onTryFinished() {

            }
        }, true, true);
    }

    /**
     * Plays the click animation on the three balance labels and writes the current ticket, golden
     * ticket and new-chance counts of Main.clients2.get(0). Any exception while reading, such as
     * an empty client list, leaves the labels as they were.
     */
    private void updateRes() {
        StaticUtils.btnClickAnimate(tv_ticket, this);
        StaticUtils.btnClickAnimate(tv_goldenTicket, this);
        StaticUtils.btnClickAnimate(tv_newChance, this);
        try {
            tv_ticket.setText(String.valueOf(Main.clients2.get(0).getTicket()));
            tv_goldenTicket.setText(String.valueOf(Main.clients2.get(0).getGoldenTicket()));
            tv_newChance.setText(String.valueOf(Main.clients2.get(0).getNewChance()));
        } catch (Exception ignore) {
        }

    }

    /**
     * Resends the stored store purchase when haveNeedCheck is not empty. verifyDeveloperPayload
     * sets it to the market label, so only an attempt saved on market 1 or 2 triggers a resend.
     * When MainActivity.isTest is set, an empty value shows a toast instead.
     */
    private boolean checkUnSuccessPurchaseBM() {
        final boolean[] result = {false};
        String haveNeedCheck = Hawk.get("haveNeedCheck", "");
        if (!haveNeedCheck.equals("")) {
            verifyDeveloperPayloadUnSuccessPurchaseBM("");
        } else {
            if (MainActivity.isTest) {
                Toast.makeText(this, "purchase not found for bazaar myket", Toast.LENGTH_SHORT).show();
            }
        }
        return result[0];
    }

    /**
     * Resends the purchase saved by verifyDeveloperPayload, reading every field from Hawk, and
     * treats a plain "ok" reply as success rather than comparing a hash. The same 8-second overlay
     * runs as in verifyDeveloperPayload, under the same isTimerActive guard.
     */
    private void verifyDeveloperPayloadUnSuccessPurchaseBM(String payload) {
        final int[] timer = {8};
        final String K = StaticUtils.sha256(Main.clients2.get(0).getToken()
                .concat("&")
                .concat(MainActivity.SCRT).concat("&").
                        concat(Froshgah.SKU_PREMIUM).concat("&")
                .concat(Hawk.get("token_id", "")));
        isRecevedResult = false;
        if (!isTimerActive) {
            isTimerActive = true;
            desableAll();
            lay_timer.setVisibility(View.VISIBLE);
            timer[0] = 8;
            tv_timer.setText(String.valueOf(timer[0]));
            tv_pm.setText("استعلام خرید ..");
            // Same countdown rules as in verifyDeveloperPayload: the counter goes down from 8 each
            // second, and the finish logic runs early only once isRecevedResult is set.
            countDown = new CountDownTimer(8 * 1000, 1000) {
                public void onTick(long millisUntilFinished) {
                    timer[0]--;
                    tv_timer.setText(String.valueOf(timer[0]));
                    if (isRecevedResult) {
                        onFinish();
                        countDown.cancel();
                    }
                }

                public void onFinish() {
                    if (isRecevedResult) {
                        lay_timer.setVisibility(View.GONE);
                        isTimerActive = false;
                        enableAll();
                        YoYo.with(Techniques.ZoomInDown).duration(500).repeat(0).onEnd(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {
                                lay_timer.setVisibility(View.GONE);
                            }
                        }).playOn(lay_timer);
                    } else {
                        Toast.makeText(Froshgah.this, "لطفا بیشتر صبر کنید!!", Toast.LENGTH_LONG).show();
                    }
                }
            }.start();

        }
        // Needs Main.clients2 to hold at least one client; the adjusted username is not used in
        // the request, which takes the stored phone instead.
        String username = Main.clients2.get(0).getUsername();
        if (username.isEmpty()) {
            username = "AutoReg";
        }
        // resend the stored purchase of the last Bazaar/Myket attempt
        PaymentModel paymentModel = new PaymentModel(
                Hawk.get("market", "").concat(".C"),
                Hawk.get("pack", ""),
                Hawk.get("product", ""),
                Hawk.get("token_id", ""),
                Hawk.get("h", ""),
                Hawk.get("token_user", ""),
                Hawk.get("name", ""),
                Hawk.get("price", ""),
                Hawk.get("phone", ""),
                Hawk.get("date", ""),
                Hawk.get("detail", ""));
        // The market label above gets ".C" appended, so a stored label L is sent as L.C, whereas
        // checkUnSuccessPurchase appends only "C". The stored token goes into Main.purchaseToken,
        // which unLockPage clears.
        Main.purchaseToken = Hawk.get("token_id", "");
        postData("verifyDeveloperPayload", paymentModel, new MethodFinished() {
            @Override
            public void onMethodFinished() {
                // haveNeedCheck is deleted as soon as any reply arrives, whatever its value, so
                // later starts and clicks stop resending until verifyDeveloperPayload saves a new
                // attempt.
                Hawk.delete("haveNeedCheck");
                Toast.makeText(Froshgah.this, "payment result" + Main.verificationResult, Toast.LENGTH_SHORT).show();
                String verificationResult = Main.verificationResult;
                String tokenId = Main.purchaseToken;
                // On "ok" the client is refreshed; the unlock after this block runs straight away
                // rather than waiting for that refresh to finish.
                if (verificationResult.equals("ok")) {
                    getData("getClient2ByToken", new MethodFinished() {
                        @Override
                        public void onMethodFinished() {
                            updateRes();
                            Intent ii2 = new Intent("Sign");
                            ii2.setPackage(getApplicationContext().getPackageName());
                            sendBroadcast(ii2);
                            String product = Hawk.get("product", "");
                            prize = 0;
                            prizeType = "";
                            // This mapping also knows the ticket_2, ticket_5 and ticket_10 SKUs,
                            // so a resent daily-ticket purchase gets a title and the ticket image,
                            // unlike the other recheck paths.
                            switch (product) {
                                case "ticket_2":
                                    prize = 2;
                                    prizeType = "ticket";
                                    break;
                                case "ticket_5":
                                    prize = 5;
                                    prizeType = "ticket";
                                    break;
                                case "ticket_10":
                                    prize = 10;
                                    prizeType = "ticket";
                                    break;
                                case "star_1":
                                case "golden_ticket_1":
                                    prize = 1;
                                    prizeType = "goldenTicket";

                                    break;
                                case "coin_100":
                                    prize = 100;
                                    prizeType = "coin";

                                    break;
                                case "coin53200":
                                    prize = 53200;
                                    prizeType = "coin";

                                    break;
                                case "coin24200":
                                    prize = 24200;
                                    prizeType = "coin";

                                    break;
                                case "coin650":
                                    prize = 650;
                                    prizeType = "coin";

                                    break;
                                case "jon_2":
                                    prize = 2;
                                    prizeType = "newChance";

                                    break;
                                case "coin4100":
                                    prize = 4100;
                                    prizeType = "coin";

                                    break;
                                case "jon_5":
                                    prize = 5;
                                    prizeType = "newChance";

                                    break;
                                case "star_20":
                                case "golden_ticket_20":
                                    prize = 20;
                                    prizeType = "goldenTicket";

                                    break;
                                case "jon_20_new":
                                    prize = 20;
                                    prizeType = "newChance";

                                    break;
                                case "star_5":
                                case "golden_ticket_5":
                                    prize = 5;
                                    prizeType = "goldenTicket";

                                    break;
                                case "star_32":
                                case "golden_ticket_32":
                                    prize = 32;
                                    prizeType = "goldenTicket";

                                    break;
                                case "jon_45":
                                    prize = 45;
                                    prizeType = "newChance";

                                    break;
                                case "coin_5":
                                    prize = 5;
                                    prizeType = "coin";

                                    break;
                                case "coin_10":
                                    prize = 10;
                                    prizeType = "coin";

                                    break;
                                case "coin8800":
                                    prize = 8800;
                                    prizeType = "coin";

                                    break;
                                case "coin1800":
                                    prize = 1800;
                                    prizeType = "coin";

                                    break;
                                case "mix":
                                    prize = 0;
                                    prizeType = "mix";

                                    break;
                                case "coin_2":
                                    prize = 2;
                                    prizeType = "coin";

                                    break;
                                case "mix_30_30":
                                    prize = 0;
                                    prizeType = "mix";

                                    break;

                            }
                            // updateRes runs on both sides of the history dialog here, once before
                            // the switch and once after it.
                            makeHistoryPurchase();
                            updateRes();

                        }

                        @Override
                        public void onTryFinished() {

                        }
                    }, true, true);
                    unLockPage();
                } else if (verificationResult.equals("Error404")) {
                    Hawk.delete("K");
                    unLockPage();
                } else if (verificationResult.equals("Error400")) {
                    Hawk.delete("K");
                    unLockPage();
                } else if (verificationResult.equals("Error401")) {
                    unLockPage();

                } else if (verificationResult.equals("Error402")) {
                    Hawk.delete("K");

                    unLockPage();
                } else if (verificationResult.equals("Error403")) {
                    Hawk.delete("K");
                    unLockPage();
                } else if (verificationResult.equals("Error405")) {

                    Hawk.delete("K");
                    unLockPage();
                } else if (verificationResult.equals("Error406")) {
                    Hawk.delete("K");
                    unLockPage();
                } else if (verificationResult.equals("Error407")) {
                    unLockPage();
                } else if (verificationResult.equals("Error408")) {
                    unLockPage();
                } else if (verificationResult.equals("Error409")) {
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

    private void lockPage() {
    }

    private void progress() {
    }

    private void close_animate_out() {
    }
}
