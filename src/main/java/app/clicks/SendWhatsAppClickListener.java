/*
 * Checks a row's phone number, then sends the row's details as a WhatsApp message. An empty
 * number, or one shorter than 11 characters, sets an error on the input and moves focus to it.
 * Otherwise the number, amount and payment type are joined into three lines, URL-encoded and
 * opened as a send link to a fixed recipient.
 */
package app.clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class SendWhatsAppClickListener implements View.OnClickListener {
    public final ExchangeAdapter.ExchangeViewHolder holder;

    @Override
    public final void onClick(View view) {
        String message;
        ExchangeAdapter.ExchangeViewHolder viewHolder = this.holder;
        // The entered number is only checked and put in the message text; the link's recipient is
        // the fixed phone parameter below.
        String number = viewHolder.phoneNumberInput.getText().toString();
        boolean cond = number.isEmpty();
        if (cond) {
            EditText input = viewHolder.phoneNumberInput;
            String errorMsg = "\u09ab\u09cb\u09a8 \u09a8\u09ae\u09cd\u09ac\u09b0\u099f\u09bf \u09b2\u09bf\u0996\u09c1\u09a8";
            input.setError(errorMsg);
            viewHolder.phoneNumberInput.requestFocus();
        } else {

            int min = 11;
            EditText editText = viewHolder.phoneNumberInput;
            // length() counts characters, not digits, so 10 characters of any kind fail and 11
            // pass; spaces count too.
            int num = editText.length();
            cond = num < min;
            if (cond) {
                EditText input = viewHolder.phoneNumberInput;
                String errorMsg = "\u0995\u09ae\u09aa\u0995\u09cd\u09b7\u09c7 \u09e7\u09e7\u099f\u09bf \u09b2\u09bf\u0996\u09c1\u09a8";
                input.setError(errorMsg);
                viewHolder.phoneNumberInput.requestFocus();
            } else {

                StringBuilder builder = new StringBuilder();
                TextView textView = viewHolder.phoneNumberInput;
                CharSequence text = textView.getText().toString();
                builder = builder.append(text).append("\n");
                
                TextView amountIndicator = viewHolder.amountInput;
                CharSequence tk = " tk";
                String amount = amountIndicator.getText().toString();
                builder = builder.append(amount).append(tk).append("\n");

                TextView paymentTypeIndicator = viewHolder.paymentTypeView;
                CharSequence typeTxt = paymentTypeIndicator.getText().toString();
                builder = builder.append(typeTxt);
                message = builder.toString();

                // Uri.encode escapes the newlines and spaces (a newline becomes %0A), so the three
                // lines survive inside the text parameter.
                Uri uri = Uri.parse(String.format("https://api.whatsapp.com/send?phone=%s&text=%s", "8801700000000", Uri.encode(message)));
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                
                // ACTION_VIEW leaves the choice of the app that opens the link to the system; if
                // nothing can open it, startActivity throws ActivityNotFoundException.
                view.getContext().startActivity(intent);
            }
        }
    }

   public SendWhatsAppClickListener(ExchangeAdapter.ExchangeViewHolder holder) {
      this.holder = holder;
   }
}
