package app.feedback2

import app.feedback.ImageUriAdapter
import databinding.SuggestionBinding
import com.example.musicedgelightproject.activities.settings.feedback.SuggestionOrFeedbackActivity
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
/* Library part left out of the build (kinds 0, 2 and else of handleCompletion): androidx.concurrent /
   kotlinx.coroutines internals merged into this class; no job reaches them.
import channels.ChannelSink
import coroutines.ShowCallback
import dispatch.TaskRunner
import futures.Completion
import futures.DeferredHolder
*/

/**
 * One callable whose behaviour is chosen by kind. 1 removes an attachment, 0 completes a
 * DeferredHolder, 2 unposts a Runnable from a TaskRunner's handler, and any other value pushes
 * argument into a ChannelSink.
 */
class ImageRemovalContinuation(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val argument: Any
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Only kind 1 reads p1 as a position. Every other kind casts p1 to Throwable?, so a
     * non-Throwable argument throws ClassCastException.
     */
    override fun invoke(p1: Any?): Unit {
        when (kind) {
            1 -> {
                val position: Int = (p1 as Number).toInt()
                val activity: SuggestionOrFeedbackActivity = target as SuggestionOrFeedbackActivity
                // An out-of-range position throws IndexOutOfBoundsException before the adapter is
                // touched.
                activity.attachments.removeAt(position)
                val binding: SuggestionBinding = argument as SuggestionBinding
                val adapter: ImageUriAdapter = binding.imageList.getAdapter() as ImageUriAdapter
                // The adapter is handed the list after the removal, so it never sees the removed
                // entry.
                adapter.uris = activity.attachments
                adapter.notifyDataSetChanged()
                return Unit
            }
            else -> {
                handleCompletion(p1 as Throwable?)
                return Unit
            }
        }
    }

    fun handleCompletion(e: Throwable?) {
        /* left out of the build: library internals, see the imports
        when (kind) {
            0 -> {
                // Forwards the completion result, failure or cancellation to the held future
                if (e != null) {
                    if (e is CancellationException) {
                        val deferredHolder: DeferredHolder = target as DeferredHolder
                        deferredHolder.done = true
                        val completion: Completion? = deferredHolder.future
                        // cancel, setException and set return false when the future is already
                        // complete. In that case the holder's fields are left as they are.
                        if (completion != null && completion.future.cancel(true)) {
                            deferredHolder.value = null
                            deferredHolder.future = null
                            deferredHolder.fallback = null
                        }
                    } else {
                        val deferredHolder: DeferredHolder = target as DeferredHolder
                        deferredHolder.done = true
                        val completion: Completion? = deferredHolder.future
                        if (completion != null && completion.future.setException(e)) {
                            deferredHolder.value = null
                            deferredHolder.future = null
                            deferredHolder.fallback = null
                        }
                    }
                } else {
                    val deferredHolder: DeferredHolder = target as DeferredHolder
                    // The result is read from argument only on success. Failure paths never touch
                    // the ShowCallback.
                    val value: Any? = (argument as ShowCallback).getResult()
                    deferredHolder.done = true
                    val completion: Completion? = deferredHolder.future
                    if (completion != null && completion.future.set(value)) {
                        deferredHolder.value = null
                        deferredHolder.future = null
                        deferredHolder.fallback = null
                    }
                }
            }
            // Unposts the pending runnable. If it has already run, this has no effect.
            2 -> (target as TaskRunner).handler.removeCallbacks(argument as Runnable)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val channel: ChannelSink<Any?> = target as ChannelSink<Any?>
                channel.push(argument)
            }
        }
        */
    }
}
