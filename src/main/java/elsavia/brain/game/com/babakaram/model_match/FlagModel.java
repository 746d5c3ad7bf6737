package elsavia.brain.game.com.babakaram.model_match;

/**
 * The automatic-play flag of a league, posted by setAutoFlag on the test screens.
 */
public class FlagModel {
    private String autoFlag;
    private String leagueId;

    public FlagModel(String autoFlag, String leagueId) {
        this.autoFlag = autoFlag;
        this.leagueId = leagueId;
    }
}
