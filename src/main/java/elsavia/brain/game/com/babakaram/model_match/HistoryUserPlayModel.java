/*
 * Holds one user's result in one league as plain fields. The thirteen-argument constructor fills
 * them all at once, while the empty constructor leaves them at their defaults. Only the
 * right-answer and play counts can change afterwards, so code that records another round updates
 * those two on the same object.
 */
package elsavia.brain.game.com.babakaram.model_match;

/**
 * The user's play in one league (getHistoryUserPlayByToken, postHistoryUserPlay_): right answers
 * (cups) and how many times it was played.
 */
public class HistoryUserPlayModel {
    private String date;
    private String leagueId;
    private int leagueSubject;
    private String token;
    private int prize;
    private int rightAnswer;
    private int nuOfPlay;
    private int rank;
    private String curency;
    private String name;
    private int card;
    private String det1;
    private String det2;

    /**
     * Leaves every String null and every int 0, so getDate or getName return null until the fields
     * are filled some other way.
     */
    public HistoryUserPlayModel() {
    }

    /**
     * Arguments follow the field order, and seven of them are ints, so swapping two such as prize
     * and rank still compiles and silently stores the wrong values.
     */
    public HistoryUserPlayModel(String date, String leagueId, int leagueSubject, String token, int prize, int rightAnswer, int nuOfPlay, int rank, String curency, String name, int card, String det1, String det2) {
        this.date = date;
        this.leagueId = leagueId;
        this.leagueSubject = leagueSubject;
        this.token = token;
        this.prize = prize;
        this.rightAnswer = rightAnswer;
        this.nuOfPlay = nuOfPlay;
        this.rank = rank;
        this.curency = curency;
        this.name = name;
        this.card = card;
        this.det1 = det1;
        this.det2 = det2;
    }

    public String getDate() {
        return date;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public int getPrize() {
        return prize;
    }

    public int getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(int rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public int getNuOfPlay() {
        return nuOfPlay;
    }

    public void setNuOfPlay(int nuOfPlay) {
        this.nuOfPlay = nuOfPlay;
    }

    public int getRank() {
        return rank;
    }

    public String getCurency() {
        return curency;
    }

    public String getName() {
        return name;
    }
}
