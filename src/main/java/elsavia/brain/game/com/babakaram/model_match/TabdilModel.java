package elsavia.brain.game.com.babakaram.model_match;

/**
 * An entry of the TabdilResponse list. No member of it is read.
 */
public class TabdilModel {
}
