/*
 * Shows one offer whose texts, image URL, item code and WhatsApp number all arrive as Intent
 * extras, and fills the screen's views from them. On create it also posts one request to the
 * script, built from the item code, the stored user id and the phone field joined to the send
 * text. The WhatsApp, copy and Facebook buttons each check that the phone field holds at least 11
 * characters, then call submitOrder before opening WhatsApp, copying text or opening a web page.
 * The static date-and-time label is shared with ClockTicker, which is started here and stopped in
 * onDestroy.
 */
package com.lanvatec.allsimofferservices;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import com.android.volley.toolbox.Volley;

import app.clicks.EmptyErrorListener2;
import app.clicks.EmptyErrorListener3;
import app.clicks.OfferHitRequest;
import app.clicks.OfferHitTextListener;
import app.clicks.OfferHitTryRequest;
import app.clicks.StringResponseListener;
import app.clicks.StringResponseListener2;

public class Offerhit extends AppCompatActivity {
    /**
     * Fully qualified class name in upper case, e.g. COM.LANVATEC.ALLSIMOFFERSERVICES.OFFERHIT.
     */
    public final String className = getClass().getName().toUpperCase();
    /**
     * Set once in the constructor and read by both the request in onCreate and submitOrder.
     */
    public final String scriptUrl;
    public ImageView image;
    public TextView fullText;
    public TextView sendText;
    public TextView lessText;
    public TextView itemCodeText;
    public EditText phoneNumber;
    public LinearLayout copyButton;
    public LinearLayout facebookButton;
    // Runs the clock; its ticks are removed at onDestroy.
    public Handler handler;
    /**
     * Static so other classes can reach these views without a reference to the activity; each
     * onCreate reassigns them to the views of the latest instance.
     */
    public static TextView offerHitText;
    public static TextView noticeText;
    /**
     * ClockTicker writes this label every second.
     */
    public static TextView dateTimeText;

