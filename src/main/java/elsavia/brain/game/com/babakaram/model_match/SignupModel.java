package elsavia.brain.game.com.babakaram.model_match;

/**
 * The data of the SignupResponce reply. No member of it is read.
 */
public class SignupModel {
}
