package elsavia.brain.game.com.babakaram.activity_match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.SCRTKey;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.SoundPoolPlayer;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.dialog.MatchDisc_Dialog;
import elsavia.brain.game.com.babakaram.dialog.Notice_Dialog;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.model_match.Client2Model;
import elsavia.brain.game.com.babakaram.retrofit.RetrofitClient;
import gameserver.GameServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * The match screens against the server stand-in: a new player signed up as MainActivity does it,
 * with the general info loaded that Main needs before it starts.
 */
public abstract class MatchTestBase {
    /** A det4 with Main's per-day state at its starting values, so one test's state does not reach the next. */
    static final String FRESH_DET4 = ",0,,,1,0,0,0,0,0,,0,0,,6,0,0,0,,,,-1";

    HttpServer server;
    /** The purchase token the market has been paid for, or null: the billing stand-in answers unpaid. */
    static String paidToken;
    static ActivityController<Main> mainController;

    @Before
    public void signUp() throws IOException {
        // Frames run only as waitFor advances the clock: the screens' endless animations would otherwise keep an
        // idling main looper busy for ever.
        ShadowChoreographer.setPaused(true);
        paidToken = null;
        startServer();
        MainActivity.s = new SoundPoolPlayer(RuntimeEnvironment.getApplication());
        MainActivity.SCRT = SCRTKey.get(RuntimeEnvironment.getApplication()).concat("BK");
        MainActivity.tryCounter = 0;
        Main.today = "NF";
        load("getNewToken");
        Hawk.put("USERCODE", MainActivity.tokenModel.getToken());
        Hawk.put("HaveAuth", true);
        load("getClient2ByToken");
        Main.clients2.get(0).setDet4(FRESH_DET4);
        post("updateClient2", Main.clients2.get(0));
        load("getGeneralInfo");
        load("getDateTime");
    }

    @After
    public void stopServer() {
        // Ends the hub and lets its requests in flight come back now, so that none answers into the next test.
        if (mainController != null && !mainController.get().isDestroyed()) mainController.pause().stop().destroy();
        Dispatcher requests = ((OkHttpClient) RetrofitClient.getClient(MainActivity.baseUrl).callFactory()).dispatcher();
        waitFor(() -> requests.runningCallsCount() == 0);
        settle(100);
        server.stop(0);
    }

    /**
     * The game server stand-in, except that a purchase the market was paid for (paidToken) is
     * verified as the real server verifies it with the market; the stand-in refuses all others.
     */
    private void startServer() throws IOException {
        JsonObject tables;
        try (Reader reader = Files.newBufferedReader(Paths.get(GameServer.DATA_FILE), StandardCharsets.UTF_8)) {
            tables = new JsonParser().parse(reader).getAsJsonObject();
        }
        GameServer game = new GameServer(tables);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            if (paidToken == null || !exchange.getRequestURI().getPath().equals("/verifyDeveloperPayload")) {
                game.handle(exchange);
                return;
            }
            JsonObject payment = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            String answer = "Error 404";
            if (payment.get("token_id").getAsString().equals(paidToken)) {
                answer = payment.get("market").getAsString().endsWith(".C") ? "ok" : StaticUtils.sha256("ok&" + payment.get("token_user").getAsString() + "&"
                        + MainActivity.SCRT + "&" + payment.get("product").getAsString() + "&" + paidToken);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "ok");
            reply.addProperty("data", answer);
            byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        MainActivity.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Runs the main looper (and the clock by step) until condition holds, for at most 10 s of waiting. */
    static void waitFor(BooleanSupplier condition) {
        waitFor(condition, () -> "timed out");
    }

    static void waitFor(BooleanSupplier condition, Supplier<String> message) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(message.get(), condition.getAsBoolean());
    }

    /** Lets pending requests, animations and timers run for a while. */
    static void settle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static void call(Progress_Dialog dialog) {
        Boolean[] received = new Boolean[1];
        dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
            @Override
            public void onDataReceived() {
                received[0] = true;
            }

            @Override
            public void onDataError() {
                received[0] = false;
            }
        });
        waitFor(() -> received[0] != null);
        assertTrue(received[0]);
    }

    /** A server call as the screens make it, for preparing a test. */
    static void load(String method) {
        call(new Progress_Dialog(method, MainActivity.tryCounter++, false));
    }

    static void post(String method, Object body) {
        call(new Progress_Dialog(method, body, MainActivity.tryCounter++));
    }

    /** Main, started as MainActivity starts it, once its data chain has drawn the screen. */
    static Main startMain() {
        mainController = Robolectric.buildActivity(Main.class).setup();
        Main main = mainController.get();
        waitFor(() -> main.getWindow().getDecorView().isAttachedToWindow()
                && main.findViewById(R.id.lay1).getVisibility() == View.VISIBLE
                && main.getSupportFragmentManager().findFragmentByTag("Open") == null);
        return main;
    }

    /** Starts the activity that activity starts next (waiting for it), as the system would. */
    static <T extends Activity> T next(Activity activity, Class<T> type) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, () -> "no activity started");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(type, intent).setup().get();
        // Drawn once, as it is before the user can touch it.
        waitFor(() -> next.getWindow().getDecorView().isAttachedToWindow());
        settle(50);
        return next;
    }

    /** The dialog of that type the activity showed last and shows still, or null. */
    static <T extends DialogFragment> T shown(FragmentActivity activity, Class<T> type) {
        T last = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                last = type.cast(fragment);
            }
        }
        return last;
    }

    /** Changes the signed-in player on the server, as the screens that edit it do. */
    static void setPlayer(Consumer<Client2Model> change) {
        load("getClient2ByToken");
        change.accept(Main.clients2.get(0));
        post("updateClient2", Main.clients2.get(0));
    }

    /** A player who accepted the rules and has an approved name, an avatar and a sentence. */
    static void setReadyPlayer(int goldenTickets) {
        setPlayer(client2 -> {
            client2.setName("Sara");
            client2.setDet1("0");
            client2.setDet3("1");
            client2.setEmail("سلام");
            client2.setGoldenTicket(goldenTickets);
        });
    }

    /** The match list, opened from the hub's start button, once its data chain has drawn the leagues. */
    static List openList(Main main) {
        click(main, R.id.tv_startMatch);
        List list = next(main, List.class);
        RecyclerView liv = list.findViewById(R.id.liv);
        waitFor(() -> !text(list, R.id.tv_totalTomorrowPrize).isEmpty() && liv.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    /** MatchDisc_Dialog of today's league at position, opened from its row in the list. */
    static MatchDisc_Dialog openLeague(List list, int position) {
        RecyclerView liv = list.findViewById(R.id.liv);
        click(liv.findViewHolderForAdapterPosition(position).itemView, R.id.tv_startLeague);
        return waitShown(list, MatchDisc_Dialog.class);
    }

    static <T extends DialogFragment> T waitShown(FragmentActivity activity, Class<T> type) {
        waitFor(() -> shown(activity, type) != null && shown(activity, type).isResumed(),
                () -> type.getSimpleName() + " not shown; shown: " + activity.getSupportFragmentManager().getFragments());
        return shown(activity, type);
    }

    /** Waits until a notice with this message is shown. */
    static void waitNotice(FragmentActivity activity, String message) {
        waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof Notice_Dialog && fragment.isResumed() && text(fragment.requireView(), R.id.tv_message).equals(message))
                    return true;
            }
            return false;
        }, () -> "no notice " + message);
    }

    static void click(View root, int id) {
        View view = root.findViewById(id);
        assertTrue("no view " + id, view != null);
        view.performClick();
    }

    static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }
}
