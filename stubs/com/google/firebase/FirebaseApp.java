// Stand-in for FirebaseApp: there is nothing to initialise.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    /**
     * Returns nothing, whereas the real initializeApp returns the FirebaseApp it set up, or null.
     */
    public static void initializeApp(Context context) {
    }
}
