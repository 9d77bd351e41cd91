/*
 * Mutable one-value holders: one for objects and one for each Java primitive type. Each exposes a
 * public element field, so the same value can be read and changed through a shared reference. The
 * private constructor prevents making a Ref itself, and each holder's toString prints element
 * through String.valueOf.
 */
package app.reflect;

import java.io.Serializable;

public class Ref {

    private Ref() {
    }

    public static final class ObjectRef<T> implements Serializable {

        /**
         * Starts as null; toString then gives "null", because String.valueOf accepts a null
         * object.
         */
        public T element;

        @Override
        public String toString() {
            return String.valueOf(element);
        }

    }

    public static final class ByteRef implements Serializable {

        public byte element;

        @Override
        public String toString() {
            return String.valueOf(element);
        }

    }

    public static final class ShortRef implements Serializable {

        public short element;

        @Override
        public String toString() {
            return String.valueOf(element);
        }

    }

    public static final class IntRef implements Serializable {

        /**
         * Starts at 0, the Java default for an int field, so toString gives "0" until something is
         * assigned.
         */
        public int element;

        @Override
        public String toString() {
            return String.valueOf(element);
        }

    }

    public static final class LongRef implements Serializable {

        public long element;

        @Override
        public String toString() {
            return String.valueOf(element);
        }

    }

    public static final class FloatRef implements Serializable {

        public float element;

        @Override
        public String toString() {
            return String.valueOf(element);
        }

    }

    public static final class DoubleRef implements Serializable {

        public double element;

        @Override
        public String toString() {
            return String.valueOf(element);
        }

    }

    public static final class CharRef implements Serializable {

        /**
         * Starts as the zero char; toString gives that one character as a string, not its number.
         */
        public char element;

        @Override
        public String toString() {
            return String.valueOf(element);
        }

    }

    public static final class BooleanRef implements Serializable {

        /**
         * Starts false, so toString gives "false" until something is assigned.
         */
        public boolean element;

        @Override
        public String toString() {
            return String.valueOf(element);
        }

    }

}
