/*
 * Runs Progress_Dialog requests against a GameServer that is started before each test and stopped
 * after it, then checks what the requests leave in static fields of MainActivity and
 * activity_match.Main. Every request goes through received(), which waits on the main looper for
 * the dialog's listener to answer. signUp must run before requests that carry a token, because it
 * stores the new token under USERCODE in Hawk.
 */
package elsavia.brain.game.com.babakaram.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.model_match.Client2Model;
import gameserver.GameServer;

@RunWith(RobolectricTestRunner.class)
public class Progress_DialogTest {
    private HttpServer server;

    @Before
    public void startServer() throws IOException {
        // Port 0 makes the system pick a free loopback port, so a server already on the default
        // port cannot clash; baseUrl is then built from the port that was picked.
        server = GameServer.start(0);
        MainActivity.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        // Each test gets a new server, and its in-memory rows are read again from the data file,
        // so changes posted in one test do not reach the next.
        server.stop(0);
    }

    /** Starts the dialog's request, never shown (as most callers do), and runs the main looper until it answers. */
    private static boolean received(Progress_Dialog dialog) throws InterruptedException {
        // A one-element array lets the anonymous listener write the outcome: null means no answer
        // yet, true means data arrived, false means an error reply.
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
        // Polls at most 500 times, 10 ms apart (about 5 seconds), idling the main looper each time
        // so callbacks posted there run; if no answer comes, returning the null element throws on
        // unboxing and the test fails.
        for (int i = 0; i < 500 && received[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return received[0];
    }

    private static void signUp() throws InterruptedException {
        // The server makes an 8-digit token with fresh client rows; the token read from
        // MainActivity.tokenModel is kept under USERCODE for the requests that follow.
        assertTrue(received(new Progress_Dialog("getNewToken", MainActivity.tryCounter++, false)));
        Hawk.put("USERCODE", MainActivity.tokenModel.getToken());
    }

    @Test
    public void aNewUsersCoinsAreReadPostedAndReadBack() throws InterruptedException {
        signUp();
        assertTrue(received(new Progress_Dialog("getClient2ByToken", MainActivity.tryCounter++, false)));
        ArrayList<Client2Model> read = Main.clients2;
        assertEquals(420, read.get(0).getCoin());

        // The server's updateClient2 finds the clients2 row with the posted token and overwrites
        // its fields, so the next read returns 900.
        read.get(0).setCoin(900);
        assertTrue(received(new Progress_Dialog("updateClient2", read.get(0), MainActivity.tryCounter++)));
        assertTrue(received(new Progress_Dialog("getClient2ByToken", MainActivity.tryCounter++, false)));

        // Checks that the second read replaced the list in Main.clients2 instead of reusing the
        // first one.
        assertNotSame(read, Main.clients2);
        assertEquals(900, Main.clients2.get(0).getCoin());
        assertFalse(Main.exitMatch);
    }

    /**
     * The server answers "error" when a posting name such as updateClient2 arrives without a JSON
     * object body.
     */
    @Test
    public void aPostSentWithoutItsDataGetsAnErrorReply() throws InterruptedException {
        // A post method asked for with the getter's constructor, so with no data to post.
        assertFalse(received(new Progress_Dialog("updateClient2", MainActivity.tryCounter++, false)));
    }

    @Test
    public void anAccountInUseOnAnotherDeviceEndsTheMatchSession() throws InterruptedException {
        // The server remembers the device a token was made for; reading getClient2ByToken from a
        // different device gets status "exit", which still counts as a reply here and sets
        // Main.exitMatch.
        MainActivity.deviceId = "first device";
        signUp();
        MainActivity.deviceId = "second device";

        assertTrue(received(new Progress_Dialog("getClient2ByToken", MainActivity.tryCounter++, false)));

        assertTrue(Main.exitMatch);
    }

    @Test
    public void todaysMatchesAreSplitByType() throws InterruptedException {
        // The server returns only the matches whose day is 0, and these assertions check how they
        // end up divided among the three lists.
        assertTrue(received(new Progress_Dialog("getMatchByDate", MainActivity.tryCounter++, false)));

        assertEquals(4, Main.leagueModelArray.size());
        assertEquals(2, Main.todayMatchArray.size());
        assertEquals("Chalesh", Main.chaleshModelArray.get(0).getType());
    }

    @Test
    public void aShownDialogIsRebuiltWithItsScreenAndClosesItself() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        new Progress_Dialog("getVersion", MainActivity.tryCounter++, false).show(screen.get().getSupportFragmentManager(), "Open");
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys and rebuilds the activity while the dialog is shown; assertNull checks
        // the dialog has dismissed itself by the time the looper is idle.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("Open"));
    }
}
