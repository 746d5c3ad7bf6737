package elsavia.brain.game.com.babakaram;

import android.content.Context;

/** One object shared by the season and level screens. */
public class SharedObject {

    private static SharedObject singletonInstance;

    private SharedObject() {
    }

    public static SharedObject getSingletonInstance(Context context) {
        if (singletonInstance == null) {
            singletonInstance = new SharedObject();
        }
        return singletonInstance;
    }
}
