package elsavia.brain.game.com.babakaram.model;

/**
 * One prize row of a match: the prize of a rank and how many star, daily, life (jon) and necklace
 * (gardone) badges go with it.
 */
public class PrizeItemModel {
    private int prize;
    private int starNu;
    private int dailyNu;
    private int jonNu;
    private int gardoneNu;

    public PrizeItemModel(int prize, int starNu, int dailyNu, int jonNu, int gardoneNu) {
        this.prize = prize;
        this.starNu = starNu;
        this.dailyNu = dailyNu;
        this.jonNu = jonNu;
        this.gardoneNu = gardoneNu;
    }

    public int getPrize() {
        return prize;
    }

    public int getStarNu() {
        return starNu;
    }

    public int getDailyNu() {
        return dailyNu;
    }

    public int getJonNu() {
        return jonNu;
    }

    public int getGardoneNu() {
        return gardoneNu;
    }
}
