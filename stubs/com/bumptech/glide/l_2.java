// Stand-in for the image loader's request manager source (com.bumptech.glide.l_2): the request manager of a screen.
package com.bumptech.glide;

import android.app.Activity;

public final class l_2 {
    public final h_2 c(Activity activity) {
        return new h_2();
    }
}
