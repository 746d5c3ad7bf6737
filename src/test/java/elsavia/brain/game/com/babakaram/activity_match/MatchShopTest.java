/*
 * Robolectric tests that drive the hub's shops, daily prizes and account dialogs against the local
 * HTTP server that MatchTestBase starts and fills with a fresh player before each test. Each test
 * opens Main or a shop, taps views, and waits through waitFor or settle, which run the main looper
 * and advance its clock. It then checks Hawk, Main's static fields, the screen, or the player
 * reloaded from the server. Static paidToken and mainController are shared with the base class,
 * and purchase tests set paidToken so the server verifies the token instead of refusing it.
 */
package elsavia.brain.game.com.babakaram.activity_match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.dialog.Notice_Dialog;
import elsavia.brain.game.com.babakaram.dialog.Prize_Dialog;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Accont_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Avatar_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.ChanceCards_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.ContactUs_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Package_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Setting_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Wallet_DF;
import elsavia.brain.game.com.babakaram.model_match.Client2Model;
import elsavia.brain.game.com.babakaram.model_match.GeneralInfoModel;
import elsavia.brain.game.com.babakaram.model_match.HistoryUserPlayModel;
import elsavia.brain.game.com.babakaram.model_match.MessageModel;
import elsavia.brain.game.com.gamegap.DialogPayment;
import ir.tapsell.sdk.StandInAdActivity;

/** The shops, the daily prizes and the account screens of the match hub. */
@RunWith(RobolectricTestRunner.class)
public class MatchShopTest extends MatchTestBase {

    /**
     * Taps a product and closes the payment dialog it opens. With a token, the market first answers the dialog's
     * listener that the purchase is paid, as the real payment dialog does; the stand-in itself always answers unpaid.
     */
    private static void buy(androidx.fragment.app.FragmentActivity shop, int product, String paid) throws ReflectiveOperationException {
        click(shop, product);
        DialogPayment payment = waitShown(shop, DialogPayment.class);
        if (paid != null) {
            // Must be set before the listener is answered, because the shop then sends the token
            // to /verifyDeveloperPayload, and the server accepts only a token equal to paidToken.
            paidToken = paid;
            // The listener is private to DialogPayment, so it is read from its field and answered
            // directly with "OK" and the token.
            Field interaction = DialogPayment.class.getDeclaredField("interaction");
            interaction.setAccessible(true);
            ((DialogPayment.Interaction) interaction.get(payment)).onChangeName("OK", paid);
            // Clearing the field keeps the dialog's own unpaid answer from following the paid one
            // when it is dismissed below.
            interaction.set(payment, null);
        }
        payment.dismiss();
        // Gives the verification request and its toast time to come back before the caller
        // asserts.
        settle(200);
    }

    @Test
    public void coinsAreBoughtOnlyWhenThePaymentIsVerified() throws ReflectiveOperationException {
        Bazarche bazarche = Robolectric.buildActivity(Bazarche.class).setup().get();

        buy(bazarche, R.id.iv_coin650_2000t_Pack1, null);
        assertEquals("cancle", ShadowToast.getTextOfLatestToast());
        // 420 is also Hawk's default here, so this holds whether the key is absent or unchanged.
        assertEquals(420, (int) Hawk.get("USER_COIN", 420));

        buy(bazarche, R.id.iv_coin650_2000t_Pack1, "paid-1");
        // The pack adds 650 to the starting 420, so the wait ends at 1070, the figure the label
        // must then show.
        waitFor(() -> Hawk.get("USER_COIN", 420) == 420 + 650);
        assertEquals("1070", text(bazarche, R.id.tv_userCoin));
    }

    @Test
    public void ticketsAreBoughtOnlyWhenThePaymentIsVerified() throws ReflectiveOperationException {
        // The ticket shop is reached only through the hub's lay1 tap, which next() follows to the
        // started Froshgah.
        Main main = startMain();
        click(main, R.id.lay1);
        Froshgah froshgah = next(main, Froshgah.class);

        buy(froshgah, R.id.coin2, null);
        assertEquals("cancle", ShadowToast.getTextOfLatestToast());
        // An unpaid purchase leaves the hub's copy of the player at zero tickets.
        assertEquals(0, Main.clients2.get(0).getTicket());

        buy(froshgah, R.id.coin2, "paid-2");
        // On timeout the latest toast becomes the failure message, which shows why verification
        // failed.
        waitFor(() -> text(froshgah, R.id.tv_ticket).equals("2"), ShadowToast::getTextOfLatestToast);
    }

