/*
 * Stores a grid of bytes indexed by column x and row y, and can print it as text. The cells array
 * is row-major, so a cell lives at cells[y][x] and each row array holds width entries.
 */
package bitmatrix;

public final class ByteMatrix {
    public final byte[][] cells;
    public final int width;
    public final int height;

    public ByteMatrix(int width, int height) {
        cells = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public final byte get(int x, int y) {
        return cells[y][x];
    }

    /**
     * The int is narrowed to a byte, keeping its low eight bits, so set(x, y, 257) stores 1 and
     * 255 stores -1.
     */
    public final void set(int x, int y, int value) {
        cells[y][x] = (byte) value;
    }

    public final void setBoolean(int x, int y, boolean value) {
        cells[y][x] = (byte) (value ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder(2 * width * height + 2);
        // Each cell becomes two characters, " 0" or " 1", and any other value prints as two
        // spaces; every row ends with a newline.
        for (int y = 0; y < height; ++y) {
            byte[] bytes = cells[y];
            for (int x = 0; x < width; ++x) {
                switch (bytes[x]) {
                    case 0:
                        result.append(" 0");
                        break;
                    case 1:
                        result.append(" 1");
                        break;
                    default:
                        result.append("  ");
                        break;
                }
            }
            result.append('\n');
        }
        return result.toString();
    }
}
