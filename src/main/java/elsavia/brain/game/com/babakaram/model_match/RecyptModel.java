package elsavia.brain.game.com.babakaram.model_match;

/**
 * A receipt of the user's wallet (getRecyptByToken).
 */
public class RecyptModel {
    private int cost;

    public int getCost() {
        return cost;
    }
}