    /** A Bazaar purchase whose check did not come back (the app closed first), kept in Hawk as the shops keep it. */
    private static void leavePendingPurchase(String product, String token) {
        Hawk.put("haveNeedCheck", "Bazaar");
        Hawk.put("market", "Bazaar");
        Hawk.put("product", product);
        Hawk.put("token_id", token);
        // The server folds token_user into the hash it returns, so this must be the signed-in
        // player's token for the answer to match.
        Hawk.put("token_user", Main.clients2.get(0).getToken());
    }

    @Test
    public void aPendingPurchaseIsCheckedAgainAndAChancePackNeverBecomesCoins() {
        // Bought in the ticket shop, and paid.
        leavePendingPurchase("jon_5", "paid-3");
        paidToken = "paid-3";

        // Only creating the shop is needed; the pending check starts on its own from the Hawk
        // keys.
        Robolectric.buildActivity(Bazarche.class).setup();
        // Removal of haveNeedCheck marks that the check has finished.
        waitFor(() -> !Hawk.contains("haveNeedCheck"));
        // Leaves time for any coin credit to land, so the assertion below cannot pass merely by
        // running too early.
        settle(500);

        // The paid product is jon_5, not a coin pack, so coins stay at the default 420.
        assertEquals(420, (int) Hawk.get("USER_COIN", 420));
    }

    @Test
    public void aPendingPurchaseTheServerRefusesIsDropped() {
        // paidToken was reset to null before the test, so the server refuses this token.
        leavePendingPurchase("ticket_2", "never-paid");
        Main main = startMain();
        click(main, R.id.lay1);
        Froshgah froshgah = next(main, Froshgah.class);

        click(froshgah, R.id.coin2);
        waitFor(() -> !Hawk.contains("haveNeedCheck"));

        // A refused check must not add tickets.
        assertEquals(0, Main.clients2.get(0).getTicket());
    }

    @Test
    public void theDailyPackageCardIsTakenOnceADay() {
        Main main = startMain();

        click(main, R.id.iv_package);
        Package_DF packages = waitShown(main, Package_DF.class);
        // Only the first card can be taken on a fresh day.
        assertTrue(packages.requireView().findViewById(R.id.tv_get0).isEnabled());
        assertFalse(packages.requireView().findViewById(R.id.tv_get1).isEnabled());
        click(packages.requireView(), R.id.tv_get0);
        waitShown(main, Prize_Dialog.class);
        assertEquals(Main.today, Main.packagePrize);
        assertEquals(1, Main.ticket);
        // Reloads the player so det4 reflects what the server stored, with today's date between
        // commas.
        load("getClient2ByToken");
        assertTrue(Main.clients2.get(0).getDet4().contains("," + Main.today + ","));

        // A second hub, started on the same day, must refuse with a notice instead of opening the
        // cards.
        Main again = startMain();
        click(again, R.id.iv_package);
        waitNotice(again, "کارت شانس امروز را قبلا دریافت کرده اید.");
    }

    @Test
    public void theTenthRewardedVideoGivesItsPrize() {
        // Nine videos watched toward a golden ticket so far.
        setPlayer(client2 -> client2.setDet4(",0,,,1,0,9,0,0,0,,0,0,,6,0,0,0,,,,-1"));
        Main main = startMain();

        click(main, R.id.lay_watchVidForTicket);
        watchAd(main);

        waitShown(main, Prize_Dialog.class);
        assertEquals(1, Main.goldenTicket);
        assertEquals(0, Main.vidLimiteCount);
        assertEquals(2, Main.vidProduct);
    }

    @Test
    public void theGoldenTicketVideoIsShownAndItsRewardHeard() {
        Main main = startMain();

        // Three videos move the progress label through 1/4, 2/4 and 3/4 without a prize.
        for (int watched = 1; watched < 4; watched++) {
            click(main, R.id.lay_watchVidForGTicket);
            watchAd(main);
            assertEquals(watched + "/4", text(main, R.id.tv_progress));
        }
        assertEquals(0, Main.vidLimiteCount);

        // The fourth video completes the set: one golden ticket, and the progress returns to 0/4.
        click(main, R.id.lay_watchVidForGTicket);
        watchAd(main);
        waitShown(main, Prize_Dialog.class);
        assertEquals(1, Main.goldenTicket);
        assertEquals("0/4", text(main, R.id.tv_progress));
        waitFor(() -> text(main, R.id.tv_golden_ticket).equals("0+1"));

        // Four videos fill the window: a fifth is refused until it has passed.
        click(main, R.id.lay_watchVidForGTicket);
        // String.valueOf keeps the check from failing on a null toast while none has been shown
        // yet.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("تا زمان دیدن ویدیو بعدی"));
    }

