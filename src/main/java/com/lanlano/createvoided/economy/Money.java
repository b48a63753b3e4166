package com.lanlano.createvoided.economy;

import com.lanlano.createvoided.config.VoidedConfig;

import java.util.Locale;

/**
 * Money amounts are passed around as <b>integer cents</b> (hundredths of the
 * configured currency). Use {@link #format} for display and {@link #dollars}
 * to convert whole units to cents.
 */
public final class Money {
    /** Render an amount in cents as a currency string with the configured symbol, eg {@code $1,234.50}. */
    public static String format(long cents) {
        // Locale.US keeps comma grouping and a dot decimal whatever the JVM locale; negatives
        // print as -5.00 after the symbol.
        return String.format(Locale.US, "%s%,.2f", VoidedConfig.currencySymbol(), cents / 100.0);
    }

    /** Convert a whole-dollar value to cents. {@code dollars(5)} = 500. */
    public static long dollars(long dollars) {
        // Wraps silently when dollars exceeds Long.MAX_VALUE / 100.
        return dollars * 100L;
    }

    private Money() {}
}
