/*
 * Decodes a Data Matrix bit matrix. BitMatrixParser yields the symbol's SymbolInfo and its raw
 * codewords, and DataBlock splits those into blocks. correctErrors then runs Reed-Solomon over
 * each block with the shared rsDecoder built on the Data Matrix Galois field. The corrected data
 * bytes are re-interleaved and passed to DecodedBitStreamParser.oo00OoOOoo0, whose result is
 * returned.
 */
package app.datamatrix;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.google.zxing.datamatrix.decoder.DecodedBitStreamParser;

import decoding.DecoderResult;
import reedsolomon.GaloisField;
import reedsolomon.ReedSolomonDecoder;

public final class DataMatrixDecoder {

    public final ReedSolomonDecoder rsDecoder;

    public DataMatrixDecoder() {
        rsDecoder = new ReedSolomonDecoder(GaloisField.DATA_MATRIX_FIELD);
    }

    public DecoderResult decode(com.google.zxing.common.o00OOO00 bits) throws ChecksumException, FormatException {
        BitMatrixParser parser = new BitMatrixParser(bits);
        SymbolInfo version = parser.readVersion();
        DataBlock[] dataBlocks = DataBlock.getDataBlocks(parser.readCodewords(), version);
        int totalBytes = 0;
        for (DataBlock dataBlock : dataBlocks) {
            totalBytes += dataBlock.getNumDataCodewords();
        }
        byte[] resultBytes = new byte[totalBytes];
        int dataBlocksCount = dataBlocks.length;
        for (int j = 0; j < dataBlocksCount; j++) {
            DataBlock dataBlock = dataBlocks[j];
            byte[] codewordBytes = dataBlock.getCodewords();
            int numDataCodewords = dataBlock.getNumDataCodewords();
            correctErrors(codewordBytes, numDataCodewords);
            for (int i = 0; i < numDataCodewords; i++) {
                // Undoes the interleaving: byte i of block j lands at i × blockCount + j. For
                // symbol 24, only the eight 156-data blocks have an i = 155, and they alone fill
                // the last indexes 1550–1557.
                resultBytes[i * dataBlocksCount + j] = codewordBytes[i];
            }
        }
        return DecodedBitStreamParser.oo00OoOOoo0(resultBytes);
    }

    public void correctErrors(byte[] codewordBytes, int numDataCodewords) throws ChecksumException {
        int numCodewords = codewordBytes.length;
        int[] codewordsInts = new int[numCodewords];
        for (int i = 0; i < numCodewords; i++) {
            codewordsInts[i] = codewordBytes[i] & 0xFF;
        }
        // The number of error correction codewords is length minus data count, e.g. 218 − 156 = 62
        // for a long block of symbol 24.
        int i = codewordBytes.length;
        try {
            rsDecoder.decode(codewordsInts, i - numDataCodewords);
        } catch (ReedSolomonException ignored) {
            // Any Reed-Solomon failure surfaces to callers as a ChecksumException.
            throw ChecksumException.getChecksumInstance();
        }
        // Only data bytes are copied back, read from codewordsInts after decode; the block's error
        // correction bytes stay as read.
        for (i = 0; i < numDataCodewords; i++) {
            codewordBytes[i] = (byte) codewordsInts[i];
        }
    }
}
