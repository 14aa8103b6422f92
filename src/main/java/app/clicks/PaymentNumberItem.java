/*
 * Immutable record of one payment number entry: bank name, payment type, account name and number,
 * and one image URL. The constructor sets each public final field once, and nothing changes them
 * afterwards.
 */
package app.clicks;

/**
 * One payment number row of the script's sheet.
 */
public final class PaymentNumberItem {
    public final String bankName;
    public final String paymentType;
    public final String accountName;
    public final String accountNumber;
    public final String imageUrl;

    public PaymentNumberItem(String bankName, String paymentType, String accountName, String accountNumber, String imageUrl) {
        this.bankName = bankName;
        this.paymentType = paymentType;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.imageUrl = imageUrl;
    }
}
