/*
 * Groups fifteen nested annotation types under one class. None of them declares any element, so
 * applying one only tags the annotated element by its name and carries no values.
 */
package app.marker;

/**
 * 标记及约定
 */
public class Markers {
    public @interface Mark {
    }

    public @interface Tag {
    }

    public @interface Note {
    }

    public @interface Badge {
    }

    public @interface Token {
    }

    public @interface Caption {
    }

    public @interface Sign {
    }

    public @interface Stamp {
    }

    public @interface Flag {
    }

    public @interface Code {
    }

    public @interface Key {
    }

    public @interface Seal {
    }

    public @interface Symbol {
    }

    public @interface Hint {
    }

    public @interface Badge2 {
    }
}
