package elsavia.brain.game.com.babakaram.model_match;

/**
 * An entry of the SentenceResponse list. No member of it is read.
 */
public class SentenceModel {
}
