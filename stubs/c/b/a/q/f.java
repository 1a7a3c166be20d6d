// Stand-in for Glide's RequestOptions (obfuscated name c.b.a.q.f): h(w, h) is override.
package c.b.a.q;

import com.bumptech.glide.request.RequestOptions;

public class f extends RequestOptions {

    public f h(int width, int height) {
        override(width, height);
        return this;
    }
}
