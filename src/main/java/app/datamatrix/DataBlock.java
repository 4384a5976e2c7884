/*
 * Splits the interleaved codeword stream of a Data Matrix symbol into per-block arrays for error
 * correction. getDataBlocks first sizes one DataBlock per block from the SymbolInfo's ECBlock
 * groups. It then deals raw bytes round-robin across the blocks: first the data codewords every
 * block has, then the last data codeword of the longer blocks, then the error correction
 * codewords. Each codewords array ends up holding that block's data codewords followed by its
 * error correction codewords.
 */
package app.datamatrix;

public final class DataBlock {
    public final int numDataCodewords;
    public final byte[] codewords;

    public DataBlock(int numDataCodewords, byte[] codewords) {
        this.numDataCodewords = numDataCodewords;
        this.codewords = codewords;
    }

    public static DataBlock[] getDataBlocks(byte[] rawCodewords, SymbolInfo version) {
        SymbolInfo.ECBlocks ecBlocks = version.getEcBlocks();

        int totalBlocks = 0;
        SymbolInfo.ECBlock[] ecBlockArray = ecBlocks.getBlocks();
        for (SymbolInfo.ECBlock ecBlock : ecBlockArray) {
            totalBlocks += ecBlock.getCount();
        }

        DataBlock[] result = new DataBlock[totalBlocks];

        int numResultBlocks = 0;
        for (SymbolInfo.ECBlock ecBlock : ecBlockArray) {
            for (int i = 0; i < ecBlock.getCount(); i++) {
                int numDataCodewords = ecBlock.getDataCodewords();
                int numBlockCodewords = ecBlocks.getEcCodewordsPerBlock() + numDataCodewords;
                result[numResultBlocks++] = new DataBlock(numDataCodewords, new byte[numBlockCodewords]);
            }
        }

        // result[0] comes from the first ECBlock group, which for symbol 24 is the longer group
        // (156 data + 62 = 218), so this is the longest block length.
        int longerBlocksTotalCodewords = result[0].codewords.length;

        // The error correction codewords follow the data codewords in each block.
        int longerBlocksNumDataCodewords = longerBlocksTotalCodewords - ecBlocks.getEcCodewordsPerBlock();
        int shorterBlocksNumDataCodewords = longerBlocksNumDataCodewords - 1;
        // The position in the raw byte array, interpreted as interleaved.
        int rawCodewordsOffset = 0;
        // Example for symbol 15, two blocks of 102 data and 42 error codewords: this loop takes
        // 101 × 2 = 202 bytes, the next loop 2, and the error loop 42 × 2 = 84, totalling 288.
        for (int i = 0; i < shorterBlocksNumDataCodewords; i++) {
            for (int j = 0; j < numResultBlocks; j++) {
                result[j].codewords[i] = rawCodewords[rawCodewordsOffset++];
            }
        }

        // Symbol 24 has shorter blocks after the first eight.
        boolean specialVersion = version.getSymbolIndex() == 24;
        int NB_DATA_BLOCKS = specialVersion ? 8 : numResultBlocks;

        for (int j = 0; j < NB_DATA_BLOCKS; j++) {
            result[j].codewords[longerBlocksNumDataCodewords - 1] = rawCodewords[rawCodewordsOffset++];
        }

        // Now add in error correction blocks.
        int max = result[0].codewords.length;
        for (int i = longerBlocksNumDataCodewords; i < max; i++) {
            for (int j = 0; j < numResultBlocks; j++) {
                // For symbol 24 each round visits blocks 8, 9, 0…7, and the two 155-data blocks
                // write one index lower so their error codewords start right after their data.
                int jOffset = specialVersion ? (j + 8) % numResultBlocks : j;
                int iOffset = specialVersion && jOffset > 7 ? i - 1 : i;
                result[jOffset].codewords[iOffset] = rawCodewords[rawCodewordsOffset++];
            }
        }

        // A raw array longer than the blocks need fails here; a shorter one already ran past its
        // end in the loops above.
        if (rawCodewordsOffset != rawCodewords.length) {
            throw new IllegalArgumentException();
        }

        return result;
    }

    public int getNumDataCodewords() {
        return numDataCodewords;
    }

    public byte[] getCodewords() {
        return codewords;
    }
}
