package elsavia.brain.game.com.babakaram.model_match;

/**
 * A user of the leaderboard (getLeader) with their points.
 */
public class LeaderModel {
    private String name;
    private int userPoint;

    public String getName() {
        return name;
    }

    public int getUserPoint() {
        return userPoint;
    }
}
