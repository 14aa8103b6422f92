/*
 * Immutable record of one exchange account: bank name, payment type, account name and number, and
 * two image URLs. The constructor sets each public final field once, and callers read the fields
 * directly.
 */
package app.clicks;

/**
 * One exchange account row of the script's sheet; imageUrlTwo is its QR image.
 */
public final class ExchangeItem {
    public final String bankName;
    public final String paymentType;
    public final String accountName;
    public final String accountNumber;
    public final String imageUrl;
    public final String imageUrlTwo;

    public ExchangeItem(String bankName, String paymentType, String accountName, String accountNumber, String imageUrl, String imageUrlTwo) {
        this.bankName = bankName;
        this.paymentType = paymentType;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.imageUrl = imageUrl;
        this.imageUrlTwo = imageUrlTwo;
    }
}
