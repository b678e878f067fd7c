/*
 * Supplies a minimal host: app info filled with empty strings and fixed values, a router returning
 * no results, a tracker, event reporter and callbacks that do nothing, and a logger writing to
 * Android Log. BaseNovelHost holds an uninitialized instance of it as the host until init installs
 * another. A subclass can override any single factory and keep the rest.
 */
package novel.sdk.core.host;

import android.content.Context;
import android.util.Log;

import com.bytedance.novel.proguard.bd;
import com.bytedance.novel.proguard.bh;
import com.bytedance.novel.proguard.br;
import com.bytedance.novel.proguard.bt;
import com.bytedance.novel.proguard.bv;
import com.bytedance.novel.proguard.cb;
import com.bytedance.novel.proguard.cc;
import com.bytedance.novel.proguard.ce;
import com.bytedance.novel.proguard.dd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public class DefaultNovelHost extends BaseNovelHost {

    @NotNull
    @Override
    protected bd createAppInfo() {
        // Nineteen positional arguments go to bd's constructor, whose meaning bd defines, so keep
        // their count and order when editing.
        return new bd("", "", "", 1, "", "", false,
                false, "", "", "", "",
                "", "", "",
                "3.0.0", "", "", -1) {
            @NotNull
            @Override
            public JSONObject getInfo() throws JSONException {
                return super.getInfo();
            }
        };
    }

    @NotNull
    @Override
    protected bv createRouter() {
        // Both a overloads return null and a() returns an empty string, whatever the input.
        return new bv() {

            @NotNull
            @Override
            public br a(@NotNull String action) {
                return null;
            }

            @NotNull
            @Override
            public ce a(@NotNull cc request) {
                return null;
            }

            @NotNull
            @Override
            public String a() {
                return "";
            }
        };
    }

    @NotNull
    @Override
    protected dd createTracker() {
        // Both a methods ignore their arguments, so tracked data and the context passed in
        // initialize are discarded.
        return new dd() {
            @Override
            public void a(@NotNull String category, @NotNull JSONObject data, @NotNull JSONObject extra) {

            }

            @Override
            public void a(@NotNull Context context) {

            }
        };
    }

    @NotNull
    @Override
    protected cb createEventReporter() {
        // Counters and named events passed to either a are dropped.
        return new cb() {

            @Override
            public void a(@NotNull String counter, @NotNull String value) {

            }

            @Override
            public void a(@NotNull String eventName, @NotNull JSONObject data) {

            }
        };
    }

    @NotNull
    @Override
    protected bh createCallbacks() {
        // The callback passed to a is never invoked.
        return new bh() {

            @Override
            public void a(@NotNull Function1<? super String, Unit> callback) {

            }
        };
    }

    @NotNull
    @Override
    protected bt createLogger() {
        // a, b and c write at debug, error and info level; String.valueOf turns a null msg into
        // the text "null" before logging.
        return new bt() {

            @Override
            public void a(@NotNull String tag, @Nullable String msg) {
                Log.d(tag, String.valueOf(msg));
            }

            @Override
            public void b(@NotNull String tag, @Nullable String msg) {
                Log.e(tag, String.valueOf(msg));
            }

            @Override
            public void c(@NotNull String tag, @Nullable String msg) {
                Log.i(tag, String.valueOf(msg));
            }
        };
    }

}
