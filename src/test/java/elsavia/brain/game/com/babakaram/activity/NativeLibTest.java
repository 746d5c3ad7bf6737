package elsavia.brain.game.com.babakaram.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import elsavia.brain.game.com.babakaram.model.WordModel;
import gameserver.GameServer;

@RunWith(RobolectricTestRunner.class)
public class NativeLibTest {

    @Test
    public void everyLevelGivesWordsMadeOfItsLetters() throws ReflectiveOperationException {
        LevelActivity activity = Robolectric.buildActivity(LevelActivity.class).get();
        String alphabet = new String(activity.alphabetCharArray);
        // 563 is the larger of the two endLevel values MainActivity uses.
        for (int level = 1; level <= 563; level++) {
            WordModel word = activity.jsonStringToWordModel(activity.getWordById(level));
            assertTrue(word.getWordNo() > 0);
            int[] wordsOfLength = new int[8];
            for (int i = 1; i <= word.getWordNo(); i++) {
                String w = (String) WordModel.class.getMethod("getWord" + i).invoke(word);
                // The letter set is taken afresh for each word, so words of one level may share
                // letters; within a word each letter used removes one copy. Example: letters
                // "abca" and word "aa" leave "bc".
                String letters = word.getWordChars();
                for (char c : w.toCharArray()) {
                    assertTrue(level + ": " + w, alphabet.indexOf(c) >= 0 && letters.indexOf(c) >= 0);
                    letters = letters.replaceFirst(String.valueOf(c), "");
                }
                // The board has two places for a word of each length from 2 to 7.
                assertTrue(level + ": " + w, w.length() >= 2 && ++wordsOfLength[w.length()] <= 2);
            }
        }
    }

    @Test
    public void theSettingPointsTheUrlGettersAtAnotherPort() {
        System.setProperty(GameServer.PORT_PROPERTY, "9123");
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
            assertEquals("http://127.0.0.1:9123/", activity.getBaseUrl());
            assertEquals("http://127.0.0.1:9123/", activity.getPurchaseUrl());
        } finally {
            // Cleared in finally so that later tests in this JVM do not read 9123.
            System.clearProperty(GameServer.PORT_PROPERTY);
        }
    }
}
