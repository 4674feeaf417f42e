/*
 * Stand-in for Tencent MMKV written for this project: the registry's com.tencent:mmkv has only Android
 * native libraries, which don't load on the JVM. Keeps the values in one file in the app's files dir.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A key-value store. Each value keeps the type it was written with (String, boolean, int or bytes); a
 * decode of another type, or of a missing key, gives the default.
 *
 * <p>{@link #initialize(Context)} sets the root directory, {@code <filesDir>/mmkv}. The default store
 * lives in the file {@code mmkv.default} there. The file is read on first use, and it is written again
 * on every change: first to {@code mmkv.default.tmp}, which is then renamed over the old file. If the
 * file can't be read, the store starts empty.
 *
 * <p>Only the members that the app calls are here. All of them are thread-safe.
 */
public class MMKV {
    private static final String TAG = "MMKV";
    private static final String DEFAULT_ID = "mmkv.default";

    /** Start of the file: "MMKV" in ASCII, then the format version. */
    private static final int MAGIC = 0x4D4D4B56;
    private static final int VERSION = 1;

    private static final byte TYPE_STRING = 1;
    private static final byte TYPE_BOOL = 2;
    private static final byte TYPE_INT = 3;
    private static final byte TYPE_BYTES = 4;

    private static String rootDir;
    private static MMKV defaultInstance;

    private final File file;
    /** The values by key: String, Boolean, Integer or byte[]. Null until the file is loaded. */
    private Map<String, Object> values;

    private MMKV(File file) {
        this.file = file;
    }

    /**
     * Sets the root directory to {@code <filesDir>/mmkv} and returns its path. A later call with another
     * files dir (a new app under Robolectric) drops the default store, which is then read from the new
     * directory.
     */
    public static String initialize(Context context) {
        String root = new File(context.getFilesDir(), "mmkv").getAbsolutePath();
        synchronized (MMKV.class) {
            if (!root.equals(rootDir)) {
                rootDir = root;
                defaultInstance = null;
            }
        }
        Log.i(TAG, "root dir: " + root);
        return root;
    }

    /**
     * Returns the default store.
     *
     * @throws IllegalStateException if {@link #initialize(Context)} has not been called
     */
    public static MMKV defaultMMKV() {
        synchronized (MMKV.class) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            if (defaultInstance == null) {
                defaultInstance = new MMKV(new File(rootDir, DEFAULT_ID));
            }
            return defaultInstance;
        }
    }

    /** Stores a String. A null value removes the key. Returns false if the file could not be written. */
    public boolean encode(String key, String value) {
        return put(key, value);
    }

    /** Stores a boolean. Returns false if the file could not be written. */
    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    /** Stores an int. Returns false if the file could not be written. */
    public boolean encode(String key, int value) {
        return put(key, value);
    }

    /** Stores a copy of the bytes. A null value removes the key. Returns false if the file could not be written. */
    public boolean encode(String key, byte[] value) {
        return put(key, value == null ? null : value.clone());
    }

    /** Returns the String stored under the key, or {@code defaultValue}. */
    public String decodeString(String key, String defaultValue) {
        Object value = get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    /** Returns the boolean stored under the key, or {@code defaultValue}. */
    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /** Returns the int stored under the key, or {@code defaultValue}. */
    public int decodeInt(String key, int defaultValue) {
        Object value = get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    /** Returns a copy of the bytes stored under the key, or null. */
    public byte[] decodeBytes(String key) {
        Object value = get(key);
        return value instanceof byte[] ? ((byte[]) value).clone() : null;
    }

    private synchronized Object get(String key) {
        if (key == null) {
            return null;
        }
        return loaded().get(key);
    }

    /** Sets or, for a null value, removes the key, then writes the file. */
    private synchronized boolean put(String key, Object value) {
        if (key == null) {
            return false;
        }
        Map<String, Object> map = loaded();
        if (value == null) {
            map.remove(key);
        } else {
            map.put(key, value);
        }
        try {
            save(map);
            return true;
        } catch (IOException e) {
            Log.e(TAG, "could not write " + file, e);
            return false;
        }
    }

    private Map<String, Object> loaded() {
        if (values == null) {
            values = load();
        }
        return values;
    }

    private Map<String, Object> load() {
        Map<String, Object> map = new LinkedHashMap<>();
        long size = file.length();
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            if (in.readInt() != MAGIC || in.readInt() != VERSION) {
                throw new IOException("not a file of this store");
            }
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                String key = readString(in, size);
                byte type = in.readByte();
                switch (type) {
                    case TYPE_STRING:
                        map.put(key, readString(in, size));
                        break;
                    case TYPE_BOOL:
                        map.put(key, in.readBoolean());
                        break;
                    case TYPE_INT:
                        map.put(key, in.readInt());
                        break;
                    case TYPE_BYTES:
                        map.put(key, readBytes(in, size));
                        break;
                    default:
                        throw new IOException("unknown value type " + type);
                }
            }
            return map;
        } catch (FileNotFoundException e) {
            return map;
        } catch (IOException e) {
            Log.w(TAG, "could not read " + file + ", starting empty", e);
            return new LinkedHashMap<>();
        }
    }

    private void save(Map<String, Object> map) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("could not create " + dir);
        }
        File tmp = new File(file.getPath() + ".tmp");
        try (FileOutputStream fileOut = new FileOutputStream(tmp)) {
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(fileOut));
            out.writeInt(MAGIC);
            out.writeInt(VERSION);
            out.writeInt(map.size());
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                writeString(out, entry.getKey());
                Object value = entry.getValue();
                if (value instanceof String) {
                    out.writeByte(TYPE_STRING);
                    writeString(out, (String) value);
                } else if (value instanceof Boolean) {
                    out.writeByte(TYPE_BOOL);
                    out.writeBoolean((Boolean) value);
                } else if (value instanceof Integer) {
                    out.writeByte(TYPE_INT);
                    out.writeInt((Integer) value);
                } else {
                    byte[] bytes = (byte[]) value;
                    out.writeByte(TYPE_BYTES);
                    out.writeInt(bytes.length);
                    out.write(bytes);
                }
            }
            out.flush();
            fileOut.getFD().sync();
        }
        if (!tmp.renameTo(file)) {
            // Where a rename can't replace an existing file, remove the old one first.
            if (!file.delete() || !tmp.renameTo(file)) {
                throw new IOException("could not rename " + tmp + " to " + file);
            }
        }
    }

    private static void writeString(DataOutputStream out, String s) throws IOException {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    private static String readString(DataInputStream in, long fileSize) throws IOException {
        return new String(readBytes(in, fileSize), StandardCharsets.UTF_8);
    }

    /** Reads a length and that many bytes. A length that can't fit in the file means the file is damaged. */
    private static byte[] readBytes(DataInputStream in, long fileSize) throws IOException {
        int length = in.readInt();
        if (length < 0 || length > fileSize) {
            throw new IOException("bad length " + length);
        }
        byte[] bytes = new byte[length];
        in.readFully(bytes);
        return bytes;
    }
}
