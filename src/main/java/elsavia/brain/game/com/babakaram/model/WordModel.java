/*
 * Flat holder of one level's words with a getter and setter per field and no logic, so every rule
 * about the slots lives with its callers. Unset words are null and counts 0. Because the object is
 * stored as JSON in Hawk, the field names serve as the saved keys when a reflection-based mapper
 * writes it, so renaming a field would leave values saved under the old name unread.
 */
package elsavia.brain.game.com.babakaram.model;

/**
 * The words of one level, parsed from the native getWordById string and kept as JSON in Hawk
 * "SaveWord". word1..15 are the level's words, rWord1..15 the ones found so far.
 */
public class WordModel {
    /**
     * Kept as given; the class neither reads nor checks it.
     */
    private String detail;
    /**
     * Kept as a single string; the class does not split it or check it against the words.
     */
    private String wordChars;
    /**
     * Fifteen fixed slots rather than a list, so a level holds at most fifteen words and code that
     * walks them must call each numbered accessor in turn.
     */
    private String word1;
    private String word2;
    private String word3;
    private String word4;
    private String word5;
    private String word6;
    private String word7;
    private String word8;
    private String word9;
    private String word10;
    private String word11;
    private String word12;
    private String word13;
    private String word14;
    private String word15;
    /**
     * Found words sit in their own fifteen slots, separate from word1 to word15; nothing here
     * links rWordN to wordN or stops the same word being stored twice.
     */
    private String rWord1;
    private String rWord2;
    private String rWord3;
    private String rWord4;
    private String rWord5;
    private String rWord6;
    private String rWord7;
    private String rWord8;
    private String rWord9;
    private String rWord10;
    private String rWord11;
    private String rWord12;
    private String rWord13;
    private String rWord14;
    private String rWord15;
    /**
     * An int kept apart from the slots; the class does not count the non-null words, so nothing
     * here ties it to how many of word1 to word15 are set.
     */
    private int wordNo;
    /**
     * Likewise separate from rWord1 to rWord15; setting a found word does not change it, so it
     * changes only through setrWordNo.
     */
    private int rWordNo;
    /**
     * Has a setter but no getter, so it can be stored but not read back through this class's
     * methods.
     */
    private int wordId;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getWordChars() {
        return wordChars;
    }

    public void setWordChars(String wordChars) {
        this.wordChars = wordChars;
    }

    public String getWord1() {
        return word1;
    }

    public void setWord1(String word1) {
        this.word1 = word1;
    }

    public String getWord2() {
        return word2;
    }

    public void setWord2(String word2) {
        this.word2 = word2;
    }

    public String getWord3() {
        return word3;
    }

    public void setWord3(String word3) {
        this.word3 = word3;
    }

    public String getWord4() {
        return word4;
    }

    public void setWord4(String word4) {
        this.word4 = word4;
    }

    public String getWord5() {
        return word5;
    }

    public void setWord5(String word5) {
        this.word5 = word5;
    }

    public String getWord6() {
        return word6;
    }

    public void setWord6(String word6) {
        this.word6 = word6;
    }

    public String getWord7() {
        return word7;
    }

    public void setWord7(String word7) {
        this.word7 = word7;
    }

    public String getWord8() {
        return word8;
    }

    public void setWord8(String word8) {
        this.word8 = word8;
    }

    public String getWord9() {
        return word9;
    }

    public void setWord9(String word9) {
        this.word9 = word9;
    }

    public String getWord10() {
        return word10;
    }

    public void setWord10(String word10) {
        this.word10 = word10;
    }

    public String getWord11() {
        return word11;
    }

    public void setWord11(String word11) {
        this.word11 = word11;
    }

    public String getWord12() {
        return word12;
    }

    public void setWord12(String word12) {
        this.word12 = word12;
    }

    public String getWord13() {
        return word13;
    }

    public void setWord13(String word13) {
        this.word13 = word13;
    }

    public String getWord14() {
        return word14;
    }

    public void setWord14(String word14) {
        this.word14 = word14;
    }

    public String getWord15() {
        return word15;
    }

    public void setWord15(String word15) {
        this.word15 = word15;
    }

    /**
     * Accessors for the found words keep a lower-case r after get or set, as in getrWord1, so
     * searches for getRWord find nothing.
     */
    public String getrWord1() {
        return rWord1;
    }

    public void setrWord1(String rWord1) {
        this.rWord1 = rWord1;
    }

    public String getrWord2() {
        return rWord2;
    }

    public void setrWord2(String rWord2) {
        this.rWord2 = rWord2;
    }

    public String getrWord3() {
        return rWord3;
    }

    public void setrWord3(String rWord3) {
        this.rWord3 = rWord3;
    }

    public String getrWord4() {
        return rWord4;
    }

    public void setrWord4(String rWord4) {
        this.rWord4 = rWord4;
    }

    public String getrWord5() {
        return rWord5;
    }

    public void setrWord5(String rWord5) {
        this.rWord5 = rWord5;
    }

    public String getrWord6() {
        return rWord6;
    }

    public void setrWord6(String rWord6) {
        this.rWord6 = rWord6;
    }

    public String getrWord7() {
        return rWord7;
    }

    public void setrWord7(String rWord7) {
        this.rWord7 = rWord7;
    }

    public String getrWord8() {
        return rWord8;
    }

    public void setrWord8(String rWord8) {
        this.rWord8 = rWord8;
    }

    public String getrWord9() {
        return rWord9;
    }

    public void setrWord9(String rWord9) {
        this.rWord9 = rWord9;
    }

    public String getrWord10() {
        return rWord10;
    }

    public void setrWord10(String rWord10) {
        this.rWord10 = rWord10;
    }

    public String getrWord11() {
        return rWord11;
    }

    public void setrWord11(String rWord11) {
        this.rWord11 = rWord11;
    }

    public String getrWord12() {
        return rWord12;
    }

    public void setrWord12(String rWord12) {
        this.rWord12 = rWord12;
    }

    public String getrWord13() {
        return rWord13;
    }

    public void setrWord13(String rWord13) {
        this.rWord13 = rWord13;
    }

    public String getrWord14() {
        return rWord14;
    }

    public void setrWord14(String rWord14) {
        this.rWord14 = rWord14;
    }

    public String getrWord15() {
        return rWord15;
    }

    public void setrWord15(String rWord15) {
        this.rWord15 = rWord15;
    }

    public int getWordNo() {
        return wordNo;
    }

    /**
     * Plain setter: any int is accepted, including values above fifteen or below zero.
     */
    public void setWordNo(int wordNo) {
        this.wordNo = wordNo;
    }

    /**
     * Returns the stored count as set; it is not recomputed from rWord1 to rWord15.
     */
    public int getrWordNo() {
        return rWordNo;
    }

    public void setrWordNo(int rWordNo) {
        this.rWordNo = rWordNo;
    }

    /**
     * The sole accessor for wordId; nothing in the class reads the value.
     */
    public void setWordId(int wordId) {
        this.wordId = wordId;
    }
}
