/*
 * Reads and writes a Parcel as a sequence of keyed blocks, each starting with an int length and an
 * int key, followed by the field payload. writeKey opens a block and back-patches the previous
 * block's length through writeBlockLength, using keyOffsets to remember where each length slot
 * sits. seekKey walks those headers forward from position until it reaches the wanted key.
 * Primitive reads and writes pass straight to the Parcel, so within a block, reads must follow the
 * order of the writes.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public final class ParcelWrapper extends ParcelBase {
    /**
     * Offset where block scanning stops; seekKey never reads a header at or past it.
     */
    public final int dataEnd;
    /**
     * Offset of the first block header; createChild compares position with it to tell whether any
     * block has been read yet.
     */
    public final int dataStart;
    public final String indent;
    /**
     * Key of the block whose header seekKey read last, or -1 before any header has been read.
     */
    public int nextKey = -1;
    public final Parcel parcel;
    /**
     * Key of the block being written, whose length slot is not yet patched; -1 means no block is
     * open.
     */
    public int pendingKey = -1;
    /**
     * Offset of the next block header seekKey will read, advanced by each block's stored length.
     */
    public int position;
    /**
     * Maps each written key to the parcel offset of its length slot; a repeated key overwrites the
     * earlier offset.
     */
    public final SparseIntArray keyOffsets = new SparseIntArray();

    public ParcelWrapper(Parcel parcel) {
        // Covers the parcel from its current position to its data size, with empty method and
        // class maps and no indent.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public ParcelWrapper(Parcel parcel, int dataStart, int dataEnd, String indent, ArrayMap<String, Method> writeMethods, ArrayMap<String, Method> readMethods, ArrayMap<String, Class> classes) {
        super(writeMethods, readMethods, classes);
        this.parcel = parcel;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        this.position = dataStart;
        this.indent = indent;
    }

    @Override
    public final ParcelWrapper createChild() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        // If no block has been read yet, the child may read up to the parent's end; otherwise it
        // is bounded by the next header the parent would scan, which is the end of the current
        // block.
        int readInt = this.position == this.dataStart ? this.dataEnd : this.position;
        StringBuilder sb = new StringBuilder();
        sb.append(this.indent);
        sb.append("  ");
        // The child starts at the parcel's current position, indents two more spaces and shares
        // the parent's method and class maps.
        return new ParcelWrapper(parcel, dataPosition, readInt, sb.toString(), this.writeMethods, this.readMethods, this.classes);
    }

    @Override
    public final boolean readBoolean() {
        // Any non-zero int reads as true, matching the 1 or 0 that writeBoolean writes.
        return this.parcel.readInt() != 0;
    }

    @Override
    public final byte[] readByteArray() {
        Parcel parcel = this.parcel;
        int readInt = parcel.readInt();
        // A negative length is the -1 marker that writeByteArray writes for null, so no array is
        // allocated.
        if (readInt < 0) {
            return null;
        }
        byte[] bArr = new byte[readInt];
        parcel.readByteArray(bArr);
        return bArr;
    }

    @Override
    public final CharSequence readCharSequence() {
        return (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public final boolean seekKey(final int key) {
        // Example: position 100 holds length 16 and key 2, and key 5 is requested; the header is
        // read, nextKey becomes 2 and position moves to 116. After a match, the parcel sits just
        // past the key int, at the start of the payload.
        while (this.position < this.dataEnd) {
            if (this.nextKey == key) {
                return true;
            }
            // Stops early when the current key's decimal string sorts after the requested one,
            // e.g. nextKey 3 against key 2; the initial "-1" sorts before any digit string, so for
            // non-negative keys a first header is read.
            if (String.valueOf(this.nextKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            this.parcel.setDataPosition(this.position);
            final int int1 = this.parcel.readInt();
            nextKey = this.parcel.readInt();
            this.position += int1;
        }
        // Reached when position hits dataEnd; the last header read may still match.
        return this.nextKey == key;
    }

    @Override
    public final int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        return this.parcel.readParcelable(ParcelWrapper.class.getClassLoader());
    }

    @Override
    public final String readString() {
        return this.parcel.readString();
    }

    public final void writeBlockLength() {
        // There is nothing to patch until writeKey has opened a block.
        if (this.pendingKey >= 0) {
            final int value2 = this.keyOffsets.get(pendingKey);
            final Parcel parcel = this.parcel;
            final int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(value2);
            // The length counts from the length slot itself, so it covers the length int, the key
            // int and the payload: a key at offset 100 with 8 payload bytes gives 116 - 100 = 16.
            parcel.writeInt(dataPosition - value2);
            // Restores the write position so later writes append after the payload.
            parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public final void writeBoolean(final boolean b) {
        this.parcel.writeInt((int)(b ? 1 : 0));
    }

    @Override
    public final void writeByteArray(final byte[] src) {
        final Parcel parcel = this.parcel;
        if (src != null) {
            // The length prefix lets readByteArray size its buffer before reading.
            parcel.writeInt(src.length);
            parcel.writeByteArray(src);
        }
        else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeCharSequence(final CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public final void writeInt(final int n) {
        this.parcel.writeInt(n);
    }

    @Override
    public final void writeKey(final int pendingKey) {
        // Closes the previous block first, then records where the new block's length slot goes.
        this.writeBlockLength();
        this.pendingKey = pendingKey;
        this.keyOffsets.put(pendingKey, this.parcel.dataPosition());

        // Placeholder length, overwritten when the next key is written or writeBlockLength is
        // called directly; until then the last block reads as length 0.
        writeInt(0);
        this.writeInt(pendingKey);
    }

    @Override
    public final void writeParcelable(final Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void writeString(final String s) {
        this.parcel.writeString(s);
    }
}
