/*
 * Drives the word game through Robolectric, starting from the home menu. openMap launches the app
 * through the shared StartTest helper, writes level, season and book into Hawk and taps Play, and
 * openLevel goes on through the season map and level grid into a LevelActivity. Every tap that
 * starts a screen must be followed by follow, which takes the next started Intent, checks its
 * target class and builds that activity before the test touches it. The screen field holds the
 * latest activity set by openMap or follow, and view, tap, dialog, drag and the id lookups all
 * search it. Each controller follow builds is recorded so closeAll can tear it down.
 */
package elsavia.brain.game.com.babakaram.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity_match.Bazarche;
import elsavia.brain.game.com.babakaram.dialog_fragment.EndGame_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.FinishLevel_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.FinishSeason_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.HidenWords_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.Note_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.Star_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.WordNumber_DF;

/**
 * The word game from the home menu's Play button: the season map, the level grid, levels played by dragging over the
 * letters of the wheel (levels come from the native getWordById: level 1 is بار, level 3 is نام, level 5 is دریا) and
 * the dialogs around them.
 */
@RunWith(RobolectricTestRunner.class)
public class WordGameTest {

    /**
     * Home-menu helper: its launch starts each test through openMap, its tearDown ends each test,
     * and its activity is the first value of screen.
     */
    final StartTest home = new StartTest();
    /**
     * Controllers built by follow, in the order they were opened, kept so closeAll can destroy the
     * ones still alive.
     */
    final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    /**
     * The activity that view, tap, dialog, drag, tileText and letterId work on; replaced by
     * openMap and by each follow.
     */
    Activity screen;

    @After
    public void closeAll() {
        // Only activities not yet destroyed are taken through pause, stop and destroy, since a
        // screen may have finished during the test; the home activity is left to home.tearDown,
        // which runs last.
        for (ActivityController<? extends Activity> controller : opened)
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        home.tearDown();
    }

    /** Starts the app, gives the player the stored progress and taps Play on the home menu. */
    SeasonActivityIntro openMap(int level, int season, int book) throws IOException {
        // Startup is waited out first, and the progress is written after it but before Play is
        // tapped, so the map the tap opens reads these values.
        home.launch();
        home.waitForMenu();
        home.waitForUserCode();
        Hawk.put("USER_LEVEL", level);
        Hawk.put("USER_SEASON", season);
        Hawk.put("USER_BOOK", book);
        // Until follow replaces it, screen is the home activity.
        screen = home.activity;
        home.click(home.activity.findViewById(R.id.iv_playGame));
        return follow(SeasonActivityIntro.class);
    }

    /** From the home menu into the given level of the player's current season. */
    LevelActivity openLevel(int level, int season, int slot) throws IOException {
        // Five seasons make a book: seasons 1 to 5 give book 1, season 7 gives (7 - 1) / 5 + 1 =
        // 2, and season 30 gives 6.
        openMap(level, season, (season - 1) / 5 + 1);
        // Play on the map opens the level grid of the current season, where slot then picks the
        // tile.
        tap(R.id.iv_playGame);
        follow(SeasonActivity.class);
        tap(tileText(slot));
        LevelActivity screen = follow(LevelActivity.class);
        // Lets the level's opening animations and timers run before the test starts dragging
        // letters.
        settle();
        return screen;
    }

    int tileText(int slot) {
        // Looks up the id named tv_lvl_<slot> at runtime, so slot 3 gives the id of tv_lvl_3;
        // getIdentifier returns 0 when no such name is declared.
        return screen.getResources().getIdentifier("tv_lvl_" + slot, "id", screen.getPackageName());
    }

