/*
 * Assembles a reader client from providers and plugins and later tears it down.
 * ReaderClientBuilder gathers the parts, rejects a build missing the index, data or book-info
 * provider or the dependency, gives the session and the other providers it has defaults for a new
 * instance when left null, and orders the plugins. The constructor copies everything and hands
 * itself to each provider implementing oq (in BaseReaderLayer this stores the client and runs
 * onClientAttached), then makes the sa calls and records the start time. Getters then expose the
 * parts, and f() passes the providers to sb.a, makes a closing sa call and marks the client
 * finished.
 */
package com.belnevio.reader.lib;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.novel.proguard.om;
import com.bytedance.novel.proguard.on;
import com.bytedance.novel.proguard.oo;
import com.bytedance.novel.proguard.oq;
import com.bytedance.novel.proguard.or;
import com.bytedance.novel.proguard.os;
import com.bytedance.novel.proguard.ot;
import com.bytedance.novel.proguard.ou;
import com.bytedance.novel.proguard.ov;
import com.bytedance.novel.proguard.ow;
import com.bytedance.novel.proguard.ox;
import com.bytedance.novel.proguard.oz;
import com.bytedance.novel.proguard.pa;
import com.bytedance.novel.proguard.pb;
import com.bytedance.novel.proguard.pc;
import com.bytedance.novel.proguard.pd;
import com.bytedance.novel.proguard.pf;
import com.bytedance.novel.proguard.qt;
import com.bytedance.novel.proguard.rb;
import com.bytedance.novel.proguard.rl;
import com.bytedance.novel.proguard.rm;
import com.bytedance.novel.proguard.rn;
import com.bytedance.novel.proguard.ro;
import com.bytedance.novel.proguard.rp;
import com.bytedance.novel.proguard.rq;
import com.bytedance.novel.proguard.rr;
import com.bytedance.novel.proguard.rs;
import com.bytedance.novel.proguard.rt;
import com.bytedance.novel.proguard.sa;
import com.bytedance.novel.proguard.sb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReaderClient implements ou {

    @NonNull
    private final oz session;

    @NonNull
    private final pc indexProvider;

    @NonNull
    private final ox themeProvider;

    @NonNull
    private final pf selectionProvider;

    @NonNull
    private final pd fontProvider;

    @NonNull
    private final qt chapterProvider;

    @NonNull
    private final ov layoutProvider;

    @NonNull
    private final om cacheProvider;

    @NonNull
    private final ow progressProvider;

    @NonNull
    private final oo bookInfoProvider;

    @NonNull
    private final ot eventProvider;

    @NonNull
    private final os styleProvider;

    @NonNull
    private final pa dataProvider;

    @NonNull
    private final or measureProvider;

    @NonNull
    private final Context context;

    /**
     * The client's own copy of the builder's ordered plugin list; getPlugins hands out this same
     * list.
     */
    @NonNull
    private final List<rb> plugins = new ArrayList<>();

    @NonNull
    private final pb dependency;

    /**
     * Wall-clock milliseconds taken at the end of construction, after attachment and the launch sa
     * calls; f() passes it to sa.b.
     */
    private final long startTime;

    /**
     * Set only as the last step of f(), so it stays false if any earlier step of f() throws.
     */
    private boolean finished;

    public ReaderClient(final ReaderClientBuilder builder) {
        context = builder.context;
        session = builder.session;

        indexProvider = builder.indexProvider;

        bookInfoProvider = builder.bookInfoProvider;

        dataProvider = builder.dataProvider;

        styleProvider = builder.styleProvider;

        fontProvider = builder.fontProvider;

        themeProvider = builder.themeProvider;

        layoutProvider = builder.layoutProvider;

        // Copies into this client's own list, so the list object built by the builder is not
        // shared.
        plugins.addAll(builder.plugins);

        cacheProvider = builder.cacheProvider;

        progressProvider = builder.progressProvider;

        chapterProvider = builder.chapterProvider;

        selectionProvider = builder.selectionProvider;

        measureProvider = builder.measureProvider;

        dependency = builder.dependency;

        eventProvider = builder.eventProvider;

        // Runs after every provider field is assigned, so an attach hook such as onClientAttached
        // in BaseReaderLayer can already read any provider getter of this client.
        attachComponents(session,
                indexProvider,
                bookInfoProvider,
                dataProvider,
                styleProvider,
                fontProvider,
                themeProvider,
                layoutProvider,
                progressProvider,
                chapterProvider,
                selectionProvider,
                measureProvider
        );

        // These calls come after attachment; bookInfoProvider.b() must already return non-null
        // data here, or reading getType() throws and construction fails.
        sa.a(context, dependency);
        sa.a(bookInfoProvider.b().getType());
        sa.a("reader_sdk_launch", 0);
        startTime = System.currentTimeMillis();
    }

    /**
     * Passes this client to each argument implementing oq through a(this), in argument order;
     * arguments of other types are skipped.
     */
    private void attachComponents(Object... components) {
        // Null or empty varargs do nothing.
        if (components == null || components.length == 0) {
            return;
        }
        for (Object o : components) {
            // Each call is wrapped on its own, so an Exception from one component is printed and
            // the remaining ones are still attached; Errors are not caught.
            try {
                if (o instanceof oq) {
                    ((oq) o).a(this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @NonNull
    public pd getFontProvider() {
        return fontProvider;
    }

    @NonNull
    public ox getThemeProvider() {
        return themeProvider;
    }

    @NonNull
    public ov getLayoutProvider() {
        return layoutProvider;
    }

    /**
     * Returns the live list, not a copy, so changes made by a caller alter the client's own plugin
     * order.
     */
    @NonNull
    public List<rb> getPlugins() {
        return plugins;
    }

    @NonNull
    public pf getSelectionProvider() {
        return selectionProvider;
    }

    @NonNull
    public or getMeasureProvider() {
        return measureProvider;
    }

    @NonNull
    public om getCacheProvider() {
        return cacheProvider;
    }

    @NonNull
    public ow getProgressProvider() {
        return progressProvider;
    }

    /**
     * True only once f() has run to its end.
     */
    public boolean isFinished() {
        return finished;
    }

    @Override
    public void f() {
        // session.p() is passed to session.e() only when session.r() is true, and this happens
        // before the providers are handed to sb.a.
        if (session.r()) {
            session.e(session.p());
        }
        // Unlike the attach list in the constructor, this one also includes cacheProvider.
        sb.a(session, indexProvider,
                bookInfoProvider,
                dataProvider,
                styleProvider,
                fontProvider,
                themeProvider,
                layoutProvider,
                progressProvider,
                chapterProvider,
                selectionProvider,
                measureProvider,
                cacheProvider);
        sa.b("reader_sdk_stay", startTime);
        finished = true;
    }

    /**
     * Collects parts through chained setters that each return this; nothing is checked until
     * build().
     */
    public static class ReaderClientBuilder {
        private final Context context;
        private oz session;
        private pc indexProvider;
        private om cacheProvider;
        private pa dataProvider;
        private os styleProvider;
        private ox themeProvider;
        private ov layoutProvider;
        private oo bookInfoProvider;
        private ow progressProvider;
        private ot eventProvider;
        private qt chapterProvider;
        private pd fontProvider;
        private or measureProvider;
        private pf selectionProvider;
        private pb dependency;
        /**
         * build() replaces this with initialPlugins followed by the reversed extraPlugins;
         * addPlugins only appends to extraPlugins.
         */
        private List<rb> plugins = new ArrayList<>();
        private List<rb> initialPlugins = new ArrayList<>();
        private List<rb> extraPlugins = new ArrayList<>();

        public ReaderClientBuilder(@NonNull Context context) {
            this.context = context;
        }

        public ReaderClientBuilder setIndexProvider(pc indexProvider) {
            this.indexProvider = indexProvider;
            return this;
        }

        public ReaderClientBuilder setBookInfoProvider(oo bookInfoProvider) {
            this.bookInfoProvider = bookInfoProvider;
            return this;
        }

        public ReaderClientBuilder setLayoutProvider(ov layoutProvider) {
            this.layoutProvider = layoutProvider;
            return this;
        }

        public ReaderClientBuilder setProgressProvider(ow progressProvider) {
            this.progressProvider = progressProvider;
            return this;
        }

        public ReaderClientBuilder setChapterProvider(qt chapterProvider) {
            this.chapterProvider = chapterProvider;
            return this;
        }

        public ReaderClientBuilder setEventProvider(ot eventProvider) {
            this.eventProvider = eventProvider;
            return this;
        }

        public ReaderClientBuilder setDataProvider(pa dataProvider) {
            this.dataProvider = dataProvider;
            return this;
        }

        public ReaderClientBuilder setThemeProvider(ox themeProvider) {
            this.themeProvider = themeProvider;
            return this;
        }

        public ReaderClient build() {
            // Required parts are checked in this order, so the message names the first missing
            // one: with both indexProvider and dependency unset, the error reports indexProvider.
            if (indexProvider == null) {
                throw new RuntimeException("indexProvider cannot be null");
            }
            if (dataProvider == null) {
                throw new RuntimeException("dataProvider cannot be null");
            }
            if (bookInfoProvider == null) {
                throw new RuntimeException("bookInfoProvider cannot be null");
            }
            if (dependency == null) {
                throw new RuntimeException("ReaderDependency cannot be null.");
            }
            // Optional parts left null get a new default instance; a value given through a setter
            // is kept as is.
            if (session == null) {
                session = new rr(context);
            }
            if (fontProvider == null) {
                fontProvider = new rs();
            }
            if (styleProvider == null) {
                styleProvider = new rn();
            }
            if (themeProvider == null) {
                themeProvider = new rq();
            }
            if (cacheProvider == null) {
                cacheProvider = new on();
            }
            if (layoutProvider == null) {
                layoutProvider = new ro();
            }

            if (progressProvider == null) {
                progressProvider = new rp();
            }

            if (chapterProvider == null) {
                chapterProvider = new rm();
            }

            if (selectionProvider == null) {
                selectionProvider = new rt();
            }
            if (measureProvider == null) {
                measureProvider = new rl();
            }
            // Reverses in place, so the plugins added last come first: addPlugins(a, b) then
            // addPlugins(c) gives extraPlugins [a, b, c], reversed to [c, b, a], and the final
            // list is initialPlugins followed by c, b, a.
            Collections.reverse(extraPlugins);
            // A fresh list on each build, which the ReaderClient constructor copies again.
            plugins = new ArrayList<>(initialPlugins);
            plugins.addAll(extraPlugins);

            return new ReaderClient(this);
        }

        public ReaderClientBuilder setMeasureProvider(or measureProvider) {
            this.measureProvider = measureProvider;
            return this;
        }

        public ReaderClientBuilder addPlugins(rb... plugin) {
            // Appends in argument order; passing a null array makes Collections.addAll throw.
            Collections.addAll(extraPlugins, plugin);
            return this;
        }

        /**
         * Required: build() throws unless this was set to a non-null value.
         */
        public ReaderClientBuilder setDependency(pb readerDependency) {
            dependency = readerDependency;
            return this;
        }

        /**
         * Optional: without it build() creates a new rr from the builder's context.
         */
        public ReaderClientBuilder setSession(oz session) {
            this.session = session;
            return this;
        }

        public ReaderClientBuilder setStyleProvider(os styleProvider) {
            this.styleProvider = styleProvider;
            return this;
        }
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    @NonNull
    public oz getSession() {
        return session;
    }

    @NonNull
    public pc getIndexProvider() {
        return indexProvider;
    }

    @NonNull
    public qt getChapterProvider() {
        return chapterProvider;
    }

    @NonNull
    public oo getBookInfoProvider() {
        return bookInfoProvider;
    }

    @NonNull
    public pa getDataProvider() {
        return dataProvider;
    }

    @NonNull
    public os getStyleProvider() {
        return styleProvider;
    }
}
