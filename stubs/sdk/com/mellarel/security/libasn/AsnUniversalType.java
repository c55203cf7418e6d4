// Stand-in for the Gallagher mobile access SDK's ASN.1 library: the universal ASN.1 types the library names.
package com.mellarel.security.libasn;

public enum AsnUniversalType {
    INTEGER,
    BIT_STRING,
    NULL,
    OBJECT_IDENTIFIER,
    UTF8_STRING,
    SEQUENCE,
    PRINTABLE_STRING,
    IA5_STRING,
    UTC_TIME,
    GENERALIZED_TIME
}
