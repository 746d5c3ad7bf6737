package elsavia.brain.game.com.babakaram.model_match;

/**
 * An entry of Main.winnerModel2Array. No member of it is read.
 */
public class WinnerModel2 {
}
