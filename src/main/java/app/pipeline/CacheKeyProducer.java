/*
 * Multiplexes bitmap requests in the Fresco pipeline: requests whose keys match share one run of
 * the next producer, and each waiting consumer gets its own clone of the resulting reference.
 */
package app.pipeline;

import android.util.Pair;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.request.ImageRequest;

import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.CacheKeyFactory;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerContext;

public class CacheKeyProducer extends com.facebook.imagepipeline.producers.MultiplexProducer<Pair<CacheKey, ImageRequest.RequestLevel>, CloseableReference<CloseableImage>> {

    public final CacheKeyFactory cacheKeyFactory;

    public CacheKeyProducer(
            CacheKeyFactory cacheKeyFactory,
            Producer<CloseableReference<CloseableImage>> nextProducer) {
        super(nextProducer);
        this.cacheKeyFactory = cacheKeyFactory;
    }

    @Override
    public Pair<CacheKey, ImageRequest.RequestLevel> getKey(ProducerContext producerContext) {
        // The key pairs the bitmap cache key with the lowest permitted request level. Two requests
        // for the same image at different levels, such as bitmap-memory-cache only versus full
        // fetch, are therefore not merged.
        return Pair.create(
                cacheKeyFactory.getBitmapCacheKey(
                        producerContext.getImageRequest(), producerContext.getCallerContext()),
                producerContext.getLowestPermittedRequestLevel());
    }

    @Override
    public CloseableReference<CloseableImage> cloneOrNull(CloseableReference<CloseableImage> closeableReference) {
        // Cloning gives each consumer an independent reference to close; a null result stays null.
        return CloseableReference.cloneOrNull(closeableReference);
    }
}
