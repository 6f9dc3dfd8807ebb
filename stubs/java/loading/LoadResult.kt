// Placeholder for a library load result; only AppUtils' abstract onLoaded, which nothing implements, names it.
package loading

interface LoadResult
