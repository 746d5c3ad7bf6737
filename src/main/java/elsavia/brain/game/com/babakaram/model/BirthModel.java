/*
 * Birthday record set whole through its constructor and never changed afterwards; token, det2 and
 * det3 have no getters, so they travel with the object but are never read back through this class.
 */
package elsavia.brain.game.com.babakaram.model;

/**
 * One birthday of the user's list (postBirth, getBirthByToken). id is 0 until the server gives one;
 * det1 is the avatar number.
 */
public class BirthModel {
    private String token;
    private String fullName;
    private int year;
    private int month;
    private int day;
    private int id;
    private String det1;
    private String det2;
    private String det3;

    /**
     * Argument order is token, name, year, month, day, id, det1 to det3; passing id 0 marks a
     * birthday not yet numbered by the server.
     */
    public BirthModel(String token, String fullName, int year, int month, int day, int id, String det1, String det2, String det3) {
        this.token = token;
        this.fullName = fullName;
        this.year = year;
        this.month = month;
        this.day = day;
        this.id = id;
        this.det1 = det1;
        this.det2 = det2;
        this.det3 = det3;
    }

    public String getFullName() {
        return fullName;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getId() {
        return id;
    }

    public String getDet1() {
        return det1;
    }
}
