package elsavia.brain.game.com.babakaram.model;

/**
 * The word-game account of the user (Main.clients). sDate carries the coin count as text;
 * rewardReserved counts the invitation rewards not yet granted.
 */
public class ClientModel {
    private String token;
    private int lvl;
    private String sDate;
    private int rewardReserved;

    public String getToken() {
        return token;
    }

    public void setLvl(int lvl) {
        this.lvl = lvl;
    }

    public void setsDate(String sDate) {
        this.sDate = sDate;
    }

    public int getRewardReserved() {
        return rewardReserved;
    }

    public void setRewardReserved(int rewardReserved) {
        this.rewardReserved = rewardReserved;
    }
}
