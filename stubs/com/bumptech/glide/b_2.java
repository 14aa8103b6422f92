// Stand-in for the image loader's entry class (com.bumptech.glide.b_2): gives the request manager of a screen or context.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public final class b_2 {
    // The request managers of a screen.
    public static l_2 c(Activity activity) {
        return new l_2();
    }

    public static h_2 f(Context context) {
        return new h_2();
    }
}
