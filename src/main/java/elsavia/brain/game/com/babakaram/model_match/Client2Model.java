/*
 * Mutable holder of the match account that screens change in place before posting: Sentence_DF
 * sets avatar and email on the object at Main.clients2.get(0) and then calls Client2Update.post,
 * so a setter alone changes only this copy. id, username, token, totalEarn, vip and det2 have
 * getters but no setters, and lvl a setter but no getter, so the class itself never changes the
 * former or reads the latter.
 */
package elsavia.brain.game.com.babakaram.model_match;

/**
 * The match-mode account of the user (Main.clients2). det1 is the state of the name ("" none yet,
 * "1" in review, "0" approved, "-1" refused, "-2" blocked), det2 the last payment detail, det3 "1" once
 * the rules are accepted and det4 the packed per-day counters; email holds the greeting sentence.
 */
public class Client2Model {
    private int id;
    private String name;
    private String username;
    private String token;
    /**
     * Sentence_DF fills its text box from this value and stores it back trimmed, refusing to post
     * an empty result.
     */
    private String email;
    private String phone;
    /**
     * 0 means none chosen: Sentence_DF dims every picture for 0 and refuses to post until one of 1
     * to 8 is picked.
     */
    private int avatar;
    private int card;
    private int coin;
    /**
     * No getter, so the value can be set but not read back here.
     */
    private int lvl;
    private int goldenTicket;
    private int ticket;
    private int newChance;
    /**
     * Earnings before payouts; Wallet_DF subtracts the summed payout costs from it to show the
     * stock.
     */
    private int totalEarn;
    private int userPoint;
    private int vip;
    private String det1;
    private String det2;
    private String det3;
    /**
     * Packed as a single string; the class neither splits nor checks it.
     */
    private String det4;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public String getToken() {
        return token;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getAvatar() {
        return avatar;
    }

    public void setAvatar(int avatar) {
        this.avatar = avatar;
    }

    public int getCard() {
        return card;
    }

    public void setCard(int card) {
        this.card = card;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setLvl(int lvl) {
        this.lvl = lvl;
    }

    public int getGoldenTicket() {
        return goldenTicket;
    }

    public void setGoldenTicket(int goldenTicket) {
        this.goldenTicket = goldenTicket;
    }

    public int getTicket() {
        return ticket;
    }

    public void setTicket(int ticket) {
        this.ticket = ticket;
    }

    public int getNewChance() {
        return newChance;
    }

    public void setNewChance(int newChance) {
        this.newChance = newChance;
    }

    public int getTotalEarn() {
        return totalEarn;
    }

    public int getUserPoint() {
        return userPoint;
    }

    public void setUserPoint(int userPoint) {
        this.userPoint = userPoint;
    }

    public int getVip() {
        return vip;
    }

    public String getDet1() {
        return det1;
    }

    public void setDet1(String det1) {
        this.det1 = det1;
    }

    public String getDet2() {
        return det2;
    }

    public String getDet3() {
        return det3;
    }

    public void setDet3(String det3) {
        this.det3 = det3;
    }

    public String getDet4() {
        return det4;
    }

    public void setDet4(String det4) {
        this.det4 = det4;
    }
}
