/*
 * Holds three counts for each of ten packages as thirty flat int fields, whose suffix 0 to 9 is
 * the package index, read only through matching getters. There are no setters and only the
 * implicit constructor, so values arrive by reflection, the way a JSON mapper fills fields, and
 * any count not supplied stays 0.
 */
package elsavia.brain.game.com.babakaram.model_match;

/**
 * The contents of the ten prize packages (getPackagePrizes): tickets, golden tickets and new chances
 * of package n.
 */
public class PackagePrizeModel {
    /**
     * The suffix ties the three fields of one package together: package 4 is ticket4,
     * goldenTicket4 and newChance4. Code that picks a package by number must switch over ten cases
     * for each count, and adding an eleventh package means three new fields and three new getters.
     */
    private int ticket0;
    private int goldenTicket0;
    private int newChance0;
    private int ticket1;
    private int goldenTicket1;
    private int newChance1;
    private int ticket2;
    private int goldenTicket2;
    private int newChance2;
    private int ticket3;
    private int goldenTicket3;
    private int newChance3;
    private int ticket4;
    private int goldenTicket4;
    private int newChance4;
    private int ticket5;
    private int goldenTicket5;
    private int newChance5;
    private int ticket6;
    private int goldenTicket6;
    private int newChance6;
    private int ticket7;
    private int goldenTicket7;
    private int newChance7;
    private int ticket8;
    private int goldenTicket8;
    private int newChance8;
    private int ticket9;
    private int goldenTicket9;
    private int newChance9;

    /**
     * Getters return the raw stored count with no bounds check, so a package the reply left out
     * reads as 0 tickets, 0 golden tickets and 0 new chances rather than failing.
     */
    public int getTicket0() {
        return ticket0;
    }

    public int getGoldenTicket0() {
        return goldenTicket0;
    }

    public int getNewChance0() {
        return newChance0;
    }

    public int getTicket1() {
        return ticket1;
    }

    public int getGoldenTicket1() {
        return goldenTicket1;
    }

    public int getNewChance1() {
        return newChance1;
    }

    public int getTicket2() {
        return ticket2;
    }

    public int getGoldenTicket2() {
        return goldenTicket2;
    }

    public int getNewChance2() {
        return newChance2;
    }

    public int getTicket3() {
        return ticket3;
    }

    public int getGoldenTicket3() {
        return goldenTicket3;
    }

    public int getNewChance3() {
        return newChance3;
    }

    public int getTicket4() {
        return ticket4;
    }

    public int getGoldenTicket4() {
        return goldenTicket4;
    }

    public int getNewChance4() {
        return newChance4;
    }

    public int getTicket5() {
        return ticket5;
    }

    public int getGoldenTicket5() {
        return goldenTicket5;
    }

    public int getNewChance5() {
        return newChance5;
    }

    public int getTicket6() {
        return ticket6;
    }

    public int getGoldenTicket6() {
        return goldenTicket6;
    }

    public int getNewChance6() {
        return newChance6;
    }

    public int getTicket7() {
        return ticket7;
    }

    public int getGoldenTicket7() {
        return goldenTicket7;
    }

    public int getNewChance7() {
        return newChance7;
    }

    public int getTicket8() {
        return ticket8;
    }

    public int getGoldenTicket8() {
        return goldenTicket8;
    }

    public int getNewChance8() {
        return newChance8;
    }

    public int getTicket9() {
        return ticket9;
    }

    public int getGoldenTicket9() {
        return goldenTicket9;
    }

    public int getNewChance9() {
        return newChance9;
    }
}
