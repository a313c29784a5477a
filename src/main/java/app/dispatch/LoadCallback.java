/*
 * Receives the result of one data fetch started by a SourceGenerator and passes it back through
 * the generator's callback. Results from a fetch that is no longer the generator's current one are
 * ignored.
 */
package app.dispatch;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

public class LoadCallback implements DataFetcher.DataCallback<Object> {
   
   public final SourceGenerator owner;
   public final ModelLoader.LoadData request;

   public LoadCallback(SourceGenerator generator, ModelLoader.LoadData loadData) {
      this.owner = generator;
      this.request = loadData;
   }

   @Override
   public void onDataReady(Object data) {
      ModelLoader.LoadData active = this.owner.loadData;
      // Identity check: a fetch that has been replaced in owner.loadData, or cleared from it, is
      // dropped.
      if (active != null && active == this.request) {
         SourceGenerator target = this.owner;
         ModelLoader.LoadData loadData = this.request;
         DiskCacheStrategy strategy = target.helper.diskCacheStrategy;
         // Cacheable data is held in dataToCache and the work is rescheduled so it goes to the
         // disk cache first; null or uncacheable data goes straight to onDataFetcherReady.
         if (data != null && strategy.isDataCacheable(loadData.fetcher.getDataSource())) {
            target.dataToCache = data;
            target.callback.reschedule();
         } else {
            target.callback.onDataFetcherReady(loadData.sourceKey, data, loadData.fetcher, loadData.fetcher.getDataSource(), target.originalKey);
         }
      }

   }

   @Override
   public void onLoadFailed(Exception e) {
      ModelLoader.LoadData active = this.owner.loadData;
      if (active != null && active == this.request) {
         SourceGenerator target = this.owner;
         ModelLoader.LoadData loadData = this.request;
         // Failures report the generator's originalKey, not the fetch's sourceKey.
         target.callback.onDataFetcherFailed(target.originalKey, e, loadData.fetcher, loadData.fetcher.getDataSource());
      }

   }
}
