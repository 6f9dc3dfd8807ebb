// Placeholders for androidx concurrent-futures' AbstractResolvableFuture and its private Listener and Waiter;
// only AppUtils' abstract put*/cas* members, which nothing implements, name them.
package concurrent

interface PendingFuture

interface FutureListener

interface FutureWaiter
