/*
 * Reads only the word at byte 0x1c of 32-bit section header i into offset, in the file's byte
 * order.
 */
package app.elf;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf32Section extends ElfStructs.ElfSection {
    public Elf32Section(ElfReader o, ElfStructs.ElfFile f, int i) throws java.io.IOException {
        ByteBuffer conv = ByteBuffer.allocate(4);
        conv.order(f.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // Entry i begins at shoff + i*shentsize; with shoff 0x1000 and shentsize 40, entry 2
        // starts at 0x1050.
        long shent = f.shoff + i * f.shentsize;
        offset = o.readWord(conv, shent + 0x1c);
    }
}
