/*
 * Copies the account number of one payment number list item to the clipboard and shows a toast,
 * using the adapter's context and its items list.
 */
package app.clicks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

public final class PaymentNumberCopyClick implements View.OnClickListener {
    public final PaymentNumberAdapter adapter;
    /**
     * Fixed at construction. If the adapter's list changes afterwards, this index may name a
     * different item or fall outside the list and throw.
     */
    public final int position;

    public PaymentNumberCopyClick(PaymentNumberAdapter paymentNumberAdapter, int i) {
        this.adapter = paymentNumberAdapter;
        this.position = i;
    }

    public final void onClick(View view) {
        PaymentNumberAdapter paymentNumberAdapter = this.adapter;
        ((ClipboardManager) paymentNumberAdapter.context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("text", paymentNumberAdapter.items.get(this.position).accountNumber));
        Toast.makeText(paymentNumberAdapter.context, "পেমেন্ট নাম্বার কপি করা হয়েছে", 0).show();
    }
}
