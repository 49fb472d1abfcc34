/*
 * String constants naming footer-related keys: a URL, a main entry, a redirect.
 */
package com.vallatia.cricketipl.cricketlinelive.Utility;

public interface UserPrefer {

    String FOOTER_URL = "starMainfooterurl";
    String FOOTER_MAIN = "starMainfooter";
    String FOOTER_RED = "starMainfooterredirect";
}
