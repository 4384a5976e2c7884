/*
 * Describes each Data Matrix symbol size the decoder accepts and how its codewords split into
 * error correction blocks. SYMBOLS is built once from createSymbols, and forDimensions picks an
 * entry by module width and height. An entry's ECBlocks holds one error codeword count shared by
 * all its blocks, plus one or two ECBlock groups giving how many blocks carry how many data
 * codewords. DataBlock reads these groups to size and fill its blocks, and totalCodewords is
 * summed from them in the constructor.
 */
package app.datamatrix;

import com.google.zxing.FormatException;

public final class SymbolInfo {

    /**
     * Static table filled at class load; forDimensions scans it in order.
     */
    public static final SymbolInfo[] SYMBOLS = createSymbols();

    /**
     * The number given in the table, from 1 to 30; DataBlock tests for 24 to handle its unequal
     * blocks, and toString prints it.
     */
    public final int symbolIndex;

    /**
     * dataWidth and dataHeight are stored and returned but take no part in this class's
     * calculations.
     */
    public final int dataWidth;
    public final int dataHeight;

    public final int symbolWidth;
    public final int symbolHeight;

    public final ECBlocks ecBlocks;
    public final int totalCodewords;

    public SymbolInfo(int symbolIndex, int symbolWidth, int symbolHeight, int dataWidth, int dataHeight, ECBlocks ecBlocks) {
        this.symbolIndex = symbolIndex;
        this.symbolWidth = symbolWidth;
        this.symbolHeight = symbolHeight;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.ecBlocks = ecBlocks;
        // Total codewords over all blocks
        int total = 0;
        int ecCodewords = ecBlocks.getEcCodewordsPerBlock();
        ECBlock[] blocks = ecBlocks.getBlocks();
        for (ECBlock eCBlock : blocks) {
            // Each group adds count × (data + error codewords). Symbol 1: 1 × (3 + 5) = 8; symbol
            // 24: 8 × (156 + 62) + 2 × (155 + 62) = 2178.
            total += eCBlock.getCount() * (eCBlock.getDataCodewords() + ecCodewords);
        }
        totalCodewords = total;
    }

    public ECBlocks getEcBlocks() {
        return ecBlocks;
    }

    public int getSymbolIndex() {
        return symbolIndex;
    }

    public int getDataWidth() {
        return dataWidth;
    }

    public int getDataHeight() {
        return dataHeight;
    }

    public int getSymbolWidth() {
        return symbolWidth;
    }

    public int getSymbolHeight() {
        return symbolHeight;
    }

    public int getTotalCodewords() {
        return totalCodewords;
    }

