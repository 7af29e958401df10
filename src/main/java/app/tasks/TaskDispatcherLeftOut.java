// Left out of the build (not compiled): TaskDispatcher library kinds 0, 12, 13, 14, 16, 17, 18 and else (ReleasableLock, datatransport, Firebase components/executors, TaskFuture, CallbackToFutureAdapter internals merged by R8; no public API offers them and nothing runs these kinds).
// Original lines of TaskDispatcher.kt, verbatim, by part:
/*
---- part 1: imports of the library parts left out of the build (see the kinds below)
import android.app.job.JobParameters
import app.common.TypefaceCallback
import app.completion.Completer
import app.components.LazyProvider
import app.components.PendingQueue
import app.concurrency.PriorityRunner
import app.concurrency.TaskFuture
import app.delivery.SendPriority
import app.inject.ValueProvider
import app.notification.listeners.TaggedDelegate
import app.power.BatteryPolicy
import app.reports.ForcedSender
import app.support.AsyncHandlers
import app.support.BatteryLevelUpdate
import app.transport.TransportHandle
import app.transport.TransportHub
import app.util.ListItem
import app.util.OfferDetails
import app.util.PricePhase
import app.work.CompletableTask
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
---- part 2
                val lock = target as ReleasableLock
                val task = argument as Runnable
                // The finally block releases the lock even when the task throws. The exception
                // still reaches the caller.
                try {
                    task.run()
                } finally {
                    lock.release()
                }
---- part 3
            12 -> (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
---- part 4
                val provider = target as LazyProvider<Any?>
                val value = argument as ValueProvider<Any?>
                // a value may be supplied only once
                if (provider.delegate !== LazyProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The pending handler is taken and cleared in the same locked step that sets the
                // delegate, so no handler sees the old delegate. onAvailable then runs outside the
                // lock.
                val handler = synchronized(provider) {
                    val pending = provider.handler
                    provider.handler = null
                    provider.delegate = value
                    pending
                }
                // A handler must already be registered, otherwise this throws
                // NullPointerException.
                handler!!.onAvailable(value)
---- part 5
                val queue = target as PendingQueue<Any?>
                val value = argument as ValueProvider<Any?>
                // While values is null, providers are queued unresolved. After that, each value is
                // resolved with get() at once, under the lock.
                synchronized(queue) {
                    if (queue.values == null) {
                        queue.pending.add(value)
                    } else {
                        queue.values!!.add(value.get())
                    }
                }
---- part 6
                val runner = target as PriorityRunner
                val task = argument as Runnable
                // The priority and StrictMode policy stay on this thread after the task returns.
                android.os.Process.setThreadPriority(runner.threadPriority)
                val policy = runner.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                task.run()
---- part 7
                val callable = target as Callable<*>
                val delegate = argument as TaggedDelegate
                try {
                    // Only Exception subclasses fail the future. An Error propagates and leaves
                    // the future incomplete.
                    val result = callable.call()
                    (delegate.future as TaskFuture<Any?>).complete(result)
                } catch (e: Exception) {
                    (delegate.future as TaskFuture<Any?>).fail(e)
                }
---- part 8
                val sender = target as ForcedSender
                val latch = argument as CountDownLatch
                try {
                    val transport = sender.transport
                    val priority = SendPriority.HIGHEST
                    if (transport is TransportHandle) {
                        val prioritized = transport.destination.withPriority(priority)
                        // The destination is re-created at HIGHEST priority before upload.
                        TransportHub.getInstance().uploader.upload(prioritized, 1)
                    } else {
                        val tag = "TRuntime." + "ForcedSender"
                        // A transport of any other type is only logged, and only when warn logging
                        // is enabled for the tag.
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(tag, "Expected instance of `TransportImpl`, got `$transport`.")
                        }
                    }
                } catch (e: SQLException) {
                    // ignored
                }
                // This runs after a normal return or a swallowed SQLException, and it unblocks
                // whoever waits on the latch.
                latch.countDown()
---- part 9
                // CompletableTask results and exceptions are both handed to the completer, so
                // waiters always get an outcome for an Exception.
                val task = target as CompletableTask<*>
                val completer = argument as Completer<Any?>
                try {
                    completer.setResult(task.compute())
                } catch (e: Exception) {
                    completer.setException(e)
                }
*/
