/*
 * Part of the backend stand-in (see StubServer): the https side of the third-party hosts. At start-up the
 * JDK's keytool makes a self-signed certificate naming those hosts; a trust store holding the JVM's usual
 * authorities plus that certificate becomes the JVM's trust store (javax.net.ssl.trustStore and the
 * default SSLContext), so clients built afterwards (OkHttp, HttpsURLConnection) accept the stand-in.
 */
package backend;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class Tls {
    private static final char[] PASSWORD = "changeit".toCharArray();

    private Tls() {
    }

    static SSLContext serverContext(String[] hosts) throws Exception {
        File dir = Files.createTempDirectory("backend-stand-in").toFile();
        dir.deleteOnExit();
        File keyFile = new File(dir, "server.p12");
        keyFile.deleteOnExit();
        List<String> command = new ArrayList<>(List.of(
                new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair",
                "-alias", "stand-in", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=backend stand-in", "-storetype", "PKCS12", "-keystore", keyFile.getPath(),
                "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD)));
        StringBuilder names = new StringBuilder("SAN=");
        for (String host : hosts) {
            names.append(names.length() > 4 ? ",dns:" : "dns:").append(host);
        }
        Collections.addAll(command, "-ext", names.toString());
        Process keytool = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyFile)) {
            keys.load(in, PASSWORD);
        }
        trust(keys.getCertificate("stand-in"), dir);
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        return context;
    }

    /** The JVM's current trust store (javax.net.ssl.trustStore, else the JDK's cacerts) plus the certificate. */
    private static void trust(java.security.cert.Certificate certificate, File dir) throws Exception {
        String current = System.getProperty("javax.net.ssl.trustStore");
        File source = current != null ? new File(current) : new File(System.getProperty("java.home"), "lib/security/cacerts");
        String sourcePassword = System.getProperty("javax.net.ssl.trustStorePassword", "changeit");
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, PASSWORD);
        if (source.isFile()) {
            KeyStore authorities = KeyStore.getInstance(KeyStore.getDefaultType());
            try (InputStream in = new FileInputStream(source)) {
                authorities.load(in, sourcePassword.toCharArray());
            }
            for (String alias : Collections.list(authorities.aliases())) {
                if (authorities.isCertificateEntry(alias)) {
                    trusted.setCertificateEntry(alias, authorities.getCertificate(alias));
                }
            }
        }
        trusted.setCertificateEntry("backend-stand-in", certificate);
        File trustFile = new File(dir, "truststore.p12");
        trustFile.deleteOnExit();
        try (OutputStream out = new FileOutputStream(trustFile)) {
            trusted.store(out, PASSWORD);
        }
        System.setProperty("javax.net.ssl.trustStore", trustFile.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(trusted);
        SSLContext client = SSLContext.getInstance("TLS");
        client.init(null, trustManagers.getTrustManagers(), null);
        SSLContext.setDefault(client);
        HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
    }
}
