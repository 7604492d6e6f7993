// Stand-in for an outside start-up hook (update check); does nothing.
package hm.mod.update;

import android.app.Activity;

public final class up {
    public static void process(Activity activity) {
    }
}
