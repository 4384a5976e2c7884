/*
 * Serves data: URIs as encoded images by decoding the URI text in memory, with no network or file
 * access. fetchEncodedImage turns the source URI into bytes through decodeDataUri and wraps them
 * as a stream of known length. isBase64Encoded uses the header to choose between Base64 decoding
 * and percent-decoding.
 */
package app.pipeline;

import android.net.Uri;
import android.util.Base64;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.internal.VisibleForTesting;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import com.facebook.imagepipeline.memory.PooledByteBufferFactory;
import app.fetch.FetchContext;
import com.facebook.imagepipeline.image.EncodedImage;

/**
 * Data uri fetcher.
 *
 * <p>Decodes the contents of the data uri (base64 or url-encoded) into an encoded image.
 */
public class DataFetchProducer extends BaseFetchProducer {
    public DataFetchProducer(FetchContext fetchContext) {
        super(PooledByteBufferFactory.getInstance(), fetchContext);
    }

    @Override
    public EncodedImage fetchEncodedImage(ImageRequest imageRequest) throws IOException {
        // The full URI string, including its data: header, is handed to decodeDataUri.
        byte[] data = decodeDataUri(imageRequest.getSourceUri().toString());
        return getEncodedImage(new ByteArrayInputStream(data), data.length);
    }

    @Override
    public String getProducerName() {
        return "DataFetchProducer";
    }

    @VisibleForTesting
    public static byte[] decodeDataUri(String uri) {
        // For data:image/png;base64,AAAA the header is data:image/png;base64, so the payload AAAA
        // is Base64-decoded. For data:,a%20b the header has no semicolon, so the payload is
        // percent-decoded to the bytes of "a b" in the platform charset. Input shorter than five
        // characters, or with no comma, makes substring throw.
        int dataUriAtLength = 5;
        Preconditions.checkArgument(uri.substring(0, dataUriAtLength).equals("data:"));
        int startOfData = uri.indexOf(',');
        String dataStr = uri.substring(startOfData + 1, uri.length());
        String head = uri.substring(0, startOfData);
        if (isBase64Encoded(head)) return Base64.decode(dataStr, Base64.DEFAULT);
        return Uri.decode(dataStr).getBytes();
    }

    @VisibleForTesting
    public static boolean isBase64Encoded(String head) {
        // Only the last semicolon-separated part counts, and the match is case-sensitive:
        // data:text/plain;charset=utf-8;base64 yields true, while a header ending in ;BASE64
        // yields false.
        if (!head.contains(";")) return false;

        String[] split = head.split(";");
        String formatEnconding = "base64";
        boolean isBase64 = split[split.length - 1]
                .equals(formatEnconding);
        return isBase64;
    }
}
