package com.mellarel.security.libtlv;

import com.mellarel.security.mobileaccess.FatalError;

import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * Generic TLV structure reference system.
 * <p>
 * Parsing: Each TLV representation class {@link Tlv} keeps a reference of the corresponding TLV metadata class
 * {@link TlvMetadata}. To get a {@link Tlv} structure the parse methods in {@link TlvMetadata} have to be used.
 * Deep parsing of TLV structures is possible by calling the parse method recursively. For each TLV tag enumeration a
 * corresponding metadata class must be implemented which then delivers a TLV structure for the respective tag types.
 * <p>
 * Parse and Serialize: The parse methods in {@link TlvMetadata} and the serialize methods in {@link Tlv} offer
 * some parameters to switch between big and little endian format.
 * <p>
 * Create: A TLV structure must be created with the 'create' method in {@link TlvMetadata}.
 */
public class Tlv<TTag extends TlvTag> {
    /**
     * Every value is preceded by two bytes of tag and two bytes of length.
     */
    private static final int HEADER_LENGTH = 4;

    private final TlvMetadata<TTag> mMetadata;
    private final short mRawTag;
    /**
     * This is null for the empty TLV, a byte[] for a leaf, or a list of child Tlv for a composite.
     * Every method branches on which of the three it holds.
     */
    private final Object mContents;

    // Can be constructed via TlvMetadata's empty() method.
    public Tlv(TlvMetadata<TTag> metadata) {
        mMetadata = metadata;
        mRawTag = 0;
        mContents = null;
    }

    // Can be constructed via TlvMetadata's create() method.
    public Tlv(TlvMetadata<TTag> metadata, short tag, byte[] contents) {
        // A null array leaves this Tlv empty, so isEmpty is true and it serializes to nothing.
        mMetadata = metadata;
        mRawTag = tag;
        mContents = contents;
    }

    // Can be constructed via TlvMetadata's create() method.
    public Tlv(TlvMetadata<TTag> metadata, short tag, List<Tlv<TTag>> contents) {
        mMetadata = metadata;
        mRawTag = tag;
        mContents = contents;
    }

    public TTag getTag() {
        return mMetadata.tag(mRawTag);
    }

    public int getLength() {
        if (mContents == null) {
            return 0;
        } else if (mContents instanceof byte[]) {
            return ((byte[]) mContents).length;
        } else if (mContents instanceof List) {
            // A composite's length is the sum of its children's outer lengths. For example, two
            // leaves with 3-byte values give 7 + 7 = 14.
            int length = 0;
            for (Tlv tlv : (List<Tlv>) mContents) {
                length += tlv.getOuterLength();
            }
            return length;
        }
        throw new FatalError("Illegal TLV contents: " + mContents);
    }

    public int getOuterLength() {
        // An empty Tlv contributes no bytes, not even a header. The composite above would have an
        // outer length of 14 + 4 = 18.
        return isEmpty() ? 0 : getLength() + HEADER_LENGTH;
    }

    public byte[] getValue() {
        // This returns the held array itself, so writing into it changes this Tlv. copyOfValue
        // gives a separate copy.
        return (mContents instanceof byte[]) ? (byte[]) mContents : null;
    }

