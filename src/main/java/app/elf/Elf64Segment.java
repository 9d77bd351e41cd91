/*
 * Decodes one 64-bit program header: a 4-byte type, then an 8-byte file offset, virtual address
 * and memory size.
 */
package app.elf;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64Segment extends ElfStructs.ElfSegment {
    public Elf64Segment(ElfReader o, ElfStructs.ElfFile f, long i) throws java.io.IOException {
        ByteBuffer conv = ByteBuffer.allocate(8);
        conv.order(f.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // With phentsize 56, header 2 starts at phoff+112, so its memory size is read at
        // phoff+112+0x28, which is phoff+152.
        long phent = f.phoff + i * f.phentsize;
        type = o.readWord(conv, phent + 0x0);
        offset = o.readLong(conv, phent + 0x8);
        vaddr = o.readLong(conv, phent + 0x10);
        memSize = o.readLong(conv, phent + 0x28);
    }
}
