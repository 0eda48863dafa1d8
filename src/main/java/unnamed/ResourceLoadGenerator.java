/*
 * Looks for an already decoded and transformed resource in the disk cache and starts loading it
 * when found. Each pair of source cache key and decodable resource class gets its own
 * ResourceCacheKey and disk lookup. On a hit, the model loaders for the cached file are tried in
 * turn until one can start a fetch, and this object receives that fetch's result. The indices and
 * current loader list are fields, so a later startNext call resumes where the previous one
 * stopped. Fetch results are passed on to the GeneratorCallback together with the key that found
 * the file.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ResourceLoadGenerator implements FetcherGenerator, FetchCallback {
   public final DecodeContext loadContext;
   public final GeneratorCallback callback;
   /**
    * Starts at -1 so the first increment selects resource class 0 for cache key 0.
    */
   public int sourceIndex = -1;
   public int loadDataListIndex;
   public List loadDataList;
   public File cacheFile;
   public ResourceCacheKey originalKey;
   public CacheKey sourceKey;
   /**
    * Volatile because cancel reads it without a lock while startNext or the fetch callbacks may be
    * replacing it.
    */
   public volatile LoadData currentLoadData;
   public int modelIndex;

   public ResourceLoadGenerator(DecodeContext loadContext, GeneratorCallback callback) {
      this.loadContext = loadContext;
      this.callback = callback;
   }

   @Override
   public boolean startNext() {
      // With no cache keys there is nothing to look up, and the method falls through to return
      // false.
      List<CacheKey> cacheKeys = this.loadContext.getCacheKeys();
      if (!cacheKeys.isEmpty()) {
         DecodeContext context = this.loadContext;
         Registry registry = context.glideContext.getRegistry();
         Class modelClass = context.model.getClass();
         Class resourceType = context.resourceClass;
         Class transcodeType = context.transcodeClass;
         ResourceClassCache classCache = registry.resourceClassCache;
         // reuse the pooled lookup key when one is available
         ClassKey lookupKey = (ClassKey) ((AtomicReference) classCache.keyRef).getAndSet(null);
         if (lookupKey == null) {
            lookupKey = new ClassKey(modelClass, resourceType, transcodeType);
         } else {
            lookupKey.first = modelClass;
            lookupKey.second = resourceType;
            lookupKey.third = transcodeType;
         }
         List registeredResourceClasses;
         synchronized ((CacheMap) classCache.cache) {
            registeredResourceClasses = (List) ((CacheMap) classCache.cache).get(lookupKey);
         }
         ((AtomicReference) classCache.keyRef).set(lookupKey);
         // On a cache miss the list is built from scratch. For every data class the model can be
         // loaded as, and every resource class that data can decode to, a class is kept only if it
         // can be transcoded to the requested type and is not already listed.
         if (registeredResourceClasses == null) {
            ArrayList foundClasses = new ArrayList<>();
            registeredResourceClasses = foundClasses;
            ModelLoaderRegistry loaderRegistry = registry.modelLoaderRegistry;
            ArrayList dataClasses;
            synchronized (loaderRegistry) {
               dataClasses = ((ModelLoaderFactory) loaderRegistry.factory).getDataClasses(modelClass);
            }
            int dataClassCount = dataClasses.size();
            int dataIndex = 0;
            while (dataIndex < dataClassCount) {
               Class dataClass = (Class) dataClasses.get(dataIndex);
               dataIndex++;
               ArrayList decodedClasses = registry.decoderRegistry.getResourceClasses(dataClass, resourceType);
               int decodedCount = decodedClasses.size();
               int decodedIndex = 0;
               while (decodedIndex < decodedCount) {
                  Class decodedClass = (Class) decodedClasses.get(decodedIndex);
                  decodedIndex++;
                  if (!registry.transcoderRegistry.getTranscodeClasses(decodedClass, transcodeType).isEmpty()
                        && !foundClasses.contains(decodedClass)) {
                     foundClasses.add(decodedClass);
                  }
               }
            }
            ResourceClassCache storeCache = registry.resourceClassCache;
            List unmodifiableClasses = Collections.unmodifiableList(registeredResourceClasses);
            CacheMap storeMap = (CacheMap) storeCache.cache;
            synchronized (storeMap) {
               ((CacheMap) storeCache.cache).put(new ClassKey(modelClass, resourceType, transcodeType), unmodifiableClasses);
            }
         }
         if (registeredResourceClasses.isEmpty()) {
            // No usable resource class is an error, unless the request is for a File; in that case
            // the method just returns false.
            if (!File.class.equals(this.loadContext.transcodeClass)) {
               throw new IllegalStateException("Failed to find any load path from " + this.loadContext.model.getClass() + " to " + this.loadContext.transcodeClass);
            }
         } else {
            while(true) {
               List currentList = this.loadDataList;
               // Resumes the loader list of the last disk hit while untried loaders remain.
               if (currentList != null && this.loadDataListIndex < currentList.size()) {
                  this.currentLoadData = null;

                  boolean loadData = false;
                  while (!loadData && this.loadDataListIndex < this.loadDataList.size()) {
                     ModelLoader modelLoader = (ModelLoader) this.loadDataList.get(this.loadDataListIndex++);
                     File file = this.cacheFile;
                     DecodeContext loaderContext = this.loadContext;
                     this.currentLoadData = modelLoader.buildLoadData(file, loaderContext.width, loaderContext.height, loaderContext.options);
                     // A loader is accepted only if it builds load data and a load path exists for
                     // its fetcher's data class; otherwise the next loader is tried.
                     if (this.currentLoadData != null && this.loadContext.getLoadPath(this.currentLoadData.fetcher.getDataClass()) != null) {
                        this.currentLoadData.fetcher.loadData(this.loadContext.priority, this);
                        loadData = true;
                     }
                  }

                  // True means a fetch was started and its result will come through onDataReady or
                  // onLoadFailed. False means every remaining loader for this file was rejected.
                  return loadData;
               }

               // Steps through resource classes first and cache keys second. With 2 keys and 3
               // classes the pairs go (0,0), (0,1), (0,2), (1,0) and so on, and the call returns
               // false once modelIndex reaches 2.
               ++this.sourceIndex;
               if (this.sourceIndex >= registeredResourceClasses.size()) {
                  ++this.modelIndex;
                  if (this.modelIndex >= cacheKeys.size()) {
                     return false;
                  }

                  this.sourceIndex = 0;
               }

               CacheKey sourceId = (CacheKey)cacheKeys.get(this.modelIndex);
               Class resourceClass = (Class)registeredResourceClasses.get(this.sourceIndex);
               Transformation transformation = this.loadContext.getTransformation(resourceClass);
               DecodeContext keyContext = this.loadContext;
               // The key covers source id, signature, size, transformation, resource class and
               // options, so a hit matches exactly this decoded variant.
               this.originalKey = new ResourceCacheKey(keyContext.glideContext.arrayPool, sourceId, keyContext.signature, keyContext.width, keyContext.height, transformation, resourceClass, keyContext.options);
               File cacheFile = keyContext.diskCacheProvider.getDiskCache().get(this.originalKey);
               this.cacheFile = cacheFile;
               // On a miss the loop moves to the next pair. On a hit it records the source key and
               // loads the file's model loaders, which the next pass of the loop then tries.
               if (cacheFile != null) {
                  this.sourceKey = sourceId;
                  this.loadDataList = this.loadContext.glideContext.getRegistry().getModelLoaders(cacheFile);
                  this.loadDataListIndex = 0;
               }
            }
         }
      }

      return false;
   }

   @Override
   public void cancel() {
      // The volatile field is read once into a local, so the null check and the cancel call act on
      // the same load data.
      LoadData loadData = this.currentLoadData;
      if (loadData != null) {
         loadData.fetcher.cancel();
      }

   }

   @Override
   public void onDataReady(Object data) {
      // The source key that produced the disk hit is reported, and the full resource key is passed
      // along as the last argument.
      this.callback.onFetcherReady(this.sourceKey, data, this.currentLoadData.fetcher, 4, this.originalKey);
   }

   @Override
   public void onLoadFailed(Exception e) {
      this.callback.onFetcherFailed(this.originalKey, e, this.currentLoadData.fetcher, 4);
   }
}
