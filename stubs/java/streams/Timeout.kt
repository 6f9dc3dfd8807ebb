// okio's Timeout under the name AppUtils.kt (inputSource) uses.
package streams

typealias Timeout = okio.Timeout