    /** The next screen the app asks for. */
    Intent nextStarted() {
        // A one-element array lets the lambda store what it pulls, because a lambda cannot assign
        // a local variable.
        Intent[] next = new Intent[1];
        // The short-circuit keeps an Intent once it has been pulled, because
        // getNextStartedActivity removes it from the queue and a later poll would return null or
        // another screen.
        StartTest.waitUntil(() -> next[0] != null
                || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the screen the current one started next, as the host does. */
    <T extends Activity> T follow(Class<T> type) {
        Intent next = nextStarted();
        // Fails at once, naming both classes, if the tap started some other screen than the one
        // expected.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // setup runs the whole create-to-resume lifecycle with the app's own Intent, so extras
        // such as SEASON reach the new activity.
        ActivityController<T> controller = Robolectric.buildActivity(type, next).setup();
        opened.add(controller);
        screen = controller.get();
        return type.cast(screen);
    }

    /** The view once it is shown and enabled, in the given root or on the current screen. */
    View view(View root, int id) {
        View[] view = new View[1];
        // Waits until the view exists, is shown and is enabled, so a tap never lands on a locked
        // tile or on a view still hidden; a null root searches the current screen, and any other
        // root searches only its subtree, such as a dialog's view.
        StartTest.waitUntil(() -> (view[0] = root == null ? screen.findViewById(id) : root.findViewById(id)) != null
                && view[0].isShown() && view[0].isEnabled());
        return view[0];
    }

    void tap(int id) {
        // performClick runs the click listener directly and sends no touch events.
        view(null, id).performClick();
    }

    void tap(Fragment dialog, int id) {
        // requireView throws when the fragment has no view; fragments returned by dialog always
        // have one.
        view(dialog.requireView(), id).performClick();
    }

    /** The shown dialog of the given type on the current screen. */
    <T extends DialogFragment> T dialog(Class<T> type) {
        Object[] found = new Object[1];
        StartTest.waitUntil(() -> {
            // Each poll scans the support fragments and keeps one of the type that has a view;
            // when several match, the last one in the list wins.
            for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments())
                if (type.isInstance(fragment) && fragment.getView() != null) found[0] = fragment;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Drags a finger over the given letters of the wheel (1-based) and lifts it. */
    void drag(int... letters) {
        // Events go to the decor view, so they travel down the view tree like real touches instead
        // of calling one view's listener.
        View decor = screen.getWindow().getDecorView();
        // Every event reuses this down time, which marks them all as one gesture.
        long down = SystemClock.uptimeMillis();
        float x = 0, y = 0;
        for (int i = 0; i < letters.length; i++) {
            View letter = view(null, letterId(letters[i]));
            int[] place = new int[2];
            letter.getLocationInWindow(place);
            // Each letter is touched at its center in window coordinates: a letter at (100, 400)
            // that is 80 by 80 is touched at (140, 440).
            x = place[0] + letter.getWidth() / 2f;
            y = place[1] + letter.getHeight() / 2f;
            // The first letter presses down and every later one moves the same pointer, so drag(3,
            // 1) sends DOWN on letter3 and then MOVE onto letter1.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            decor.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0));
        }
        // The finger lifts where the last move ended; with no letters given, only an UP at (0, 0)
        // is sent.
        decor.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    int letterId(int n) {
        // Resolves letter<n> by name, which is why drag takes 1-based letter numbers.
        return screen.getResources().getIdentifier("letter" + n, "id", screen.getPackageName());
    }

    int coins() {
        // Gives -1 when no balance is stored, which keeps it apart from a balance of zero.
        return Hawk.get("USER_COIN", -1);
    }

    /** Lets animations and timers run for two seconds. */
    void settle() {
        // Advances the main looper's clock by two seconds and runs the tasks due in that span,
        // without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void mapMovesBetweenBooksAndSeasonsAndOpensTheSeasonOnScreen() throws IOException {
        // Season 7 opens on book 2 at backSibled 2; two left taps go to 1 and then wrap to book 1
        // at 5, and a right tap comes back to book 2 at 1.
        openMap(84, 7, 2);
        assertEquals(2, MainActivity.book);
        assertEquals(2, MainActivity.backSibled);
        tap(R.id.iv_left);
        StartTest.waitUntil(() -> MainActivity.backSibled == 1);
        tap(R.id.iv_left);
        StartTest.waitUntil(() -> MainActivity.book == 1 && MainActivity.backSibled == 5);
        tap(R.id.iv_right);
        StartTest.waitUntil(() -> MainActivity.book == 2 && MainActivity.backSibled == 1);
        tap(R.id.iv_playGame);
        SeasonActivity season = follow(SeasonActivity.class);
        // Six matches (2 - 1) * 5 + 1, for book 2 at backSibled 1.
        assertEquals(6, season.getIntent().getIntExtra("SEASON", -1));
    }

    @Test
    public void levelGridAsksForARatingAtItsLevels() throws IOException {
        // At level 8 of season 1, opening the grid shows Star_DF, and its rate button sets
        // PROTECTUS_PRIZE to yes.
        openMap(8, 1, 1);
        tap(R.id.iv_playGame);
        follow(SeasonActivity.class);
        tap(dialog(Star_DF.class), R.id.btn_rate);
        assertEquals("yes", Hawk.get("PROTECTUS_PRIZE", "no"));
    }

    @Test
    public void levelGridOpensPlayedAndCurrentLevelsAndLocksTheRest() throws IOException {
        openMap(3, 1, 1);
        tap(R.id.iv_playGame);
        follow(SeasonActivity.class);
        // With level 3 reached, tiles 1 to 3 are enabled, 4 and 5 are locked, and tile 6 is not
        // shown at all.
        for (int slot = 1; slot <= 3; slot++) assertTrue(view(null, tileText(slot)).isEnabled());
        for (int slot = 4; slot <= 5; slot++) assertFalse(screen.findViewById(tileText(slot)).isEnabled());
        assertFalse(screen.findViewById(tileText(6)).isShown());
        tap(tileText(2));
        LevelActivity replay = follow(LevelActivity.class);
        assertEquals(2, replay.level);
        // A level replayed from the grid has isGame false, while the current level opened in the
        // next test has isGame true.
        assertFalse(replay.isGame);
    }

    @Test
    public void levelIsPlayedToItsEndByDraggingAndLeadsToTheNext() throws IOException {
        LevelActivity level = openLevel(3, 1, 3);
        assertTrue(level.isGame);
        drag(2, 1);
        // The failure message shows userWord, the letters of the drag that was rejected.
        assertEquals(level.userWord, 1, level.wrongAnswerNu);
        drag(3, 1);
        // A word that is not on the board raises userRWords and the stored hidden-word total, but
        // leaves userWords as it was.
        assertEquals("1", level.userRWords[0]);
        assertEquals(1, (int) Hawk.get("TOTAL_HIDEN_WORD_FINDED", -1));
        drag(3, 2);
        assertEquals("1", level.userWords[0]);
        assertTrue(level.row1_word2);
        // The board reads right to left: a found word's first letter stands right of its second.
        int[] first = new int[2], second = new int[2];
        level.findViewById(R.id.btn_row1_word2_1).getLocationOnScreen(first);
        level.findViewById(R.id.btn_row1_word2_2).getLocationOnScreen(second);
        assertTrue(first[0] > second[0]);
        drag(1, 3);
        drag(1, 2, 3);
        drag(2, 3, 1);
        // After the fourth board word, userWords[0] reads 4 and the level ends with
        // FinishLevel_DF.
        assertEquals("4", level.userWords[0]);
        FinishLevel_DF finish = dialog(FinishLevel_DF.class);
        assertEquals(4, (int) Hawk.get("USER_LEVEL", -1));
        assertEquals(420 + 8, coins());
        tap(finish, R.id.iv_startSeasons);
        follow(SeasonActivity.class);
        // Back on the grid, the tile for the level just reached is now enabled.
        assertTrue(view(null, tileText(4)).isEnabled());
    }

    @Test
    public void progressOnALevelSurvivesLeavingIt() throws IOException {
        openLevel(3, 1, 3);
        drag(3, 2);
        drag(3, 1);
        // Back from the level starts the grid again as a new Intent, which follow then builds.
        screen.onBackPressed();
        follow(SeasonActivity.class);
        tap(tileText(3));
        LevelActivity again = follow(LevelActivity.class);
        // Polled because the saved words are restored on the new LevelActivity only after it has
        // been set up.
        StartTest.waitUntil(() -> "1".equals(again.userWords[0]));
        assertTrue(again.row1_word2);
        assertEquals("1", again.userRWords[0]);
    }

    @Test
    public void theHatCoinMarksItsWordAndPaysWhenItIsFound() throws IOException {
        // Level 2's hat-coin word is its fourth, درس, the second three-letter word: row 5's slot.
        LevelActivity level = openLevel(2, 1, 2);
        ImageView hat = level.findViewById(R.id.btn_row5_word3_1);
        // The hat coin is checked by the resource id its drawable was made from, read through the
        // shadow drawable.
        assertEquals(R.mipmap.hatcoin2, shadowOf(hat.getDrawable()).getCreatedFromResId());
        int before = coins();
        drag(3, 2, 1);
        settle();
        // Finding the marked word pays 3 coins once settle has let the reward run.
        assertEquals(before + 3, coins());
    }

    @Test
    public void hintRevealsALetterFor50Coins() throws IOException {
        LevelActivity level = openLevel(1, 1, 1);
        int before = coins();
        tap(R.id.iv_guid);
        // Polled because the 50 coins are taken after the click returns, not during it.
        StartTest.waitUntil(() -> coins() == before - 50);
        // The first hint gives the first letter of the longest word, ب of بار, letter 2 of the alphabet.
        assertEquals(2, (int) Hawk.get("char_row2_word3_1", -1));
        assertEquals('ب', level.char_row2_word3_1);
        // The coin label must show the same new balance as the stored value.
        assertEquals(String.valueOf(before - 50), ((TextView) level.findViewById(R.id.tv_userCoin)).getText().toString());
    }

    @Test
    public void letterCountsCost150Once() throws IOException {
        openLevel(1, 1, 1);
        int before = coins();
        tap(R.id.iv_guidNu);
        // iv_are in WordNumber_DF confirms the purchase, which costs 150 coins.
        tap(dialog(WordNumber_DF.class), R.id.iv_are);
        StartTest.waitUntil(() -> coins() == before - 150);
        // On a first play, with no word found: ب and ا are each in با and بار, ر in بار alone.
        assertTrue(view(null, R.id.letterNu1).isShown());
        assertEquals("2", ((TextView) screen.findViewById(R.id.letterNu1)).getText().toString());
        assertEquals("2", ((TextView) screen.findViewById(R.id.letterNu2)).getText().toString());
        assertEquals("1", ((TextView) screen.findViewById(R.id.letterNu3)).getText().toString());
        // A second tap once the counts are showing charges nothing, so the balance is still before
        // - 150 after settle.
        tap(R.id.iv_guidNu);
        settle();
        assertEquals(before - 150, coins());
    }

    @Test
    public void shuffleMovesTheLettersAmongTheirPlaces() throws IOException {
        LevelActivity level = openLevel(1, 1, 1);
        float[] places = {level.letter1.getX(), level.letter2.getX(), level.letter3.getX()};
        // Taps shuffle up to 20 times, stopping once letter1 has left its place, since a single
        // shuffle may leave it where it was.
        for (int i = 0; i < 20 && level.letter1.getX() == places[0]; i++) tap(R.id.iv_shufle);
        assertNotEquals(places[0], level.letter1.getX(), 0);
        // Each letter must end on one of the three starting x positions, so a shuffle swaps places
        // and never moves a letter somewhere new.
        for (View letter : new View[]{level.letter1, level.letter2, level.letter3}) {
            float x = letter.getX();
            assertTrue(x == places[0] || x == places[1] || x == places[2]);
        }
    }

    @Test
    public void askingAFriendSharesTheLettersAndFoundWords() throws IOException {
        openLevel(1, 1, 1);
        // Finding با first puts it among the found words, which the shared text shows in
        // parentheses.
        drag(1, 2);
        tap(R.id.iv_freind_help);
        // The started Intent wraps the share Intent in EXTRA_INTENT, as a chooser does, and the
        // text is read from the inner one.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // On failure, the message shows the whole shared text.
        assertTrue(text, text.contains("ب ا ر") && text.contains("(با)"));
    }

    @Test
    public void hiddenWordPackIsClaimedFor30Coins() throws IOException {
        openLevel(3, 1, 3);
        // Four hidden words are seeded, so together with the one from drag(3, 1) the pack can be
        // claimed: 30 coins, the count back to 0 and EXTRA_PACK_COUNT_FINDED at 2.
        Hawk.put("TOTAL_HIDEN_WORD_FINDED", 4);
        drag(3, 1);
        tap(R.id.iv_hidenWords);
        HidenWords_DF pack = dialog(HidenWords_DF.class);
        int before = coins();
        tap(pack, R.id.iv_getPrize);
        assertEquals(before + 30, coins());
        assertEquals(2, (int) Hawk.get("EXTRA_PACK_COUNT_FINDED", -1));
        assertEquals(0, (int) Hawk.get("TOTAL_HIDEN_WORD_FINDED", -1));
    }

    @Test
    public void levelSettingsSwitchThemeMusicSoundAndPath() throws IOException {
        LevelActivity level = openLevel(1, 1, 1);
        tap(R.id.iv_setting);
        // Theme becomes Paint and music changes value, while sound flips between 0 and 1 (1 - 0 =
        // 1, 1 - 1 = 0) and is copied into MainActivity.soundSituation.
        tap(R.id.iv_theme);
        assertEquals("Paint", Hawk.get("Theme", ""));
        int music = Hawk.get("MUSIC", -1);
        tap(R.id.iv_music);
        assertNotEquals(music, (int) Hawk.get("MUSIC", -1));
        int sound = Hawk.get("SOUND", -1);
        tap(R.id.iv_sound);
        assertEquals(1 - sound, (int) Hawk.get("SOUND", -1));
        assertEquals(1 - sound, MainActivity.soundSituation);
        tap(R.id.iv_path);
        // Turning the path off stores 0 and hides drawingImageView.
        assertEquals(0, (int) Hawk.get("PATH", -1));
        assertEquals(View.GONE, level.findViewById(R.id.drawingImageView).getVisibility());
    }

    @Test
    public void seasonNoteShowsTheProverbOfTheLevel() throws IOException {
        // With level 54 reached, the note shows the title and proverb strings numbered 54.
        openMap(54, 5, 1);
        tap(R.id.iv_playGame);
        follow(SeasonActivity.class);
        tap(R.id.iv_setting);
        tap(R.id.iv_note);
        View note = dialog(Note_DF.class).requireView();
        assertEquals(screen.getString(R.string.mtitle54), ((TextView) note.findViewById(R.id.tv_mtitle)).getText().toString());
        assertEquals(screen.getString(R.string.masal54), ((TextView) note.findViewById(R.id.tv_masal)).getText().toString());
    }

    @Test
    public void lastLevelOfASeasonEndsTheSeason() throws IOException {
        // Level 5 is the last of season 1, so its finish dialog leads to FinishSeason_DF.
        openLevel(5, 1, 5);
        // دریا: را, دی, یار, دیر, دریا
        for (int[] word : new int[][]{{2, 4}, {1, 3}, {3, 4, 2}, {1, 3, 2}, {1, 2, 3, 4}}) drag(word);
        tap(dialog(FinishLevel_DF.class), R.id.iv_startSeasons);
        FinishSeason_DF season = dialog(FinishSeason_DF.class);
        assertEquals(420 + 8 + 38, coins());
        tap(season, R.id.btn_startSeasonIntro);
        follow(SeasonActivityIntro.class);
        // Closing the season moves the stored progress to level 6 of season 2.
        assertEquals(6, (int) Hawk.get("USER_LEVEL", -1));
        assertEquals(2, (int) Hawk.get("USER_SEASON", -1));
    }

    @Test
    public void lastLevelOfABookShowsTheBookEnd() throws IOException {
        // Level 63 in season 5 ends book 1, so closing the season opens FinishBookActivity_Popop
        // and stores USER_BOOK 2.
        openLevel(63, 5, 20);
        // نام again: ما, نم, نام, امن
        for (int[] word : new int[][]{{3, 2}, {1, 3}, {1, 2, 3}, {2, 3, 1}}) drag(word);
        tap(dialog(FinishLevel_DF.class), R.id.iv_startSeasons);
        tap(dialog(FinishSeason_DF.class), R.id.btn_startSeasonIntro);
        follow(FinishBookActivity_Popop.class);
        assertEquals(2, (int) Hawk.get("USER_BOOK", -1));
        tap(R.id.iv_bashe);
        follow(SeasonActivityIntro.class);
    }

    @Test
    public void lastLevelOfTheGameShowsTheGameEnd() throws IOException {
        // Level 563 in season 30 opens straight onto EndGame_DF without any drag.
        LevelActivity level = openLevel(563, 30, 20);
        EndGame_DF end = dialog(EndGame_DF.class);
        // Back is sent as a key event to the dialog's own window rather than through
        // onBackPressed, so the dialog's key handling is what runs.
        end.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        follow(MainActivity.class);
        // The level behind the dialog has its letters hidden.
        assertEquals(View.GONE, level.letter1.getVisibility());
    }

    @Test
    public void storeButtonOfALevelOpensTheCoinShop() throws IOException {
        openLevel(1, 1, 1);
        tap(R.id.iv_coin);
        // Only the started Intent is checked; the shop activity itself is never built.
        assertEquals(Bazarche.class.getName(), nextStarted().getComponent().getClassName());
    }
}
