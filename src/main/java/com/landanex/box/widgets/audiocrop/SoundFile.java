/*
 * create picks a reader by file extension. readMp3 only indexes the MP3 frames in the file, while
 * readWav and decode both end in setPcm, which keeps every sample in memory and derives frames and
 * gains from them. Which arrays got filled tells the two kinds apart later: writeSegment copies
 * MP3 frames when frameOffsets is set and otherwise writes the PCM samples as WAV. Each reader
 * reports progress to the optional listener and returns false when told to stop, which create
 * turns into null.
 */
package com.landanex.box.widgets.audiocrop;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * An audio file cut into frames for the crop screen: the number of frames, the samples in each,
 * the sample rate and one loudness value (gain) per frame for the waveform.
 * <p>
 * MP3 files are read frame by frame from their own frame headers, and a segment of one is written
 * by copying its frames, so the cut is again an MP3 file. WAV files (16-bit PCM) are read directly;
 * other formats are decoded to PCM with MediaCodec. Their frames are blocks of 1024 samples, and a
 * segment of them is written as a 16-bit PCM WAV file.
 */
public class SoundFile {

    /** Told how far loading has got (0..1); returning false stops the loading. */
    public interface ProgressListener {
        boolean reportProgress(double fractionComplete);
    }

    /**
     * Samples per channel in one frame of a PCM source, so each waveform column covers 1024
     * samples of every channel.
     */
    private static final int PCM_SAMPLES_PER_FRAME = 1024;

