package elsavia.brain.game.com.babakaram.model_match;

/**
 * An entry of Main.winnerModelArrayAllforGift. No member of it is read.
 */
public class WinnerModelForGift {
}
