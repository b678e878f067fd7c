/*
 * Broadcasts two events, SDK init and module creation, first to compile module classes found by
 * reflection from ModuleNames and then to listeners added through addListener. Each broadcast
 * creates a new Impl instance per module per call, so no module object lives between calls. A
 * listener added after initSdk never receives the init event.
 */
package novel.sdk.core;

import com.bytedance.novel.base.oOOoou15foOOooucb5u15f;
import com.bytedance.novel.base.oOooOu119oOooOu1051u119;
import com.bytedance.novel.proguard.cj;
import com.bytedance.novel.proguard.gh;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SdkInitializer {
    /**
     * Static and unsynchronized; adding the same listener twice means it is called twice.
     */
    private static final List<oOooOu119oOooOu1051u119> listeners = new ArrayList<>();

    public static void addListener(oOooOu119oOooOu1051u119 listener) {
        listeners.add(listener);
    }

    public static void initSdk() {
        // Reading the static field forces SdkAnchor's class initialization before anything else
        // here.
        SdkAnchor.instance.hashCode();

        new gh().onSDKInit();

        // Each compile module is loaded by reflection; missing modules are skipped.
        for (String moduleName : moduleNames()) {
            // For "novelchannel" the class name ends in "compile_module.novelchannelImpl".
            String clsName = "com.bytedance.novel.compile_module." + moduleName + "Impl";
            try {
                Class<?> cls = Class.forName(clsName);
                Object o = cls.newInstance();
                Method m = cls.getDeclaredMethod("onSDKInit");
                m.invoke(o);
            } catch (ClassNotFoundException e) {
                cj.a.c("NovelSdkLog", "callSdkInit ClassNotFoundException so ignore module:" + moduleName);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException e) {
                cj.a.c("NovelSdkLog", "callSdkInit error");
            }
        }

        // A listener that calls addListener during this loop makes the ArrayList iterator throw
        // ConcurrentModificationException.
        for (oOooOu119oOooOu1051u119 l : listeners) {
            l.onSDKInit();
        }
    }

    public static void notifyModuleCreate(oOOoou15foOOooucb5u15f module) {
        for (String moduleName : moduleNames()) {
            String clsName = "com.bytedance.novel.compile_module." + moduleName + "Impl";
            try {
                Class<?> cls = Class.forName(clsName);
                Object o = cls.newInstance();
                // The lookup matches the exact parameter type, so a differing signature ends in
                // NoSuchMethodException and is only logged.
                Method m = cls.getDeclaredMethod("onNovelModuleCreate", oOOoou15foOOooucb5u15f.class);
                m.invoke(o, module);
            } catch (ClassNotFoundException e) {
                cj.a.c("NovelSdkLog", "callSdkModuleCreate so ignore module:" + moduleName);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException e) {
                cj.a.c("NovelSdkLog", "callSdkModuleCreate error");
            }
        }

        for (oOooOu119oOooOu1051u119 l : listeners) {
            l.onNovelModuleCreate(module);
        }
    }

    /**
     * Copies the array into a fresh list on each call; an empty array means no reflective calls.
     */
    private static List<String> moduleNames() {
        ArrayList<String> list = new ArrayList<>();
        for (String name : ModuleNames.names) {
            list.add(name);
        }
        return list;
    }
}