    /**
     * Layer III bitrates in kbit/s, indexed by the header's 4-bit bitrate index; readMp3 rejects
     * indexes 0 and 15 before looking up, so only 1 to 14 are read.
     */
    private static final int[] MPEG1_BITRATES = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] MPEG2_BITRATES = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
    /**
     * Indexed first by the header's 2-bit version field, then by its 2-bit rate index; the zero
     * row is the reserved version, which readMp3 rejects.
     */
    private static final int[][] SAMPLE_RATES = {
            {11025, 12000, 8000},   // MPEG 2.5
            {0, 0, 0},
            {22050, 24000, 16000},  // MPEG 2
            {44100, 48000, 32000},  // MPEG 1
    };

    private final File file;
    private int sampleRate;
    private int channels;
    private int samplesPerFrame;
    private int numFrames;
    /**
     * One gain per frame. For MP3 the array grows by doubling and may be longer than numFrames, so
     * only the first numFrames entries count.
     */
    private int[] frameGains;
    /** MP3: where each frame starts in the file and how long it is. */
    private int[] frameOffsets;
    /**
     * Byte length of each frame, parallel to frameOffsets; used by writeSegment to copy frames.
     */
    private int[] frameLengths;
    /** PCM: the interleaved 16-bit samples. */
    private short[] pcm;

    private SoundFile(File file) {
        this.file = file;
    }

    /**
     * Reads the file at path. Returns null for a file without an extension or that is not a sound
     * file, and when the listener stops the loading.
     */
    public static SoundFile create(String path, ProgressListener listener) throws IOException {
        File f = new File(path);
        // A missing file throws, unlike an unreadable one, which gives null.
        if (!f.exists()) {
            throw new java.io.FileNotFoundException(path);
        }
        // Lower-cased with Locale.ROOT so the extension test does not depend on the device's
        // language.
        String name = f.getName().toLowerCase(java.util.Locale.ROOT);
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return null;
        }
        String ext = name.substring(dot + 1);
        SoundFile sound = new SoundFile(f);
        boolean complete;
        if (ext.equals("mp3")) {
            complete = sound.readMp3(listener);
        } else if (ext.equals("wav") && sound.readWav(listener)) {
            complete = true;
        } else {
            complete = sound.decode(listener);
        }
        // A file in which no frame was found is rejected as well.
        if (!complete || sound.numFrames == 0) {
            return null;
        }
        return sound;
    }

    public File getFile() {
        return file;
    }

    public int getNumFrames() {
        return numFrames;
    }

    public int getSamplesPerFrame() {
        return samplesPerFrame;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int[] getFrameGains() {
        return frameGains;
    }

    /** Writes numFrames frames from startFrame on into outFile (clamped to the frames there are). */
    public void writeSegment(File outFile, int startFrame, int numFrames) throws IOException {
        int start = Math.max(0, Math.min(startFrame, this.numFrames));
        // Both ends are clamped into 0..this.numFrames, with end never below start; e.g.
        // startFrame -5, numFrames 10 and 100 frames in all give frames 0 to 5.
        int end = Math.max(start, Math.min(this.numFrames, startFrame + numFrames));
        if (frameOffsets != null) {
            try (RandomAccessFile in = new RandomAccessFile(file, "r");
                 OutputStream out = new FileOutputStream(outFile)) {
                byte[] buffer = new byte[4096];
                for (int i = start; i < end; i++) {
                    in.seek(frameOffsets[i]);
                    int len = frameLengths[i];
                    // The buffer only grows, and only when a frame is longer than any copied so
                    // far.
                    if (buffer.length < len) buffer = new byte[len];
                    in.readFully(buffer, 0, len);
                    out.write(buffer, 0, len);
                }
            }
            return;
        }
        // Bounds are counted in single samples across all channels; e.g. frame 3 of a stereo
        // source starts at 3 × 1024 × 2 = 6144. The last frame may be short, hence the clamping to
        // pcm.length.
        int from = Math.min(pcm.length, start * samplesPerFrame * channels);
        int to = Math.min(pcm.length, end * samplesPerFrame * channels);
        try (OutputStream out = new FileOutputStream(outFile)) {
            writeWav(out, from, to);
        }
    }

    private void writeWav(OutputStream out, int from, int to) throws IOException {
        // Two bytes per 16-bit sample.
        int dataBytes = (to - from) * 2;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own eight bytes: the remaining 36 header bytes
        // plus the data.
        header.put("RIFF".getBytes("US-ASCII")).putInt(36 + dataBytes).put("WAVE".getBytes("US-ASCII"));
        // A 16-byte fmt body: format 1 (PCM), channels, rate, byte rate rate × channels × 2, block
        // align channels × 2 and 16 bits; e.g. 44100 Hz stereo gives 176400 and 4.
        header.put("fmt ".getBytes("US-ASCII")).putInt(16).putShort((short) 1).putShort((short) channels)
                .putInt(sampleRate).putInt(sampleRate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16);
        header.put("data".getBytes("US-ASCII")).putInt(dataBytes);
        out.write(header.array());
        ByteBuffer data = ByteBuffer.allocate(dataBytes).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = from; i < to; i++) {
            data.putShort(pcm[i]);
        }
        out.write(data.array());
    }

    // ---- MP3 ----

    private boolean readMp3(ProgressListener listener) throws IOException {
        byte[] bytes = readAll(file);
        int pos = 0;
        // An ID3v2 tag at the start: "ID3", version, flags and a 28-bit size.
        if (bytes.length > 10 && bytes[0] == 'I' && bytes[1] == 'D' && bytes[2] == '3') {
            // The tag size is synchsafe, with seven bits taken from each of four bytes, and leaves
            // out the 10-byte tag header, hence the 10 added.
            pos = 10 + ((bytes[6] & 0x7f) << 21 | (bytes[7] & 0x7f) << 14 | (bytes[8] & 0x7f) << 7 | (bytes[9] & 0x7f));
        }
        // Starting size of the three parallel arrays, which are doubled together whenever they are
        // full.
        int capacity = 256;
        frameOffsets = new int[capacity];
        frameLengths = new int[capacity];
        frameGains = new int[capacity];
        // Moves byte by byte until a valid header is found, and needs all four header bytes in the
        // buffer before reading them.
        while (pos + 4 <= bytes.length) {
            int h1 = bytes[pos + 1] & 0xff;
            int h2 = bytes[pos + 2] & 0xff;
            int h3 = bytes[pos + 3] & 0xff;
            int version = (h1 >> 3) & 3;
            int layer = (h1 >> 1) & 3;
            int bitrateIndex = h2 >> 4;
            int rateIndex = (h2 >> 2) & 3;
            // Only a frame sync (eleven set bits), a version other than the reserved one, Layer
            // III, a bitrate index of 1 to 14 and a rate index other than 3 pass.
            if ((bytes[pos] & 0xff) != 0xff || (h1 & 0xe0) != 0xe0 || version == 1 || layer != 1
                    || bitrateIndex == 0 || bitrateIndex == 15 || rateIndex == 3) {
                pos++;  // not a Layer III frame header: look further
                continue;
            }
            boolean mpeg1 = version == 3;
            int rate = SAMPLE_RATES[version][rateIndex];
            int bitrate = (mpeg1 ? MPEG1_BITRATES : MPEG2_BITRATES)[bitrateIndex] * 1000;
            int padding = (h2 >> 1) & 1;
            // E.g. MPEG1 at 128 kbit/s and 44100 Hz gives 144 × 128000 / 44100 = 417 bytes, or 418
            // with padding; MPEG2 and 2.5 use 72 because their frames hold 576 samples.
            int length = (mpeg1 ? 144 : 72) * bitrate / rate + padding;
            // A frame cut off by the end of the file ends the scan and is not counted.
            if (pos + length > bytes.length) {
                break;
            }
            if (numFrames == capacity) {
                capacity *= 2;
                frameOffsets = java.util.Arrays.copyOf(frameOffsets, capacity);
                frameLengths = java.util.Arrays.copyOf(frameLengths, capacity);
                frameGains = java.util.Arrays.copyOf(frameGains, capacity);
            }
            // Channel mode 3 marks a single channel.
            boolean mono = (h3 >> 6) == 3;
            // A protection bit of 0 means a 16-bit CRC follows the header, which moves the side
            // info two bytes further on.
            boolean crc = (h1 & 1) == 0;
            frameOffsets[numFrames] = pos;
            frameLengths[numFrames] = length;
            frameGains[numFrames] = globalGain(bytes, pos + 4 + (crc ? 2 : 0), mpeg1, mono);
            numFrames++;
            // These are overwritten for every frame, so the values of the last frame read stand.
            sampleRate = rate;
            channels = mono ? 1 : 2;
            samplesPerFrame = mpeg1 ? 1152 : 576;
            pos += length;
            // Reported every 64 frames, as the share of the file's bytes scanned so far.
            if (listener != null && (numFrames & 63) == 0 && !listener.reportProgress((double) pos / bytes.length)) {
                return false;
            }
        }
        return true;
    }

    /** The global_gain of the first granule of the first channel, from the frame's side info. */
    private static int globalGain(byte[] bytes, int sideInfo, boolean mpeg1, boolean mono) {
        // The bit offset of global_gain within the side info, skipping the fields before it, whose
        // widths depend on version and channel count.
        int skip;
        if (mpeg1) {
            skip = 9 + (mono ? 5 : 3) + (mono ? 4 : 8);  // main_data_begin, private bits, scfsi
        } else {
            skip = 8 + (mono ? 1 : 2);                    // main_data_begin, private bits
        }
        skip += 12 + 9;                                   // part2_3_length, big_values
        int value = 0;
        // Reads eight bits, most significant first; e.g. MPEG1 stereo skips 41 bits, so the gain
        // runs from bit 1 of byte 5 to bit 0 of byte 6.
        for (int i = 0; i < 8; i++) {
            int bit = skip + i;
            int index = sideInfo + bit / 8;
            // A frame whose side info runs past the buffer gets gain 0.
            if (index >= bytes.length) return 0;
            value = (value << 1) | ((bytes[index] >> (7 - bit % 8)) & 1);
        }
        return value;
    }

    // ---- PCM ----

    /** Reads a 16-bit PCM WAV file; false if the file is another kind of WAV. */
    private boolean readWav(ProgressListener listener) throws IOException {
        ByteBuffer buf = ByteBuffer.wrap(readAll(file)).order(ByteOrder.LITTLE_ENDIAN);
        if (buf.remaining() < 12 || buf.getInt(0) != 0x46464952 || buf.getInt(8) != 0x45564157) {
            return false;  // not "RIFF....WAVE"
        }
        int pos = 12;
        int rate = 0;
        int chans = 0;
        int bits = 0;
        int format = 0;
        // Walks the chunks; each has a 4-byte id and a 4-byte little-endian size, followed by its
        // body.
        while (pos + 8 <= buf.limit()) {
            int id = buf.getInt(pos);
            int size = buf.getInt(pos + 4);
            int body = pos + 8;
            if (id == 0x20746d66) {          // "fmt "
                // Format tag, channel count, sample rate and bits per sample sit at offsets 0, 2,
                // 4 and 14 of the fmt body.
                format = buf.getShort(body) & 0xffff;
                chans = buf.getShort(body + 2);
                rate = buf.getInt(body + 4);
                bits = buf.getShort(body + 14);
            } else if (id == 0x61746164) {   // "data"
                // Also false when the data chunk comes before fmt, since format is then still 0;
                // create then falls back to decode.
                if (format != 1 || bits != 16 || chans < 1) {
                    return false;
                }
                // A data size larger than the rest of the file is cut to what is there, and
                // halving drops an odd trailing byte.
                int end = Math.min(buf.limit(), body + size);
                short[] samples = new short[(end - body) / 2];
                for (int i = 0; i < samples.length; i++) {
                    samples[i] = buf.getShort(body + 2 * i);
                }
                setPcm(samples, rate, chans);
                return true;
            }
            // Chunk bodies are padded to an even length, so an odd size skips one more byte.
            pos = body + size + (size & 1);
        }
        // No data chunk was found, so create falls back to decode.
        return false;
    }

    /** Decodes the first audio track with MediaCodec into 16-bit PCM. */
    private boolean decode(ProgressListener listener) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try {
            extractor.setDataSource(file.getPath());
            MediaFormat format = null;
            // Only the first audio track is selected; any other tracks are ignored.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat f = extractor.getTrackFormat(i);
                String mime = f.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    extractor.selectTrack(i);
                    format = f;
                    break;
                }
            }
            if (format == null) {
                throw new IOException("No audio track in " + file);
            }
            // Rate and channel count come from the container, and an output format change from the
            // decoder replaces them.
            int rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            int chans = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            long duration = format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : 0;
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            while (true) {
                if (!inputDone) {
                    // The timeout is 10000 µs; a negative index means no buffer is free yet, and
                    // the loop just tries again on its next pass.
                    int in = codec.dequeueInputBuffer(10000);
                    if (in >= 0) {
                        int size = extractor.readSampleData(codec.getInputBuffer(in), 0);
                        if (size < 0) {
                            // Once the extractor has no more samples, an empty buffer flagged end
                            // of stream is queued; output then continues until a buffer carries
                            // the same flag.
                            codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int outIndex = codec.dequeueOutputBuffer(info, 10000);
                if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat outFormat = codec.getOutputFormat();
                    rate = outFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    chans = outFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                } else if (outIndex >= 0) {
                    ByteBuffer data = codec.getOutputBuffer(outIndex);
                    // The bytes are copied out before the buffer goes back to the codec with
                    // releaseOutputBuffer.
                    byte[] chunk = new byte[info.size];
                    data.position(info.offset);
                    data.get(chunk);
                    out.write(chunk);
                    codec.releaseOutputBuffer(outIndex, false);
                    // presentationTimeUs and KEY_DURATION are both in microseconds; progress is
                    // not reported when the container gives no duration.
                    if (listener != null && duration > 0 && !listener.reportProgress((double) info.presentationTimeUs / duration)) {
                        return false;
                    }
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
            }
            // The collected bytes are read as little-endian 16-bit samples; an odd trailing byte
            // is dropped.
            ByteBuffer pcmBytes = ByteBuffer.wrap(out.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
            short[] samples = new short[pcmBytes.remaining() / 2];
            pcmBytes.asShortBuffer().get(samples);
            setPcm(samples, rate, chans);
            return true;
        } finally {
            if (codec != null) {
                codec.release();
            }
            extractor.release();
        }
    }

    /** Frames of 1024 samples; a frame's gain is the mean loudness of its samples (0..255). */
    private void setPcm(short[] samples, int rate, int chans) {
        pcm = samples;
        sampleRate = rate;
        channels = chans;
        samplesPerFrame = PCM_SAMPLES_PER_FRAME;
        int perFrame = samplesPerFrame * chans;
        // Rounds up, so a final partial frame counts; e.g. 5000 stereo samples with 2048 per frame
        // give 3 frames, the last holding 904 samples.
        numFrames = (samples.length + perFrame - 1) / perFrame;
        frameGains = new int[numFrames];
        for (int f = 0; f < numFrames; f++) {
            long sum = 0;
            int from = f * perFrame;
            int to = Math.min(samples.length, from + perFrame);
            for (int i = from; i < to; i++) {
                sum += Math.abs(samples[i]);
            }
            // The mean absolute sample divided by 128; e.g. a mean of 12800 gives a gain of 100.
            frameGains[f] = (int) (sum / Math.max(1, to - from) / 128);
        }
    }

    private static byte[] readAll(File f) throws IOException {
        try (FileInputStream in = new FileInputStream(f)) {
            // Sized from the file length up front, with at least 32 bytes, to avoid growing while
            // reading.
            ByteArrayOutputStream out = new ByteArrayOutputStream((int) Math.max(32, f.length()));
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
