package elsavia.brain.game.com.babakaram.model_match;

/**
 * A message to or from the user (getMessageByToken, postMessage). Only the token, text and date
 * have a meaning known to the app; the numbers are kept in the order they are given.
 */
public class MessageModel {
    private int id;
    private int number1;
    private String token;
    private int number2;
    private String message;
    private int number3;
    private String date;

    public MessageModel(int id, int number1, String token, int number2, String message, int number3, String date) {
        this.id = id;
        this.number1 = number1;
        this.token = token;
        this.number2 = number2;
        this.message = message;
        this.number3 = number3;
        this.date = date;
    }

    public String getMessage() {
        return message;
    }
}
