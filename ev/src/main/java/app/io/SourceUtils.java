package app.io;

import dc.d_2;
import dc.p_2;
import dc.t_2;

public final class SourceUtils {
    /**
     * Lowercase hex digits, indexed by nibble value 0 to 15.
     */
    public static final byte[] HEX_DIGITS = "0123456789abcdef".getBytes(vb.a_2.b);

    /**
     * newline is the index of the '\n'; the newline > 0 check keeps the '\r' probe from reading
     * index -1 when the line is empty.
     */
    public static final String readLine(d_2 buffer, long newline) {
        String result;

        // Get the string
        if (newline > 0 && buffer.H(newline - 1) == (byte) '\r') {
            // Read everything until '\r\n', then skip the '\r\n'.
            result = buffer.V(newline - 1, vb.a_2.b);
            buffer.Y(2L);
        } else {
            // Read everything until '\n', then skip the '\n'.
            result = buffer.V(newline, vb.a_2.b);
            buffer.Y(1L);
        }
        return result;
    }

    /**
     * Returns the matched option's index, else the longest matched prefix's option, else -1. With
     * twoByteInfinity set, running out of data returns -2 instead.
     */
    public static final int selectOption(d_2 buffer, p_2 options, boolean twoByteInfinity) {
        t_2 head = buffer.n;
        // An empty buffer matches nothing.
        if (head == null) return twoByteInfinity ? -2 : -1;
        int pos = head.b, limit = head.c;
        byte[] data = head.a;

        // Walk the trie: each node holds a scan-or-select count followed by a possible option index.
        int triePos = 0;
        int prefixIndex = -1;
        t_2 selectChunk = head;
        traverseTrie:
        while (true) {
            int[] trie = options.o;
            // Node layout: scanOrSelect, optionIndex, then bytes. A scan of n bytes stores -n, the
            // n bytes and one step; a select of n bytes stores n, the n bytes and n steps.
            // Example: [2, -1, 'a', 'b', sa, sb]: byte 'b' at trie[3] takes step trie[3 + 2].
            int scanOrSelect = trie[triePos];
            int optionIndex = trie[triePos + 1];
            triePos += 2;

            // If this trie node has an option, it is the best match found so far.
            if (optionIndex != -1) {
                prefixIndex = optionIndex;
            }

            // No more data to follow.
            if (selectChunk == null) {
                // Null selectChunk marks the end of input; this node's option was recorded just
                // above.
                break;
            }

            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Scan: a run of bytes that must all match in order.
                int trieLimit = triePos + scanOrSelect * -1;
                while (true) {
                    nextPos = pos + 1;
                    // Masked to 0 to 255 so it compares with the unsigned values held in the trie.
                    int c = data[pos] & 0xff;
                    int nextTriePos = triePos + 1;
                    if (c != trie[triePos]) {
                        // This option didn't match, return the best prefix.
                        return prefixIndex;
                    }
                    // True when this byte is the last one in the scan run.
                    boolean finalChunk = nextTriePos == trieLimit;

                    // If we're at the end of the segment, advance to the next one.
                    if (nextPos == limit) {
                        selectChunk = selectChunk.f;
                        nextPos = selectChunk.b;
                        limit = selectChunk.c;
                        data = selectChunk.a;
                        if (selectChunk == head) {
                            // No more segments: the input is truncated unless the scan is complete.
                            if (!finalChunk) {
                                // Input ended mid-scan, so no option can be decided.
                                break traverseTrie;
                            }
                            // A scan that ends on the last byte still completes; its step is taken
                            // before stopping.
                            selectChunk = null;
                        }
                    }
                    if (finalChunk) {
                        nextStep = trie[nextTriePos];
                        break;
                    }
                    pos = nextPos;
                    triePos = nextTriePos;
                }
            } else {
                // Select: one byte chooses among several children.
                nextPos = pos + 1;
                int next = data[pos] & 0xff;
                int trieLimit = triePos + scanOrSelect;
                while (true) {
                    if (triePos == trieLimit) {
                        // No child for this byte; return the best prefix.
                        return prefixIndex;
                    }
                    if (next == trie[triePos]) {
                        nextStep = trie[triePos + scanOrSelect];
                        // If we're at the end of the segment, move to the next one.
                        if (nextPos == limit) {
                            selectChunk = selectChunk.f;
                            nextPos = selectChunk.b;
                            limit = selectChunk.c;
                            data = selectChunk.a;
                            if (selectChunk == head) {
                                selectChunk = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }

            // A non-negative step is a matched option; a negative one is the next trie node.
            if (nextStep >= 0) {
                return nextStep;
            }
            // Negative steps are stored negated, so -nextStep is the next node's trie position.
            triePos = -nextStep;
            pos = nextPos;
        }
        // Ran out of data before an option was decided.
        return twoByteInfinity ? -2 : prefixIndex;
    }
}
