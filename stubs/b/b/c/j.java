// Stand-in for AppCompatActivity (obfuscated name b.b.c.j): a plain platform Activity.
package b.b.c;

import android.app.Activity;

public class j extends Activity {
}
