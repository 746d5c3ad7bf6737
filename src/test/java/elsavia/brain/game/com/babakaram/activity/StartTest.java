/*
 * Runs MainActivity under Robolectric against one GameServer shared by every test in the JVM,
 * served by an HttpServer on a free loopback port. launch resets the statics a new process would
 * have and starts the activity. waitUntil then pumps the main looper and animation clock until a
 * condition holds, while the helpers find shown dialogs, started intents and the server's JSON
 * rows. Tests edit server rows directly, or queue a method name in failNext so that its next
 * request gets HTTP 500, and then check coins and flags in Hawk, the screens started and the rows
 * the app wrote. tearDown ends the activity and resets the version row and failNext.
 */
package elsavia.brain.game.com.babakaram.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Placeholder;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity_match.Bazarche;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.dialog_fragment.Exit_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.FreeCoin_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.InviteCode_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.InviteFreind_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.PrivacyPolicy_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.Roullete_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.Suggestion_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.UserCards_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.Version_DF;
import gameserver.GameServer;
import ir.tapsell.sdk.StandInAdActivity;

/** The start: MainActivity as the launcher starts it, on the game's server stand-in, and the dialogs of its menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The stand-in server's rows (shared by the tests of this JVM) and the method names whose next call fails. */
    static JsonObject tables;
    /**
     * Also used by the HTTP server's threads; code here that reads or edits tables holds its
     * monitor.
     */
    static GameServer server;
    /**
     * A concurrent set because the test thread adds names while the HTTP server's threads remove
     * them.
     */
    static final Set<String> failNext = ConcurrentHashMap.newKeySet();
    private static int port;

    ActivityController<MainActivity> controller;
    MainActivity activity;

    /** Starts the server stand-in once, on a free port of this machine, and points the app at it. */
    static void startServer() throws IOException {
        // tables doubles as the started flag: the data file is read and the server created only
        // once per JVM, so rows changed by one test stay for the next unless tearDown resets them.
        if (tables == null) {
            try (Reader reader = Files.newBufferedReader(Paths.get(GameServer.DATA_FILE), StandardCharsets.UTF_8)) {
                tables = new JsonParser().parse(reader).getAsJsonObject();
            }
            server = new GameServer(tables);
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            http.createContext("/", exchange -> {
                // The path without its leading slash is the method name, as in /updateClient;
                // remove succeeds only once per added name, so exactly one request fails and the
                // next one is served normally.
                if (failNext.remove(exchange.getRequestURI().getPath().substring(1))) {
                    // Status 500 with length -1 sends no body.
                    exchange.sendResponseHeaders(500, -1);
                    exchange.close();
                } else {
                    server.handle(exchange);
                }
            });
            http.start();
            port = http.getAddress().getPort();
        }
        // Set on every call, so the property holds even after another test has cleared it, as
        // NativeLibTest's port test does.
        System.setProperty(GameServer.PORT_PROPERTY, String.valueOf(port));
    }

    /** Launches MainActivity as a cold start does: with the statics a new process has. */
    void launch() throws IOException {
        startServer();
        MainActivity.isShowedLogo = false;
        MainActivity.isShowedVersionLayout = false;
        MainActivity.isShowedRoullete = false;
        // 420 is the coin count that the first-start test expects to find stored.
        MainActivity.userCoin = 420;
        MainActivity.tryCounter = 0;
        // Both lists are replaced so that match data from an earlier test cannot carry over;
        // menuButtonsOpenTheirScreens waits for clients2 to fill again.
        Main.clients = new ArrayList<>();
        Main.clients2 = new ArrayList<>();
        // Frames run only as waitUntil advances the clock: the screens' endless animations would otherwise keep
        // an idling main looper busy for ever.
        ShadowChoreographer.setPaused(true);
        // setup() runs create, start and resume before the activity is returned.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Ends the running MainActivity, as leaving the app does. */
    void close() {
        controller.pause().stop().destroy();
    }

    @After
    public void tearDown() {
        // Skips close when no activity was launched or the test already destroyed it.
        if (controller != null && !activity.isDestroyed()) close();
        JsonObject version = tables.getAsJsonArray("versions").get(0).getAsJsonObject();
        // Puts back the det2 value that the version tests change, since tables outlives each test.
        version.addProperty("det2", "1:1");
        failNext.clear();
    }

    /** Runs the main thread (and the clock of its animations) until done holds, for at most 30 s. */
    static void waitUntil(BooleanSupplier done) {
        Instant end = Instant.now().plusSeconds(30);
        while (!done.getAsBoolean()) {
            if (Instant.now().isAfter(end)) throw new AssertionError("timed out");
            // Each round advances the looper clock by 50 ms and sleeps 20 ms of real time so that
            // replies from other threads can arrive; the 30 s limit is on real time, not on the
            // looper clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static final int[] MENU = {R.id.iv_playGame, R.id.iv_match, R.id.iv_dailyGame, R.id.iv_bazarche, R.id.iv_suggestion,
            R.id.iv_freeCoin};

    /** Waits until every menu button is shown and enabled, that is, the opening animations are over. */
    void waitForMenu() {
        waitUntil(() -> {
            for (int id : MENU) {
                View button = activity.findViewById(id);
                // isShown also needs every parent to be visible, so a button inside a layout that
                // is still hidden does not count.
                if (!button.isShown() || !button.isEnabled()) return false;
            }
            return true;
        });
    }

    /** Waits for the user code that the first resume asks the server for. */
    void waitForUserCode() {
        waitUntil(() -> Hawk.contains("USERCODE"));
    }

    void click(View view) {
        // A disabled button fails the test here instead of taking a click that does nothing.
        assertTrue(view.isEnabled());
        view.performClick();
    }

    /** The shown dialog of the given type, once it is there. */
    <T extends Fragment> T dialog(Class<T> type) {
        Object[] found = new Object[1];
        waitUntil(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
                if (type.isInstance(fragment) && fragment.getView() != null) found[0] = fragment;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    Intent nextStarted() {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so successive calls yield
        // successive starts.
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** What the host does when another screen (an ad, an external app) covers the game and then closes. */
    void coverAndReturn() {
        controller.pause().stop();
        // restart() runs onRestart before start and resume, as a return from another app does; the
        // tests rely on this path to pay rewards and refresh panels.
        controller.restart().start().resume();
    }

    int coins() {
        // -1 as the default tells a missing coin entry apart from a stored zero.
        return Hawk.get("USER_COIN", -1);
    }

    /** The server's row of the given table for a user code. */
    static JsonObject row(String table, String token) {
        // Locks the server object, as tests do when they edit a row, while the table is scanned.
        synchronized (server) {
            for (JsonElement row : tables.getAsJsonArray(table))
                if (row.getAsJsonObject().get("token").getAsString().equals(token)) return row.getAsJsonObject();
        }
        throw new AssertionError("no " + table + " row for " + token);
    }

    @Test
    public void firstStartSeedsNewPlayerAndEnablesMenu() throws IOException {
        launch();
        waitForMenu();
        // The first start leaves coins at the 420 that launch set and seeds level, season and book
        // at 1.
        assertEquals(420, coins());
        assertEquals(1, (int) Hawk.get("USER_LEVEL", -1));
        assertEquals(1, (int) Hawk.get("USER_SEASON", -1));
        assertEquals(1, (int) Hawk.get("USER_BOOK", -1));
    }

    @Test
    public void returningPlayerIsOfferedNewerVersion() throws IOException {
        launch();
        waitForMenu();
        close();
        // With det2 changed on the shared versions row, the next start shows Version_DF; tearDown
        // puts "1:1" back.
        tables.getAsJsonArray("versions").get(0).getAsJsonObject().addProperty("det2", "1:99");
        launch();
        assertNotNull(dialog(Version_DF.class));
    }

    @Test
    public void storeBlockedByServerClosesApp() throws IOException {
        launch();
        waitForMenu();
        close();
        // With this det2 the start finishes the activity and stores Active as false.
        tables.getAsJsonArray("versions").get(0).getAsJsonObject().addProperty("det2", "0:1");
        launch();
        waitUntil(activity::isFinishing);
        assertFalse(Hawk.get("Active", true));
    }

    @Test
    public void musicButtonTogglesMusic() throws IOException {
        launch();
        waitForMenu();
        ImageView music = activity.findViewById(R.id.iv_music);
        waitUntil(() -> music.getDrawable() != null);
        // Music starts on; the first click stores MUSIC 0 and swaps to the muted image, and the
        // second stores 1 again.
        assertTrue(shows(music, R.mipmap.unmute_music2));
        click(music);
        assertEquals(0, (int) Hawk.get("MUSIC", -1));
        waitUntil(() -> music.getDrawable() != null && shows(music, R.mipmap.mute_music2));
        // The view is looked up again for the second click.
        click(activity.findViewById(R.id.iv_music));
        assertEquals(1, (int) Hawk.get("MUSIC", -1));
    }

    /** Whether the image view shows the given image: the placeholder images tell states apart by their colour. */
    boolean shows(ImageView view, int image) {
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        Bitmap wanted = BitmapFactory.decodeResource(activity.getResources(), image);
        // One pixel, from the middle of the top row of each bitmap, is compared.
        return shown.getPixel(shown.getWidth() / 2, 1) == wanted.getPixel(wanted.getWidth() / 2, 1);
    }

    @Test
    public void backKeyThenYesClosesApp() throws IOException {
        launch();
        waitForMenu();
        // The back key opens Exit_DF instead of closing; only its yes button finishes the
        // activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        click(dialog(Exit_DF.class).requireView().findViewById(R.id.iv_yes));
        waitUntil(activity::isFinishing);
    }

    /** Opens the free-coin dialog from the menu and clicks one of its buttons. */
    FreeCoin_DF freeCoin(int button) {
        click(activity.findViewById(R.id.iv_freeCoin));
        FreeCoin_DF freeCoin = dialog(FreeCoin_DF.class);
        click(freeCoin.requireView().findViewById(button));
        return freeCoin;
    }

    @Test
    public void rewardedVideoPays36UntilWindowIsUsedUp() throws IOException {
        launch();
        waitForMenu();
        // The video button starts the ad screen; MainActivity is paused and stopped while the ad
        // runs to its end, then resumed, and that return pays 36 coins: 420 + 36 = 456.
        freeCoin(R.id.iv_video);
        Intent ad = nextStarted();
        assertEquals(StandInAdActivity.class.getName(), ad.getComponent().getClassName());
        controller.pause().stop();
        ActivityController<StandInAdActivity> shown = Robolectric.buildActivity(StandInAdActivity.class, ad).setup();
        waitUntil(shown.get()::isFinishing);
        controller.restart().start().resume();
        waitUntil(() -> coins() == 456);

        // With vcount at 4 the video button shows a toast, starts nothing and pays nothing.
        Hawk.put("vcount", 4);
        click(dialog(FreeCoin_DF.class).requireView().findViewById(R.id.iv_video));
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("تا زمان"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(456, coins());
    }

    @Test
    public void instagramAndTelegramBonusesArePaidOnce() throws IOException {
        launch();
        waitForMenu();
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        // Instagram is installed so that its button can open it; the return from it pays 70.
        shadowOf(activity.getPackageManager()).installPackage(instagram);
        FreeCoin_DF freeCoin = freeCoin(R.id.iv_insta);
        coverAndReturn();
        assertEquals(420 + 70, coins());
        click(freeCoin.requireView().findViewById(R.id.iv_telegram));
        // Two returns after Telegram still pay its 55 only once: 420 + 70 + 55 = 545.
        coverAndReturn();
        coverAndReturn();
        assertEquals(420 + 70 + 55, coins());
    }

    @Test
    public void inviteFriendsCopiesAndSharesUserCode() throws IOException {
        launch();
        waitForMenu();
        waitForUserCode();
        String code = Hawk.get("USERCODE");
        freeCoin(R.id.iv_invite);
        View invite = dialog(InviteFreind_DF.class).requireView();
        assertEquals(code, ((TextView) invite.findViewById(R.id.tv_userCode)).getText().toString());
        // Copying puts text containing the code on the clipboard; the other-apps button starts a
        // chooser whose wrapped intent also contains it.
        click(invite.findViewById(R.id.iv_copy));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getText().toString().contains(code));
        click(invite.findViewById(R.id.iv_othere));
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(code));
    }

    @Test
    public void bookCardsRevealUpToUsersBook() throws IOException {
        launch();
        waitForMenu();
        // With USER_BOOK at 3 the cards dialog names the third book and puts the third card in its
        // placeholder.
        Hawk.put("USER_BOOK", 3);
        new UserCards_DF().show(activity.getSupportFragmentManager(), "Dialog Fragment");
        View cards = dialog(UserCards_DF.class).requireView();
        waitUntil(() -> ((TextView) cards.findViewById(R.id.tv_book)).getText().toString().equals("کتاب سوم"));
        Placeholder placeholder = cards.findViewById(R.id.placeHolder);
        assertEquals(R.id.iv_card3, placeholder.getContent().getId());
    }

    @Test
    public void matchesLeadThroughPrivacyPolicyToMatchHub() throws IOException {
        launch();
        waitForMenu();
        waitForUserCode();
        click(activity.findViewById(R.id.iv_match));
        // Accepting the privacy policy stores HaveAuth as true and starts the Main match screen.
        click(dialog(PrivacyPolicy_DF.class).requireView().findViewById(R.id.tv_accept));
        assertTrue(Hawk.get("HaveAuth", false));
        assertEquals(Main.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void menuButtonsOpenTheirScreens() throws IOException {
        launch();
        waitForMenu();
        waitForUserCode();
        click(activity.findViewById(R.id.iv_playGame));
        Intent play = nextStarted();
        assertEquals(SeasonActivityIntro.class.getName(), play.getComponent().getClassName());
        // The play intent carries the stored coins and level as COIN and LEVEL.
        assertEquals(420, play.getIntExtra("COIN", -1));
        assertEquals(1, play.getIntExtra("LEVEL", -1));
        click(activity.findViewById(R.id.iv_dailyGame));
        assertEquals(BirthActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(activity.findViewById(R.id.iv_suggestion));
        assertNotNull(dialog(Suggestion_DF.class));

        Hawk.put("HaveAuth", true);
        // With HaveAuth true the resume loads match data; the test waits for Main.clients2 to fill
        // before tapping Bazarche.
        coverAndReturn();
        waitUntil(() -> !Main.clients2.isEmpty());
        click(activity.findViewById(R.id.iv_bazarche));
        assertEquals(Bazarche.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void inviteRewardIsPaidOnceThoughItsFirstPostFails() throws IOException {
        launch();
        waitForMenu();
        waitForUserCode();
        close();
        String code = Hawk.get("USERCODE");
        synchronized (server) {
            // The row holds a reserved invite reward and the first updateClient request is made to
            // fail; the reward must still be paid exactly once, 560 + 140 = 700, with
            // rewardReserved back at 0.
            row("clients", code).addProperty("rewardReserved", 1);
        }
        Hawk.put("USER_COIN", 560);
        failNext.add("updateClient");
        launch();
        waitUntil(() -> coins() == 560 + 140);
        // The row's sDate has to end as "700", the same number as the coin total.
        waitUntil(() -> row("clients", code).get("sDate").getAsString().equals("700"));
        assertEquals(0, row("clients", code).get("rewardReserved").getAsInt());
        assertEquals(560 + 140, coins());
    }

    @Test
    public void anInviteCodeIsSentOnceAndReservesItsOwnersReward() throws IOException {
        launch();
        waitForMenu();
        waitForUserCode();
        String code = Hawk.get("USERCODE");
        InviteCode_DF invite = new InviteCode_DF();
        invite.show(activity.getSupportFragmentManager(), "Dialog Fragment");
        View view = dialog(InviteCode_DF.class).requireView();
        ((EditText) view.findViewById(R.id.et_inviteCode)).setText(code);
        View register = view.findViewById(R.id.iv_codeRegister);
        // The user's own code is entered and sent.
        click(register);
        assertFalse(register.isEnabled()); // no second request while the first is under way
        waitUntil(() -> !invite.isAdded());
        // Once the dialog has closed, the code owner's row has a reward reserved.
        assertEquals(1, row("clients", code).get("rewardReserved").getAsInt());
    }

    @Test
    public void adminPanelShowsOnlyInATestBuildUntilItsButtonLeavesIt() throws IOException {
        launch();
        waitForMenu();
        View panel = activity.findViewById(R.id.isTestLayout);
        // The release build's start clears isTest; a test build's sets it.
        assertEquals(View.GONE, panel.getVisibility());
        // isTest is static and takes effect on the next resume, hence coverAndReturn.
        MainActivity.isTest = true;
        coverAndReturn();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // iv_toUser hides the panel again from the next resume on.
        click(activity.findViewById(R.id.iv_toUser));
        coverAndReturn();
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void leavingUnregistersReceivers() throws IOException {
        launch();
        waitForMenu();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The exit dialog is opened before closing, so leaving is checked with it shown.
        dialog(Exit_DF.class);
        close();
        // After destroy no receiver remains for the EXIT or Invite Activity actions.
        assertTrue(shadowOf(activity.getApplication()).getReceiversForIntent(new Intent("EXIT")).isEmpty());
        assertTrue(shadowOf(activity.getApplication()).getReceiversForIntent(new Intent("Invite Activity")).isEmpty());
    }

    @Test
    public void rouletteStoppingOnFullTurnPaysItsSector() throws Exception {
        launch();
        waitForMenu();
        Roullete_DF roulette = new Roullete_DF();
        roulette.show(activity.getSupportFragmentManager(), "Dialog Fragment");
        dialog(Roullete_DF.class);
        Field random = Roullete_DF.class.getDeclaredField("random");
        random.setAccessible(true);
        // Replaced by reflection after the dialog is shown and before the spin, so the stop comes
        // from nextInt returning 0.
        random.set(roulette, new Random() {
            @Override
            public int nextInt(int bound) {
                return 0; // the wheel stops at 720 degrees, two full turns
            }
        });
        click(roulette.requireView().findViewById(R.id.iv_roullete));
        // That stop pays 45 coins: 420 + 45 = 465.
        waitUntil(() -> coins() == 420 + 45);

        // Close tapped twice before its zoom-out ends closes the wheel once.
        View close = roulette.requireView().findViewById(R.id.iv_close);
        waitUntil(close::isEnabled);
        click(close);
        click(close);
        // The dialog must be removed in the end, with the second tap doing no harm.
        waitUntil(() -> !roulette.isAdded());
    }
}