    /**
     * Entries 1–24 are square, and 25–30 have width smaller than height. Symbol 24 is the only
     * entry with two ECBlock groups, and its longer group is listed first, which DataBlock relies
     * on when it reads result[0]. Reordering entries changes which one forDimensions returns only
     * if sizes repeat, but DataBlock's test is on the index value, so indexes must stay with their
     * rows.
     */
    public static SymbolInfo[] createSymbols() {
        return new SymbolInfo[]{
                // index, width, height, dataWidth, dataHeight, ecBlocks
                new SymbolInfo(1, 10, 10, 8, 8,
                        new ECBlocks(
                                5, new ECBlock(1, 3))),
                new SymbolInfo(2, 12, 12, 10, 10,
                        new ECBlocks(
                                7, new ECBlock(1, 5))),
                new SymbolInfo(3, 14, 14, 12, 12,
                        new ECBlocks(
                                10, new ECBlock(1, 8))),
                new SymbolInfo(4, 16, 16, 14, 14,
                        new ECBlocks(
                                12, new ECBlock(1, 12))),
                new SymbolInfo(5, 18, 18, 16, 16,
                        new ECBlocks(
                                14, new ECBlock(1, 18))),
                new SymbolInfo(6, 20, 20, 18, 18,
                        new ECBlocks(
                                18, new ECBlock(1, 22))),
                new SymbolInfo(7, 22, 22, 20, 20,
                        new ECBlocks(
                                20, new ECBlock(1, 30))),
                new SymbolInfo(8, 24, 24, 22, 22,
                        new ECBlocks(
                                24, new ECBlock(1, 36))),
                new SymbolInfo(9, 26, 26, 24, 24,
                        new ECBlocks(
                                28, new ECBlock(1, 44))),
                new SymbolInfo(10, 32, 32, 14, 14,
                        new ECBlocks(
                                36, new ECBlock(1, 62))),
                new SymbolInfo(11, 36, 36, 16, 16,
                        new ECBlocks(
                                42, new ECBlock(1, 86))),
                new SymbolInfo(12, 40, 40, 18, 18,
                        new ECBlocks(
                                48, new ECBlock(1, 114))),
                new SymbolInfo(13, 44, 44, 20, 20,
                        new ECBlocks(
                                56, new ECBlock(1, 144))),
                new SymbolInfo(14, 48, 48, 22, 22,
                        new ECBlocks(
                                68, new ECBlock(1, 174))),
                new SymbolInfo(15, 52, 52, 24, 24,
                        new ECBlocks(
                                42, new ECBlock(2, 102))),
                new SymbolInfo(16, 64, 64, 14, 14,
                        new ECBlocks(
                                56, new ECBlock(2, 140))),
                new SymbolInfo(17, 72, 72, 16, 16,
                        new ECBlocks(
                                36, new ECBlock(4, 92))),
                new SymbolInfo(18, 80, 80, 18, 18,
                        new ECBlocks(
                                48, new ECBlock(4, 114))),
                new SymbolInfo(19, 88, 88, 20, 20,
                        new ECBlocks(
                                56, new ECBlock(4, 144))),
                new SymbolInfo(20, 96, 96, 22, 22,
                        new ECBlocks(
                                68, new ECBlock(4, 174))),
                new SymbolInfo(21, 104, 104, 24, 24,
                        new ECBlocks(
                                56, new ECBlock(6, 136))),
                new SymbolInfo(22, 120, 120, 18, 18,
                        new ECBlocks(
                                68, new ECBlock(6, 175))),
                new SymbolInfo(23, 132, 132, 20, 20,
                        new ECBlocks(
                                62, new ECBlock(8, 163))),
                new SymbolInfo(24, 144, 144, 22, 22,
                        new ECBlocks(
                                62, new ECBlock(8, 156), new ECBlock(2, 155))),
                new SymbolInfo(25, 8, 18, 6, 16,
                        new ECBlocks(
                                7, new ECBlock(1, 5))),
                new SymbolInfo(26, 8, 32, 6, 14,
                        new ECBlocks(
                                11, new ECBlock(1, 10))),
                new SymbolInfo(27, 12, 26, 10, 24,
                        new ECBlocks(
                                14, new ECBlock(1, 16))),
                new SymbolInfo(28, 12, 36, 10, 16,
                        new ECBlocks(
                                18, new ECBlock(1, 22))),
                new SymbolInfo(29, 16, 36, 14, 16,
                        new ECBlocks(
                                24, new ECBlock(1, 32))),
                new SymbolInfo(30, 16, 48, 14, 22,
                        new ECBlocks(
                                28, new ECBlock(1, 49)))};
    }

    /**
     * Maps a symbol's column and row count to its table entry; columns are compared with
     * symbolWidth and rows with symbolHeight, so 12 columns by 26 rows gives symbol 27 while 26 by
     * 12 finds nothing.
     */
    public static SymbolInfo forDimensions(int numColumns, int numRows) throws FormatException {
        // Every width and height in the table is even, so odd sizes such as 11 are rejected before
        // the search.
        if ((numColumns & 1) != 0 || (numRows & 1) != 0) {
            throw FormatException.getFormatInstance();
        }
        for (SymbolInfo symbol : SYMBOLS) {
            if (symbol.symbolWidth == numColumns && symbol.symbolHeight == numRows) {
                return symbol;
            }
        }
        // Even sizes with no entry, such as 30 × 30, end here.
        throw FormatException.getFormatInstance();
    }

    @Override
    public String toString() {
        // Prints only the index, e.g. "24".
        return String.valueOf(symbolIndex);
    }

    /**
     * Error correction layout of one symbol: ecCodewordsPerBlock applies to every block in every
     * group.
     */
    public static final class ECBlocks {
        public final int ecCodewordsPerBlock;
        public final ECBlock[] blocks;

        public int getEcCodewordsPerBlock() {
            return ecCodewordsPerBlock;
        }

        public ECBlock[] getBlocks() {
            return blocks;
        }

        /**
         * The one-group form, used by every entry but symbol 24.
         */
        public ECBlocks(int ecCodewordsPerBlock, ECBlock ecBlocks) {
            this.ecCodewordsPerBlock = ecCodewordsPerBlock;
            this.blocks = new ECBlock[]{ecBlocks};
        }

        /**
         * The two-group form; the order of the groups is the order DataBlock lays out blocks.
         */
        public ECBlocks(int ecCodewordsPerBlock, ECBlock ecBlocks1, ECBlock ecBlocks2) {
            this.ecCodewordsPerBlock = ecCodewordsPerBlock;
            this.blocks = new ECBlock[]{ecBlocks1, ecBlocks2};
        }
    }

    /**
     * A group of count blocks, each with dataCodewords data codewords; symbol 24's first group is
     * 8 blocks of 156.
     */
    public static final class ECBlock {
        public final int count;
        public final int dataCodewords;

        public int getDataCodewords() {
            return dataCodewords;
        }

        public int getCount() {
            return count;
        }

        public ECBlock(int count, int dataCodewords) {
            this.count = count;
            this.dataCodewords = dataCodewords;
        }
    }
}
