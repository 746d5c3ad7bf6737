/*
 * Holds one winner row as fields exposed only through getters, with no setters and no explicit
 * constructor, so values come in by reflection and any field left unset reads as null or 0;
 * currecncy is spelt that way in both field and getter.
 */
package elsavia.brain.game.com.babakaram.model_match;

/**
 * A row of a winners board.
 */
public class WinnerModel {
    private int rank;
    private String name;
    private String userToken;
    private int avatar;
    private int card;
    private int nuOfCup;
    private int nuOfPlay;
    private int prize;
    private String currecncy;

    public int getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public String getUserToken() {
        return userToken;
    }

    public int getAvatar() {
        return avatar;
    }

    public int getCard() {
        return card;
    }

    public int getNuOfCup() {
        return nuOfCup;
    }

    public int getNuOfPlay() {
        return nuOfPlay;
    }

    public int getPrize() {
        return prize;
    }

    public String getCurrecncy() {
        return currecncy;
    }
}
