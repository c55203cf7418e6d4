package com.mellarel.security.libtlv;

import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Abstract implementation of the TLV metadata.
 * <p>
 * Each TLV implementation must implement the 'tag' and 'isComposite' methods. The 'printName' and 'printValue'
 * methods may be overridden to customise the human readable TLV format.
 */
public abstract class TlvMetadata<TTag extends TlvTag> {
    private static final int HEADER_LENGTH = 4;

    /**
     * There is one empty Tlv per metadata instance, returned by empty() and by Tlv.get on a miss.
     */
    private final Tlv mEmptyTag = new Tlv<>(this);

    protected static String stringRepeating(char repeatChar, int repeatCount) {
        char[] buffer = new char[repeatCount];
        Arrays.fill(buffer, repeatChar);
        return new String(buffer);
    }

    protected String displayName(short tag) {
        // For example, tag 258 shows as "0x0102", with the name in front when tag() recognises it.
        String rawHex = String.format(Locale.US, "0x%04X", tag);
        TTag name = tag(tag);
        if (name != null) {
            return String.format(Locale.US, "%s (%s)", name, rawHex);
        }
        return rawHex;
    }

    protected void printName(short tag, int length, StringBuilder sb, int indent) {
        sb.append(String.format(Locale.US, "%s%s length:%d\n",
                stringRepeating(' ', indent),
                displayName(tag),
                length));
    }

    /**
     * Prints 16 bytes per line separated by hyphens, with no hyphen after a line's last byte or
     * the final byte. For example, three bytes print as "0A-0B-0C". An empty value prints only a
     * newline.
     */
    protected void printValue(short tag, byte[] value, StringBuilder sb, int indent) {
        for (int i = 0; i < value.length; ++i) {
            byte b = value[i];

            int columns = 16;
            if (i % columns == 0) {
                // Here i is a multiple of 16, so this starts a new line for every row after the
                // first.
                if (i > 1) {
                    sb.append("\n");
                }
                sb.append(stringRepeating(' ', indent));
            }

            String format = (i % columns == (columns - 1)) || (i == value.length - 1) ? "%02X" : "%02X-";
            sb.append(String.format(Locale.US, format, b));
        }
        sb.append("\n");
    }

    public abstract boolean isComposite(short tag);

    public abstract TTag tag(short tag);

    /**
     * Parses TLV from given data.
     *
     * @param data A buffer of data to be parsed. It should be capable of holding all bytes of the serialized form, but does not need
     * to be fully consumed.
     * @param byteOrder A ByteOrder object specifying which byte ordering the given bytes should be in while parsing.
     * @return TLV if a full TLV was parsed, null if not enough bytes to parse a TLV. Please use getOuterLength to find out
     * how many bytes have been consumed.
     */
    public Tlv<TTag> parse(byte[] data, ByteOrder byteOrder) {
        return parse(data, 0, data.length, byteOrder);
    }

    /**
     * Parses TLV from given data.
     *
     * @param data A buffer of data to be parsed. It should be capable of holding all bytes of the serialized form, but does not need
     * to be fully consumed.
     * @param from The index of the position in the data from which to start the parsing.
     * @param length Maximum length of data to use to parse the TLV.
     * @param byteOrder A ByteOrder object specifying which byte ordering the given bytes should be in while parsing.
     * @return TLV if a full TLV was parsed, null if not enough bytes to parse a TLV. Please use getOuterLength to find out
     * how many bytes have been consumed.
     */
    public Tlv<TTag> parse(byte[] data, int from, int length, ByteOrder byteOrder) {
        // An out-of-range start yields null, the same result as too few bytes.
        if (from < 0 || from > data.length) {
            return null;
        }
        // The caller's length may exceed what the array holds; the smaller bound wins.
        final int available = Math.min(length, data.length - from);

        // Not enough bytes left for a header
        if (available < HEADER_LENGTH) {
            return null;
        }

        // This uses the same rule as Tlv.serialize: when the requested order matches the
        // platform's, the first byte of each header field is the low byte.
        final boolean nativeOrder = ByteOrder.nativeOrder().equals(byteOrder);

        short rawTag;
        int valueLength;

        if (nativeOrder) {
            rawTag = (short) (((short) ByteArrayReader.toUnsignedInt(data[from])) | (ByteArrayReader.toUnsignedInt(data[from + 1]) << 8));
            valueLength = ByteArrayReader.toUnsignedInt(data[from + 2]) | (ByteArrayReader.toUnsignedInt(data[from + 3]) << 8);
        } else {
            rawTag = (short) (((short) ByteArrayReader.toUnsignedInt(data[from + 1])) | (ByteArrayReader.toUnsignedInt(data[from]) << 8));
            valueLength = ByteArrayReader.toUnsignedInt(data[from + 3]) | (ByteArrayReader.toUnsignedInt(data[from + 2]) << 8);
        }

        // Returns null when the declared value runs past the available bytes; nothing partial is
        // returned at this level.
        if (valueLength + HEADER_LENGTH > available) {
            return null;
        }

        if (isComposite(rawTag)) {
            final List<Tlv<TTag>> childTlvs = new ArrayList<>();
            final int end = valueLength + HEADER_LENGTH;
            int offset = HEADER_LENGTH;
            // offset and end count from the start of the parent's header, and each child may use
            // only the bytes left in the parent's value. A parsed child has an outer length of at
            // least 4, so the loop always advances.
            while (offset < end) {
                final Tlv<TTag> childTlv = parse(data, from + offset, end - offset, byteOrder);
                if (childTlv == null) {
                    // A child that does not fit ends the loop. The composite keeps the children
                    // parsed so far and skips the remaining bytes.
                    break;
                }
                childTlvs.add(childTlv);
                offset += childTlv.getOuterLength();
            }
            return new Tlv<>(this, rawTag, childTlvs);
        }

        // For example, with from 0 and valueLength 10, bytes 4 to 13 are copied into a new array.
        final byte[] payload = Arrays.copyOfRange(data, from + HEADER_LENGTH, from + valueLength + HEADER_LENGTH);
        return new Tlv<>(this, rawTag, payload);
    }

    public Tlv<TTag> parse(byte[] data) {
        return parse(data, ByteOrder.LITTLE_ENDIAN);
    }

    public Tlv<TTag> create(TTag tag, byte[] value) {
        return create(tag.getRawValue(), value);
    }

    public Tlv<TTag> create(short tag, byte[] value) {
        return new Tlv<>(this, tag, value);
    }

    public Tlv<TTag> create(TTag tag, List<Tlv<TTag>> children) {
        return create(tag.getRawValue(), children);
    }

    Tlv<TTag> create(short tag, List<Tlv<TTag>> children) {
        return new Tlv<>(this, tag, children);
    }

    @SafeVarargs
    public final Tlv<TTag> create(TTag tag, Tlv<TTag>... children) {
        // Arrays.asList wraps the given array without copying, so later changes to that array show
        // up in the children.
        return create(tag.getRawValue(), Arrays.asList(children));
    }

    @SafeVarargs
    public final Tlv<TTag> create(short tag, Tlv<TTag>... children) {
        return create(tag, Arrays.asList(children));
    }

    public Tlv<TTag> empty() {
        return mEmptyTag;
    }
}
