/*
 * Declares what a producer can read about the request it serves, such as its id, listener,
 * priority and image request, and where it registers cancellation callbacks.
 */
package app.pipeline;

import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.producers.ProducerContextCallbacks;
import com.facebook.imagepipeline.request.ImageRequest;

public interface ProducerContext {
    void setCancellationListener(ProducerContextCallbacks listener);

    String getId();

    com.facebook.imagepipeline.producers.ProducerListener getListener();

    Priority getPriority();

    boolean isPrefetch();

    ImageRequest getImageRequest();

    /**
     * CacheKeyProducer pairs this level with the bitmap cache key.
     */
    ImageRequest.RequestLevel getLowestRequestLevel();

    boolean isIntermediateResultExpected();

    Object getCallerContext();
}
