/*
 * Holds the app's JPush message permission name as a compile-time constant.
 */
package com.syvilix.sportsapp;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.syvilix.sportsapp.permission.JPUSH_MESSAGE";
    }
}
