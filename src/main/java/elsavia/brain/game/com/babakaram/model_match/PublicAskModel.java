package elsavia.brain.game.com.babakaram.model_match;

/**
 * An entry of Main.publicAskArray. No member of it is read.
 */
public class PublicAskModel {
}
