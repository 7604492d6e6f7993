// Stand-in for an outside start-up hook (Unity player); does nothing.
package com.android.unitmdf;

import android.app.Activity;

public final class UnityPlayerNative {
    public static void Init(Activity activity) {
    }
}
