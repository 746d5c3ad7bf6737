package elsavia.brain.game.com.babakaram.activity;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import elsavia.brain.game.com.babakaram.Hawk;

/**
 * Starts the program on its host: the game's server stand-in, then MainActivity through Robolectric as the launcher
 * does, and prints what the home screen shows once its opening animations are over. Not part of the test run; start it
 * with: mvn -q test -Dtest=RunHome
 */
@RunWith(RobolectricTestRunner.class)
public class RunHome {

    @Test
    public void run() throws IOException {
        StartTest home = new StartTest();
        home.launch();
        home.waitForMenu();
        System.out.println("Home screen of " + home.activity.getClass().getSimpleName() + ":");
        System.out.println("  coins: " + Hawk.get("USER_COIN", 0));
        for (int id : StartTest.MENU) {
            View button = home.activity.findViewById(id);
            System.out.println("  " + home.activity.getResources().getResourceEntryName(id) + " ("
                    + button.getContentDescription() + "): " + (button.isEnabled() ? "enabled" : "disabled"));
        }
        home.close();
    }
}
