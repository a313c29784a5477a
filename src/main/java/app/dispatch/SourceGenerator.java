package app.dispatch;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * One source load that LoadCallback reports back to: the load request in flight, the disk cache
 * strategy it runs under, data waiting to be written to the cache and where results go.
 */
public class SourceGenerator {
    public final Helper helper;
    public final FetcherReadyCallback callback;
    public ModelLoader.LoadData<?> loadData;
    /**
     * Starts null and is set after construction.
     */
    public Object dataToCache;
    /**
     * Starts null and is set after construction.
     */
    public Key originalKey;

    public SourceGenerator(Helper helper, FetcherReadyCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    /**
     * Carries only the disk cache strategy the load runs under, fixed when the helper is built.
     */
    public static class Helper {
        public final DiskCacheStrategy diskCacheStrategy;

        public Helper(DiskCacheStrategy diskCacheStrategy) {
            this.diskCacheStrategy = diskCacheStrategy;
        }
    }

    /**
     * Results come back through onDataFetcherReady with the data and its source, or through
     * onDataFetcherFailed with the exception.
     */
    public interface FetcherReadyCallback {
        void reschedule();

        void onDataFetcherReady(Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource, Key attemptedKey);

        void onDataFetcherFailed(Key attemptedKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);
    }
}
