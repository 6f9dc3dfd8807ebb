// Placeholders for androidx.work's AbstractFuture and its private Listener and Waiter; only AppUtils' abstract
// put*/cas* members, which nothing implements, name them.
package workfuture

interface WorkFuture

interface WorkListener

interface WorkWaiter
