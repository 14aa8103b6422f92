// Stand-in for the image loader's request (com.bumptech.glide.g_2): shows the placeholder, loads the image at the URL in the background and sets it on the main thread.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class g_2 {
    public final String url;
    public int placeholder;

    g_2(String url) {
        this.url = url;
    }

    // The image shown until the load ends; it stays when the load fails.
    public final g_2 k(int resId) {
        placeholder = resId;
        return this;
    }

    // Display options, with no effect here.
    public final g_2 b() {
        return this;
    }

    public final g_2 f() {
        return this;
    }

    public final void w(final ImageView imageView) {
        imageView.setImageResource(placeholder);
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        handler.post(() -> imageView.setImageBitmap(bitmap));
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                // The placeholder stays.
            }
        }).start();
    }
}
