// Placeholder for Guava's ListenableFuture; only AppUtils.addMessageCallback, which nothing calls, names it.
package futures

interface ListenableResult
