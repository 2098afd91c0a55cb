package com.mimelin.amimir;

public final class BuildConfig {

    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.mimelin.amimir";

    public static final String BUILD_TYPE = "release";

    public static final int VERSION_CODE = 143;

    public static final String VERSION_NAME = "2.3.9";

}
