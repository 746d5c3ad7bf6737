package elsavia.brain.game.com.babakaram.model_match;

/**
 * An entry of the ResResponse list. No member of it is read.
 */
public class ResModel {
}
