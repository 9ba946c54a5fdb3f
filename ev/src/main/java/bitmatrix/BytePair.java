/*
 * Holds two byte arrays as the public fields first and second.
 */
package bitmatrix;

public final class BytePair {
    public final byte[] first;
    public final byte[] second;

    public BytePair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
