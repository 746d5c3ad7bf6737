/*
 * Keeps one process-wide daily-game state, created on the first getSingletonGameState call, that
 * the daily-game screens read and change through plain accessors. The constructor runs
 * resetDailyGame, so a fresh instance and a reset one start identically and both stamp the current
 * Main.day and Main.month; comparing getDay and getMonth with today tells whether the stored
 * progress belongs to an earlier day. Nothing in this class writes to storage, so the state lasts
 * only as long as the process.
 */
package elsavia.brain.game.com.babakaram.model;

import java.util.Arrays;

import elsavia.brain.game.com.babakaram.activity_match.Main;

/**
 * The state of today's daily game, shared by the daily-game fragments. A subject of -1 is not
 * chosen yet; ssN is true while slice N of the subject wheel can still be chosen. Each chosen
 * subject k owns the sub-levels 3k-2..3k, whose state is -1 locked, 0 open or failed, 1 right.
 * subLevelResult0..2 hold the answers of the current level's sub-levels (1 right, 0 time over,
 * 2 wrong).
 */
public class GameState {
    /**
     * Created on first request and then shared; every caller gets this same instance.
     */
    private static GameState singletonGameState;

    /**
     * Six slots so subjects can be numbered 1 to 5 as in the getters; slot 0 is never read.
     */
    private final int[] subject = new int[6];
    /**
     * Slots 1 to 8 are the wheel's slices, all true after a reset; slot 0 is never read.
     */
    private final boolean[] ss = new boolean[9];
    /**
     * Slots 1 to 15 cover five subjects of three sub-levels each: subject 2 owns 4, 5 and 6,
     * subject 5 owns 13, 14 and 15.
     */
    private final int[] subLevelStates = new int[16];
    /**
     * Read from slot 0 up, unlike the other arrays, one slot per sub-level of the current level.
     */
    private final int[] subLevelResult = new int[3];
    /**
     * Counts up through addCurSubLevel and back to 0 through resetCurSubLevel; the class does not
     * cap it, so callers keep it within the level's sub-levels.
     */
    private int curSubLevel;
    private int curLevel;
    private int nuOfSubjectSelected;
    private int dailyGameResultCounter;
    private int star;
    private int day;
    private int month;

    /**
     * Private, so getSingletonGameState is the only way to obtain an instance.
     */
    private GameState() {
        resetDailyGame();
    }

    public static GameState getSingletonGameState() {
        if (singletonGameState == null) {
            singletonGameState = new GameState();
        }
        return singletonGameState;
    }

    /**
     * Starts a new daily game on today's date (Main.day and Main.month): no subject chosen, every
     * slice free, every sub-level locked and no result counted.
     */
    public void resetDailyGame() {
        // Each line sets an independent field, so the order does not matter; the date is read last
        // from Main's static fields, which must already hold today's date.
        Arrays.fill(subject, -1);
        Arrays.fill(ss, true);
        Arrays.fill(subLevelStates, -1);
        // Reuses resetSubLevelResult, which callers can also run on its own to clear only the
        // answers.
        resetSubLevelResult();
        curSubLevel = 0;
        // Levels count from 1 while the sub-level position counts from 0.
        curLevel = 1;
        nuOfSubjectSelected = 0;
        dailyGameResultCounter = 0;
        star = 0;
        day = Main.day;
        month = Main.month;
    }

    public void resetSubLevelResult() {
        Arrays.fill(subLevelResult, 0);
    }

    public int getCurSubLevel() {
        return curSubLevel;
    }

    public void addCurSubLevel() {
        curSubLevel++;
    }

    public void resetCurSubLevel() {
        curSubLevel = 0;
    }

    public int getDailyGameResultCounter() {
        return dailyGameResultCounter;
    }

    public void addDailyGameResultCounter() {
        dailyGameResultCounter++;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setCurLevel(int curLevel) {
        this.curLevel = curLevel;
    }

    public void setNuOfSubjectSelected(int nuOfSubjectSelected) {
        this.nuOfSubjectSelected = nuOfSubjectSelected;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getSubLevelResult0() { return subLevelResult[0]; }
    public int getSubLevelResult1() { return subLevelResult[1]; }
    public int getSubLevelResult2() { return subLevelResult[2]; }

    public int getSubject1() { return subject[1]; }
    public int getSubject2() { return subject[2]; }
    public int getSubject3() { return subject[3]; }
    public int getSubject4() { return subject[4]; }
    public int getSubject5() { return subject[5]; }

    public boolean isSs1() { return ss[1]; }
    public boolean isSs2() { return ss[2]; }
    public boolean isSs3() { return ss[3]; }
    public boolean isSs4() { return ss[4]; }
    public boolean isSs5() { return ss[5]; }
    public boolean isSs6() { return ss[6]; }
    public boolean isSs7() { return ss[7]; }
    public boolean isSs8() { return ss[8]; }

    public int getSubLevelStates1() { return subLevelStates[1]; }
    public int getSubLevelStates2() { return subLevelStates[2]; }
    public int getSubLevelStates3() { return subLevelStates[3]; }
    public int getSubLevelStates4() { return subLevelStates[4]; }
    public int getSubLevelStates5() { return subLevelStates[5]; }
    public int getSubLevelStates6() { return subLevelStates[6]; }
    public int getSubLevelStates7() { return subLevelStates[7]; }
    public int getSubLevelStates8() { return subLevelStates[8]; }
    public int getSubLevelStates9() { return subLevelStates[9]; }
    public int getSubLevelStates10() { return subLevelStates[10]; }
    public int getSubLevelStates11() { return subLevelStates[11]; }
    public int getSubLevelStates12() { return subLevelStates[12]; }
    public int getSubLevelStates13() { return subLevelStates[13]; }
    public int getSubLevelStates14() { return subLevelStates[14]; }
    public int getSubLevelStates15() { return subLevelStates[15]; }

    public void setSubLevelStates1(int state) { subLevelStates[1] = state; }
    public void setSubLevelStates2(int state) { subLevelStates[2] = state; }
    public void setSubLevelStates3(int state) { subLevelStates[3] = state; }
    public void setSubLevelStates4(int state) { subLevelStates[4] = state; }
    public void setSubLevelStates5(int state) { subLevelStates[5] = state; }
    public void setSubLevelStates6(int state) { subLevelStates[6] = state; }
    public void setSubLevelStates7(int state) { subLevelStates[7] = state; }
    public void setSubLevelStates8(int state) { subLevelStates[8] = state; }
    public void setSubLevelStates9(int state) { subLevelStates[9] = state; }
    public void setSubLevelStates10(int state) { subLevelStates[10] = state; }
    public void setSubLevelStates11(int state) { subLevelStates[11] = state; }
    public void setSubLevelStates12(int state) { subLevelStates[12] = state; }
    public void setSubLevelStates13(int state) { subLevelStates[13] = state; }
    public void setSubLevelStates14(int state) { subLevelStates[14] = state; }
    public void setSubLevelStates15(int state) { subLevelStates[15] = state; }
}
