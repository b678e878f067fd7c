/*
 * Holds one eagerly created instance; SdkInitializer touches it so this class is initialized
 * first.
 */
package novel.sdk.core;

public final class SdkAnchor {
    private SdkAnchor() {
    }

    public static final SdkAnchor instance = new SdkAnchor();
}
