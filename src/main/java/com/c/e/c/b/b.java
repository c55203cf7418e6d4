package com.c.e.c.b;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;

public class b extends supportsSeamless {
    private static long key = 5501126092013009921L;
    private static char radix = '\b';
    private static char[] keyChars = {};
    private static String[] decodedNames = null;
    // Counters whose parity drives the obfuscated branches
    private static int opCountA=1;
    private static int opCountB=0;
    static {
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.lastIndexOf("", '0', 0);
        android.os.Process.myTid();
        SystemClock.currentThreadTimeMillis();
        KeyEvent.normalizeMetaState(0);
        String[] names = new String[26];
        Object[] obj = new Object[1];
        decodeStringA("", 1 - (android.os.Process.myTid() >> 22), obj);
        names[0] = (String) obj[0];
        decodeStringA("", -TextUtils.lastIndexOf("", '0'), obj);
        names[1] = (String) obj[0];
        float f = AudioTrack.getMinVolume();
        decodeStringA("", 1 - (f > 0.0f ? 1 : (f == 0.0f ? 0 : -1)), obj);
        names[2] = (String) obj[0];
        decodeStringB("", 36 - TextUtils.indexOf("", '0'), (byte) (65 - TextUtils.lastIndexOf("", '0', 0)), obj);
        names[3] = (String) obj[0];
        decodeStringB("", 45 - MotionEvent.axisFromString(""),
                (byte) (19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), obj);
        names[4] = (String) obj[0];
        decodeStringB("", 38 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (byte) (View.resolveSizeAndState(0, 0, 0) + 35), obj);
        names[5] = (String) obj[0];
        decodeStringA("", -Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), obj);
        names[6] = (String) obj[0];
        decodeStringA("", (ViewConfiguration.getEdgeSlop() >> 16) + 1, obj);
        names[7] = (String) obj[0];
        decodeStringB("", 38 - (ViewConfiguration.getScrollBarSize() >> 8),
                (byte) (ExpandableListView.getPackedPositionChild(0L) + 125), obj);
        names[8] = (String) obj[0];
        decodeStringA("", 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), obj);
        names[9] = (String) obj[0];
        decodeStringA("", Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), obj);
        names[10] = (String) obj[0];
        decodeStringB("", 23 - Gravity.getAbsoluteGravity(0, 0),
                (byte) (68 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))), obj);
        names[11] = (String) obj[0];
        decodeStringB("", KeyEvent.keyCodeFromString("") + 31,
                (byte) (61 - (ViewConfiguration.getJumpTapTimeout() >> 16)), obj);
        names[12] = (String) obj[0];
        decodeStringB("", MotionEvent.axisFromString("") + 20, (byte) (View.MeasureSpec.getMode(0) + 45), obj);
        names[13] = (String) obj[0];
        decodeStringA("", -TextUtils.lastIndexOf("", '0', 0, 0), obj);
        names[14] = (String) obj[0];
        decodeStringB("", 38 - View.MeasureSpec.makeMeasureSpec(0, 0),
                (byte) (Gravity.getAbsoluteGravity(0, 0) + 60), obj);
        names[15] = (String) obj[0];
        decodeStringB("", TextUtils.indexOf("", "", 0, 0) + 45,
                (byte) (125 - ExpandableListView.getPackedPositionType(0L)), obj);
        names[16] = (String) obj[0];
        decodeStringB("", 38 - TextUtils.getTrimmedLength(""),
                (byte) (3 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), obj);
        names[17] = (String) obj[0];
        decodeStringA("", View.getDefaultSize(0, 0) + 1, obj);
        names[18] = (String) obj[0];
        decodeStringA("", -TextUtils.indexOf("", '0', 0), obj);
        names[19] = (String) obj[0];
        decodeStringB("", 36 - Long.signum(android.os.Process.getElapsedCpuTime()),
                (byte) (Long.signum(SystemClock.elapsedRealtime()) + 26), obj);
        names[20] = (String) obj[0];
        decodeStringB("", Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 9,
                (byte) (TextUtils.indexOf("", '0', 0) + 21), obj);
        names[21] = (String) obj[0];
        decodeStringB("", Color.argb(0, 0, 0, 0) + 20,
                (byte) (5 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), obj);
        names[22] = (String) obj[0];
        decodeStringB("", TextUtils.getTrimmedLength("") + 26, (byte) (70 - View.getDefaultSize(0, 0)), obj);
        names[23] = (String) obj[0];
        decodeStringA("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1, obj);
        names[24] = (String) obj[0];
        decodeStringA("", (ViewConfiguration.getTouchSlop() >> 8) + 1, obj);
        names[25] = (String) obj[0];
        decodedNames = names;
        opCountB = (opCountA + 79) % 128;
    }

    public static int valueOf() {
        opCountB = (opCountA + 47) % 128;
        com.c.e.c.a.valueOf result = resolve(1, 1);
        int value = result.values();
        opCountB = (opCountA + 53) % 128;

        return value;
    }

    private static com.c.e.c.a.valueOf buildResult(int rand, int offset) {
        opCountB = (opCountA + 43) % 128;
        // The flag bits tested depend on the counter parity
        boolean flagClear = opCountB % 2 != 0 ? (offset & 0x2a) == 0 : (offset & 0x20) == 0;
        Object[] obj = new Object[1];
        decodeStringA("", 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16), obj);
        String first = ((String) obj[0]).intern();
        decodeStringA("", TextUtils.indexOf("", "") + 1, obj);
        String second = ((String) obj[0]).intern();
        boolean assignable = !classesExist(first, second);
        if(assignable) {
            opCountB = (opCountA + 69) % 128;
            if (opCountB % 2 != 0) {
                throw new ArithmeticException();
            }
            if (!flagClear || !classesExist(decodedNames)) {
                return new com.c.e.c.a.valueOf(rand, rand);
            }
        }
        return new com.c.e.c.a.valueOf(rand, rand ^ 1);
    }

    // Hashes each caller class name on the stack and compares it against a fixed value
    private static com.c.e.c.a.valueOf checkStack(int seed) {
        try {
            RuntimeException exception = new RuntimeException();
            opCountB = (opCountA + 21) % 128;
            StackTraceElement[] stackTrace = exception.getStackTrace();
            opCountA = (opCountB + 77) % 128;
            int depth = stackTrace.length;
            int frameIndex = 0;
            while (frameIndex < depth) {
                opCountA = (opCountB + 123) % 128;
                char[] chars = stackTrace[frameIndex].getClassName().toCharArray();
                long hash = opCountA % 2 == 0 ? 1L : 0L;
                int charIndex = 0;
                while (charIndex < chars.length) {
                    hash = (hash << 1 ^ chars[charIndex]) & 1099511627775L;
                    charIndex++;
                }
                if (hash == 401672907667L) {
                    opCountA = (opCountB + 45) % 128;
                    return new com.c.e.c.a.valueOf(seed, 0x85922b93 ^ seed);
                }
                frameIndex++;
            }
        } catch (Exception exception2) {
        }
        com.c.e.c.a.valueOf result = new com.c.e.c.a.valueOf(seed, seed);
        opCountA = (opCountB + 5) % 128;
        if(opCountA % 2 == 0) {
            throw null;
        }
        return result;
    }

    private static synchronized com.c.e.c.a.valueOf parseEntry(int seed, int id) {
        opCountB = (opCountA + 33) % 128;
        byte[] bytes = c(seed, id);
        String decoded;
        Object[] obj = new Object[1];
        try {
            float value = TypedValue.complexToFloat(0);
            decodeStringB("", 5 - (value > 0.0f ? 1 : (value == 0.0f ? 0 : -1)),
                    (byte) (Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 24), obj);
            decoded = Charset.forName((String) obj[0]).newDecoder().decode(ByteBuffer.wrap(bytes)).toString();
            opCountB = (opCountA + 101) % 128;
        } catch (CharacterCodingException exception) {
            decoded = bleVerified.OrigoDeviceEligibilityCallback(bytes);
        }
        decodeStringB("", View.resolveSizeAndState(0, 0, 0) + 1, (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 9), obj);
        int separator = decoded.indexOf((String) obj[0]);
        int index = Integer.parseInt(decoded.substring(0, separator));
        String payload = decoded.substring(separator + 1);
        if (seed == index) {
            return new com.c.e.c.a.valueOf(seed, index);
        }
        decodeStringB("", 1 - Drawable.resolveOpacity(0, 0),
                (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 9), obj);
        String[] fields = payload.split((String) obj[0]);
        if (6 != fields.length) {
            return new com.c.e.c.a.valueOf(seed, index);
        }
        return new com.c.e.c.a.valueOf(seed, index, fields[0], fields[1], fields[2], fields[3], fields[4], fields[5]);
    }

    private static synchronized com.c.e.c.a.valueOf resolve(int seed, int offset) {
        opCountA = (opCountB + 67) % 128;
        com.c.e.c.a.valueOf result = buildResult(seed, offset);
        if (seed != result.values()) {
            opCountB = (opCountA + 97) % 128;
            return result;
        }
        result = checkStack(seed);
        if (seed != result.values()) {
            opCountA = (opCountB + 23) % 128;
            return result;
        }
        result = parseEntry(seed, offset);
        opCountB = (opCountA + 79) % 128;
        if(opCountB % 2 == 0) {
            return result;
        } else {
            throw null;
        }
    }

    // True as soon as any of the given classes can be found through one of the lookups
    private static boolean classesExist(String... classNames) {
        opCountA = (opCountB + 9) % 128;
        opCountB = (opCountA + 23) % 128;

        for (String className : classNames) {
            try {
                Class.forName(className, false, b.class.getClassLoader());
                return true;
            } catch (Exception e1) {
                try {
                    Class.forName(className, false, ClassLoader.getSystemClassLoader());
                    return true;
                } catch (Exception ex) {
                    if (new SystemLoaderCheck(ClassLoader.getSystemClassLoader()).probe(className)) {
                        return true;
                    }
                    // Before API 28: reflective lookup through a hidden Class method
                    try {
                        if (Build.VERSION.SDK_INT >= 28) {
                            continue;
                        }
                        Object[] obj = new Object[1];
                        decodeStringA("", -TextUtils.lastIndexOf("", '0', 0, 0), obj);
                        if (Build.VERSION.RELEASE.equals((String) obj[0])) {
                            continue;
                        }
                        decodeStringA("", Drawable.resolveOpacity(0, 0) + 1, obj);
                        Method method = Class.class
                                .getDeclaredMethod((String) obj[0], String.class, boolean.class,
                                        ClassLoader.class);
                        method.setAccessible(true);
                        try {
                            method.invoke(null, className, Boolean.FALSE, ClassLoader.getSystemClassLoader());
                        } catch (InvocationTargetException invocationTargetException) {
                            invocationTargetException.getTargetException();
                            continue;
                        }
                    } catch (NoSuchMethodException | IllegalAccessException ignored) {
                        continue;
                    }
                    opCountB = (opCountA + 43) % 128;
                    if (opCountB % 2 != 0) {
                        throw null;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    private static native byte[] c(int p0, int p1);

    static long computeModPow(long until) {
        BigInteger subtract;
        if (until < 0) {
            opCountB = (opCountA + 99) % 128;
            long j;
            if(opCountB % 2 != 0) {
                j = until & Long.MAX_VALUE;
            } else {
                j = until & Long.MAX_VALUE;
            }
            BigInteger bigInteger = BigInteger.valueOf(j);
            subtract = bigInteger.subtract(BigInteger.valueOf(Long.MIN_VALUE));
            opCountB = (opCountA + 13) % 128;
        } else {
            subtract = BigInteger.valueOf(until);
        }
        Object[] obj = new Object[1];
        decodeStringB("", 10 - KeyEvent.normalizeMetaState(0),
                (byte) (23 - (ViewConfiguration.getWindowTouchSlop() >> 8)), obj);
        BigInteger exponent = new BigInteger(((String) obj[0]).intern(), 16);
        decodeStringB("", 18 - Color.alpha(0), (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 33), obj);
        BigInteger modulus = new BigInteger(((String) obj[0]).intern(), 16);
        return subtract.modPow(exponent, modulus).longValue();
    }

    static int foldToInt(long data) {
        opCountB = (opCountA + 121) % 128;
        opCountB = (opCountA + 97) % 128;
        return (int) data & 0xaa55aa55 | (int) (data >> 32) & 0x55aa55aa;
    }

    // Decodes an obfuscated string into objArr[0]
    private static void decodeStringA(String str, int i, Object[] objArr) {
        char[] chars = str.toCharArray();
        synchronized (com.c.e.c.values.recommendedRssiSensitivity) {
            char[] values2 = com.c.e.c.values.recommendedRssiSensitivity(key, chars, i);
            com.c.e.c.values.valueOf = 4;
            while (com.c.e.c.values.valueOf < values2.length) {
                com.c.e.c.values.verifiedBleOpeningTypes = com.c.e.c.values.valueOf - 4;
                values2[com.c.e.c.values.valueOf] = (char) (values2[com.c.e.c.values.valueOf]
                        ^ (values2[com.c.e.c.values.valueOf % 4]
                        ^ (com.c.e.c.values.verifiedBleOpeningTypes * key)));
                com.c.e.c.values.valueOf++;
            }
            objArr[0] = new String(values2, 4, values2.length - 4);
        }
    }

    static final class SystemLoaderCheck extends ClassLoader {
        private final ClassLoader parent;
        private static char[] keyChars2 = {};
        private static char radix2 = '\u0004';
        SystemLoaderCheck(ClassLoader parent) {
            super(parent);
            this.parent = parent;
        }

        // Calls a hidden ClassLoader method reflectively on the wrapped loader
        final boolean probe(String str) {
            try {
                Object [] obj = new Object[1];
                int code = 15 - View.getDefaultSize(0, 0);
                byte delta = (byte) (View.MeasureSpec.getSize(0) + 39);
                decodeStringC("", code, delta, obj);

                Method d = ClassLoader.class.getDeclaredMethod((String)obj[0], String.class);
                d.setAccessible(true);

                try {
                    Class<?> aClass = (Class<?>) d.invoke(this.parent, str);
                    return aClass != null;

                } catch (InvocationTargetException ignored) {
                }
            } catch (NoSuchMethodException ignored) {
            } catch (IllegalAccessException ignored) {

            }
            return false;
        }

        private static void decodeStringC(String str, int lengthOffset, byte offsetConstant, Object[] objArr) {
            char[] input = str.toCharArray();
            synchronized (com.c.e.c.valueOf.supportsTwistAndGo) {
                char[] keyCopy = keyChars2;
                char keyData = radix2;
                char[] output = new char[lengthOffset];
                int adjustedLength;
                if (lengthOffset % 2 != 0) {
                    int lastIndex = lengthOffset - 1;
                    output[lastIndex] = (char)(input[lastIndex] - offsetConstant);
                    adjustedLength = lastIndex;
                } else {
                    adjustedLength = lengthOffset;
                }
                if (adjustedLength > 1) {
                    com.c.e.c.valueOf.OrigoDeviceEligibilityCallback = 0;
                    while (com.c.e.c.valueOf.OrigoDeviceEligibilityCallback < adjustedLength) {
                        com.c.e.c.valueOf.valueOf = input[com.c.e.c.valueOf.OrigoDeviceEligibilityCallback];
                        com.c.e.c.valueOf.verifiedBleOpeningTypes = input[com.c.e.c.valueOf.OrigoDeviceEligibilityCallback + 1];
                        if (com.c.e.c.valueOf.valueOf == com.c.e.c.valueOf.verifiedBleOpeningTypes) {
                            output[com.c.e.c.valueOf.OrigoDeviceEligibilityCallback] = (char)(com.c.e.c.valueOf.valueOf - offsetConstant);
                            output[com.c.e.c.valueOf.OrigoDeviceEligibilityCallback + 1] = (char)(com.c.e.c.valueOf.verifiedBleOpeningTypes - offsetConstant);
                        } else {
                            com.c.e.c.valueOf.values = com.c.e.c.valueOf.valueOf / keyData;
                            com.c.e.c.valueOf.bleVerified = com.c.e.c.valueOf.valueOf % keyData;
                            com.c.e.c.valueOf.recommendedRssiSensitivity = com.c.e.c.valueOf.verifiedBleOpeningTypes / keyData;
                            com.c.e.c.valueOf.nfcVerified = com.c.e.c.valueOf.verifiedBleOpeningTypes % keyData;
                            if (com.c.e.c.valueOf.bleVerified == com.c.e.c.valueOf.nfcVerified) {
                                com.c.e.c.valueOf.values = (com.c.e.c.valueOf.values + keyData - 1) % keyData;
                                com.c.e.c.valueOf.recommendedRssiSensitivity = (com.c.e.c.valueOf.recommendedRssiSensitivity + keyData - 1) % keyData;
                                int firstIndex = com.c.e.c.valueOf.values * keyData + com.c.e.c.valueOf.bleVerified;
                                int secondIndex = com.c.e.c.valueOf.recommendedRssiSensitivity * keyData + com.c.e.c.valueOf.nfcVerified;
                                output[com.c.e.c.valueOf.OrigoDeviceEligibilityCallback] = keyCopy[firstIndex];
                                output[com.c.e.c.valueOf.OrigoDeviceEligibilityCallback + 1] = keyCopy[secondIndex];
                            } else if (com.c.e.c.valueOf.values == com.c.e.c.valueOf.recommendedRssiSensitivity) {
                                com.c.e.c.valueOf.bleVerified = (com.c.e.c.valueOf.bleVerified + keyData - 1) % keyData;
                                com.c.e.c.valueOf.nfcVerified = (com.c.e.c.valueOf.nfcVerified + keyData - 1) % keyData;
                                int firstIndex = com.c.e.c.valueOf.values * keyData + com.c.e.c.valueOf.bleVerified;
                                int secondIndex = com.c.e.c.valueOf.recommendedRssiSensitivity * keyData + com.c.e.c.valueOf.nfcVerified;
                                output[com.c.e.c.valueOf.OrigoDeviceEligibilityCallback] = keyCopy[firstIndex];
                                output[com.c.e.c.valueOf.OrigoDeviceEligibilityCallback + 1] = keyCopy[secondIndex];
                            } else {
                                int firstIndex = com.c.e.c.valueOf.values * keyData + com.c.e.c.valueOf.nfcVerified;
                                int secondIndex = com.c.e.c.valueOf.recommendedRssiSensitivity * keyData + com.c.e.c.valueOf.bleVerified;
                                output[com.c.e.c.valueOf.OrigoDeviceEligibilityCallback] = keyCopy[firstIndex];
                                output[com.c.e.c.valueOf.OrigoDeviceEligibilityCallback + 1] = keyCopy[secondIndex];
                            }
                        }
                        com.c.e.c.valueOf.OrigoDeviceEligibilityCallback += 2;
                    }
                }
                int i = 0;
                while (i < lengthOffset) {
                    output[i] = (char)(output[i] ^ 13722);
                    i++;
                }
                objArr[0] = new String(output);
            }
        }
    }

    // Decodes an obfuscated string into objArr[0]
    private static void decodeStringB(String str, int i, byte b, Object[] objArr) {
        char[] chars = str.toCharArray();
        synchronized (com.c.e.c.valueOf.supportsTwistAndGo) {
            char[] values2 = keyChars;
            char param = radix;
            char[] values = new char[i];
            int effectiveLength;
            if (i % 2 != 0) {
                int index = i - 1;
                values[index] = (char) (chars[index] - b);
                effectiveLength = index;
            } else {
                effectiveLength = i;
            }
            if (effectiveLength > 1) {
                com.c.e.c.valueOf.OrigoDeviceEligibilityCallback = 0;
                while (com.c.e.c.valueOf.OrigoDeviceEligibilityCallback < effectiveLength) {
                    com.c.e.c.valueOf.valueOf = chars[com.c.e.c.valueOf.OrigoDeviceEligibilityCallback];
                    com.c.e.c.valueOf.verifiedBleOpeningTypes = chars[com.c.e.c.valueOf.OrigoDeviceEligibilityCallback + 1];
                    if (com.c.e.c.valueOf.valueOf == com.c.e.c.valueOf.verifiedBleOpeningTypes) {
                        values[com.c.e.c.valueOf.OrigoDeviceEligibilityCallback] = (char) (com.c.e.c.valueOf.valueOf - b);
                        values[com.c.e.c.valueOf.OrigoDeviceEligibilityCallback + 1] = (char) (com.c.e.c.valueOf.verifiedBleOpeningTypes - b);
                    } else {
                        com.c.e.c.valueOf.values = com.c.e.c.valueOf.valueOf / param;
                        com.c.e.c.valueOf.bleVerified = com.c.e.c.valueOf.valueOf % param;
                        com.c.e.c.valueOf.recommendedRssiSensitivity = com.c.e.c.valueOf.verifiedBleOpeningTypes / param;
                        com.c.e.c.valueOf.nfcVerified = com.c.e.c.valueOf.verifiedBleOpeningTypes % param;
                        if (com.c.e.c.valueOf.bleVerified == com.c.e.c.valueOf.nfcVerified) {
                            com.c.e.c.valueOf.values = (com.c.e.c.valueOf.values + param - 1) % param;
                            com.c.e.c.valueOf.recommendedRssiSensitivity = (com.c.e.c.valueOf.recommendedRssiSensitivity + param - 1) % param;
                            int index1 = com.c.e.c.valueOf.values * param + com.c.e.c.valueOf.bleVerified;
                            int index2 = com.c.e.c.valueOf.recommendedRssiSensitivity * param + com.c.e.c.valueOf.nfcVerified;
                            values[com.c.e.c.valueOf.OrigoDeviceEligibilityCallback] = values2[index1];
                            values[com.c.e.c.valueOf.OrigoDeviceEligibilityCallback + 1] = values2[index2];
                        } else if (com.c.e.c.valueOf.values == com.c.e.c.valueOf.recommendedRssiSensitivity) {
                            com.c.e.c.valueOf.bleVerified = (com.c.e.c.valueOf.bleVerified + param - 1) % param;
                            com.c.e.c.valueOf.nfcVerified = (com.c.e.c.valueOf.nfcVerified + param - 1) % param;
                            int index1 = com.c.e.c.valueOf.values * param + com.c.e.c.valueOf.bleVerified;
                            int index2 = com.c.e.c.valueOf.recommendedRssiSensitivity * param + com.c.e.c.valueOf.nfcVerified;
                            values[com.c.e.c.valueOf.OrigoDeviceEligibilityCallback] = values2[index1];
                            values[com.c.e.c.valueOf.OrigoDeviceEligibilityCallback + 1] = values2[index2];
                        } else {
                            int index1 = com.c.e.c.valueOf.values * param + com.c.e.c.valueOf.nfcVerified;
                            int index2 = com.c.e.c.valueOf.recommendedRssiSensitivity * param + com.c.e.c.valueOf.bleVerified;
                            values[com.c.e.c.valueOf.OrigoDeviceEligibilityCallback] = values2[index1];
                            values[com.c.e.c.valueOf.OrigoDeviceEligibilityCallback + 1] = values2[index2];
                        }
                    }
                    com.c.e.c.valueOf.OrigoDeviceEligibilityCallback += 2;
                }
            }
            int index = 0;
            while (index < i) {
                values[index] = (char) (values[index] ^ 13722);
                index++;
            }
            objArr[0] = new String(values);
        }
    }
}
