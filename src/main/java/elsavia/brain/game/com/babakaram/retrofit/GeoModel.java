package elsavia.brain.game.com.babakaram.retrofit;

/**
 * The reply of APIServiceGeo.getCountry: the country of an IP address.
 */
public class GeoModel {
    private String country_code;

    public String getCountry_code() {
        return country_code;
    }
}
