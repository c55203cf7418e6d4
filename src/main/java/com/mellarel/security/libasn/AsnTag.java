/*
 * Represents ASN.1 tags as an abstract base holding only the constructed flag, with one nested
 * subclass per tag class that adds its own distinguishing value (a universal type or a byte
 * number). Equality is layered: each subclass first defers to the base check on the flag, then
 * requires the same subclass and compares its own field. Simple offers ready-made universal tags
 * for common types.
 */
package com.mellarel.security.libasn;

public abstract class AsnTag {
    private final boolean mIsConstructed;

    /**
     * Package-private, so only classes in this package can subclass AsnTag.
     */
    AsnTag(boolean isConstructed) {
        mIsConstructed = isConstructed;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test also makes equals return false for null.
        if (!(o instanceof AsnTag)) {
            return false;
        }
        AsnTag other = (AsnTag) o;
        // At this level any two tags with the same flag match, whatever their class; the
        // subclasses narrow this.
        return other.mIsConstructed == mIsConstructed;
    }

    public boolean isConstructed() {
        return mIsConstructed;
    }

    public static class Universal extends AsnTag {

        private final AsnUniversalType mType;

        public Universal(boolean isConstructed, AsnUniversalType type) {
            super(isConstructed);
            mType = type;
        }

        @Override
        public boolean equals(Object o) {
            if (!super.equals(o)) {
                return false;
            }
            // Needed because the base check accepts any AsnTag: a Universal compared with a
            // ContextSpecific of the same flag passes the call above but fails here.
            if (!(o instanceof AsnTag.Universal)) {
                return false;
            }
            AsnTag.Universal other = (AsnTag.Universal) o;
            // The type is compared by reference with ==, not with equals.
            return other.mType == this.mType;
        }

        public AsnUniversalType getType() {
            return mType;
        }
    }

    // Predefined tags for the common universal types
    public static class Simple {
        public static Universal NULL = new Universal(false, AsnUniversalType.NULL);
        public static Universal INTEGER = new Universal(false, AsnUniversalType.INTEGER);
        public static Universal OBJECT_IDENTIFIER = new Universal(false, AsnUniversalType.OBJECT_IDENTIFIER);
        public static Universal IA5_STRING = new Universal(false, AsnUniversalType.IA5_STRING);
        public static Universal PRINTABLE_STRING = new Universal(false, AsnUniversalType.PRINTABLE_STRING);
        public static Universal UTF8_STRING = new Universal(false, AsnUniversalType.UTF8_STRING);
        public static Universal BIT_STRING = new Universal(false, AsnUniversalType.BIT_STRING);
        public static Universal UTC_TIME = new Universal(false, AsnUniversalType.UTC_TIME);
        public static Universal GENERALIZED_TIME = new Universal(false, AsnUniversalType.GENERALIZED_TIME);
        /**
         * SEQUENCE is the only predefined tag built as constructed; all the others are primitive.
         */
        public static Universal SEQUENCE = new Universal(true, AsnUniversalType.SEQUENCE);
    }

    public static class ContextSpecific extends AsnTag {

        /**
         * The tag number is held as a signed byte and compared with ==.
         */
        private final byte mValue;

        public ContextSpecific(boolean isConstructed, byte value) {
            super(isConstructed);
            mValue = value;
        }

        @Override
        public boolean equals(Object o) {
            if (!super.equals(o)) {
                return false;
            }
            if (!(o instanceof AsnTag.ContextSpecific)) {
                return false;
            }
            AsnTag.ContextSpecific other = (AsnTag.ContextSpecific) o;
            // Both flag and number must match, so ContextSpecific(true, 0) differs from
            // ContextSpecific(false, 0) because the base check already fails.
            return other.mValue == this.mValue;
        }

        public byte getValue() {
            return mValue;
        }

    }

    public static class Application extends AsnTag {

        private final byte mValue;

        public Application(boolean isConstructed, byte value) {
            super(isConstructed);
            mValue = value;
        }

        @Override
        public boolean equals(Object o) {
            if (!super.equals(o)) {
                return false;
            }
            // Keeps an Application tag from equalling a ContextSpecific or Private tag that has
            // the same flag and number.
            if (!(o instanceof AsnTag.Application)) {
                return false;
            }
            AsnTag.Application other = (AsnTag.Application) o;
            return other.mValue == this.mValue;
        }

        public byte getValue() {
            return mValue;
        }

    }

    public static class Private extends AsnTag {

        private final byte mValue;

        public Private(boolean isConstructed, byte value) {
            super(isConstructed);
            mValue = value;
        }

        @Override
        public boolean equals(Object o) {
            if (!super.equals(o)) {
                return false;
            }
            // Same class guard as the other subclasses; flag, class and number must all agree for
            // equality.
            if (!(o instanceof AsnTag.Private)) {
                return false;
            }
            AsnTag.Private other = (AsnTag.Private) o;
            return other.mValue == this.mValue;
        }

        public byte getValue() {
            return mValue;
        }

    }
}
