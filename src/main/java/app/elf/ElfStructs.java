/*
 * Groups the abstract records that the 32- and 64-bit readers fill: a file header that also acts
 * as a factory, plus section, dynamic-entry and program-header records with public mutable fields.
 * Width-specific subclasses set these fields in their constructors, and callers read them directly
 * after construction. The constants are the standard ELF values that the tag, type and class
 * fields are compared against.
 */
package app.elf;

import java.io.IOException;

public interface ElfStructs {
    abstract class ElfSection {
        public long offset;
    }

    abstract class ElfDynamic {
        /**
         * Dynamic tag values matched against tag: string-table address, needed library, and the
         * end-of-table marker.
         */
        public static final int TAG_STRTAB = 0x5;
        public static final int TAG_NEEDED = 0x1;
        public static final int TAG_NULL = 0x0;

        public long tag;
        public long value;
    }

    abstract class ElfSegment {
        /**
         * Segment type values matched against type: the dynamic section and a loadable segment.
         */
        public static final int TYPE_DYNAMIC = 0x2;
        public static final int TYPE_LOAD = 0x1;

        public long type;
        public long offset;
        public long vaddr;
        public long memSize;
    }

    abstract class ElfFile {
        /**
         * ELF identification class values for 32-bit and 64-bit files, and the header type value
         * for an executable.
         */
        public static final int ELF32_CLASS = 1;
        public static final int ELF64_CLASS = 2;

        public static final int EXECUTABLE_TYPE = 2;

        /**
         * Must be set before any get call, because the entry readers take their byte order from
         * it.
         */
        public boolean bigEndian;
        public int type;
        public int shnum;
        public int shstrndx;
        public long phoff;
        public long shoff;
        public int phentsize;
        public int phnum;
        public int shentsize;

        /**
         * Get a section header out of the file.
         */
        public abstract ElfSection getSection(int i) throws IOException;

        /**
         * Get a dynamic tag out of the .dynamic section.
         */
        public abstract ElfDynamic getDynamic(long offset, int i) throws IOException;

        /**
         * Get a program header out of the file.
         */
        public abstract ElfSegment getSegment(long i) throws IOException;
    }
}
