/*
 * Names of compile modules that SdkInitializer loads by reflection as Impl classes.
 */
package novel.sdk.core;

public final class ModuleNames {
    public static final String[] names = new String[] { "novelchannel", };
}
