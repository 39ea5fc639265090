/*
 * Empty Activity subclass; all its behaviour comes from Activity itself.
 */
package com.synolix.xciptv;

import android.app.Activity;

public class SplashActivity extends Activity {
}