    public List<Tlv<TTag>> getChildren() {
        return (mContents instanceof List) ? (List<Tlv<TTag>>) mContents : null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Tlv)) {
            return false;
        }
        Tlv other = (Tlv) o;
        // Metadata is compared by reference, so equal contents under different metadata instances
        // are unequal.
        if (mMetadata != other.mMetadata) {
            return false;
        }
        if ((mContents == null) && (other.mContents == null)) {
            return true;
        }
        if (mRawTag != other.mRawTag) {
            return false;
        }
        if ((mContents instanceof byte[]) && (other.mContents instanceof byte[])) {
            return Arrays.equals((byte[]) mContents, (byte[]) other.mContents);
        }
        if ((mContents instanceof List) && (other.mContents instanceof List)) {
            // List equality recurses through each child's equals, in order.
            return mContents.equals(other.mContents);
        }
        return false;
    }

    public boolean isComposite() {
        return (mContents instanceof List);
    }

    /**
    * Serializes a TLV
    *
    * @param order A ByteOrder object specifying which byte ordering the returned serialized bytes should be in
    * @return Serialized bytes.
    */
    public byte[] serialize(ByteOrder order) {
        int outLength = getOuterLength();
        byte[] output = new byte[outLength];
        // The flag is true only when the requested order matches the platform order. writeHeader
        // and parse apply the same rule, so bytes written under one order read back under that
        // order.
        serializeTo(output, 0, outLength, order == ByteOrder.nativeOrder());
        return output;
    }

    public byte[] serialize() {
        return serialize(ByteOrder.LITTLE_ENDIAN);
    }

    private static int writeHeader(byte[] data, int offset, short tag, int length, boolean nativeOrder) {
        // With the flag set, the low byte of tag and length comes first; otherwise the high byte
        // does. Only the low 16 bits of each are written.
        if (nativeOrder) {
            data[offset] = (byte) (tag & 0xFF);
            data[offset + 1] = (byte) ((tag >> 8) & 0xFF);
            data[offset + 2] = (byte) (length & 0xFF);
            data[offset + 3] = (byte) ((length >> 8) & 0xFF);
        } else {
            data[offset + 1] = (byte) (tag & 0xFF);
            data[offset] = (byte) ((tag >> 8) & 0xFF);
            data[offset + 3] = (byte) (length & 0xFF);
            data[offset + 2] = (byte) ((length >> 8) & 0xFF);
        }
        return HEADER_LENGTH;
    }

    public int serializeTo(byte[] data, int offset, int dataMax, boolean nativeOrder) {
        int length = 0;
        if (mContents == null) {
            return 0;
        } else if (mContents instanceof List) {
            List<Tlv<TTag>> contents = (List<Tlv<TTag>>) mContents;
            // The header carries getLength, which is summed from the children before any child is
            // written, so it matches the bytes that follow.
            length += writeHeader(data, offset+length, getRawTag(), getLength(), nativeOrder);
            for (Tlv tlv : contents) {
                // Each child is written right after the previous one. An empty child returns 0 and
                // takes no space.
                length += tlv.serializeTo(data, offset+length, dataMax-(offset+length), nativeOrder);
            }
        } else if (mContents instanceof byte[]) {
            byte[] contents = (byte[]) mContents;
            length += writeHeader(data, offset+length, getRawTag(), getLength(), nativeOrder);
            System.arraycopy(contents, 0, data, offset+length, contents.length);
            length += contents.length;
        } else {
            throw new FatalError("TLV somehow has unhandled contents of " + mContents);
        }
        return length;
    }

    public Tlv<TTag> get(TTag tag) {
        if (mContents instanceof List) {
            final List<Tlv<TTag>> children = (List<Tlv<TTag>>) mContents;
            final short rawTag = tag.getRawValue();
            for (Tlv childTlv : children) {
                if(childTlv.getRawTag() == rawTag) {
                    return childTlv;
                }
            }
        }
        // This never returns null. A leaf, an empty Tlv or a missing tag all yield the shared
        // empty instance, so lookups can be chained. Only the first child with a matching tag is
        // returned.
        return mMetadata.empty();
    }

    public byte[] copyOfValue() {
        if (mContents instanceof byte[]) {
            final byte[] contents = (byte[]) mContents;
            return java.util.Arrays.copyOf(contents, contents.length);
        }
        return null;
    }

    public Byte getInt8(int offset) {
        byte[] value = getValue();
        // The result is null when there is no value or the value is too short for the read at
        // offset. For example, getInt16(3) needs at least 5 bytes.
        if (value != null && value.length >= offset + 1) {
            return value[offset];
        }
        return null;
    }

    public Short getInt16(int offset, ByteOrder byteOrder) {
        byte[] value = getValue();
        if (value != null && value.length >= offset + 2) {
            return ByteArrayReader.getInt16(value, offset, byteOrder);
        }
        return null;
    }

    public Short getInt16(int offset) {
        return getInt16(offset, ByteOrder.LITTLE_ENDIAN);
    }

    public Integer getInt32(int offset, ByteOrder byteOrder) {
        byte[] value = getValue();
        if (value != null && value.length >= offset + 4) {
            return ByteArrayReader.getInt32(value, offset, byteOrder);
        }
        return null;
    }

    public Integer getInt32(int offset) {
        return getInt32(offset, ByteOrder.LITTLE_ENDIAN);
    }

    public String getString(Charset charset) {
        byte[] value = getValue();
        if (value != null) {
            return new String(value, charset);
        }
        return null;
    }

    public String getString() {
        return getString(StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return toString(4);
    }

    public String toString(int indent) {
        final StringBuilder sb = new StringBuilder();
        printTo(sb, 0, indent);
        return sb.toString();
    }

    /**
     * Each nesting level is indented indentStep spaces more than its parent; toString uses a step
     * of 4.
     */
    private void printTo(final StringBuilder sb, int indent, int indentStep) {
        if (mContents == null) {
            // The empty TLV should not be printed.
            return;
        } else if (mContents instanceof List) {
            mMetadata.printName(mRawTag, getLength(), sb, indent);
            List<Tlv<TTag>> contents = (List<Tlv<TTag>>) mContents;
            for (Tlv tlv : contents) {
                tlv.printTo(sb, indent + indentStep, indentStep);
            }
        } else if (mContents instanceof byte[]) {
            mMetadata.printName(mRawTag, getLength(), sb, indent);
            mMetadata.printValue(mRawTag, (byte[]) mContents, sb, indent + indentStep);
        } else {
            throw new FatalError("Illegal TLV contents: " + mContents);
        }
    }

    public Object getContents() {
        return mContents;
    }

    public short getRawTag() {
        return mRawTag;
    }

    public boolean isEmpty() {
        return mContents == null;
    }
}
