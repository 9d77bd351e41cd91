/*
 * Reads only the word at byte 0x2c of 64-bit section header i into offset, using an 8-byte buffer
 * in the file's byte order.
 */
package app.elf;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64Section extends ElfStructs.ElfSection {
    public Elf64Section(ElfReader o, ElfStructs.ElfFile f, int i) throws java.io.IOException {
        ByteBuffer conv = ByteBuffer.allocate(8);
        conv.order(f.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // Entry i begins at shoff + i*shentsize; with shentsize 64, entry 3 starts 192 bytes past
        // shoff.
        long shent = f.shoff + i * f.shentsize;
        offset = o.readWord(conv, shent + 0x2c);
    }
}
