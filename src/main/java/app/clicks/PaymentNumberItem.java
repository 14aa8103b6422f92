package app.clicks;

/**
 * One payment number row of the script's sheet.
 */
public final class PaymentNumberItem {
    public final String paymentType;
    public final String accountName;
    public final String accountNumber;
    public final String imageUrl;

    public PaymentNumberItem(String paymentType, String accountName, String accountNumber, String imageUrl) {
        this.paymentType = paymentType;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.imageUrl = imageUrl;
    }
}
