package app.pipeline;

import com.facebook.common.internal.Preconditions;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.StatefulProducerRunnable;
import com.facebook.imagepipeline.producers.ThreadHandoffProducerQueue;

/**
 * Runs Producers on a background thread.
 *
 * <p> When {@link #produce} is called, the call to the input producer is handed off to a background
 * thread using the {@link TaskExecutor} instance supplied in the constructor.
 *
 * <p> A cancellation request cancels the pending runnable and removes it from the executor.
 *
 */
public class BackgroundThreadHandoffProducer<T> implements Producer<T> {

    public final Producer<T> inputProducer;
    public final ThreadHandoffProducerQueue executor;

    /**
     * @param inputProducer Producer that will produce the results on a background thread
     * @param executor      Allows us to run the producer on different thread
     */
    public BackgroundThreadHandoffProducer(
            Producer<T> inputProducer,
            ThreadHandoffProducerQueue executor) {
        // inputProducer must be non-null; executor is stored without a check.
        this.inputProducer = Preconditions.checkNotNull(inputProducer);
        this.executor = executor;
    }

    @Override
    public void produceResults(final Consumer<T> consumer, final ProducerContext producerContext) {
        final com.facebook.imagepipeline.producers.ProducerListener listener = producerContext.getListener();
        final String requestId = producerContext.getId();
        // onSuccess runs on the executor thread, so inputProducer.produce starts there rather than
        // on the caller's thread. getResult returns null, so there is nothing to dispose.
        final StatefulProducerRunnable<T> statefulRunnable = new StatefulProducerRunnable<T>(consumer, listener, "BackgroundThreadHandoffProducer", requestId) {
            @Override
            public void onSuccess(T ignored) {
                // The listener is called before handing off, so this event always precedes any
                // work by the input producer.
                listener.onProducerFinishWithSuccess(requestId, "BackgroundThreadHandoffProducer", null);
                BackgroundThreadHandoffProducer.this.inputProducer.produceResults(consumer, producerContext);
            }

            @Override
            public void disposeResult(T ignored) {
            }

            @Override
            public T getResult() {
                return null;
            }
        };

        // The listener is registered before execute, so a cancellation that comes right after
        // scheduling still reaches the runnable.
        producerContext.addCallbacks(
                new BaseProducerContextCallbacks() {
                    @Override
                    public void onCancellationRequested() {
                        statefulRunnable.cancel();
                        // After cancel, removing the runnable drops it from the executor if it has
                        // not started yet.
                        BackgroundThreadHandoffProducer.this.executor.remove(statefulRunnable);
                    }
                });

        executor.addToQueueOrExecute(statefulRunnable);
    }
}
