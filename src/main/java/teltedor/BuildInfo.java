package teltedor;

/**
 * Compile-time constants are inlined into the classes that use them, so changing a value means
 * recompiling those callers.
 */
public final class BuildInfo {

    /**
     * Are we debug build?
     */
    static public final boolean DEBUG = false;

    /**
     * The basic package name of SDK.
     */
    static public final String PACKAGE_NAME_LEGACY = "com.bytedance.ads.convert";

    /**
     * @see BuildInfo#PACKAGE_NAME_LEGACY
     */
    @Deprecated
    static public final String APPLICATION_ID = "com.bytedance.ads.convert";

    /**
     * The SDK version.
     */
    static public final String VERSION_NAME = "1.3.2.1";

    /**
     * The SDK version code.
     */
    static public final int VERSION_CODE = 103020190;

    /**
     * The SDK build type.
     */
    static public final String BUILD_TYPE = "release";

    /**
     * The SDK flavor type.
     */
    static public final String FLAVOR = "";

}
