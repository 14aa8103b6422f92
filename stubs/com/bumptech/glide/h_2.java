// Stand-in for the image loader's request manager (com.bumptech.glide.h_2): starts image requests.
package com.bumptech.glide;

public final class h_2 {
    // A request for the image at the URL.
    public final g_2 m(String url) {
        return new g_2(url);
    }
}
