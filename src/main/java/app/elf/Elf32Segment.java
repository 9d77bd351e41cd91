/*
 * Decodes one 32-bit program header, reading its type, file offset, virtual address and memory
 * size as 4-byte words in the file's byte order.
 */
package app.elf;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf32Segment extends ElfStructs.ElfSegment {
    public Elf32Segment(ElfReader o, ElfStructs.ElfFile f, long i) throws java.io.IOException {
        ByteBuffer conv = ByteBuffer.allocate(4);
        conv.order(f.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // Header i starts at phoff + i*phentsize, and the four fields sit at 0x0, 0x4, 0x8 and
        // 0x14 of that entry.
        long phent = f.phoff + i * f.phentsize;
        type = o.readWord(conv, phent + 0x0);
        offset = o.readWord(conv, phent + 0x4);
        vaddr = o.readWord(conv, phent + 0x8);
        memSize = o.readWord(conv, phent + 0x14);
    }
}
