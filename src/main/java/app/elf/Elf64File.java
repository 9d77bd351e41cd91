/*
 * Parses a 64-bit ELF header from a reader and then serves as a factory for section, dynamic-entry
 * and program-header records. The constructor fills the shared ElfFile fields first, and each
 * factory call passes this object back, so the entry readers use its byte order and table offsets.
 * The reader is kept for those later calls.
 */
package app.elf;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64File extends ElfStructs.ElfFile {
    private final ElfReader reader;
    public Elf64File(boolean be, ElfReader o) throws java.io.IOException {
        bigEndian = be;
        reader = o;

        // Eight bytes, so the same buffer can hold the 8-byte table offsets as well as the 2-byte
        // header fields.
        ByteBuffer conv = ByteBuffer.allocate(8);
        conv.order(be ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // Offsets follow the 64-bit header layout: e_type at 0x10, the two table offsets at 0x20
        // and 0x28, and entry sizes, counts and the name-table index from 0x36 on.
        type = o.readHalf(conv, 0x10);
        phoff = o.readLong(conv, 0x20);
        shoff = o.readLong(conv, 0x28);
        phentsize = o.readHalf(conv, 0x36);
        phnum = o.readHalf(conv, 0x38);
        shentsize = o.readHalf(conv, 0x3a);
        shnum = o.readHalf(conv, 0x3c);
        shstrndx = o.readHalf(conv, 0x3e);
    }

    @Override
    public ElfStructs.ElfSection getSection(int i) throws java.io.IOException {
        return new Elf64Section(reader, this, i);
    }

    @Override
    public ElfStructs.ElfDynamic getDynamic(long start, int off) throws java.io.IOException {
        return new ElfDynamicEntry(reader, this, start, off);
    }

    @Override
    public ElfStructs.ElfSegment getSegment(long i) throws java.io.IOException {
        return new Elf64Segment(reader, this, i);
    }
}
