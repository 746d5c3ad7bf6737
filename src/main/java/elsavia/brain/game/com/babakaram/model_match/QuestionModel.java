/*
 * Holds one question's text, its four answer texts and the number of the right one, built field by
 * field through setters and read back through getters.
 */
package elsavia.brain.game.com.babakaram.model_match;

/**
 * A question of a league (Main.question). rightAnswer is 1..4; det is the link of the picture of
 * a pictorial question.
 */
public class QuestionModel {
    private int id;
    private String question;
    private String answer1;
    private String answer2;
    private String answer3;
    private String answer4;
    /**
     * rightAnswer picks one of the answer fields by number: 3 means answer3 holds the correct
     * text, and a value outside 1..4 matches none of them.
     */
    private int rightAnswer;
    private String det;

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer1() {
        return answer1;
    }

    public void setAnswer1(String answer1) {
        this.answer1 = answer1;
    }

    public String getAnswer2() {
        return answer2;
    }

    public void setAnswer2(String answer2) {
        this.answer2 = answer2;
    }

    public String getAnswer3() {
        return answer3;
    }

    public void setAnswer3(String answer3) {
        this.answer3 = answer3;
    }

    public String getAnswer4() {
        return answer4;
    }

    public void setAnswer4(String answer4) {
        this.answer4 = answer4;
    }

    public int getRightAnswer() {
        return rightAnswer;
    }

    /**
     * The setter stores any int without checking the 1..4 range, so passing 0 or 5 gives a
     * question whose right answer matches no answer field.
     */
    public void setRightAnswer(int rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public String getDet() {
        return det;
    }
}
