/*
 * Copies the phone number, amount and payment type entered in one exchange row to the clipboard as
 * three lines, then shows a short toast. The adapter gives the context for the clipboard service
 * and the toast. The holder gives the row's views. ExchangeAdapter makes a new listener each time
 * it binds a row, so the views read are always the row's current ones.
 */
package app.clicks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class CopyExchangeClickListener implements View.OnClickListener {
   public final ExchangeAdapter adapter;

   public final ExchangeAdapter.ExchangeViewHolder holder;

   @Override
   public final void onClick(View view) {
      Context context1;
      ExchangeAdapter adapter = this.adapter;
      context1 = adapter.context;
      Object systemService = context1.getSystemService("clipboard");
      ClipboardManager clipboardManager = (ClipboardManager)systemService;

      // Example: the inputs "123" and "500" with the type "Send" give "123\n500 tk\nSend". The
      // last line has no newline after it.
      StringBuilder builder = new StringBuilder();
      ExchangeAdapter.ExchangeViewHolder viewHolder = this.holder;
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
      String copyText = builder.toString();

      ClipData clipData = ClipData.newPlainText("text", copyText);
      clipboardManager.setPrimaryClip(clipData);
      ExchangeAdapter owner = this.adapter;
      Context ctx = owner.context;
      String toast = "\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7";
      // Duration 0 is Toast.LENGTH_SHORT.
      Toast.makeText(ctx, toast, 0).show();
   }

   public CopyExchangeClickListener(ExchangeAdapter adapter, ExchangeAdapter.ExchangeViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }
}
