package cache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's response cache on disk: one file per key (its MD5) in one folder, holding an Entry
 * (the bytes and the headers they came with). AppContext.putCache writes, getCache().get reads.
 */
public class CacheStore {

    /** What is kept under a key. */
    public static class Entry {
        public final byte[] bytes;
        public final Map<String, String> headers;

        public Entry(byte[] bytes, Map<String, String> headers) {
            this.bytes = bytes;
            this.headers = headers == null ? new HashMap<String, String>() : headers;
        }
    }

    private final File dir;

    public CacheStore(File dir) {
        this.dir = dir;
    }

    public void initialize() {
        dir.mkdirs();
    }

    /** data is an entry as serialize writes it. */
    public synchronized void put(String key, byte[] data) {
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(file(key))) {
            out.write(data);
        } catch (IOException ignored) {
            // a cache that cannot be written is a cache miss later
        }
    }

    /** The entry under key, or null when there is none or it cannot be read. */
    public synchronized Entry get(String key) {
        File f = file(key);
        if (!f.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(f)) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) > 0) {
                buffer.write(chunk, 0, n);
            }
            return deserialize(buffer.toByteArray());
        } catch (IOException e) {
            return null;
        }
    }

    public static byte[] serialize(Entry entry) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(entry.headers.size());
            for (Map.Entry<String, String> h : entry.headers.entrySet()) {
                out.writeUTF(h.getKey());
                out.writeUTF(h.getValue() == null ? "" : h.getValue());
            }
            byte[] body = entry.bytes == null ? new byte[0] : entry.bytes;
            out.writeInt(body.length);
            out.write(body);
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Entry deserialize(byte[] data) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        int count = in.readInt();
        Map<String, String> headers = new HashMap<>();
        for (int i = 0; i < count; i++) {
            headers.put(in.readUTF(), in.readUTF());
        }
        byte[] body = new byte[in.readInt()];
        in.readFully(body);
        return new Entry(body, headers);
    }

    private File file(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return new File(dir, name.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
