/*
 * Holds one practice question with four answer texts and its right answer, read only through
 * getters, with values coming in by reflection or staying at their defaults; rAnswer 2 means
 * answer2 is correct, and getrAnswer keeps the field's lowercase r.
 */
package elsavia.brain.game.com.babakaram.model_match;

/**
 * A practice question (Main.questionTamrin). rAnswer is the right answer, 1..4.
 */
public class QuestionTamrinModel {
    private int id;
    private String question;
    private String answer1;
    private String answer2;
    private String answer3;
    private String answer4;
    private int rAnswer;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer1() {
        return answer1;
    }

    public String getAnswer2() {
        return answer2;
    }

    public String getAnswer3() {
        return answer3;
    }

    public String getAnswer4() {
        return answer4;
    }

    public int getrAnswer() {
        return rAnswer;
    }
}
