/*
 * Runs a small HTTP/1.1 file server on the loopback interface for the life of the service.
 * onCreate binds a socket. One pooled thread accepts connections and hands each one to another
 * pooled thread, which answers a single GET or HEAD and then closes the connection. The bound port
 * is published through getPort. Requested paths are made canonical and must lie under the
 * canonical base folder.
 */
package com.dallalor.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.dallalor.code.HlsDownloadEngine;
import com.video.utils.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the HLS engine's cached playlists and segments to the player over HTTP on 127.0.0.1 while
 * the service runs. The request path is the file's absolute path (see CacheUtils.getLocalUrl);
 * only files below HlsDownloadEngine.baseDir are served.
 */
public class HLSHttpServer extends Service {

    private static Logger logger = new Logger(HLSHttpServer.class);
    private static final int DEFAULT_PORT = 18090;
    /**
     * Volatile so that the port set in onCreate is seen by getPort callers on any thread. Until
     * then it holds the default.
     */
    private static volatile int sPort = DEFAULT_PORT;

    private ServerSocket serverSocket;
    private ExecutorService workers;
    private String root;

    public static int getPort() {
        return sPort;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // The trailing separator keeps the prefix test from matching a sibling folder whose
            // name merely starts the same, such as files2 next to files.
            root = HlsDownloadEngine.baseDir(this).getCanonicalPath() + File.separator;
            InetAddress loopback = InetAddress.getByName("127.0.0.1");
            try {
                serverSocket = new ServerSocket(DEFAULT_PORT, 50, loopback);
            } catch (IOException busy) {
                // If the default port is taken, port 0 lets the system pick a free one, which
                // sPort then records for local URLs.
                serverSocket = new ServerSocket(0, 50, loopback);
            }
            sPort = serverSocket.getLocalPort();
        } catch (IOException e) {
            // On failure the service stays up with no server. workers stays null, and onDestroy
            // allows for that.
            logger.error(e);
            return;
        }
        // The accept loop holds one pool thread, and each connection gets its own.
        workers = Executors.newCachedThreadPool();
        final ServerSocket listening = serverSocket;
        workers.execute(new Runnable() {
            @Override
            public void run() {
                while (!listening.isClosed()) {
                    try {
                        final Socket socket = listening.accept();
                        workers.execute(new Runnable() {
                            @Override
                            public void run() {
                                serve(socket);
                            }
                        });
                    } catch (IOException e) {
                        // closed by onDestroy
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (serverSocket != null) {
                // Closing the socket makes the blocked accept throw, which ends the loop.
                // shutdownNow then interrupts the workers.
                serverSocket.close();
            }
        } catch (IOException ignored) {
        }
        if (workers != null) {
            workers.shutdownNow();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void serve(Socket socket) {
        try (Socket s = socket;
             InputStream in = s.getInputStream();
             OutputStream out = s.getOutputStream()) {
            // ISO-8859-1 maps each byte to one char, so the request line is read byte for byte.
            // The headers are read up to the blank line and dropped.
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.ISO_8859_1));
            String requestLine = reader.readLine();
            String line;
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                // headers are not needed
            }
            String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
            if (parts.length < 2 || !("GET".equals(parts[0]) || "HEAD".equals(parts[0]))) {
                respond(out, "405 Method Not Allowed", "text/plain", -1);
                return;
            }
            // Query and fragment are cut off before percent-decoding. For example,
            // /data/v/a%20b.ts?t=1 becomes /data/v/a b.ts, which undoes Uri.encode in getLocalUrl.
            String path = Uri.decode(parts[1].split("[?#]", 2)[0]);
            // The canonical form resolves .. and symbolic links, so a path such as root/../x fails
            // the prefix test below.
            File file = new File(path).getCanonicalFile();
            if (!file.getPath().startsWith(root) || !file.isFile()) {
                respond(out, "404 Not Found", "text/plain", -1);
                return;
            }
            // HEAD gets the same headers, including the file length, but no body.
            respond(out, "200 OK", contentType(file.getName()), file.length());
            if ("GET".equals(parts[0])) {
                try (InputStream data = new FileInputStream(file)) {
                    byte[] buffer = new byte[16 * 1024];
                    int n;
                    while ((n = data.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            out.flush();
        } catch (IOException e) {
            logger.debug("request ended: " + e);
        }
    }

    private static void respond(OutputStream out, String status, String type, long length) throws IOException {
        // Error answers pass -1, which is written as Content-Length 0, so they carry no body.
        // Every answer closes the connection.
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append("\r\n")
                .append("Content-Type: ").append(type).append("\r\n")
                .append("Content-Length: ").append(Math.max(length, 0)).append("\r\n")
                .append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    /**
     * Chosen by file suffix only. Any other suffix, such as .aac, is sent as octet-stream.
     */
    private static String contentType(String name) {
        if (name.endsWith(".m3u8")) {
            return "application/vnd.apple.mpegurl";
        }
        if (name.endsWith(".ts")) {
            return "video/mp2t";
        }
        return "application/octet-stream";
    }
}
