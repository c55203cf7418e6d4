// Stand-in for the Gallagher mobile access SDK's TLV library: a tag of a TLV structure.
package com.mellarel.security.libtlv;

public interface TlvTag {
    short getRawValue();
}
