/*
 * Reads the header of a 32-bit ELF file through an ElfReader into the fields inherited from
 * ElfStructs.ElfFile, and builds section, dynamic and segment readers on demand. Every header
 * field is read in the constructor, so the factory methods can rely on the offsets, counts and
 * entry sizes already being set. Each factory call creates a new object tied to the same reader
 * and this file.
 */
package app.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf32File extends ElfStructs.ElfFile {

    private final ElfReader reader;

    public Elf32File(boolean bigEndian, ElfReader reader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;

        // One 4-byte scratch buffer, set once to the file's byte order, is passed to every header
        // read.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // The offsets follow the ELF32 header layout: e_type at 0x10, then the program and section
        // header offsets at 0x1C and 0x20. Entry sizes, counts and the section-name string table
        // index run from 0x2A to 0x32.
        type = reader.readHalf(buffer, 0x10);

        phoff = reader.readWord(buffer, 0x1C);
        shoff = reader.readWord(buffer, 0x20);

        phentsize = reader.readHalf(buffer, 0x2A);
        phnum = reader.readHalf(buffer, 0x2C);

        shentsize = reader.readHalf(buffer, 0x2E);
        shnum = reader.readHalf(buffer, 0x30);
        shstrndx = reader.readHalf(buffer, 0x32);
    }

    @Override
    public ElfStructs.ElfSection getSection(int index) throws IOException {
        return new Elf32Section(reader, this, index);
    }

    @Override
    public ElfStructs.ElfDynamic getDynamic(long offset, int index) throws IOException {
        return new Elf32Dynamic(reader, this, offset, index);
    }

    @Override
    public ElfStructs.ElfSegment getSegment(long offset) throws IOException {
        return new Elf32Segment(reader, this, offset);
    }
}
