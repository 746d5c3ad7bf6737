/*
 * Checks that values written through Hawk survive a fresh start of the app with their Java types
 * intact, and that a deleted key stays gone. restartApp drops the platform's in-memory preference
 * cache and builds a new G, so every read after it has to come from storage.
 */
package elsavia.brain.game.com.babakaram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class HawkTest {

    /**
     * A new instance of the app: the platform forgets the preferences it holds in memory and a new G
     * starts, so what Hawk gives back must come from storage.
     */
    private static void restartApp() throws ClassNotFoundException {
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null);
        G app = new G();
        // Application.attach is not public, so it is called reflectively; the new G gets the test
        // application's base context before onCreate runs.
        ReflectionHelpers.callInstanceMethod(Application.class, app, "attach",
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        app.onCreate();
    }

    @Test
    public void keepsEachTypeAcrossANewInstanceOfTheApp() throws ClassNotFoundException {
        Hawk.put("USER_COIN", 420);
        Hawk.put("VIB", false);
        Hawk.put("PATH", "Paint");
        Hawk.put("amount", 5000L);
        Hawk.put("Day", 3);
        Hawk.delete("Day");

        restartApp();

        // The results are held as Object so that assertEquals compares boxed types: a Long 420
        // coming back for an Integer 420 would fail.
        Object coin = Hawk.get("USER_COIN", 0);
        Object vib = Hawk.get("VIB", true);
        Object path = Hawk.get("PATH", "Normal");
        Object amount = Hawk.get("amount", 0L);
        assertEquals(Integer.valueOf(420), coin);
        assertEquals(Boolean.FALSE, vib);
        assertEquals("Paint", path);
        assertEquals(Long.valueOf(5000L), amount);
        // Day was written and then deleted before the restart, so it must be absent, and the
        // default 7 is returned.
        assertNull(Hawk.get("Day"));
        assertEquals(Integer.valueOf(7), Hawk.get("Day", 7));
    }
}
