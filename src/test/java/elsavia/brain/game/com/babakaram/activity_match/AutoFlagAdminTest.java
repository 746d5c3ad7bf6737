/*
 * Opens the Auto screen from Main's admin panel with MainActivity.isTest set, checks the
 * robot-flag rows loaded from the server, and taps one flag's state to toggle it. isTest is a
 * static field, so leaveTestBuild clears it after every test to keep it from reaching later tests.
 */
package elsavia.brain.game.com.babakaram.activity_match;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityAuto_isTest;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;

/**
 * The test-build Auto screen, opened from Main's admin panel with isTest set as a test build sets
 * it, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoFlagAdminTest extends MatchTestBase {

    @After
    public void leaveTestBuild() {
        MainActivity.isTest = false;
    }

    @Test
    public void autoScreenShowsTheServersRobotFlagsAndATapTogglesOne() {
        MainActivity.isTest = true;
        Main main = startMain();
        click(main, R.id.tv_Auto_isTest);
        ActivityAuto_isTest auto = next(main, ActivityAuto_isTest.class);
        // Row 3 being visible with no Progress_Dialog left means the flag list has loaded.
        waitFor(() -> auto.findViewById(R.id.l3).getVisibility() == View.VISIBLE && shown(auto, Progress_Dialog.class) == null);

        assertEquals("L01", text(auto, R.id.leagueId1));
        assertEquals("LAllRobo", text(auto, R.id.flag1));
        assertEquals("0", text(auto, R.id.flagValue1));
        assertEquals("غیر فعال", text(auto, R.id.flagState1));
        assertEquals("P03", text(auto, R.id.leagueId2));
        assertEquals("P04", text(auto, R.id.leagueId3));
        // The server returns three rows, so row 4 stays GONE.
        assertEquals(View.GONE, auto.findViewById(R.id.l4).getVisibility());

        click(auto, R.id.flagState1);
        // The toggle completes when flagValue1 turns from 0 to 1 and the progress dialog has
        // closed; the state label and a toast follow it.
        waitFor(() -> text(auto, R.id.flagValue1).equals("1") && shown(auto, Progress_Dialog.class) == null);
        assertEquals("فعال", text(auto, R.id.flagState1));
        assertEquals("auto 1", ShadowToast.getTextOfLatestToast());
    }
}
