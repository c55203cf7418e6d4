// Stand-in for the Gallagher mobile access SDK's TLV library: reads numbers out of byte arrays.
package com.mellarel.security.libtlv;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteArrayReader {
    private ByteArrayReader() {
    }

    public static int toUnsignedInt(byte value) {
        return value & 0xff;
    }

    public static short getInt16(byte[] data, int offset, ByteOrder byteOrder) {
        return ByteBuffer.wrap(data, offset, 2).order(byteOrder).getShort();
    }

    public static int getInt32(byte[] data, int offset, ByteOrder byteOrder) {
        return ByteBuffer.wrap(data, offset, 4).order(byteOrder).getInt();
    }
}
