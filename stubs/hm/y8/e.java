// Stand-in for an outside start-up hook; does nothing.
package hm.y8;

import android.app.Activity;

public final class e {
    public static void a(Activity activity) {
    }
}
