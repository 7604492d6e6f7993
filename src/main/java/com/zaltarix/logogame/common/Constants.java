/*
 * Formats the current day as a fixed day-month-year string.
 */
package com.zaltarix.logogame.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Constants {

    /**
     * Today's date, the same string all day; the splash syncs once per date.
     */
    public static String getDate() {
        // Locale.US keeps the digits and separators the same on every device, so a stored date and
        // a fresh one compare equal.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
    }
}
