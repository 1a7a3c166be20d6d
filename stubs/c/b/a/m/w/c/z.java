// Stand-in for Glide's RoundedCorners (obfuscated name c.b.a.m.w.c.z).
package c.b.a.m.w.c;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class z extends RoundedCorners {

    public z(int radius) {
        super(radius);
    }
}
