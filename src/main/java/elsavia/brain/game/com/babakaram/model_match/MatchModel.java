/*
 * Carries one match's settings as flat fields read through getters: timing, allowed helps,
 * question and player counts, a prize for each rank, names, and three free-form detail strings.
 * Nothing is computed here; callers read the values and convert the det strings themselves. Only
 * leagueNo, nuOfPlayers and bannerUrl can be replaced once an instance exists. With no constructor
 * besides the implicit one, the other fields hold whatever reflection puts into them or stay at
 * null and 0.
 */
package elsavia.brain.game.com.babakaram.model_match;

/**
 * A league, daily match or challenge of the day (getMatchByDate). type is "League", "Pictorial",
 * "Match" or "Chalesh"; det1 holds the star, daily and life badge counts separated by spaces, det2
 * the end of the match in seconds of the day and det3 "0" while its results are locked.
 */
public class MatchModel {
    private int active;
    private int answerTime;
    private int leagueNo;
    private int leagueSubject;
    private int nuOfExteraTimePosible;
    private int nuOfHozarHelpPosible;
    private int nuOfJonPosible;
    private int nuOfPlayers;
    private int nuOfQuestion;
    private int prize;
    /**
     * The fifteen rank prizes are separate fields rather than an array, so picking the prize for
     * rank n means branching over getRankPrize1 to getRankPrize15, and a rank given no value reads
     * as 0.
     */
    private int rankPrize1;
    private int rankPrize2;
    private int rankPrize3;
    private int rankPrize4;
    private int rankPrize5;
    private int rankPrize6;
    private int rankPrize7;
    private int rankPrize8;
    private int rankPrize9;
    private int rankPrize10;
    private int rankPrize11;
    private int rankPrize12;
    private int rankPrize13;
    private int rankPrize14;
    private int rankPrize15;
    private int rankPrizeNu;
    /**
     * type is a plain String, so matching it against "League" or "Chalesh" with equals is
     * case-sensitive; calling equals on a null type throws NullPointerException, while
     * "League".equals(type) simply returns false.
     */
    private String type;
    private String leagueId;
    private String leagueName;
    private String matchDisc;
    private String curency;
    private String date;
    private String bannerUrl;
    /**
     * All three det fields stay strings and must be parsed by the reader: a det2 of "64800" gives
     * 64800 / 3600 = 18, so the match ends at 18:00, and det3 is compared as text with "0".
     */
    private String det1;
    private String det2;
    private String det3;

    public int getActive() {
        return active;
    }

    public int getAnswerTime() {
        return answerTime;
    }

    public int getLeagueNo() {
        return leagueNo;
    }

    /**
     * leagueNo and nuOfPlayers can be overwritten on an instance already held, while the other
     * numbers keep the values they were filled with.
     */
    public void setLeagueNo(int leagueNo) {
        this.leagueNo = leagueNo;
    }

    public int getLeagueSubject() {
        return leagueSubject;
    }

    public int getNuOfExteraTimePosible() {
        return nuOfExteraTimePosible;
    }

    public int getNuOfHozarHelpPosible() {
        return nuOfHozarHelpPosible;
    }

    public int getNuOfJonPosible() {
        return nuOfJonPosible;
    }

    public int getNuOfPlayers() {
        return nuOfPlayers;
    }

    public void setNuOfPlayers(int nuOfPlayers) {
        this.nuOfPlayers = nuOfPlayers;
    }

    public int getNuOfQuestion() {
        return nuOfQuestion;
    }

    public int getPrize() {
        return prize;
    }

    public int getRankPrize1() {
        return rankPrize1;
    }

    public int getRankPrize2() {
        return rankPrize2;
    }

    public int getRankPrize3() {
        return rankPrize3;
    }

    public int getRankPrize4() {
        return rankPrize4;
    }

    public int getRankPrize5() {
        return rankPrize5;
    }

    public int getRankPrize6() {
        return rankPrize6;
    }

    public int getRankPrize7() {
        return rankPrize7;
    }

    public int getRankPrize8() {
        return rankPrize8;
    }

    public int getRankPrize9() {
        return rankPrize9;
    }

    public int getRankPrize10() {
        return rankPrize10;
    }

    public int getRankPrize11() {
        return rankPrize11;
    }

    public int getRankPrize12() {
        return rankPrize12;
    }

    public int getRankPrize13() {
        return rankPrize13;
    }

    public int getRankPrize14() {
        return rankPrize14;
    }

    public int getRankPrize15() {
        return rankPrize15;
    }

    public int getRankPrizeNu() {
        return rankPrizeNu;
    }

    public String getType() {
        return type;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getMatchDisc() {
        return matchDisc;
    }

    public String getCurency() {
        return curency;
    }

    public String getDate() {
        return date;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getDet1() {
        return det1;
    }

    public String getDet2() {
        return det2;
    }

    public String getDet3() {
        return det3;
    }
}
