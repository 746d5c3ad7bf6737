package elsavia.brain.game.com.babakaram.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;

/** The word game from the home menu's Play button: season map, level grid, levels and their dialogs. */
@RunWith(RobolectricTestRunner.class)
public class WordGameTest {

    final StartTest home = new StartTest();
    final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    Activity screen;

    @After
    public void closeAll() {
        for (ActivityController<? extends Activity> controller : opened)
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        home.tearDown();
    }

    /** Starts the app, with the given progress stored, and taps Play on the home menu. */
    SeasonActivityIntro openMap() throws IOException {
        home.launch();
        home.waitForMenu();
        home.waitForUserCode();
        screen = home.activity;
        home.click(home.activity.findViewById(R.id.iv_playGame));
        return follow(SeasonActivityIntro.class);
    }

    /** Starts the screen the current one started next, as the host does. */
    <T extends Activity> T follow(Class<T> type) {
        Intent[] next = new Intent[1];
        Activity from = screen;
        StartTest.waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, next[0]).setup();
        opened.add(controller);
        screen = controller.get();
        return type.cast(screen);
    }

    View view(int id) {
        View view = screen.findViewById(id);
        StartTest.waitUntil(() -> view.isShown() && view.isEnabled());
        return view;
    }

    void tap(int id) {
        view(id).performClick();
    }

    /** Drags a finger over the given letters of the wheel (1-based) and lifts it. */
    void drag(int... letters) {
        View decor = screen.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        int[] ids = {0, R.id.letter1, R.id.letter2, R.id.letter3, R.id.letter4, R.id.letter5, R.id.letter6, R.id.letter7};
        float[] at = {0, 0};
        for (int i = 0; i < letters.length; i++) {
            View letter = screen.findViewById(ids[letters[i]]);
            int[] place = new int[2];
            letter.getLocationInWindow(place);
            at[0] = place[0] + letter.getWidth() / 2f;
            at[1] = place[1] + letter.getHeight() / 2f;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            decor.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0], at[1], 0));
        }
        decor.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0], at[1], 0));
    }

    @Test
    public void levelIsPlayedToItsEndByDragging() throws IOException {
        openMap();
        tap(R.id.iv_playGame);
        follow(SeasonActivity.class);
        tap(R.id.tv_lvl_1);
        LevelActivity level = follow(LevelActivity.class);
        drag(1, 2);
        assertEquals("1", level.userWords[0]);
        drag(1, 2, 3);
        assertEquals("2", level.userWords[0]);
    }
}