    /** Plays the stand-in ad the hub opened to its end and returns to the hub. */
    private static void watchAd(Main main) {
        StandInAdActivity ad = next(main, StandInAdActivity.class);
        // The hub is paused and stopped while the ad covers it, as the system would do.
        mainController.pause().stop();
        waitFor(ad::isFinishing);
        // Restarting and resuming lets the hub's return callbacks run, which is where the reward
        // is heard.
        mainController.restart().resume();
    }

    @Test
    public void theWalletShowsTheEarningsLeftAfterThePayouts() {
        setPlayer(client2 -> client2.setName("Sara"));
        // totalEarn is added to the player's JSON form, then read back into a model and posted.
        JsonObject rich = new Gson().toJsonTree(Main.clients2.get(0)).getAsJsonObject();
        rich.addProperty("totalEarn", 50000);
        post("updateClient2", new Gson().fromJson(rich, Client2Model.class));
        Main main = startMain();

        click(main, R.id.iv_wallet);
        Wallet_DF wallet = waitShown(main, Wallet_DF.class);

        // With 50000 earned and no payouts, both earnings and stock show the same grouped figure.
        assertEquals("50,000 تومان", text(wallet.requireView(), R.id.tv_earn));
        assertEquals("50,000 تومان", text(wallet.requireView(), R.id.tv_stock));
    }

