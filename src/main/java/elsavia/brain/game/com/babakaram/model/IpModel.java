package elsavia.brain.game.com.babakaram.model;

/**
 * An entry of MainActivity.ipModels. No member of it is read.
 */
public class IpModel {
}
