/*
 * Drives BirthActivity under Robolectric against a GameServer started on a free local port for
 * each test. Setup points MainActivity.baseUrl at that port, resets the home screen statics the
 * activity reads, and fetches the server's date so that expected ages, dates and day counts can be
 * worked out. Helpers call the server directly over HTTP to seed or inspect rows, open the screen
 * at its intro, list or add form, and pump the main looper until a condition holds. The tests then
 * click through the UI and check both the rows shown and what the server stored.
 */
package elsavia.brain.game.com.babakaram.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.MemoryCache;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.SoundPoolPlayer;
import elsavia.brain.game.com.babakaram.fragment_daily.DailyGamePoints_Fragment;
import elsavia.brain.game.com.babakaram.fragment_tavalod.AddBirth_Fragment;
import elsavia.brain.game.com.babakaram.fragment_tavalod.BirthList_Fragment;
import elsavia.brain.game.com.babakaram.fragment_tavalod.Sms_Fragment;
import elsavia.brain.game.com.babakaram.model.BirthModel;
import gameserver.GameServer;

/**
 * The birthday book and its daily points panel against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class BirthActivityTest {
    /**
     * The user code of rows seeded with addOnServer; tests that read such rows back through the
     * list first store it in Hawk as USERCODE.
     */
    private static final String TOKEN = "55501234";
    private static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    private static final String[] WEEK_DAYS = {"یکشنبه", "دوشنبه", "سه شنبه", "چهار شنبه", "پنج شنبه", "جمعه", "شنبه"};

    private HttpServer server;
    /** The server's date: year, month, day and week day. */
    private JsonObject today;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system choose a free port; the chosen one is read back for baseUrl,
        // which has to be set before any activity is built.
        server = GameServer.start(0);
        MainActivity.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // What the home screen makes at its start for this one: the sound player and the frame cache
        // (with no tavalod frames in it); and the birthday count as a new process has it.
        MainActivity.s = new SoundPoolPlayer(RuntimeEnvironment.getApplication());
        MainActivity.memoryCache = new MemoryCache(RuntimeEnvironment.getApplication());
        // Seventeen zero entries: the frame list with no tavalod frames that the comment above
        // describes.
        MainActivity.frameTavalod = new int[17];
        MainActivity.birthNu = 0;
        // Fetched once per test and used by every expected age, date and week day below.
        today = call("getDateTime", "", null).getAsJsonObject();
    }

    @After
    public void stopServer() {
        // Stopped after each test, so the next one starts its own server on a new port.
        server.stop(0);
    }

    /** One request to the server stand-in, made here without the app; gives the reply's data. */
    private static JsonElement call(String method, String query, Object body) throws IOException {
        URL url = new URL(MainActivity.baseUrl + method + (query.isEmpty() ? "" : "?" + query));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // setDoOutput makes HttpURLConnection send a POST carrying the JSON body; with no body the
        // request stays a GET.
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
            }
        }
        try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            // Every reply is expected to be a JSON object whose data member holds the result; a
            // reply of any other shape makes this throw.
            return new JsonParser().parse(reader).getAsJsonObject().get("data");
        }
    }

    private static JsonArray birthsOnServer(String token) throws IOException {
        return call("getBirthByToken", "token=" + token, null).getAsJsonArray();
    }

    /** A birthday of the user TOKEN on the server, days from today (month lengths as the list counts them). */
    private void addOnServer(String name, int age, int days, String avatar) throws IOException {
        int month = today.get("month").getAsInt(), day = today.get("day").getAsInt();
        for (int i = 0; i < days; i++) {
            // Month lengths are 31 for months 1 to 6, 30 for 7 to 11 and 29 for 12. Example: from
            // month 6 day 31, one more day gives 32 > 31, so day 1 of month 7; from month 12 day
            // 29 the month wraps to 12 % 12 + 1 = 1.
            if (++day > (month <= 6 ? 31 : month <= 11 ? 30 : 29)) {
                day = 1;
                month = month % 12 + 1;
            }
        }
        // The birth year is the server's year minus age, so the list should show exactly that age;
        // the remaining constructor arguments are left at 0 and empty text.
        call("postBirth", "", new BirthModel(TOKEN, name, today.get("year").getAsInt() - age, month, day, 0, avatar, "", ""));
    }

    /** Runs the main looper, in steps of its clock and of real time for the network, until condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        // At most 600 rounds. Each sleeps 5 ms of real time so that network threads can answer,
        // then advances the looper clock by 100 ms, which caps the wait at about 60 s of looper
        // time. A condition still false after that fails the test with "timed out".
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The birthday screen, started as the home screen's daily-game button starts it. */
    private static BirthActivity open() {
        // setup() takes the activity through create, start and resume before returning it.
        return Robolectric.buildActivity(BirthActivity.class).setup().get();
    }

    /** The birthday screen on a later visit, once its list and points panel are loaded. */
    private static BirthActivity openList() {
        // With this flag already true the screen skips the typed intro and goes straight to the
        // list, as the first-visit test shows.
        Hawk.put("ShowCase_Tavalod", true);
        BirthActivity birth = open();
        waitFor(() -> shows(birth, DailyGamePoints_Fragment.class) && listed(birth) != null);
        return birth;
    }

    private static boolean shows(BirthActivity birth, Class<? extends Fragment> type) {
        for (Fragment fragment : birth.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) return true;
        }
        return false;
    }

    /** The list of the birth list fragment shown, once it has its rows (or its empty image), else null. */
    private static RecyclerView listed(BirthActivity birth) {
        for (Fragment fragment : birth.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BirthList_Fragment && fragment.isResumed()) {
                RecyclerView list = fragment.requireView().findViewById(R.id.liv);
                boolean empty = fragment.requireView().findViewById(R.id.iv_emptyList).getVisibility() == View.VISIBLE;
                // The list counts as loaded when the empty image is shown, or when the adapter is
                // set and either has no items or has laid out at least one row; a set adapter with
                // items but no child views yet is still waiting.
                if (empty || list.getAdapter() != null && (list.getAdapter().getItemCount() == 0 || list.getChildCount() > 0)) {
                    return list;
                }
            }
        }
        return null;
    }

    /** The add form, opened from the list. */
    private static BirthActivity openForm() {
        BirthActivity birth = openList();
        birth.findViewById(R.id.iv_addBirth).performClick();
        waitFor(() -> shows(birth, AddBirth_Fragment.class));
        return birth;
    }

    /** Turns a picker to value as the user's scroll does, so that its listener hears it (setValue is silent). */
    private static void pick(BirthActivity birth, int id, int value) {
        // setValueInternal with true notifies the picker's value-change listener, so the form
        // reacts as it would to a scroll.
        ReflectionHelpers.callInstanceMethod(birth.findViewById(id), "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows currently laid out are searched; a name scrolled out of view is reported
            // as missing.
            if (text(list.getChildAt(i), R.id.tv_name).equals(name)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int image(View root, int id) {
        // Robolectric records which resource a drawable was created from, so images are compared
        // by resource id.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void firstVisitTypesTheIntroLaterVisitsGoStraightToTheList() {
        BirthActivity first = open();
        View intro = first.findViewById(R.id.typedTextView), ok = first.findViewById(R.id.btn_khob);
        // On a first visit the intro is typed out and no list is loaded yet.
        assertEquals(View.VISIBLE, intro.getVisibility());
        assertNull(listed(first));

        // The OK button only becomes visible once the intro has been typed, so the test waits for
        // it before clicking.
        waitFor(() -> ok.getVisibility() == View.VISIBLE);
        ok.performClick();
        waitFor(() -> listed(first) != null && shows(first, DailyGamePoints_Fragment.class));
        // Pressing OK records that the intro has been seen; the second open below relies on this
        // flag.
        assertTrue(Hawk.get("ShowCase_Tavalod", false));

        BirthActivity later = open();
        assertEquals(View.INVISIBLE, later.findViewById(R.id.typedTextView).getVisibility());
        assertEquals(View.VISIBLE, later.findViewById(R.id.iv_addBirth).getVisibility());
        waitFor(() -> listed(later) != null && shows(later, DailyGamePoints_Fragment.class));
    }

    @Test
    public void listShowsAgeDaysToTheBirthdayAndItsStatus() throws IOException {
        Hawk.put("USERCODE", TOKEN);
        // Birthdays today, in 10 days and in 45 days decide the heart image: today shows emroze,
        // 10 days shows nazdike, and at 45 days the heart is hidden.
        addOnServer("Sara", 30, 0, "2");
        addOnServer("Dara", 12, 10, "5");
        addOnServer("Nima", 7, 45, "9");

        RecyclerView list = listed(openList());

        View sara = row(list, "Sara"), dara = row(list, "Dara"), nima = row(list, "Nima");
        assertEquals("30", text(sara, R.id.tv_age));
        // The date reads day, month name from MONTHS and birth year; the birthday was seeded for
        // today, so day and month are the server's own.
        assertEquals(today.get("day").getAsInt() + " " + MONTHS[today.get("month").getAsInt() - 1] + " "
                + (today.get("year").getAsInt() - 30), text(sara, R.id.tv_date));
        assertEquals("0", text(sara, R.id.tv_remain));
        assertEquals(R.mipmap.emroze, image(sara, R.id.iv_heart));
        // The avatar text "2" selects the avatar2 image.
        assertEquals(R.mipmap.avatar2, image(sara, R.id.iv_img));
        assertEquals("10", text(dara, R.id.tv_remain));
        assertEquals(R.mipmap.nazdike, image(dara, R.id.iv_heart));
        assertEquals("45", text(nima, R.id.tv_remain));
        assertEquals(View.INVISIBLE, nima.findViewById(R.id.iv_heart).getVisibility());
    }

    @Test
    public void anAddedBirthdayIsPostedAndListed() throws IOException {
        BirthActivity birth = openForm();
        NumberPicker month = birth.findViewById(R.id.monthPicker), year = birth.findViewById(R.id.yearPicker);
        assertEquals("اسفند", month.getDisplayedValues()[11]);
        assertEquals(today.get("year").getAsInt(), year.getMaxValue());
        // Day 31 is picked while month 1 allows it, so the later switch to month 7 has to clamp
        // it, and the shown date becomes 1370/7/30 rather than 31.
        pick(birth, R.id.monthPicker, 1);
        pick(birth, R.id.dayPicker, 31);
        pick(birth, R.id.monthPicker, 7); // months 7 to 12 have at most 30 days
        pick(birth, R.id.yearPicker, 1370);
        assertEquals("1370/7/30", text(birth.getWindow().getDecorView(), R.id.tv_date));
        ((EditText) birth.findViewById(R.id.et_name)).setText(" Roya ");
        birth.findViewById(R.id.iv_avatar3).performClick();
        // No USERCODE was stored before this, so the server lookup below uses the code the app
        // stored while saving.
        birth.findViewById(R.id.iv_sabt).performClick();

        waitFor(() -> listed(birth) != null && listed(birth).getAdapter().getItemCount() == 1);
        View roya = row(listed(birth), "Roya");
        assertEquals(today.get("year").getAsInt() - 1370 + "", text(roya, R.id.tv_age));
        assertEquals(R.mipmap.avatar3, image(roya, R.id.iv_img));
        JsonObject posted = birthsOnServer(Hawk.get("USERCODE", "")).get(0).getAsJsonObject();
        // The spaces around " Roya " are dropped both in the row and in the posted fullName.
        assertEquals("Roya", posted.get("fullName").getAsString());
        assertEquals(7, posted.get("month").getAsInt());
        assertEquals(30, posted.get("day").getAsInt());
    }

    @Test
    public void aNameTooShortIsRefused() {
        BirthActivity birth = openForm();
        EditText name = birth.findViewById(R.id.et_name);
        // Two letters once the spaces are dropped; the save is refused with an error on the name
        // field and the form stays open.
        name.setText(" ab ");

        birth.findViewById(R.id.iv_sabt).performClick();

        assertEquals("نام باید حداقل 3 و حداکثر 12 حرف داشته باشد", String.valueOf(name.getError()));
        // The refused save never stored a user code.
        assertFalse(Hawk.contains("USERCODE"));
        assertTrue(shows(birth, AddBirth_Fragment.class));
    }

    @Test
    public void aBirthdayIsDeletedAfterYes() throws IOException {
        Hawk.put("USERCODE", TOKEN);
        addOnServer("Sara", 30, 3, "1");
        BirthActivity birth = openList();

        row(listed(birth), "Sara").findViewById(R.id.iv_bin).performClick();
        // The bin first asks; only the positive button of that dialog deletes, on the list and on
        // the server.
        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue(question.isShowing());
        ((androidx.appcompat.app.AlertDialog) question).getButton(Dialog.BUTTON_POSITIVE).performClick();

        waitFor(() -> listed(birth) != null && listed(birth).getAdapter().getItemCount() == 0);
        assertEquals(0, birthsOnServer(TOKEN).size());
    }

    @Test
    public void aTwentyFirstBirthdayIsRefused() throws IOException {
        Hawk.put("USERCODE", TOKEN);
        // Twenty birthdays on consecutive days fill the book; the twenty-first is refused with a
        // toast and nothing is posted, so the server still holds twenty.
        for (int i = 0; i < 20; i++) {
            addOnServer("Friend " + i, 20, i, "1");
        }
        BirthActivity birth = openForm();
        ((EditText) birth.findViewById(R.id.et_name)).setText("Roya");

        birth.findViewById(R.id.iv_sabt).performClick();

        assertEquals("تاریخ تولد های غیر ضروری را حذف کنید", ShadowToast.getTextOfLatestToast());
        // After the refusal the screen goes back to the list.
        waitFor(() -> listed(birth) != null);
        assertEquals(20, birthsOnServer(TOKEN).size());
    }

    @Test
    public void messagesAreFilteredBySwitchAndShared() {
        BirthActivity birth = openList();
        birth.findViewById(R.id.iv_sms).performClick();
        waitFor(() -> shows(birth, Sms_Fragment.class));
        RecyclerView messages = birth.findViewById(R.id.liv);
        int all = messages.getAdapter().getItemCount();

        // This switch narrows the list to a non-empty subset in which every message contains the
        // checked word, and it turns the all-messages switch off.
        birth.findViewById(R.id.sw_asheghane).performClick();
        RecyclerView.Adapter<?> love = messages.getAdapter();
        assertTrue(love.getItemCount() > 0 && love.getItemCount() < all);
        for (int i = 0; i < love.getItemCount(); i++) {
            assertTrue(message(messages, i).contains("عشق"));
        }
        assertFalse(((SwitchCompat) birth.findViewById(R.id.sw_hame)).isChecked());

        waitFor(() -> messages.getChildCount() > 0);
        // Sharing starts a chooser that wraps an ACTION_SEND intent whose text begins with the
        // message; only the start is checked, so text may follow it.
        messages.getChildAt(0).findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(birth).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(message(messages, 0)));
    }

    /** The text of a message row, bound the way the list binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String message(RecyclerView messages, int position) {
        RecyclerView.Adapter adapter = messages.getAdapter();
        // A fresh holder is created and bound at position, so rows the RecyclerView has not laid
        // out can still be read; view type 0 is taken to be the message row.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(messages, 0);
        adapter.bindViewHolder(holder, position);
        return text(holder.itemView, R.id.tv_sms);
    }

    @Test
    public void pointsPanelShowsTheDateAndWeekDay() {
        BirthActivity birth = openList();

        assertEquals(today.get("day").getAsInt() + " " + MONTHS[today.get("month").getAsInt() - 1],
                text(birth.getWindow().getDecorView(), R.id.tv_dm));
        // The server's week value is used as a 0-based index into WEEK_DAYS.
        assertEquals(WEEK_DAYS[today.get("week").getAsInt()], text(birth.getWindow().getDecorView(), R.id.tv_week));
    }
}
