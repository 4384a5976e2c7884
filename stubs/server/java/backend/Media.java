/*
 * Part of the backend stand-in (see StubServer): the pictures and sounds the data links to, made on
 * request — a PNG of the asked size in one colour taken from its name, and a WAV with one short tone per
 * character of its text.
 */
package backend;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

final class Media {
    private static final int MAX_SIZE = 2048;
    private static final int RATE = 8000;

    private Media() {
    }

    static byte[] png(String name, int width, int height) {
        int w = Math.max(1, Math.min(width, MAX_SIZE));
        int h = Math.max(1, Math.min(height, MAX_SIZE));
        int hash = name.hashCode();
        // a colour from the name, never too dark to see
        int rgb = ((0x40 + ((hash >> 16) & 0xBF)) << 16) | ((0x40 + ((hash >> 8) & 0xBF)) << 8) | (0x40 + (hash & 0xBF));
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[] row = new int[w];
        Arrays.fill(row, rgb);
        for (int y = 0; y < h; y++) {
            image.setRGB(0, y, w, 1, row, 0, w);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** 16-bit mono PCM at 8 kHz: per character 0.18 s of a tone whose pitch follows the character, then
     *  0.04 s of silence; at most 30 s. */
    static byte[] wav(String text) {
        int tone = RATE * 18 / 100;
        int gap = RATE * 4 / 100;
        int chars = Math.max(1, Math.min(text.codePointCount(0, text.length()), 30 * RATE / (tone + gap)));
        int samples = chars * (tone + gap);
        ByteBuffer buffer = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        buffer.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16);
        buffer.put("data".getBytes()).putInt(samples * 2);
        int[] codePoints = text.isEmpty() ? new int[]{'a'} : text.codePoints().toArray();
        for (int c = 0; c < chars; c++) {
            double frequency = 220 + (codePoints[c] % 48) * 12;
            for (int i = 0; i < tone; i++) {
                buffer.putShort((short) (Math.sin(2 * Math.PI * frequency * i / RATE) * 8000));
            }
            for (int i = 0; i < gap; i++) {
                buffer.putShort((short) 0);
            }
        }
        return buffer.array();
    }
}
