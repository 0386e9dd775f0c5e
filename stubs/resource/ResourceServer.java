// Stand-in for the app's resource server, serving a folder over https on loopback with the key in
// javax.net.ssl.keyStore; jdk.net.hosts.file points the app's host at it.
package resource;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.net.ssl.SSLContext;

public class ResourceServer {
    public static HttpServer start(int port, Path folder) throws Exception {
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            Path file = folder.resolve(uri.getPath().substring(1));
            byte[] body = new byte[0];
            if (uri.getPath().equals("/data/getOssUrlByDataId")) {
                String id = uri.getQuery().replace("dataId=", "");
                body = (Files.exists(folder.resolve(id + ".json"))
                        ? "{\"code\":10000,\"data\":\"https://" + exchange.getRequestHeaders().getFirst("Host") + "/" + id + ".json\"}"
                        : "{\"code\":40004,\"msg\":\"没有数据: " + id + "\"}").getBytes(StandardCharsets.UTF_8);
            } else if (Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
            }
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
