package elsavia.brain.game.com.babakaram.model;

/**
 * An entry of the UserCountResponse list. No member of it is read.
 */
public class UserCountModel {
}
