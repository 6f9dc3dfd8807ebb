// Stand-in for the app's remote conversion server, for tests and local runs: a small HTTP server on
// loopback with the endpoints the app calls (create_job.php, get_result.php, output/<id>.pdf,
// deletefile.php); it really converts the uploaded workbook to a PDF (see WorkbookPdf).
package convertserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

/**
 * Each job moves from pending to completed or failed in the jobs map, and its PDF is written to
 * outDir as <id>.pdf.
 */
public final class ConvertServer {
    private final HttpServer server;
    private final File outDir;
    // Job id -> {status, message}: "pending", "completed" or "failed".
    private final Map<String, String[]> jobs = new ConcurrentHashMap<>();
    /**
     * Requests are served concurrently, while the single converter thread runs conversions one at
     * a time in the order they were submitted; every thread is a daemon, so none of them keeps the
     * JVM alive.
     */
    private final ExecutorService http = Executors.newCachedThreadPool(ConvertServer::daemon);
    private final ExecutorService converter = Executors.newSingleThreadExecutor(ConvertServer::daemon);

    private ConvertServer(int port, File dir) throws IOException {
        if (dir == null) dir = Files.createTempDirectory("convert-server").toFile();
        // outDir is made canonical so that the deletefile.php check can compare it by equality
        // with the canonical parent of the requested file.
        outDir = new File(dir, "output").getCanonicalFile();
        if (!outDir.isDirectory() && !outDir.mkdirs()) throw new IOException("cannot create " + outDir);
        // The server binds to the loopback interface only; a backlog of 0 lets the system choose
        // the queue length.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(http);
        server.start();
    }

    // dir null: a new temp folder. port 0: a free port.
    public static ConvertServer start(int port, File dir) throws IOException {
        return new ConvertServer(port, dir);
    }

