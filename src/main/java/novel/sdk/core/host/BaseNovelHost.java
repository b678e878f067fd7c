/*
 * Holds one process-wide host whose components are built by factory methods that subclasses
 * supply. init installs a host and runs initialize, which stores the context, calls every create
 * method once in a fixed order, then passes the context to four components. Until init runs,
 * getInstance returns a DefaultNovelHost whose initialize was never called, so its getters return
 * null.
 */
package novel.sdk.core.host;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import com.bytedance.novel.proguard.bc;
import com.bytedance.novel.proguard.bd;
import com.bytedance.novel.proguard.bh;
import com.bytedance.novel.proguard.bt;
import com.bytedance.novel.proguard.bv;
import com.bytedance.novel.proguard.ca_2;
import com.bytedance.novel.proguard.cb;
import com.bytedance.novel.proguard.ck;
import com.bytedance.novel.proguard.cq;
import com.bytedance.novel.proguard.dd;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public abstract class BaseNovelHost {

    public ck imageLoader;
    private bc settings;
    private bv router;
    private bt logger;
    @SuppressLint("CI_StaticFieldLeak")
    private static BaseNovelHost current = new DefaultNovelHost();
    public Context context;
    private bd appInfo;
    private cb eventReporter;
    private dd tracker;
    private bh callbacks;
    private ca_2 helper;
    /**
     * Static, so it records that some init call finished, not that the current host is
     * initialized.
     */
    private static boolean initialized = false;
    /**
     * getPlugin returns null for any name not in this map.
     */
    private HashMap<String, cq> plugins = new HashMap<>();

    public BaseNovelHost() {
        // the list is not kept
        new ArrayList<>();
    }

    @NotNull
    protected abstract bd createAppInfo();

    @NotNull
    protected abstract bv createRouter();

    @NotNull
    protected abstract dd createTracker();

    @NotNull
    protected abstract cb createEventReporter();

    @NotNull
    protected abstract bh createCallbacks();

    @NotNull
    protected abstract bt createLogger();

    @NotNull
    protected ca_2 createHelper() {
        return new ca_2();
    }

    /**
     * The default loader's a only delegates to ck's own a, adding no behavior.
     */
    @NotNull
    protected ck createImageLoader() {
        return new ck() {
            @Override
            public void a(@NotNull String information, @NotNull ImageView imageView) {
                super.a(information, imageView);
            }
        };
    }

    public bc getSettings() {
        return settings;
    }

    public final Context getContext() {
        return this.context;
    }

    public bd getAppInfo() {
        return this.appInfo;
    }

    public final cb getEventReporter() {
        return this.eventReporter;
    }

    public final dd getTracker() {
        return this.tracker;
    }

    public final ca_2 getHelper() {
        return this.helper;
    }

    public final bt getLogger() {
        return this.logger;
    }

    public final bv getRouter() {
        return this.router;
    }

    public final bh getCallbacks() {
        return this.callbacks;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * current is assigned before initialize, so if initialize throws, getInstance already returns
     * the new host while isInitialized stays false; a later call replaces the host again.
     */
    public static void init(@NotNull BaseNovelHost host, @NotNull Context context) {
        current = host;
        host.initialize(context);
        initialized = true;
    }

    public static BaseNovelHost getInstance() {
        return current;
    }

    public cq getPlugin(String name) {
        return plugins.get(name);
    }

    public void initialize(@NotNull Context context) {
        // Stored first so the factory methods below can already read getContext.
        this.context = context;
        // Factories run in this order; one reading another component through its getter sees null
        // for anything built later, e.g. createRouter sees the logger but not the tracker.
        this.logger = createLogger();
        this.router = createRouter();
        this.settings = getSettings();
        this.appInfo = createAppInfo();
        this.eventReporter = createEventReporter();
        this.tracker = createTracker();
        this.helper = createHelper();
        this.imageLoader = createImageLoader();
        this.callbacks = createCallbacks();
        // Context hand-off starts only after all factories have run.
        this.router.a(context);
        this.settings.a(context);
        this.tracker.a(context);
        this.eventReporter.a(context);
    }
}
