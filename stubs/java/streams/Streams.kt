// Placeholders for okio's private SocketAsyncTimeout, OutputStreamSink and InputStreamSource (and the timeout's
// wrappers); only AppUtils.socketSink, socketSource and inputSource, which nothing calls, build them.
package streams

import java.net.Socket

class SocketTimeout(val socket: Socket)

class StreamSink(val target: Any, val timeout: Any)

class StreamSource(val source: Any, val timeout: Any)
