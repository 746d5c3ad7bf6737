/*
 * Getter-only holder of the match-mode settings: no method sets a field, so each int reads 0 and
 * each String null until the settings reply fills them, and the class does no parsing or checking.
 * Switches come in two kinds, int fields and String fields, and the timing values det1 to det3 are
 * text, so callers convert each one in its own way.
 */
package elsavia.brain.game.com.babakaram.model_match;

/**
 * The settings of the match mode (getGeneralInfo, Main.generalInfoModels). det1 is the end of the
 * day's leagues and det2 the length of the prize ceremony after midnight, both in seconds; det3 is how
 * many seconds pass between refreshes of the hub. validQn is the number of questions of subject n.
 */
public class GeneralInfoModel {
    /**
     * Ints default to 0, so a switch absent from the reply reads the same as an explicit 0.
     */
    private int activeMatches;
    /**
     * Only stores 1 to 3 have an int switch here, while quizCraftLinkStore1 to 4 hold four links,
     * so store 4's link has no matching switch.
     */
    private int activeQuizCraftLinkStore1;
    private int activeQuizCraftLinkStore2;
    private int activeQuizCraftLinkStore3;
    private int isActiveCustomAds;
    private int isActiveLeaderBoard;
    private int isActiveReportQuestion;
    private int isActiveStoresComment;
    /**
     * Field names are kept exactly as spelled; if the reply is mapped by field name, as
     * reflection-based JSON mappers do, renaming one would leave it at its default.
     */
    private int isAlowUserSellectSubjectInAllSubjectLeague;
    private int isDisableWordGameForBazar;
    private int isFullIR;
    private int isGhostActive;
    private int isMoreReduceEvile;
    private int isNumberOfPlayerReal;
    private int isUpdateForce;
    private int tamrinTimeAnswer;
    private int tryAgainMax;
    /**
     * Each count is a separate field, not an array, so code choosing a subject by number needs a
     * switch or lookup over the numbered getters.
     */
    private int validQ1;
    private int validQ2;
    private int validQ3;
    private int validQ4;
    private int validQ5;
    private int validQ6;
    private int validQ7;
    private int validQ8;
    private int validQ9;
    private int validQ10;
    private int validQ11;
    private int validQ12;
    private int validQ13;
    private int validQ14;
    private int validQ15;
    private int validQ16;
    private int validQ17;
    private int validQ18;
    private int validQ19;
    private int validQ20;
    private int validQ21;
    private int validQ22;
    private int validQ23;
    /**
     * The numbering jumps from 23 to 25: there is no validQ24 field or getter, so subject 24 has
     * nothing to read here.
     */
    private int validQ25;
    private int validQ26;
    private int validQ27;
    private int validQ28;
    /**
     * Plain ints whose units the class does not fix; they are passed through as given.
     */
    private int vidCountMax;
    private int vidTimeSlap;
    /**
     * Four separate link strings, each null when absent, alongside one picture link.
     */
    private String customeAdsLink1;
    private String customeAdsLink2;
    private String customeAdsLink3;
    private String customeAdsLink4;
    private String customeAdsPictureLink;
    /**
     * Kept unchanged as text; null when the reply does not fill it.
     */
    private String dailyMessage;
    /**
     * Seconds carried as text: converting with Integer.parseInt turns "3600" into 3600, one hour,
     * and throws NumberFormatException on null or non-digits, so a reply without the key fails the
     * parse.
     */
    private String det1;
    private String det2;
    /**
     * Example: "30" means the hub refreshes every 30 seconds, 120 times an hour.
     */
    private String det3;
    /**
     * These String switches are compared as text with equals, not with the int test used for
     * fields such as isActiveCustomAds.
     */
    private String isActiveVidForTicket;
    private String isSentenceActive;
    private String leagueTimeMode;
    private String quizCraftAd1;
    private String quizCraftAd2;
    private String quizCraftLinkStore1;
    private String quizCraftLinkStore2;
    private String quizCraftLinkStore3;
    private String quizCraftLinkStore4;
    private String shortMessageInListActivity;

    public int getActiveMatches() {
        return activeMatches;
    }

    public int getActiveQuizCraftLinkStore1() {
        return activeQuizCraftLinkStore1;
    }

    public int getActiveQuizCraftLinkStore2() {
        return activeQuizCraftLinkStore2;
    }

    public int getActiveQuizCraftLinkStore3() {
        return activeQuizCraftLinkStore3;
    }

