/**
 * Build constants that the Android build generates; written by hand in that form since the Maven
 * build makes no BuildConfig. This build is a release build.
 */
package ru.talvorix.fixprice;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