    @Test
    public void aNewMessageShowsItsBadgeUntilItIsRead() {
        // The message is addressed to the signed-in player's token and dated today, so the hub
        // counts it as new.
        post("postMessage", new MessageModel(0, 0, Main.clients2.get(0).getToken(), 1, "خوش آمدید", 0, Main.today));
        Main main = startMain();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_messageSign).getVisibility());

        click(main, R.id.iv_message);
        ContactUs_DF messages = waitShown(main, ContactUs_DF.class);
        // The list holds exactly the one posted message.
        assertEquals(1, ((ListView) messages.requireView().findViewById(R.id.lv)).getAdapter().getCount());
        messages.dismiss();

        // Closing the message list must clear the badge.
        waitFor(() -> main.findViewById(R.id.tv_messageSign).getVisibility() == View.GONE);
    }

    @Test
    public void aNewNameIsSentForReviewFromTheAccount() {
        Main main = startMain();

        click(main, R.id.iv_card);
        Accont_DF account = waitShown(main, Accont_DF.class);
        ((android.widget.EditText) account.requireView().findViewById(R.id.et_name)).setText("Sara");
        click(account.requireView(), R.id.tv_ok);
        // The dialog closes itself once the name has been sent.
        waitFor(() -> !account.isAdded());

        load("getClient2ByToken");
        assertEquals("Sara", Main.clients2.get(0).getName());
        // setReadyPlayer uses "0" for an approved name; "1" here marks a name still waiting for
        // review.
        assertEquals("1", Main.clients2.get(0).getDet1());
    }

    @Test
    public void theChosenAvatarIsSavedAndShown() {
        Main main = startMain();

        click(main, R.id.iv_avatar);
        click(waitShown(main, Avatar_DF.class).requireView(), R.id.iv_avatar5);
        waitFor(() -> shown(main, Avatar_DF.class) == null);

        // The hub's own refresh (every 30 s) may first redraw the picture from a copy of the client read before the
        // change was saved; the next refresh shows the saved one.
        android.widget.ImageView picture = main.findViewById(R.id.iv_avatar);
        // Up to eight 5 s steps, 40 s of clock, cover more than one 30 s refresh.
        for (int i = 0; i < 8 && shadowOf(picture.getDrawable()).getCreatedFromResId() != R.mipmap.avatar_lot5; i++)
            settle(5000);
        assertEquals(R.mipmap.avatar_lot5, shadowOf(picture.getDrawable()).getCreatedFromResId());
        load("getClient2ByToken");
        assertEquals(5, Main.clients2.get(0).getAvatar());
    }

    @Test
    public void theSettingsTurnTheSoundAndVibrationOff() {
        Main main = startMain();

        click(main, R.id.iv_setting);
        Setting_DF settings = waitShown(main, Setting_DF.class);
        ((CheckBox) settings.requireView().findViewById(R.id.ch_sound)).setChecked(false);
        ((CheckBox) settings.requireView().findViewById(R.id.ch_vib)).setChecked(false);

        // Each default differs from the asserted value, so these fail if nothing was written.
        assertEquals(0, (int) Hawk.get("SOUND", 1));
        assertFalse(Hawk.get("VIB", true));
    }

    @Test
    public void theLeaderboardListsTheLeaders() {
        Main main = startMain();

        click(main, R.id.iv_leaderBoard);
        LeaderBoard board = next(main, LeaderBoard.class);
        ListView leaders = board.findViewById(R.id.lv);
        // The adapter is set only once the leaders arrive from the server.
        waitFor(() -> leaders.getAdapter() != null);

        // The server's data holds three leaders, first place listed first.
        assertEquals(3, leaders.getAdapter().getCount());
        assertTrue(((String) leaders.getAdapter().getItem(0)).startsWith("1. مریم"));
    }

    @Test
    public void theChanceMachineGivesOnePrizeADay() {
        Main main = startMain();

        click(main, R.id.iv_chanceMashin);
        ChanceMashin machine = next(main, ChanceMashin.class);
        String url = MainActivity.baseUrl;
        // Nothing listens on port 1, so the first spin fails to reach a server.
        MainActivity.baseUrl = "http://127.0.0.1:1/";
        click(machine, R.id.tv_spin);
        // The spin button is enabled again after the failure, and the URL is restored.
        waitFor(() -> machine.findViewById(R.id.tv_spin).isEnabled());
        MainActivity.baseUrl = url;
        // A failed spin must give no prize of any kind.
        assertEquals(0, Main.goldenTicket + Main.ticket + Main.chance);
        click(machine, R.id.tv_spin);
        waitShown(machine, Prize_Dialog.class);
        assertEquals(1, Main.goldenTicket + Main.ticket + Main.chance);
        // After one prize the button stays disabled for the day.
        assertFalse(machine.findViewById(R.id.tv_spin).isEnabled());

        click(main, R.id.iv_chanceMashin);
        waitNotice(main, "ماشین شانس امروز را قبلا استفاده کرده اید.");
        // The second attempt shows only a notice and starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theChanceCardsGiveAPackageOnceTheServerHasIt() throws Exception {
        Main main = startMain();
        Field wordGameOff = GeneralInfoModel.class.getDeclaredField("isDisableWordGameForBazar");
        wordGameOff.setAccessible(true);
        // With this flag set on the loaded general info, the package button opens ChanceCards_DF,
        // where the first test saw Package_DF.
        wordGameOff.setInt(Main.generalInfoModels.get(0), 1);

        click(main, R.id.iv_package);
        ChanceCards_DF cards = waitShown(main, ChanceCards_DF.class);
        String url = MainActivity.baseUrl;
        MainActivity.baseUrl = "http://127.0.0.1:1/";
        click(cards.requireView(), R.id.tv_card0);
        // The failed request is reported by this toast and must not mark today's package as taken.
        waitFor(() -> "خطای ارتباط با سرور".equals(ShadowToast.getTextOfLatestToast()));
        MainActivity.baseUrl = url;
        assertFalse(Main.today.equals(Main.packagePrize));

        // A second card, with the server reachable, gives the prize and records today in det4.
        click(cards.requireView(), R.id.tv_card1);
        waitShown(main, Prize_Dialog.class);
        load("getClient2ByToken");
        assertTrue(Main.clients2.get(0).getDet4().contains("," + Main.today + ","));
    }

    @Test
    public void theHistoryIsShownAndDeletedOnRequest() {
        // A history row posted for the player today, which the list must show by name and cup
        // count.
        post("postHistoryUserPlay_", new HistoryUserPlayModel(Main.today, "L02", 1, Main.clients2.get(0).getToken(), 100000,
                3, 1, 0, "تومان", "لیگ عمومی", 0, "", ""));
        Main main = startMain();

        click(main, R.id.tv_history);
        RecyclerView history = main.findViewById(R.id.liv);
        waitFor(() -> history.getAdapter() != null && history.findViewHolderForAdapterPosition(0) != null);
        assertEquals("لیگ عمومی", text(history.findViewHolderForAdapterPosition(0).itemView, R.id.tv_name));
        assertEquals("3", text(history.findViewHolderForAdapterPosition(0).itemView, R.id.tv_nuOfCup));

        click(main, R.id.tv_delletAllHistory);
        click(waitShown(main, Notice_Dialog.class).requireView(), R.id.tv_yes);
        // The delete button is disabled once the request has gone.
        waitFor(() -> !main.findViewById(R.id.tv_delletAllHistory).isEnabled());

        load("getHistoryUserPlayByToken");
        assertTrue(Main.historyUserPlayModelArray.isEmpty());
        // A Hawk key holding today's date records that a delete was requested today.
        assertNotNull(Hawk.get("RequestHistoryDelete" + Main.today));
    }
}
