package elsavia.brain.game.com.babakaram.model_match;

/**
 * A ZarinPal payment sent for checking by verifyZarinPalPayment: the gateway's merchant, amount and
 * authority, then the fields of PaymentModel.
 */
public class PaymentZPModel extends PaymentModel {
    private String merchant_id;
    private long amount;
    private String authority;

    public PaymentZPModel(String merchant_id, long amount, String authority, String market, String packageName, String product, String token_id, String h, String token_user, String name, String price, String phone, String date, String detail) {
        super(market, packageName, product, token_id, h, token_user, name, price, phone, date, detail);
        this.merchant_id = merchant_id;
        this.amount = amount;
        this.authority = authority;
    }
}
