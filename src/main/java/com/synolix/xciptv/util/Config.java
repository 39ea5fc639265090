/*
 * Holds one constant, used in the test as the shared-preferences file name.
 */
package com.synolix.xciptv.util;

public class Config {
    public static final String BUNDLE_ID = "com.synolix.xciptv";
}