    /**
     * When the server was started on port 0, this reports the port that was actually bound.
     */
    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /**
     * A running conversion is interrupted. Job entries and written PDFs are left in place.
     */
    public void stop() {
        server.stop(0);
        http.shutdownNow();
        converter.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        String env = System.getenv("CONVERT_SERVER_PORT");
        // The system property convert.server.port wins, then CONVERT_SERVER_PORT, then 8080; a
        // non-numeric environment value throws NumberFormatException here.
        int port = Integer.getInteger("convert.server.port", env == null || env.isEmpty() ? 8080 : Integer.parseInt(env.trim()));
        String dir = System.getProperty("convert.server.dir");
        ConvertServer s = start(port, dir != null ? new File(dir) : null);
        System.out.println("Conversion server stand-in at " + s.baseUrl() + " (output in " + s.outDir + ")");
        // Joining its own thread blocks main forever, which keeps the process alive even though
        // the worker threads are daemons.
        Thread.currentThread().join();
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "convert-server");
        t.setDaemon(true);
        return t;
    }

    /**
     * Requests are routed by the last path segment only, whatever the HTTP method. Each branch
     * sends a single response; any exception becomes a 500 carrying its text, and the exchange is
     * always closed.
     */
    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            // For example, "/api/create_job.php" gives the name "create_job.php" and the base
            // "/api/".
            String name = path.substring(path.lastIndexOf('/') + 1);
            // The base is whatever precedes the endpoint name, so a base URL with a path works too.
            String base = path.substring(0, path.lastIndexOf('/') + 1);
            byte[] body = ex.getRequestBody().readAllBytes();
            if (name.equals("create_job.php")) {
                // A missing Content-Type header becomes the string "null", which has no boundary,
                // so filePart returns null and the client gets a 400.
                byte[][] file = filePart(body, String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")));
                if (file == null) { json(ex, 400, "error", "message", "missing inputFile part"); return; }
                String id = UUID.randomUUID().toString().replace("-", "");
                String title = new String(file[0], StandardCharsets.UTF_8);
                // The job is stored as pending before the conversion is queued, so a
                // get_result.php that arrives at once gets pending rather than 404.
                jobs.put(id, new String[] {"pending", null});
                converter.execute(() -> convert(id, file[1], title));
                json(ex, 200, "success", "job_id", id);
            } else if (name.equals("get_result.php")) {
                String id = form(ex, body).get("job_id"), host = ex.getRequestHeaders().getFirst("Host");
                String[] job = id == null ? null : jobs.get(id);
                if (job == null) json(ex, 404, "error", "message", "unknown job");
                else if (job[0].equals("completed")) json(ex, 200, "completed", "pdfFile",
                        "http://" + (host != null ? host : "127.0.0.1:" + port()) + base + "output/" + id + ".pdf");
                else if (job[0].equals("failed")) json(ex, 200, "failed", "message", job[1]);
                else json(ex, 200, "pending", null, null);
            } else if (name.equals("deletefile.php")) {
                String rel = form(ex, body).get("deleteFile");
                // The path is resolved against outDir's parent, so "output/<id>.pdf" passes.
                // "../x.pdf" or "output/a/x.pdf" fails the exact-parent check, and the .pdf suffix
                // keeps .part files out of reach. The job entry remains after a delete, so
                // get_result.php still returns a URL that now gives 404.
                File f = rel == null ? null : new File(outDir.getParentFile(), rel).getCanonicalFile();
                if (f == null || !outDir.equals(f.getParentFile()) || !f.getName().endsWith(".pdf")) {
                    json(ex, 400, "error", "message", "invalid path");
                } else if (f.delete()) json(ex, 200, "success", null, null);
                else json(ex, 404, "error", "message", "file not found");
            } else if (base.endsWith("/output/") && name.matches("[\\w-]+\\.pdf") && new File(outDir, name).isFile()) {
                byte[] pdf = Files.readAllBytes(new File(outDir, name).toPath());
                ex.getResponseHeaders().set("Content-Type", "application/pdf");
                ex.sendResponseHeaders(200, pdf.length);
                try (OutputStream out = ex.getResponseBody()) { out.write(pdf); }
            } else {
                json(ex, 404, "error", "message", "not found");
            }
        } catch (Exception e) {
            json(ex, 500, "error", "message", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private void convert(String id, byte[] workbook, String title) {
        try {
            // The PDF is first written under a .part name and then renamed, so output/<id>.pdf
            // only ever appears complete, and the job is marked completed only after that.
            File tmp = new File(outDir, id + ".part");
            Files.write(tmp.toPath(), WorkbookPdf.convert(workbook, title));
            if (!tmp.renameTo(new File(outDir, id + ".pdf"))) throw new IOException("cannot write the PDF");
            jobs.put(id, new String[] {"completed", null});
        } catch (Exception | LinkageError e) {
            jobs.put(id, new String[] {"failed", "Cannot read the workbook " + title + ": " + e.getMessage()});
        }
    }

    // Finds the multipart part named inputFile: returns {filename bytes (UTF-8), content}, or null.
    static byte[][] filePart(byte[] body, String contentType) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!m.find()) return null;
        // ISO-8859-1 maps each byte to one char and back unchanged, so binary content survives the
        // substring work. The leading CRLF lets the first delimiter match the same
        // "\r\n--boundary" pattern as the later ones.
        String text = "\r\n" + new String(body, StandardCharsets.ISO_8859_1); // one char per byte
        String delim = "\r\n--" + m.group(1);
        for (int pos = text.indexOf(delim); pos >= 0; ) {
            int start = pos + delim.length(), headEnd = text.indexOf("\r\n\r\n", start);
            int next = headEnd < 0 ? -1 : text.indexOf(delim, headEnd + 4);
            // A "--" right after the delimiter marks the closing delimiter, and a missing next
            // delimiter means the body is truncated; either case ends the search with null.
            if (text.startsWith("--", start) || next < 0) return null;
            // The part headers are re-decoded as UTF-8 so that non-ASCII filenames come out right.
            String head = new String(text.substring(start, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            // The match needs a ';' or whitespace before name= and a ';', whitespace or the end
            // after the name, so "filename=inputFile" and "name=inputFile2" do not match.
            if (Pattern.compile("(?i)[;\\s]name=\"?inputFile\"?(;|\\s|$)").matcher(head).find()) {
                Matcher fn = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head);
                // The content runs from the blank line up to the next delimiter, whose leading
                // CRLF belongs to the delimiter and is excluded.
                return new byte[][] {(fn.find() ? fn.group(1) : "inputFile").getBytes(StandardCharsets.UTF_8),
                        text.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1)};
            }
            pos = next;
        }
        return null;
    }

    // Form fields from the query string and an application/x-www-form-urlencoded body.
    private static Map<String, String> form(HttpExchange ex, byte[] body) {
        Map<String, String> map = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        // Query pairs come first, so a duplicate key in the body overwrites them. An empty query
        // yields an empty pair, which is skipped.
        for (String pair : ((query == null ? "" : query) + "&" + new String(body, StandardCharsets.UTF_8)).split("&")) {
            int eq = pair.indexOf('=');
            // Pairs with no '=' or with an empty key are dropped. URLDecoder also turns '+' into a
            // space.
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void json(HttpExchange ex, int code, String status, String key, String value) throws IOException {
        // For example, json(ex, 200, "success", "job_id", "ab") sends
        // {"status":"success","job_id":"ab"}. Only the value is escaped.
        String s = "{\"status\":\"" + status + "\"" + (key == null ? "" : ",\"" + key + "\":\"" + escape(value) + "\"") + "}";
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private static String escape(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : String.valueOf(s).toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.toString();
    }
}