    public int getIsActiveCustomAds() {
        return isActiveCustomAds;
    }

    public int getIsActiveLeaderBoard() {
        return isActiveLeaderBoard;
    }

    public int getIsActiveReportQuestion() {
        return isActiveReportQuestion;
    }

    public int getIsActiveStoresComment() {
        return isActiveStoresComment;
    }

    public int getIsAlowUserSellectSubjectInAllSubjectLeague() {
        return isAlowUserSellectSubjectInAllSubjectLeague;
    }

    public int getIsDisableWordGameForBazar() {
        return isDisableWordGameForBazar;
    }

    public int getIsFullIR() {
        return isFullIR;
    }

    public int getIsGhostActive() {
        return isGhostActive;
    }

    public int getIsMoreReduceEvile() {
        return isMoreReduceEvile;
    }

    public int getIsNumberOfPlayerReal() {
        return isNumberOfPlayerReal;
    }

    /**
     * An int, unlike the String switches, so it is compared as a number.
     */
    public int getIsUpdateForce() {
        return isUpdateForce;
    }

    public int getTamrinTimeAnswer() {
        return tamrinTimeAnswer;
    }

    public int getTryAgainMax() {
        return tryAgainMax;
    }

    public int getValidQ1() {
        return validQ1;
    }

    public int getValidQ2() {
        return validQ2;
    }

    public int getValidQ3() {
        return validQ3;
    }

    public int getValidQ4() {
        return validQ4;
    }

    public int getValidQ5() {
        return validQ5;
    }

    public int getValidQ6() {
        return validQ6;
    }

    public int getValidQ7() {
        return validQ7;
    }

    public int getValidQ8() {
        return validQ8;
    }

    public int getValidQ9() {
        return validQ9;
    }

    public int getValidQ10() {
        return validQ10;
    }

    public int getValidQ11() {
        return validQ11;
    }

    public int getValidQ12() {
        return validQ12;
    }

    public int getValidQ13() {
        return validQ13;
    }

    public int getValidQ14() {
        return validQ14;
    }

    public int getValidQ15() {
        return validQ15;
    }

    public int getValidQ16() {
        return validQ16;
    }

    public int getValidQ17() {
        return validQ17;
    }

    public int getValidQ18() {
        return validQ18;
    }

    public int getValidQ19() {
        return validQ19;
    }

    public int getValidQ20() {
        return validQ20;
    }

    public int getValidQ21() {
        return validQ21;
    }

    public int getValidQ22() {
        return validQ22;
    }

    public int getValidQ23() {
        return validQ23;
    }

    public int getValidQ25() {
        return validQ25;
    }

    public int getValidQ26() {
        return validQ26;
    }

    public int getValidQ27() {
        return validQ27;
    }

    public int getValidQ28() {
        return validQ28;
    }

    public int getVidCountMax() {
        return vidCountMax;
    }

    public int getVidTimeSlap() {
        return vidTimeSlap;
    }

    public String getCustomeAdsLink1() {
        return customeAdsLink1;
    }

    public String getCustomeAdsLink2() {
        return customeAdsLink2;
    }

    public String getCustomeAdsLink3() {
        return customeAdsLink3;
    }

    public String getCustomeAdsLink4() {
        return customeAdsLink4;
    }

    public String getCustomeAdsPictureLink() {
        return customeAdsPictureLink;
    }

    public String getDailyMessage() {
        return dailyMessage;
    }

    /**
     * Returns the raw text, so each caller parses it; nothing caches a parsed value.
     */
    public String getDet1() {
        return det1;
    }

    public String getDet2() {
        return det2;
    }

    public String getDet3() {
        return det3;
    }

    public String getIsActiveVidForTicket() {
        return isActiveVidForTicket;
    }

    public String getIsSentenceActive() {
        return isSentenceActive;
    }

    public String getLeagueTimeMode() {
        return leagueTimeMode;
    }

    public String getQuizCraftAd1() {
        return quizCraftAd1;
    }

    public String getQuizCraftAd2() {
        return quizCraftAd2;
    }

    public String getQuizCraftLinkStore1() {
        return quizCraftLinkStore1;
    }

    public String getQuizCraftLinkStore2() {
        return quizCraftLinkStore2;
    }

    public String getQuizCraftLinkStore3() {
        return quizCraftLinkStore3;
    }

    public String getQuizCraftLinkStore4() {
        return quizCraftLinkStore4;
    }

    public String getShortMessageInListActivity() {
        return shortMessageInListActivity;
    }
}
