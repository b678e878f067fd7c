/*
 * Keeps one sl object, created when this class loads, and returns that same object from every
 * getConfig call.
 */
package novel.sdk.core;

import com.bytedance.novel.proguard.sl;

import org.jetbrains.annotations.NotNull;

public final class SdkConfigHolder {
    private SdkConfigHolder() {
    }

    @NotNull
    public final sl getConfig() {
        return config;
    }

    public static final SdkConfigHolder instance = new SdkConfigHolder();
    @NotNull private static final sl config = new sl();
}
