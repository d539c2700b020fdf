// Stand-in for the app's remote asset host (not reachable here): serves the zip of an asset folder
// (stubs/pack) at the path DownloadAssetActivity requests. JDK only; runs with
// `java stubs/server/assetserver/AssetServer.java [folder] [port]` or from the tests via start().
package assetserver;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Executors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class AssetServer {
  static final String PATH = "/app/android-uploder/YOUR_APP_KEY/YOUR_ASSET_ID";

  private AssetServer() {}

  /** Serves a zip of folder's contents, made per request, on 127.0.0.1:port; anything else is 404. */
  public static HttpServer start(File folder, int port) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", exchange -> {
      try {
        if ("GET".equals(exchange.getRequestMethod())
            && PATH.equals(exchange.getRequestURI().getPath())) {
          byte[] body = zip(folder.toPath());
          exchange.getResponseHeaders().set("Content-Type", "application/zip");
          exchange.sendResponseHeaders(200, body.length);
          exchange.getResponseBody().write(body);
        } else {
          exchange.sendResponseHeaders(404, -1);
        }
      } finally {
        exchange.close();
      }
    });
    // A thread per exchange, daemon threads, so a stopped server does not hold up the JVM.
    server.setExecutor(Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r);
      t.setDaemon(true);
      return t;
    }));
    server.start();
    return server;
  }

  /** Entries are relative to root with '/' separators; directories end with '/'. */
  static byte[] zip(Path root) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ZipOutputStream zip = new ZipOutputStream(bytes); Stream<Path> paths = Files.walk(root)) {
      for (Path p : (Iterable<Path>) paths.sorted()::iterator) {
        if (p.equals(root)) {
          continue;
        }
        String name = root.relativize(p).toString().replace(File.separatorChar, '/');
        boolean dir = Files.isDirectory(p);
        zip.putNextEntry(new ZipEntry(dir ? name + "/" : name));
        if (!dir) {
          Files.copy(p, zip);
        }
        zip.closeEntry();
      }
    }
    return bytes.toByteArray();
  }

  public static void main(String[] args) throws IOException {
    File folder = new File(args.length > 0 ? args[0] : "stubs/pack");
    int port = args.length > 1 ? Integer.parseInt(args[1]) : 4060;
    start(folder, port);
    System.out.println("Serving " + folder.getAbsolutePath() + " at http://127.0.0.1:" + port + PATH);
  }
}
