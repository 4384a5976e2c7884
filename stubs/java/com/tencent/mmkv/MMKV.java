// Stand-in for MMKV's com.tencent.mmkv.MMKV: the served MMKV (com.tencent:mmkv) needs its native
// libmmkv, which cannot load on the JVM. This keeps each store's values in memory and in a file
// named after the store under <filesDir>/mmkv, rewritten on every change, so values survive a
// restart. A store opened with a crypt key is written AES-encrypted with that key (its first 16
// bytes); opened with another key its data cannot be read and the store starts empty.
package com.tencent.mmkv;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class MMKV {
    private static final byte TYPE_INT = 1;
    private static final byte TYPE_BOOL = 2;
    private static final byte TYPE_STRING = 3;
    private static final int IV_LENGTH = 16;

    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final byte[] cryptKey;
    private final Map<String, Object> values = new LinkedHashMap<>();

    private MMKV(File file, String cryptKey) {
        this.file = file;
        this.cryptKey = cryptKey == null || cryptKey.isEmpty() ? null
                : Arrays.copyOf(cryptKey.getBytes(StandardCharsets.UTF_8), 16);
        load();
    }

    /** Sets the stores' folder to <filesDir>/mmkv and returns its path. */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        synchronized (instances) {
            rootDir = dir.getAbsolutePath();
        }
        return rootDir;
    }

    /** The store named mmapID (one instance per name); mode is not used. */
    public static MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        synchronized (instances) {
            if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
            String path = new File(rootDir, mmapID).getAbsolutePath();
            MMKV kv = instances.get(path);
            if (kv == null) {
                kv = new MMKV(new File(path), cryptKey);
                instances.put(path, kv);
            }
            return kv;
        }
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    /** A null value removes the key. */
    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = get(key);
        // Values keep their Java type here, so a key written with another type gives defaultValue.
        // MMKV itself keeps untyped bytes and does not check the type.
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public String decodeString(String key, String defaultValue) {
        Object value = get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    private synchronized Object get(String key) {
        return values.get(key);
    }

    private synchronized boolean put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return save();
    }

    private void load() {
        if (!file.isFile()) return;
        try {
            byte[] data = Files.readAllBytes(file.toPath());
            if (cryptKey != null) data = crypt(Cipher.DECRYPT_MODE, data);
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            int count = in.readInt();
            Map<String, Object> read = new LinkedHashMap<>();
            for (int i = 0; i < count; i++) {
                String key = in.readUTF();
                byte type = in.readByte();
                switch (type) {
                    case TYPE_INT: read.put(key, in.readInt()); break;
                    case TYPE_BOOL: read.put(key, in.readBoolean()); break;
                    case TYPE_STRING: read.put(key, in.readUTF()); break;
                    default: throw new IOException("Unknown value type " + type);
                }
            }
            values.putAll(read);
        } catch (IOException | GeneralSecurityException | RuntimeException e) {
            // Unreadable (damaged, or written with another key): the store starts empty.
            values.clear();
        }
    }

    private boolean save() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(values.size());
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                out.writeUTF(entry.getKey());
                Object value = entry.getValue();
                if (value instanceof Integer) {
                    out.writeByte(TYPE_INT);
                    out.writeInt((Integer) value);
                } else if (value instanceof Boolean) {
                    out.writeByte(TYPE_BOOL);
                    out.writeBoolean((Boolean) value);
                } else {
                    out.writeByte(TYPE_STRING);
                    // writeUTF throws for a key or string longer than 65535 bytes in modified
                    // UTF-8. When that happens, save returns false and nothing is written,
                    // although the value stays in memory until the process ends. MMKV itself
                    // stores long strings.
                    out.writeUTF((String) value);
                }
            }
            out.flush();
            byte[] data = bytes.toByteArray();
            if (cryptKey != null) data = crypt(Cipher.ENCRYPT_MODE, data);
            File dir = file.getParentFile();
            if (dir != null) dir.mkdirs();
            File temp = new File(file.getPath() + ".tmp");
            try (FileOutputStream fos = new FileOutputStream(temp)) {
                fos.write(data);
            }
            return temp.renameTo(file) || (file.delete() && temp.renameTo(file));
        } catch (IOException | GeneralSecurityException e) {
            return false;
        }
    }

    /** Encrypts to IV + ciphertext, or decrypts that back, with AES/CFB. */
    private byte[] crypt(int mode, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
        SecretKeySpec key = new SecretKeySpec(cryptKey, "AES");
        if (mode == Cipher.ENCRYPT_MODE) {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            cipher.init(mode, key, new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(data);
            byte[] result = new byte[IV_LENGTH + body.length];
            System.arraycopy(iv, 0, result, 0, IV_LENGTH);
            System.arraycopy(body, 0, result, IV_LENGTH, body.length);
            return result;
        }
        if (data.length < IV_LENGTH) throw new GeneralSecurityException("Too short");
        cipher.init(mode, key, new IvParameterSpec(Arrays.copyOf(data, IV_LENGTH)));
        return cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
    }
}
