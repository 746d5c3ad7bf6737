package elsavia.brain.game.com.babakaram.model;

/**
 * The user code handed out by getNewToken.
 */
public class TokenModel {
    private String token;

    public String getToken() {
        return token;
    }
}
