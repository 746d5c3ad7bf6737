package elsavia.brain.game.com.babakaram.model_match;

/**
 * One rule of the match mode (getRoules).
 */
public class RoulesModel {
    private String roule;

    public String getRoule() {
        return roule;
    }
}
