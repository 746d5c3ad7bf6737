package elsavia.brain.game.com.babakaram.model_match;

/**
 * A purchase record (postPurchase, getPurchaseByDateIsTest). phone holds the buyer's names and
 * contacts joined by "."; market is the store the purchase came from.
 */
public class PurchaseModel {
    private String title;
    private String productText;
    private String SKU;
    private int price;
    private String token;
    private String phone;
    private String market;
    private String date;

    public PurchaseModel(String title, String productText, String SKU, int price, String token, String phone, String market, String date) {
        this.title = title;
        this.productText = productText;
        this.SKU = SKU;
        this.price = price;
        this.token = token;
        this.phone = phone;
        this.market = market;
        this.date = date;
    }

    public String getProductText() {
        return productText;
    }

    public String getSKU() {
        return SKU;
    }

    public int getPrice() {
        return price;
    }

    public String getPhone() {
        return phone;
    }

    public String getMarket() {
        return market;
    }
}