    public Offerhit() {
        scriptUrl = "https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offerhit);

        LinearLayout Home = (LinearLayout) findViewById(R.id.homeid);
        dateTimeText = (TextView) findViewById(R.id.timeanddateid);
        noticeText = (TextView) findViewById(R.id.offerhitnoticeid);
        offerHitText = (TextView) findViewById(R.id.offerhittextid);

        // Finishes this screen before starting MainActivity, so Back from there does not return to
        // the offer.
        Home.setOnClickListener(v -> {
            finish();
            startActivity(new Intent(Offerhit.this, MainActivity.class));
        });


        LinearLayout WhatsApp = (LinearLayout) findViewById(R.id.wptextid);
        fullText = findViewById(R.id.fulltextviewid);
        phoneNumber = findViewById(R.id.phonenumberid);
        lessText = findViewById(R.id.lessviewid);
        image = findViewById(R.id.imageviewid);
        sendText = findViewById(R.id.sendtextviewid);
        copyButton = findViewById(R.id.copyid);
        facebookButton = findViewById(R.id.fbtextid);
        itemCodeText = findViewById(R.id.itemcodeid);




        // getStringExtra returns null for any extra the caller did not put.
        Intent data = getIntent();
        final String fullText2 = data.getStringExtra("fulltext");
        final String sendText2 = data.getStringExtra("sendtext");
        final String lessText2 = data.getStringExtra("Less");
        final String imageUrl = data.getStringExtra("imageurl");
        final String itemCode = data.getStringExtra("itemcode");
        final String whatsappNumber = data.getStringExtra("wpnumber");





        fullText.getText().toString();
        //Image
        Glide.with(this)
                .load(imageUrl)
                .placeholder(R.mipmap.ic_launcher_round)
                .centerCrop()
                .fitCenter()
                .into(image);

        // Filling itemCodeText here must happen before the item code is read back from that view
        // further down.
        fullText.setText(fullText2);
        lessText.setText(lessText2);
        sendText.setText(sendText2);
        itemCodeText.setText(itemCode);



        //...........App notice.............//
        String AppNotice = "আমাদের থেকে অফার নিতে হলে অবশ্যই আমাদের আগে পেমেন্ট করতে হবে।";
        noticeText.setText(AppNotice);
        noticeText.setSelected(true);

        //Hit service
        final String phoneAndSend = phoneNumber.getText().toString() + " " + sendText.getText().toString();
        // User id saved under "useriddata"/"userid", or "NoData" when none has been stored yet.
        final String userId = this.getSharedPreferences("useriddata", Context.MODE_PRIVATE).getString("userid","NoData");
        // Shadows the field of the same name; it holds the item code extra with surrounding
        // whitespace trimmed, since it is read back from the view set above.
        final String itemCodeText = this.itemCodeText.getText().toString().trim();

        // phoneAndSend was read before the user could type, so it carries whatever the phone field
        // holds at creation, a space, and the send text.
        Request request1 = new OfferHitTryRequest(scriptUrl, new StringResponseListener(),
                new EmptyErrorListener2(), itemCodeText,userId,phoneAndSend);
        // Timeout of 500000 ms with zero retries gives a single attempt that may wait up to 500
        // seconds.
        request1.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new request queue is created for this one request.
        Volley.newRequestQueue(Offerhit.this).add(request1);

        Toast.makeText(this, ""+ fullText.getText().toString(), Toast.LENGTH_SHORT).show();


        //............Offer Send ................
        WhatsApp.setOnClickListener(view -> {
            // The same checks guard all three buttons: an empty field, or one of 10 characters,
            // gets an error and focus; 11 or more characters proceeds.
            String phoneNumber2 = phoneNumber.getText().toString();
            if (phoneNumber2.isEmpty()){
                phoneNumber.setError("ফোন নম্বরটি লিখুন");
                phoneNumber.requestFocus();
            }
            else if (phoneNumber2.length()<11){
                phoneNumber.setError("কমপক্ষে ১১টি লিখুন");
                phoneNumber.requestFocus();}
            else{
            // Posts the order before leaving the app, so it is sent even if WhatsApp is then never
            // used.
            submitOrder(Offerhit.this);
            Toast.makeText(Offerhit.this, "  "+ fullText.getText().toString() + "  " + "\n" + phoneNumber.getText().toString(), Toast.LENGTH_SHORT).show();
            // The country prefix is simply prepended to the wpnumber extra as it was passed.
            String number = "+88"+whatsappNumber;
            fullText.setText(fullText2);
                // Read at click time, so the number the user just typed is included.
                String preFilledText2  = phoneNumber.getText().toString() + " " + sendText.getText().toString();
                // Uri.encode escapes the spaces and line breaks in the message so it survives as
                // one query parameter.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                        String.format("https://api.whatsapp.com/send?phone=%s&text=%s",number, Uri.encode(preFilledText2))));
                startActivity(intent);
        }});

        //....copy offer name ....//
        copyButton.setOnClickListener(view -> {
            // Same validation as the WhatsApp button.
            String phoneNumber2 = phoneNumber.getText().toString();
            if (phoneNumber2.isEmpty()){
                phoneNumber.setError("ফোন নম্বরটি লিখুন");
                phoneNumber.requestFocus();
            }
            else if (phoneNumber2.length()<11){
                phoneNumber.setError("কমপক্ষে ১১টি লিখুন");
                phoneNumber.requestFocus();
            }
            else {
                // The order is posted first, then the number and send text go to the clipboard.
                submitOrder(Offerhit.this);
                fullText.setText(fullText2);
                String textToCopy  = phoneNumber.getText().toString() + " " + sendText.getText().toString();
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // "TextView" is only the clip's label; the copied content is textToCopy.
                ClipData clipData = ClipData.newPlainText("TextView", "" + textToCopy);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(Offerhit.this, "আপনার অফারটি কপি করা হয়েছে \n" + textToCopy, Toast.LENGTH_SHORT).show();
            }
        });

        // Same validation, then the order is posted and a fixed page opens in a browser or
        // matching app.
        facebookButton.setOnClickListener(v -> {
            String phoneNumber2 = phoneNumber.getText().toString();
            if (phoneNumber2.isEmpty()){
                phoneNumber.setError("ফোন নম্বরটি লিখুন");
                phoneNumber.requestFocus();
            }
            else if (phoneNumber2.length()<11){
                phoneNumber.setError("কমপক্ষে ১১টি লিখুন");
                phoneNumber.requestFocus();
            }
            else {
                submitOrder(Offerhit.this);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/samplepage")));
            } });

        //************Offer_Notice.***************//
        x6.f.a().b().b("Notice").a(new OfferHitTextListener(Offerhit.this));

        //.......Time and Date........

        Date date=new Date();
        // Abbreviated weekday, two-digit day, short month, two-digit year, then 12-hour time with
        // seconds and an AM/PM marker; set now so the label is not blank for the first second.
        SimpleDateFormat simpleDateFormat= new SimpleDateFormat("EEE dd-MMM-yy h:mm:ss a");
        String dateString=simpleDateFormat.format(date);
        dateTimeText.setText(dateString);


            // The no-argument Handler binds to the current thread's looper, here the main thread,
            // so the ticks may touch views.
            handler = new Handler();
            // The first tick comes 1000 ms after the initial reading above, and each tick
            // reschedules the next.
            handler.postDelayed(new ClockTicker(handler),1000);

    }

    // Sends the entered number with the offer text and item code to the script.
    public static void submitOrder(final Offerhit context) {
        // Unlike the onCreate request, this reads the views at call time, so it carries the typed
        // number plus a space and the send text.
        final String amount = context.phoneNumber.getText().toString() + " " + context.sendText.getText().toString();
        final String userId = context.getSharedPreferences("useriddata", Context.MODE_PRIVATE).getString("userid","NoData");
        final String itemCode = context.itemCodeText.getText().toString().trim();

        Request request = new OfferHitRequest(context, context.scriptUrl,
                new StringResponseListener2(), new EmptyErrorListener3(), itemCode,userId,amount);
        // Same single attempt with a 500-second timeout as the onCreate request.
        request.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(request);
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback on this handler, including the ClockTicker,
        // which then stops rescheduling itself and writing to the static label.
        handler.removeCallbacksAndMessages(null);
    }
}
